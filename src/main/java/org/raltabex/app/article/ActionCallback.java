/*
 * Adapts a Runnable to the b_2 listener type: ArticleForm.setImageCallback wraps its runnable
 * here, and each a(...) event just runs it.
 */
package org.raltabex.app.article;

final class ActionCallback implements com.codename1.z.b.b_2 {

    private final Runnable runnable;

    private ActionCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    public static com.codename1.z.b.b_2 create(Runnable runnable) {
        return new ActionCallback(runnable);
    }

    @Override
    public void a(com.codename1.z.b.a_2 e) {
        runnable.run();
    }
}
