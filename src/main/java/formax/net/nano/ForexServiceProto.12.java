package formax.net.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public interface ForexServiceProto {

    /**
     * Reply carrying only statusInfo as field 1. Field 1 is left off the wire when statusInfo is
     * null.
     */
    final class ValidateMt4PwdReturn extends ParcelableMessageNano {

        private static volatile ValidateMt4PwdReturn[] _emptyArray;

        /**
         * CREATOR is required by the Parcelable contract and rebuilds instances of this class from
         * a Parcel.
         */
        public static final Creator<ValidateMt4PwdReturn> CREATOR = new ParcelableMessageNanoCreator<ValidateMt4PwdReturn>(
                ValidateMt4PwdReturn.class);

        public ProxyServiceCommon.StatusInfo statusInfo;

        public static ValidateMt4PwdReturn[] emptyArray() {
            // Double-checked lazy init. The field is volatile, so a thread that sees it non-null
            // also sees the finished array. One zero-length instance is shared by every caller.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ValidateMt4PwdReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ValidateMt4PwdReturn() {
            clear();
        }

        public ValidateMt4PwdReturn clear() {
            statusInfo = null;
            // -1 marks the cached size as not yet computed, so getCachedSize recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // The base class writes last, after the fields in ascending field-number order.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        statusInfo);
            }
            return size;
        }

        @Override
        public ValidateMt4PwdReturn mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // A tag is field number << 3 | wire type. For example, 10 is field 1 with wire
                // type 2 (length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped and not stored in this message.
                        // parseUnknownField returns false on an end-group tag, which ends parsing
                        // of this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing statusInfo is reused, so a second occurrence of field 1
                        // merges into it field by field instead of replacing it.
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                }
            }
        }

        public static ValidateMt4PwdReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes make this throw InvalidProtocolBufferNanoException rather than
            // return a partly filled message.
            return MessageNano.mergeFrom(new ValidateMt4PwdReturn(), data);
        }

        public static ValidateMt4PwdReturn parseFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            return new ValidateMt4PwdReturn().mergeFrom(input);
        }
    }

    /**
     * Request with pwd (field 1), mt4Id (2), session (3), mail (4) and terminalInfo (101). In
     * bitField0_, bits 0x1, 0x2 and 0x4 record whether pwd, mt4Id and mail were set; the message
     * fields use null for absence instead.
     */
    final class ValidateMt4PwdReq extends ParcelableMessageNano {

        private static volatile ValidateMt4PwdReq[] _emptyArray;

        public static final Creator<ValidateMt4PwdReq> CREATOR = new ParcelableMessageNanoCreator<ValidateMt4PwdReq>(
                ValidateMt4PwdReq.class);

        private int bitField0_;
        private String pwd_;
        private long mt4Id_;
        public ProxyServiceCommon.LoginSession session;
        private String mail_;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static ValidateMt4PwdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ValidateMt4PwdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getPwd() {
            return pwd_;
        }

        public ValidateMt4PwdReq setPwd(String value) {
            // Null is rejected. clearPwd is the way to unset the field, and it also restores the
            // empty-string default.
            if (value == null) {
                throw new NullPointerException();
            }
            this.pwd_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasPwd() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ValidateMt4PwdReq clearPwd() {
            // Restores the default "" and drops bit 0x1, so hasPwd becomes false and writeTo omits
            // field 1.
            this.pwd_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        public long getMt4Id() {
            return mt4Id_;
        }

        public ValidateMt4PwdReq setMt4Id(long value) {
            this.mt4Id_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ValidateMt4PwdReq clearMt4Id() {
            this.mt4Id_ = 0L;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public String getMail() {
            return mail_;
        }

        public ValidateMt4PwdReq setMail(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.mail_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasMail() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ValidateMt4PwdReq clearMail() {
            this.mail_ = "";
            bitField0_ &= ~0x00000004;
            return this;
        }

        public ValidateMt4PwdReq() {
            clear();
        }

        public ValidateMt4PwdReq clear() {
            // Zeroing the bits makes every has-method false until a setter or mergeFrom sets it
            // again.
            bitField0_ = 0;
            pwd_ = "";
            mt4Id_ = 0L;
            session = null;
            mail_ = "";
            terminalInfo = null;
            // Resetting cachedSize to -1 drops any size computed before the fields were reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Presence comes from the bit, not from the value. setPwd("") still writes an empty
            // field 1, while a cleared field writes nothing.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, pwd_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A negative mt4Id takes 10 bytes as a varint, and computeInt64Size counts it the
                // same way.
                output.writeInt64(2, mt4Id_);
            }
            if (session != null) {
                output.writeMessage(3, session);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(4, mail_);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // These conditions and field numbers must match writeTo exactly. The computed size
            // becomes the length prefix when this message is nested, so a mismatch corrupts the
            // enclosing message.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, pwd_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, mt4Id_);
            }
            if (session != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, session);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, mail_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101,
                        terminalInfo);
            }
            return size;
        }

        @Override
        public ValidateMt4PwdReq mergeFrom(CodedInputByteBufferNano input)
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
                        pwd_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0).
                    case 16: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // A repeated field 3 merges into the existing session rather than
                        // replacing it.
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
                        break;
                    }
                    case 34: {
                        mail_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 810 is field 101, length-delimited (101 << 3 | 2 = 810). A change to the
                    // field number in writeTo must be mirrored here and in computeSerializedSize.
                    case 810: {
                        if (terminalInfo == null) {
                            terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(terminalInfo);
                        break;
                    }
                }
            }
        }

        public static ValidateMt4PwdReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ValidateMt4PwdReq(), data);
        }

        public static ValidateMt4PwdReq parseFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            return new ValidateMt4PwdReq().mergeFrom(input);
        }
    }

    /**
     * Reply with repeated masterDetail (field 4) and single mineDetail (field 8). In bitField0_,
     * bits 0x1, 0x2, 0x4, 0x8 and 0x10 track title, subTitle, hasMore, explainTitle and
     * explainContent.
     */
    final class QueryForexMasterByTypeReturn extends ParcelableMessageNano {

        private static volatile QueryForexMasterByTypeReturn[] _emptyArray;

        public static final Creator<QueryForexMasterByTypeReturn> CREATOR = new ParcelableMessageNanoCreator<QueryForexMasterByTypeReturn>(
                QueryForexMasterByTypeReturn.class);

        private int bitField0_;
        public ProxyServiceCommon.StatusInfo statusInfo;
        private String title_;
        private String subTitle_;
        public ForexMasterDetailInfo[] masterDetail;
        private boolean hasMore_;
        private String explainTitle_;
        private String explainContent_;
        public ForexMasterDetailInfo mineDetail;

        public static QueryForexMasterByTypeReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryForexMasterByTypeReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getTitle() {
            return title_;
        }

        public QueryForexMasterByTypeReturn setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.title_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public QueryForexMasterByTypeReturn clearTitle() {
            this.title_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getSubTitle() {
            return subTitle_;
        }

        public QueryForexMasterByTypeReturn setSubTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subTitle_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasSubTitle() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public QueryForexMasterByTypeReturn clearSubTitle() {
            this.subTitle_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public boolean getHasMore() {
            return hasMore_;
        }

        public QueryForexMasterByTypeReturn setHasMore(boolean value) {
            this.hasMore_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasHasMore() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public QueryForexMasterByTypeReturn clearHasMore() {
            this.hasMore_ = false;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public String getExplainTitle() {
            return explainTitle_;
        }

        public QueryForexMasterByTypeReturn setExplainTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.explainTitle_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasExplainTitle() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public QueryForexMasterByTypeReturn clearExplainTitle() {
            this.explainTitle_ = "";
            bitField0_ &= ~0x00000008;
            return this;
        }

        public String getExplainContent() {
            return explainContent_;
        }

        public QueryForexMasterByTypeReturn setExplainContent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.explainContent_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasExplainContent() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public QueryForexMasterByTypeReturn clearExplainContent() {
            this.explainContent_ = "";
            bitField0_ &= ~0x00000010;
            return this;
        }

        public QueryForexMasterByTypeReturn() {
            clear();
        }

        public QueryForexMasterByTypeReturn clear() {
            // All presence bits are cleared together with the values, so a reused instance carries
            // nothing over.
            bitField0_ = 0;
            statusInfo = null;
            title_ = "";
            subTitle_ = "";
            // Starts from the shared empty array, not null, so length can be read right after
            // clear. writeTo and computeSerializedSize still guard against null in case a caller
            // assigns it.
            masterDetail = ForexMasterDetailInfo.emptyArray();
            hasMore_ = false;
            explainTitle_ = "";
            explainContent_ = "";
            mineDetail = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(2, title_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, subTitle_);
            }
            if (masterDetail != null && masterDetail.length > 0) {
                for (int i = 0; i < masterDetail.length; i++) {
                    ForexMasterDetailInfo element = masterDetail[i];
                    // Null elements are skipped here and in computeSerializedSize, so fewer than
                    // masterDetail.length entries may reach the wire.
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // A false hasMore is still written when its bit is set, because presence comes
                // from the bit.
                output.writeBool(5, hasMore_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(6, explainTitle_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(7, explainContent_);
            }
            if (mineDetail != null) {
                output.writeMessage(8, mineDetail);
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
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, title_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        subTitle_);
            }
            if (masterDetail != null && masterDetail.length > 0) {
                for (int i = 0; i < masterDetail.length; i++) {
                    ForexMasterDetailInfo element = masterDetail[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4,
                                element);
                    }
                }
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, hasMore_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6,
                        explainTitle_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7,
                        explainContent_);
            }
            if (mineDetail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8,
                        mineDetail);
            }
            return size;
        }

        @Override
        public QueryForexMasterByTypeReturn mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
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
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                        title_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 26: {
                        subTitle_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 34 is field 4, length-delimited (4 << 3 | 2 = 34).
                    case 34: {
                        // Appends the run of consecutive masterDetail entries to the existing array
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 34);
                        // Entries already present are kept. A second mergeFrom, or a run of field
                        // 4 split by other fields, appends to masterDetail rather than replacing
                        // it.
                        int i = masterDetail == null ? 0 : masterDetail.length;
                        // arrayLength counts the tag just read by the outer loop, so it is at
                        // least 1. That guarantees a slot for the final readMessage after the
                        // loop.
                        ForexMasterDetailInfo[] newArray = new ForexMasterDetailInfo[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(masterDetail, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by readTag, which consumes the next
                        // tag 34 that getRepeatedFieldArrayLength already counted. The last entry
                        // leaves the following tag for the outer loop to read. Example: with 2
                        // existing entries and 3 new ones, newArray has length 5; indices 2 and 3
                        // each read a message and a tag, and index 4 reads only the message.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ForexMasterDetailInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ForexMasterDetailInfo();
                        input.readMessage(newArray[i]);
                        masterDetail = newArray;
                        break;
                    }
                    // Tag 40 is field 5 as a varint. Bit 0x4 is set even when the value read is
                    // false.
                    case 40: {
                        hasMore_ = input.readBool();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 50: {
                        explainTitle_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 58: {
                        explainContent_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 66: {
                        // A repeated field 8 merges into the existing mineDetail.
                        if (mineDetail == null) {
                            mineDetail = new ForexMasterDetailInfo();
                        }
                        input.readMessage(mineDetail);
                        break;
                    }
                }
            }
        }

        public static QueryForexMasterByTypeReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryForexMasterByTypeReturn(),
                    data);
        }

        public static QueryForexMasterByTypeReturn parseFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            return new QueryForexMasterByTypeReturn().mergeFrom(input);
        }
    }

    /**
     * Request whose type, orderBy, startIndex and batchNum are always sent. Only mt4Id carries a
     * presence bit (0x1), and terminalInfo uses null for absence.
     */
    final class QueryForexMasterByTypeReq extends ParcelableMessageNano {

        private static volatile QueryForexMasterByTypeReq[] _emptyArray;

        public static final Creator<QueryForexMasterByTypeReq> CREATOR = new ParcelableMessageNanoCreator<QueryForexMasterByTypeReq>(
                QueryForexMasterByTypeReq.class);

        private int bitField0_;
        public int type;
        public int orderBy;
        public int startIndex;
        public int batchNum;
        private long mt4Id_;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static QueryForexMasterByTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryForexMasterByTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long getMt4Id() {
            return mt4Id_;
        }

        public QueryForexMasterByTypeReq setMt4Id(long value) {
            this.mt4Id_ = value;
            // In this class mt4Id is tracked by bit 0x1. In ValidateMt4PwdReq the same name uses
            // 0x2, because bits are numbered per class.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public QueryForexMasterByTypeReq clearMt4Id() {
            this.mt4Id_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public QueryForexMasterByTypeReq() {
            clear();
        }

        public QueryForexMasterByTypeReq clear() {
            // Only mt4Id's bit is cleared here; the four plain ints go back to 0 but are still
            // written by writeTo.
            bitField0_ = 0;
            type = 0;
            orderBy = 0;
            startIndex = 0;
            batchNum = 0;
            mt4Id_ = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // These four fields have no presence bit, so they are written on every call, even when
            // 0. A negative int32 is sign-extended and costs 10 bytes on the wire.
            output.writeInt32(1, type);
            output.writeInt32(2, orderBy);
            output.writeInt32(3, startIndex);
            output.writeInt32(4, batchNum);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(5, mt4Id_);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            size += CodedOutputByteBufferNano.computeInt32Size(2, orderBy);
            size += CodedOutputByteBufferNano.computeInt32Size(3, startIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(4, batchNum);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, mt4Id_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101,
                        terminalInfo);
            }
            return size;
        }

        @Override
        public QueryForexMasterByTypeReq mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // No bit is set for type, orderBy, startIndex or batchNum. After parsing, a
                    // field absent from the input and one sent as 0 look the same.
                    case 8: {
                        type = input.readInt32();
                        break;
                    }
                    case 16: {
                        orderBy = input.readInt32();
                        break;
                    }
                    case 24: {
                        startIndex = input.readInt32();
                        break;
                    }
                    case 32: {
                        batchNum = input.readInt32();
                        break;
                    }
                    // Tag 40 here is field 5, mt4Id.
                    case 40: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 810: {
                        if (terminalInfo == null) {
                            terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(terminalInfo);
                        break;
                    }
                }
            }
        }

        public static QueryForexMasterByTypeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryForexMasterByTypeReq(), data);
        }

        public static QueryForexMasterByTypeReq parseFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            return new QueryForexMasterByTypeReq().mergeFrom(input);
        }
    }
}
