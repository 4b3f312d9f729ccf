package com.peltara.plugin.location.internal;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.evsaza.Command;
import com.peltara.evsaza.CommandBuilder;
import com.peltara.evsaza.EvsazaCommand;
import com.peltara.location.di.LocationInitiatorSink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONObject;

/**
 * Turns a pushed locate command into a server initiated location request. Without location
 * permission the command does nothing.
 */
public class LocationCommandBuilder implements CommandBuilder {

    private static final Logger logger = LoggerFactory.getLogger(LocationCommandBuilder.class);

    /**
     * No accuracy preference; the request is monitored for three minutes.
     */
    static final int SERVER_MAX_LOCATION_ACCURACY = 0;
    static final int SERVER_MAX_MONITOR_TIME = 180;

    private final LocationInitiatorSink requester;
    private final PermissionChecker permissionChecker;
    private final Command command;

    public LocationCommandBuilder(LocationInitiatorSink requester,
                                  PermissionChecker permissionChecker,
                                  Command command) {
        this.requester = requester;
        this.permissionChecker = permissionChecker;
        this.command = command;
    }

    @Override
    public EvsazaCommand makeCommandForPayload(JSONObject payload, final String messageId) {
        return new EvsazaCommand(messageId) {
            @Override
            public Runnable getActionForCommand() {
                return () -> {
                    if (permissionChecker.anyDenied(DeviceCheckinController.LOCATION_PERMISSIONS)) {
                        logger.warn("Locate command {} dropped: no location permission", messageId);
                        return;
                    }
                    requester.accept(LocationInitiatorDetails.create(
                            LocationInitiatorDetails.LocationInitiator.SERVER_INITIATED,
                            SERVER_MAX_LOCATION_ACCURACY,
                            SERVER_MAX_MONITOR_TIME,
                            messageId,
                            LocationInitiatorDetails.EVSAZA_CMD_ORIGIN_TYPE));
                };
            }

            @Override
            public boolean dropIfOlder() {
                return false;
            }

            @Override
            public String getIssuer() {
                return command.getIssuer();
            }

            @Override
            public String getSubject() {
                return command.getSubject();
            }
        };
    }

    @Override
    public String getIssuer() {
        return command.getIssuer();
    }

    @Override
    public String getSubject() {
        return command.getSubject();
    }
}
