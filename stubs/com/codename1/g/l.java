/* Stand-in for the framework's SpanButton (obfuscated com.codename1.g.l): a button with wrapping text. */
package com.codename1.g;

import com.codename1.z.aa;
import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.p;

import java.util.ArrayList;
import java.util.List;

public class l extends p {
    private String text = "";
    private String textUIID = "Button";
    private aa icon;
    private final List<b_2> listeners = new ArrayList<>();
    /**
     * Styles set through v_ stay in this object and style nothing, unlike the framework's
     * SpanButton, whose text they style.
     */
    private final com.codename1.z.g.g textStyle = new com.codename1.z.g.g();

    /** setText */
    public void s(String text) {
        this.text = text;
    }

    /** setTextUIID */
    public void b(String uiid) {
        textUIID = uiid;
    }

    /** getTextUIID */
    public String h() {
        return textUIID;
    }

    public void setIcon(aa icon) {
        this.icon = icon;
    }

    /** getTextAllStyles */
    public com.codename1.z.g.g v_() {
        return textStyle;
    }

    /** addActionListener */
    public void a(b_2 listener) {
        listeners.add(listener);
    }

    @Override
    protected void tapped() {
        super.tapped();
        a_2 evt = new a_2(this);
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(evt);
        }
    }

    @Override
    public String describeText() {
        return com.codename1.z.g.j.a().c(text, text);
    }
}
