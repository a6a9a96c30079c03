/*
 * Runnable that calls the listener's onSuccess; DownloadListener.onProgress creates it when the
 * progress fraction reaches 1 and hands it to h_2.a.
 */
package org.raltabex.app.callback;

final class CompleteTask implements Runnable
{
    private final DownloadListener downloader;

    private CompleteTask(DownloadListener downloader) {
        this.downloader = downloader;
    }

    public static Runnable create(DownloadListener downloader) {
        return new CompleteTask(downloader);
    }

    @Override
    public void run() {

        downloader.onSuccess();
    }
}
