package org.raltabex.app.about;

/**
 * Runnable that asks the given ViewerFlow to refresh its adapter.
 */
final class RefreshAdapterTask implements Runnable {
   private final ViewerFlow flow;

   private RefreshAdapterTask(ViewerFlow flow) {
      this.flow = flow;
   }

   public static Runnable create(ViewerFlow flow) {
      return new RefreshAdapterTask(flow);
   }

   @Override
   public void run() {
      ViewerFlow.showPager(this.flow);
   }
}
