/* Stand-in for the framework's Command (obfuscated com.codename1.z.m): a named action, itself an action listener. */
package com.codename1.z;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

public class m implements b_2<a_2> {
    private final String name;
    private aa icon;
    private char materialIcon;
    private b_2 listener;

    public m(String name) {
        this.name = name;
    }

    public m(String name, aa icon) {
        this.name = name;
        this.icon = icon;
    }

    /** create with an icon and a listener */
    public static m a(String name, aa icon, b_2 listener) {
        m command = new m(name, icon);
        command.listener = listener;
        return command;
    }

    /** createMaterial */
    public static m a(String name, char icon, b_2 listener) {
        m command = new m(name);
        command.materialIcon = icon;
        command.icon = w.a(icon, "Command", 3);
        command.listener = listener;
        return command;
    }

    /** actionPerformed */
    @Override
    public void a(a_2 evt) {
        if (listener != null) {
            listener.a(evt);
        }
    }

    public String getName() {
        return name;
    }

    public aa getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return name;
    }
}
