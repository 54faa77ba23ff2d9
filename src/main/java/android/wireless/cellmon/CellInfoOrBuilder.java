/*
 * A common read-only type shared by CellInfo and CellInfoBuilder, adding nothing beyond
 * MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface CellInfoOrBuilder extends MessageOrBuilder {
}
