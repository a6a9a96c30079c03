/* Stand-in for the framework's SpanLabel (obfuscated com.codename1.g.m): a label with wrapping text. */
package com.codename1.g;

import com.codename1.z.aw;
import com.codename1.z.p;

public class m extends p {
    /** The icon's label comes first and the text second, as the code reads them by index. */
    private final com.codename1.z.ae icon = new com.codename1.z.ae();
    private final aw textComponent = new aw();
    private final com.codename1.z.g.g textStyle = new com.codename1.z.g.g();

    public m() {
        insertHere(0, null, icon);
        insertHere(1, null, textComponent);
    }

    public m(String text) {
        this();
        s(text);
    }

    public m(String text, String textUIID) {
        this(text);
        textComponent.a_(textUIID);
    }

    /** setText */
    public void s(String text) {
        textComponent.s(text);
    }

    /** getText */
    public String t() {
        return textComponent.t();
    }

    /** getTextComponent */
    public aw h() {
        return textComponent;
    }

    /** getTextAllStyles */
    public com.codename1.z.g.g w_() {
        return textStyle;
    }

    /** getIconWidth */
    public int am() {
        return 0;
    }
}
