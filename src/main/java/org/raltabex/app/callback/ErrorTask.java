/*
 * Runnable made by DownloadListener.onError; in this order it calls status.b(), passes a message
 * key and '!' to q.a, then hands the stored error to the listener's onFailure.
 */
package org.raltabex.app.callback;

import com.codename1.g.q;

final class ErrorTask implements Runnable
{
    private final DownloadListener downloader;
    private final Exception error;

    private ErrorTask(DownloadListener downloader, Exception error) {
        this.downloader = downloader;
        this.error = error;
    }

    public static Runnable create(DownloadListener downloader, Exception err) {
        return new ErrorTask(downloader, err);
    }

    @Override
    public void run() {
        downloader.status.b();
        q.a("msg_internetconissue", '!');
        // error may be null, as when onResponse saw a status other than 200.
        downloader.onFailure(error);
    }
}
