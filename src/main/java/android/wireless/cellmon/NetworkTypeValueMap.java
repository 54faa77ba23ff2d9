/*
 * Turns wire numbers into NetworkType constants by delegating to NetworkType.forNumber.
 */
package android.wireless.cellmon;

import com.google.protobuf.Internal;

final class NetworkTypeValueMap implements Internal.EnumLiteMap {

	@Override
	public Internal.EnumLite findValueByNumber(int number) {
		return NetworkType.forNumber(number);
	}
}
