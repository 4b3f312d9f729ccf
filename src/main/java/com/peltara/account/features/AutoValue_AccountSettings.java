package com.peltara.account.features;

import com.peltara.plugin.account.internal.accounts.RegistrationState;

/**
 * Written in the form AutoValue generates for AccountSettings. Every property may be null: an
 * unset property reads as null, so AccountSettings.builder().build() gives empty settings.
 * toString() is AccountSettings' own.
 */
final class AutoValue_AccountSettings extends AccountSettings {
  private final String accountGuid;
  private final Boolean expirationDateValid;
  private final String previousExpirationDateString;
  private final String email;
  private final String emailVerified;
  private final AccountSettings.AccountType accountType;
  private final String expirationDateString;
  private final Boolean completedTrial;
  private final String previousAccountType;
  private final String supportCode;
  private final String supportNote;
  private final Integer trialLengthSeconds;
  private final Boolean activated;
  private final AccountSettings.AccountActivationState deviceState;
  private final RegistrationState registrationState;
  private final Boolean hasStartedActivatingPremium;
  private final Boolean hasStartedActivatingPremiumPlus;

  private AutoValue_AccountSettings(
      String accountGuid,
      Boolean expirationDateValid,
      String previousExpirationDateString,
      String email,
      String emailVerified,
      AccountSettings.AccountType accountType,
      String expirationDateString,
      Boolean completedTrial,
      String previousAccountType,
      String supportCode,
      String supportNote,
      Integer trialLengthSeconds,
      Boolean activated,
      AccountSettings.AccountActivationState deviceState,
      RegistrationState registrationState,
      Boolean hasStartedActivatingPremium,
      Boolean hasStartedActivatingPremiumPlus) {
    this.accountGuid = accountGuid;
    this.expirationDateValid = expirationDateValid;
    this.previousExpirationDateString = previousExpirationDateString;
    this.email = email;
    this.emailVerified = emailVerified;
    this.accountType = accountType;
    this.expirationDateString = expirationDateString;
    this.completedTrial = completedTrial;
    this.previousAccountType = previousAccountType;
    this.supportCode = supportCode;
    this.supportNote = supportNote;
    this.trialLengthSeconds = trialLengthSeconds;
    this.activated = activated;
    this.deviceState = deviceState;
    this.registrationState = registrationState;
    this.hasStartedActivatingPremium = hasStartedActivatingPremium;
    this.hasStartedActivatingPremiumPlus = hasStartedActivatingPremiumPlus;
  }

  @Override
  public String getAccountGuid() {
    return accountGuid;
  }

  @Override
  public Boolean getExpirationDateValid() {
    return expirationDateValid;
  }

