/* Stand-in for the framework's Button (obfuscated com.codename1.z.f_2): fires its listeners on a tap. */
package com.codename1.z;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class f_2 extends ae {
    private static boolean rippleEffectDefault = true;

    private final List<b_2> actionListeners = new ArrayList<>();
    private final List<b_2> longPressListeners = new ArrayList<>();
    private m command;
    private aa pressedIcon;
    private boolean showEvenIfBlank;

    public f_2() {
    }

    public f_2(String text) {
        super(text);
    }

    public f_2(String text, String uiid) {
        super(text, uiid);
    }

    public f_2(aa icon, String uiid) {
        super(icon);
        a_(uiid);
    }

    public f_2(aa icon) {
        super(icon);
    }

    public f_2(m command) {
        super(command.getName());
        this.command = command;
        a(command.getIcon());
    }

    /** A button with a material icon of the given size. */
    public f_2(char icon, float size, String uiid) {
        super("", uiid);
        a(icon);
    }

    /** setButtonRippleEffectDefault */
    public static void d(boolean value) {
        rippleEffectDefault = value;
    }

    /** addActionListener */
    public void a(b_2 listener) {
        actionListeners.add(listener);
    }

    /**
     * A second listener (inferred: long press). The stand-in has no long press, so a tap fires
     * these after the action listeners.
     */
    public void b(b_2 listener) {
        longPressListeners.add(listener);
    }

    /** getListeners */
    public Collection E() {
        return new ArrayList<>(actionListeners);
    }

    /** getCommand */
    public m getCommand() {
        return command;
    }

    /** setPressedIcon */
    public void c(aa icon) {
        pressedIcon = icon;
    }

    /** getPressedIcon */
    public aa C() {
        return pressedIcon;
    }

    /** setPressedIcon, the toggle-button overload */
    public void d(aa icon) {
        pressedIcon = icon;
    }

    /** setToggle: it changes only the look, which the stand-in does not draw */
    public void e(boolean toggle) {
    }

    /** setShowEvenIfBlank */
    public void K(boolean value) {
        showEvenIfBlank = value;
    }

    /** A tap fires the command and the action listeners, when the button is enabled. */
    @Override
    protected void tapped() {
        super.tapped();
        if (bL() && isVisible()) {
            released();
        }
    }

    /** pressed and released: what a tap does after the pointer listeners. */
    protected void released() {
        fireActionEvent();
    }

    protected void fireActionEvent() {
        a_2 evt = new a_2(this);
        if (command != null) {
            command.a(evt);
        }
        for (b_2 listener : new ArrayList<>(actionListeners)) {
            if (evt.p()) {
                break;
            }
            listener.a(evt);
        }
        if (!evt.p()) {
            for (b_2 listener : new ArrayList<>(longPressListeners)) {
                listener.a(evt);
            }
        }
    }
}
