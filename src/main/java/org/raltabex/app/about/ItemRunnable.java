/*
 * Resizes one form's thumbnail; the controller registers it as the row action in single-column
 * mode.
 */
package org.raltabex.app.about;

import org.raltabex.app.youtube.YouTubeForm;

final class ItemRunnable implements Runnable {

    private final YouTubeForm item;

    private ItemRunnable(YouTubeForm item) {
        this.item = item;
    }

    public static Runnable create(YouTubeForm item) {
        return new ItemRunnable(item);
    }

    @Override
    public void run() {
        item.resizeThumbnail();
    }

}
