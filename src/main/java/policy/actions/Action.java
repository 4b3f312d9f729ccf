/*
 * Defines a Wire protobuf message that pairs an action type with a Dictionary of tags. A Builder
 * collects both values and build passes them to the constructor; equality compares the two fields,
 * and the hash is cached after first use.
 */
package policy.actions;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.Dictionary;

public final class Action extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default: an unset type stays null instead of becoming
   * NOTHING.
   */
  public static final ActionType DEFAULT_TYPE = ActionType.NOTHING;

  /**
   * type of action
   */
  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final ActionType type;

  /**
   * tags to be added to the threat
   */
  @ProtoField(tag = 2)
  public final Dictionary action_tags;

  /**
   * Only Builder.build reaches this constructor; setBuilder hands the builder to the Message base
   * class after both fields are stored.
   */
  private Action(Builder builder) {
    this(builder.type, builder.action_tags);
    setBuilder(builder);
  }

  public Action(ActionType type, Dictionary action_tags) {
    this.type = type;
    this.action_tags = action_tags;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Action)) return false;
    Action o = (Action) other;
    return equals(type, o.type)
        && equals(action_tags, o.action_tags);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      // For example, with type null and action_tags hashing to t, the result is 0 * 37 + t = t.
      result = result * 37 + (action_tags != null ? action_tags.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Action> {

    public ActionType type;
    public Dictionary action_tags;

    public Builder() {
    }

    /**
     * Shares the source's Dictionary reference instead of copying it.
     */
    public Builder(Action message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.action_tags = message.action_tags;
    }

    public Builder type(ActionType type) {
      this.type = type;
      return this;
    }

    public Builder action_tags(Dictionary action_tags) {
      this.action_tags = action_tags;
      return this;
    }

    @Override
    public Action build() {
      return new Action(this);
    }
  }
}
