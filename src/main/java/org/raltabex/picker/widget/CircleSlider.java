package org.raltabex.picker.widget;

/**
 * A slider drawn as a circle; its value, range and listeners are the framework slider's.
 */
public class CircleSlider extends com.codename1.z.at {
}
