/*
 * Turns the HTTP status and parsed error body of a provisioning response into an ErrorType.
 * mapHttpStatus sends 200, 201, 202, 204 and 304 to OK, a fixed set of client and server error
 * codes to mapFaultError, and anything else to OTHER. mapFaultError picks one mapper by which part
 * of the body is present: policy exception, then service exception, then gateway fault, then
 * root-level OAuth fields. parseResponseBody separately accepts a raw body only if it is a JSON
 * object with a recognised key. isAuthFailureStatus is the status test AccessTokenManager uses to
 * clear tokens after a failed refresh.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.y0.c.errors.ErrorType;
import com.peltara.graphql.error.RequestError;
import com.peltara.graphql.error.ServiceProvisioningError;
import com.peltara.plugin.attsn.internal.provisioning.model.ServiceMessageCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class ResponseErrorMapper {

    private static final Logger logger = LoggerFactory.getLogger(ResponseErrorMapper.class);

    /**
     * Compares the root error string ignoring case, so "Invalid_Grant" gives INVALID_GRANT; a null
     * error or null string falls through all three checks to SERVER_ERROR.
     */
    private ErrorType mapOAuthError(ServiceProvisioningError error) {
        String errorCode = null;
        if (error != null) {
            errorCode = error.getError();
        }

        if ("invalid_client".equalsIgnoreCase(errorCode)) {
            return ErrorType.INVALID_CLIENT;
        }

        if ("invalid_grant".equalsIgnoreCase(errorCode)) {
            return ErrorType.INVALID_GRANT;
        }

        if ("invalid_scope".equalsIgnoreCase(errorCode)) {
            return ErrorType.INVALID_SCOPE;
        }

        // Every OAuth error other than the three types above
        return ErrorType.SERVER_ERROR;
    }

    private ErrorType mapGatewayError(ServiceProvisioningError error) {
        ErrorType errorType = ErrorType.SERVER_ERROR;

        // Reached only when getFault is non-null; any faultstring other than "Gateway Timeout", in
        // any letter case, leaves SERVER_ERROR.
        if ("Gateway Timeout".equalsIgnoreCase(error.getFault().getFaultstring())) {
            errorType = ErrorType.GATEWAY_TIMEOUT;
        }

        return errorType;
    }

    private ErrorType mapPolicyError(ServiceProvisioningError error) {
        ErrorType errorType = ErrorType.SERVER_ERROR;

        // Reached only when a policy exception is present; its message id selects the result.
        ProvisioningMsgId msgId = ProvisioningMsgId.fromMsgId(error.getRequestError().getPolicyException().getMessageId());
        switch (msgId) {
        case POL9200:
        case POL9201:
        case POL9202:
        case POL9203:
        case POL9204:
        case POL9205:
        case POL9206:
        case POL9207:
        case POL9208:
        case POL9209:
        case POL9210:
        case POL9211:
        case POL9213:
        case POL9214:
        case POL9215:
        case POL9221:
            return ErrorType.INVALID_SUBSCRIBER;

        case POL9212:
            return ErrorType.ACCOUNT_ALREADY_EXISTS;

        // Yields ACCESS_TOKEN_EXPIRED only when the text is "invalid accesstoken" ignoring case;
        // any other text breaks out with SERVER_ERROR.
        case POL0001:
            if ("invalid accesstoken".equalsIgnoreCase(error.getRequestError().getPolicyException().getText())) {
                errorType = ErrorType.ACCESS_TOKEN_EXPIRED;
            }
            break;

        default:
            errorType = ErrorType.SERVER_ERROR;
            break;
        }

        return errorType;
    }

    private ErrorType mapServiceError(ServiceProvisioningError error) {
        ErrorType errorType = ErrorType.SERVER_ERROR;

        ServiceMessageCode code = ServiceMessageCode.fromMsgId(error.getRequestError().getServiceException().getMessageId());
        // Reached only when a service exception is present and no policy exception is; unlisted
        // codes give SERVER_ERROR.
        switch (code) {
        case SVC0001:
        case SVC0002:
        case SVC0003:
        case SVC9201:
        case SVC9202:
        case SVC9204:
        case SVC9205:
        case SVC9210:
        case SVC9216:
            errorType = ErrorType.INVALID_INPUT;
            break;

        case SVC9215:
        case SVC9217:
            errorType = ErrorType.INVALID_SUBSCRIBER;
            break;

        case SVC9203:
            errorType = ErrorType.TERMS_NOT_ACCEPTED;
            break;

        default:
            errorType = ErrorType.SERVER_ERROR;
            break;
        }

        return errorType;
    }

    public ErrorType mapHttpStatus(int statusCode, ServiceProvisioningError error) {
        switch (statusCode) {
        case HttpURLConnection.HTTP_OK:
        case HttpURLConnection.HTTP_CREATED:
        case HttpURLConnection.HTTP_ACCEPTED:
            return ErrorType.OK;

        case HttpURLConnection.HTTP_NO_CONTENT:
        case HttpURLConnection.HTTP_NOT_MODIFIED:
            return ErrorType.OK;

        case HttpURLConnection.HTTP_BAD_REQUEST:
        case HttpURLConnection.HTTP_FORBIDDEN:
        case HttpURLConnection.HTTP_NOT_FOUND:
        case HttpURLConnection.HTTP_BAD_METHOD:
        case HttpURLConnection.HTTP_ENTITY_TOO_LARGE:
        case HttpURLConnection.HTTP_REQ_TOO_LONG:
        case HttpURLConnection.HTTP_UNSUPPORTED_TYPE:
        case HttpURLConnection.HTTP_UNAUTHORIZED:
        case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
        case HttpURLConnection.HTTP_CONFLICT:
        case HttpURLConnection.HTTP_INTERNAL_ERROR:
        case HttpURLConnection.HTTP_UNAVAILABLE:
        case 419:   //HTTP Authentication Timeout
        case 411:   //HTTP Length Required
            // The body may be null here, and mapFaultError then returns SERVER_ERROR. Example: 500
            // with a null body gives SERVER_ERROR, while 302 with any body gives OTHER.
            return mapFaultError(error);

        default:
            return ErrorType.OTHER;
        }
    }

    /**
     * Returns null for a null or empty body, text that is not a JSON object, or an object with
     * none of the known keys. Otherwise it returns the object re-serialised, whose key order and
     * spacing may differ from the input. The bytes are decoded with the platform default charset.
     */
    public String parseResponseBody(byte[] responseBody) {
        String responseJSON=null;

        if(responseBody!=null && responseBody.length>0) {
            JSONObject jObj=null;
            try {
                jObj=new JSONObject(new String(responseBody));
            }catch (JSONException jExp){
                logger.debug("SnSp getJson JSONException= "+jExp.getMessage());
                jObj=null;
            }

            // A parse failure left jObj null, which hasKnownTokenField rejects, so the result
            // stays null.
            if(hasKnownTokenField(jObj)) {
                responseJSON = jObj.toString();
            }
        }

        return responseJSON;
    }

    boolean hasKnownTokenField(JSONObject jObj){
        if(jObj==null){
            return false;
        }
        // One key is enough and values are not checked: {"error":""} passes, {"foo":1} does not.
        return (jObj.has("access_token") ||
                jObj.has("tc")           ||
                jObj.has("plan")         ||
                jObj.has("serviceEligibility") ||
                jObj.has("serviceId")    ||
                jObj.has("requestError") ||
                jObj.has("serviceAccount")   ||
                jObj.has("policyException")  ||
                jObj.has("serviceException") ||
                jObj.has("error") ||
                jObj.has("fault"));
    }

    private ErrorType mapFaultError(ServiceProvisioningError error) {
        ErrorType errorType = ErrorType.SERVER_ERROR;
        RequestError requestError = error != null ? error.getRequestError() : null;
        // Example: a body whose only content is a fault, with no requestError and no root error
        // string, returns SERVER_ERROR here and never reaches mapGatewayError.
        if (requestError == null && (error == null || error.getError() == null)) {
            return errorType;
        }

        // Order sets precedence: a policy exception wins over a service exception, which wins over
        // a fault.
        if (requestError != null && requestError.getPolicyException() != null) {    // mapping to SNSP error type
            errorType = mapPolicyError(error);
        } else if (requestError != null && requestError.getServiceException() != null) {    // mapping to SNSP error type
            errorType = mapServiceError(error);
        } else if (error.getFault() != null) {
            errorType = mapGatewayError(error);
        } else {
            // the error fields are at the root level of the response, instead of inside a 'requestError' object.
            errorType = mapOAuthError(error);
        }

        return errorType;
    }

    public boolean isAuthFailureStatus(int statusCode) {
        // Example: 400, 401, 403 and 419 return true; 404 and 500 return false.
        return statusCode == HttpURLConnection.HTTP_BAD_REQUEST
                || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || statusCode == HttpURLConnection.HTTP_FORBIDDEN
                || statusCode == 419;
    }
}
