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

public interface ForexServiceProto
{
    /**
     * This represents a date-value pair.
     */
    public final class DateValue extends ParcelableMessageNano {


        /**
         * Volatile is needed for the double-checked locking below. Without it, another thread
         * could see a non-null reference to an array whose publication has not completed.
         */
        private static volatile DateValue[] _emptyArray;
        /**
         * Returns one shared zero-length array, created on first use, so callers get an empty
         * array without allocating a new one each time.
         */
        public static DateValue[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DateValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Has-bits: 0x1 marks Date as set and 0x2 marks Value. Only fields whose bit is on are
         * serialized. A field explicitly set to 0 is still sent; a field never set is not.
         */
        private int bitField0_;

        // field Date
        private long date_;
        public long getDate() {
            return date_;
        }
        public DateValue setDate(long v) {
            date_ = v;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasDate() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public DateValue clearDate() {
            date_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        // field Value
        private double value_;
        public double getValue() {
            return value_;
        }
        public DateValue setValue(double v) {
            value_ = v;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasValue() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public DateValue clearValue() {
            value_ = 0D;
            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Android's Parcelable contract requires a public static field named CREATOR. The nano
         * creator rebuilds the message from the class passed here.
         */
        public static final Parcelable.Creator<DateValue> CREATOR = new ParcelableMessageNanoCreator<DateValue>(DateValue.class);
        /**
         * Calling clear here makes the defaults and cachedSize -1 hold from construction.
         */
        public DateValue() {
            super();
            clear();
        }

        /**
         * Resets every field to its default and drops all has-bits. cachedSize -1 marks the
         * serialized size as not yet computed.
         */
        public DateValue clear() {
            date_ = 0L;
            value_ = 0D;
            bitField0_ = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // computeSerializedSize must add exactly the fields written here, under the same
            // conditions. Otherwise the cached size disagrees with the bytes produced.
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
            // An int64 varint takes one byte per 7 bits, and a negative value always takes 10
            // bytes. With the 1-byte tag, a date of 0 costs 2 bytes and any negative date costs
            // 11.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.date_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A double always takes 8 bytes plus its 1-byte tag, 9 in all, whatever its value.
                size += CodedOutputByteBufferNano.computeDoubleSize(2, this.value_);
            }
            return size;
        }

        @Override
        public DateValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the message
                    // normally.
                    case 0:
                        return this;
                    // This skips fields the class does not know, and known field numbers that
                    // arrive with an unexpected wire type. A false result means an end-group tag
                    // was read, which also closes the message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                    case 8: {
                        this.date_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 17 is field 2 with wire type 1, the fixed 64-bit encoding a double uses:
                    // (2 << 3) | 1 = 17. If field 2 arrives with any other wire type, its tag
                    // differs, it falls into the default branch and is skipped.
                    case 17: {
                        this.value_ = input.readDouble();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException for truncated or malformed bytes. Fields
         * absent from data keep their cleared defaults, and their has-bits stay off.
         */
        public static DateValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DateValue(), data);
        }

        /**
         * Reads until the input is exhausted or an end-group tag appears. A caller holding several
         * messages in one stream must limit the input to one of them.
         */
        public static DateValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DateValue().mergeFrom(input);
        }
    }

    /**
     * Has no has-bits: a null statusInfo is the absent state, while focusedLine is always present.
     */
    public final class ForexFocusedLineReturn extends ParcelableMessageNano {


        private static volatile ForexFocusedLineReturn[] _emptyArray;
        public static ForexFocusedLineReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexFocusedLineReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        // field StatusInfo
        public ProxyServiceCommon.StatusInfo statusInfo;

        // field FocusedLine
        public String focusedLine;

        public static final Parcelable.Creator<ForexFocusedLineReturn> CREATOR = new ParcelableMessageNanoCreator<ForexFocusedLineReturn>(ForexFocusedLineReturn.class);
        public ForexFocusedLineReturn() {
            super();
            clear();
        }

        public ForexFocusedLineReturn clear() {
            statusInfo = null;
            focusedLine = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            // focusedLine is written unconditionally, so it must stay non-null. An empty string
            // still costs 2 bytes: tag 18 plus a zero length.
            output.writeString(2, this.focusedLine);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            size += CodedOutputByteBufferNano.computeStringSize(2, this.focusedLine);
            return size;
        }

        @Override
        public ForexFocusedLineReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 = (1 << 3) | 2, field 1 as a length-delimited message. An existing
                    // statusInfo is reused, so a repeated field 1 merges into the earlier message
                    // instead of replacing it.
                    case 10: {
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2. A later occurrence replaces the earlier string.
                    case 18: {
                        this.focusedLine = input.readString();
                        break;
                    }
                }
            }
        }

