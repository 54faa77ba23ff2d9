/*
 * Common type for WifiInfo and its builder; adds nothing to MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface WifiInfoOrBuilder extends MessageOrBuilder
{
}
