/*
 * Checks that NativeUtils.encode and decode round-trip every listed int, including the extremes,
 * under fixed and random keys. It also checks the cid/passwd pairing: passwd is encode(encoded,
 * key), and decode(encoded, passwd) gives back the key, which then decodes the value.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;

import android.wireless.cellmon.util.RandomUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeUtilsTest {

    /** What the requests send (v' = E(r, v), check = E(v', r)) is read back as the local lookups and the server do. */
    @Test
    public void encodedValuesAreDecodedWithTheirCheck() {
        int[] values = {0, 1, 11068, 1715004, 65535, -1, Integer.MAX_VALUE, Integer.MIN_VALUE};
        for (int value : values) {
            for (int i = 0; i < 50; i++) {
                // The first three keys are the fixed edge values 0, -1 and Integer.MIN_VALUE; the
                // other 47 come from RandomUtil.
                int key = i < 3 ? new int[] {0, -1, Integer.MIN_VALUE}[i] : RandomUtil.nextRandomInt();
                int encoded = NativeUtils.encode(key, value);
                int check = NativeUtils.encode(encoded, key);
                assertEquals(value, NativeUtils.decode(key, encoded));
                // The inner decode must return key, so only the encoded value and its check are
                // needed to recover the original.
                assertEquals(value, NativeUtils.decode(NativeUtils.decode(encoded, check), encoded));
            }
        }
    }
}
