/*
 * Interface that adds no methods of its own to MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface SignalRespDataOrBuilder extends MessageOrBuilder {
}
