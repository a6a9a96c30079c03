/* Stand-in for the framework's ToastBar (obfuscated com.codename1.g.q): prints what it shows. */
package com.codename1.g;

public class q {
    private static final q INSTANCE = new q();

    /** A status line with a message and a progress. */
    public static class a_2 {
        private String message;
        private int progress = -1;

        /** setMessage */
        public void a(String message) {
            this.message = message;
        }

        /** setProgress */
        public void b(int progress) {
            this.progress = progress;
        }

        /** show */
        public void a() {
            print(message);
        }

        /** the listener a tap on the status runs */
        public void a(com.codename1.z.b.b_2<com.codename1.z.b.a_2> listener) {
            this.listener = listener;
        }

        private com.codename1.z.b.b_2<com.codename1.z.b.a_2> listener;

        /** clear */
        public void b() {
            message = null;
            progress = -1;
        }
    }

    public static q a() {
        return INSTANCE;
    }

    /** createStatus */
    public a_2 b() {
        return new a_2();
    }

    /** showMessage with an icon for a time */
    public static void a(String message, char icon, int millis) {
        print(message);
    }

    /** showMessage with an icon */
    public static void a(String message, char icon) {
        print(message);
    }

    /** Prints a message as it shows, localized. */
    private static void print(String message) {
        System.out.println("toast: " + com.codename1.z.g.j.a().c(message, message));
    }
}
