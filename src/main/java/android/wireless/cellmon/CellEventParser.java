/*
 * Protobuf parser whose parsePartialFrom hands the stream and registry to CellEvent's parsing
 * constructor and returns the new event.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class CellEventParser extends AbstractParser 
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        return new CellEvent(codedInputStream, extensionRegistryLite);
    }
}
