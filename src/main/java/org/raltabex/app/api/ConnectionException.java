package org.raltabex.app.api;

/**
 * The server could not be reached: the app is offline or the server is down.
 */
public class ConnectionException extends DeferredResult.DeferredException {
    public ConnectionException(String message, Throwable cause) {
        super(message, 0, cause);
    }
}
