/*
 * Parser stored in CellInfo2.PARSER. Each call builds a new message through the stream
 * constructor, which throws with the partly read message attached when input is malformed.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class CellInfoParser2 extends AbstractParser<CellInfo2>
{
  @Override
  public final CellInfo2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return new CellInfo2(input, extensionRegistry);
  }
}
