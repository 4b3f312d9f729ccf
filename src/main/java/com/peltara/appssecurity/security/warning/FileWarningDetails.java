package com.peltara.appssecurity.security.warning;

/**
 * The warning shown for a threat file: its URI, name and hash.
 */
public class FileWarningDetails extends FileWarning {

    private static final long serialVersionUID = 8120640930187613529L;

    public FileWarningDetails(String uri, String name, byte[] hash, boolean isLocal) {
        super(uri, name, hash, isLocal);
    }
}
