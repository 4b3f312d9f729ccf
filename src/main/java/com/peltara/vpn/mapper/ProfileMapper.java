package com.peltara.vpn.mapper;

import com.peltara.provisioning.model.Terms;
import com.peltara.provisioning.state.ServiceTier;

/**
 * Mapper from {@link ServiceTier} to {@link Terms}.
 */
public interface ProfileMapper {

    /**
     * Produces the terms that correspond to the given service tier.
     */
    Terms map(ServiceTier tier);
}
