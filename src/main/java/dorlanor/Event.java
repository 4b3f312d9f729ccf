/*
 * Defines a Wire protocol-buffer message with a required id and timestamp string, a required
 * Origin and Action, and a repeated list of Subject entries; each nested type is a message of its
 * own. Each message type holds only final public fields. It is created either through its public
 * all-fields constructor or through its Builder, whose build() runs checkRequiredFields and then
 * hands itself to a private constructor. Equality compares every field, nested messages by their
 * own equals, and hashCode is computed once into the inherited cache field. The enums State and
 * Type map constants to fixed wire numbers through getValue.
 */
package dorlanor;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Every field is final, and the list field is assigned only after passing through immutableCopyOf.
 */
public final class Event extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor applies the DEFAULT_ constants, so a field the caller leaves unset stays
     * null in the message rather than taking these values.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TIMESTAMP = "";
    public static final List<Subject> DEFAULT_SUBJECTS = Collections.emptyList();

    /**
     * Tag numbers 1 to 5 identify the fields in the encoded form, so changing or reusing one
     * breaks reading of data written with the current numbering.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
    public final String id;

    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
    public final String timestamp;

    @ProtoField(label = Message.Label.REQUIRED, tag = 3)
    public final Origin origin;

    @ProtoField(label = Message.Label.REQUIRED, tag = 4)
    public final Action action;

    /**
     * messageType names the element class because the list's generic type is erased at run time.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 5, messageType = Subject.class)
    public final List<Subject> subjects;

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so a null argument never matches.
        if (other == this) return true;
        if (!(other instanceof Event)) return false;
        Event o = (Event) other;
        // Each pair goes through the two-argument equals of the Message base; origin, action and
        // each list element compare by their own equals, so two events match only when every
        // nested value matches too.
        return equals(id, o.id) && equals(timestamp, o.timestamp) && equals(origin, o.origin) && equals(action, o.action) && equals(subjects, o.subjects);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message where zero means not yet computed; a
        // message whose real hash is zero recomputes it on every call, which gives the same result
        // each time because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (origin != null ? origin.hashCode() : 0);
            result = result * 37 + (action != null ? action.hashCode() : 0);
            // A null list adds 1, the same value Java's List contract gives an empty list, so with
            // every other field null both a null and an empty subjects list give a final hash of
            // 1.
            result = result * 37 + (subjects != null ? subjects.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * The value fields are stored as given, with no null or required-field check on this route.
     */
    public Event(String id, String timestamp, Origin origin, Action action, List<Subject> subjects) {
        this.id = id;
        this.timestamp = timestamp;
        this.origin = origin;
        this.action = action;
        this.subjects = immutableCopyOf(subjects);
    }

    /**
     * Only build() reaches this constructor, after checkRequiredFields; the builder is then passed
     * to the Message base through setBuilder.
     */
    private Event(Builder builder) {
        this(builder.id, builder.timestamp, builder.origin, builder.action, builder.subjects);
        setBuilder(builder);
    }

    /**
     * Nested message of four strings: feature and service are REQUIRED, while hostname and version
     * carry no label and so are optional.
     */
    public static final class Origin extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_FEATURE = "";
        public static final String DEFAULT_SERVICE = "";
        public static final String DEFAULT_HOSTNAME = "";
        public static final String DEFAULT_VERSION = "";

        @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
        public final String feature;

        @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
        public final String service;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String hostname;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String version;

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Origin)) return false;
            Origin o = (Origin) other;
            return equals(feature, o.feature) && equals(service, o.service) && equals(hostname, o.hostname) && equals(version, o.version);
        }

        @Override
        public int hashCode() {
            // Same cached scheme as Event.hashCode; feature "a" with the rest null gives 97, then
            // 97*37 = 3589, 3589*37 = 132793, 132793*37 = 4913341.
            int result = hashCode;
            if (result == 0) {
                result = feature != null ? feature.hashCode() : 0;
                result = result * 37 + (service != null ? service.hashCode() : 0);
                result = result * 37 + (hostname != null ? hostname.hashCode() : 0);
                result = result * 37 + (version != null ? version.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public Origin(String feature, String service, String hostname, String version) {
            this.feature = feature;
            this.service = service;
            this.hostname = hostname;
            this.version = version;
        }

        private Origin(Builder builder) {
            this(builder.feature, builder.service, builder.hostname, builder.version);
            setBuilder(builder);
        }

        /**
         * Mutable counterpart of Origin with public fields, settable directly or through the
         * chained setters, each of which returns this.
         */
        public static final class Builder extends Message.Builder<Origin> {

            public String feature;
            public String service;
            public String hostname;
            public String version;

            public Builder() {
            }

            public Builder(Origin message) {
                super(message);
                // A null message yields an empty builder, though the base constructor still
                // receives the null first.
                if (message == null) return;
                this.feature = message.feature;
                this.service = message.service;
                this.hostname = message.hostname;
                this.version = message.version;
            }

            public Builder feature(String feature) {
                this.feature = feature;
                return this;
            }

            public Builder service(String service) {
                this.service = service;
                return this;
            }

            public Builder hostname(String hostname) {
                this.hostname = hostname;
                return this;
            }

            public Builder version(String version) {
                this.version = version;
                return this;
            }

            @Override
            public Origin build() {
                // Runs before construction, so a builder lacking feature or service is refused
                // instead of yielding a message with null required fields.
                checkRequiredFields();
                return new Origin(this);
            }
        }
    }

    /**
     * Nested message with a required name plus an optional explanation and an optional State.
     */
    public static final class Action extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_EXPLANATION = "";
        /**
         * SUCCESS has wire number 0, but like the other defaults it is not applied by the
         * constructors, so an unset state stays null.
         */
        public static final State DEFAULT_STATE = State.SUCCESS;

        @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String explanation;

        @ProtoField(tag = 3, type = Message.Datatype.ENUM)
        public final State state;

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Action)) return false;
            Action o = (Action) other;
            return equals(name, o.name) && equals(explanation, o.explanation) && equals(state, o.state);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Name "a" with explanation and state null gives 97, then 3589, then 132793; a
                // non-null state adds an enum hashCode, which Java does not fix between runs, so
                // the cached value holds only within one process.
                result = name != null ? name.hashCode() : 0;
                result = result * 37 + (explanation != null ? explanation.hashCode() : 0);
                result = result * 37 + (state != null ? state.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * The encoding uses the number returned by getValue, not declaration order, so constants
         * may be reordered only if each keeps its number.
         */
        public static enum State implements ProtoEnum {
            SUCCESS(0),
            ERROR(1),
            RETRY(2),
            INFO(3);

            private final int value;

            private State(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        public Action(String name, String explanation, State state) {
            this.name = name;
            this.explanation = explanation;
            this.state = state;
        }

        private Action(Builder builder) {
            this(builder.name, builder.explanation, builder.state);
            setBuilder(builder);
        }

        public static final class Builder extends Message.Builder<Action> {

            public String name;
            public String explanation;
            public State state;

            public Builder() {
            }

            public Builder(Action message) {
                super(message);
                if (message == null) return;
                this.name = message.name;
                this.explanation = message.explanation;
                this.state = message.state;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder explanation(String explanation) {
                this.explanation = explanation;
                return this;
            }

            public Builder state(State state) {
                this.state = state;
                return this;
            }

            @Override
            public Action build() {
                checkRequiredFields();
                return new Action(this);
            }
        }
    }

    /**
     * Nested message with a required Type and guid and a repeated list of Pair messages as
     * metadata.
     */
    public static final class Subject extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * DEVICE has wire number 0; as elsewhere, the constructors leave an unset type null.
         */
        public static final Type DEFAULT_TYPE = Type.DEVICE;
        public static final String DEFAULT_GUID = "";
        public static final List<Pair> DEFAULT_METADATA = Collections.emptyList();

        @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.ENUM)
        public final Type type;

        @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
        public final String guid;

        @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = Pair.class)
        public final List<Pair> metadata;

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Subject)) return false;
            Subject o = (Subject) other;
            return equals(type, o.type) && equals(guid, o.guid) && equals(metadata, o.metadata);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = type != null ? type.hashCode() : 0;
                result = result * 37 + (guid != null ? guid.hashCode() : 0);
                // As with Event.subjects, a null list adds 1, matching the hash of an empty list.
                result = result * 37 + (metadata != null ? metadata.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        /**
         * Like State, Type encodes through getValue, so the numbers 0 to 3 must stay with their
         * constants.
         */
        public static enum Type implements ProtoEnum {
            DEVICE(0),
            USER(1),
            ACCOUNT(2),
            COMMAND(3);

            private final int value;

            private Type(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        public Subject(Type type, String guid, List<Pair> metadata) {
            this.type = type;
            this.guid = guid;
            this.metadata = immutableCopyOf(metadata);
        }

        private Subject(Builder builder) {
            this(builder.type, builder.guid, builder.metadata);
            setBuilder(builder);
        }

        public static final class Builder extends Message.Builder<Subject> {

            public Type type;
            public String guid;
            public List<Pair> metadata;

            public Builder() {
            }

            public Builder(Subject message) {
                super(message);
                if (message == null) return;
                this.type = message.type;
                this.guid = message.guid;
                // Only the list goes through copyOf; type and guid are enum and String values,
                // which cannot change, so plain references suffice.
                this.metadata = copyOf(message.metadata);
            }

            public Builder type(Type type) {
                this.type = type;
                return this;
            }

            public Builder guid(String guid) {
                this.guid = guid;
                return this;
            }

            public Builder metadata(List<Pair> metadata) {
                // The list is stored after passing through checkForNulls; assigning the public
                // field directly skips that call.
                this.metadata = checkForNulls(metadata);
                return this;
            }

            @Override
            public Subject build() {
                checkRequiredFields();
                return new Subject(this);
            }
        }
    }

    /**
     * Mutable builder for Event; build() checks the REQUIRED fields and then constructs through
     * the private constructor.
     */
    public static final class Builder extends Message.Builder<Event> {

        public String id;
        public String timestamp;
        public Origin origin;
        public Action action;
        public List<Subject> subjects;

        public Builder() {
        }

        public Builder(Event message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.timestamp = message.timestamp;
            // origin and action are shared by reference with the source message; their fields are
            // final, so neither side can alter them.
            this.origin = message.origin;
            this.action = message.action;
            this.subjects = copyOf(message.subjects);
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder origin(Origin origin) {
            this.origin = origin;
            return this;
        }

        public Builder action(Action action) {
            this.action = action;
            return this;
        }

        public Builder subjects(List<Subject> subjects) {
            this.subjects = checkForNulls(subjects);
            return this;
        }

        @Override
        public Event build() {
            // A builder missing id, timestamp, origin or action is refused here; subjects is
            // REPEATED rather than REQUIRED and so is not checked.
            checkRequiredFields();
            return new Event(this);
        }
    }
}
