package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read interface shared by VersionReq and VersionReqBuilder; it declares no members of its own.
 */
public interface VersionReqOrBuilder extends MessageOrBuilder {
}
