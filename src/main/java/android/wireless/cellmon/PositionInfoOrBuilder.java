/*
 * Shared type of PositionInfo and PositionInfoBuilder. It adds nothing to MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface PositionInfoOrBuilder extends MessageOrBuilder {
}
