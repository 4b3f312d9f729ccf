package com.peltara.root.intro;

/**
 * Told by {@link RootIntroDialog} each time the intro dialog has been shown.
 */
public interface RootIntroListener {

    void onIntroShown();
}
