/*
 * A listener for the video button built in IntroForm.createBookButtonWithOptions. On each event it
 * either runs fallback or hands callback a SetSelectedAction, so the caller decides when the
 * target gets applied.
 */
package app.demo;

import com.codename1.z.f_2;
import org.raltabex.callback.Callback;

final class ConditionalRunAction implements com.codename1.z.b.b_2 {
    private final f_2 view;
    private final com.codename1.z.aa target;
    private final Runnable fallback;
    private final Callback callback;

    private ConditionalRunAction(f_2 view, com.codename1.z.aa target, Runnable fallback, Callback cb) {
        this.view = view;
        this.target = target;
        this.fallback = fallback;
        this.callback = cb;
    }

    public static com.codename1.z.b.b_2 create(f_2 view, com.codename1.z.aa target, Runnable fallback, Callback cb) {
        return new ConditionalRunAction(view, target, fallback, cb);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        // This is a reference comparison, not equals. IntroForm passes the button's original C()
        // result, so only that exact object takes the fallback branch.
        if(view.i() == target) {
            fallback.run();
        }else   {
            callback.accept(SetSelectedAction.create(view, target));
        }
    }
}
