/*
 * Gives the three source kinds their wire numbers and links them to the second enum type, index 1,
 * declared in CellEvent's descriptor. getValueDescriptor uses each constant's index, so the
 * constant order must match the order of the descriptor's values.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Where a CDMA cell's data came from (Cell.CellSrc of CdmaCellData.proto, enum 1 of CellEvent).
 */
public enum SourceType implements ProtocolMessageEnum {
	unknownSrc(0, 0),
	official(1, 1),
	community(2, 2);

	/**
	 * Position in the descriptor's value list, read only by getValueDescriptor. It equals number
	 * for all three constants, but the two are kept apart.
	 */
	private final int index;
	private final int number;

	private SourceType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	/**
	 * Returns null for any number not declared, so callers must handle unrecognized wire values.
	 */
	public static SourceType fromNumber(int number) {
		switch(number) {
		case 0:
			return unknownSrc;
		case 1:
			return official;
		case 2:
			return community;
		default:
			return null;
		}
	}

	private static Descriptors.EnumDescriptor getDescriptor() {
		return CellEvent.getDescriptor().getEnumTypes().get(1);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public final int getNumber() {
		return this.number;
	}

	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		return getDescriptor().getValues().get(this.index);
	}
}
