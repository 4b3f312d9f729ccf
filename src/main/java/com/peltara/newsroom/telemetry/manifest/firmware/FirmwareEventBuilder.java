package com.peltara.newsroom.telemetry.manifest.firmware;

import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Filesystem;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.newsroom.telemetry.firmware.FileEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the filesystems manifest event from firmware file entries.
 */
public class FirmwareEventBuilder {

    private static final String ROOT = "/";

    /**
     * All entries go into one filesystem rooted at "/", sorted by path, so the same files always
     * give the same manifest.
     */
    public FilesystemsManifest build(Collection<FileEntry> entries) {
        List<FileEntry> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, new Comparator<FileEntry>() {
            @Override
            public int compare(FileEntry a, FileEntry b) {
                return a.getPath().compareTo(b.getPath());
            }
        });
        List<File> files = new ArrayList<>(sorted.size());
        for (FileEntry entry : sorted) {
            files.add(FileEntry.toMessage(entry));
        }
        Filesystem filesystem = new Filesystem.Builder().root(ROOT).files(files).build();
        return new FilesystemsManifest.Builder()
                .filesystems(Collections.singletonList(filesystem))
                .build();
    }
}
