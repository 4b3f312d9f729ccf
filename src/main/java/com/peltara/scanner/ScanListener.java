/*
 * Callback contract for a scan: start, finish and cancel signals, plus found threats
 * (LoadedLibrary), apps (ConfigurationData) and files (FileEntry), each delivered as a Collection.
 */
package com.peltara.scanner;

import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationData;
import com.peltara.newsroom.telemetry.firmware.FileEntry;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrary;

import java.util.Collection;

public interface ScanListener {
    void onScanStarted();
    void onThreatsFound(Collection<LoadedLibrary> threats);
    void onScanFinished();
    void onAppsFound(Collection<ConfigurationData> info);
    void onScanCancelled();
    void onFilesFound(Collection<FileEntry> entries);
}
