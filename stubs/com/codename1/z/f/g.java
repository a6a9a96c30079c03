/* Stand-in for the framework's ListModel (obfuscated com.codename1.z.f.g). */
package com.codename1.z.f;

import com.codename1.z.b.i;

public interface g<T> {
    /** getSize */
    int a();

    /** getItemAt */
    T a(int index);

    /** getSelectedIndex */
    int b();

    /** setSelectedIndex */
    void c(int index);

    /** addSelectionListener */
    void a(i listener);

    /** removeSelectionListener */
    void b(i listener);
}
