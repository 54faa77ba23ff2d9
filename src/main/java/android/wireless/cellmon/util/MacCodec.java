/*
 * Converts between a colon-separated six-group hex MAC string and a long holding its 48 bits, with
 * the first group in the highest byte.
 */
package android.wireless.cellmon.util;

public final class MacCodec {

	/**
	 * Needs at least six ':'-separated hex groups; "0a:1b:2c:3d:4e:5f" gives 0x0A1B2C3D4E5F.
	 */
	public static long parseMac(String mac) {
		String[] maciterms = mac.split(":");
		return 0L + (Long.parseLong(maciterms[0], 16) << 40) + (Long.parseLong(maciterms[1], 16) << 32)
					+ (Long.parseLong(maciterms[2], 16) << 24) + (Long.parseLong(maciterms[3], 16) << 16) 
					+ (Long.parseLong(maciterms[4], 16) << 8)  + (Long.parseLong(maciterms[5], 16));
	}

	/**
	 * Writes twelve lower-case hex nibbles and drops bits above 48, so 0x0A1B2C3D4E5F returns
	 * "0a:1b:2c:3d:4e:5f".
	 */
	public static String formatMac(long mac) {
		return String.format("%s%s:%s%s:%s%s:%s%s:%s%s:%s%s",
					Long.toHexString((mac >> 44) & 0x0F),
					Long.toHexString((mac >> 40) & 0x0F),
					Long.toHexString((mac >> 36) & 0x0F),
					Long.toHexString((mac >> 32) & 0x0F),
					Long.toHexString((mac >> 28) & 0x0F),
					Long.toHexString((mac >> 24) & 0x0F),
					Long.toHexString((mac >> 20) & 0x0F),
					Long.toHexString((mac >> 16) & 0x0F),
					Long.toHexString((mac >> 12) & 0x0F),
					Long.toHexString((mac >>  8) & 0x0F),
					Long.toHexString((mac >>  4) & 0x0F),
					Long.toHexString((mac      ) & 0x0F) );
	}
}
