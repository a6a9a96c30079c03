package org.raltabex.app.about;

/**
 * Back listener that forwards every event unchanged to the given ViewerFlow.
 */
final class BackListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private BackListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new BackListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openVerses(this.flow, event);
   }
}
