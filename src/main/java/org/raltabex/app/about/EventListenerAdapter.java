/*
 * Forwards each event received through method a to the target form's handleAttributionButtonPress,
 * so the form can act as a b_2 listener.
 */
package org.raltabex.app.about;

final class EventListenerAdapter implements com.codename1.z.b.b_2 {

    private final AboutUsForm target;

    private EventListenerAdapter(AboutUsForm target) {
        this.target = target;
    }

    public static com.codename1.z.b.b_2 create(AboutUsForm target) {
        return new EventListenerAdapter(target);
    }

    @Override
    public void a(com.codename1.z.b.a_2 event) {
        target.handleAttributionButtonPress(event);
    }

}
