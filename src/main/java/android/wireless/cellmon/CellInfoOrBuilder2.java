/*
 * Read-side interface that CellInfoBuilder2 implements; it adds nothing to MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface CellInfoOrBuilder2 extends MessageOrBuilder {

}
