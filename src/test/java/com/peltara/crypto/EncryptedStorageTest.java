package com.peltara.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;

import com.peltara.crypto.primitives.KeyStoreAvailability;
import com.peltara.crypto.providers.CipherProvider;
import com.peltara.crypto.providers.KeyGeneratorProvider;
import com.peltara.crypto.providers.KeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class EncryptedStorageTest {
    private SharedPreferences prefs;
    private KeyStorage storage;
    private EncryptedStorage encryptedStorage;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("crypto_test", 0);
        storage = new SharedPreferencesKeyStorage(prefs, "encKey", "encData", "plain", null,
                new DeviceIdentity("alias", "ou", "cn"));
        KeyStoreAvailability noKeyStore = new KeyStoreAvailability() {
            @Override
            public boolean isAvailable() {
                return false;
            }
        };
        encryptedStorage = new EncryptedStorage(new KeyStoreProvider(), null, new KeyGeneratorProvider(),
                new CipherProvider(), new Encrypter(), new Decrypter(), storage, noKeyStore, storage.getKeyInfo());
    }

    @Test
    public void withoutKeyStoreDataIsKeptAsPlainBytes() throws Exception {
        encryptedStorage.save("secret".getBytes("UTF-8"));

        assertArrayEquals("secret".getBytes("UTF-8"), encryptedStorage.load());
        assertNull(storage.getEncryptedPair());
    }

    @Test
    public void dataCipherRefusesAnIvThatIsNot16Bytes() throws Exception {
        EncryptedStorage.SecretKeyAndIv key = encryptedStorage.generateSecretKeyAndIv();

        assertThrows(CryptoException.class,
                () -> encryptedStorage.createCipher(Cipher.ENCRYPT_MODE, key.getSecretKey(), new byte[12]));
    }

    @Test
    public void keyInfoMustStayTheSameForOnePreferencesFile() {
        assertThrows(IllegalArgumentException.class, () -> new SharedPreferencesKeyStorage(prefs, "encKey",
                "encData", "plain", null, new DeviceIdentity("other", "ou", "cn")));
    }
}
