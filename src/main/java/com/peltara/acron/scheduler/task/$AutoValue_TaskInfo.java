package com.peltara.acron.scheduler.task;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Value part of {@link TaskInfo}: the fields, equals, hashCode and toString, and the Gson type
 * adapter that stores a task by field name. executorName, tag, createdAt and extra are never null.
 */
abstract class $AutoValue_TaskInfo extends TaskInfo {
  private final String executorName;
  private final long id;
  private final String tag;
  private final Date createdAt;
  private final TaskExtra extra;
  private final int networkType;
  private final int backoffPolicy;
  private final int maxRetries;
  private final boolean requiresCharging;
  private final boolean requiresDeviceIdle;
  private final boolean isPeriodic;
  private final long minLatencyMillis;
  private final boolean isPersisted;
  private final long initialBackoffMillis;
  private final long maxLatencyMillis;
  private final long flexMillis;
  private final boolean requiresBatteryNotLow;
  private final boolean requiresStorageNotLow;
  private final boolean replaceCurrent;
  private final boolean runImmediately;

  $AutoValue_TaskInfo(
      String executorName,
      long id,
      String tag,
      Date createdAt,
      TaskExtra extra,
      int networkType,
      int backoffPolicy,
      int maxRetries,
      boolean requiresCharging,
      boolean requiresDeviceIdle,
      boolean isPeriodic,
      long minLatencyMillis,
      boolean isPersisted,
      long initialBackoffMillis,
      long maxLatencyMillis,
      long flexMillis,
      boolean requiresBatteryNotLow,
      boolean requiresStorageNotLow,
      boolean replaceCurrent,
      boolean runImmediately) {
    if (executorName == null) {
      throw new NullPointerException("Null executorName");
    }
    this.executorName = executorName;
    this.id = id;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (extra == null) {
      throw new NullPointerException("Null extra");
    }
    this.extra = extra;
    this.networkType = networkType;
    this.backoffPolicy = backoffPolicy;
    this.maxRetries = maxRetries;
    this.requiresCharging = requiresCharging;
    this.requiresDeviceIdle = requiresDeviceIdle;
    this.isPeriodic = isPeriodic;
    this.minLatencyMillis = minLatencyMillis;
    this.isPersisted = isPersisted;
    this.initialBackoffMillis = initialBackoffMillis;
    this.maxLatencyMillis = maxLatencyMillis;
    this.flexMillis = flexMillis;
    this.requiresBatteryNotLow = requiresBatteryNotLow;
    this.requiresStorageNotLow = requiresStorageNotLow;
    this.replaceCurrent = replaceCurrent;
    this.runImmediately = runImmediately;
  }

