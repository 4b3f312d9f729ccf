/*
 * Immutable Wire protobuf message describing a policy: identifying guids, tenant, type, state, an
 * integer severity, repeated rules, actions and device platforms, a classification, timestamps
 * held as strings, a customized flag, a Dictionary of tags and a template id. Instances come from
 * the public seventeen-argument constructor or from the nested Builder, whose build() hands itself
 * to the private constructor. Both constructors copy the three lists into immutable lists. The
 * nested SeverityValues enum names severity levels, but the severity field is a plain INT32 and is
 * not limited to them. equals compares all seventeen fields, and hashCode caches its fold of them
 * in the inherited hashCode field.
 */
package policy;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import common.Device;
import common.Dictionary;

import java.util.Collections;
import java.util.List;

import policy.actions.Action;
import policy.rules.Rule;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class Policy extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Globally Unique Identifer for the policy.
     */
    public static final String DEFAULT_POLICY_GUID = "";

    /**
     * Identifier of the tenant that this policy belongs to.
     */
    public static final String DEFAULT_TENANT_ID = "";

    /**
     * Type of the policy.
     *
     * @see policy.PolicyType
     */
    public static final PolicyType DEFAULT_TYPE = PolicyType.UNKNOWN;

    /**
     * State of the policy.
     */
    public static final PolicyState DEFAULT_STATE = PolicyState.INACTIVE;

    /**
     * Severity of the policy.
     *
     * @see policy.Policy.SeverityValues
     */
    public static final Integer DEFAULT_SEVERITY = 0;

    /**
     * Named severity levels with non-consecutive numbers (NONE 1 up to HIGH 8, plus INHERITED
     * 9999). The severity field stores only the int, so writers pass e.g.
     * SeverityValues.HIGH.getValue() = 8, and readers map numbers back to names themselves.
     */
    public enum SeverityValues implements ProtoEnum {
        NONE(1),
        ADVISORY(2),
        LOW(3),
        MEDIUM(5),
        HIGH(8),
        INHERITED(9999);

        private final int value;
        private SeverityValues(final int value) { this.value = value; }
        @Override public final int getValue() { return value; }
    }

    /**
     * Rules of the policy.
     *
     * @see policy.rules.Rule
     */
    public static final List<Rule> DEFAULT_RULES = Collections.emptyList();

    /**
     * Actions of the policy.
     *
     * @see policy.actions.Action
     */
    public static final List<Action> DEFAULT_ACTIONS = Collections.emptyList();
    /**
     * Like the defaults above, these are not applied by either constructor, so an unset field
     * stays null in the built message.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_CREATED_AT = "";
    public static final String DEFAULT_UPDATED_AT = "";
    /**
     * The default is an empty list, which differs from the null a Builder field holds until
     * platforms() is called.
     */
    public static final List<Device.Platform> DEFAULT_PLATFORMS = Collections.emptyList();
    public static final PolicyClassification DEFAULT_CLASSIFICATION = PolicyClassification.POLICY_CLASSIFICATION_UNKNOWN;
    public static final String DEFAULT_GROUP_GUID = "";
    public static final String DEFAULT_PARENT_GUID = "";
    public static final Boolean DEFAULT_CUSTOMIZED = false;
    public static final String DEFAULT_TEMPLATE_ID = "";

    /**
     * Tag numbers 1 to 18 (9 is not used here) fix each field's identity on the wire; changing or
     * reusing one breaks decoding of policies already encoded.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String policy_guid;

    @ProtoField(tag = 2, type = STRING)
    public final String tenant_id;

    @ProtoField(tag = 3, type = ENUM)
    public final PolicyType type;

    @ProtoField(tag = 4, type = ENUM)
    public final PolicyState state;

    @ProtoField(tag = 5, type = INT32)
    public final Integer severity;

    @ProtoField(tag = 6, messageType = Rule.class, label = REPEATED)
    public final List<Rule> rules;

    @ProtoField(tag = 7, messageType = Action.class, label = REPEATED)
    public final List<Action> actions;

    @ProtoField(tag = 8, type = STRING)
    public final String name;

    @ProtoField(tag = 10, type = STRING)
    public final String created_at;

    @ProtoField(tag = 11, type = STRING)
    public final String updated_at;

    /**
     * Repeated enum field: enumType tells Wire to decode each element's number into a
     * Device.Platform.
     */
    @ProtoField(tag = 12, enumType = Device.Platform.class, type = ENUM, label = REPEATED)
    public final List<Device.Platform> platforms;

    @ProtoField(tag = 13, type = ENUM)
    public final PolicyClassification classification;

    @ProtoField(tag = 14, type = STRING)
    public final String group_guid;

    @ProtoField(tag = 15, type = STRING)
    public final String parent_guid;

    @ProtoField(tag = 16, type = BOOL)
    public final Boolean customized;

    /**
     * Without a type attribute, this field is read as an embedded Dictionary message.
     */
    @ProtoField(tag = 17)
    public final Dictionary tags;

    @ProtoField(tag = 18, type = STRING)
    public final String template_id;

    /**
     * Takes every field by position, including eight String parameters, so swapped arguments of
     * the same type compile without error. Unlike the private constructor, it does not call
     * setBuilder.
     */
    public Policy(String policy_guid, String tenant_id, PolicyType type, PolicyState state, Integer severity, List<Rule> rules, List<Action> actions, String name, String created_at, String updated_at, List<Device.Platform> platforms, PolicyClassification classification, String group_guid, String parent_guid, Boolean customized, Dictionary tags, String template_id) {
        this.policy_guid = policy_guid;
        this.tenant_id = tenant_id;
        this.type = type;
        this.state = state;
        this.severity = severity;
        // immutableCopyOf detaches the message's lists from the caller's, so later changes to the
        // passed lists don't show in the message.
        this.rules = immutableCopyOf(rules);
        this.actions = immutableCopyOf(actions);
        this.name = name;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.platforms = immutableCopyOf(platforms);
        this.classification = classification;
        this.group_guid = group_guid;
        this.parent_guid = parent_guid;
        this.customized = customized;
        this.tags = tags;
        this.template_id = template_id;
    }

    private Policy(Builder builder) {
        super();
        this.policy_guid = builder.policy_guid;
        this.tenant_id = builder.tenant_id;
        this.type = builder.type;
        this.state = builder.state;
        this.severity = builder.severity;
        this.rules = immutableCopyOf(builder.rules);
        this.actions = immutableCopyOf(builder.actions);
        this.name = builder.name;
        this.created_at = builder.created_at;
        this.updated_at = builder.updated_at;
        this.platforms = immutableCopyOf(builder.platforms);
        this.classification = builder.classification;
        this.group_guid = builder.group_guid;
        this.parent_guid = builder.parent_guid;
        this.customized = builder.customized;
        this.tags = builder.tags;
        this.template_id = builder.template_id;

        // Passes the builder to the Message base class; only this constructor does so.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Policy> {

        public String policy_guid;
        public String tenant_id;
        public PolicyType type;
        public PolicyState state;
        public Integer severity;
        public List<Rule> rules;
        public List<Action> actions;
        public String name;
        public String created_at;
        public String updated_at;
        public List<Device.Platform> platforms;
        public PolicyClassification classification;
        public String group_guid;
        public String parent_guid;
        public Boolean customized;
        public Dictionary tags;
        public String template_id;

        public Builder(){}

        public Builder(Policy message) {
            super(message);

            // A null message leaves an empty builder. Otherwise the lists are copied with copyOf
            // so builder edits leave the message's lists alone, while tags, a Dictionary message,
            // is shared by reference.
            if(message == null) return;

            this.policy_guid = message.policy_guid;
            this.tenant_id = message.tenant_id;
            this.type = message.type;
            this.state = message.state;
            this.severity = message.severity;
            this.rules = copyOf(message.rules);
            this.actions = copyOf(message.actions);
            this.name = message.name;
            this.created_at = message.created_at;
            this.updated_at = message.updated_at;
            this.platforms = copyOf(message.platforms);
            this.classification = message.classification;
            this.group_guid = message.group_guid;
            this.parent_guid = message.parent_guid;
            this.customized = message.customized;
            this.tags = message.tags;
            this.template_id = message.template_id;
        }

        public Builder actions(List<Action> actions) {
            // checkForNulls throws on a null element and stores the caller's list itself. build()
            // later takes an immutable copy, so changes made to that list before build() still
            // take effect.
            this.actions = checkForNulls(actions);
            return this;
        }

        public Builder classification(PolicyClassification classification) {
            this.classification = classification;
            return this;
        }

        public Builder created_at(String created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder customized(Boolean customized) {
            this.customized = customized;
            return this;
        }

        public Builder group_guid(String group_guid) {
            this.group_guid = group_guid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder parent_guid(String parent_guid) {
            this.parent_guid = parent_guid;
            return this;
        }

        public Builder platforms(List<Device.Platform> platforms) {
            this.platforms = checkForNulls(platforms);
            return this;
        }

        public Builder policy_guid(String policy_guid) {
            this.policy_guid = policy_guid;
            return this;
        }

        public Builder rules(List<Rule> rules) {
            this.rules = checkForNulls(rules);
            return this;
        }

        /**
         * Accepts any Integer, not only SeverityValues numbers; null leaves severity unset.
         */
        public Builder severity(Integer severity) {
            this.severity = severity;
            return this;
        }

        public Builder state(PolicyState state) {
            this.state = state;
            return this;
        }

        public Builder tags(Dictionary tags) {
            this.tags = tags;
            return this;
        }

        public Builder template_id(String template_id) {
            this.template_id = template_id;
            return this;
        }

        public Builder tenant_id(String tenant_id) {
            this.tenant_id = tenant_id;
            return this;
        }

        public Builder type(PolicyType type) {
            this.type = type;
            return this;
        }

        public Builder updated_at(String updated_at) {
            this.updated_at = updated_at;
            return this;
        }

        @Override
        public Policy build(){
            // Each call creates a new Policy from the builder's current fields, so one builder can
            // produce several policies with changes made in between.
            return new Policy(this);
        }
    }

    /**
     * Compares field by field with Message's null-safe equals helper. Lists compare element by
     * element in order, so the same rules in a different order make two policies unequal.
     */
    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Policy)) return false;
        Policy o = (Policy) other;
        return equals(policy_guid, o.policy_guid)
            && equals(tenant_id, o.tenant_id)
            && equals(type, o.type)
            && equals(state, o.state)
            && equals(severity, o.severity)
            && equals(rules, o.rules)
            && equals(actions, o.actions)
            && equals(name, o.name)
            && equals(created_at, o.created_at)
            && equals(updated_at, o.updated_at)
            && equals(platforms, o.platforms)
            && equals(classification, o.classification)
            && equals(group_guid, o.group_guid)
            && equals(parent_guid, o.parent_guid)
            && equals(customized, o.customized)
            && equals(tags, o.tags)
            && equals(template_id, o.template_id)
        ;
    }

    @Override public int hashCode() {
        int result = hashCode;
        // 0 means "not yet computed". Null lists add 1 and other null fields add 0, so for an
        // all-null Policy the first five steps give 0, rules gives 37*0+1 = 1, actions gives
        // 37*1+1 = 38, and name gives 38*37 = 1406. Later steps may overflow int and wrap, which
        // only changes the value.
        if(result == 0) {
            result = (policy_guid != null ? policy_guid.hashCode() : 0);
            result = 37 * result + (tenant_id != null ? tenant_id.hashCode() : 0);
            result = 37 * result + (type != null ? type.hashCode() : 0);
            result = 37 * result + (state != null ? state.hashCode() : 0);
            result = 37 * result + (severity != null ? severity.hashCode() : 0);
            result = 37 * result + (rules != null ? rules.hashCode() : 1);
            result = 37 * result + (actions != null ? actions.hashCode() : 1);
            result = 37 * result + (name != null ? name.hashCode() : 0);
            result = 37 * result + (created_at != null ? created_at.hashCode() : 0);
            result = 37 * result + (updated_at != null ? updated_at.hashCode() : 0);
            result = 37 * result + (platforms != null ? platforms.hashCode() : 1);
            result = 37 * result + (classification != null ? classification.hashCode() : 0);
            result = 37 * result + (group_guid != null ? group_guid.hashCode() : 0);
            result = 37 * result + (parent_guid != null ? parent_guid.hashCode() : 0);
            result = 37 * result + (customized != null ? customized.hashCode() : 0);
            result = 37 * result + (tags != null ? tags.hashCode() : 0);
            result = 37 * result + (template_id != null ? template_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
