/*
 * Single-method callback interface; implementers respond to onRetry, which takes no arguments.
 */
package com.peltara.plugin.ui.common.activation;

public interface ActivationListener {
    void onRetry();
}
