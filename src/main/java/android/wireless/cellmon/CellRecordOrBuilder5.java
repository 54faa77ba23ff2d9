/*
 * Marker interface, adding nothing to MessageOrBuilder, that CellRecordBuilder6 implements.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface CellRecordOrBuilder5 extends MessageOrBuilder
{
}
