/*
 * Empty interface: it declares no callbacks, constants or default methods.
 */
package com.peltara.premium.setup.ui;

public interface SetupErrorListener {
}
