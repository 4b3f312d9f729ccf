/*
 * Empty type that is passed into AppInstalledHandler through its factory.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled;

public interface AppInstalledPresenter {

}
