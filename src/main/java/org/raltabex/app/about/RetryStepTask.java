/*
 * Binds a ViewerFlow and an int so that running the task calls ViewerFlow.retryStep with both;
 * create is the only way to build one.
 */
package org.raltabex.app.about;

final class RetryStepTask implements Runnable {
   private final ViewerFlow flow;
   private final int value;

   private RetryStepTask(ViewerFlow flow, int value) {
      this.flow = flow;
      this.value = value;
   }

   public static Runnable create(ViewerFlow flow, int value) {
      return new RetryStepTask(flow, value);
   }

   @Override
   public void run() {
      ViewerFlow.retryStep(this.flow, this.value);
   }
}
