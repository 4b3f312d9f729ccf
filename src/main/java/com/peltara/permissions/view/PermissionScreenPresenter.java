package com.peltara.permissions.view;

/**
 * Presenter side of {@link PermissionScreen}.
 */
public class PermissionScreenPresenter {

    /**
     * Fails on a null flag, so only real true or false values go on down the stream.
     */
    static void check(Boolean value) {
        if (value == null) {
            throw new NullPointerException("permission flag is null");
        }
    }
}
