/*
 * Maps a wire enum number to its CoordSystem constant through CoordSystem.forNumber.
 */
package android.wireless.cellmon;

import com.google.protobuf.Internal;

final class CoordSystemValueMap implements Internal.EnumLiteMap {

	@Override
	public Internal.EnumLite findValueByNumber(int number) {
		return CoordSystem.forNumber(number);
	}
}
