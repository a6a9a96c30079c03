/*
 * Error callback for ApiClient.checkAppAndIntro. It logs the failure, then still runs
 * checkAppUpdate and showIntroMessage on whatever values com.codename1.m.w already holds.
 */
package app.demo;

import org.raltabex.callback.Callback;

final class UpdateCheckErrorHandler implements Callback {
    private final IntroForm screen;

    private UpdateCheckErrorHandler(IntroForm screen) {
        this.screen = screen;
    }

    public static Callback create(IntroForm screen) {
        return new UpdateCheckErrorHandler(screen);
    }

    @Override
    public void accept(Object cause) {
        IntroForm.logger.logDebug("check couldn't be done!");

        screen.checkAppUpdate();
        screen.showIntroMessage();
    }
}
