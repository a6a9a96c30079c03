package org.raltabex.app.about;

/**
 * Runnable that stops the given ViewerFlow's waiting for a step when run.
 */
final class StopWaitingTask implements Runnable {
   private final ViewerFlow flow;

   private StopWaitingTask(ViewerFlow flow) {
      this.flow = flow;
   }

   public static Runnable create(ViewerFlow flow) {
      return new StopWaitingTask(flow);
   }

   @Override
   public void run() {
      ViewerFlow.stopWaiting(this.flow);
   }
}
