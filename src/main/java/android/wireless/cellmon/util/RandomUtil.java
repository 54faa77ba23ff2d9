/*
 * One shared Random gives each request a fresh key. Zero and negative values can occur.
 */
package android.wireless.cellmon.util;

import java.util.Random;

public final class RandomUtil {

    private static final Random random = new Random();

    /**
     * The key a request's values are encoded with (NativeUtils.encode); any int.
     */
    public static int nextRandomInt() {
        return random.nextInt();
    }
}
