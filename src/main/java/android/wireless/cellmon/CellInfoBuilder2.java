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
 * Builder for CellRecordFactory. Bits 1, 2, 4, 8, 16 and 32 of bitField record that value1,
 * value2, value3, value4, type and value5 were set. A cleared bit keeps that field absent in the
 * built message, even though its value is still copied.
 */
public final class CellInfoBuilder2 extends GeneratedMessage.Builder<CellInfoBuilder2> implements CellInfoOrBuilder2 {
	private int bitField;
	private int value1;
	private int value2;
	private int value3;
	private int value4;
	private CellType3 type = CellType3.unknownType;
	private int value5;

	CellInfoBuilder2() {
		boolean useFieldBuilders = false;
	}

	private CellInfoBuilder2(Object parent) {
		super(CellReport.asParent(parent));
		boolean useFieldBuilders = false;
	}

	CellInfoBuilder2(Object parent, byte unused) {
		this(parent);
	}

	/**
	 * Parses one complete message from the stream and merges its present fields into this builder.
	 * If parsing fails, whatever was read before the failure is still merged (in the finally
	 * block), and the exception is then rethrown.
	 */
	private CellInfoBuilder2 mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite registry) {
		try {
			CellRecordFactory cellRecordFactory = null;

			CellRecordFactory parsed;
			try {
				parsed = (CellRecordFactory) CellRecordFactory.PARSER.parsePartialFrom(codedInputStream, registry);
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
			// Rethrows unchanged, checked exceptions included, without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	private CellInfoBuilder2 mergeFromMessage(Message message) {
		CellInfoBuilder2 builder = this;
		if (message instanceof CellRecordFactory) {
			builder = this.mergeFromCellInfo((CellRecordFactory) message);
		} else {
			super.mergeFrom(message);
		}

		return builder;
	}

	/**
	 * Each value returns to its default and its presence bit is cleared. For example, -2 is ~1, so
	 * "&= -2" clears only bit 1, and -17 clears only bit 16.
	 */
	private CellInfoBuilder2 resetFields() {
		super.clear();
		this.value1 = 0;
		this.bitField &= -2;
		this.value2 = 0;
		this.bitField &= -3;
		this.value3 = 0;
		this.bitField &= -5;
		this.value4 = 0;
		this.bitField &= -9;
		this.type = CellType3.unknownType;
		this.bitField &= -17;
		this.value5 = 0;
		this.bitField &= -33;
		return this;
	}

	/**
	 * Goes through a partial build, so a builder that lacks required fields can still be copied.
	 */
	private CellInfoBuilder2 copyBuilder() {
		return (new CellInfoBuilder2()).mergeFromCellInfo(this.buildPartialInstance());
	}

	/**
	 * Copies every value, set or not, but carries over only the presence bits that are set.
	 * Required fields are not checked here.
	 */
	private CellRecordFactory buildPartialInstance() {
		CellRecordFactory result = new CellRecordFactory(this, (byte) 0);
		int toBits = 0;
		int fromBits = this.bitField;
		int nextBits = toBits;
		if ((fromBits & 1) == 1) {
			nextBits = 1;
		}

		result.value1 = this.value1;
		toBits = nextBits;
		if ((fromBits & 2) == 2) {
			toBits = nextBits | 2;
		}

		result.value2 = this.value2;
		nextBits = toBits;
		if ((fromBits & 4) == 4) {
			nextBits = toBits | 4;
		}

		result.value3 = this.value3;
		toBits = nextBits;
		if ((fromBits & 8) == 8) {
			toBits = nextBits | 8;
		}

		result.value4 = this.value4;
		nextBits = toBits;
		if ((fromBits & 16) == 16) {
			nextBits = toBits | 16;
		}

		result.type = this.type;
		toBits = nextBits;
		if ((fromBits & 32) == 32) {
			toBits = nextBits | 32;
		}

		result.value5 = this.value5;
		result.bitField = toBits;
		this.onBuilt();
		return result;
	}

	/**
	 * Fails with an uninitialized-message exception when any required field is absent.
	 */
	public final CellRecordFactory build() {
		CellRecordFactory result = this.buildPartialInstance();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		} else {
			return result;
		}
	}

	public final CellInfoBuilder2 setValue1(int value) {
		this.bitField |= 1;
		this.value1 = value;
		this.onChanged();
		return this;
	}

	/**
	 * Only fields present in other overwrite this builder; absent ones keep their current values.
	 * The default instance has nothing present, so it is skipped by identity.
	 */
	public final CellInfoBuilder2 mergeFromCellInfo(CellRecordFactory other) {
		if (other != CellRecordFactory.getDefaultInstance()) {
			if (other.hasValue1()) {
				this.setValue1(other.getValue1());
			}

			if (other.hasValue2()) {
				this.setValue2(other.getValue2());
			}

			if (other.hasValue3()) {
				this.setValue3(other.getValue3());
			}

			if (other.hasValue4()) {
				this.setValue4(other.getValue4());
			}

			if (other.hasType()) {
				this.setType(other.getType());
			}

			if (other.hasValue5()) {
				this.setValue5(other.getValue5());
			}

			this.mergeUnknownFields(other.getUnknownFields());
		}

		return this;
	}

	/**
	 * Null is rejected before the presence bit changes, so a failed call leaves the builder as it
	 * was.
	 */
	public final CellInfoBuilder2 setType(CellType3 value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.bitField |= 16;
			this.type = value;
			this.onChanged();
			return this;
		}
	}

	public final CellInfoBuilder2 setValue2(int value) {
		this.bitField |= 2;
		this.value2 = value;
		this.onChanged();
		return this;
	}

	public final Message buildPartial() {
		return this.buildPartialInstance();
	}

	public final CellInfoBuilder2 setValue3(int value) {
		this.bitField |= 4;
		this.value3 = value;
		this.onChanged();
		return this;
	}

	public final CellInfoBuilder2 clear() {
		return this.resetFields();
	}

	public final CellInfoBuilder2 clone() {
		return this.copyBuilder();
	}

	public final CellInfoBuilder2 setValue4(int value) {
		this.bitField |= 8;
		this.value4 = value;
		this.onChanged();
		return this;
	}

	public final CellInfoBuilder2 setValue5(int value) {
		this.bitField |= 32;
		this.value5 = value;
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
	 * value1 to value4 and type (bits 1 to 16) are required; value5 (bit 32) is optional.
	 */
	public final boolean isInitialized() {
		boolean absent = false;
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
							present = absent;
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
