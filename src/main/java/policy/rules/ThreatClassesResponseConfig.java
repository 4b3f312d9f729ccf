/*
 * Wire protocol buffer message holding a repeated enum field, the threat classes under tag 1.
 * Builder sets the list and build() goes through the private constructor, which attaches the
 * builder to the base class. Equality and the cached hash depend only on the list.
 */
package policy.rules;

import com.peltara.bluffdale.enums.ThreatClass;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ThreatClassesResponseConfig extends Message {
    /**
     * Default for an unset list; neither constructor reads it.
     */
    public static final List<ThreatClass> DEFAULT_THREAT_CLASSES = Collections.emptyList();
    private static final long serialVersionUID = 0;

    /**
     * Because of type erasure the List element type is not visible at runtime, so enumType names
     * the enum Wire uses for each element.
     */
    @ProtoField(enumType = ThreatClass.class, label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.ENUM)
    public final List<ThreatClass> threat_classes;

    public ThreatClassesResponseConfig(List<ThreatClass> threatClasses) {
        this.threat_classes = Message.immutableCopyOf(threatClasses);
    }

    private ThreatClassesResponseConfig(Builder builder) {
        this(builder.threat_classes);
        // Comes after this(...), so the list is already stored when the builder reaches the base
        // class.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThreatClassesResponseConfig)) {
            return false;
        }
        return equals(this.threat_classes, ((ThreatClassesResponseConfig) obj).threat_classes);
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        // Zero means "not cached", so a list hashing to exactly 0 is recomputed on each call
        // without changing the result.
        if (cached != 0) {
            return cached;
        }
        List<ThreatClass> list = this.threat_classes;
        // Null and empty lists both hash to 1. Element hashes are enum identity hashes, so the
        // value changes between JVM runs.
        int hashCode = list != null ? list.hashCode() : 1;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<ThreatClassesResponseConfig> {
        public List<ThreatClass> threat_classes;

        public Builder(ThreatClassesResponseConfig threatClassesResponseConfig) {
            super(threatClassesResponseConfig);
            if (threatClassesResponseConfig == null) {
                return;
            }
            // The source list passes through Wire's copyOf before the builder holds it.
            this.threat_classes = Message.copyOf(threatClassesResponseConfig.threat_classes);
        }

        public Builder threat_classes(List<ThreatClass> threatClasses) {
            // A list containing a null element is refused here by Wire's checkForNulls.
            this.threat_classes = Message.Builder.checkForNulls(threatClasses);
            return this;
        }

        public Builder() {
        }

        @Override
        public ThreatClassesResponseConfig build() {
            return new ThreatClassesResponseConfig(this);
        }
    }
}
