package org.raltabex.app.about;

/**
 * Runnable that triggers the given ViewerFlow's alert step when run.
 */
final class ShowAlertTask implements Runnable {
   private final ViewerFlow flow;

   private ShowAlertTask(ViewerFlow flow) {
      this.flow = flow;
   }

   public static Runnable create(ViewerFlow flow) {
      return new ShowAlertTask(flow);
   }

   @Override
   public void run() {
      ViewerFlow.stopWaiting(this.flow);
   }
}
