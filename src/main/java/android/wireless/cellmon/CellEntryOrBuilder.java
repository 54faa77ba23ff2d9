/*
 * Shared type of CellEntry and CellEntryBuilder, adding nothing to MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface CellEntryOrBuilder extends MessageOrBuilder
{
}
