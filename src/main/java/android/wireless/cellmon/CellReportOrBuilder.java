/*
 * Read-side interface that CellReport implements; it adds nothing to MessageOrBuilder.
 */
package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

public interface CellReportOrBuilder extends MessageOrBuilder {

}
