package org.raltabex.picker;

import com.codename1.z.n;

/// Callbacks for pickers.
public interface PickerListener {
    /**
     * Receives the picker as an n. onDismiss carries no picker.
     */
    void onSelect(final n picker);
    void onDismiss();
}
