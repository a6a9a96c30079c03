package org.raltabex.app.about;

/**
 * Listener of the verses button: opens the verses booklet of the given ViewerFlow.
 */
final class VersesButtonListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private VersesButtonListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new VersesButtonListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openVerses(this.flow, event);
   }
}
