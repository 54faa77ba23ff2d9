/*
 * Lists three cell kinds with wire numbers 0 to 2 and ties them to the first enum type in
 * ScanRequestFactory's descriptor. forNumber maps a wire number back to a constant and returns
 * null for any other value, such as 3. getValueDescriptor uses index to pick the matching entry in
 * that descriptor's value list.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum CellType3 implements ProtocolMessageEnum {
	unknownType(0, 0),
	mainCell(1, 1),
	neighborCell(2, 2);

	private static Internal.EnumLiteMap internalValueMap = new CellTypeMap2();
	private final int index;
	private final int number;
	private static final CellType3[] VALUES = values();

	private CellType3(int index, int number) {
		this.index = index;
		this.number = number;
	}

	public static CellType3 forNumber(int number) {
		CellType3 result;
		switch(number) {
		case 0:
			result = unknownType;
			break;
		case 1:
			result = mainCell;
			break;
		case 2:
			result = neighborCell;
			break;
		default:
			result = null;
		}

		return result;
	}

	private static Descriptors.EnumDescriptor getDescriptor() {
		return ScanRequestFactory.getDescriptor().getEnumTypes().get(0);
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
