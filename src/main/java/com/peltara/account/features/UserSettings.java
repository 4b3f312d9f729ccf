package com.peltara.account.features;

import java.util.Set;

/**
 * Plain mutable holder with no validation. Every field is null until its setter runs, and setters
 * overwrite the old value without checks.
 */
public class UserSettings {
    private String firstName;
    private String lastName;
    private String phone;
    private String address;
    private String city;
    private String zipCode;
    private String email;
    private String deviceName;
    private String userId;
    private String sessionId;
    private Set<String> roles;
    private boolean legacy;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setZipCode(String postalCode) {
         this.zipCode = postalCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setUserId(String userGuid) {
        userId = userGuid;
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns null until setRoles has been called.
     */
    public Set<String> getRoles() {
        return roles;
    }

    /**
     * Keeps the caller's set reference, so later changes to that set show through getRoles.
     */
    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public void setLegacyFlag(boolean b) {
        legacy = b;
    }

    public void setLegacyValue(String deviceGuid) {
        // Intentionally a no-op.
    }

    /*
     * The registration response parsers fill the fields above through the generic setters; the
     * getters below read them back under the names the readers of a registration result use.
     */

    /** device.guid, set through setPhone. */
    public String getDeviceGuid() {
        return phone;
    }

    /** device.enterpriseGuid, set through setCity. */
    public String getEnterpriseGuid() {
        return city;
    }

    /** device.auth.dmToken, set through setZipCode. */
    public String getToken() {
        return zipCode;
    }

    /** The account state as JSON text, set through setSessionId. */
    public String getAccountJson() {
        return sessionId;
    }

    /** account.guid, set through setFirstName. */
    public String getAccountGuid() {
        return firstName;
    }

    /**
     * The billing object as JSON text, set through setLastName; a registrar answer without one
     * names its SKU in the account state (setSessionId).
     */
    public String getProvisioningData() {
        return lastName != null ? lastName : sessionId;
    }

    /** device.state, set through setAddress. */
    public String getActivationLabel() {
        return address;
    }

    /** device.auth.flex_id, set through setDeviceName. */
    public String getFlxId() {
        return deviceName;
    }

    /** device.auth.dm_token, set through setEmail. */
    public String getDmStaticToken() {
        return email;
    }

    public boolean isLegacyAccount() {
        return legacy;
    }
}
