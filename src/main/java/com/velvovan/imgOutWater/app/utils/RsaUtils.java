package com.velvovan.imgOutWater.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA of the app's protocol: the servers encrypt the extraction keys with their public key, and
 * the app reads them with its private key.
 */
public class RsaUtils {
    /** The app's private key: PKCS#8, Base64. */
    public static final String defaultKey = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBALJDpovd3Y3GW25A3Mp6WymJ7XGBXXGKmB90AtpYj8v+TPmnLa541IgV5UeKcwcJLXjZscMy9s8cezdJRdOzWniliQdjPzuTCGIWn/b+WvGZCO6S/OUxz0EY9BHgm3sG5z6ADFQ14jtwTS/qwCeiw07frAof2lpSeV5gbLLHOEO9AgMBAAECgYAy0OoXEOXpVlQV99N4vKxkCPdw1cnHZhS7UpzFlV1Yb2ON/0QcakFbkbJMVIE5zjnyK0xrMon8vEe7mN2Y3ZW6OLcd4NXDLn/kcfkKV+5Zut0Kna5wLpVgy8KDp3JwYjPl4zP6TTdnjZnynDk0+zueT2PYYcUm2qaWdyMjISXSWQJBAOAVNJtArmnU6Ca3fXiX61KqpopVuX9PZlqTXSBR0gwz/zxtppWgH2Hb66CuO/CZL2R+9bR3ZILuKhwK/w95XdsCQQDLp7/tMHUmTwirdG7gKjaFMybAwKH+xsozxHHafJU18r7oDtum3fwWUJiIgOYSWgHzdYtk+t0J0RMG/12MmHRHAkAElOpqcjwetde5Uu8h1Blfq1WUZoRQchMprvGsg3/D+Bwz5BoP3SJHIfQDaQyYsskhSOdFNVu8wZni0Oa+LkEZAkAJ/MoOyceU/18/eVBOsgNGeQG3hjrrkbgs3b9vpZhzstnl64SeJFjOh1lTqG6gC8X4uJUDeMIKTzSNrUxbLsbVAkEA2mUWCg8Ggq7NFoMBj1wnipOsZM7uoj380EqGUbNhlXKiQ2b/Uc3TBTpTqCjZT7p0KDXCc3KjwruKaa2rMGRDUg==";

    /** Decrypts data with a Base64 PKCS#8 private key; the plain text is UTF-8. */
    public static String decryptByPrivateKey(String key, byte[] data) throws Exception {
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(key)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
