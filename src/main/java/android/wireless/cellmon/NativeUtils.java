/*
 * XORs a value with a mask derived only from the key, so encode and decode compute the same thing
 * and each one undoes the other.
 */
package android.wireless.cellmon;

/**
 * The cid encoding of the requests. encode(key, value) encodes value under key and
 * decode(key, encoded) decodes it: decode(k, encode(k, v)) == v for every k, v.
 * Callers encode a value v with a random key r as v' = encode(r, v) and send
 * encode(v', r) as its check; the receiver gets r = decode(v', check), then
 * v = decode(r, v').
 */
public final class NativeUtils {

    public static int encode(int key, int value) {
        return value ^ mix(key);
    }

    public static int decode(int key, int encoded) {
        return encoded ^ mix(key);
    }

    /**
     * The multiplication wraps on int overflow, and all 32 bits of the product feed the mask.
     */
    private static int mix(int key) {
        int h = key * 0x9E3779B1;
        return h ^ (h >>> 16) ^ 0x5A17C3E5;
    }
}
