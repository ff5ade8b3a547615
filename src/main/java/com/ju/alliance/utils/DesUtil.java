package com.ju.alliance.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES/CBC/NoPadding with a zero IV, as the server expects; the data is zero-padded by the caller.
 */
public class DesUtil {

    private static final byte[] ZERO_IV = new byte[8];

    public static byte[] desEncrypt(byte[] iv, byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, iv, data, key);
    }

    /** Decrypts hex data with a hex key and returns the plain bytes as hex. */
    public static String desDecrypt(String hexData, String hexKey) {
        return EncodeUtil.bytesToHexString(run(Cipher.DECRYPT_MODE, ZERO_IV,
                EncodeUtil.hexStringToByte(hexData), EncodeUtil.hexStringToByte(hexKey)));
    }

    private static byte[] run(int mode, byte[] iv, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
                    new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
