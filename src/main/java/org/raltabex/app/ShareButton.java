/*
 * Button whose click listener shares shareText; setShareText appends the static extraText, shared
 * by all instances, after a blank line.
 */
package org.raltabex.app;

/**
 * Button that shares a text when clicked.
 */
public class ShareButton extends com.codename1.z.f_2 {
    private static String extraText;

    /**
     * Text shared when the button is clicked.
     */
    String shareText;

    public ShareButton(com.codename1.g.j source) {
        this(source.i());
        super.a_(source.ax());
        // Assigned directly, so extraText is not appended on this path.
        shareText = source.h();
        source.aA().a(source, this, null);
    }

    public ShareButton(com.codename1.z.aa icon) {
        super.a_("ShareButton");
        super.a(icon);
        super.a(ShareButtonClickListener.create(this));
    }

    public static void setExtraText(String extraText) {
        ShareButton.extraText = extraText;
    }

    public void setShareText(String text) {
        this.shareText = text;
        // For example "Hi" with extraText "Get app" gives "Hi\n\nGet app"; a null extraText leaves
        // the text as given.
        if (extraText != null) {
            this.shareText += "\n\n" + extraText;
        }
    }
}