        public static ForexFocusedLineReturn parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexFocusedLineReturn(), data);
        }

        public static ForexFocusedLineReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexFocusedLineReturn().mergeFrom(input);
        }
    }

    /**
     * Has no has-bits. The three scalar fields are always written, even at zero, and only
     * terminalInfo can be absent (null).
     */
    public final class ForexFocusedLineRequest extends ParcelableMessageNano {


        private static volatile ForexFocusedLineRequest[] _emptyArray;
        public static ForexFocusedLineRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexFocusedLineRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // field Mt4Id
        public long mt4Id;

        // field Projectid
        public long projectid;

        // field Money
        public double money;

        // field TerminalInfo
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static final Parcelable.Creator<ForexFocusedLineRequest> CREATOR = new ParcelableMessageNanoCreator<ForexFocusedLineRequest>(ForexFocusedLineRequest.class);
        public ForexFocusedLineRequest() {
            super();
            clear();
        }

        public ForexFocusedLineRequest clear() {
            mt4Id = 0L;
            projectid = 0L;
            money = 0D;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // mt4Id, projectid and money are written even when 0. A cleared request with no
            // terminalInfo is 2 + 2 + 9 = 13 bytes.
            output.writeInt64(1, this.mt4Id);
            output.writeInt64(2, this.projectid);
            output.writeDouble(3, this.money);
            if (this.terminalInfo != null) {
                // Field 101 has the two-byte tag 810. terminalInfo therefore costs 2 bytes, plus a
                // length prefix, plus its own size.
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id);
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.projectid);
            size += CodedOutputByteBufferNano.computeDoubleSize(3, this.money);
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public ForexFocusedLineRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        this.mt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.projectid = input.readInt64();
                        break;
                    }
                    // Tag 25 = (3 << 3) | 1, field 3 as a fixed 64-bit double.
                    case 25: {
                        this.money = input.readDouble();
                        break;
                    }
                    // Tag 810 is field 101 shifted left by three (808) plus wire type 2 for a
                    // length-delimited message. At that size the tag itself needs a two-byte
                    // varint.
                    case 810: {
                        // As with statusInfo, a second field 101 merges into the instance already
                        // present.
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        break;
                    }
                }
            }
        }

        public static ForexFocusedLineRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexFocusedLineRequest(), data);
        }

        public static ForexFocusedLineRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexFocusedLineRequest().mergeFrom(input);
        }
    }


    public final class ForexCoupon extends ParcelableMessageNano {


        private static volatile ForexCoupon[] _emptyArray;
        public static ForexCoupon[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexCoupon[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Has-bits 0x1 to 0x20 track CouponId, Type, Name, MinInvest, Condition and Money, in
         * field number order.
         */
        private int bitField0_;

        // field CouponId
        private long couponId_;
        public long getCouponId() {
            return couponId_;
        }
        public ForexCoupon setCouponId(long v) {
            couponId_ = v;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasCouponId() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * The int literal 0 widens to the same long 0L that clear uses.
         */
        public ForexCoupon clearCouponId() {
            couponId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        // field Type
        private int type_;
        public int getType() {
            return type_;
        }
        public ForexCoupon setType(int v) {
            type_ = v;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasType() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ForexCoupon clearType() {
            type_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        // field Name
        private String name_;
        public String getName() {
            return name_;
        }
        /**
         * Null is rejected because hasName would then report a set field that could not be
         * serialized. clearName unsets the field and restores "".
         */
        public ForexCoupon setName(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            name_ = v;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasName() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ForexCoupon clearName() {
            name_ = "";
            bitField0_ &= ~0x00000004;
            return this;
        }

        // field MinInvest
        private double minInvest_;
        public double getMinInvest() {
            return minInvest_;
        }
        public ForexCoupon setMinInvest(double v) {
            minInvest_ = v;
            bitField0_ |= 0x00000008;
            return this;
        }
        public boolean hasMinInvest() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public ForexCoupon clearMinInvest() {
            minInvest_ = 0D;
            bitField0_ &= ~0x00000008;
            return this;
        }

        // field Condition
        private String condition_;
        public String getCondition() {
            return condition_;
        }
        public ForexCoupon setCondition(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            condition_ = v;
            bitField0_ |= 0x00000010;
            return this;
        }
        public boolean hasCondition() {
            return (bitField0_ & 0x00000010) != 0;
        }
        public ForexCoupon clearCondition() {
            condition_ = "";
            bitField0_ &= ~0x00000010;
            return this;
        }

        // field Money
        private String money_;
        public String getMoney() {
            return money_;
        }
        public ForexCoupon setMoney(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            money_ = v;
            bitField0_ |= 0x00000020;
            return this;
        }
        public boolean hasMoney() {
            return (bitField0_ & 0x00000020) != 0;
        }
        public ForexCoupon clearMoney() {
            money_ = "";
            bitField0_ &= ~0x00000020;
            return this;
        }

        public static final Parcelable.Creator<ForexCoupon> CREATOR = new ParcelableMessageNanoCreator<ForexCoupon>(ForexCoupon.class);
        public ForexCoupon() {
            super();
            clear();
        }

        public ForexCoupon clear() {
            couponId_ = 0L;
            type_ = 0;
            name_ = "";
            minInvest_ = 0D;
            condition_ = "";
            money_ = "";
            bitField0_ = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, this.couponId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A negative int32 is sign-extended to a 10-byte varint, so a type of -1 costs 11
                // bytes with its tag.
                output.writeInt32(2, this.type_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, this.name_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeDouble(4, this.minInvest_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, this.condition_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, this.money_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.couponId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(4, this.minInvest_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.condition_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.money_);
            }
            return size;
        }

        @Override
        public ForexCoupon mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        this.couponId_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        this.type_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tags 26, 42 and 50 are fields 3, 5 and 6 with wire type 2, the
                    // length-delimited form strings use.
                    case 26: {
                        this.name_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 33 = (4 << 3) | 1, field 4 as a fixed 64-bit double.
                    case 33: {
                        this.minInvest_ = input.readDouble();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        this.condition_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        this.money_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                }
            }
        }

        public static ForexCoupon parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexCoupon(), data);
        }

        public static ForexCoupon parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexCoupon().mergeFrom(input);
        }
    }


    public final class MasterEvent extends ParcelableMessageNano {


        private static volatile MasterEvent[] _emptyArray;
        public static MasterEvent[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MasterEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Has-bits 0x1 to 0x10 track StarLevel, Name, IconUrl, Content and Date, in field number
         * order.
         */
        private int bitField0_;

        // field StarLevel
        private int starLevel_;
        public int getStarLevel() {
            return starLevel_;
        }
        public MasterEvent setStarLevel(int v) {
            starLevel_ = v;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasStarLevel() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public MasterEvent clearStarLevel() {
            starLevel_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        // field Name
        private String name_;
        public String getName() {
            return name_;
        }
        /**
         * The same null rule applies to every string setter here. Use the clear method to unset a
         * field, which restores "".
         */
        public MasterEvent setName(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            name_ = v;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasName() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public MasterEvent clearName() {
            name_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        // field IconUrl
        private String iconUrl_;
        public String getIconUrl() {
            return iconUrl_;
        }
        public MasterEvent setIconUrl(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            iconUrl_ = v;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasIconUrl() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public MasterEvent clearIconUrl() {
            iconUrl_ = "";
            bitField0_ &= ~0x00000004;
            return this;
        }

        // field Content
        private String content_;
        public String getContent() {
            return content_;
        }
        public MasterEvent setContent(String v) {
            if (v == null) {
                throw new NullPointerException();
            }
            content_ = v;
            bitField0_ |= 0x00000008;
            return this;
        }
        public boolean hasContent() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public MasterEvent clearContent() {
            content_ = "";
            bitField0_ &= ~0x00000008;
            return this;
        }

        // field Date
        private long date_;
        public long getDate() {
            return date_;
        }
        public MasterEvent setDate(long v) {
            date_ = v;
            bitField0_ |= 0x00000010;
            return this;
        }
        public boolean hasDate() {
            return (bitField0_ & 0x00000010) != 0;
        }
        public MasterEvent clearDate() {
            date_ = 0L;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public static final Parcelable.Creator<MasterEvent> CREATOR = new ParcelableMessageNanoCreator<MasterEvent>(MasterEvent.class);
        public MasterEvent() {
            super();
            clear();
        }

        public MasterEvent clear() {
            starLevel_ = 0;
            name_ = "";
            iconUrl_ = "";
            content_ = "";
            date_ = 0L;
            bitField0_ = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, this.starLevel_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, this.name_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, this.iconUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, this.content_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt64(5, this.date_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.starLevel_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.iconUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.content_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.date_);
            }
            return size;
        }

        @Override
        public MasterEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 = (1 << 3) | 0, field 1 as a varint. A negative starLevel is
                    // sign-extended to 10 bytes.
                    case 8: {
                        this.starLevel_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        this.name_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        this.iconUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        this.content_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // Tag 40 = (5 << 3) | 0, field 5 as a varint. A negative date takes 10 bytes
                    // on the wire.
                    case 40: {
                        this.date_ = input.readInt64();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }

        public static MasterEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MasterEvent(), data);
        }

        public static MasterEvent parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MasterEvent().mergeFrom(input);
        }
    }

}
