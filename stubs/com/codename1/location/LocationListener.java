/* Stand-in for the framework's LocationListener under its readable name. */
package com.codename1.location;

public interface LocationListener {
    void locationUpdated(Location location);

    void providerStateChanged(int newState);
}
