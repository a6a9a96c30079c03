/*
 * Stand-in for the framework's Dialog (obfuscated com.codename1.z.r): a form with a title, a body
 * and one button per command. A modal dialog becomes the current form and waits, keeping the EDT
 * going, until one of its command buttons is tapped (by the launcher or a test); there is no
 * default answer. With a timeout it closes by itself and answers null.
 */
package com.codename1.z;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class r extends x {
    private final CountDownLatch closed = new CountDownLatch(1);
    private final p buttons = new p(new com.codename1.z.e.c_2());
    private x previous;
    private m result;
    private boolean modal;

    public r(String title) {
        super(title, new com.codename1.z.e.a_2());
        a_("Dialog");
        insertHere(Integer.MAX_VALUE, "South", buttons);
    }

    private void addCommand(m command) {
        f_2 button = new f_2(command);
        button.a(evt -> {
            result = command;
            cx();
        });
        buttons.u(button);
    }

    private m showModal(long timeout) {
        cw();
        modal = true;
        s.c().waitForUser(1);
        s.c().invokeAndBlock(() -> {
            try {
                if (timeout > 0) {
                    closed.await(timeout, TimeUnit.MILLISECONDS);
                } else {
                    closed.await();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        if (closed.getCount() > 0) {
            s.c().a(this::cx);
        }
        return result;
    }

    private static r build(String title, n body, m[] commands) {
        r dialog = new r(title);
        dialog.a("Center", body);
        for (m command : commands) {
            dialog.addCommand(command);
        }
        return dialog;
    }

    /** show with a text body and the commands; answers the command chosen. */
    public static m a(String title, String text, m... commands) {
        return build(title, new com.codename1.g.m(text), commands).showModal(0);
    }

    /** show with a component body and the commands */
    public static m a(String title, n body, m... commands) {
        return build(title, body, commands).showModal(0);
    }

    /** show with a default command, a type, an icon and a timeout (0 = none) */
    public static m a(String title, String text, m defaultCommand, m[] commands, int type, aa icon, long timeout) {
        return build(title, new com.codename1.g.m(text), commands).showModal(timeout);
    }

    /** show with an OK and a Cancel text; answers whether OK was chosen */
    public static boolean a(String title, String text, String okText, String cancelText) {
        m ok = new m(okText);
        m[] commands = cancelText == null ? new m[]{ok} : new m[]{ok, new m(cancelText)};
        return build(title, new com.codename1.g.m(text), commands).showModal(0) == ok;
    }

    /** showModeless */
    public void cw() {
        previous = s.c().B();
        cv();
    }

    /** dispose */
    public void cx() {
        if (s.c().B() == this && previous != null) {
            previous.cu();
        }
        if (modal && closed.getCount() > 0) {
            s.c().waitForUser(-1);
        }
        closed.countDown();
    }
}
