/* Stand-in for the framework's AndroidLocationPlayServiceManager: a lifecycle listener that does nothing. */
package com.codename1.location;

public class AndroidLocationPlayServiceManager {
    private static final AndroidLocationPlayServiceManager INSTANCE = new AndroidLocationPlayServiceManager();

    public static AndroidLocationPlayServiceManager getInstance() {
        return INSTANCE;
    }
}
