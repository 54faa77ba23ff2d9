/*
 * Common type for CellRecord and CellRecordBuilder4; adds no methods.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface CellRecordOrBuilder3 extends MessageOrBuilder {
}
