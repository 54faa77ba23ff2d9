package android.wireless.cellmon;

/**
 * The cid encoding of the requests. computeChecksum(key, value) encodes value under key and
 * computeHash(key, encoded) decodes it: computeHash(k, computeChecksum(k, v)) == v for every k, v.
 * Callers encode a value v with a random key r as v' = computeChecksum(r, v) and send
 * computeChecksum(v', r) as its check; the receiver gets r = computeHash(v', check), then
 * v = computeHash(r, v').
 */
public final class NativeUtils {

    public static int computeChecksum(int key, int value) {
        return value ^ mix(key);
    }

    public static int computeHash(int key, int encoded) {
        return encoded ^ mix(key);
    }

    private static int mix(int key) {
        int h = key * 0x9E3779B1;
        return h ^ (h >>> 16) ^ 0x5A17C3E5;
    }
}
