/*
 * Holds shared Tika MediaType constants, each parsed once during class initialization, so other
 * code can refer to a type without parsing its string again. The constants cover generic binary
 * and archive types, Android packages and resources, Dalvik and ELF binaries, the EICAR test type,
 * and several audio and video types. Static fields and static blocks run in the order they are
 * declared.
 */
package com.peltara.mime;

import org.apache.tika.mime.MediaType;

/**
 * Convenience collection of often used MIME types
 */
public class MimeTypes {

    /**
     * Generic binary type, kept beside the more specific archive and executable types below.
     */
    public static final MediaType octetStream = MediaType.parse("application/octet-stream");

    public static final MediaType javaArchive = MediaType.parse("application/java-archive");

    // RIM
    static {
        MediaType.parse("application/vnd.rim.cod");
    }

    // Android Package Archive
    public static final MediaType androidPackage = MediaType.parse("application/vnd.android.package-archive");

    // Dalvik Virtual Machine format
    public static final MediaType dalvikVm = MediaType.parse("application/dalvik-vm");

    // Linux shared objects
    public static final MediaType elfSharedObject = MediaType.parse("application/elf-dynamic-shared-object");
    public static final MediaType elfExecutable = MediaType.parse("application/elf-executable");
    public static final MediaType elfUnknown = MediaType.parse("application/elf-unknown");

    // General ZIP File
    public static final MediaType zip = MediaType.parse("application/zip");

    // Android Resources
    public static final MediaType androidResourceXml = MediaType.parse("application/android-resource+xml");

    static {
        MediaType.parse("Application/android-resource+arsc");
    }

    // EICAR test file
    public static final MediaType eicar = MediaType.parse("application/eicar");

    // Other programming dependency and executable formats
    static {
        MediaType.parse("application/x-itunes-ipa");
        MediaType.parse("application/x-macho");
    }

    // Media
    public static final MediaType video3gpp = MediaType.parse("video/3gpp");
    public static final MediaType video3gpp2 = MediaType.parse("video/3gpp2");
    public static final MediaType mp4 = MediaType.parse("video/mp4");
    /**
     * An audio type, although it is grouped under Media with the video types.
     */
    public static final MediaType mpeg = MediaType.parse("audio/mpeg");

    static {
        MediaType textPlain = MediaType.TEXT_PLAIN;
    }

    // TCP dump
    static {
        MediaType.parse("application/vnd.tcpdump.pcap");
    }

    // JSON
    static {
        MediaType.parse("application/json");
    }
}
