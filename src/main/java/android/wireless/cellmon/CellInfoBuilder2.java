/*
 * Builds CellRecordFactory messages for the type described by
 * GsmCellDataProtos.CellParamDescriptor. Values arrive through the setters, through
 * mergeFromCellInfo from another message, or from a protobuf stream via mergeFrom, which parses a
 * whole message and then merges it. Each of these paths ends in a setter, which sets a presence
 * bit in bitField and calls onChanged. build and buildPartial both go through
 * buildPartialInstance, which copies values and presence bits into a new message; build also
 * throws when that result's isInitialized reports false. clear resets values and bits together,
 * and clone makes its copy through a partial build.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

/**
 * Builder for CellRecordFactory. Bits 1, 2, 4, 8, 16 and 32 of bitField record that mcc, mnc,
 * lac, cid, cellType and passwd were set. A cleared bit keeps that field absent in the
 * built message, even though its value is still copied.
 */
public final class CellInfoBuilder2 extends GeneratedMessage.Builder<CellInfoBuilder2> implements CellInfoOrBuilder2 {
	/**
	 * Presence mask shared by the setters, resetFields, buildPartialInstance and isInitialized; a
	 * field counts as set only when its bit is on, whatever value it holds.
	 */
	private int bitField;
	private int mcc;
	private int mnc;
	private int lac;
	private int cid;
	/**
	 * Starts at unknownType rather than null; setCellType rejects null and resetFields restores
	 * unknownType, so buildPartialInstance never copies a null enum.
	 */
	private CellType3 cellType = CellType3.unknownType;
	private int passwd;

	CellInfoBuilder2() {
	}

	/**
	 * Used for nested builders; the parent object is cast to the builder-parent type through
	 * CellReport.asParent.
	 */
	CellInfoBuilder2(Object parent) {
		super(CellReport.asParent(parent));
	}

