/* Stand-in for the framework's Toolbar (obfuscated com.codename1.z.ba): title and command buttons. */
package com.codename1.z;

import com.codename1.z.b.b_2;

public class ba extends p {
    private static boolean globalToolbar;

    private final ae title = new ae("", "Title");
    private final p left = new p(new com.codename1.z.e.c_2());
    private final p right = new p(new com.codename1.z.e.c_2());
    private boolean titleCentered;

    public ba() {
        super(new com.codename1.z.e.a_2());
        insertHere(0, "Center", title);
        insertHere(1, "West", left);
        insertHere(2, "East", right);
    }

    /** setGlobalToolbar */
    public static void d(boolean value) {
        globalToolbar = value;
    }

    /** setTitleCentered */
    public void e(boolean value) {
        // The flag is only stored and the title keeps the Center slot, unlike Codename One's
        // Toolbar, which centres its title by this flag.
        titleCentered = value;
    }

    /** setTitle */
    public void b(String text) {
        title.s(text == null ? "" : text);
    }

    /** getTitleComponent */
    public n co() {
        return title;
    }

    /** addCommandToLeftBar with a name, icon and listener */
    public m a(String name, aa icon, b_2 listener) {
        m command = m.a(name, icon, listener);
        d(command);
        return command;
    }

    /** addCommandToLeftBar */
    public void d(m command) {
        left.u(new f_2(command));
    }

    /** addCommandToRightBar */
    public void c(m command) {
        right.u(new f_2(command));
    }

    /** findCommandComponent */
    public f_2 b(m command) {
        for (p bar : new p[]{left, right}) {
            for (n c : bar) {
                if (c instanceof f_2 && ((f_2) c).getCommand() == command) {
                    return (f_2) c;
                }
            }
        }
        return null;
    }
}
