/*
 * Binding methods that turn a Context into risky-config services and expose existing objects under
 * the interfaces other code asks for. Factory classes in this package call these methods. The four
 * pass-through methods return their argument unchanged, with no wrapping.
 */
package com.peltara.y0.riskyconfig;

import android.content.Context;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.riskyconfig.impl.PasscodeCheckSettings;
import com.peltara.riskyconfig.impl.RiskyConfigManager;
import com.peltara.riskyconfig.impl.init.RiskyConfigInitializer;
import com.peltara.riskyconfig.RiskyConfigFactory;
import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigParamsListener;
import com.peltara.riskyconfig.RiskyConfigStatusProvider;

public class ServiceModule {

    public RiskyConfigStatusProvider provideFirstService(Context context) {
        // A new RiskyConfigFactory is made per call, so no factory state carries over between two
        // requests.
        RiskyConfigFactory factory = new RiskyConfigFactory(context);
        return factory.createStatusProvider();
    }

    public RiskyConfigParamsListener provideSecondService(Context context) {
        RiskyConfigFactory factory = new RiskyConfigFactory(context);
        return factory.createParamsListener();
    }

    public ApplicationOnCreateListener provideThirdService(RiskyConfigInitializer riskyConfigInitializer) {
        return riskyConfigInitializer;
    }

    /**
     * Returns the same object that provideLocalData returns, so one RiskyConfigManager serves as
     * both source and listener when both methods receive it.
     */
    public RiskyConfigSource provideBinding(RiskyConfigManager riskyConfigManager) {
        return riskyConfigManager;
    }

    public Toggle provideToggle(PasscodeCheckSettings passcodeCheckSettings) {
        return passcodeCheckSettings;
    }

    public RiskyConfigListener provideLocalData(RiskyConfigManager riskyConfigManager) {
        return riskyConfigManager;
    }

}
