/*
 * Generates an RSA key pair in the Android key store under an alias taken from a DeviceIdentity,
 * together with a self-signed certificate whose subject, serial and validity are set through
 * KeyPairGeneratorSpec. The subject string is built once in the constructor and reused by every
 * call. Each createKeyPair call generates a fresh pair under the same alias.
 */
package com.peltara.crypto.providers;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;

import com.peltara.crypto.CryptoException;
import com.peltara.crypto.DeviceIdentity;
import com.peltara.crypto.primitives.KeyPairHolder;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.util.Calendar;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * KeyPairGeneratorSpec is only available from API level 18, the level named here.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class KeyPairFactory {
  final Context context;
  private final String alias;
  private final String subject;

  public KeyPairFactory(Context context, DeviceIdentity deviceIdentity) {
    this.context = context;
    this.alias = deviceIdentity.getAlias();
    this.subject = String.format("CN=%s, OU=%s", deviceIdentity.getCommonName(),
        deviceIdentity.getOrganizationalUnit());
  }

  public KeyPairHolder createKeyPair() throws CryptoException {
    try {
      final Calendar start = Calendar.getInstance();
      Date startDate = start.getTime();
      // Calendar.add changes the same instance, so startDate has to be read before it. The
      // certificate is then valid from now until ten years later.
      start.add(Calendar.YEAR, 10);
      Date endDate = start.getTime();
      final java.security.KeyPairGenerator keyPairGenerator = KeyPairGenerator
          .getInstance("RSA", "AndroidKeyStore");
      final KeyPairGeneratorSpec.Builder keyPairBuilder = new KeyPairGeneratorSpec.Builder(context);

      keyPairBuilder.setAlias(this.alias);
      keyPairBuilder.setStartDate(startDate);
      keyPairBuilder.setEndDate(endDate);
      keyPairBuilder.setSerialNumber(BigInteger.ONE);
      keyPairBuilder.setSubject(new X500Principal(this.subject));

      keyPairGenerator.initialize(keyPairBuilder.build());

      return new KeyPairHolder(keyPairGenerator.generateKeyPair());
    } catch (Throwable e) {
      throw new CryptoException(e);
    }
  }
}
