/*
 * Holds one value and reports each change to a single listener.
 */
package org.raltabex.picker;

import org.raltabex.callback.BiCallback;

/**
 * Holds a value and notifies a listener when it changes.
 */
public class ObservableValue<ValueType> {
  private ValueType value;
  private BiCallback<ValueType, ValueType> listener;

  public ObservableValue(ValueType value) { this.value = value; }

  public void setValue(ValueType newValue) {
    final ValueType oldValue = this.value;
    this.value = newValue;
    if (listener != null) {
      // Compares by reference, so an equal but distinct object still notifies and the same
      // instance never does; the new value is stored even when no listener is set.
      if (oldValue != newValue) {
        listener.accept(oldValue, newValue);
      }
    }
  }

  public ValueType getValue() { return this.value; }

  public void setListener(BiCallback<ValueType, ValueType> listener) {
    this.listener = listener;
  }
}
