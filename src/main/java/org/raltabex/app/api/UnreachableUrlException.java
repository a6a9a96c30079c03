package org.raltabex.app.api;

/**
 * The server's host name could not be resolved.
 */
public class UnreachableUrlException extends ConnectionException {
    public UnreachableUrlException(String message, Throwable cause) {
        super(message, cause);
    }
}
