/*
 * Common type for CellInfo2 and CellInfoBuilder3; it declares nothing beyond MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public abstract interface CellInfoOrBuilder3 extends MessageOrBuilder
{
}
