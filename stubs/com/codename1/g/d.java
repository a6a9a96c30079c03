/* Stand-in for the framework's InfiniteProgress (obfuscated com.codename1.g.d): a busy indicator. */
package com.codename1.g;

import com.codename1.z.n;

public class d extends n {
}
