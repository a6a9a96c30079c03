/*
 * Stand-in for the framework's ImageViewer (obfuscated com.codename1.g.c_2): shows one image of a
 * list model at a zoom and pan; it draws nothing.
 */
package com.codename1.g;

import com.codename1.z.aa;
import com.codename1.z.f.g;
import com.codename1.z.n;

public class c_2 extends n {
    private g imageList;
    private float zoom = 1;
    private float panX = 0.5f;
    private float panY = 0.5f;
    private float maxZoom = 5;
    private int swipeThreshold;
    private boolean swipePlaceholder;
    private boolean eagerLock;
    private boolean cycleLeft;
    private boolean cycleRight;
    private boolean animateZoom = true;

    /** setImage: the stand-in draws nothing */
    public void a(aa image) {
    }

    /** setImageList */
    public void a(g list) {
        imageList = list;
    }

    /** setZoom with a pan */
    public void a(float zoom, float panX, float panY) {
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
    }

    /** setZoom */
    public void b(float zoom) {
        this.zoom = zoom;
    }

    /** pinch: zooms to the pinch scale */
    protected boolean a(float scale) {
        zoom = Math.min(maxZoom, Math.max(1, scale));
        return true;
    }

    /** getZoom */
    public float e_() {
        return zoom;
    }

    /** setMaxZoom */
    public void e(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /** setSwipeThreshold */
    public void c(float threshold) {
    }

    /** setImageInitialPosition */
    public void b(int position) {
        swipeThreshold = position;
    }

    /** setSwipePlaceholder */
    public void d(boolean value) {
        swipePlaceholder = value;
    }

    /** setEagerLock */
    public void e(boolean value) {
        eagerLock = value;
    }

    /** setCycleLeft */
    public void f(boolean value) {
        cycleLeft = value;
    }

    /** setCycleRight */
    public void b(boolean value) {
        cycleRight = value;
    }

    /** getImageX */
    public int h() {
        return 0;
    }

    /** getImageY */
    public int i() {
        return 0;
    }

    /** For the launcher and the tests: the user swipes to an image of the list. */
    public void swipeTo(int index) {
        if (imageList != null && index >= 0 && index < imageList.a()) {
            imageList.c(index);
        }
    }

    /** For the launcher: which image of how many is shown. */
    @Override
    public String describeText() {
        return imageList == null ? null : "image " + (imageList.b() + 1) + " of " + imageList.a();
    }
}
