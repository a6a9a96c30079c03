package org.raltabex.app.about;

/**
 * Page-open listener that forwards every event unchanged to the given ViewerFlow.
 */
final class OpenPageListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private OpenPageListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new OpenPageListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openEvrad(this.flow, event);
   }
}
