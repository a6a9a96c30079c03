/* Stand-in for the framework's PeerComponent (obfuscated com.codename1.z.al): wraps a native view. */
package com.codename1.z;

public class al extends n {
    private final Object peer;

    public al(Object peer) {
        this.peer = peer;
    }

    /** getNativePeer */
    public Object P() {
        return peer;
    }
}
