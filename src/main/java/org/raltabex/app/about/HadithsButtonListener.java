package org.raltabex.app.about;

/**
 * Listener of the hadiths button: opens the hadiths booklet of the given ViewerFlow.
 */
final class HadithsButtonListener implements com.codename1.z.b.b_2 {
   private final ViewerFlow flow;

   private HadithsButtonListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.b_2 create(ViewerFlow flow) {
      return new HadithsButtonListener(flow);
   }

   @Override
   public void a(com.codename1.z.b.a_2 event) {
      ViewerFlow.openHadiths(this.flow, event);
   }
}
