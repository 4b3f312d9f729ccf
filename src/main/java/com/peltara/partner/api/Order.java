package com.peltara.partner.api;

import com.peltara.mtp.ent.EntType;
import com.peltara.mtp.ent.EntTypeFlag;
import com.peltara.mtp.ent.LicenseType;
import com.peltara.mtp.feature.Feature;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Immutable wire message for one partner order. Every field may be null, and equals and hashCode
 * read all 28 of them, including the deprecated ones and error_message.
 */
public final class Order extends Message {

  /**
   * Kept at 0; changing it breaks Java deserialization of instances serialized with the old value.
   */
  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are never applied by the constructors or by build(). An unset field
   * stays null, so readers must fall back to the matching constant themselves.
   */
  public static final String DEFAULT_TRANSACTION_ID = "";
  public static final String DEFAULT_EXTERNAL_PARTNER_ID = "";
  public static final String DEFAULT_ORDER_DATE = "";
  public static final String DEFAULT_IMPLEMENTATION_DATE = "";
  public static final String DEFAULT_SKU = "";
  public static final TermType DEFAULT_TERM_TYPE = TermType.ANNUAL;
  public static final Integer DEFAULT_TERM_LENGTH = 0;
  public static final OrderType DEFAULT_ORDER_TYPE = OrderType.CREATE;
  public static final OrderState DEFAULT_ORDER_STATE = OrderState.SUCCESS;
  public static final Integer DEFAULT_SEATS_DELTA = 0;
  public static final Integer DEFAULT_SEATS_TOTAL = 0;
  public static final AutoRenewState DEFAULT_AUTO_RENEW_STATE = AutoRenewState.ON;
  public static final String DEFAULT_OVERRIDE_CODE = "";
  public static final String DEFAULT_ORDER_GUID = "";
  public static final EntType DEFAULT_ENT_TYPE = EntType.INTERNAL_TESTING;
  public static final EntTypeFlag DEFAULT_ENT_TYPE_FLAG = EntTypeFlag.EXTERNAL;
  public static final LicenseType DEFAULT_LICENSE_TYPE = LicenseType.PER_USER;
  public static final String DEFAULT_RENEWAL_DATE = "";
  public static final List<Feature> DEFAULT_ENABLED_FEATURES = Collections.emptyList();
  public static final List<Feature> DEFAULT_DISABLED_FEATURES = Collections.emptyList();
  public static final List<String> DEFAULT_SKUS = Collections.emptyList();
  public static final String DEFAULT_ERROR_MESSAGE = "";
  public static final List<Feature> DEFAULT_FEATURES = Collections.emptyList();
  public static final String DEFAULT_ENT_GUID = "";
  public static final Boolean DEFAULT_IS_TRIAL_ORDER = false;

  /**
   * The transaction id for the create or associated create with this order
   */
  @ProtoField(tag = 1, type = STRING)
  public final String transaction_id;

  /**
   * The external partner id
   */
  @ProtoField(tag = 2, type = STRING)
  public final String external_partner_id;

  /**
   * Non-PLG Tenant object - has a tenant id (EID - enterprise id)
   * Only active when order_type == Create
   * Request: Required ---- Response: Populated on success ----- In the case of a successful renewal, it's name and external_id fields will be populated.
   */
  @ProtoField(tag = 3)
  public final Tenant tenant;

  /**
   * Administrator that is tied to a create order.
   * Only active when order_type == Create
   * Request: Required ---- Response: Populated on success
   */
  @ProtoField(tag = 4)
  public final Admin admin;

  /**
   * The date the order should be treated as first happening.  Used for start of subscription.
   * Active for both order_type == Create and order_type == Expand
   * Request: Required ---- Response: Populated on success
   * Format is YYYY-MM-DD
   */
  @ProtoField(tag = 5, type = STRING)
  public final String order_date;

  /**
   * The order implementation date.  For initial creation, this is different than the ordered
   * date in several ways.  For example, if an order came in with an order date of 1 Jan 2013
   * and was implemented on 2 Jan 2013, the order date will be the 1st, and the implementation
   * date will be the 2nd.  This is meant to closely match business operations.
   * Active for orders of order_type == Expand
   * Request: Required ---- Response: Populated on success
   * Format is YYYY-MM-DD
   */
  @ProtoField(tag = 6, type = STRING)
  public final String implementation_date;

