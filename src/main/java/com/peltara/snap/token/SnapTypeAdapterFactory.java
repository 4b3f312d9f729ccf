/*
 * Gson TypeAdapterFactory that maps ten value types to the adapters returned by their own static
 * typeAdapter methods, so Gson reads and writes them through those adapters. Matching uses
 * isAssignableFrom on the requested raw type, so a subclass of a listed type, such as a generated
 * implementation, gets the adapter of the listed type.
 */
package com.peltara.snap.token;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.peltara.net.auth.token.AccessTokenInfo;
import com.peltara.snap.SnapErrorMessageResponse;
import com.peltara.y0.c.d.d.snaptoken.SnapTokenResponse;
import com.peltara.pushtoken.PushTokenSigningKeyDetails;
import com.peltara.graphql.error.FaultDetail;
import com.peltara.graphql.error.PolicyException;
import com.peltara.graphql.error.RequestError;
import com.peltara.graphql.error.ServiceException;
import com.peltara.graphql.error.ServiceProvisioningError;
import com.peltara.graphql.error.SoapFault;

final class SnapTypeAdapterFactory extends BaseTypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // Supplies the adapters of the value types listed below; any other type gets null.
        final Class<AccessTokenInfo> authClass = AccessTokenInfo.class;
        // getRawType drops generic parameters, so only the class is compared.
        final Class rawType = typeToken.getRawType();
        TypeAdapter<T> typeAdapter = null;
        // Checks run in order and the first match wins; the order matters only if a type extends
        // more than one listed class.
        if(authClass.isAssignableFrom(rawType)) {
            // The cast is unchecked: the adapter for the listed class is returned for T, which is
            // that class or a subclass of it.
            typeAdapter = (TypeAdapter<T>) AccessTokenInfo.typeAdapter(gson);
        } else if (FaultDetail.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) FaultDetail.typeAdapter(gson);
        } else if (SoapFault.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) SoapFault.typeAdapter(gson);
        } else if (PolicyException.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) PolicyException.typeAdapter(gson);
        } else if (PushTokenSigningKeyDetails.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) PushTokenSigningKeyDetails.typeAdapter(gson);
        } else if (RequestError.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) RequestError.typeAdapter(gson);
        } else if (ServiceException.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) ServiceException.typeAdapter(gson);
        } else if (ServiceProvisioningError.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) ServiceProvisioningError.typeAdapter(gson);
        } else if (SnapErrorMessageResponse.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) SnapErrorMessageResponse.typeAdapter(gson);
        } else if (SnapTokenResponse.class.isAssignableFrom(rawType)) {
            typeAdapter = (TypeAdapter<T>) SnapTokenResponse.typeAdapter(gson);
        }

        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to its other factories.
        return typeAdapter;
    }
}
