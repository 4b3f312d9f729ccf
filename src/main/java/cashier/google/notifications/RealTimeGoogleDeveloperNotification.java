/*
 * Defines immutable Wire protobuf messages for a real-time developer notification: an outer
 * message with version, package name, event time, account GUID and a nested subscription
 * notification, whose type is a NotificationType enum with wire values 0 to 13. Each message is
 * made either through its public constructor or by filling a mutable Builder and calling build,
 * which goes through a private constructor that also passes the builder to the Message base
 * through setBuilder. In both messages, equals and hashCode cover the same fields, and hashCode
 * caches its result in the inherited hashCode field.
 */
package cashier.google.notifications;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * Real-time developer notification message.
 */
public final class RealTimeGoogleDeveloperNotification extends Message {

  /**
   * The constructors and builders here never read these DEFAULT_ constants, so a field left unset
   * stays null rather than taking one of these values.
   */
  public static final String DEFAULT_ACCOUNT_GUID = "";
  public static final String DEFAULT_PACKAGE_NAME = "";
  public static final String DEFAULT_VERSION = "";

  private static final long serialVersionUID = 0L;
  public static final Long DEFAULT_EVENT_TIME_MILLIS = 0L;

  /**
   * Notification version
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String version;

  /**
   * The name of the package
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String package_name;

  /**
   * The time at which the event occurred in milliseconds
   */
  @ProtoField(tag = 3, type = Message.Datatype.INT64)
  public final Long event_time_millis;

  /**
   * The subscription notification
   */
  @ProtoField(tag = 4)
  public final SubscriptionNotification subscription_notification;

  /**
   * The account GUID
   */
  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String account_guid;

