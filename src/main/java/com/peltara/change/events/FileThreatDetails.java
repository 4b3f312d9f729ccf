/*
 * Immutable Wire protobuf message with four string fields about a file: application name, package
 * name, path and file name, at tags 1 to 4. A message is made directly through the public
 * constructor, or by filling the nested Builder and calling build, which goes through the private
 * constructor and then setBuilder. equals compares all four fields, and hashCode caches its result
 * in the base class's hashCode field.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class FileThreatDetails extends Message {

  /**
   * The constructors do not apply these default constants, so a field never set on the builder
   * stays null in the built message.
   */
  public static final String DEFAULT_APPLICATION_NAME = "";
  public static final String DEFAULT_FILE_NAME = "";
  public static final String DEFAULT_PACKAGE_NAME = "";
  public static final String DEFAULT_PATH = "";

  /**
   * Each tag number fixes the field's identity in encoded data, so renumbering a field makes data
   * encoded earlier decode into the wrong field.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String application_name;

  @ProtoField(tag = 2, type = STRING)
  public final String package_name;

  @ProtoField(tag = 3, type = STRING)
  public final String path;

  @ProtoField(tag = 4, type = STRING)
  public final String file_name;

  private static final long serialVersionUID = 0L;

  public FileThreatDetails(String application_name, String package_name, String path, String file_name) {
    this.application_name = application_name;
    this.package_name = package_name;
    this.path = path;
    this.file_name = file_name;
  }

  private FileThreatDetails(Builder builder) {
    this(builder.application_name, builder.package_name, builder.path, builder.file_name);
    // setBuilder runs only after every field is assigned, so a message made through the public
    // constructor never gets this link to a builder.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FileThreatDetails)) return false;
    FileThreatDetails o = (FileThreatDetails) other;
    return equals(application_name, o.application_name)
        && equals(package_name, o.package_name)
        && equals(path, o.path)
        && equals(file_name, o.file_name);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed". If all four fields are null the result stays 0, so it is
    // recomputed on every call instead of being cached.
    int result = hashCode;
    if (result == 0) {
      result = application_name != null ? application_name.hashCode() : 0;
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      result = result * 37 + (path != null ? path.hashCode() : 0);
      result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<FileThreatDetails> {

    public String application_name;
    public String file_name;
    public String package_name;
    public String path;

    public Builder() {
    }

    public Builder(FileThreatDetails message) {
      super(message);
      // A null source message leaves every field null, which is the same state the no-argument
      // constructor gives.
      if (message == null) return;
      this.application_name = message.application_name;
      this.package_name = message.package_name;
      this.path = message.path;
      this.file_name = message.file_name;
    }

    public FileThreatDetails.Builder application_name(String application_name) {
      this.application_name = application_name;
      return this;
    }

    public FileThreatDetails.Builder file_name(String file_name) {
      this.file_name = file_name;
      return this;
    }

    public FileThreatDetails.Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public FileThreatDetails.Builder path(String path) {
      this.path = path;
      return this;
    }

    @Override
    public FileThreatDetails build() {
      return new FileThreatDetails(this);
    }
  }
}