  /**
   * The SKU used to identify the order type
   * Request: Required ---- Response: Populated on success
   */
  @ProtoField(tag = 7, type = STRING, deprecated = true)
  @Deprecated
  public final String sku;

  /**
   * @see com.peltara.partner.api.TermType
   * Request: Required ---- Response: Populated on success
   */
  @ProtoField(tag = 8, type = ENUM)
  public final TermType term_type;

  /**
   * The length of the term type for the order.
   * Request: Required ---- Response: Populated on success
   * Number in years if the term type is annual
   * Number in months if the term type is monthly
   * Number is moot if the term type is one time
   */
  @ProtoField(tag = 9, type = INT32)
  public final Integer term_length;

  /**
   * CREATE, EXPAND, RENEW
   * Request: Populated on success---- Response: Populated on success
   */
  @ProtoField(tag = 10, type = ENUM)
  public final OrderType order_type;

  /**
   * See enum
   * Request: Null ---- Response: Populated on success
   */
  @ProtoField(tag = 11, type = ENUM)
  public final OrderState order_state;

  /**
   * Request: Populated on success---- Response: Populated on success
   */
  @ProtoField(tag = 12, type = INT32, deprecated = true)
  @Deprecated
  public final Integer seats_delta;

  /**
   * Request: Populated on success---- Response: Populated on success
   */
  @ProtoField(tag = 13, type = INT32)
  public final Integer seats_total;

  /**
   * Block automatic renew of this subscription.
   * Request: Populated on success---- Response: Populated on success
   */
  @ProtoField(tag = 14, type = ENUM)
  public final AutoRenewState auto_renew_state;

  /**
   * Override code that allowed an order to be placed above normal thresholds defined by PLG
   * Request: Null ---- Response: Returned on success
   */
  @ProtoField(tag = 15, type = STRING)
  public final String override_code;

  /**
   * Guid for order
   * Request: Null ---- Response: Returned on success
   */
  @ProtoField(tag = 16, type = STRING)
  public final String order_guid;

  /**
   * Partner representing the commercial organization making the order
   * Response: Returned on success
   */
  @ProtoField(tag = 17)
  public final CommercialPartner commercial_partner;

  /**
   * Request: Populated on success---- Response: Returned on success
   */
  @ProtoField(tag = 18, type = ENUM)
  public final EntType ent_type;

  /**
   * Request: Populated on success---- Response: Returned on success
   */
  @ProtoField(tag = 19, type = ENUM)
  public final EntTypeFlag ent_type_flag;

  /**
   * Request: Populated on success---- Response: Returned on success
   */
  @ProtoField(tag = 20, type = ENUM)
  public final LicenseType license_type;

  /**
   * Renewal Date for the order
   * Request: Null ---- Response: Returned on success
   * Format is YYYY-MM-DD
   */
  @ProtoField(tag = 21, type = STRING)
  public final String renewal_date;

  /**
   * Features enabled for the order
   * Request: Null---- Response: Returned on success
   */
  @ProtoField(enumType = Feature.class, tag = 22, type = ENUM, label = REPEATED, deprecated = true)
  @Deprecated
  public final List<Feature> enabled_features;

  /**
   * Features disabled from the enabled set of features that will be removed from the order
   * Request: Null---- Response: Returned on success
   */
  @ProtoField(enumType = Feature.class, tag = 23, type = ENUM, label = REPEATED, deprecated = true)
  @Deprecated
  public final List<Feature> disabled_features;

  /**
   * The list of skus associated with this order.
   * Request: Null---- Response: Returned on success
   */
  @ProtoField(tag = 24, type = STRING, label = REPEATED)
  public final List<String> skus;

  /**
   * The error message returned from lms
   * Request: UNUSED ---- Response: Optionally sent by PLG service on error
   */
  @ProtoField(tag = 25, type = STRING)
  public final String error_message;

  /**
   * Features enabled for the order
   * Request: Null---- Response: Returned on success
   */
  @ProtoField(enumType = Feature.class, tag = 26, type = ENUM, label = REPEATED)
  public final List<Feature> features;

  /**
   * Enterprise GUID for the order
   * Request: Null ---- Response: Returned on success
   */
  @ProtoField(tag = 27, type = STRING)
  public final String ent_guid;

  /**
   * Request: Populated on success ---- Response: default=false
   */
  @ProtoField(tag = 28, type = BOOL)
  public final Boolean is_trial_order;

