package com.peltara.flags;

import k.f_2;

/**
 * All three methods make the same f_2.e(false) call, so each flag is set on its own line and
 * changing one leaves the other two as they are.
 */
public class FlagsModule {

    f_2<Boolean> flagOne() {
        return f_2.e(false);
    }

    f_2<Boolean> flagTwo() {
        return f_2.e(false);
    }

    f_2<Boolean> flagThree() {
        return f_2.e(false);
    }
}
