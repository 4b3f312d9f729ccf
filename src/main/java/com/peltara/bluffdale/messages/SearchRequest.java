/*
 * Wire protobuf messages for a search request that carries a keymaster token, a list of
 * DeviceDataType values and a boolean filter tree. Two deprecated fields, an entity id and a list
 * of StructuredQueryToken, are also kept. BoolFilter holds must, must_not and should lists of
 * Filter. Each Filter is either a TERM test on a key with a string or binary value, or a BOOL node
 * that nests another BoolFilter, so filters form a recursive tree. Every message is immutable and
 * is created from its mutable Builder. equals and hashCode recurse through the nested messages,
 * and each hash is cached after the first call.
 */
package com.peltara.bluffdale.messages;

import com.peltara.bluffdale.enums.DeviceDataType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.ONE_OF;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SearchRequest extends Message {

  /**
   * Default values for each field; the constructors never apply them, so a field left unset stays
   * as passed.
   */
  public static final String DEFAULT_ENTITY_ID = "";
  public static final List<StructuredQueryToken> DEFAULT_TOKENS = Collections.emptyList();
  public static final String DEFAULT_KEYMASTER_TOKEN = "";
  public static final List<DeviceDataType> DEFAULT_TYPES = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * Deprecated together with tokens, but still carried, compared and hashed like the live fields,
   * so both still take part in equality.
   */
  @Deprecated
  @ProtoField(tag = 1, type = STRING, deprecated = true)
  public final String entity_id;

  /**
   * A list of tokens
   */
  @Deprecated
  @ProtoField(tag = 2, deprecated = true, messageType = StructuredQueryToken.class, label = REPEATED)
  public final List<StructuredQueryToken> tokens;

  @ProtoField(tag = 3, type = STRING)
  public final String keymaster_token;

  @ProtoField(tag = 4, type = ENUM, label = REPEATED, enumType = DeviceDataType.class)
  public final List<DeviceDataType> types;

  /**
   * Tag 5 holds the root of the filter tree; it may be null when no filtering is set.
   */
  @ProtoField(tag = 5)
  public final BoolFilter bool_filter;

  private SearchRequest(Builder builder) {
    // The delegating this(...) call must come first, so setBuilder runs only after all fields are
    // set.
    this(builder.entity_id, builder.tokens, builder.keymaster_token, builder.types, builder.bool_filter);
    setBuilder(builder);
  }

  public SearchRequest(String entity_id, List<StructuredQueryToken> tokens, String keymaster_token, List<DeviceDataType> types, BoolFilter bool_filter) {
    this.entity_id = entity_id;
    // Both list fields go through immutableCopyOf, while entity_id, keymaster_token and
    // bool_filter are stored by reference.
    this.tokens = immutableCopyOf(tokens);
    this.keymaster_token = keymaster_token;
    this.types = immutableCopyOf(types);
    this.bool_filter = bool_filter;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchRequest)) return false;
    SearchRequest o = (SearchRequest) other;
    // The bool_filter comparison recurses into BoolFilter.equals and, through it, into every
    // nested Filter.
    return equals(entity_id, o.entity_id)
        && equals(tokens, o.tokens)
        && equals(keymaster_token, o.keymaster_token)
        && equals(types, o.types)
        && equals(bool_filter, o.bool_filter);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed", so a hash that really is 0 gets recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      // Null strings and null bool_filter add 0, while null lists fall back to 1. Example:
      // entity_id null, both lists empty (hash 1 each), other fields null: ((0·37+1)·37+0)·37+1 =
      // 1370, then 1370·37+0 = 50690.
      result = entity_id != null ? entity_id.hashCode() : 0;
      result = result * 37 + (tokens != null ? tokens.hashCode() : 1);
      result = result * 37 + (keymaster_token != null ? keymaster_token.hashCode() : 0);
      result = result * 37 + (types != null ? types.hashCode() : 1);
      result = result * 37 + (bool_filter != null ? bool_filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SearchRequest> {

    public String entity_id;
    public List<StructuredQueryToken> tokens;
    public String keymaster_token;
    public List<DeviceDataType> types;
    public BoolFilter bool_filter;

    public Builder() {
    }

    public Builder(SearchRequest message) {
      super(message);
      // A null message leaves every field unset; otherwise copyOf gives the builder its own copies
      // of the two lists.
      if (message == null) return;
      this.entity_id = message.entity_id;
      this.tokens = copyOf(message.tokens);
      this.keymaster_token = message.keymaster_token;
      this.types = copyOf(message.types);
      this.bool_filter = message.bool_filter;
    }

    @Deprecated
    public Builder entity_id(String entity_id) {
      this.entity_id = entity_id;
      return this;
    }

    /**
     * A list of tokens
     */
    @Deprecated
    public Builder tokens(List<StructuredQueryToken> tokens) {
      this.tokens = checkForNulls(tokens);
      return this;
    }

    public Builder keymaster_token(String keymaster_token) {
      this.keymaster_token = keymaster_token;
      return this;
    }

    public Builder types(List<DeviceDataType> types) {
      // checkForNulls screens the enum list for null entries before it is kept.
      this.types = checkForNulls(types);
      return this;
    }

    public Builder bool_filter(BoolFilter bool_filter) {
      this.bool_filter = bool_filter;
      return this;
    }

    @Override
    public SearchRequest build() {
      return new SearchRequest(this);
    }
  }

  /**
   * Boolean grouping of filters. Going by the list names, must holds filters that must match,
   * must_not holds filters that must not match, and should holds optional ones; this code only
   * stores the three lists and does not evaluate them.
   */
  public static final class BoolFilter extends Message {

    public static final List<Filter> DEFAULT_MUST = Collections.emptyList();
    public static final List<Filter> DEFAULT_MUST_NOT = Collections.emptyList();
    public static final List<Filter> DEFAULT_SHOULD = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, label = REPEATED, messageType = Filter.class)
    public final List<Filter> must;

    @ProtoField(tag = 2, label = REPEATED, messageType = Filter.class)
    public final List<Filter> must_not;

    @ProtoField(tag = 3, label = REPEATED, messageType = Filter.class)
    public final List<Filter> should;

    private BoolFilter(Builder builder) {
      // setBuilder follows the mandatory this(...) call, once all three lists are stored.
      this(builder.must, builder.must_not, builder.should);
      setBuilder(builder);
    }

    public BoolFilter(List<Filter> must, List<Filter> must_not, List<Filter> should) {
      // Each of the three lists is stored through immutableCopyOf rather than as the caller's
      // reference.
      this.must = immutableCopyOf(must);
      this.must_not = immutableCopyOf(must_not);
      this.should = immutableCopyOf(should);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BoolFilter)) return false;
      BoolFilter o = (BoolFilter) other;
      return equals(must, o.must)
          && equals(must_not, o.must_not)
          && equals(should, o.should);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // All three lists use 1 as the null fallback, the same value an empty list hashes to.
        // Example: all three empty gives (1·37+1)·37+1 = 1407.
        result = must != null ? must.hashCode() : 1;
        result = result * 37 + (must_not != null ? must_not.hashCode() : 1);
        result = result * 37 + (should != null ? should.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<BoolFilter> {

      public List<Filter> must;
      public List<Filter> must_not;
      public List<Filter> should;

      public Builder() {
      }

      public Builder(BoolFilter message) {
        super(message);
        if (message == null) return;
        // Each list is copied separately, so the builder's lists are not shared with the source
        // message.
        this.must = copyOf(message.must);
        this.must_not = copyOf(message.must_not);
        this.should = copyOf(message.should);
      }

      public Builder must(List<Filter> must) {
        // checkForNulls screens the filters for null before the list replaces the current one.
        this.must = checkForNulls(must);
        return this;
      }

      public Builder must_not(List<Filter> must_not) {
        this.must_not = checkForNulls(must_not);
        return this;
      }

      public Builder should(List<Filter> should) {
        this.should = checkForNulls(should);
        return this;
      }

      @Override
      public BoolFilter build() {
        return new BoolFilter(this);
      }
    }

    /**
     * One node of the filter tree: type chooses between a term comparison (term_key with
     * term_value or term_binary_value) and a nested bool_filter.
     */
    public static final class Filter extends Message {

      /**
       * TERM is the declared default type; the constructors do not apply it, so a filter built
       * without a type has a null type.
       */
      public static final Type DEFAULT_TYPE = Type.TERM;
      public static final String DEFAULT_TERM_KEY = "";
      public static final String DEFAULT_TERM_VALUE = "";
      /**
       * ByteString.EMPTY serves as the default for the bytes field at tag 4.
       */
      public static final ByteString DEFAULT_TERM_BINARY_VALUE = ByteString.EMPTY;

      private static final long serialVersionUID = 0L;

      @ProtoField(tag = 1, type = ENUM)
      public final Type type;

      @ProtoField(tag = 2, type = STRING)
      public final String term_key;

      /**
       * Tag 5 is declared ahead of tags 3 and 4; fields are matched by tag, not by where they sit
       * in the class.
       */
      @ProtoField(tag = 5)
      public final BoolFilter bool_filter;

      /**
       * term_value and term_binary_value are the two cases of a oneof. The builder setters clear
       * each other, but the public constructor accepts both at once.
       */
      @ProtoField(tag = 3, type = STRING, label = ONE_OF)
      public final String term_value;

      @ProtoField(tag = 4, type = BYTES, label = ONE_OF)
      public final ByteString term_binary_value;

      private Filter(Builder builder) {
        this(builder.type, builder.term_key, builder.bool_filter, builder.term_value, builder.term_binary_value);
        setBuilder(builder);
      }

      /**
       * The public constructor stores all five values without checking type against which of the
       * other fields are set.
       */
      public Filter(Type type, String term_key, BoolFilter bool_filter, String term_value, ByteString term_binary_value) {
        this.type = type;
        this.term_key = term_key;
        this.bool_filter = bool_filter;
        this.term_value = term_value;
        this.term_binary_value = term_binary_value;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Filter)) return false;
        Filter o = (Filter) other;
        return equals(type, o.type)
            && equals(term_key, o.term_key)
            && equals(bool_filter, o.bool_filter)
            && equals(term_value, o.term_value)
            && equals(term_binary_value, o.term_binary_value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // The hash folds in type, key, nested filter and both oneof values in declaration order;
          // each null contributes 0.
          result = type != null ? type.hashCode() : 0;
          result = result * 37 + (term_key != null ? term_key.hashCode() : 0);
          // Hashing a BOOL node recurses through the whole nested BoolFilter subtree below it.
          result = result * 37 + (bool_filter != null ? bool_filter.hashCode() : 0);
          result = result * 37 + (term_value != null ? term_value.hashCode() : 0);
          result = result * 37 + (term_binary_value != null ? term_binary_value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Node kinds, each carrying the number that getValue returns for encoding: TERM is 1 and
       * BOOL is 2.
       */
      public enum Type implements ProtoEnum {
        TERM(1),
        BOOL(2);

        private final int value;

        private Type(int value) {
          this.value = value;
        }

        @Override
        public int getValue() {
          return value;
        }
      }

      public static final class Builder extends Message.Builder<Filter> {

        public Type type;
        public String term_key;
        public BoolFilter bool_filter;
        public String term_value;
        public ByteString term_binary_value;

        public Builder() {
        }

        public Builder(Filter message) {
          super(message);
          // A null message yields an empty builder; otherwise all five fields are copied, with the
          // nested BoolFilter shared by reference.
          if (message == null) return;
          this.type = message.type;
          this.term_key = message.term_key;
          this.bool_filter = message.bool_filter;
          this.term_value = message.term_value;
          this.term_binary_value = message.term_binary_value;
        }

        public Builder type(Type type) {
          this.type = type;
          return this;
        }

        public Builder term_key(String term_key) {
          this.term_key = term_key;
          return this;
        }

        public Builder bool_filter(BoolFilter bool_filter) {
          this.bool_filter = bool_filter;
          return this;
        }

        public Builder term_value(String term_value) {
          this.term_value = term_value;
          // Setting the string case clears the binary case, so the builder holds at most one oneof
          // value. Whichever setter runs last wins.
          this.term_binary_value = null;
          return this;
        }

        public Builder term_binary_value(ByteString term_binary_value) {
          this.term_binary_value = term_binary_value;
          // The reverse of term_value: storing bytes clears the string value.
          this.term_value = null;
          return this;
        }

        @Override
        public Filter build() {
          // Because nested bool_filter values are already built messages, building a node does not
          // rebuild its subtree.
          return new Filter(this);
        }
      }
    }
  }
}
