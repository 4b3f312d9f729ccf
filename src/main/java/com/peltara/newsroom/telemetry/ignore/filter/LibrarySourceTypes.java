package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.newsroom.telemetry.ignore.source.SourceType;

public enum LibrarySourceTypes implements SourceType {
    LIBRARIES
}