	private CellInfoBuilder2 mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite registry) {
		try {
			CellRecordFactory cellRecordFactory = null;

			CellRecordFactory parsed;
			try {
				// A parse failure lands in the catch below, which keeps the partly read message so
				// the finally block can merge what was read before the exception is rethrown; a
				// caller therefore sees those fields set even though mergeFrom failed.
				parsed = CellRecordFactory.PARSER.parsePartialFrom(codedInputStream, registry);
			} catch (InvalidProtocolBufferException e) {
				cellRecordFactory = (CellRecordFactory) e.getUnfinishedMessage();
				throw e;
			} finally {
				if (cellRecordFactory != null) {
					this.mergeFromCellInfo(cellRecordFactory);
				}

			}

			if (parsed != null) {
				this.mergeFromCellInfo(parsed);
			}

			return this;
		} catch (Throwable thrown) {
			// Rethrows the checked InvalidProtocolBufferException unchanged, although mergeFrom
			// declares no checked exception.
			throw sneakyThrow(thrown);
		}
	}

	private CellInfoBuilder2 mergeFromMessage(Message message) {
		if (message instanceof CellRecordFactory) {
			this.mergeFromCellInfo((CellRecordFactory) message);
		} else {
			super.mergeFrom(message);
		}

		return this;
	}

	private CellInfoBuilder2 resetFields() {
		super.clear();
		this.mcc = 0;
		// Each mask is the complement of one presence bit: -2 is ~1, -3 is ~2, and so on down to
		// -33, which is ~32, so only that field's bit clears.
		this.bitField &= -2;
		this.mnc = 0;
		this.bitField &= -3;
		this.lac = 0;
		this.bitField &= -5;
		this.cid = 0;
		this.bitField &= -9;
		this.cellType = CellType3.unknownType;
		this.bitField &= -17;
		this.passwd = 0;
		this.bitField &= -33;
		return this;
	}

	private CellInfoBuilder2 copyBuilder() {
		// Because mergeFromCellInfo copies only fields whose has-check passes, unset fields stay
		// unset in the clone; the partial build also calls onBuilt on this builder.
		return (new CellInfoBuilder2()).mergeFromCellInfo(this.buildPartialInstance());
	}

	private CellRecordFactory buildPartialInstance() {
		CellRecordFactory result = new CellRecordFactory(this);
		int toBits = 0;
		int fromBits = this.bitField;
		// Presence bits are copied one by one: bitField 35 (1+2+32) gives toBits 35, so the
		// message reports only mcc, mnc and passwd, although all six values are copied.
		if ((fromBits & 1) == 1) {
			toBits = 1;
		}

		result.mcc = this.mcc;
		if ((fromBits & 2) == 2) {
			toBits |= 2;
		}

		result.mnc = this.mnc;
		if ((fromBits & 4) == 4) {
			toBits |= 4;
		}

		result.lac = this.lac;
		if ((fromBits & 8) == 8) {
			toBits |= 8;
		}

		result.cid = this.cid;
		if ((fromBits & 16) == 16) {
			toBits |= 16;
		}

		result.cellType = this.cellType;
		if ((fromBits & 32) == 32) {
			toBits |= 32;
		}

		result.passwd = this.passwd;
		result.bitField = toBits;
		this.onBuilt();
		return result;
	}

	public final CellRecordFactory build() {
		CellRecordFactory result = this.buildPartialInstance();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		} else {
			return result;
		}
	}

	public final CellInfoBuilder2 setMcc(int value) {
		this.bitField |= 1;
		this.mcc = value;
		this.onChanged();
		return this;
	}

	public final CellInfoBuilder2 mergeFromCellInfo(CellRecordFactory other) {
		// The shared default instance is skipped by an identity check. Any other message copies
		// only the fields it reports present, so an absent field never overwrites a value already
		// set here.
		if (other != CellRecordFactory.getDefaultInstance()) {
			if (other.hasMcc()) {
				this.setMcc(other.getMcc());
			}

			if (other.hasMnc()) {
				this.setMnc(other.getMnc());
			}

			if (other.hasLac()) {
				this.setLac(other.getLac());
			}

			if (other.hasCid()) {
				this.setCid(other.getCid());
			}

			if (other.hasCellType()) {
				this.setCellType(other.getCellType());
			}

			if (other.hasPasswd()) {
				this.setPasswd(other.getPasswd());
			}

			// Unknown fields from other are merged after the known ones, which keeps data this
			// class has no setter for.
			this.mergeUnknownFields(other.getUnknownFields());
		}

		return this;
	}

	public final CellInfoBuilder2 setCellType(CellType3 value) {
		// Null is rejected before bitField changes, so a failed call leaves the builder as it was.
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.bitField |= 16;
			this.cellType = value;
			this.onChanged();
			return this;
		}
	}

	public final CellInfoBuilder2 setMnc(int value) {
		this.bitField |= 2;
		this.mnc = value;
		this.onChanged();
		return this;
	}

	public final Message buildPartial() {
		return this.buildPartialInstance();
	}

	public final CellInfoBuilder2 setLac(int value) {
		this.bitField |= 4;
		this.lac = value;
		this.onChanged();
		return this;
	}

	public final CellInfoBuilder2 clear() {
		return this.resetFields();
	}

	public final CellInfoBuilder2 clone() {
		return this.copyBuilder();
	}

	public final CellInfoBuilder2 setCid(int value) {
		this.bitField |= 8;
		this.cid = value;
		this.onChanged();
		return this;
	}

	public final CellInfoBuilder2 setPasswd(int value) {
		this.bitField |= 32;
		this.passwd = value;
		this.onChanged();
		return this;
	}

	public final Message getDefaultInstanceForType() {
		return CellRecordFactory.getDefaultInstance();
	}

	public final Descriptors.Descriptor getDescriptorForType() {
		return GsmCellDataProtos.CellParamDescriptor;
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return GsmCellDataProtos.CellParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellRecordFactory.class, CellInfoBuilder2.class);
	}

	/**
	 * mcc, mnc, lac, cid and cellType (bits 1 to 16) are required; passwd (bit 32) is optional.
	 */
	public final boolean isInitialized() {
		// Tests bits 1, 2, 4, 8 and 16 in turn and returns false at the first one missing:
		// bitField 31 passes, while 47 fails because bit 16 is missing, even though passwd is set.
		boolean present;
		if ((this.bitField & 1) == 1) {
			present = true;
		} else {
			present = false;
		}

		if (present) {
			if ((this.bitField & 2) == 2) {
				present = true;
			} else {
				present = false;
			}

			if (present) {
				if ((this.bitField & 4) == 4) {
					present = true;
				} else {
					present = false;
				}

				if (present) {
					if ((this.bitField & 8) == 8) {
						present = true;
					} else {
						present = false;
					}

					if (present) {
						if ((this.bitField & 16) == 16) {
							present = true;
						} else {
							present = false;
						}

						if (present) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final CellInfoBuilder2 mergeFrom(Message message) {
		return this.mergeFromMessage(message);
	}

	public final CellInfoBuilder2 mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) {
		return this.mergeFromStream(codedInputStream, registry);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
