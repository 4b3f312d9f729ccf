/*
 * Reads and writes a ToggleOptions value, with get annotated as never null.
 */
package com.peltara.safebrowsing;

import androidx.annotation.NonNull;

public interface OptionsStore {

    void setOptions(@NonNull ToggleOptions options);

    @NonNull
    ToggleOptions get();

}
