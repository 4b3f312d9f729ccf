package com.peltara.acquisition;

import com.peltara.acquisition.describe.CandidateFormatter;
import com.peltara.components.ApplicationProvider;

/**
 * A provider that also supplies the formatter for candidates.
 */
public interface BinaryStore extends ApplicationProvider  {
    public CandidateFormatter getCandidateFormatter();
}
