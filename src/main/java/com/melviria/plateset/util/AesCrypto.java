/*
 * encrypt and decrypt are inverses: decrypt reads back exactly the layout that encrypt writes.
 * Both derive the AES key from the key string through secretKey, so the same string must be used
 * on both ends. Every failure inside either method, including bad Base64, a wrong key or bad
 * padding, surfaces as an IllegalStateException holding the cause.
 */
package com.melviria.plateset.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the request and reply payloads (enData / en_data).
 * AES/CBC/PKCS5Padding; the 128-bit key is the first 16 bytes of SHA-256 of the key string, a
 * random 16-byte IV goes in front of the cipher text, and the whole is Base64 without wrapping.
 */
public final class AesCrypto {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private AesCrypto() {
    }

    public static String encrypt(String plain, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV on each call makes equal plaintexts encrypt to different strings.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte text pads to one 16-byte block, so out holds 32 bytes, and Base64
            // turns them into 44 characters.
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    public static String decrypt(String cipherText, String key) {
        try {
            byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key),
                    new IvParameterSpec(Arrays.copyOfRange(in, 0, IV_LENGTH)));
            // The cipher reads the bytes after the IV in place, without copying them out.
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decryption failed", e);
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // SHA-256 yields 32 bytes; keeping the first 16 selects AES-128.
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
