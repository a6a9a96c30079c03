/* Stand-in for the framework's LocalNotification (obfuscated com.codename1.q.a_2). */
package com.codename1.q;

public class a_2 {
    private String title;
    private String body;
    private String id;

    /** setAlertTitle */
    public void b(String title) {
        this.title = title;
    }

    /** setAlertBody */
    public void a(String body) {
        this.body = body;
    }

    /** setId */
    public void d(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id + " " + title + ": " + body;
    }
}