  @Override
  public String getPreviousExpirationDateString() {
    return previousExpirationDateString;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getEmailVerified() {
    return emailVerified;
  }

  @Override
  public AccountSettings.AccountType getAccountType() {
    return accountType;
  }

  @Override
  public String getExpirationDateString() {
    return expirationDateString;
  }

  @Override
  public Boolean getCompletedTrial() {
    return completedTrial;
  }

  @Override
  public String getPreviousAccountType() {
    return previousAccountType;
  }

  @Override
  public String getSupportCode() {
    return supportCode;
  }

  @Override
  public String getSupportNote() {
    return supportNote;
  }

  @Override
  public Integer getTrialLengthSeconds() {
    return trialLengthSeconds;
  }

  @Override
  public Boolean getActivated() {
    return activated;
  }

  @Override
  public AccountSettings.AccountActivationState getDeviceState() {
    return deviceState;
  }

  @Override
  public RegistrationState getRegistrationState() {
    return registrationState;
  }

  @Override
  public Boolean getHasStartedActivatingPremium() {
    return hasStartedActivatingPremium;
  }

  @Override
  public Boolean getHasStartedActivatingPremiumPlus() {
    return hasStartedActivatingPremiumPlus;
  }

  /**
   * Matches any AccountSettings with equal properties, read through its getters; null equals only
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountSettings) {
      AccountSettings that = (AccountSettings) o;
      return (this.accountGuid == null ? that.getAccountGuid() == null : this.accountGuid.equals(that.getAccountGuid()))
          && (this.expirationDateValid == null ? that.getExpirationDateValid() == null : this.expirationDateValid.equals(that.getExpirationDateValid()))
          && (this.previousExpirationDateString == null ? that.getPreviousExpirationDateString() == null : this.previousExpirationDateString.equals(that.getPreviousExpirationDateString()))
          && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
          && (this.emailVerified == null ? that.getEmailVerified() == null : this.emailVerified.equals(that.getEmailVerified()))
          && (this.accountType == null ? that.getAccountType() == null : this.accountType.equals(that.getAccountType()))
          && (this.expirationDateString == null ? that.getExpirationDateString() == null : this.expirationDateString.equals(that.getExpirationDateString()))
          && (this.completedTrial == null ? that.getCompletedTrial() == null : this.completedTrial.equals(that.getCompletedTrial()))
          && (this.previousAccountType == null ? that.getPreviousAccountType() == null : this.previousAccountType.equals(that.getPreviousAccountType()))
          && (this.supportCode == null ? that.getSupportCode() == null : this.supportCode.equals(that.getSupportCode()))
          && (this.supportNote == null ? that.getSupportNote() == null : this.supportNote.equals(that.getSupportNote()))
          && (this.trialLengthSeconds == null ? that.getTrialLengthSeconds() == null : this.trialLengthSeconds.equals(that.getTrialLengthSeconds()))
          && (this.activated == null ? that.getActivated() == null : this.activated.equals(that.getActivated()))
          && (this.deviceState == null ? that.getDeviceState() == null : this.deviceState.equals(that.getDeviceState()))
          && (this.registrationState == null ? that.getRegistrationState() == null : this.registrationState.equals(that.getRegistrationState()))
          && (this.hasStartedActivatingPremium == null ? that.getHasStartedActivatingPremium() == null : this.hasStartedActivatingPremium.equals(that.getHasStartedActivatingPremium()))
          && (this.hasStartedActivatingPremiumPlus == null ? that.getHasStartedActivatingPremiumPlus() == null : this.hasStartedActivatingPremiumPlus.equals(that.getHasStartedActivatingPremiumPlus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (accountGuid == null) ? 0 : accountGuid.hashCode();
    h$ *= 1000003;
    h$ ^= (expirationDateValid == null) ? 0 : expirationDateValid.hashCode();
    h$ *= 1000003;
    h$ ^= (previousExpirationDateString == null) ? 0 : previousExpirationDateString.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (emailVerified == null) ? 0 : emailVerified.hashCode();
    h$ *= 1000003;
    h$ ^= (accountType == null) ? 0 : accountType.hashCode();
    h$ *= 1000003;
    h$ ^= (expirationDateString == null) ? 0 : expirationDateString.hashCode();
    h$ *= 1000003;
    h$ ^= (completedTrial == null) ? 0 : completedTrial.hashCode();
    h$ *= 1000003;
    h$ ^= (previousAccountType == null) ? 0 : previousAccountType.hashCode();
    h$ *= 1000003;
    h$ ^= (supportCode == null) ? 0 : supportCode.hashCode();
    h$ *= 1000003;
    h$ ^= (supportNote == null) ? 0 : supportNote.hashCode();
    h$ *= 1000003;
    h$ ^= (trialLengthSeconds == null) ? 0 : trialLengthSeconds.hashCode();
    h$ *= 1000003;
    h$ ^= (activated == null) ? 0 : activated.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceState == null) ? 0 : deviceState.hashCode();
    h$ *= 1000003;
    h$ ^= (registrationState == null) ? 0 : registrationState.hashCode();
    h$ *= 1000003;
    h$ ^= (hasStartedActivatingPremium == null) ? 0 : hasStartedActivatingPremium.hashCode();
    h$ *= 1000003;
    h$ ^= (hasStartedActivatingPremiumPlus == null) ? 0 : hasStartedActivatingPremiumPlus.hashCode();
    return h$;
  }

  static final class Builder extends AccountSettings.Builder {
    private String accountGuid;
    private Boolean expirationDateValid;
    private String previousExpirationDateString;
    private String email;
    private String emailVerified;
    private AccountSettings.AccountType accountType;
    private String expirationDateString;
    private Boolean completedTrial;
    private String previousAccountType;
    private String supportCode;
    private String supportNote;
    private Integer trialLengthSeconds;
    private Boolean activated;
    private AccountSettings.AccountActivationState deviceState;
    private RegistrationState registrationState;
    private Boolean hasStartedActivatingPremium;
    private Boolean hasStartedActivatingPremiumPlus;

    Builder() {
    }

    @Override
    public AccountSettings.Builder setAccountGuid(String accountGuid) {
      this.accountGuid = accountGuid;
      return this;
    }

    @Override
    public AccountSettings.Builder setExpirationDateValid(Boolean expirationDateValid) {
      this.expirationDateValid = expirationDateValid;
      return this;
    }

    @Override
    AccountSettings.Builder setPreviousExpirationDateString(String previousExpirationDateString) {
      this.previousExpirationDateString = previousExpirationDateString;
      return this;
    }

    @Override
    public AccountSettings.Builder setEmail(String email) {
      this.email = email;
      return this;
    }

    @Override
    public AccountSettings.Builder setEmailVerified(String emailVerified) {
      this.emailVerified = emailVerified;
      return this;
    }

    @Override
    public AccountSettings.Builder setAccountType(AccountSettings.AccountType accountType) {
      this.accountType = accountType;
      return this;
    }

    @Override
    AccountSettings.Builder setExpirationDateString(String expirationDateString) {
      this.expirationDateString = expirationDateString;
      return this;
    }

    @Override
    public AccountSettings.Builder setCompletedTrial(Boolean completedTrial) {
      this.completedTrial = completedTrial;
      return this;
    }

    @Override
    public AccountSettings.Builder setPreviousAccountType(String previousAccountType) {
      this.previousAccountType = previousAccountType;
      return this;
    }

    @Override
    public AccountSettings.Builder setSupportCode(String supportCode) {
      this.supportCode = supportCode;
      return this;
    }

    @Override
    public AccountSettings.Builder setSupportNote(String supportNote) {
      this.supportNote = supportNote;
      return this;
    }

    @Override
    public AccountSettings.Builder setTrialLengthSeconds(Integer trialLengthSeconds) {
      this.trialLengthSeconds = trialLengthSeconds;
      return this;
    }

    @Override
    public AccountSettings.Builder setActivated(Boolean activated) {
      this.activated = activated;
      return this;
    }

    @Override
    public AccountSettings.Builder setDeviceState(AccountSettings.AccountActivationState deviceState) {
      this.deviceState = deviceState;
      return this;
    }

    @Override
    public AccountSettings.Builder setRegistrationState(RegistrationState registrationState) {
      this.registrationState = registrationState;
      return this;
    }

    @Override
    public AccountSettings.Builder setHasStartedActivatingPremium(Boolean hasStartedActivatingPremium) {
      this.hasStartedActivatingPremium = hasStartedActivatingPremium;
      return this;
    }

    @Override
    public AccountSettings.Builder setHasStartedActivatingPremiumPlus(Boolean hasStartedActivatingPremiumPlus) {
      this.hasStartedActivatingPremiumPlus = hasStartedActivatingPremiumPlus;
      return this;
    }

    @Override
    AccountSettings autoBuild() {
      return new AutoValue_AccountSettings(
          this.accountGuid,
          this.expirationDateValid,
          this.previousExpirationDateString,
          this.email,
          this.emailVerified,
          this.accountType,
          this.expirationDateString,
          this.completedTrial,
          this.previousAccountType,
          this.supportCode,
          this.supportNote,
          this.trialLengthSeconds,
          this.activated,
          this.deviceState,
          this.registrationState,
          this.hasStartedActivatingPremium,
          this.hasStartedActivatingPremiumPlus);
    }
  }
}
