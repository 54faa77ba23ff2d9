/*
 * Protobuf-style enum with two constants, gsm and cdma, each holding an index and a wire number
 * that are equal here. forNumber converts numbers back to constants, and NetworkTypeValueMap wraps
 * it as an EnumLiteMap.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum NetworkType implements ProtocolMessageEnum {
    gsm(0, 0), 
    cdma(1, 1);
    
    private static Internal.EnumLiteMap valueMap;
    private static final NetworkType[] VALUES;
    private final int index;
    private final int number;

    static {
        NetworkType.valueMap = new NetworkTypeValueMap();
        VALUES = values();
    }
    
    NetworkType(final int index, final int number) {
        this.index = index;
        this.number = number;
    }
    
    /**
     * Only 0 and 1 map to constants. Any other number, including a negative one, gives null.
     */
    public static NetworkType forNumber(final int n) {
        switch (n) {
            case 0: {
                return NetworkType.gsm;
            }
            case 1: {
                return NetworkType.cdma;
            }
            default: {
                return null;
            }
        }
    }
    
    private static Descriptors.EnumDescriptor getDescriptor() {
        // None of the app's five schemas declares this enum (and nothing uses it), so it has no descriptor.
        return null;
    }
    
    public Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
    
    public int getNumber() {
        return this.number;
    }
    
    public Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.index);
    }
}
