package com.peltara.threatinfo.ui;

/**
 * Shows the pages of the security screen.
 */
public interface SecurityRouter {
    /** The pages to show, in order; an empty array when the screen stops. */
    void setRoutes(SecurityRoute[] routes);

    /** Shows the page at this index of the routes last set. */
    void navigateTo(int index);

    /** Goes back to the screen's first state. */
    void reset();
}
