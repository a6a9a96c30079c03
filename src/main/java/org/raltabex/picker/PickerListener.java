package org.raltabex.picker;

import com.codename1.z.p;

/// Callbacks for pickers.
public interface PickerListener {
    /**
     * Receives the picker as a p. onDismiss carries no picker.
     */
    void onSelect(final p picker);
    void onDismiss();
}
