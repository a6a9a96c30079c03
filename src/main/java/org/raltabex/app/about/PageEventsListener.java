/*
 * Adapts ViewerFlow.switchStep to a two-int callback: each a(type, position) call forwards both
 * values together with the flow bound at creation.
 */
package org.raltabex.app.about;

final class PageEventsListener implements com.codename1.z.b.i {
   private final ViewerFlow flow;

   private PageEventsListener(ViewerFlow flow) {
      this.flow = flow;
   }

   public static com.codename1.z.b.i create(ViewerFlow flow) {
      return new PageEventsListener(flow);
   }

   @Override
   public void a(int type, int position) {
      ViewerFlow.switchStep(this.flow, type, position);
   }
}
