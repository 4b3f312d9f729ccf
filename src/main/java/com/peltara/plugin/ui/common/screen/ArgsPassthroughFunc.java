/*
 * Singleton FuncN that returns its argument array as the result, after first passing that same
 * array to ScreenPresenter.resetUserActivityTime.
 */
package com.peltara.plugin.ui.common.screen;

import rx.functions.FuncN;

public final class ArgsPassthroughFunc implements FuncN {
    public static final ArgsPassthroughFunc INSTANCE;

    static
    {
        ArgsPassthroughFunc argsPassthroughFunc = new ArgsPassthroughFunc();
        INSTANCE = argsPassthroughFunc;
    }

    private ArgsPassthroughFunc() {}

    @Override
    public final Object call(Object[] args) {
        ScreenPresenter.resetUserActivityTime(args);
        return args;
    }
}
