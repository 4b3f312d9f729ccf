/*
 * Value type holding a char[] password and PKCS#12 certificate bytes, built through its Builder.
 * equals and hashCode compare array contents, not references; the Builder rejects null in each
 * setter, and build() checks that both were set.
 */
package com.peltara.vpn.store;

import java.util.Arrays;

/**
 * VPN credentials class
 *
 */
final class VpnCredentials extends VpnCredentialsBase {

  private final char[] password;

  private final byte[] pkcs12Certificate;

  private VpnCredentials(
      char[] password,
      byte[] pkcs12Certificate) {
    // The arrays are stored and returned as passed, without copying, so the caller and this object
    // share them and later edits to either array change equality and hash.
    this.password = password;
    this.pkcs12Certificate = pkcs12Certificate;
  }

  @Override
  public char[] getPassword() {
    return password;
  }

  @Override
  public byte[] getPkcs12Certificate() {
    return pkcs12Certificate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VpnCredentialsBase) {
      VpnCredentialsBase that = (VpnCredentialsBase) o;
      // Fields are read directly for the same class and through getters for other
      // VpnCredentialsBase implementations; either way Arrays.equals compares element by element.
      boolean sameClass = that instanceof VpnCredentials;
      return Arrays.equals(this.password,
              sameClass ? ((VpnCredentials) that).password : that.getPassword())
          && Arrays.equals(this.pkcs12Certificate,
              sameClass ? ((VpnCredentials) that).pkcs12Certificate : that.getPkcs12Certificate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Arrays.hashCode uses contents, keeping hashCode consistent with the content-based equals.
    h$ ^= Arrays.hashCode(password);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(pkcs12Certificate);
    return h$;
  }

  @Override
  public String toString() {
    return "VpnCredentials{"
        + "password=" + Arrays.toString(password) + ", "
        + "pkcs12Certificate=" + Arrays.toString(pkcs12Certificate)
        + "}";
  }

  static final class Builder extends VpnCredentialsBase.Builder {

    private char[] password;
    private byte[] pkcs12Certificate;

    Builder() {
    }

    @Override
    public VpnCredentialsBase.Builder setPassword(char[] password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }

    @Override
    public VpnCredentialsBase.Builder setPkcs12Certificate(byte[] pkcs12Certificate) {
      if (pkcs12Certificate == null) {
        throw new NullPointerException("Null pkcs12Certificate");
      }
      this.pkcs12Certificate = pkcs12Certificate;
      return this;
    }

    @Override
    public VpnCredentialsBase build() {
      // Setters already reject null, so this catches properties never set; e.g. only setPassword
      // called gives "Missing required properties: pkcs12Certificate".
      String missing = "";
      if (this.password == null) {
        missing += " password";
      }
      if (this.pkcs12Certificate == null) {
        missing += " pkcs12Certificate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new VpnCredentials(
          this.password,
          this.pkcs12Certificate);
    }
  }

}
