/*
 * A listener that calls cu() on the form captured at creation for each event. MainController
 * creates it with the form that h_2.b() returned just before the log form is built.
 */
package org.raltabex.app;

final class CloseLogListener implements com.codename1.z.b.b_2 {
    private final com.codename1.z.x root;

    private CloseLogListener(com.codename1.z.x root) {
        this.root = root;
    }

    public static com.codename1.z.b.b_2 create(com.codename1.z.x root) {
        return new CloseLogListener(root);
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        this.root.cu();
    }
}
