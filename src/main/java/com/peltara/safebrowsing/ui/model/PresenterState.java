package com.peltara.safebrowsing.ui.model;

/**
 * The presenter the Safe Browsing page view is injected with. Its callers use no members yet.
 */
public class PresenterState {
}
