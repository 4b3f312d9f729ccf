/*
 * Memberless interface used as the type of each page the presenter and view show.
 */
package com.peltara.premium.setup.model;

public interface PremiumSetupPage {

}
