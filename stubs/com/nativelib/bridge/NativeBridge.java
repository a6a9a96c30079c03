/* Stand-in for an unknown native library's bridge interface (com.nativelib.bridge), which nothing in the app calls. */
package com.nativelib.bridge;

public interface NativeBridge extends com.codename1.y.b_2 {
}