  /**
   * Two notifications are equal when all five fields match, compared pair by pair through the
   * inherited two-argument equals helper; the nested subscription notification is compared through
   * its own equals.
   */
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test also rejects null and any other message type.
    if (!(o instanceof RealTimeGoogleDeveloperNotification)) return false;
    RealTimeGoogleDeveloperNotification other = (RealTimeGoogleDeveloperNotification) o;
    return equals(version, other.version)
        && equals(package_name, other.package_name)
        && equals(event_time_millis, other.event_time_millis)
        && equals(subscription_notification, other.subscription_notification)
        && equals(account_guid, other.account_guid);
  }

  @Override public int hashCode() {
    // The inherited hashCode field holds 0 until a hash is stored, so 0 means not yet computed; a
    // message whose hash really is 0, such as one with every field null, recomputes it on each
    // call.
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order with multiplier 37, a null counting as 0; for
      // example version "a" (hash 97) with all else null gives 97, 3589, 132793, 4913341,
      // 181793617, and larger values wrap silently on int overflow.
      result = version != null ? version.hashCode() : 0;
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      result = result * 37 + (event_time_millis != null ? event_time_millis.hashCode() : 0);
      result = result * 37 + (subscription_notification != null
          ? subscription_notification.hashCode()
          : 0);
      result = result * 37 + (account_guid != null ? account_guid.hashCode() : 0);
      // Because every field is final, threads that race here compute and store the same value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Arguments are stored as given, with no null checks and no default values.
   */
  public RealTimeGoogleDeveloperNotification(String version, String package_name,
      Long event_time_millis, SubscriptionNotification subscription_notification,
      String account_guid) {
    this.version = version;
    this.package_name = package_name;
    this.event_time_millis = event_time_millis;
    this.subscription_notification = subscription_notification;
    this.account_guid = account_guid;
  }

  /**
   * Called only from Builder.build, which passes the builder so its fields are copied and
   * setBuilder can hand it to the Message base.
   */
  private RealTimeGoogleDeveloperNotification(Builder builder) {
    this(builder.version, builder.package_name, builder.event_time_millis,
        builder.subscription_notification, builder.account_guid);
    setBuilder(builder);
  }

  /**
   * The different types of subscription notifications.
   */
  public enum NotificationType implements ProtoEnum {
    /** Default value */
    SUBSCRIPTION_UNKNOWN(0),

    SUBSCRIPTION_RECOVERED(1),

    SUBSCRIPTION_RENEWED(2),

    SUBSCRIPTION_CANCELED(3),

    SUBSCRIPTION_PURCHASED(4),

    SUBSCRIPTION_ON_HOLD(5),

    SUBSCRIPTION_IN_GRACE_PERIOD(6),

    SUBSCRIPTION_RESTARTED(7),

    SUBSCRIPTION_PRICE_CHANGE_CONFIRMED(8),

    SUBSCRIPTION_DEFERRED(9),

    SUBSCRIPTION_PAUSED(10),

    SUBSCRIPTION_PAUSE_SCHEDULE_CHANGED(11),

    SUBSCRIPTION_REVOKED(12),

    SUBSCRIPTION_EXPIRED(13);

    /**
     * This is the number sent on the wire and returned by getValue; the constants are declared in
     * order 0 to 13, so the value matches ordinal() for each of them.
     */
    private final int value;

    NotificationType(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  /**
   * Nested message for the subscription part, with a version, a notification type, a purchase
   * token and a subscription id, using the same equality, cached hash and builder pattern as the
   * outer message.
   */
  public static final class SubscriptionNotification extends Message {

    public static final String DEFAULT_PURCHASE_TOKEN = "";
    public static final String DEFAULT_SUBSCRIPTION_ID = "";
    public static final String DEFAULT_VERSION = "";
    private static final long serialVersionUID = 0L;
    /**
     * SUBSCRIPTION_UNKNOWN has value 0; as with the other defaults, a notification_type left unset
     * stays null.
     */
    public static final NotificationType DEFAULT_NOTIFICATION_TYPE =
        NotificationType.SUBSCRIPTION_UNKNOWN;

    /**
     * Notification version
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String version;

    /**
     * The notification type
     */
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final NotificationType notification_type;

    /**
     * The purchase token for the subscription
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String purchase_token;

    /**
     * The subscription ID for the subscription
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String subscription_id;

    @Override public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof SubscriptionNotification)) return false;
      SubscriptionNotification other = (SubscriptionNotification) o;
      return equals(version, other.version)
          && equals(notification_type, other.notification_type)
          && equals(purchase_token, other.purchase_token)
          && equals(subscription_id, other.subscription_id);
    }

    /**
     * Same caching scheme as the outer hashCode, but notification_type adds the enum's identity
     * hash, so this value can differ from one JVM run to the next.
     */
    @Override public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = version != null ? version.hashCode() : 0;
        result = result * 37 + (notification_type != null ? notification_type.hashCode() : 0);
        result = result * 37 + (purchase_token != null ? purchase_token.hashCode() : 0);
        result = result * 37 + (subscription_id != null ? subscription_id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public SubscriptionNotification(String version, NotificationType notification_type,
        String purchase_token, String subscription_id) {
      this.version = version;
      this.notification_type = notification_type;
      this.purchase_token = purchase_token;
      this.subscription_id = subscription_id;
    }

    private SubscriptionNotification(Builder builder) {
      this(builder.version, builder.notification_type, builder.purchase_token,
          builder.subscription_id);
      setBuilder(builder);
    }

    /**
     * The builder is mutable and does no validation, so build accepts any field being null.
     */
    public static final class Builder extends Message.Builder<SubscriptionNotification> {

      public String version;

      public NotificationType notification_type;

      public String purchase_token;

      public String subscription_id;

      public Builder() {
      }

      /**
       * Each setter returns this so that calls can be chained in any order.
       */
      public Builder notification_type(NotificationType notification_type) {
        this.notification_type = notification_type;
        return this;
      }

      public Builder purchase_token(String purchase_token) {
        this.purchase_token = purchase_token;
        return this;
      }

      public Builder subscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
        return this;
      }

      public Builder version(String version) {
        this.version = version;
        return this;
      }

      /**
       * The null check must come after super(message), which Java requires to be the first
       * statement; with null the builder keeps every field unset.
       */
      public Builder(SubscriptionNotification message) {
        super(message);
        if (message == null) return;
        this.version = message.version;
        this.notification_type = message.notification_type;
        this.purchase_token = message.purchase_token;
        this.subscription_id = message.subscription_id;
      }

      /**
       * Each call makes a new message, and later setter calls do not change messages already
       * built, because their fields are final copies of the references.
       */
      @Override public SubscriptionNotification build() {
        return new SubscriptionNotification(this);
      }
    }
  }

  /**
   * Outer builder, following the same rules as the nested one: public fields, chainable setters
   * and no checks in build.
   */
  public static final class Builder extends Message.Builder<RealTimeGoogleDeveloperNotification> {

    public String version;

    public String package_name;

    public Long event_time_millis;

    public SubscriptionNotification subscription_notification;

    public String account_guid;

    public Builder() {
    }

    public Builder account_guid(String account_guid) {
      this.account_guid = account_guid;
      return this;
    }

    public Builder event_time_millis(Long event_time_millis) {
      this.event_time_millis = event_time_millis;
      return this;
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder subscription_notification(SubscriptionNotification subscription_notification) {
      this.subscription_notification = subscription_notification;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * The nested subscription notification is copied by reference, so the new builder and the
     * source message share that immutable object.
     */
    public Builder(RealTimeGoogleDeveloperNotification message) {
      super(message);
      if (message == null) return;
      this.version = message.version;
      this.package_name = message.package_name;
      this.event_time_millis = message.event_time_millis;
      this.subscription_notification = message.subscription_notification;
      this.account_guid = message.account_guid;
    }

    @Override public RealTimeGoogleDeveloperNotification build() {
      return new RealTimeGoogleDeveloperNotification(this);
    }
  }
}
