package app.demo;

import org.raltabex.app.AppServices;

/**
 * Provides access to the application's {@code AppServices}.
 *
 * @see AppServices
 */
public interface ContextProvider {
    /**
     * The only member; implementers supply the AppServices the application works against.
     */
    AppServices getContext();
}
