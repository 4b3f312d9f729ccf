package com.peltara.evsaza;

import org.json.JSONObject;

/**
 * Makes the {@link EvsazaCommand} for one issuer and subject out of a downloaded command's
 * payload.
 */
public interface CommandBuilder {

    EvsazaCommand makeCommandForPayload(JSONObject payload, String messageId);

    String getIssuer();

    String getSubject();
}