  @Override
  public String executorName() {
    return executorName;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String tag() {
    return tag;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public TaskExtra extra() {
    return extra;
  }

  @Override
  public int networkType() {
    return networkType;
  }

  @Override
  public int backoffPolicy() {
    return backoffPolicy;
  }

  @Override
  public int maxRetries() {
    return maxRetries;
  }

  @Override
  public boolean requiresCharging() {
    return requiresCharging;
  }

  @Override
  public boolean requiresDeviceIdle() {
    return requiresDeviceIdle;
  }

  @Override
  public boolean isPeriodic() {
    return isPeriodic;
  }

  @Override
  public long minLatencyMillis() {
    return minLatencyMillis;
  }

  @Override
  public boolean isPersisted() {
    return isPersisted;
  }

  @Override
  public long initialBackoffMillis() {
    return initialBackoffMillis;
  }

  @Override
  public long maxLatencyMillis() {
    return maxLatencyMillis;
  }

  @Override
  public long flexMillis() {
    return flexMillis;
  }

  @Override
  public boolean requiresBatteryNotLow() {
    return requiresBatteryNotLow;
  }

  @Override
  public boolean requiresStorageNotLow() {
    return requiresStorageNotLow;
  }

  @Override
  public boolean replaceCurrent() {
    return replaceCurrent;
  }

  @Override
  public boolean runImmediately() {
    return runImmediately;
  }

  @Override
  public String toString() {
    return "TaskInfo{"
        + "executorName=" + executorName + ", "
        + "id=" + id + ", "
        + "tag=" + tag + ", "
        + "createdAt=" + createdAt + ", "
        + "extra=" + extra + ", "
        + "networkType=" + networkType + ", "
        + "backoffPolicy=" + backoffPolicy + ", "
        + "maxRetries=" + maxRetries + ", "
        + "requiresCharging=" + requiresCharging + ", "
        + "requiresDeviceIdle=" + requiresDeviceIdle + ", "
        + "isPeriodic=" + isPeriodic + ", "
        + "minLatencyMillis=" + minLatencyMillis + ", "
        + "isPersisted=" + isPersisted + ", "
        + "initialBackoffMillis=" + initialBackoffMillis + ", "
        + "maxLatencyMillis=" + maxLatencyMillis + ", "
        + "flexMillis=" + flexMillis + ", "
        + "requiresBatteryNotLow=" + requiresBatteryNotLow + ", "
        + "requiresStorageNotLow=" + requiresStorageNotLow + ", "
        + "replaceCurrent=" + replaceCurrent + ", "
        + "runImmediately=" + runImmediately
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TaskInfo) {
      TaskInfo that = (TaskInfo) o;
      return (this.executorName.equals(that.executorName()))
          && (this.id == that.id())
          && (this.tag.equals(that.tag()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.extra.equals(that.extra()))
          && (this.networkType == that.networkType())
          && (this.backoffPolicy == that.backoffPolicy())
          && (this.maxRetries == that.maxRetries())
          && (this.requiresCharging == that.requiresCharging())
          && (this.requiresDeviceIdle == that.requiresDeviceIdle())
          && (this.isPeriodic == that.isPeriodic())
          && (this.minLatencyMillis == that.minLatencyMillis())
          && (this.isPersisted == that.isPersisted())
          && (this.initialBackoffMillis == that.initialBackoffMillis())
          && (this.maxLatencyMillis == that.maxLatencyMillis())
          && (this.flexMillis == that.flexMillis())
          && (this.requiresBatteryNotLow == that.requiresBatteryNotLow())
          && (this.requiresStorageNotLow == that.requiresStorageNotLow())
          && (this.replaceCurrent == that.replaceCurrent())
          && (this.runImmediately == that.runImmediately());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.executorName.hashCode();
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= this.tag.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.extra.hashCode();
    h *= 1000003;
    h ^= this.networkType;
    h *= 1000003;
    h ^= this.backoffPolicy;
    h *= 1000003;
    h ^= this.maxRetries;
    h *= 1000003;
    h ^= this.requiresCharging ? 1231 : 1237;
    h *= 1000003;
    h ^= this.requiresDeviceIdle ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isPeriodic ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) ((minLatencyMillis >>> 32) ^ minLatencyMillis);
    h *= 1000003;
    h ^= this.isPersisted ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) ((initialBackoffMillis >>> 32) ^ initialBackoffMillis);
    h *= 1000003;
    h ^= (int) ((maxLatencyMillis >>> 32) ^ maxLatencyMillis);
    h *= 1000003;
    h ^= (int) ((flexMillis >>> 32) ^ flexMillis);
    h *= 1000003;
    h ^= this.requiresBatteryNotLow ? 1231 : 1237;
    h *= 1000003;
    h ^= this.requiresStorageNotLow ? 1231 : 1237;
    h *= 1000003;
    h ^= this.replaceCurrent ? 1231 : 1237;
    h *= 1000003;
    h ^= this.runImmediately ? 1231 : 1237;
    return h;
  }

  /** Writes every field under its name; fields missing on read keep the type's default. */
  static final class GsonTypeAdapter extends TypeAdapter<TaskInfo> {
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, TaskInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("executorName").value(value.executorName());
      out.name("id").value(value.id());
      out.name("tag").value(value.tag());
      out.name("createdAt").value(value.createdAt().getTime());
      out.name("extra").value(TaskExtraJson.toJson(value.extra()));
      out.name("networkType").value(value.networkType());
      out.name("backoffPolicy").value(value.backoffPolicy());
      out.name("maxRetries").value(value.maxRetries());
      out.name("requiresCharging").value(value.requiresCharging());
      out.name("requiresDeviceIdle").value(value.requiresDeviceIdle());
      out.name("isPeriodic").value(value.isPeriodic());
      out.name("minLatencyMillis").value(value.minLatencyMillis());
      out.name("isPersisted").value(value.isPersisted());
      out.name("initialBackoffMillis").value(value.initialBackoffMillis());
      out.name("maxLatencyMillis").value(value.maxLatencyMillis());
      out.name("flexMillis").value(value.flexMillis());
      out.name("requiresBatteryNotLow").value(value.requiresBatteryNotLow());
      out.name("requiresStorageNotLow").value(value.requiresStorageNotLow());
      out.name("replaceCurrent").value(value.replaceCurrent());
      out.name("runImmediately").value(value.runImmediately());
      out.endObject();
    }

    @Override
    public TaskInfo read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String executorName = null;
      long id = 0L;
      String tag = null;
      Date createdAt = new Date(0L);
      TaskExtra extra = new TaskExtra();
      int networkType = 0;
      int backoffPolicy = 0;
      int maxRetries = 0;
      boolean requiresCharging = false;
      boolean requiresDeviceIdle = false;
      boolean isPeriodic = false;
      long minLatencyMillis = 0L;
      boolean isPersisted = false;
      long initialBackoffMillis = 0L;
      long maxLatencyMillis = 0L;
      long flexMillis = 0L;
      boolean requiresBatteryNotLow = false;
      boolean requiresStorageNotLow = false;
      boolean replaceCurrent = false;
      boolean runImmediately = false;
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "executorName":
            executorName = in.nextString();
            break;
          case "id":
            id = in.nextLong();
            break;
          case "tag":
            tag = in.nextString();
            break;
          case "createdAt":
            createdAt = new Date(in.nextLong());
            break;
          case "extra":
            extra = TaskExtraJson.fromJson(in.nextString());
            break;
          case "networkType":
            networkType = in.nextInt();
            break;
          case "backoffPolicy":
            backoffPolicy = in.nextInt();
            break;
          case "maxRetries":
            maxRetries = in.nextInt();
            break;
          case "requiresCharging":
            requiresCharging = in.nextBoolean();
            break;
          case "requiresDeviceIdle":
            requiresDeviceIdle = in.nextBoolean();
            break;
          case "isPeriodic":
            isPeriodic = in.nextBoolean();
            break;
          case "minLatencyMillis":
            minLatencyMillis = in.nextLong();
            break;
          case "isPersisted":
            isPersisted = in.nextBoolean();
            break;
          case "initialBackoffMillis":
            initialBackoffMillis = in.nextLong();
            break;
          case "maxLatencyMillis":
            maxLatencyMillis = in.nextLong();
            break;
          case "flexMillis":
            flexMillis = in.nextLong();
            break;
          case "requiresBatteryNotLow":
            requiresBatteryNotLow = in.nextBoolean();
            break;
          case "requiresStorageNotLow":
            requiresStorageNotLow = in.nextBoolean();
            break;
          case "replaceCurrent":
            replaceCurrent = in.nextBoolean();
            break;
          case "runImmediately":
            runImmediately = in.nextBoolean();
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      if (extra == null) {
        extra = new TaskExtra();
      }
      return new AutoValue_TaskInfo(executorName, id, tag, createdAt, extra, networkType, backoffPolicy, maxRetries, requiresCharging, requiresDeviceIdle, isPeriodic, minLatencyMillis, isPersisted, initialBackoffMillis, maxLatencyMillis, flexMillis, requiresBatteryNotLow, requiresStorageNotLow, replaceCurrent, runImmediately);
    }
  }
}
