/*
 * Protobuf enum with three values, each pairing its position in the enum descriptor (index) with
 * its wire number; here both run 0, 1 and 2. fromNumber maps a wire number to a constant, and
 * getValueDescriptor maps a constant back to its descriptor entry.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Kind of a CDMA cell in a cell answer (Cell.CellType of CdmaCellData.proto, enum 0 of CellEvent).
 */
public enum CellType implements ProtocolMessageEnum {
	unknownType(0, 0),
	mainCell(1, 1),
	neighborCell(2, 2);

	private final int index;
	private final int number;

	private CellType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	/**
	 * Returns null for any number not declared, so callers must handle unrecognized wire values.
	 */
	public static CellType fromNumber(int number) {
		switch(number) {
		case 0:
			return unknownType;
		case 1:
			return mainCell;
		case 2:
			return neighborCell;
		default:
			return null;
		}
	}

	private static Descriptors.EnumDescriptor getDescriptor() {
		return CellEvent.getDescriptor().getEnumTypes().get(0);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public final int getNumber() {
		return this.number;
	}

	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		// Looks up by index, not by number, so the declaration order here must match the order of
		// values in the descriptor.
		return getDescriptor().getValues().get(this.index);
	}
}
