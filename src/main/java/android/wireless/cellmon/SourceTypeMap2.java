/*
 * Adapts SourceType2.forNumber to protobuf's EnumLiteMap interface, so generic parsing code can
 * resolve that enum by wire number.
 */
package android.wireless.cellmon;

import com.google.protobuf.Internal;

/**
 * Looks up SourceType2 by wire number; unrecognized numbers yield null.
 */
final class SourceTypeMap2 implements Internal.EnumLiteMap {
	public final Internal.EnumLite findValueByNumber(int number) {
		return SourceType2.forNumber(number);
	}
}
