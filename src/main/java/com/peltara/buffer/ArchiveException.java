/*
 * Checked IOException subtype that carries only a message, for archive errors.
 */
package com.peltara.buffer;

import java.io.IOException;

/**
 * Error reading an archive.
 */
public class ArchiveException extends IOException {
    public ArchiveException(String message) {
        super(message);
    }
}
