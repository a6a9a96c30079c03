package org.raltabex.app.about;

/**
 * Runnable that returns the given ViewerFlow to its pager tab.
 */
final class ShowPagerTask implements Runnable {
   private final ViewerFlow flow;

   private ShowPagerTask(ViewerFlow flow) {
      this.flow = flow;
   }

   public static Runnable create(ViewerFlow flow) {
      return new ShowPagerTask(flow);
   }

   @Override
   public void run() {
      ViewerFlow.showPager(this.flow);
   }
}
