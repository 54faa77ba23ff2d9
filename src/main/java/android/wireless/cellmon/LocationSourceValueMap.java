/*
 * Turns wire numbers into LocationSource constants by delegating to LocationSource.forNumber,
 * including its null result.
 */
package android.wireless.cellmon;

import com.google.protobuf.Internal;

final class LocationSourceValueMap implements Internal.EnumLiteMap {

	@Override
	public Internal.EnumLite findValueByNumber(int number) {
		return LocationSource.forNumber(number);
	}
}
