package org.raltabex.app.about;

/**
 * Reset listener that forwards every event unchanged to the given ViewerFlow.
 */
final class ResetListener2 implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private ResetListener2(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new ResetListener2(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openHadiths(this.flow, event);
   }
}
