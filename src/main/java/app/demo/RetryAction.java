package app.demo;

import com.codename1.z.f_2;

final class RetryAction implements com.codename1.z.b.b_2 {
    private final f_2 view;
    private final Runnable restore;
    private final Runnable rebuild;

    /**
     * restore puts the replaced component back; rebuild, if given, loads it again.
     */
    private RetryAction(f_2 view, Runnable restore, Runnable rebuild) {
        this.view = view;
        this.restore = restore;
        this.rebuild = rebuild;
    }

    public static com.codename1.z.b.b_2 create(f_2 view, Runnable restore, Runnable rebuild) {
        return new RetryAction(view, restore, rebuild);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        com.codename1.z.o
                .a(new com.codename1.z.n[]{view})
                .c(100);

        view.a_(false);

        // restore always runs. rebuild is optional and, when present, runs right after it.
        restore.run();
        if(rebuild != null)
            rebuild.run();
    }
}
