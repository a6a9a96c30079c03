/*
 * Widget that draws one image, taking its width and height from the image's r() and s() when
 * built, on setImage, and again before each paint.
 */
package org.raltabex.widget;

import com.codename1.z.aa;
import com.codename1.z.y;

/**
 * Widget that draws an image.
 */
public class ImageWidget extends BaseWidget {

    private aa image;

    public ImageWidget(aa image) {
        this.image = image;
        updateSize();
    }

    private void updateSize() {
        this.width = image.r();
        this.height = image.s();
    }

    @Override
    public void paintContent(y g, float opacity, int originX, int originY) {

        updateSize();

        boolean antiAlias = g.o();
        g.a(true); // Turn on anti-aliasing

        // angleRadians goes to g.a with the point left+originX+offsetX, top+originY+offsetY; after
        // center(), a 40 by 20 image at 0,0 with zero origin gives 20,10.
        g.a(this.angleRadians, left + originX + offsetX, top + originY + offsetY);
        g.a(image, left, top, this.width, this.height);
        g.a(antiAlias);
    }

    public void setImage(aa image) {
        this.image = image;
        updateSize();
    }

    @Override
    public void center() {
        Layout.center(this);
    }
}
