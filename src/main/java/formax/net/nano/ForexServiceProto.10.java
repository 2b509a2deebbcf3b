package formax.net.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Container for the generated nano message classes. Each class keeps the field numbers and wire
 * tags in writeTo, computeSerializedSize and mergeFrom in step with one another.
 */
public interface ForexServiceProto {

    /**
     * Message with three optional scalar fields: 1 name, 2 value and 3 level. A field goes on the
     * wire only when its has-bit is set, so a field set explicitly to "" or 0 is still written.
     */
    public static final class MasterAbilityFormed extends
            ParcelableMessageNano {
        
        /**
         * Lets instances travel in a Parcel; the creator rebuilds the message from its serialized
         * bytes.
         */
        public static final Parcelable.Creator<MasterAbilityFormed> CREATOR = new ParcelableMessageNanoCreator<MasterAbilityFormed>(
                MasterAbilityFormed.class);

        /**
         * Volatile, so the double-checked lazy init in emptyArray publishes the array safely.
         */
        private static volatile MasterAbilityFormed[] _emptyArray;

        /**
         * Returns one shared zero-length array, used as the "no elements" value for repeated
         * fields. Since it has no slots, sharing it is harmless.
         */
        public static MasterAbilityFormed[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MasterAbilityFormed[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Has-bits: 1 = name, 2 = value, 4 = level.
         */
        private int bitField0_;

        private String name_;

        public String getName() {
            return name_;
        }

       
        /**
         * Null is rejected rather than stored; use clearName to unset the field.
         */
        public MasterAbilityFormed setName(String name_) {
            if (name_ == null) {
                throw new NullPointerException();
            }
            this.name_ = name_;
            bitField0_ |= 1;
            return this;
        }

        public boolean hasName() {
            return (bitField0_ & 1) != 0;
        }

        /**
         * Resets the value and drops the has-bit, so writeTo no longer emits field 1.
         */
        public MasterAbilityFormed clearName() {
            name_ = "";
            bitField0_ = (bitField0_ & ~1);
            return this;
        }

        
        private double value_;

        public double getValue() {
            return value_;
        }

        public MasterAbilityFormed setValue(double value_) {
            this.value_ = value_;
            bitField0_ |= 2;
            return this;
        }

        public boolean hasValue() {
            return (bitField0_ & 2) != 0;
        }

        public MasterAbilityFormed clearValue() {
            value_ = 0D;
            bitField0_ = (bitField0_ & ~2);
            return this;
        }

        
        private String level_;

        public String getLevel() {
            return level_;
        }

        public MasterAbilityFormed setLevel(String level_) {
            if (level_ == null) {
                throw new NullPointerException();
            }
            this.level_ = level_;
            bitField0_ |= 4;
            return this;
        }

        public boolean hasLevel() {
            return (bitField0_ & 4) != 0;
        }

        public MasterAbilityFormed clearLevel() {
            level_ = "";
            bitField0_ = (bitField0_ & ~4);
            return this;
        }

        public MasterAbilityFormed() {
            clear();
        }

        /**
         * Resets every field and has-bit. Setting cachedSize to -1 drops any stale cached size, so
         * the next size query recomputes it.
         */
        public MasterAbilityFormed clear() {
            bitField0_ = 0;
            name_ = "";
            value_ = 0D;
            level_ = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in field-number order, and only those whose has-bit is set. Any
         * change here needs the same change in computeSerializedSize, or a size-prefixed nested
         * copy will be wrong.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeString(1, name_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeDouble(2, value_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeString(3, level_);
            }
            super.writeTo(output);
        }

        /**
         * Must count exactly what writeTo emits. For example, a set double with field number 2
         * costs 1 tag byte plus 8 data bytes, so 9.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, value_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, level_);
            }
            return size;
        }

        /**
         * Reads tags until end of input. A field that appears more than once keeps its last value.
         */
        @Override
        public MasterAbilityFormed mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is used up.
                    case 0:
                        return this;
                    // A tag is (field number << 3) | wire type. 10 = field 1, length-delimited (1
                    // << 3 | 2).
                    case 10: {
                        name_ = input.readString();
                        bitField0_ |= 1;
                        break;
                    }
                    // 17 = field 2, fixed 64-bit (2 << 3 | 1), the encoding of a double.
                    case 17: {
                        value_ = input.readDouble();
                        bitField0_ |= 2;
                        break;
                    }
                    // 26 = field 3, length-delimited (3 << 3 | 2).
                    case 26: {
                        level_ = input.readString();
                        bitField0_ |= 4;
                        break;
                    }
                    // Any other tag is skipped. A false result, which marks an end-group tag,
                    // stops parsing at that point.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new instance. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static MasterAbilityFormed parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MasterAbilityFormed(), data);
        }

        public static MasterAbilityFormed parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MasterAbilityFormed().mergeFrom(input);
        }
    }
    
    /**
     * Response message. Field 1 is the nested statusInfo, field 4 is the repeated abilityForms,
     * and fields 2–3 and 5–10 are optional scalars tracked by has-bits.
     */
    public static final class MasterAbilityReturn extends
            ParcelableMessageNano {
        public static final Parcelable.Creator<MasterAbilityReturn> CREATOR = new ParcelableMessageNanoCreator<MasterAbilityReturn>(
                MasterAbilityReturn.class);

        private static volatile MasterAbilityReturn[] _emptyArray;

        public static MasterAbilityReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MasterAbilityReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Has-bits: 1 = abilityValue (field 2), 2 = formedTips (3), 4 = minAbility (5), 8 =
         * maxAbility (6), 16 = averageAbility (7), 32 = overAverageAbility (8), 64 = abilityDesc
         * (9), 128 = abilitySuggest (10).
         */
        private int bitField0_;

    
        /**
         * Has no has-bit; null means absent and non-null means it gets written.
         */
        public ProxyServiceCommon.StatusInfo statusInfo;

      
        private String abilityValue_;

        public String getAbilityValue() {
            return abilityValue_;
        }

        public MasterAbilityReturn setAbilityValue(String abilityValue_) {
            if (abilityValue_ == null) {
                throw new NullPointerException();
            }
            this.abilityValue_ = abilityValue_;
            bitField0_ |= 1;
            return this;
        }

        public boolean hasAbilityValue() {
            return (bitField0_ & 1) != 0;
        }

        public MasterAbilityReturn clearAbilityValue() {
            abilityValue_ = "";
            bitField0_ = (bitField0_ & ~1);
            return this;
        }

        private String formedTips_;
        public String getFormedTips() {
            return formedTips_;
        }

        public MasterAbilityReturn setFormedTips(String formedTips_) {
            if (formedTips_ == null) {
                throw new NullPointerException();
            }
            this.formedTips_ = formedTips_;
            bitField0_ |= 2;
            return this;
        }

        public boolean hasFormedTips() {
            return (bitField0_ & 2) != 0;
        }

        public MasterAbilityReturn clearFormedTips() {
            formedTips_ = "";
            bitField0_ = (bitField0_ & ~2);
            return this;
        }

        
        /**
         * Never null after clear(); an empty array means no elements. Null entries put here
         * directly are skipped when writing and sizing.
         */
        public MasterAbilityFormed[] abilityForms;

        
        private double minAbility_;

        public double getMinAbility() {
            return minAbility_;
        }

        public MasterAbilityReturn setMinAbility(double minAbility_) {
            this.minAbility_ = minAbility_;
            bitField0_ |= 4;
            return this;
        }

        public boolean hasMinAbility() {
            return (bitField0_ & 4) != 0;
        }

        public MasterAbilityReturn clearMinAbility() {
            minAbility_ = 0D;
            bitField0_ = (bitField0_ & ~4);
            return this;
        }

        private double maxAbility_;

        public double getMaxAbility() {
            return maxAbility_;
        }

        public MasterAbilityReturn setMaxAbility(double maxAbility_) {
            this.maxAbility_ = maxAbility_;
            bitField0_ |= 8;
            return this;
        }

        public boolean hasMaxAbility() {
            return (bitField0_ & 8) != 0;
        }

        public MasterAbilityReturn clearMaxAbility() {
            maxAbility_ = 0D;
            bitField0_ = (bitField0_ & ~8);
            return this;
        }

        
        private double averageAbility_;

        public double getAverageAbility() {
            return averageAbility_;
        }

        public MasterAbilityReturn setAverageAbility(double averageAbility_) {
            this.averageAbility_ = averageAbility_;
            bitField0_ |= 16;
            return this;
        }

        public boolean hasAverageAbility() {
            return (bitField0_ & 16) != 0;
        }

        public MasterAbilityReturn clearAverageAbility() {
            averageAbility_ = 0D;
            bitField0_ = (bitField0_ & ~16);
            return this;
        }

        
        private double overAverageAbility_;

        public double getOverAverageAbility() {
            return overAverageAbility_;
        }

      
        public MasterAbilityReturn setOverAverageAbility(
                double overAverageAbility_) {
            this.overAverageAbility_ = overAverageAbility_;
            bitField0_ |= 32;
            return this;
        }

        public boolean hasOverAverageAbility() {
            return (bitField0_ & 32) != 0;
        }

     
        public MasterAbilityReturn clearOverAverageAbility() {
            overAverageAbility_ = 0D;
            bitField0_ = (bitField0_ & ~32);
            return this;
        }

        private String abilityDesc_;

        public String getAbilityDesc() {
            return abilityDesc_;
        }

       
        public MasterAbilityReturn setAbilityDesc(String abilityDesc_) {
            if (abilityDesc_ == null) {
                throw new NullPointerException();
            }
            this.abilityDesc_ = abilityDesc_;
            bitField0_ |= 64;
            return this;
        }

        public boolean hasAbilityDesc() {
            return (bitField0_ & 64) != 0;
        }

       
        public MasterAbilityReturn clearAbilityDesc() {
            abilityDesc_ = "";
            bitField0_ = (bitField0_ & ~64);
            return this;
        }

        private String abilitySuggest_;

        public String getAbilitySuggest() {
            return abilitySuggest_;
        }

        public MasterAbilityReturn setAbilitySuggest(String abilitySuggest_) {
            if (abilitySuggest_ == null) {
                throw new NullPointerException();
            }
            this.abilitySuggest_ = abilitySuggest_;
            bitField0_ |= 128;
            return this;
        }

        public boolean hasAbilitySuggest() {
            return (bitField0_ & 128) != 0;
        }

       
        public MasterAbilityReturn clearAbilitySuggest() {
            abilitySuggest_ = "";
            bitField0_ = (bitField0_ & ~128);
            return this;
        }

        public MasterAbilityReturn() {
            clear();
        }

       
        public MasterAbilityReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            abilityValue_ = "";
            formedTips_ = "";
            abilityForms = MasterAbilityFormed.emptyArray();
            minAbility_ = 0D;
            maxAbility_ = 0D;
            averageAbility_ = 0D;
            overAverageAbility_ = 0D;
            abilityDesc_ = "";
            abilitySuggest_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A non-null but empty statusInfo is still written, as a zero-length nested message.
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if ((bitField0_ & 1) != 0) {
                output.writeString(2, abilityValue_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeString(3, formedTips_);
            }
            // Each element is written as its own field-4 entry, not packed. Null elements are
            // skipped, and the size loop below skips them the same way.
            if (abilityForms != null && abilityForms.length > 0) {
                for (int i = 0; i < abilityForms.length; i++) {
                    MasterAbilityFormed element = abilityForms[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if ((bitField0_ & 4) != 0) {
                output.writeDouble(5, minAbility_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeDouble(6, maxAbility_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeDouble(7, averageAbility_);
            }
            if ((bitField0_ & 32) != 0) {
                output.writeDouble(8, overAverageAbility_);
            }
            if ((bitField0_ & 64) != 0) {
                output.writeString(9, abilityDesc_);
            }
            if ((bitField0_ & 128) != 0) {
                output.writeString(10, abilitySuggest_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        statusInfo);
            }
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        abilityValue_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        formedTips_);
            }
            if (abilityForms != null && abilityForms.length > 0) {
                for (int i = 0; i < abilityForms.length; i++) {
                    MasterAbilityFormed element = abilityForms[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(
                                4, element);
                    }
                }
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(5,
                        minAbility_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(6,
                        maxAbility_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(7,
                        averageAbility_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(8,
                        overAverageAbility_);
            }
            if ((bitField0_ & 64) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(9,
                        abilityDesc_);
            }
            if ((bitField0_ & 128) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(10,
                        abilitySuggest_);
            }
            return size;
        }

        @Override
        public MasterAbilityReturn mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // If field 1 repeats, the later data is merged into the existing statusInfo
                    // instead of replacing it.
                    case 10: {
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                        abilityValue_ = input.readString();
                        bitField0_ |= 1;
                        break;
                    }
                    case 26: {
                        formedTips_ = input.readString();
                        bitField0_ |= 2;
                        break;
                    }
                    // 34 = field 4, length-delimited. Elements are appended to any already parsed,
                    // so split runs of field 4 accumulate.
                    case 34: {
                        // Counts this entry plus the field-4 entries that follow it directly,
                        // without consuming them. For example, three adjacent entries give 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 34);
                        // i starts after the existing elements. With 2 already held and 3 new
                        // ones, newArray has 5 slots and i runs from 2.
                        int i = abilityForms == null ? 0 : abilityForms.length;
                        MasterAbilityFormed[] newArray = new MasterAbilityFormed[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(abilityForms, 0, newArray, 0, i);
                        }
                        // Between elements the next field-4 tag is consumed here, since the count
                        // above showed it is present.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MasterAbilityFormed();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming a following tag, because the
                        // outer loop reads the next tag itself.
                        newArray[i] = new MasterAbilityFormed();
                        input.readMessage(newArray[i]);
                        abilityForms = newArray;
                        break;
                    }
                    // 41, 49, 57 and 65 are fields 5–8 with the fixed 64-bit wire type (n << 3 |
                    // 1).
                    case 41: {
                        minAbility_ = input.readDouble();
                        bitField0_ |= 4;
                        break;
                    }
                    case 49: {
                        maxAbility_ = input.readDouble();
                        bitField0_ |= 8;
                        break;
                    }
                    case 57: {
                        averageAbility_ = input.readDouble();
                        bitField0_ |= 16;
                        break;
                    }
                    case 65: {
                        overAverageAbility_ = input.readDouble();
                        bitField0_ |= 32;
                        break;
                    }
                    // 74 and 82 are fields 9 and 10, length-delimited (n << 3 | 2).
                    case 74: {
                        abilityDesc_ = input.readString();
                        bitField0_ |= 64;
                        break;
                    }
                    case 82: {
                        abilitySuggest_ = input.readString();
                        bitField0_ |= 128;
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MasterAbilityReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MasterAbilityReturn(), data);
        }

        public static MasterAbilityReturn parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MasterAbilityReturn().mergeFrom(input);
        }
    }
    
    /**
     * Request message with mt4Id as field 1 and terminalInfo as field 101.
     */
    public static final class MasterAbilityReq extends
            ParcelableMessageNano {
        public static final Parcelable.Creator<MasterAbilityReq> CREATOR = new ParcelableMessageNanoCreator<MasterAbilityReq>(
                MasterAbilityReq.class);

        private static volatile MasterAbilityReq[] _emptyArray;

        public static MasterAbilityReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MasterAbilityReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int bitField0_;

       
        /**
         * Has-bit 1. It is sent whenever the bit is set, including for the value 0.
         */
        private long mt4Id_;

        public long getMt4Id() {
            return mt4Id_;
        }

       
        public MasterAbilityReq setMt4Id(long mt4Id_) {
            this.mt4Id_ = mt4Id_;
            bitField0_ |= 1;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 1) != 0;
        }

       
        public MasterAbilityReq clearMt4Id() {
            mt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~1);
            return this;
        }

      
        public ProxyServiceCommon.TerminalInfo terminalInfo;
        
        public MasterAbilityReq() {
            clear();
        }

        public MasterAbilityReq clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 1) != 0) {
                // Written as a varint. A negative value takes the full 10 bytes.
                output.writeInt64(1, mt4Id_);
            }
            if (terminalInfo != null) {
                // Field number 101 needs a two-byte tag, while fields 1–15 use one byte.
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1,
                        mt4Id_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(
                        101, terminalInfo);
            }
            return size;
        }

        @Override
        public MasterAbilityReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 1;
                        break;
                    }
                    // 810 = 101 << 3 | 2. If field 101 repeats, the data is merged into the
                    // existing terminalInfo.
                    case 810: {
                        if (terminalInfo == null) {
                            terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(terminalInfo);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MasterAbilityReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MasterAbilityReq(), data);
        }

