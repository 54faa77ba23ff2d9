/*
 * Protobuf enum for an access point's role in a BSSID answer, mapping wire numbers to constants
 * and back and linking each constant to its descriptor in WifiProtos.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Whether an access point in a BSSID answer is the one asked for or a neighbour (BssidType of Wifi.proto).
 */
public enum BssidType implements ProtocolMessageEnum {
	unknownType(0, 0),
	mainBssid(1, 1),
	neighborBssid(2, 2);

	/**
	 * index is the position in the descriptor's value list and number is the wire value; the two
	 * are equal for every constant here.
	 */
	private final int index;
	private final int number;

	private BssidType(int index, int number) {
		this.index = index;
		this.number = number;
	}

	/**
	 * Returns null for any number not declared, so callers must handle unrecognized wire values.
	 */
	public static BssidType forNumber(int number) {
		switch(number) {
		case 0:
			return unknownType;
		case 1:
			return mainBssid;
		case 2:
			return neighborBssid;
		default:
			return null;
		}
	}

	private static Descriptors.EnumDescriptor getDescriptor() {
		// Takes the first enum declared in the WifiProtos file; getValueDescriptor indexes into
		// its values.
		return WifiProtos.getDescriptor().getEnumTypes().get(0);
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
