/*
 * Carries a URL, a CertificateInfo message and an AcquisitionStatus value as a Wire message,
 * created directly or through the Builder. Neither route applies DEFAULT_URL or
 * DEFAULT_ACQUISITION_STATUS, so a field not set stays null and readers must substitute the
 * defaults themselves. Equality and hashing combine all three fields.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ProbeEndpoint extends Message {

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_URL = "";

    /**
     * UNSPECIFIED is the default exposed for readers; nothing in this class assigns it.
     */
    public static final AcquisitionStatus DEFAULT_ACQUISITION_STATUS = AcquisitionStatus.UNSPECIFIED;

    @ProtoField(tag = 1, type = STRING)
    public final String url;

    /**
     * A nested message field: equality and hashing defer to CertificateInfo's own equals and
     * hashCode.
     */
    @ProtoField(tag = 2)
    public final CertificateInfo certificate_info;

    @ProtoField(tag = 3, type = ENUM)
    public final AcquisitionStatus acquisition_status;


    private ProbeEndpoint(Builder builder) {
        this(builder.url, builder.certificate_info, builder.acquisition_status);
        setBuilder(builder);
    }

    public ProbeEndpoint(String url, CertificateInfo certificate_info, AcquisitionStatus acquisition_status) {
        this.url = url;
        this.certificate_info = certificate_info;
        this.acquisition_status = acquisition_status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProbeEndpoint)) return false;
        ProbeEndpoint o = (ProbeEndpoint) other;
        return equals(url, o.url)
                && equals(certificate_info, o.certificate_info)
                && equals(acquisition_status, o.acquisition_status);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = url != null ? url.hashCode() : 0;
            // Fields combine as (url*37 + certificate_info)*37 + acquisition_status, with null
            // fields counting 0; all three null gives 0, which the cache reads as unset, so it is
            // recomputed on each call.
            result = result * 37 + (certificate_info != null ? certificate_info.hashCode() : 0);
            // The enum's hash is identity based in Java, so this total can differ from one JVM run
            // to the next.
            result = result * 37 + (acquisition_status != null ? acquisition_status.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ProbeEndpoint> {

        public String url;
        public CertificateInfo certificate_info;
        public AcquisitionStatus acquisition_status;

        public Builder() {
        }

        public Builder(ProbeEndpoint probeEndpoint) {
            super(probeEndpoint);
            // The null check lets new Builder(null) act like new Builder(), leaving all three
            // fields unset.
            if (probeEndpoint == null) return;
            this.url = probeEndpoint.url;
            this.certificate_info = probeEndpoint.certificate_info;
            this.acquisition_status = probeEndpoint.acquisition_status;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder certificate_info(CertificateInfo certificate_info) {
            this.certificate_info = certificate_info;
            return this;
        }

        public Builder acquisition_status(AcquisitionStatus acquisition_status) {
            this.acquisition_status = acquisition_status;
            return this;
        }

        @Override
        public ProbeEndpoint build() {
            return new ProbeEndpoint(this);
        }
    }
}
