package com.peltara.plugin.partnercommons.provider;

/**
 * Module that binds the partner id source to {@link PartnerIdHolder}.
 */
public class PartnerIdModule {

    PartnerIdSource providePartnerIdSource(PartnerIdHolder holder) {
        return holder;
    }
}
