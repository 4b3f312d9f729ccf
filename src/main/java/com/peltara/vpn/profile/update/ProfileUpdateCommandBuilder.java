/*
 * Turns a push message into a command whose action refreshes the VPN profile only when the JSON
 * payload's command field equals NEW_PROFILE, ignoring case. The builder's refresher field is set
 * by ProfileUpdateCommandBuilderMembersInjector. Each NewProfileCommand copies that reference when
 * it is made, so assigning the field later does not change commands already built.
 */
package com.peltara.vpn.profile.update;

import com.peltara.evsaza.CommandBuilder;
import com.peltara.evsaza.EvsazaCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps evsaza messages with issuer "vpnprofile" and subject "update_profile" to
 * NewProfileCommand. Each command gets the refresher the builder holds when the command is made.
 */
public class ProfileUpdateCommandBuilder implements CommandBuilder {
    private static final Logger LOG = LoggerFactory.getLogger(ProfileUpdateCommandBuilder.class);
    /**
     * Package-private so the members injector can assign it. It must be set before
     * makeCommandForPayload is called, or the command's action has no refresher to call.
     */
    VpnProfileRefresher refresher;

    @Override
    public EvsazaCommand makeCommandForPayload(JSONObject payload, String message) {
        return new NewProfileCommand(payload, message, refresher);
    }

    @Override
    public String getIssuer() {
        return "vpnprofile";
    }

    @Override
    public String getSubject() {
        return "update_profile";
    }

    static class NewProfileCommand extends EvsazaCommand {

        private JSONObject payload;
        private VpnProfileRefresher refresher;

        private NewProfileCommand(JSONObject payload, String message, VpnProfileRefresher refresher) {
            super(message);
            this.payload = payload;
            this.refresher = refresher;
        }

        @Override
        public Runnable getActionForCommand() {
            // The check and the refresh happen only when the returned Runnable is run, not when
            // the command is built.
            return () -> {
                LOG.debug("VPN push notification received");
                if (isNewProfileCommand(payload)) {
                    refresher.refresh();
                }

            };
        }

        /**
         * For example, {"command":"new_profile"} gives true, while {"command":"UPDATE"} or an
         * empty string gives false. A payload without the key makes getString throw JSONException,
         * which is logged and also gives false.
         */
        private boolean isNewProfileCommand(JSONObject payload) {
            boolean isNewProfile = false;
            try {
                String commandType = payload.getString("command");
                if (StringUtils.isEmpty(commandType)) {
                    return isNewProfile;
                }
                if (commandType.equalsIgnoreCase("NEW_PROFILE")) {
                    isNewProfile = true;
                }
            } catch (JSONException e) {
                LOG.error("Error while evaluating new profile state : " + e);
            }
            return isNewProfile;
        }

        @Override
        public boolean dropIfOlder() {
            return false;
        }

        /**
         * Repeats the builder's issuer, so the command and the builder report the same pair.
         */
        @Override
        public String getIssuer() {
            return "vpnprofile";
        }

        @Override
        public String getSubject() {
            return "update_profile";
        }
    }
}
