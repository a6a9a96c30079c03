/*
 * Click listener that reads its button's shareText at click time, so later setShareText calls take
 * effect.
 */
package org.raltabex.app;

/**
 * Shares the button's text when the button is clicked.
 */
final class ShareButtonClickListener implements com.codename1.z.b.b_2 {
    private final ShareButton button;

    private ShareButtonClickListener(ShareButton button) {
        this.button = button;
    }

    public static com.codename1.z.b.b_2 create(ShareButton button) {
        return new ShareButtonClickListener(button);
    }

    @Override public void a(com.codename1.z.b.a_2 event) {
        // The null arguments are cast to String to select this overload of h_2.a.
        com.codename1.z.h_2.a(button.shareText, (String) null, (String) null);
    }
}
