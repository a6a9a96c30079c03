package org.raltabex.picker;

/**
 * The image viewer that shows a book's pages side by side in landscape.
 */
public class PageViewer extends com.codename1.g.c_2 {
}