        public static MasterAbilityReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MasterAbilityReq().mergeFrom(input);
        }
    }
   
    /**
     * Item with two optional strings: 1 iconUrl (has-bit 1) and 2 schema (has-bit 2). It follows
     * the same has-bit, null-rejection and tag rules as MasterAbilityFormed.
     */
    public static final class ForexOperativeItem extends ParcelableMessageNano {
        public static final Parcelable.Creator<ForexOperativeItem> CREATOR = new ParcelableMessageNanoCreator<ForexOperativeItem>(ForexOperativeItem.class);

        private static volatile ForexOperativeItem[] _emptyArray;

        public static ForexOperativeItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexOperativeItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int bitField0_;

        
        private String iconUrl_;

        public String getIconUrl() {
            return iconUrl_;
        }

     
        public ForexOperativeItem setIconUrl(String iconUrl_) {
            if (iconUrl_ == null) {
                throw new NullPointerException();
            }
            this.iconUrl_ = iconUrl_;
            bitField0_ |= 1;
            return this;
        }

        public boolean hasIconUrl() {
            return (bitField0_ & 1) != 0;
        }

    
        public ForexOperativeItem clearIconUrl() {
            iconUrl_ = "";
            bitField0_ = (bitField0_ & ~1);
            return this;
        }

    
        private String schema_;

        public String getSchema() {
            return schema_;
        }

     
        public ForexOperativeItem setSchema(String schema_) {
            if (schema_ == null) {
                throw new NullPointerException();
            }
            this.schema_ = schema_;
            bitField0_ |= 2;
            return this;
        }

        public boolean hasSchema() {
            return (bitField0_ & 2) != 0;
        }

      
        public ForexOperativeItem clearSchema() {
            schema_ = "";
            bitField0_ = (bitField0_ & ~2);
            return this;
        }
      
        public ForexOperativeItem() {
            clear();
        }

      
        public ForexOperativeItem clear() {
            bitField0_ = 0;
            iconUrl_ = "";
            schema_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeString(1, iconUrl_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeString(2, schema_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, iconUrl_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, schema_);
            }
            return size;
        }

        @Override
        public ForexOperativeItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 and 18 are fields 1 and 2, both length-delimited.
                    case 10: {
                        iconUrl_ = input.readString();
                        bitField0_ |= 1;
                        break;
                    }
                    case 18: {
                        schema_ = input.readString();
                        bitField0_ |= 2;
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ForexOperativeItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexOperativeItem(), data);
        }

        public static ForexOperativeItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexOperativeItem().mergeFrom(input);
        }
    }
}
