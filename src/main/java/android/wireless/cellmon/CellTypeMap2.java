/*
 * Number-to-constant lookup that delegates to CellType3.forNumber and yields null when no constant
 * matches.
 */
package android.wireless.cellmon;

import com.google.protobuf.Internal;

final class CellTypeMap2 implements Internal.EnumLiteMap {
	public final Internal.EnumLite findValueByNumber(int number) {
		return CellType3.forNumber(number);
	}
}
