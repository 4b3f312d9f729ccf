package com.peltara.appcoreui.ui.view.tp.lock;

import com.peltara.lock.screen.LockPresenter;

/**
 * Component of the lock screen, made by {@link LockComponentFactory}.
 */
public interface LockComponent {

    LockPresenter getPresenter();
}
