/* Stand-in for the framework's ActionEvent (obfuscated com.codename1.z.b.a_2). */
package com.codename1.z.b;

public class a_2 {
    private final Object source;
    private final int x;
    private final int y;
    private boolean consumed;

    public a_2(Object source) {
        this(source, -1, -1);
    }

    public a_2(Object source, int x, int y) {
        this.source = source;
        this.x = x;
        this.y = y;
    }

    /** The source: a component, a command, or the error on the event-dispatch thread. */
    public Object j() {
        return source;
    }

    /** getComponent: the source when it is a component */
    public com.codename1.z.n m() {
        return source instanceof com.codename1.z.n ? (com.codename1.z.n) source : null;
    }

    /** Consumes the event. */
    public void o() {
        consumed = true;
    }

    public boolean p() {
        return consumed;
    }

    public int q() {
        return x;
    }

    public int r() {
        return y;
    }
}
