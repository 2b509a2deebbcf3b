package formax.net.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

// Protobuf-nano message types of the forex service: equity info reply, monthly value and
// equity info entry, with their fields, serialization, size computation, parsing and factory methods.
	public interface ForexServiceProto {
	
	/**
	 * Field numbers used are 1, 2, 3, 5, 6 and 7. Message fields and tips are optional, and the
	 * three repeated fields keep wire order within each array.
	 */
	public static final class EquityInfoReturn extends
            ParcelableMessageNano {

        private static volatile EquityInfoReturn[] _emptyArray;

        /**
         * Double-checked locking on the library's shared lock, with volatile so the published
         * array is seen by other threads. A zero-length array has no slots to change, so one
         * instance serves every caller.
         */
        public static EquityInfoReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EquityInfoReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Message fields are null when absent and written only when non-null.
         */
        public ProxyServiceCommon.ErrInfo errInfo;

        public EquityInfoProto[] equityInfos;

        public UserBaseInfo baseInfo;

        public MonthlyValue[] maxProfits;

        public MonthlyValue[] maxPosition;

        /**
         * tips_ defaults to "", and its presence is tracked in bit 0x1 of bitField0_, not by its
         * value.
         */
        private String tips_;
        public String getTips() {
            return tips_;
        }
        /**
         * Null is rejected because writeTo writes tips_ whenever the has-bit is set.
         */
        public EquityInfoReturn setTips(String value) {
            if (value == null) {
            throw new NullPointerException();
            }
            tips_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasTips() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public EquityInfoReturn clearTips() {
            tips_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private int bitField0_;

        public EquityInfoReturn() {
            clear();
        }

        /**
         * Resets every field to its default. Repeated fields get the shared empty arrays rather
         * than null, although writeTo and mergeFrom also accept null arrays.
         */
        public EquityInfoReturn clear() {
            bitField0_ = 0;
            errInfo = null;
            equityInfos = EquityInfoProto.emptyArray();
            baseInfo = null;
            maxProfits = MonthlyValue.emptyArray();
            maxPosition = MonthlyValue.emptyArray();
            tips_ = "";
            // -1 marks the cached serialized size as not yet computed, so it is worked out again
            // after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.errInfo != null) {
                output.writeMessage(1, this.errInfo);
            }
            // Null slots in repeated arrays are skipped here and in computeSerializedSize. Both
            // methods must skip and write the same fields, or the computed size will not match the
            // bytes written.
            if (this.equityInfos != null && this.equityInfos.length > 0) {
                for (int i = 0; i < this.equityInfos.length; i++) {
                    EquityInfoProto element =
                            this.equityInfos[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.baseInfo != null) {
                output.writeMessage(3, this.baseInfo);
            }
            if (this.maxProfits != null && this.maxProfits.length > 0) {
                for (int i = 0; i < this.maxProfits.length; i++) {
                    MonthlyValue element = this.maxProfits[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (this.maxPosition != null && this.maxPosition.length > 0) {
                for (int i = 0; i < this.maxPosition.length; i++) {
                    MonthlyValue element = this.maxPosition[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            // Tips is written only when its has-bit is set. So setTips("") puts an empty field 7
            // on the wire, while clearTips() leaves it out.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(7, this.tips_);
            }
            // Base-class output comes after this message's own fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base size so the total matches everything writeTo emits, including
            // super.writeTo.
            int size = super.computeSerializedSize();
            if (this.errInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.errInfo);
            }
            if (this.equityInfos != null && this.equityInfos.length > 0) {
                for (int i = 0; i < this.equityInfos.length; i++) {
                    EquityInfoProto element =
                            this.equityInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (this.baseInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.baseInfo);
            }
            if (this.maxProfits != null && this.maxProfits.length > 0) {
                for (int i = 0; i < this.maxProfits.length; i++) {
                    MonthlyValue element = this.maxProfits[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(5, element);
                    }
                }
            }
            if (this.maxPosition != null && this.maxPosition.length > 0) {
                for (int i = 0; i < this.maxPosition.length; i++) {
                    MonthlyValue element = this.maxPosition[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(6, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.tips_);
            }
            return size;
        }

        @Override
        public EquityInfoReturn mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is returned at the end of input and ends the message.
                    case 0:
                        return this;
                    default: {
                        // Unknown field numbers are skipped, including field 4, which this message
                        // neither writes nor reads. A false result ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by 3 plus the wire type, so 10 is
                    // field 1 with wire type 2 (length-delimited).
                    case 10: {
                        // A second occurrence of field 1 merges into the existing ErrInfo rather
                        // than replacing it.
                        if (this.errInfo == null) {
                            this.errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(this.errInfo);
                        break;
                    }
                    case 18: {
                        // The library counts how many fields with tag 18 follow in an unbroken run
                        // and rewinds, so the whole run is read in one pass. Occurrences separated
                        // by other fields arrive in later passes and are appended here.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Appends to any elements already present instead of replacing them, so
                        // merging into a populated message keeps the old entries. For example, 3
                        // existing entries plus a run of 2 give an array of 5.
                        int i = this.equityInfos == null ? 0 : this.equityInfos.length;
                        EquityInfoProto[] newArray =
                                new EquityInfoProto[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.equityInfos, 0, newArray, 0, i);
                        }
                        // Between elements the repeated tag is consumed here. After the last
                        // element it is not, because the outer loop's readTag reads the next
                        // field's tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new EquityInfoProto();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new EquityInfoProto();
                        input.readMessage(newArray[i]);
                        this.equityInfos = newArray;
                        break;
                    }
                    case 26: {
                        // Field 3, tag 26. As with errInfo, a repeated occurrence merges into the
                        // existing instance.
                        if (this.baseInfo == null) {
                            this.baseInfo = new UserBaseInfo();
                        }
                        input.readMessage(this.baseInfo);
                        break;
                    }
                    case 42: {
                        // Same append-and-read pattern as field 2, for maxProfits (field 5,
                        // length-delimited, tag 42).
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        int i = this.maxProfits == null ? 0 : this.maxProfits.length;
                        MonthlyValue[] newArray =
                                new MonthlyValue[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.maxProfits, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MonthlyValue();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MonthlyValue();
                        input.readMessage(newArray[i]);
                        this.maxProfits = newArray;
                        break;
                    }
                    case 50: {
                        // Same pattern for maxPosition (field 6, tag 50).
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 50);
                        int i = this.maxPosition == null ? 0 : this.maxPosition.length;
                        MonthlyValue[] newArray =
                                new MonthlyValue[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.maxPosition, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MonthlyValue();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MonthlyValue();
                        input.readMessage(newArray[i]);
                        this.maxPosition = newArray;
                        break;
                    }
                    // Tag 58 is field 7, length-delimited. A later occurrence overwrites an
                    // earlier one, and the has-bit is set even for an empty string.
                    case 58: {
                        this.tips_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance, so no earlier state is appended to. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static EquityInfoReturn parseFrom(
                byte[] data)
                throws com.google.protobuf.nano
                        .InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new EquityInfoReturn(), data);
        }

        public static EquityInfoReturn parseFrom(
                CodedInputByteBufferNano input)
               throws java.io.IOException {
            return new EquityInfoReturn().mergeFrom(input);
        }

        /**
         * Parcelable requires a public static CREATOR. This one rebuilds the message from its
         * serialized bytes.
         */
        @SuppressWarnings("hiding")
        public static final Parcelable.Creator<EquityInfoReturn> CREATOR
            = new ParcelableMessageNanoCreator<EquityInfoReturn>(
                    EquityInfoReturn.class);
    }

    /**
     * A date stored as int64 and a double value, each with its own has-bit. An unset field is
     * never written.
     */
    public static final class MonthlyValue extends
            ParcelableMessageNano {

        private static volatile MonthlyValue[] _emptyArray;
        public static MonthlyValue[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MonthlyValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        private long date_;
        public long getDate() {
            return date_;
        }
        public MonthlyValue setDate(long value) {
            date_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasDate() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public MonthlyValue clearDate() {
            date_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private double value_;
        public double getValue() {
            return value_;
        }
        public MonthlyValue setValue(double value) {
            value_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasValue() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public MonthlyValue clearValue() {
            value_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        private int bitField0_;

        public MonthlyValue() {
            clear();
        }

        public MonthlyValue clear() {
            bitField0_ = 0;
            date_ = 0L;
            value_ = 0D;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Bit 0x1 tracks date and bit 0x2 tracks value. A field set to 0 is still written,
            // because presence comes from the bit, not the value.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, this.date_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeDouble(2, this.value_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.date_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(2, this.value_);
            }
            return size;
        }

        @Override
        public MonthlyValue mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. A negative date takes 10 bytes on the wire.
                    case 8: {
                        this.date_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 17 is field 2 with wire type 1, a fixed 8 bytes. So computeDoubleSize(2,
                    // v) is 1 tag byte plus 8, giving 9.
                    case 17: {
                        this.value_ = input.readDouble();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static MonthlyValue parseFrom(
                byte[] data)
                throws com.google.protobuf.nano
                        .InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new MonthlyValue(), data);
        }

        public static MonthlyValue parseFrom(
                CodedInputByteBufferNano input)
               throws java.io.IOException {
            return new MonthlyValue().mergeFrom(input);
        }

        @SuppressWarnings("hiding")
        public static final Parcelable.Creator<MonthlyValue> CREATOR
            = new ParcelableMessageNanoCreator<MonthlyValue>(
                    MonthlyValue.class);
    }

    /**
     * profitPercent, balanceProfitPercent and utime have no has-bits and are always written. Only
     * equity_ is optional.
     */
    public static final class EquityInfoProto extends
            ParcelableMessageNano {

        private static volatile EquityInfoProto[] _emptyArray;
        public static EquityInfoProto[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EquityInfoProto[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String profitPercent;

        public String balanceProfitPercent;

        public long utime;

        private String equity_;
        public String getEquity() {
            return equity_;
        }
        public EquityInfoProto setEquity(String value) {
            if (value == null) {
            throw new NullPointerException();
            }
            equity_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasEquity() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public EquityInfoProto clearEquity() {
            equity_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private int bitField0_;

        public EquityInfoProto() {
            clear();
        }

        public EquityInfoProto clear() {
            bitField0_ = 0;
            profitPercent = "";
            balanceProfitPercent = "";
            utime = 0L;
            equity_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Written even when empty or zero. An empty string still costs 2 bytes (tag and length
            // 0), and utime 0 costs 2 bytes (tag and one varint byte).
            output.writeString(1, this.profitPercent);
            output.writeString(2, this.balanceProfitPercent);
            output.writeInt64(3, this.utime);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(4, this.equity_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, this.profitPercent);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, this.balanceProfitPercent);
            size += CodedOutputByteBufferNano
                    .computeInt64Size(3, this.utime);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.equity_);
            }
            return size;
        }

        @Override
        public EquityInfoProto mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.profitPercent = input.readString();
                        break;
                    }
                    case 18: {
                        this.balanceProfitPercent = input.readString();
                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24: {
                        this.utime = input.readInt64();
                        break;
                    }
                    // Tag 34 is field 4, length-delimited. Reading it sets the has-bit, so the
                    // value is written back out on the next writeTo.
                    case 34: {
                        this.equity_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static EquityInfoProto parseFrom(
                byte[] data)
                throws com.google.protobuf.nano
                        .InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new EquityInfoProto(), data);
        }

        public static EquityInfoProto parseFrom(
                CodedInputByteBufferNano input)
               throws java.io.IOException {
            return new EquityInfoProto().mergeFrom(input);
        }

        @SuppressWarnings("hiding")
        public static final Parcelable.Creator<EquityInfoProto> CREATOR
            = new ParcelableMessageNanoCreator<EquityInfoProto>(
                    EquityInfoProto.class);
    }

    }
