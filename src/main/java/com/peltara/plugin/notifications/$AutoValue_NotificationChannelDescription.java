package com.peltara.plugin.notifications;

/**
 * Immutable value behind NotificationChannelDescription. Only the description may be null.
 */
abstract class $AutoValue_NotificationChannelDescription extends NotificationChannelDescription {

  private final String id;

  private final String name;

  private final String description;

  private final int importance;

  private final boolean enabled;

  $AutoValue_NotificationChannelDescription(
      String id,
      String name,
      String description,
      int importance,
      boolean enabled) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.description = description;
    this.importance = importance;
    this.enabled = enabled;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getImportance() {
    return importance;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "NotificationChannelDescription{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "importance=" + importance + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationChannelDescription) {
      NotificationChannelDescription that = (NotificationChannelDescription) o;
      return (this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
           && (this.importance == that.getImportance())
           && (this.enabled == that.isEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= this.importance;
    h *= 1000003;
    h ^= this.enabled ? 1231 : 1237;
    return h;
  }

  static final class Builder extends NotificationChannelDescription.Builder {
    private String id;
    private String name;
    private String description;
    private Integer importance;
    private Boolean enabled;
    Builder() {
    }
    @Override
    public NotificationChannelDescription.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public NotificationChannelDescription.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public NotificationChannelDescription.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public NotificationChannelDescription.Builder setImportance(int importance) {
      this.importance = importance;
      return this;
    }
    @Override
    public NotificationChannelDescription.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    NotificationChannelDescription autoBuild() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.importance == null) {
        missing += " importance";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationChannelDescription(
          this.id,
          this.name,
          this.description,
          this.importance,
          this.enabled);
    }
  }

}
