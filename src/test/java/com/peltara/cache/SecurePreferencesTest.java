package com.peltara.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import com.peltara.crypto2.StringCipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesTest {
    /** Reverses the text, so stored values differ from plain ones without real keys. */
    static class ReversingCipher extends StringCipher {
        @Override
        public String encrypt(String data) {
            return new StringBuilder(data).reverse().toString();
        }

        @Override
        public String decrypt(String data) {
            return new StringBuilder(data).reverse().toString();
        }
    }

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("secure_test", 0);
    }

    @Test
    public void plainValueIsMovedToItsEncryptedEntryWhenRead() throws Exception {
        prefs.edit().putString("token", "abc").commit();

        assertEquals("abc", new SecurePreferences(prefs, new ReversingCipher()).get("token"));
        assertFalse(prefs.contains("token"));
        assertEquals("cba", prefs.getString("token_encrypted", null));
    }

    @Test
    public void storedValueIsReadBackByANewInstance() throws Exception {
        new SecurePreferences(prefs, new ReversingCipher()).put("key", "value");

        assertEquals("value", new SecurePreferences(prefs, new ReversingCipher()).get("key"));
    }
}
