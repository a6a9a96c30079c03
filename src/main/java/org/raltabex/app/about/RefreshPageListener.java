package org.raltabex.app.about;

/**
 * Refresh listener that forwards every event unchanged to the given ViewerFlow.
 */
final class RefreshPageListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private RefreshPageListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new RefreshPageListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openVird(this.flow, event);
   }
}
