/*
 * Stand-in for the framework's Image (obfuscated com.codename1.z.aa): no pixels, only the size
 * (read with javax.imageio where the image comes from bytes) and the bytes it came from.
 */
package com.codename1.z;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public class aa {
    private final int width;
    private final int height;
    private final byte[] data;
    /** The theme image name it was loaded under, for the launcher's tree; null for others. */
    private String resourceName;

    protected aa(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    /** createImage from an encoded stream; throws IOException when it is no image. */
    public static aa b(InputStream input) throws IOException {
        byte[] data = com.codename1.m.y.b(input);
        try (ImageInputStream stream = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(stream);
            if (!readers.hasNext()) {
                throw new IOException("not an image");
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(stream);
                return new aa(reader.getWidth(0), reader.getHeight(0), data);
            } finally {
                reader.dispose();
            }
        }
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String name) {
        resourceName = name;
    }

    /** createImage of a size filled with a colour */
    public static aa a(int width, int height, int argb) {
        return new aa(width, height, null);
    }

    /** createImage from encoded bytes */
    public static aa a(byte[] bytes, int offset, int length) {
        try {
            return b(new ByteArrayInputStream(bytes, offset, length));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** scaledWidth: keeps the aspect ratio */
    public aa b(int newWidth) {
        int newHeight = width == 0 ? 0 : (int) ((long) height * newWidth / width);
        return new aa(newWidth, newHeight, data);
    }

    /** flipHorizontally */
    public aa d(boolean maintainOpacity) {
        return new aa(width, height, data);
    }

    /** flipVertically */
    public aa e(boolean maintainOpacity) {
        return new aa(width, height, data);
    }

    /** getGraphics */
    public y j() {
        return new y();
    }

    /** dispose */
    public void l() {
    }

    /** getWidth */
    public int r() {
        return width;
    }

    /** getHeight */
    public int s() {
        return height;
    }

    public byte[] getData() {
        return data;
    }
}
