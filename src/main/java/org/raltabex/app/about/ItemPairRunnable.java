/*
 * Resizes the thumbnails of two forms that share one grid row. In two-column mode the controller
 * registers it as that row's action, with the earlier item first.
 */
package org.raltabex.app.about;

import org.raltabex.app.youtube.YouTubeForm;

final class ItemPairRunnable implements Runnable {

    private final YouTubeForm first;
    private final YouTubeForm second;

    private ItemPairRunnable(YouTubeForm first, YouTubeForm second) {
        this.first = first;
        this.second = second;
    }

    public static Runnable create(YouTubeForm first, YouTubeForm second) {
        return new ItemPairRunnable(first, second);
    }

    @Override
    public void run() {
        first.resizeThumbnail();
        second.resizeThumbnail();
    }

}