  /**
   * Only build() reaches this constructor. The builder's fields are read as they are at that
   * moment, so later changes to the builder do not reach this Order.
   */
  private Order(Builder builder) {
    this(builder.transaction_id, builder.external_partner_id, builder.tenant, builder.admin, builder.order_date, builder.implementation_date, builder.sku, builder.term_type, builder.term_length, builder.order_type, builder.order_state, builder.seats_delta, builder.seats_total, builder.auto_renew_state, builder.override_code, builder.order_guid, builder.commercial_partner, builder.ent_type, builder.ent_type_flag, builder.license_type, builder.renewal_date, builder.enabled_features, builder.disabled_features, builder.skus, builder.error_message, builder.features, builder.ent_guid, builder.is_trial_order);
    // Must follow the delegating this(...) call, because Java requires that call to come first. It
    // hands the builder to the base Message.
    setBuilder(builder);
  }

  /**
   * No argument is checked or defaulted, so any of them may be null. Only the four repeated fields
   * pass through immutableCopyOf. tenant, admin and commercial_partner are stored as the
   * references passed in.
   */
  public Order(String transaction_id, String external_partner_id, Tenant tenant, Admin admin, String order_date, String implementation_date, String sku, TermType term_type, Integer term_length, OrderType order_type, OrderState order_state, Integer seats_delta, Integer seats_total, AutoRenewState auto_renew_state, String override_code, String order_guid, CommercialPartner commercial_partner, EntType ent_type, EntTypeFlag ent_type_flag, LicenseType license_type, String renewal_date, List<Feature> enabled_features, List<Feature> disabled_features, List<String> skus, String error_message, List<Feature> features, String ent_guid, Boolean is_trial_order) {
    this.transaction_id = transaction_id;
    this.external_partner_id = external_partner_id;
    this.tenant = tenant;
    this.admin = admin;
    this.order_date = order_date;
    this.implementation_date = implementation_date;
    this.sku = sku;
    this.term_type = term_type;
    this.term_length = term_length;
    this.order_type = order_type;
    this.order_state = order_state;
    this.seats_delta = seats_delta;
    this.seats_total = seats_total;
    this.auto_renew_state = auto_renew_state;
    this.override_code = override_code;
    this.order_guid = order_guid;
    this.commercial_partner = commercial_partner;
    this.ent_type = ent_type;
    this.ent_type_flag = ent_type_flag;
    this.license_type = license_type;
    this.renewal_date = renewal_date;
    // A null list is passed to immutableCopyOf like any other. hashCode below still guards each
    // list against null.
    this.enabled_features = immutableCopyOf(enabled_features);
    this.disabled_features = immutableCopyOf(disabled_features);
    this.skus = immutableCopyOf(skus);
    this.error_message = error_message;
    this.features = immutableCopyOf(features);
    this.ent_guid = ent_guid;
    this.is_trial_order = is_trial_order;
  }

