package com.peltara.plugin.ui.common.presentation;

/**
 * A presenter without state or dependencies, handed out by PresenterFactory.
 */
public class Presenter {
}
