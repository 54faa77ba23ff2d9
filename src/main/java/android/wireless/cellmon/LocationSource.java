/*
 * Protobuf enum for where a position came from, read and written as field 2 of PositionInfo. Each
 * constant carries an index into its descriptor's value list and a wire number. Here the two are
 * equal.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum LocationSource implements ProtocolMessageEnum {
    gps(0, 0), 
    wf(1, 1), 
    cl(2, 2), 
    ll(3, 3);
    
    private static Internal.EnumLiteMap valueMap;
    private static final LocationSource[] VALUES;
    private final int index;
    private final int number;

    static {
        LocationSource.valueMap = new LocationSourceValueMap();
        VALUES = values();
    }
    
    LocationSource(final int index, final int number) {
        this.index = index;
        this.number = number;
    }
    
    /**
     * Any number outside 0–3 gives null. The PositionInfo parser then keeps that number as an
     * unknown varint instead of setting locationType.
     */
    public static LocationSource forNumber(final int n) {
        switch (n) {
            case 0: {
                return LocationSource.gps;
            }
            case 1: {
                return LocationSource.wf;
            }
            case 2: {
                return LocationSource.cl;
            }
            case 3: {
                return LocationSource.ll;
            }
            default: {
                return null;
            }
        }
    }
    
    private static Descriptors.EnumDescriptor getDescriptor() {
        // LocationType is enum type 1 of MyWifi, whose Location message PositionInfo is.
        return WifiProtos.myWifiDescriptor.getEnumTypes().get(1);
    }
    
    public Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
    
    public int getNumber() {
        return this.number;
    }
    
    /**
     * Picks the value descriptor by index, so the constant order must match the order of the
     * values in the descriptor.
     */
    public Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.index);
    }
}
