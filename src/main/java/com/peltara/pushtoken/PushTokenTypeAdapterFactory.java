/*
 * Gson TypeAdapterFactory that checks a requested type against ten model classes in a fixed order.
 * It hands back that class's static typeAdapter(gson), and Gson tries its other factories whenever
 * this one returns null.
 */
package com.peltara.pushtoken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.peltara.graphql.error.FaultDetail;
import com.peltara.graphql.error.PolicyException;
import com.peltara.graphql.error.RequestError;
import com.peltara.graphql.error.ServiceException;
import com.peltara.graphql.error.ServiceProvisioningError;
import com.peltara.graphql.error.SoapFault;
import com.peltara.net.auth.token.AccessTokenInfo;
import com.peltara.snap.SnapErrorMessageResponse;
import com.peltara.y0.c.d.d.snaptoken.SnapTokenResponse;

// Returns the matching type adapter for each supported model class, or null for any other type
public final class PushTokenTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw class is examined, so generic type arguments of the request play no part.
        Class<? super T> rawType = type.getRawType();

        // isAssignableFrom also matches subclasses, so a request for a subclass gets the base
        // type's adapter. The first matching check wins.
        if (AccessTokenInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AccessTokenInfo.typeAdapter(gson);
        }
        if (FaultDetail.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FaultDetail.typeAdapter(gson);
        }
        if (SoapFault.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SoapFault.typeAdapter(gson);
        }
        if (PolicyException.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PolicyException.typeAdapter(gson);
        }
        // Requests for PushTokenSigningKeyDetailsValue or AutoValue_PushTokenSigningKeyDetails
        // also land here, since both extend PushTokenSigningKeyDetails.
        if (PushTokenSigningKeyDetails.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PushTokenSigningKeyDetails.typeAdapter(gson);
        }
        if (RequestError.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RequestError.typeAdapter(gson);
        }
        if (ServiceException.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ServiceException.typeAdapter(gson);
        }
        if (ServiceProvisioningError.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ServiceProvisioningError.typeAdapter(gson);
        }
        if (SnapErrorMessageResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SnapErrorMessageResponse.typeAdapter(gson);
        }
        if (SnapTokenResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SnapTokenResponse.typeAdapter(gson);
        }
        
        return null;
    }
}
