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

public interface ForexServiceProto {

    /**
     * One record message with nine optional fields. Bits 1 through 256 of bitField0_ mark which
     * fields are present, one bit per field in field-number order. Presence, not the value,
     * decides what gets serialized.
     */
    public static final class ForexCapitalRecordInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<ForexCapitalRecordInfo> CREATOR = new ParcelableMessageNanoCreator<ForexCapitalRecordInfo>(ForexCapitalRecordInfo.class);
        private static volatile ForexCapitalRecordInfo[] _emptyArray;
        private int bitField0_;
        private long createTime_;
        private String money_;
        private String nickname_;
        private String recordDetailUrl_;
        private String recordId_;
        private String typeColor_;
        private String typeDesc_;
        private String typeSimpleDesc_;
        private int type_;

        /**
         * Double-checked lazy initialisation on the library's shared lock. volatile makes the
         * finished array visible to other threads, and every caller gets the same zero-length
         * instance.
         */
        public static ForexCapitalRecordInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexCapitalRecordInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getRecordId() {
            return this.recordId_;
        }

        public ForexCapitalRecordInfo setRecordId(String value) {
            // Null is rejected, so a field marked present never holds null when it is written.
            if (value == null) {
                throw new NullPointerException();
            }
            this.recordId_ = value;
            // Bit 1 marks recordId as present. writeTo and computeSerializedSize send only fields
            // whose bit is set, so a value set to "" is still sent while a cleared one is not.
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasRecordId() {
            return (this.bitField0_ & 1) != 0;
        }

        public ForexCapitalRecordInfo clearRecordId() {
            this.recordId_ = "";
            // -2 is ~1, so this drops only the recordId bit. Each clear method pairs the bit its
            // setter sets with that bit's complement, for example 256 with -257.
            this.bitField0_ &= -2;
            return this;
        }

        public long getCreateTime() {
            return this.createTime_;
        }

        public ForexCapitalRecordInfo setCreateTime(long value) {
            this.createTime_ = value;
            this.bitField0_ |= 2;
            return this;
        }

        public boolean hasCreateTime() {
            return (this.bitField0_ & 2) != 0;
        }

        public ForexCapitalRecordInfo clearCreateTime() {
            this.createTime_ = 0L;
            this.bitField0_ &= -3;
            return this;
        }

        public int getType() {
            return this.type_;
        }

        public ForexCapitalRecordInfo setType(int value) {
            this.type_ = value;
            this.bitField0_ |= 4;
            return this;
        }

        public boolean hasType() {
            return (this.bitField0_ & 4) != 0;
        }

        public ForexCapitalRecordInfo clearType() {
            this.type_ = 0;
            this.bitField0_ &= -5;
            return this;
        }

        public String getTypeSimpleDesc() {
            return this.typeSimpleDesc_;
        }

        public ForexCapitalRecordInfo setTypeSimpleDesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.typeSimpleDesc_ = value;
            this.bitField0_ |= 8;
            return this;
        }

        public boolean hasTypeSimpleDesc() {
            return (this.bitField0_ & 8) != 0;
        }

        public ForexCapitalRecordInfo clearTypeSimpleDesc() {
            this.typeSimpleDesc_ = "";
            this.bitField0_ &= -9;
            return this;
        }

        public String getTypeDesc() {
            return this.typeDesc_;
        }

