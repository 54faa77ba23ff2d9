package android.wireless.cellmon;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read interface shared by CdmaCellAddressRespData and CdmaCellAddressRespDataBuilder; it declares no members of its own.
 */
public interface CdmaCellAddressRespDataOrBuilder extends MessageOrBuilder {
}
