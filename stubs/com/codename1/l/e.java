/* Stand-in for the maps library's native map implementation (obfuscated com.codename1.l.e): not supported here. */
package com.codename1.l;

public class e implements c_2 {
    @Override
    public boolean i() {
        return false;
    }
}
