/*
 * Cell-source enum used by Cell messages, whose wire numbers 0 to 2 equal each constant's index.
 * forNumber maps a wire number back to a constant and returns null for any other number. The
 * descriptor comes from the second enum type declared in Cell's descriptor, and getValueDescriptor
 * picks a value from it by index.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum SourceType2 implements ProtocolMessageEnum
{
    unknownSrc(0, 0), 
    official(1, 1), 
    community(2, 2);
    
    /**
     * index locates the value in the descriptor's value list, while value is the number on the
     * wire.
     */
    private final int index;
    private final int value;
    private static Internal.EnumLiteMap internalValueMap;
    private static final SourceType2[] VALUES;
    
    static {
        SourceType2.internalValueMap = new SourceTypeMap2();
        VALUES = values();
    }
    
    private SourceType2(final int index, final int value) {
        this.index = index;
        this.value = value;
    }
    
    public final int getNumber() {
        return this.value;
    }
    
    public static SourceType2 forNumber(final int n) {
        switch (n) {
            case 0: {
                return SourceType2.unknownSrc;
            }
            case 1: {
                return SourceType2.official;
            }
            case 2: {
                return SourceType2.community;
            }
            default: {
                // For example, forNumber(3) gives null, so callers must handle an unknown number
                // themselves.
                return null;
            }
        }
    }
    
    private static Descriptors.EnumDescriptor getEnumDescriptor() {
        // Position 1 selects the second enum type declared in the Cell message.
        return Cell.getDescriptor().getEnumTypes().get(1);
    }
    
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getEnumDescriptor().getValues().get(this.index);
    }
    
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getEnumDescriptor();
    }
}
