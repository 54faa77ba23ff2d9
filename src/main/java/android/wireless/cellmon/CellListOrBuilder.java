/*
 * Marker interface extending MessageOrBuilder that declares no members of its own.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface CellListOrBuilder extends MessageOrBuilder
{
}
