/*
 * Builds the JSON body of a SNAP access token request from the SNAP token, the nonce and an
 * HMAC-SHA256 signature that StringCipher computes from the signing key and the SNAP token,
 * turning any failure into AccessTokenException.
 */
package com.peltara.snap.token;

import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.snap.token.access.AccessTokenException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class SnapAccessTokenRequestSigner {

    private static final Logger logger = LoggerFactory.getLogger(SnapAccessTokenRequestSigner.class);

    private final StringCipher hmacSigner;

    SnapAccessTokenRequestSigner(StringCipher hmacSigner) {
        this.hmacSigner = hmacSigner;
    }

    public JSONObject buildRequestBody(SnapAccessTokenRequestDetails details) {
        JSONObject body = new JSONObject();

        try {
            body.put("SNAPToken", details.getSnapToken());
            body.put("nonce", details.getNonce());
            // Passes the signing key first and the SNAP token second to hmacSha256; swapping them
            // would change the signature.
            body.put("signature", hmacSigner.hmacSha256(details.getSigningKey(), details.getSnapToken()));
            return body;
        } catch (JSONException e) {
            logger.error("SnapAccessTokenRequestParams Error building snap Access token request json");
            throw new AccessTokenException("Error building snap Access token request json", e);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | InvalidKeyException e) {
            logger.error("SnapAccessTokenRequestParams Error building HmacSha256 signature", e);
            throw new AccessTokenException("Error building HmacSha256 signature", e);
        }
    }
}
