/*
 * Supplies three command registrations and two bindings. Each command method pairs a fixed issuer
 * and subject Command with the builder passed in. Each binding returns its argument unchanged as
 * an interface type. The factory classes in this package call these methods through static provide
 * methods that reject a null result.
 */
package com.peltara.commands.di;

import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.commands.entitler.EntitlerCommandBuilder;
import com.peltara.commands.entitler.NotificationSetup;
import com.peltara.vpn.profile.update.ProfileUpdateCommandBuilder;
import com.peltara.vpn.profile.update.VpnProfileRefresher;
import com.peltara.vpn.profile.update.VpnProfileRefresherImpl;
import com.peltara.app.product.registration.registrar.command.RegistrarCommandBuilder;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.evsaza.Command;

/**
 * Provides the evsaza commands handled here and the bindings they rely on.
 */
public class CommandModule {

    /**
     * The issuer and subject strings here match the ones EntitlerCommandBuilder reports from
     * getIssuer and getSubject.
     */
    CommandWithBuilder entitlerCommand(EntitlerCommandBuilder builder) {
            return new CommandWithBuilder(new Command("entitler", "features"), builder);
    }

    CommandWithBuilder vpnProfileCommand(ProfileUpdateCommandBuilder builder) {
            return new CommandWithBuilder(new Command("vpnprofile", "update_profile"), builder);
    }

    CommandWithBuilder registrarCommand(RegistrarCommandBuilder builder) {
            return new CommandWithBuilder(new Command("registrar", "snap_token"), builder);
    }

    /**
     * No wrapping happens, so the listener returned is the same NotificationSetup object that was
     * passed in.
     */
    ApplicationOnCreateListener bindProfileSetup(NotificationSetup profileSetup) {
        return profileSetup;
    }

    /**
     * Narrows the concrete refresher to its interface; the instance is returned as is.
     */
    VpnProfileRefresher bindVpnProfileRefresher(VpnProfileRefresherImpl refresher) {
        return refresher;
    }
}
