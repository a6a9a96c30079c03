/* Stand-in for the framework's Slider (obfuscated com.codename1.z.at). */
package com.codename1.z;

public class at extends ae {
}
