/* Stand-in for the framework's Externalizable (obfuscated com.codename1.m.j). */
package com.codename1.m;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface j {
    /** getVersion */
    int a();

    /** externalize */
    void a(DataOutputStream out) throws IOException;

    /** internalize */
    void a(int version, DataInputStream in) throws IOException;

    /** getObjectId */
    String b();
}
