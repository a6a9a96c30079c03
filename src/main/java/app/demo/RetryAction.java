package app.demo;

import com.codename1.z.f_2;

final class RetryAction implements com.codename1.z.b.b_2 {
    private final f_2 view;
    private final Runnable onSuccess;
    private final Runnable onFailure;

    /**
     * rem becomes onSuccess and rebuild becomes onFailure.
     */
    private RetryAction(f_2 view, Runnable rem, Runnable rebuild) {
        this.view = view;
        this.onSuccess = rem;
        this.onFailure = rebuild;
    }

    public static com.codename1.z.b.b_2 create(f_2 view, Runnable onSuccess, Runnable onFailure) {
        return new RetryAction(view, onSuccess, onFailure);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        com.codename1.z.o
                .a(new com.codename1.z.n[]{view})
                .c(100);

        view.a_(false);

        // onSuccess always runs. onFailure is optional and, when present, runs right after it.
        onSuccess.run();
        if(onFailure != null)
            onFailure.run();
    }
}
