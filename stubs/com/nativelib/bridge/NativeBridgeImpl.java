/* Stand-in for an unknown native library's bridge implementation: not supported here. */
package com.nativelib.bridge;

public class NativeBridgeImpl implements NativeBridge {
    @Override
    public boolean i() {
        return false;
    }
}
