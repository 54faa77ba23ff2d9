/*
 * Owns the parsed descriptor for the whole proto file, plus one descriptor slot and one field
 * accessor table slot for each message type. The static initialiser hands the serialised
 * descriptor strings to the protobuf runtime, which parses them and calls DescriptorAssigner2 to
 * fill every slot. Message classes such as Cell read these slots from getDescriptor and
 * internalGetFieldAccessorTable. Because Java runs the static block on first access to this class,
 * any use of those slots first triggers the build. Until that has finished, every slot is null.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class GsmCellDataProtos {
  /**
   * The slots are package-private and not final, so DescriptorAssigner2 can assign them from
   * outside the static block; nothing else writes to them.
   */
  static Descriptors.Descriptor
    CellDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      CellFieldAccessorTable;
  /**
   * Nested type inside Cell; its accessor table lists four fields, the same way the Cell table
   * lists seven.
   */
  static Descriptors.Descriptor
    CellInfoDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      CellInfoFieldAccessorTable;
  /**
   * Slots for the other top-level message types follow in the same order as indexes 1 to 6 in the
   * file descriptor.
   */
  static Descriptors.Descriptor
    GsmCellsRespDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      GsmCellsRespFieldAccessorTable;
  static Descriptors.Descriptor
    GsmCellAddressRespDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      GsmCellAddressRespFieldAccessorTable;
  static Descriptors.Descriptor
    Cell2Descriptor;
  static
    GeneratedMessage.FieldAccessorTable
      Cell2FieldAccessorTable;
  static Descriptors.Descriptor
    ThreeLevelQueryRespDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      ThreeLevelQueryRespFieldAccessorTable;
  static Descriptors.Descriptor
    ReqParamDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      ReqParamFieldAccessorTable;
  /**
   * Nested type inside ReqParam; it is resolved only after ReqParamDescriptor has been set.
   */
  static Descriptors.Descriptor
    PageDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      PageFieldAccessorTable;
  static Descriptors.Descriptor
    NeighborCellReqParamDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      NeighborCellReqParamFieldAccessorTable;
  /**
   * Nested type inside NeighborCellReqParam; it is resolved only after its outer descriptor has
   * been set.
   */
  static Descriptors.Descriptor
    CellParamDescriptor;
  static
    GeneratedMessage.FieldAccessorTable
      CellParamFieldAccessorTable;

  /**
   * Returns the descriptor stored by DescriptorAssigner2. The call itself runs the static block if
   * the class has not been initialised yet.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Set once by DescriptorAssigner2 while the static block runs; it is null before then.
   */
  static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialised file descriptor, split across several string literals; the runtime joins the
    // chunks in order before parsing, so their order and content must stay exactly as given.
    String[] descriptorData = {
      "\n\021GsmCellData.proto\022\005proto\"\215\003\n\004Cell\0223\n\010" +
      "cellType\030\001 \002(\0162\024.proto.Cell.CellType:\013unk" +
      "nownType\0220\n\007cellSrc\030\002 \002(\0162\023.proto.Cell.Ce" +
      "llSrc:\nunknownSrc\022\017\n\007address\030\003 \001(\t\022\016\n\006ra" +
      "dius\030\004 \002(\005\022\013\n\003lng\030\005 \002(\001\022\013\n\003lat\030\006 \002(\001\022\'\n\t" +
      "cellInfos\030\007 \003(\0132\024.proto.Cell.CellInfo\032E\n\010" +
      "CellInfo\022\013\n\003lac\030\001 \002(\005\022\013\n\003cid\030\002 \002(\005\022\017\n\007ci" +
      "dName\030\003 \001(\t\022\016\n\006passwd\030\004 \001(\005\";\n\010CellType\022" +
      "\017\n\013unknownType\020\000\022\014\n\010mainCell\020\001\022\020\n\014neighb" +
      "orCell\020\002\"6\n\007CellSrc\022\016\n\nunknownSrc\020\000\022\014\n\010of" +
      "ficial\020\001\022\r\n\tcommunity\020\002\"\303\001\n\020GsmCellsResp",
      "Data\022\032\n\005cells\030\001 \003(\0132\013.proto.Cell\022\021\n\tcente" +
      "rLng\030\002 \002(\001\022\021\n\tcenterLat\030\003 \002(\001\022\013\n\003mcc\030\004 \002(" +
      "\005\022\013\n\003mnc\030\005 \002(\005\022\013\n\003lac\030\006 \002(\005\022\013\n\003cid\030\007 \002(\005" +
      "\022\016\n\006passwd\030\010 \001(\005\022\020\n\010respCode\030\t \002(\005\022\027\n\017sig" +
      "nalPointData\030\n \001(\010\"\272\001\n\026GsmCellAddressResp" +
      "Data\022\013\n\003mcc\030\001 \002(\005\022\013\n\003mnc\030\002 \002(\005\022\013\n\003lac\030\003 \002" +
      "(\005\022\013\n\003cid\030\004 \002(\005\022\013\n\003lng\030\005 \002(\001\022\013\n\003lat\030\006 \002(\001" +
      "\022\016\n\006radius\030\007 \002(\005\022\017\n\007address\030\010 \001(\t\022\017\n\007cid" +
      "Name\030\t \001(\t\022\016\n\006passwd\030\n \001(\005\022\020\n\010respCode\030\013 " +
      "\002(\005\"\311\001\n\005Cell2\022\013\n\003mcc\030\001 \002(\005\022\013\n\003mnc\030\002 \002(\005",
      "\022\013\n\003lac\030\003 \002(\005\022\013\n\003cid\030\004 \002(\005\022\013\n\003lng\030\005 \001(\001\022\013" +
      "\n\003lat\030\006 \001(\001\022\016\n\006radius\030\007 \001(\005\022\020\n\010province" +
      "\030\010 \001(\t\022\014\n\004city\030\t \001(\t\022\020\n\010district\030\n \001(\t\022\017\n" +
      "\007address\030\013 \001(\t\022\017\n\007cidName\030\014 \001(\t\022\016\n\006passw" +
      "d\030\r \001(\005\"`\n\027ThreeLevelQueryRespData\022\033\n\005ce" +
      "lls\030\001 \003(\0132\014.proto.Cell2\022\022\n\npageOffset\030\002 \002" +
      "(\005\022\024\n\014pageRowCount\030\003 \002(\005\"\233\002\n\010ReqParam\022\013\n\003" +
      "mcc\030\001 \002(\005\022\013\n\003mnc\030\002 \002(\005\022\013\n\003lac\030\003 \002(\005\022\013\n\003ci" +
      "d\030\004 \002(\005\022\020\n\010province\030\005 \001(\t\022\014\n\004city\030\006 \001(\t\022" +
      "\020\n\010district\030\007 \001(\t\022\014\n\004imei\030\010 \001(\t\022\016\n\006passw",
      "d\030\t \001(\005\022\"\n\004page\030\n \001(\0132\024.proto.ReqParam.P" +
      "age\022\032\n\022reqSignalPointData\030\013 \001(\010\022\014\n\004imsi\030\014" +
      " \001(\003\022\013\n\003mac\030\r \001(\003\0320\n\004Page\022\021\n\006offset\030\001 \002(\005" +
      ":\0010\022\025\n\browCount\030\002 \002(\005:\003100\"\316\002\n\024Neighbor" +
      "CellReqParam\0229\n\ncellParams\030\001 \003(\0132%.proto" +
      ".NeighborCellReqParam.CellParam\022\014\n\004imei\030\002" +
      " \001(\t\022\014\n\004imsi\030\003 \001(\003\022\013\n\003mac\030\004 \001(\003\032\224\001\n\tCellPa" +
      "ram\022\013\n\003mcc\030\001 \002(\005\022\013\n\003mnc\030\002 \002(\005\022\013\n\003lac\030\003 " +
      "\002(\005\022\013\n\003cid\030\004 \002(\005\022C\n\010cellType\030\005 \002(\0162$.pro" +
      "to.NeighborCellReqParam.CellType:\013unknown",
      "Type\022\016\n\006passwd\030\006 \001(\005\";\n\010CellType\022\017\n\013unkno" +
      "wnType\020\000\022\014\n\010mainCell\020\001\022\020\n\014neighborCell\020\002B" +
      "*\n\025android.wireless.shwjB\021GsmCellDataProt" +
      "os"
    };
    // A new assigner is created for this single build; its callback fills the slots declared
    // above.
    DescriptorAssigner2 assigner =
      new DescriptorAssigner2();
    // The empty array means this file imports no other descriptors. The runtime parses the data,
    // checks cross-references inside the file and then calls the assigner with the result.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