  /**
   * Compares values field by field, not tag numbers. Two orders differing only in a deprecated
   * field such as sku or seats_delta are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof also rejects null. Because the class is final, no subclass can break symmetry.
    if (!(other instanceof Order)) return false;
    Order o = (Order) other;
    // Uses the base Message equals helpers, which accept nulls on either side.
    return equals(transaction_id, o.transaction_id)
        && equals(external_partner_id, o.external_partner_id)
        && equals(tenant, o.tenant)
        && equals(admin, o.admin)
        && equals(order_date, o.order_date)
        && equals(implementation_date, o.implementation_date)
        && equals(sku, o.sku)
        && equals(term_type, o.term_type)
        && equals(term_length, o.term_length)
        && equals(order_type, o.order_type)
        && equals(order_state, o.order_state)
        && equals(seats_delta, o.seats_delta)
        && equals(seats_total, o.seats_total)
        && equals(auto_renew_state, o.auto_renew_state)
        && equals(override_code, o.override_code)
        && equals(order_guid, o.order_guid)
        && equals(commercial_partner, o.commercial_partner)
        && equals(ent_type, o.ent_type)
        && equals(ent_type_flag, o.ent_type_flag)
        && equals(license_type, o.license_type)
        && equals(renewal_date, o.renewal_date)
        && equals(enabled_features, o.enabled_features)
        && equals(disabled_features, o.disabled_features)
        && equals(skus, o.skus)
        && equals(error_message, o.error_message)
        && equals(features, o.features)
        && equals(ent_guid, o.ent_guid)
        && equals(is_trial_order, o.is_trial_order);
  }

  /**
   * The result is cached in the inherited hashCode field. This is sound only because every field
   * is final and the lists come from immutableCopyOf.
   */
  @Override
  public int hashCode() {
    // 0 means "not yet computed". An order whose hash really comes out as 0 is recomputed on every
    // call, which is slower but still correct.
    int result = hashCode;
    // Each step is result * 37 + fieldHash, and the int arithmetic may wrap. With every field
    // null, the first 21 steps leave 0. Then enabled_features gives 1, disabled_features 38, skus
    // 1407, error_message 52059, features 1926184, ent_guid 71268808, and is_trial_order
    // 2636945896, which wraps to -1658021400.
    if (result == 0) {
      result = transaction_id != null ? transaction_id.hashCode() : 0;
      result = result * 37 + (external_partner_id != null ? external_partner_id.hashCode() : 0);
      result = result * 37 + (tenant != null ? tenant.hashCode() : 0);
      result = result * 37 + (admin != null ? admin.hashCode() : 0);
      result = result * 37 + (order_date != null ? order_date.hashCode() : 0);
      result = result * 37 + (implementation_date != null ? implementation_date.hashCode() : 0);
      result = result * 37 + (sku != null ? sku.hashCode() : 0);
      result = result * 37 + (term_type != null ? term_type.hashCode() : 0);
      result = result * 37 + (term_length != null ? term_length.hashCode() : 0);
      result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
      result = result * 37 + (order_state != null ? order_state.hashCode() : 0);
      result = result * 37 + (seats_delta != null ? seats_delta.hashCode() : 0);
      result = result * 37 + (seats_total != null ? seats_total.hashCode() : 0);
      result = result * 37 + (auto_renew_state != null ? auto_renew_state.hashCode() : 0);
      result = result * 37 + (override_code != null ? override_code.hashCode() : 0);
      result = result * 37 + (order_guid != null ? order_guid.hashCode() : 0);
      result = result * 37 + (commercial_partner != null ? commercial_partner.hashCode() : 0);
      result = result * 37 + (ent_type != null ? ent_type.hashCode() : 0);
      result = result * 37 + (ent_type_flag != null ? ent_type_flag.hashCode() : 0);
      result = result * 37 + (license_type != null ? license_type.hashCode() : 0);
      result = result * 37 + (renewal_date != null ? renewal_date.hashCode() : 0);
      // Null lists add 1 rather than 0. That is the value List.hashCode gives for an empty list,
      // so a null list and an empty list contribute the same amount.
      result = result * 37 + (enabled_features != null ? enabled_features.hashCode() : 1);
      result = result * 37 + (disabled_features != null ? disabled_features.hashCode() : 1);
      result = result * 37 + (skus != null ? skus.hashCode() : 1);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      result = result * 37 + (features != null ? features.hashCode() : 1);
      result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
      result = result * 37 + (is_trial_order != null ? is_trial_order.hashCode() : 0);
      // The cache is written without synchronization. Racing threads only compute the same value
      // twice.
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable, not thread-safe builder. Each fluent setter returns this so calls can be chained, and
   * every field starts as null.
   */
  public static final class Builder extends Message.Builder<Order> {

    /**
     * The fields are public, so direct assignment skips the checkForNulls validation that the list
     * setters apply.
     */
    public String transaction_id;

    public String external_partner_id;

    public Tenant tenant;

    public Admin admin;

    public String order_date;

    public String implementation_date;

    public String sku;

    public TermType term_type;

    public Integer term_length;

    public OrderType order_type;

    public OrderState order_state;

    public Integer seats_delta;

    public Integer seats_total;

    public AutoRenewState auto_renew_state;

    public String override_code;

    public String order_guid;

    public CommercialPartner commercial_partner;

    public EntType ent_type;

    public EntTypeFlag ent_type_flag;

    public LicenseType license_type;

    public String renewal_date;

    public List<Feature> enabled_features;

    public List<Feature> disabled_features;

    public List<String> skus;

    public String error_message;

    public List<Feature> features;

    public String ent_guid;

    public Boolean is_trial_order;

    public Builder() {
    }

    /**
     * Copies an existing order so a few fields can be changed before build(). Scalar and nested
     * message fields are shared with the source order rather than copied.
     */
    public Builder(Order message) {
      super(message);
      // With a null message, super(message) still runs and every field stays null, the same as
      // with the no-argument constructor.
      if (message == null) return;
      this.transaction_id = message.transaction_id;
      this.external_partner_id = message.external_partner_id;
      this.tenant = message.tenant;
      this.admin = message.admin;
      this.order_date = message.order_date;
      this.implementation_date = message.implementation_date;
      this.sku = message.sku;
      this.term_type = message.term_type;
      this.term_length = message.term_length;
      this.order_type = message.order_type;
      this.order_state = message.order_state;
      this.seats_delta = message.seats_delta;
      this.seats_total = message.seats_total;
      this.auto_renew_state = message.auto_renew_state;
      this.override_code = message.override_code;
      this.order_guid = message.order_guid;
      this.commercial_partner = message.commercial_partner;
      this.ent_type = message.ent_type;
      this.ent_type_flag = message.ent_type_flag;
      this.license_type = message.license_type;
      this.renewal_date = message.renewal_date;
      // The lists are passed through copyOf, so editing the builder's list cannot alter the
      // immutable lists of the source order.
      this.enabled_features = copyOf(message.enabled_features);
      this.disabled_features = copyOf(message.disabled_features);
      this.skus = copyOf(message.skus);
      this.error_message = message.error_message;
      this.features = copyOf(message.features);
      this.ent_guid = message.ent_guid;
      this.is_trial_order = message.is_trial_order;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder external_partner_id(String external_partner_id) {
      this.external_partner_id = external_partner_id;
      return this;
    }

    public Builder tenant(Tenant tenant) {
      this.tenant = tenant;
      return this;
    }

    public Builder admin(Admin admin) {
      this.admin = admin;
      return this;
    }

    public Builder order_date(String order_date) {
      this.order_date = order_date;
      return this;
    }

    public Builder implementation_date(String implementation_date) {
      this.implementation_date = implementation_date;
      return this;
    }

    /**
     * Deprecated, but tag 7 is still read, written and compared. Setting sku still changes
     * equality and the hash.
     */
    @Deprecated
    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    public Builder term_type(TermType term_type) {
      this.term_type = term_type;
      return this;
    }

    public Builder term_length(Integer term_length) {
      this.term_length = term_length;
      return this;
    }

    public Builder order_type(OrderType order_type) {
      this.order_type = order_type;
      return this;
    }

    public Builder order_state(OrderState order_state) {
      this.order_state = order_state;
      return this;
    }

    @Deprecated
    public Builder seats_delta(Integer seats_delta) {
      this.seats_delta = seats_delta;
      return this;
    }

    public Builder seats_total(Integer seats_total) {
      this.seats_total = seats_total;
      return this;
    }

    public Builder auto_renew_state(AutoRenewState auto_renew_state) {
      this.auto_renew_state = auto_renew_state;
      return this;
    }

    public Builder override_code(String override_code) {
      this.override_code = override_code;
      return this;
    }

    public Builder order_guid(String order_guid) {
      this.order_guid = order_guid;
      return this;
    }

    public Builder commercial_partner(CommercialPartner commercial_partner) {
      this.commercial_partner = commercial_partner;
      return this;
    }

    public Builder ent_type(EntType ent_type) {
      this.ent_type = ent_type;
      return this;
    }

    public Builder ent_type_flag(EntTypeFlag ent_type_flag) {
      this.ent_type_flag = ent_type_flag;
      return this;
    }

    public Builder license_type(LicenseType license_type) {
      this.license_type = license_type;
      return this;
    }

    public Builder renewal_date(String renewal_date) {
      this.renewal_date = renewal_date;
      return this;
    }

    @Deprecated
    public Builder enabled_features(List<Feature> enabled_features) {
      // Each list setter routes through checkForNulls, which rejects lists that contain null
      // elements. A null list itself is kept as null.
      this.enabled_features = checkForNulls(enabled_features);
      return this;
    }

    @Deprecated
    public Builder disabled_features(List<Feature> disabled_features) {
      this.disabled_features = checkForNulls(disabled_features);
      return this;
    }

    /**
     * skus is the repeated field. The single sku field above is deprecated but still exists, and
     * the two are not kept in sync here.
     */
    public Builder skus(List<String> skus) {
      this.skus = checkForNulls(skus);
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    public Builder features(List<Feature> features) {
      this.features = checkForNulls(features);
      return this;
    }

    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder is_trial_order(Boolean is_trial_order) {
      this.is_trial_order = is_trial_order;
      return this;
    }

    /**
     * Performs no required-field or consistency check. An order without tenant, admin or
     * order_date builds without error, and every unset field is left null.
     */
    @Override
    public Order build() {
      return new Order(this);
    }
  }
}
