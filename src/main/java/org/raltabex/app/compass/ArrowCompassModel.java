package org.raltabex.app.compass;

import com.codename1.z.y;

import org.raltabex.app.settings.Language;
import org.raltabex.widget.ImageWidget;
import org.raltabex.widget.Panel;

/**
 * An indicator representing the direction to Kibla,
 * drawn as a compass face with an arrow and a Kaaba image
 * @see QiblaTracker
 */
public class ArrowCompassModel
        extends CompassModel {
    /** image files: [not aligned, aligned] as described by {@link #isAligned() alignment} */
    private static final String[] arrowFiles = {"pusula_ok_kirmizi.png", "pusula_ok_yesil.png"};
    /** image files: [not aligned, aligned] as described by {@link #isAligned() alignment} */
    private static final String[] germanFaceFiles = {"pusula_kirmizi_DE.png", "pusula_yesil_DE.png"};
    /** image files: [not aligned, aligned] as described by {@link #isAligned() alignment} */
    private static final String[] turkishFaceFiles = {"pusula_kirmizi_TR.png", "pusula_yesil_TR.png"};
    /** image files: [not aligned, aligned] as described by {@link #isAligned() alignment} */
    private static final String[] kaabaFiles = {"pusula_kabe_kirmizi.png", "pusula_kabe.png"};

    private double heading; // [0, 360)
    private Double offset = null; // null until an offset is set

    private final com.codename1.z.k.e resources;
    private final ImageWidget faceImage;
    private final ImageWidget kaabaImage;
    private final ImageWidget arrowImage;

    /** face image files under {@link #resources}, chosen by language */
    private final String[] faceFiles;
    private final Panel compositor;

    /**
     * Constructs a model representing graphics on screen (GUI)
     */
	public ArrowCompassModel(com.codename1.z.k.e res, Language lang)  {
        resources = res;
        // Any language other than GERMAN uses the Turkish face images.
        faceFiles = lang == Language.GERMAN ? germanFaceFiles : turkishFaceFiles;

        // initialize visual children components with defaults; actual updates done in paint
        faceImage = new ImageWidget(res.e(faceFiles[1]));
        kaabaImage = new ImageWidget(res.e(kaabaFiles[0]));
        arrowImage = new ImageWidget(res.e(ArrowCompassModel.arrowFiles[0]));

        compositor = new Panel(faceImage, arrowImage, kaabaImage);
        faceImage.center();
	}

    /**
     * Sets an offset for finding direction to Kibla from device heading
     */
    @Override
    public void setOffset(double offset) { this.offset = offset; }

    /**
     * Gets the offset set by {@link #setOffset(double)}
     */
    @Override
    public Double getOffset() { return offset; }

    /**
     * Sets the heading, normalized to [0, 360)
     */
    @Override
    public void setHeading(double heading) {
        // Java's % keeps the sign, so negative results are shifted up: -30 gives 330, 725 gives 5.
        double angle = heading % 360;
        if (angle < 0) {
            angle += 360;
        }
        this.heading = angle;
    }

    /**
     * Returns the heading set by {@link #setHeading(double)}
     */
    @Override
    public double getHeading() { return heading; }

    /**
     * Hides/Shows the arrow and the Kaaba image
     */
    @Override
    public void setArrowsVisible(boolean visible) {
        kaabaImage.setVisible(visible);
        arrowImage.setVisible(visible);
    }

    /** @return <code>true</code> if heading plus offset is within 3 degrees of north */
    @Override
    public boolean isAligned() {
        // No offset means no location yet, which never counts as aligned.
        if (offset == null) return false;
        // The sum is truncated to int before % 360, and abs folds negative sums: 358 + 4.5 gives 2
        // (aligned), and 0 + -359 gives 359 (aligned).
        int offs = Math.abs((int) (heading + offset) % 360);
        return offs >= 357 || offs <= 3;
    }

    @Override
    public void a(y g) {
        int wi = aA().ak(), hi = aA().an();
        compositor.setSize(wi, hi);

        // start with centric coordinates
        compositor.centerChild(faceImage);
        compositor.centerChildHorizontally(kaabaImage);
        compositor.centerChildHorizontally(arrowImage);

        faceImage.setAngle(heading);
        arrowImage.setTop(faceImage.getTop() + 2);
        int kaabaOffset = kaabaImage.getHeight() + 2;
        // The Kaaba image sits above the face by its own height plus 2.
        kaabaImage.setTop(faceImage.getTop() - kaabaOffset);

        // Images are reloaded on every paint, using index 1 when aligned and index 0 otherwise.
        if (isAligned()) {
            // aligned: green images, Kaaba upright
            kaabaImage.setImage(resources.e(kaabaFiles[1]));
            arrowImage.setImage(resources.e(arrowFiles[1]));
            faceImage.setImage(resources.e(faceFiles[1]));
            // Resets any rotation left from earlier unaligned paints.
            kaabaImage.setAngle(0);
        } else {
            // not aligned: red images, Kaaba placed relative to the face
            kaabaImage.setImage(resources.e(kaabaFiles[0]));
            arrowImage.setImage(resources.e(arrowFiles[0]));
            faceImage.setImage(resources.e(faceFiles[0]));

            // Re-placed after centering. The vertical offset is the Kaaba height plus 2 plus half
            // the face height.
            kaabaImage.setTop(faceImage.getTop() - kaabaOffset);
            kaabaImage.center();
            kaabaImage.setOffsetY(kaabaOffset + faceImage.getHeight() / 2);

            // if offset available, rotate kaabaImage by (heading + offset)
            if (offset != null) {
                kaabaImage.setAngle(heading + offset);
            }
        }

        compositor.draw(g, 0, aH(), aI());
    }
}
