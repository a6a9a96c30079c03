/*
 * Runnable made by DownloadListener.onResponse for a 200 response: it passes a message key to
 * status.a, then calls status.b(0), the same method onProgress feeds percentages to.
 */
package org.raltabex.app.callback;

final class StartDownloadTask implements Runnable
{
    private final DownloadListener downloader;

    private StartDownloadTask(DownloadListener downloader) {
        this.downloader = downloader;
    }

    public static Runnable create(DownloadListener downloader) {
        return new StartDownloadTask(downloader);
    }

    @Override
    public void run() {
        downloader.status.a("msg_downloadingContent");
        downloader.status.b(0);
    }
}
