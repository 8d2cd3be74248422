/*
 * Encrypts and decrypts strings with AES in GCM mode and carries the ciphertext as URL-safe Base64
 * text. encrypt and decrypt build the same key and parameter spec from the shared static byte
 * arrays, which is what lets decrypt reverse encrypt's output.
 */
package nps.utils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AuthenticationUtility {

    private static final String SECRETKEY_ALGO = "AES";

    // Cipher algorithm
    private static final String CIPHER_ALGORITHM = "AES/GCM/NoPadding";
    private static final int TAG_LENGTH_BIT = 128;

    /**
     * Filled once in the static block below. getBytes with a named charset declares a checked
     * exception, so it is rethrown unchecked to keep the final field definitely assigned.
     */
    private static final byte[] keyValue;

    static {
        try {
            keyValue = "PLACEHOLDER_KEY_".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    // Initialization Vector
    private static final byte[] ivBytes;

    static {
        try {
            ivBytes = "PLACEHOLDER_KEY_".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws Exception {

        AuthenticationUtility auth = new AuthenticationUtility();
        String input = "TESTUSER-" + "000000000000";
        String encryptedOutput = auth.encrypt(input);

        System.out.println("Input: " + input);
        System.out.println("Encrypted Output: " + encryptedOutput);

        String decryptedOutput = auth.decrypt(encryptedOutput);
        System.out.println("Decrypted Output: " + decryptedOutput);
    }

    public String encrypt(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // GCM appends a 128-bit tag to the ciphertext, so the output is the plaintext's UTF-8
        // length plus 16 bytes.
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(TAG_LENGTH_BIT, ivBytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyValue, SECRETKEY_ALGO);

        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, gcmParameterSpec);

        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes("UTF-8"));
        // These flags give '-' and '_' instead of '+' and '/', no line breaks and no '=' padding;
        // the 21-character test input in main becomes 37 bytes, which encode to 50 characters.
        return android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING | android.util.Base64.NO_CLOSE);
    }

    public String decrypt(String encryptedText) throws Exception {

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(TAG_LENGTH_BIT, ivBytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyValue, SECRETKEY_ALGO);

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmParameterSpec);

        // Decoding must use the same flags as encrypt. If the text was altered or made with other
        // key material, doFinal throws AEADBadTagException instead of returning bytes.
        byte[] decryptedBytes = cipher.doFinal(android.util.Base64.decode(encryptedText, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING | android.util.Base64.NO_CLOSE));
        return new String(decryptedBytes, "UTF-8");
    }
}
