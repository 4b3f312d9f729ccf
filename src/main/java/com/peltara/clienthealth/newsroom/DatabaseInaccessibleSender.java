/*
 * Reports a single client health event: a newsroom database that cannot be written. The Metron
 * event sender is fixed when the object is built. Each send logs a line, builds a ClientErrorLog
 * holding one ClientError, and passes that log to the sender. The ClientError carries the newsroom
 * component and the unwriteable newsroom error type.
 */
package com.peltara.clienthealth.newsroom;

import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.clienthealth.HealthEventSender;
import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import common.ClientError;
import common.ClientErrorLog;

import java.util.ArrayList;
import java.util.List;

public class DatabaseInaccessibleSender implements HealthEventSender {
    private final Logger logger = LoggerFactory.getLogger(DatabaseInaccessibleSender.class);
    private final MetronEventSender sender;

    public DatabaseInaccessibleSender() {
        // Takes the sender from the rest component of the MetronComponent that
        // Components.getComponent returns when the object is built.
        this(Components.getComponent(MetronComponent.class).getRestComponent(), new UuidGenerator(), new DeviceClock());
    }

    DatabaseInaccessibleSender(MetronEventSender sender, UuidGenerator uuidGenerator, DeviceClock clock) {
        this.sender = sender;
    }

    private ClientError buildNewsroomError() {
        return new ClientError.Builder()
                .component(ClientError.ClientErrorComponentType.COMPONENT_NEWSROOM)
                .newsroom_error(ClientError.ClientNewsroomErrorType.NEWSROOM_ERROR_UNWRITEABLE)
                .build();
    }

    private ClientErrorLog buildErrorLog() {
        List<ClientError> errorList = new ArrayList<ClientError>();
        // The log holds exactly this one error.
        errorList.add(buildNewsroomError());
        return new ClientErrorLog.Builder()
                .errors(errorList)
                .build();
    }

    @Override
    public void send() {
        logger.info("[ClientHealth] Sending database inaccessible event.");
        // A new log is built on every call, so repeated sends deliver separate but identical logs.
        sender.send(buildErrorLog());
    }
}
