package crypto;

import javax.crypto.Cipher;

/** Builds a cipher's IV from a text: its bytes, cut or zero-padded to the cipher's block size. */
public final class IvBuilder {
    public static byte[] buildIv(Cipher cipher, String iv) {
        byte[] result = new byte[cipher.getBlockSize()];
        // Uses the platform charset. With a 16-byte block, "abc" gives 3 bytes followed by 13
        // zeros, and longer text is cut at 16.
        byte[] bytes = iv.getBytes();
        System.arraycopy(bytes, 0, result, 0, Math.min(bytes.length, result.length));
        return result;
    }
}
