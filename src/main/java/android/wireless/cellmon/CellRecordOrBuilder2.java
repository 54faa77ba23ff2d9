package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read interface shared by Cell and CellRecordBuilder3 (Cell of GsmCellData.proto); it declares no members of its own.
 */
public interface CellRecordOrBuilder2 extends MessageOrBuilder {
}
