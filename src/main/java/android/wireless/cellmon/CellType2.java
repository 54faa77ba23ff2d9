/*
 * Protobuf enum with three values, each holding both its position in the descriptor (index) and
 * its wire number; for all three the two are equal, 0 to 2. forNumber turns a wire number into a
 * constant, and getValueDescriptor turns a constant back into its descriptor entry.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Kind of a GSM cell in a cell answer (Cell.CellType of GsmCellData.proto, enum 0 of Cell).
 */
public enum CellType2 implements ProtocolMessageEnum {
	unknownType(0, 0),
	mainCell(1, 1),
	neighborCell(2, 2);

	private final int index;
	private final int number;

	private CellType2(int index, int number) {
		this.index = index;
		this.number = number;
	}

	/**
	 * Returns null for any number not declared, so callers must handle unrecognized wire values.
	 */
	public static CellType2 forNumber(int number) {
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
		return Cell.getDescriptor().getEnumTypes().get(0);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public final int getNumber() {
		return this.number;
	}

	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		// Indexing uses index rather than number, so reordering these constants without reordering
		// the descriptor values would pair them with the wrong entries.
		return getDescriptor().getValues().get(this.index);
	}
}
