/*
 * Base for download listeners that turns ResultListener events into status updates and into
 * onSuccess or onFailure calls on subclasses. onResponse hands h_2.a a StartDownloadTask for
 * status 200. For any other status it goes through onError, which hands h_2.a an ErrorTask.
 * onProgress updates status directly and hands over a CompleteTask when the fraction reaches 1.
 * The tasks read the package-visible status field.
 */
package org.raltabex.app.callback;

import com.codename1.g.q;
import com.codename1.z.h_2;

import org.raltabex.picker.Logger;

public abstract class DownloadListener implements ResultListener
{
    final q.a_2 status;
    int lastPercent;

    private final Logger logger = Logger.forObject(this);

    public DownloadListener(q.a_2 status)
    {
        this.status = status;
    }

    @Override
    public void onResponse(int responseCode, int fileSize) {
        if (responseCode != 200) {
            onError(null);
        } else {
            h_2.a(StartDownloadTask.create(this));
        }
    }

    @Override
    public void onError(final Exception err) {
        h_2.a(ErrorTask.create(this, err));
    }

    @Override
    public void onProgress(double p) {
        // The fraction becomes a whole percent by truncation, so 0.257 gives 25 and 1.0 gives 100.
        final int percentage = (int) (p * 100);
        status.b(percentage);

        // Logs only when the percentage changes; the status still gets every update.
        if (percentage != lastPercent) {
            logger.logDebug("download process: " + percentage + "%");
        }
        if (p >= 1) {
            h_2.a(CompleteTask.create(this));
        }

        lastPercent = percentage;
    }

    protected abstract void onSuccess();

    protected abstract void onFailure(Exception err);
}
