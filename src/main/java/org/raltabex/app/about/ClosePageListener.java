package org.raltabex.app.about;

/**
 * Page-close listener that forwards every event unchanged to the given ViewerFlow.
 */
final class ClosePageListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private ClosePageListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new ClosePageListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openQuran(this.flow, event);
   }
}
