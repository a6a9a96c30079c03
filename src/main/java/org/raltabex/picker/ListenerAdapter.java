package org.raltabex.picker;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

final class ListenerAdapter implements b_2 {
  private final SensorTracker owner;

  private ListenerAdapter(SensorTracker owner) {
    this.owner = owner;
  }

  public static b_2 wrap(SensorTracker owner) {
    return new ListenerAdapter(owner); 
  }

  @Override
  public void a(a_2 ev) {
    // The event's contents are ignored. Each event reports whether the device is now in portrait.
    owner.dispatch(!ComponentUtil.isLandscape());
  }
}
