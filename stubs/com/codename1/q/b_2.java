/* Stand-in for the framework's LocalNotificationCallback (obfuscated com.codename1.q.b_2). */
package com.codename1.q;

public interface b_2 {
    void a(String notificationId);
}
