/*
 * Base class that reports orientation to subclasses through onStateChanged, reached via dispatch
 * from ListenerAdapter, with true meaning portrait. start hands the adapter to the provider only
 * when not yet started, and stop hands it over again only when started, so the flag keeps those
 * two calls paired.
 */
package org.raltabex.picker;

import com.codename1.z.b.b_2;
import com.codename1.z.h_2;
import com.codename1.z.x;

public abstract class SensorTracker {
  protected final x provider;
  private final b_2 listener;

  public SensorTracker(x provider) {
    this.provider = provider;
    this.listener = ListenerAdapter.wrap(this);
  }

  private boolean started = false;

  public final void start() {
    if (!started) {
      provider.k(listener);
    }
    h_2.i();
    started = true;
  }

  public final void stop() {
    if (started) {
      provider.l(listener);
    }
    started = false;
  }

  public final void lockOrientation(final boolean portrait) {
    h_2.a(portrait);
    // Locking the orientation always stops tracking. Call start() again to resume.
    stop();
  }

  final void dispatch(boolean portrait) {
    onStateChanged(portrait);
  }

  protected abstract void onStateChanged(boolean portrait);
}
