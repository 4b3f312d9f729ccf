/*
 * Describes a process found by a /proc/pid scan as an immutable Wire protobuf message holding the
 * process path and its security context string. Values come through the Builder's chained setters
 * and build(), or through the two-argument constructor, and are stored unchanged. equals and
 * hashCode cover both fields, and the hash is cached after first use.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Relevant information for an event triggered by /proc/pid
 */
public final class ProcPidScan extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * The constructors do not apply these defaults, so unset fields remain null.
     */
    public static final String DEFAULT_PATH = "";
    public static final String DEFAULT_SECURITY_CONTEXT = "";

    /**
     * The path of the process
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String path;

    /**
     * The security context of the process
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String security_context;

    private ProcPidScan(Builder builder) {
        this(builder.path, builder.security_context);
        setBuilder(builder);
    }

    public ProcPidScan(String path, String security_context) {
        this.path = path;
        this.security_context = security_context;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProcPidScan)) return false;
        ProcPidScan other = (ProcPidScan) o;
        // Both fields must match for equality, and because the class is final only another
        // ProcPidScan can be equal.
        return equals(path, other.path)
                && equals(security_context, other.security_context);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // For path "/a" (string hash 1554) and a null security_context, the hash is 1554*37 =
            // 57498. With both fields null it is 0, the uncomputed marker, so it is recomputed on
            // each call.
            result = path != null ? path.hashCode() : 0;
            result = result * 37 + (security_context != null ? security_context.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ProcPidScan> {
        public String path;
        public String security_context;

        public Builder() {
        }

        public Builder(ProcPidScan message) {
            super(message);
            // A null message leaves both fields null.
            if (message == null) return;
            this.path = message.path;
            this.security_context = message.security_context;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder security_context(String security_context) {
            this.security_context = security_context;
            return this;
        }

        @Override
        public ProcPidScan build() {
            // Neither field is REQUIRED, so an empty builder builds successfully.
            return new ProcPidScan(this);
        }
    }
}
