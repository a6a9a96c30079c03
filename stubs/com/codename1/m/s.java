/* Stand-in for the framework's NetworkEvent (obfuscated com.codename1.m.s). */
package com.codename1.m;

import com.codename1.z.b.a_2;

public class s extends a_2 {
    private final Exception error;
    private final Object data;

    public s(g request, Exception error, Object data) {
        super(request);
        this.error = error;
        this.data = data;
    }

    /** The error, or null. */
    public Exception b() {
        return error;
    }

    /** The response body (byte[]) of a request that read it. */
    public Object g() {
        return data;
    }
}
