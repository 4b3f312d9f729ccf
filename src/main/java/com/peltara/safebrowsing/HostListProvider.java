/*
 * Returns a list of hosts that is annotated as never null.
 */
package com.peltara.safebrowsing;

import androidx.annotation.NonNull;

import java.util.List;

public interface HostListProvider {
    @NonNull
    List<String> getHosts();
}
