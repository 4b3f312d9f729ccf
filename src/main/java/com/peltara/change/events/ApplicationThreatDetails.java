/*
 * Holds five strings describing an application linked to a threat, as an immutable Wire protocol
 * buffer message on tags 1 to 5. Values arrive through the public constructor or through the
 * nested Builder, whose setters fill public fields before build() passes the builder to a private
 * constructor. equals and hashCode cover the same five fields, and the hash is cached in the
 * inherited hashCode field after its first use.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ApplicationThreatDetails extends Message {

    /**
     * Nothing in this class applies these empty-string defaults, so a field left unset stays null
     * in the message.
     */
    public static final String DEFAULT_APPLICATION_NAME = "";
    public static final String DEFAULT_PACKAGE_NAME = "";
    public static final String DEFAULT_PATH = "";
    public static final String DEFAULT_FILE_NAME = "";
    public static final String DEFAULT_PACKAGE_SHA = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers identify fields in encoded data, so changing or reusing one breaks reading of
     * messages already written with the old numbering.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String application_name;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String package_name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String path;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String file_name;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String package_sha;

    public ApplicationThreatDetails(String application_name, String package_name, String path, String file_name, String package_sha) {
        this.application_name = application_name;
        this.package_name = package_name;
        this.path = path;
        this.file_name = file_name;
        this.package_sha = package_sha;
    }

    /**
     * Java requires the this(...) call first, so setBuilder runs after all fields are set and lets
     * the base Message take over whatever state the base builder keeps.
     */
    private ApplicationThreatDetails(Builder builder) {
        this(builder.application_name, builder.package_name, builder.path, builder.file_name, builder.package_sha);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplicationThreatDetails)) return false;
        ApplicationThreatDetails o = (ApplicationThreatDetails) other;
        return equals(application_name, o.application_name)
                && equals(package_name, o.package_name)
                && equals(path, o.path)
                && equals(file_name, o.file_name)
                && equals(package_sha, o.package_sha);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a message whose real hash is 0 recomputes it on every
        // call; caching works because all fields are final. Example: only application_name set,
        // with hash h, gives h*37^4, since each of the four null fields multiplies by 37 and adds
        // 0.
        int result = hashCode;
        if (result == 0) {
            result = (application_name != null ? application_name.hashCode() : 0);
            result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
            result = result * 37 + (path != null ? path.hashCode() : 0);
            result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
            result = result * 37 + (package_sha != null ? package_sha.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ApplicationThreatDetails> {

        public String application_name;
        public String package_name;
        public String path;
        public String file_name;
        public String package_sha;

        public Builder() {
            super();
        }

        /**
         * A null message yields an empty builder; otherwise the same field references are copied,
         * so later builder changes never alter the source message.
         */
        public Builder(ApplicationThreatDetails message) {
            super(message);
            if (message == null) return;
            this.application_name = message.application_name;
            this.package_name = message.package_name;
            this.path = message.path;
            this.file_name = message.file_name;
            this.package_sha = message.package_sha;
        }

        public Builder application_name(String application_name) {
            this.application_name = application_name;
            return this;
        }

        public Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder file_name(String file_name) {
            this.file_name = file_name;
            return this;
        }

        public Builder package_sha(String package_sha) {
            this.package_sha = package_sha;
            return this;
        }

        @Override
        public ApplicationThreatDetails build() {
            return new ApplicationThreatDetails(this);
        }
    }
}
