/*
 * Holds a range of search output: required start, end and total numbers plus a list of DeviceData
 * documents. The nested Builder collects the values, and build() checks that all three required
 * numbers are set before creating the message. equals and hashCode cover all four fields.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class SearchResult extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * All three defaults share the same boxed 0L; the constructor does not apply them.
   */
  public static final Long DEFAULT_START = 0L;
  public static final Long DEFAULT_END = DEFAULT_START;
  public static final Long DEFAULT_TOTAL = DEFAULT_END;
  public static final List<DeviceData> DEFAULT_DOCUMENTS = Collections.emptyList();

  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long start;

  @ProtoField(tag = 2, type = INT64, label = REQUIRED)
  public final Long end;

  @ProtoField(tag = 3, type = INT64, label = REQUIRED)
  public final Long total;

  @ProtoField(tag = 4, label = REPEATED, messageType = DeviceData.class)
  public final List<DeviceData> documents;

  private SearchResult(Builder builder) {
    this(builder.start, builder.end, builder.total, builder.documents);
    setBuilder(builder);
  }

  /**
   * Stores start, end and total as given with no check that start <= end or end <= total; only
   * documents goes through immutableCopyOf.
   */
  public SearchResult(Long start, Long end, Long total, List<DeviceData> documents) {
    this.start = start;
    this.end = end;
    this.total = total;
    this.documents = immutableCopyOf(documents);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SearchResult)) return false;
    SearchResult o = (SearchResult) obj;
    return equals(start, o.start)
      && equals(end, o.end)
      && equals(total, o.total)
      && equals(documents, o.documents);
  }

  @Override
  public int hashCode() {
    // Worked example with start 0, end 9, total 42 and no documents: 0, then 9, then 9*37+42 =
    // 375, then 375*37+1 = 13876 for the null list.
    int result = hashCode;
    if (result == 0) {
      result = start != null ? start.hashCode() : 0;
      result = result * 37 + (end != null ? end.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (documents != null ? documents.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SearchResult> {

    public Long start;
    public Long end;
    public Long total;
    public List<DeviceData> documents;

    public Builder() {
      super();
    }

    public Builder(SearchResult message) {
      super(message);
      if (message == null) return;
      this.start = message.start;
      this.end = message.end;
      this.total = message.total;
      this.documents = copyOf(message.documents);
    }

    public Builder start(Long start) {
      this.start = start;
      return this;
    }

    public Builder end(Long end) {
      this.end = end;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder documents(List<DeviceData> documents) {
      // checkForNulls rejects a list holding a null DeviceData entry.
      this.documents = checkForNulls(documents);
      return this;
    }

    @Override
    public SearchResult build() {
      // Fails before construction if start, end or total is still null; an unset documents list is
      // allowed because it is REPEATED, not REQUIRED.
      checkRequiredFields();
      return new SearchResult(this);
    }
  }

}
