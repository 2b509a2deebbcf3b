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
     * CopyUserDetail is a message with eight optional fields whose presence is tracked in
     * bitField0_, from 0x01 for nickName through 0x80 for endCopyTime. The string fields are never
     * null: setters reject null, and clear and the constructor assign "".
     */
    final class CopyUserDetail extends ParcelableMessageNano {
        private static volatile CopyUserDetail[] _emptyArray;
        public static final Parcelable.Creator<CopyUserDetail> CREATOR = new ParcelableMessageNanoCreator<CopyUserDetail>(CopyUserDetail.class);
        private int bitField0_;
        private String nickName_;
        private String copyDollars_;
        private long copyTime_;
        private String headerUrl_;
        private String copyDays_;
        private long uid_;
        private String profit_;
        private long endCopyTime_;

        /**
         * Double-checked locking makes all message classes share one zero-length array, created on
         * first use. The volatile field makes the array visible to other threads once it is
         * assigned.
         */
        public static CopyUserDetail[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CopyUserDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getNickName() {
            return nickName_;
        }

        /**
         * Null is rejected so that the string fields never hold null.
         */
        public CopyUserDetail setNickName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting the bit makes the field serialized even when the value equals the default.
            bitField0_ |= 0x00000001;
            nickName_ = value;
            return this;
        }

        public boolean hasNickName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Clearing the bit drops the field from output, and hasNickName then returns false.
         */
        public CopyUserDetail clearNickName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            nickName_ = "";
            return this;
        }

        public String getCopyDollars() {
            return copyDollars_;
        }

        public CopyUserDetail setCopyDollars(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            copyDollars_ = value;
            return this;
        }

        public boolean hasCopyDollars() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public CopyUserDetail clearCopyDollars() {
            bitField0_ = (bitField0_ & ~0x00000002);
            copyDollars_ = "";
            return this;
        }

        public long getCopyTime() {
            return copyTime_;
        }

        public CopyUserDetail setCopyTime(long value) {
            bitField0_ |= 0x00000004;
            copyTime_ = value;
            return this;
        }

        public boolean hasCopyTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public CopyUserDetail clearCopyTime() {
            bitField0_ = (bitField0_ & ~0x00000004);
            copyTime_ = 0L;
            return this;
        }

        public String getHeaderUrl() {
            return headerUrl_;
        }

        public CopyUserDetail setHeaderUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            headerUrl_ = value;
            return this;
        }

        public boolean hasHeaderUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public CopyUserDetail clearHeaderUrl() {
            bitField0_ = (bitField0_ & ~0x00000008);
            headerUrl_ = "";
            return this;
        }

        public String getCopyDays() {
            return copyDays_;
        }

        public CopyUserDetail setCopyDays(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            copyDays_ = value;
            return this;
        }

        public boolean hasCopyDays() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public CopyUserDetail clearCopyDays() {
            bitField0_ = (bitField0_ & ~0x00000010);
            copyDays_ = "";
            return this;
        }

        public long getUid() {
            return uid_;
        }

        public CopyUserDetail setUid(long value) {
            bitField0_ |= 0x00000020;
            uid_ = value;
            return this;
        }

        public boolean hasUid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public CopyUserDetail clearUid() {
            bitField0_ = (bitField0_ & ~0x00000020);
            uid_ = 0L;
            return this;
        }

        public String getProfit() {
            return profit_;
        }

        public CopyUserDetail setProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            profit_ = value;
            return this;
        }

        public boolean hasProfit() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public CopyUserDetail clearProfit() {
            bitField0_ = (bitField0_ & ~0x00000040);
            profit_ = "";
            return this;
        }

        public long getEndCopyTime() {
            return endCopyTime_;
        }

        public CopyUserDetail setEndCopyTime(long value) {
            bitField0_ |= 0x00000080;
            endCopyTime_ = value;
            return this;
        }

        public boolean hasEndCopyTime() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public CopyUserDetail clearEndCopyTime() {
            bitField0_ = (bitField0_ & ~0x00000080);
            endCopyTime_ = 0L;
            return this;
        }

        /**
         * The constructor calls clear, so a new message starts with all defaults and no presence
         * bits.
         */
        public CopyUserDetail() {
            clear();
        }

        public CopyUserDetail clear() {
            bitField0_ = 0;
            nickName_ = "";
            copyDollars_ = "";
            copyTime_ = 0L;
            headerUrl_ = "";
            copyDays_ = "";
            uid_ = 0L;
            profit_ = "";
            endCopyTime_ = 0L;
            // Setting cachedSize to -1 stops a size computed for earlier contents from being
            // reused.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A field is written only when its presence bit is set, so an unset or cleared field
            // is left out entirely. Field numbers and conditions must match computeSerializedSize
            // and the tags in mergeFrom.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, nickName_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, copyDollars_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, copyTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, headerUrl_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, copyDays_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, uid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, profit_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, endCopyTime_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the bytes writeTo emits under the same conditions. A
            // mismatch corrupts length-prefixed nesting of this message.
            int size = super.computeSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, nickName_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, copyDollars_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, copyTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, headerUrl_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, copyDays_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, uid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, profit_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(8, endCopyTime_);
            }
            return size;
        }

        @Override
        public CopyUserDetail mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has no more data, so parsing ends with the fields read
                    // so far.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are (field number << 3) | wire type. For example, 10 is field 1 with
                    // type 2 (length-delimited), 24 is field 3 with type 0 (varint), and 64 is
                    // field 8 with type 0.
                    case 10: {
                        nickName_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        copyDollars_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Int64 fields (copyTime, uid, endCopyTime) are stored exactly as read, with
                    // no range check.
                    case 24: {
                        copyTime_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        headerUrl_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        copyDays_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        uid_ = input.readInt64();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        profit_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        endCopyTime_ = input.readInt64();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance. Malformed bytes throw InvalidProtocolBufferNanoException.
         */
        public static CopyUserDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CopyUserDetail(), data);
        }

        /**
         * Reads until tag 0 or an end-group tag. The input alone decides where the message ends.
         */
        public static CopyUserDetail parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CopyUserDetail().mergeFrom(input);
        }
    }

    /**
     * QueryCopyUsersReq mixes optional fields with presence bits (mt4Id 0x01, masterType 0x02,
     * reqType 0x04, orderBy 0x08) and public fields without bits: startIndex, batchNum and
     * terminalInfo.
     */
    final class QueryCopyUsersReq extends ParcelableMessageNano {
        private static volatile QueryCopyUsersReq[] _emptyArray;
        public static final Parcelable.Creator<QueryCopyUsersReq> CREATOR = new ParcelableMessageNanoCreator<QueryCopyUsersReq>(QueryCopyUsersReq.class);
        private int bitField0_;
        private long mt4Id_;
        public int startIndex;
        public int batchNum;
        private int masterType_;
        private int reqType_;
        private int orderBy_;
        /**
         * This field is serialized only when non-null, as field 101.
         */
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static QueryCopyUsersReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryCopyUsersReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long getMt4Id() {
            return mt4Id_;
        }

        /**
         * mt4Id is written only after this setter or parsing sets bit 0x01. Assigning zero through
         * clearMt4Id removes it.
         */
        public QueryCopyUsersReq setMt4Id(long value) {
            bitField0_ |= 0x00000001;
            mt4Id_ = value;
            return this;
        }

        public boolean hasMt4Id() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public QueryCopyUsersReq clearMt4Id() {
            bitField0_ = (bitField0_ & ~0x00000001);
            mt4Id_ = 0L;
            return this;
        }

        public int getMasterType() {
            return masterType_;
        }

        public QueryCopyUsersReq setMasterType(int value) {
            bitField0_ |= 0x00000002;
            masterType_ = value;
            return this;
        }

        public boolean hasMasterType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public QueryCopyUsersReq clearMasterType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            masterType_ = 0;
            return this;
        }

        public int getReqType() {
            return reqType_;
        }

        public QueryCopyUsersReq setReqType(int value) {
            bitField0_ |= 0x00000004;
            reqType_ = value;
            return this;
        }

        public boolean hasReqType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public QueryCopyUsersReq clearReqType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            reqType_ = 0;
            return this;
        }

        public int getOrderBy() {
            return orderBy_;
        }

        public QueryCopyUsersReq setOrderBy(int value) {
            bitField0_ |= 0x00000008;
            orderBy_ = value;
            return this;
        }

        public boolean hasOrderBy() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public QueryCopyUsersReq clearOrderBy() {
            bitField0_ = (bitField0_ & ~0x00000008);
            orderBy_ = 0;
            return this;
        }

        public QueryCopyUsersReq() {
            clear();
        }

        public QueryCopyUsersReq clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            startIndex = 0;
            batchNum = 0;
            masterType_ = 0;
            reqType_ = 0;
            orderBy_ = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, mt4Id_);
            }
            // startIndex and batchNum have no presence bit, so they are written on every call,
            // even when 0.
            output.writeInt32(2, startIndex);
            output.writeInt32(3, batchNum);
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(4, masterType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(5, reqType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(6, orderBy_);
            }
            // A null terminalInfo counts as absent and is not written.
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, mt4Id_);
            }
            // Must stay unconditional to match writeTo, which always writes fields 2 and 3.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, startIndex);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, batchNum);
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, masterType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, reqType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, orderBy_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public QueryCopyUsersReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // mt4Id_ is read as int64 to match writeInt64 on field 1.
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        startIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        batchNum = input.readInt32();
                        break;
                    }
                    case 32: {
                        int value = input.readInt32();
                        // Only values 0 to 6 are accepted. Any other value is read and discarded,
                        // and masterType_ and its presence bit keep whatever state they had.
                        // setMasterType does not check this range.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6: {
                                masterType_ = value;
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                        break;
                    }
                    case 40: {
                        reqType_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 48: {
                        orderBy_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // 810 is (101 << 3) | 2, meaning field 101 with the length-delimited wire
                    // type. A second occurrence merges into the existing terminalInfo instead of
                    // replacing it.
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

        public static QueryCopyUsersReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryCopyUsersReq(), data);
        }

        public static QueryCopyUsersReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QueryCopyUsersReq().mergeFrom(input);
        }
    }

    /**
     * QueryCopyUsersReturn holds a status message, two repeated message lists and an optional
     * hasMore flag under bit 0x01.
     */
    final class QueryCopyUsersReturn extends ParcelableMessageNano {
        private static volatile QueryCopyUsersReturn[] _emptyArray;
        public static final Parcelable.Creator<QueryCopyUsersReturn> CREATOR = new ParcelableMessageNanoCreator<QueryCopyUsersReturn>(QueryCopyUsersReturn.class);
        private int bitField0_;
        public ProxyServiceCommon.StatusInfo statusInfo;
        /**
         * Never null after clear or parsing. writeTo still checks for null because the field is
         * public and can be reassigned.
         */
        public CopyUserDetail[] copyUserDetails;
        private boolean hasMore_;
        public DateValue[] recentlyCopyNums;

        public static QueryCopyUsersReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryCopyUsersReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean getHasMore() {
            return hasMore_;
        }

        /**
         * Calling this, even with false, marks hasMore as present.
         */
        public QueryCopyUsersReturn setHasMore(boolean value) {
            bitField0_ |= 0x00000001;
            hasMore_ = value;
            return this;
        }

        public boolean hasHasMore() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public QueryCopyUsersReturn clearHasMore() {
            bitField0_ = (bitField0_ & ~0x00000001);
            hasMore_ = false;
            return this;
        }

        public QueryCopyUsersReturn() {
            clear();
        }

        /**
         * The repeated fields are reset to the shared empty arrays. The elements of the old arrays
         * are not modified.
         */
        public QueryCopyUsersReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            copyUserDetails = CopyUserDetail
                    .emptyArray();
            hasMore_ = false;
            recentlyCopyNums = DateValue
                    .emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // A null or empty array writes nothing. Null elements are skipped, so the parsed list
            // can be shorter than this array.
            if (copyUserDetails != null
                    && copyUserDetails.length > 0) {
                for (int i = 0; i < copyUserDetails.length; i++) {
                    CopyUserDetail element = copyUserDetails[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // hasMore is written whenever its bit is set, even when false, so a reader can tell
            // false from absent.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(3, hasMore_);
            }
            if (recentlyCopyNums != null
                    && recentlyCopyNums.length > 0) {
                for (int i = 0; i < recentlyCopyNums.length; i++) {
                    DateValue element = recentlyCopyNums[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, statusInfo);
            }
            // Null elements are skipped here just as in writeTo, so the two stay in step.
            if (copyUserDetails != null
                    && copyUserDetails.length > 0) {
                for (int i = 0; i < copyUserDetails.length; i++) {
                    CopyUserDetail element = copyUserDetails[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, hasMore_);
            }
            if (recentlyCopyNums != null
                    && recentlyCopyNums.length > 0) {
                for (int i = 0; i < recentlyCopyNums.length; i++) {
                    DateValue element = recentlyCopyNums[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public QueryCopyUsersReturn mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // If statusInfo already exists, a repeated field 1 merges into it rather
                        // than replacing it.
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                        // getRepeatedFieldArrayLength counts how many consecutive tag-18 entries
                        // follow, starting with the one just read, and leaves the input position
                        // where it was, so the array grows once per run. Example: with 3 existing
                        // elements and a run of 2, newArray has length 5 and slots 3 and 4 are
                        // filled.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = copyUserDetails == null ? 0 : copyUserDetails.length;
                        CopyUserDetail[] newArray = new CopyUserDetail[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(copyUserDetails, 0, newArray, 0, i);
                        }
                        // Parsed elements are appended after any already in copyUserDetails, so
                        // merging twice concatenates the lists. Every element except the last is
                        // followed by readTag, which consumes the next tag 18 that the length
                        // count has already confirmed is there.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CopyUserDetail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CopyUserDetail();
                        input.readMessage(newArray[i]);
                        copyUserDetails = newArray;
                        break;
                    }
                    case 24: {
                        hasMore_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 34: {
                        // Same run-based growth as copyUserDetails: existing recentlyCopyNums are
                        // kept and new elements are appended after them.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = recentlyCopyNums == null ? 0 : recentlyCopyNums.length;
                        DateValue[] newArray = new DateValue[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(recentlyCopyNums, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DateValue();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DateValue();
                        input.readMessage(newArray[i]);
                        recentlyCopyNums = newArray;
                        break;
                    }
                }
            }
        }

        public static QueryCopyUsersReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryCopyUsersReturn(), data);
        }

        public static QueryCopyUsersReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QueryCopyUsersReturn().mergeFrom(input);
        }
    }
}
