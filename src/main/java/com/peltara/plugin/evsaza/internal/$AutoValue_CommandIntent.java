package com.peltara.plugin.evsaza.internal;

/**
 * Immutable value behind CommandIntent. No field may be null.
 */
abstract class $AutoValue_CommandIntent extends CommandIntent {

  private final String command;

  private final String commandId;

  private final String source;

  private final String payload;

  private final long timestamp;

  $AutoValue_CommandIntent(
      String command,
      String commandId,
      String source,
      String payload,
      long timestamp) {
    if (command == null) {
      throw new NullPointerException("Null command");
    }
    this.command = command;
    if (commandId == null) {
      throw new NullPointerException("Null commandId");
    }
    this.commandId = commandId;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    this.timestamp = timestamp;
  }

  @Override
  public String command() {
    return command;
  }

  @Override
  public String commandId() {
    return commandId;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public String payload() {
    return payload;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "CommandIntent{"
        + "command=" + command + ", "
        + "commandId=" + commandId + ", "
        + "source=" + source + ", "
        + "payload=" + payload + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommandIntent) {
      CommandIntent that = (CommandIntent) o;
      return (this.command.equals(that.command()))
           && (this.commandId.equals(that.commandId()))
           && (this.source.equals(that.source()))
           && (this.payload.equals(that.payload()))
           && (this.timestamp == that.timestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.command.hashCode();
    h *= 1000003;
    h ^= this.commandId.hashCode();
    h *= 1000003;
    h ^= this.source.hashCode();
    h *= 1000003;
    h ^= this.payload.hashCode();
    h *= 1000003;
    h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
    return h;
  }
}
