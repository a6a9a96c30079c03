package org.raltabex.app.about;

/**
 * Listener of the Quran button: opens the Quran tab of the given ViewerFlow.
 */
final class QuranButtonListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private QuranButtonListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new QuranButtonListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openQuran(this.flow, event);
   }
}
