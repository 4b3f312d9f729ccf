package com.peltara.metron;

import com.peltara.components.ApplicationProvider;

/**
 * Provides a way to retrieve the sizer resolver.
 */
public interface MetronComponent extends ApplicationProvider {

    /**
     * Get the message settings provider.
     * @return SettingsProvider instance.
     */
    SettingsProvider getSettingsProvider();

    /**
     * Get the sizer resolver
     * @return SizerResolver instance
     */
    SizerResolver getSizerResolver();

    /**
     * Get the application metadata provider
     * @return MetronMetadata instance
     */
    MetronMetadata getExtraMetadataProvider();

    /**
     * Get the metron event sender.
     * @return MetronEventSender
     */
    MetronEventSender getRestComponent();
}
