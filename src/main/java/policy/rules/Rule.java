/*
 * Wire protocol buffer message describing one policy rule: a rule GUID, a rule type, selection
 * criteria strings and the language they are written in, a nested RuleConfig, and a base GUID.
 * Builder collects the fields one by one and build() passes them to the private constructor.
 * equals compares all six fields, and hashCode folds them in tag order with a multiplier of 37 and
 * caches the result. The nested enum gives the wire numbers of the criteria languages.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Rule extends Message {
    /**
     * None of these DEFAULT constants is used by the constructors; for example, a Rule built
     * without a language keeps null there, not PSREL.
     */
    public static final String DEFAULT_BASE_GUID = "";
    public static final SelectionCriteriaLanguage DEFAULT_SELECTION_CRITERIA_LANGUAGE = SelectionCriteriaLanguage.PSREL;
    public static final List<String> DEFAULT_SELECTION_CRITERIA = Collections.emptyList();
    public static final RuleType DEFAULT_TYPE = RuleType.UNKNOWN;
    public static final String DEFAULT_RULE_GUID = "";
    private static final long serialVersionUID = 0;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String base_guid;

    @ProtoField(tag = 4)
    public final RuleConfig rule_config;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String rule_guid;

    @ProtoField(label = Message.Label.REPEATED, tag = 3, type = Message.Datatype.STRING)
    public final List<String> selection_criteria;

    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final SelectionCriteriaLanguage selection_criteria_language;

    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final RuleType type;

    /**
     * Its wire numbers start at 1, so no constant maps to 0; getValue, not ordinal(), is the
     * number written on the wire.
     */
    public enum SelectionCriteriaLanguage implements ProtoEnum {
        PSREL(1),
        LQL(2);
        
        private final int value;

        SelectionCriteriaLanguage(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Parameters follow tag numbers 1 to 6 rather than field declaration order, and the private
     * constructor passes builder fields in that same order.
     */
    public Rule(String ruleGuid, RuleType ruleType, List<String> selectionCriteria, RuleConfig ruleConfig, String baseGuid, SelectionCriteriaLanguage selectionCriteriaLanguage) {
        this.rule_guid = ruleGuid;
        this.type = ruleType;
        this.selection_criteria = Message.immutableCopyOf(selectionCriteria);
        this.rule_config = ruleConfig;
        this.base_guid = baseGuid;
        this.selection_criteria_language = selectionCriteriaLanguage;
    }

    private Rule(Builder builder) {
        // rule_guid and base_guid are both Strings, so swapping them here would still compile; the
        // order must match the public constructor's parameters.
        this(builder.rule_guid, builder.type, builder.selection_criteria, builder.rule_config, builder.base_guid, builder.selection_criteria_language);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) obj;
        // A mismatch in any of the six fields fails; the nested RuleConfig is compared by its own
        // equals.
        if (!equals(this.rule_guid, rule.rule_guid) || !equals(this.type, rule.type) || !equals(this.selection_criteria, rule.selection_criteria) || !equals(this.rule_config, rule.rule_config) || !equals(this.base_guid, rule.base_guid) || !equals(this.selection_criteria_language, rule.selection_criteria_language)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int languageHash = 0;
        // Worked example with every field null: this gives (0*37+0)*37 = 0, the null list adds 1
        // to make 37, the next step gives 37*37*37 = 50653, and the missing language adds 0, so
        // the result is 50653.
        int hashCode = (((this.rule_guid != null ? this.rule_guid.hashCode() : 0) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37;
        List<String> list = this.selection_criteria;
        // A null list adds 1, not 0, which equals an empty list's hash, so the two cases hash
        // alike.
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 1)) * 37;
        RuleConfig ruleConfig = this.rule_config;
        int hashCode3 = (((hashCode2 + (ruleConfig != null ? ruleConfig.hashCode() : 0)) * 37) + (this.base_guid != null ? this.base_guid.hashCode() : 0)) * 37;
        if (this.selection_criteria_language != null) {
            languageHash = this.selection_criteria_language.hashCode();
        }
        // The language hash is added last without a further multiply, closing the chain of six
        // fields.
        int result = hashCode3 + languageHash;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<Rule> {
        public String base_guid;
        public RuleConfig rule_config;
        public String rule_guid;
        public List<String> selection_criteria;
        public SelectionCriteriaLanguage selection_criteria_language;
        public RuleType type;

        public Builder(Rule rule) {
            super(rule);
            if (rule == null) {
                return;
            }
            this.rule_guid = rule.rule_guid;
            this.type = rule.type;
            this.selection_criteria = Message.copyOf(rule.selection_criteria);
            // The nested RuleConfig is held by reference, so the builder and the source message
            // point to the same object.
            this.rule_config = rule.rule_config;
            this.base_guid = rule.base_guid;
            this.selection_criteria_language = rule.selection_criteria_language;
        }

        public Builder rule_guid(String ruleGuid) {
            this.rule_guid = ruleGuid;
            return this;
        }

        public Builder type(RuleType ruleType) {
            this.type = ruleType;
            return this;
        }

        public Builder selection_criteria(List<String> selectionCriteria) {
            // Wire's checkForNulls refuses a criteria list that contains a null element.
            this.selection_criteria = Message.Builder.checkForNulls(selectionCriteria);
            return this;
        }

        public Builder rule_config(RuleConfig ruleConfig) {
            this.rule_config = ruleConfig;
            return this;
        }

        public Builder base_guid(String baseGuid) {
            this.base_guid = baseGuid;
            return this;
        }

        public Builder selection_criteria_language(SelectionCriteriaLanguage selectionCriteriaLanguage) {
            this.selection_criteria_language = selectionCriteriaLanguage;
            return this;
        }

        public Builder() {
        }

        @Override
        public Rule build() {
            // No required-field check runs here; every field of Rule may still be null.
            return new Rule(this);
        }
    }
}
