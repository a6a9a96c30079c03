/*
 * A single shared Runnable that calls Logger.sendLog with a fixed recipient. onMainBeforeShow
 * passes it on only when showSupportPrompt is set.
 */
package app.demo;

import org.raltabex.picker.Logger;

final class ContactSupportAction implements Runnable {
    private final static ContactSupportAction instance;
    static {
        instance = new ContactSupportAction();
    }

    private ContactSupportAction() { }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        Logger.sendLog("software@company.example");
    }
}
