package org.raltabex.app.about;

/**
 * Listener of the Evrad button: opens the Evrad tab of the given ViewerFlow.
 */
final class EvradButtonListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private EvradButtonListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new EvradButtonListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openEvrad(this.flow, event);
   }
}
