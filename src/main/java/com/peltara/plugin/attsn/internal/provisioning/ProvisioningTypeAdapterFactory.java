/*
 * Gson adapter factory that routes provisioning model types to the static typeAdapter(gson) method
 * each model class exposes. It tests the requested raw type against each known model class in
 * turn. For anything else it returns null, which Gson treats as not handled before moving on to
 * its next factory.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.peltara.provisioning.model.ServiceEligibilityInfo;
import com.peltara.provisioning.model.Terms;
import com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason;
import com.peltara.plugin.attsn.internal.provisioning.model.Plan;
import com.peltara.plugin.attsn.internal.provisioning.model.ServiceAccount;
import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;
import com.peltara.plugin.attsn.internal.provisioning.model.TermsInfo;

/**
 * TypeAdapterFactory for the provisioning model classes.
 */
final class ProvisioningTypeAdapterFactory extends GeneratedTypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw type drops generics, so a request for List<Plan> tests List and falls through to
        // null.
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom also accepts subclasses, so the first class in this chain that the
        // requested type extends wins. Two Plan classes and two ServiceAccount classes from
        // different packages are told apart only by their fully qualified names.
        if (com.peltara.plugin.attsn.internal.provisioning.model.Plan.class.isAssignableFrom(rawType)) {
            // Unchecked cast that holds because rawType is Plan or a subclass of it; a subclass
            // receives the base class's adapter.
            return (TypeAdapter<T>) Plan.typeAdapter(gson);
        } else if (com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason.class
                .isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) InEligibilityReason.typeAdapter(gson);
        } else if (com.peltara.provisioning.model.Plan.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) com.peltara.provisioning.model.Plan.typeAdapter(gson);
        } else if (com.peltara.provisioning.model.ServiceAccount.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) com.peltara.provisioning.model.ServiceAccount.typeAdapter(gson);
        } else if (ServiceAccount.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ServiceAccount.typeAdapter(gson);
        } else if (ServiceEligibility.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ServiceEligibility.typeAdapter(gson);
        } else if (ServiceEligibilityInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ServiceEligibilityInfo.typeAdapter(gson);
        } else if (Terms.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Terms.typeAdapter(gson);
        } else if (TermsInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TermsInfo.typeAdapter(gson);
        }
        // Null means this factory declines the type.
        return null;
    }
}
