package com.mimevex.wireless.fm_library.tools;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) for the values the app keeps in its preferences: the user name, the
 * password and the push alias. The result is Base64 text, so it can be stored as a string.
 */
public class AESHelper {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String SEED = "fm_library.user.prefs";

    private static Cipher cipher(int mode) throws Exception {
        // The key is the first 16 bytes of the SHA-256 digest of SEED and the IV is the last 16.
        // Changing SEED or TRANSFORMATION makes every value stored earlier undecryptable, and
        // decrypt then returns null.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(SEED.getBytes(StandardCharsets.UTF_8));
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        System.arraycopy(digest, 16, iv, 0, 16);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /**
     * Returns null for null input or when encryption fails.
     */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the text on one line; decrypt must decode with the same flag.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            DebugLog.e("AES encrypt failed: " + e);
            return null;
        }
    }

    /**
     * Returns null for empty input (nothing stored yet) or text that was not made by encrypt.
     */
    public static String decrypt(String encrypted) {
        // encrypt("") gives one padded 16-byte block, which is 24 Base64 characters, so a stored
        // empty value still decrypts back to "".
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            DebugLog.e("AES decrypt failed: " + e);
            return null;
        }
    }
}
