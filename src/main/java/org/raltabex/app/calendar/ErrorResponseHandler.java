/*
 * Logs a failed prayer-times request with its DeferredException and then runs the optional failure
 * runnable.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.api.DeferredResult;
import org.raltabex.callback.Callback;

final class ErrorResponseHandler implements Callback {
    private final Runnable onError;

    private ErrorResponseHandler(final Runnable onError) {
        this.onError = onError;
    }

    public static Callback create(final Runnable onError) {
        return new ErrorResponseHandler(onError);
    }

    @Override
    public void accept(Object obj) {
        CalendarManager.LOG.logError("Takvim model request failed:");
        // Any object other than a DeferredException throws ClassCastException here, before onError
        // runs.
        CalendarManager.LOG.logThrowable((DeferredResult.DeferredException) obj);
        if (onError != null) {
            onError.run();
        }
    }
}
