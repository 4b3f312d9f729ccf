/*
 * Base type for warnings queued for display, and serializable so they can travel in an Intent
 * Bundle. Equality and hashing depend only on the exact class and the URI. setUri changes that
 * URI, so a queued warning's identity changes when it is renamed.
 */
package com.peltara.appssecurity.security.warning;

import com.peltara.apk.ScannableResource;

import java.io.Serializable;

/**
 * Abstract class representing the kind of warning that needs to be shown to
 * the user.
 */
public abstract class Warning implements Serializable {

    private static final long serialVersionUID = 2828171404682741907L;

    private final String label;
    private String uri;

    /**
     * The label is fixed at construction. The URI stays mutable through setUri.
     */
    public Warning(String uri, byte[] hash, String label) {
        this.uri = uri;
        if (hash != null)
            hash = hash.clone();
        this.label = label;
    }

    public Warning(ScannableResource uri) {
        // Takes both the URI and the label from the resource and passes no hash.
        this(uri.getUri(), null, uri.getLabel());
    }

    public String getLabel() {
        return label;
    }

    public String getUri() {
        return uri;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Classes must match exactly, so a ResourceWarning and a ScannableWarning with the same
        // URI are not equal.
        if (getClass() != obj.getClass()) return false;
        Warning other = (Warning) obj;
        // Two warnings with null URIs are equal. The label is never compared.
        if (uri == null) {
            if (other.uri != null) return false;
        } else if (!uri.equals(other.uri)) return false;
        return true;
    }

    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Starts at 1 and adds the URI hash times 31, or 0 when the URI is null, so this stays
        // consistent with equals.
        result = prime * result + ((uri == null) ? 0 : uri.hashCode());
        return result;
    }

    @Override public String toString() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
