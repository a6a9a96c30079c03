package org.raltabex.app.about;

/**
 * Listener of the vird button: opens the vird booklet of the given ViewerFlow.
 */
final class VirdButtonListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private VirdButtonListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new VirdButtonListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openVird(this.flow, event);
   }
}
