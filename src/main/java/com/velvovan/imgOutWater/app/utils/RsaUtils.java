package com.velvovan.imgOutWater.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA of the app's protocol with the app's key pair: the app holds the private key, the servers
 * the public one. The servers encrypt the extraction keys for the app, and the app signs what it
 * sends them.
 */
public class RsaUtils {
    /** The app's private key: PKCS#8, Base64. */
    public static final String defaultKey = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBALJDpovd3Y3GW25A3Mp6WymJ7XGBXXGKmB90AtpYj8v+TPmnLa541IgV5UeKcwcJLXjZscMy9s8cezdJRdOzWniliQdjPzuTCGIWn/b+WvGZCO6S/OUxz0EY9BHgm3sG5z6ADFQ14jtwTS/qwCeiw07frAof2lpSeV5gbLLHOEO9AgMBAAECgYAy0OoXEOXpVlQV99N4vKxkCPdw1cnHZhS7UpzFlV1Yb2ON/0QcakFbkbJMVIE5zjnyK0xrMon8vEe7mN2Y3ZW6OLcd4NXDLn/kcfkKV+5Zut0Kna5wLpVgy8KDp3JwYjPl4zP6TTdnjZnynDk0+zueT2PYYcUm2qaWdyMjISXSWQJBAOAVNJtArmnU6Ca3fXiX61KqpopVuX9PZlqTXSBR0gwz/zxtppWgH2Hb66CuO/CZL2R+9bR3ZILuKhwK/w95XdsCQQDLp7/tMHUmTwirdG7gKjaFMybAwKH+xsozxHHafJU18r7oDtum3fwWUJiIgOYSWgHzdYtk+t0J0RMG/12MmHRHAkAElOpqcjwetde5Uu8h1Blfq1WUZoRQchMprvGsg3/D+Bwz5BoP3SJHIfQDaQyYsskhSOdFNVu8wZni0Oa+LkEZAkAJ/MoOyceU/18/eVBOsgNGeQG3hjrrkbgs3b9vpZhzstnl64SeJFjOh1lTqG6gC8X4uJUDeMIKTzSNrUxbLsbVAkEA2mUWCg8Ggq7NFoMBj1wnipOsZM7uoj380EqGUbNhlXKiQ2b/Uc3TBTpTqCjZT7p0KDXCc3KjwruKaa2rMGRDUg==";

    /** Decrypts data with a Base64 PKCS#8 private key; the plain text is UTF-8. */
    public static String decryptByPrivateKey(String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey(key));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    /**
     * Encrypts text (at most 117 bytes in UTF-8) with the private key, PKCS#1 padding, in Base64:
     * whoever holds the public key can read it and knows the app sent it.
     */
    public static String sign(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey(defaultKey));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA signing failed", e);
        }
    }

    private static PrivateKey privateKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(key)));
    }
}
