package org.raltabex.picker;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * A pointer listener that calls onThrottled once when threshold events come in a row, each within
 * 500 ms of the one before, such as five quick taps.
 */
public abstract class MultiTapListener 
        implements b_2<a_2> {
  private final int threshold;
  private long lastTime;
  private int count;
  private a_2 lastEvent;
  private boolean pending;

  public MultiTapListener(int threshold) { this.threshold = threshold; }

  @Override
  public final void a(a_2 ev) {
    final long now = System.currentTimeMillis();
    // A gap of more than 500 ms since the previous event starts a new burst. The burst's first
    // event is the one that gets reported.
    if (now - lastTime > 500) {
      count = 0;
      lastEvent = ev;
      pending = true;
    }

    ++count;
    lastTime = now;

    // Fires at most once per burst, after threshold events in a row with no gap longer than 500
    // ms.
    if (pending && count >= threshold) {
      onThrottled(lastEvent.q(), lastEvent.r());
      pending = false;
    }
  }

  protected abstract void onThrottled(int x, int y);
}
