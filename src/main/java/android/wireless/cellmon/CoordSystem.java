/*
 * Maps the two coordinate-system wire numbers to enum constants and back, and resolves each
 * constant's protobuf value descriptor from the first enum type of WifiProtos.myWifiDescriptor.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Coordinate system of a Wi-Fi location (MyWifi.CoorType of Wifi.proto, enum 0 of MyWifi).
 */
public enum CoordSystem implements ProtocolMessageEnum {
	/**
	 * Each constant keeps index, its position among the descriptor's values used by
	 * getValueDescriptor, and number, the wire value returned by getNumber; here the two coincide.
	 */
	wgs84(0, 0),
	bd0911(1, 1);

	private static Internal.EnumLiteMap internalValueMap = new CoordSystemValueMap();
	private final int index;
	private final int number;

	private CoordSystem(int index, int number) {
		this.index = index;
		this.number = number;
	}

	/**
	 * Returns null for any number not declared, so callers must handle unrecognized wire values.
	 */
	public static CoordSystem forNumber(int number) {
		switch(number) {
		case 0:
			return wgs84;
		case 1:
			return bd0911;
		default:
			return null;
		}
	}

	private static Descriptors.EnumDescriptor getDescriptor() {
		return WifiProtos.myWifiDescriptor.getEnumTypes().get(0);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public final int getNumber() {
		return this.number;
	}

	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		// The lookup is by index, not number, so the order of the constants must match the order
		// of the values in the descriptor.
		return getDescriptor().getValues().get(this.index);
	}
}