        public ForexCapitalRecordInfo setTypeDesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.typeDesc_ = value;
            this.bitField0_ |= 16;
            return this;
        }

        public boolean hasTypeDesc() {
            return (this.bitField0_ & 16) != 0;
        }

        public ForexCapitalRecordInfo clearTypeDesc() {
            this.typeDesc_ = "";
            this.bitField0_ &= -17;
            return this;
        }

        public String getTypeColor() {
            return this.typeColor_;
        }

        public ForexCapitalRecordInfo setTypeColor(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.typeColor_ = value;
            this.bitField0_ |= 32;
            return this;
        }

        public boolean hasTypeColor() {
            return (this.bitField0_ & 32) != 0;
        }

        public ForexCapitalRecordInfo clearTypeColor() {
            this.typeColor_ = "";
            this.bitField0_ &= -33;
            return this;
        }

        public String getMoney() {
            return this.money_;
        }

        public ForexCapitalRecordInfo setMoney(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.money_ = value;
            this.bitField0_ |= 64;
            return this;
        }

        public boolean hasMoney() {
            return (this.bitField0_ & 64) != 0;
        }

        public ForexCapitalRecordInfo clearMoney() {
            this.money_ = "";
            this.bitField0_ &= -65;
            return this;
        }

        public String getRecordDetailUrl() {
            return this.recordDetailUrl_;
        }

        public ForexCapitalRecordInfo setRecordDetailUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.recordDetailUrl_ = value;
            this.bitField0_ |= 128;
            return this;
        }

        public boolean hasRecordDetailUrl() {
            return (this.bitField0_ & 128) != 0;
        }

        public ForexCapitalRecordInfo clearRecordDetailUrl() {
            this.recordDetailUrl_ = "";
            this.bitField0_ &= -129;
            return this;
        }

        public String getNickname() {
            return this.nickname_;
        }

        public ForexCapitalRecordInfo setNickname(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.nickname_ = value;
            this.bitField0_ |= 256;
            return this;
        }

        public boolean hasNickname() {
            return (this.bitField0_ & 256) != 0;
        }

        public ForexCapitalRecordInfo clearNickname() {
            this.nickname_ = "";
            this.bitField0_ &= -257;
            return this;
        }

        public ForexCapitalRecordInfo() {
            clear();
        }

        /**
         * Resets every field and presence bit to the state of a new instance. The constructor
         * relies on this, so strings start as "" rather than null.
         */
        public ForexCapitalRecordInfo clear() {
            this.bitField0_ = 0;
            this.recordId_ = "";
            this.createTime_ = 0L;
            this.type_ = 0;
            this.typeSimpleDesc_ = "";
            this.typeDesc_ = "";
            this.typeColor_ = "";
            this.money_ = "";
            this.recordDetailUrl_ = "";
            this.nickname_ = "";
            // -1 marks the cached serialized size stale so it is computed again on next use.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The fields written here and the fields counted in computeSerializedSize must agree.
            // When this message is nested, writeMessage prefixes it with that computed size.
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(1, this.recordId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                // A negative createTime still encodes as a varint and takes 10 bytes.
                output.writeInt64(2, this.createTime_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(3, this.type_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeString(4, this.typeSimpleDesc_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeString(5, this.typeDesc_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeString(6, this.typeColor_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeString(7, this.money_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeString(8, this.recordDetailUrl_);
            }
            if ((this.bitField0_ & 256) != 0) {
                output.writeString(9, this.nickname_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.recordId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.createTime_);
            }
            if ((this.bitField0_ & 4) != 0) {
                // A negative type is sign-extended to 64 bits and takes 10 bytes, like a negative
                // int64.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.typeSimpleDesc_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.typeDesc_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.typeColor_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.money_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.recordDetailUrl_);
            }
            if ((this.bitField0_ & 256) != 0) {
                // Returning here for the last field gives the same total as adding it and falling
                // through.
                return size + CodedOutputByteBufferNano.computeStringSize(9, this.nickname_);
            }
            return size;
        }

        @Override
        public ForexCapitalRecordInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is used up.
                    case 0:
                        return this;
                    // Each case is (field number << 3) | wire type. For example, 10 is field 1
                    // length-delimited, 16 is field 2 varint and 24 is field 3 varint. A field
                    // seen twice overwrites the earlier value and sets the same bit again.
                    case 10:
                        this.recordId_ = input.readString();
                        this.bitField0_ |= 1;
                        break;
                    case 16:
                        this.createTime_ = input.readInt64();
                        this.bitField0_ |= 2;
                        break;
                    case 24:
                        this.type_ = input.readInt32();
                        this.bitField0_ |= 4;
                        break;
                    case 34:
                        this.typeSimpleDesc_ = input.readString();
                        this.bitField0_ |= 8;
                        break;
                    case 42:
                        this.typeDesc_ = input.readString();
                        this.bitField0_ |= 16;
                        break;
                    case 50:
                        this.typeColor_ = input.readString();
                        this.bitField0_ |= 32;
                        break;
                    case 58:
                        this.money_ = input.readString();
                        this.bitField0_ |= 64;
                        break;
                    case 66:
                        this.recordDetailUrl_ = input.readString();
                        this.bitField0_ |= 128;
                        break;
                    case 74:
                        this.nickname_ = input.readString();
                        this.bitField0_ |= 256;
                        break;
                    // Unknown fields are skipped so data with extra fields still parses.
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Parsing starts from
         * cleared defaults, so absent fields read as "" or 0 and their has-method returns false.
         */
        public static ForexCapitalRecordInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexCapitalRecordInfo(), data);
        }

        /**
         * Reads until tag 0 or an end-group tag, so the caller's input must be limited to this
         * message's bytes.
         */
        public static ForexCapitalRecordInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexCapitalRecordInfo().mergeFrom(input);
        }
    }

    /**
     * List reply with an optional status, repeated records and a boolean that is always
     * serialized. statusInfo and info have no presence bits, so a null reference or an empty array
     * is what leaves them out.
     */
    public static final class ForexCapitalRecordListReturn extends ParcelableMessageNano {
        public static final Parcelable.Creator<ForexCapitalRecordListReturn> CREATOR = new ParcelableMessageNanoCreator<ForexCapitalRecordListReturn>(ForexCapitalRecordListReturn.class);
        private static volatile ForexCapitalRecordListReturn[] _emptyArray;
        public ForexCapitalRecordInfo[] info;
        public boolean hasMore;
        public ProxyServiceCommon.StatusInfo statusInfo;

        public static ForexCapitalRecordListReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexCapitalRecordListReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexCapitalRecordListReturn() {
            clear();
        }

        public ForexCapitalRecordListReturn clear() {
            this.statusInfo = null;
            // info starts as the shared empty array rather than null, but writeTo,
            // computeSerializedSize and mergeFrom also accept null.
            this.info = ForexCapitalRecordInfo.emptyArray();
            this.hasMore = false;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            // Null entries in info are skipped rather than written as empty messages, and
            // computeSerializedSize skips the same ones. A null info array writes no field 2 at
            // all.
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    ForexCapitalRecordInfo element = this.info[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // hasMore has no presence bit and is written even when false, so every serialized
            // message carries field 3. computeSerializedSize counts it the same way.
            output.writeBool(3, this.hasMore);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    ForexCapitalRecordInfo element = this.info[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size + CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
        }

        @Override
        public ForexCapitalRecordListReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A repeated field 1 merges into the existing StatusInfo instead of
                        // replacing it.
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        break;
                    case 18:
                        // Field 2 is length-delimited, so its tag is 18 = (2 << 3) | 2. The
                        // library counts how many tag-18 records sit back to back from here and
                        // then rewinds, so the array grows once per run rather than once per
                        // element.
                        int i;
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        if (this.info == null) {
                            i = 0;
                        } else {
                            i = this.info.length;
                        }
                        // New elements go after any already held, so merging a second message
                        // concatenates the lists. For example, 3 held plus a run of 2 gives an
                        // array of 5.
                        ForexCapitalRecordInfo[] newArray = new ForexCapitalRecordInfo[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.info, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by reading the next tag, which is
                        // the next 18 of the counted run. The last element is read without
                        // consuming a tag, so the outer loop reads whatever follows.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ForexCapitalRecordInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ForexCapitalRecordInfo();
                        input.readMessage(newArray[i]);
                        this.info = newArray;
                        break;
                    case 24:
                        this.hasMore = input.readBool();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static ForexCapitalRecordListReturn parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexCapitalRecordListReturn(), data);
        }

        public static ForexCapitalRecordListReturn parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexCapitalRecordListReturn().mergeFrom(input);
        }
    }

    /**
     * Request message in which scalar fields use presence bits and nested messages use null
     * checks. terminalInfo is field 101, far past the others.
     */
    public static final class ForexCapitalRecordListRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<ForexCapitalRecordListRequest> CREATOR = new ParcelableMessageNanoCreator<ForexCapitalRecordListRequest>(ForexCapitalRecordListRequest.class);
        private static volatile ForexCapitalRecordListRequest[] _emptyArray;
        private int batchNum_;
        private int bitField0_;
        private long mt4Id_;
        public ProxyServiceCommon.LoginSession session;
        private int startIndex_;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static ForexCapitalRecordListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexCapitalRecordListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long getMt4Id() {
            return this.mt4Id_;
        }

        /**
         * Setting 0 still marks mt4Id present and sends it. Only clearMt4Id drops it from the
         * output.
         */
        public ForexCapitalRecordListRequest setMt4Id(long value) {
            this.mt4Id_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasMt4Id() {
            return (this.bitField0_ & 1) != 0;
        }

        public ForexCapitalRecordListRequest clearMt4Id() {
            this.mt4Id_ = 0;
            this.bitField0_ &= -2;
            return this;
        }

        public int getStartIndex() {
            return this.startIndex_;
        }

        /**
         * startIndex and batchNum accept any int, including negatives, which encode as 10-byte
         * varints.
         */
        public ForexCapitalRecordListRequest setStartIndex(int value) {
            this.startIndex_ = value;
            this.bitField0_ |= 2;
            return this;
        }

        public boolean hasStartIndex() {
            return (this.bitField0_ & 2) != 0;
        }

        public ForexCapitalRecordListRequest clearStartIndex() {
            this.startIndex_ = 0;
            this.bitField0_ &= -3;
            return this;
        }

        public int getBatchNum() {
            return this.batchNum_;
        }

        public ForexCapitalRecordListRequest setBatchNum(int value) {
            this.batchNum_ = value;
            this.bitField0_ |= 4;
            return this;
        }

        public boolean hasBatchNum() {
            return (this.bitField0_ & 4) != 0;
        }

        public ForexCapitalRecordListRequest clearBatchNum() {
            this.batchNum_ = 0;
            this.bitField0_ &= -5;
            return this;
        }

        public ForexCapitalRecordListRequest() {
            clear();
        }

        public ForexCapitalRecordListRequest clear() {
            this.bitField0_ = 0;
            this.mt4Id_ = 0;
            this.session = null;
            this.startIndex_ = 0;
            this.batchNum_ = 0;
            this.terminalInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt64(1, this.mt4Id_);
            }
            // session and terminalInfo have no presence bit, so a non-null reference alone decides
            // whether they are written.
            if (this.session != null) {
                output.writeMessage(2, this.session);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeInt32(3, this.startIndex_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(4, this.batchNum_);
            }
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id_);
            }
            if (this.session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.session);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.startIndex_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.batchNum_);
            }
            if (this.terminalInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public ForexCapitalRecordListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.mt4Id_ = input.readInt64();
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        // A repeated field 2 merges into the existing LoginSession rather than
                        // replacing it, and the same holds for terminalInfo below.
                        if (this.session == null) {
                            this.session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(this.session);
                        break;
                    case 24:
                        this.startIndex_ = input.readInt32();
                        this.bitField0_ |= 2;
                        break;
                    case 32:
                        this.batchNum_ = input.readInt32();
                        this.bitField0_ |= 4;
                        break;
                    // Tag 810 = (101 << 3) | 2, the length-delimited field 101. Unlike the
                    // single-byte tags below 128, its tag takes two varint bytes.
                    case 810:
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static ForexCapitalRecordListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexCapitalRecordListRequest(), data);
        }

        public static ForexCapitalRecordListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexCapitalRecordListRequest().mergeFrom(input);
        }
    }
}
