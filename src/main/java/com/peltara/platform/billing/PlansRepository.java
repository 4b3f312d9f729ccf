package com.peltara.platform.billing;

/**
 * The store of the billing plans, as the main screen's view model is given it. No member of it is
 * called from the main screen.
 */
public interface PlansRepository {
}
