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
     * Response carrying a status, a repeated account list and two optional scalars whose presence
     * is tracked in bitField0_.
     */
    public static final class ForexBalanceReturn extends
            ParcelableMessageNano {
        private static volatile ForexBalanceReturn[] _emptyArray;

        /**
         * Presence bits: 0x1 marks is_hold and 0x2 marks golder_url. Serialization checks these
         * bits, not the values, so an is_hold explicitly set to false is still written.
         */
        private int bitField0_;

        // optional StatusInfo status_info = 1;
        public ProxyServiceCommon.StatusInfo statusInfo;

        /**
         * Never null after clear(), which installs the shared zero-length array. Parsing replaces
         * it with a longer copy rather than filling it in.
         */
        public Account[] account;

        // optional bool is_hold = 3;
        private boolean isHold_;

        // optional string golder_url = 4;
        private String golderUrl_;

        /**
         * Double-checked lazy init. The volatile field ensures other threads see the finished
         * array. A zero-length array has no slots, so one instance is shared by every caller.
         */
        public static ForexBalanceReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexBalanceReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool is_hold = 3;
        public boolean getIsHold() {
            return isHold_;
        }

        /**
         * Setting false still marks the field present, so it will be serialized.
         */
        public ForexBalanceReturn setIsHold(boolean value) {
            isHold_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasIsHold() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clearing resets both the value and the presence bit, so the field is no longer written.
         */
        public ForexBalanceReturn clearIsHold() {
            isHold_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // optional string golder_url = 4;
        public String getGolderUrl() {
            return golderUrl_;
        }

        /**
         * Nulls are rejected, so getGolderUrl never returns null. Use clearGolderUrl to unset the
         * field.
         */
        public ForexBalanceReturn setGolderUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            golderUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasGolderUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ForexBalanceReturn clearGolderUrl() {
            golderUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public ForexBalanceReturn() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the serialized size as unknown, forcing it to be recomputed
         * after any reset. The constructor relies on this method to establish all defaults.
         */
        public ForexBalanceReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            account = Account.emptyArray();
            isHold_ = false;
            golderUrl_ = "";
            cachedSize = -1;
            return this;
        }

        /**
         * The conditions here must match computeSerializedSize exactly. Otherwise the length
         * prefix written for this message when nested will disagree with the bytes actually
         * emitted.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if (account != null && account.length > 0) {
                for (int i = 0; i < account.length; i++) {
                    Account element = account[i];
                    // Null entries are skipped both here and when sizing, so a sparse array
                    // shrinks on the wire.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(3, isHold_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(4, golderUrl_);
            }
            super.writeTo(output);
        }

        /**
         * This mirrors writeTo field by field. Any change to one needs the same change in the
         * other.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            if (account != null && account.length > 0) {
                for (int i = 0; i < account.length; i++) {
                    Account element = account[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isHold_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, golderUrl_);
            }
            return size;
        }

        @Override
        public ForexBalanceReturn mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            // Each tag is (field number << 3) | wire type. A tag of 0 means the input is
            // exhausted, and the merge stops there.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields with unrecognized tags are skipped. A false result (an end-group
                        // tag) ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = field 1, wire type 2 (length-delimited). The data merges into an
                    // existing statusInfo instead of replacing it.
                    case 10: {
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    // 18 = field 2, length-delimited. This is a repeated message, so each entry
                    // arrives under its own tag.
                    case 18: {
                        // Counts how many entries with tag 18 follow in an unbroken run, without
                        // consuming them. The result is at least 1, because the tag that led here
                        // was itself 18.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries are appended after any already held, so merging twice
                        // accumulates. For example, with 2 accounts held and a run of 3 incoming,
                        // the new array has length 5 and entries are read into slots 2 to 4.
                        int i = account == null ? 0 : account.length;
                        ForexServiceProto.Account[] newArray = new ForexServiceProto.Account[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(account, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by another tag-18 entry, so reading
                        // that tag here just steps over it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ForexServiceProto.Account();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ForexServiceProto.Account();
                        // The tag after the last entry is left unread so the outer loop's readTag
                        // sees it and dispatches it normally.
                        input.readMessage(newArray[i]);
                        account = newArray;
                        break;
                    }
                    // 24 = field 3, wire type 0 (varint).
                    case 24: {
                        isHold_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 34 = field 4, length-delimited.
                    case 34: {
                        golderUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance from a complete buffer. Malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static ForexBalanceReturn parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexBalanceReturn(), data);
        }

        /**
         * Reads until the input is exhausted or an end-group tag appears, so the input must be
         * limited to this one message.
         */
        public static ForexBalanceReturn parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ForexBalanceReturn().mergeFrom(input);
        }

        /**
         * Needed for Parcelable, so this message can be put into and read back from a Parcel.
         */
        public static final Parcelable.Creator<ForexBalanceReturn> CREATOR = new ParcelableMessageNanoCreator<ForexBalanceReturn>(
                ForexBalanceReturn.class);
    }

    /**
     * This message keeps no presence bits. mt4Id is an always-present scalar, while the two
     * messages count as present when non-null.
     */
    public static final class ForexBalanceRequest extends
            ParcelableMessageNano {
        private static volatile ForexBalanceRequest[] _emptyArray;

        // int64 mt4_id = 1;
        public long mt4Id;

        // LoginSession session = 2;
        public ProxyServiceCommon.LoginSession session;

        // TerminalInfo terminal_info = 101;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static ForexBalanceRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexBalanceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexBalanceRequest() {
            clear();
        }

        public ForexBalanceRequest clear() {
            mt4Id = 0L;
            session = null;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // Written unconditionally, even when 0. The size computation below likewise always
            // counts it.
            output.writeInt64(1, mt4Id);
            if (session != null) {
                output.writeMessage(2, session);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id);
            if (session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, session);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public ForexBalanceRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // 8 = field 1, varint. No presence bit is kept, so a parsed 0 looks the same
                    // as an absent field.
                    case 8: {
                        mt4Id = input.readInt64();
                        break;
                    }
                    case 18: {
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
                        break;
                    }
                    // 810 = (101 << 3) | 2 = 808 + 2, which is field 101 as a length-delimited
                    // message.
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

        public static ForexBalanceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexBalanceRequest(), data);
        }

        public static ForexBalanceRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ForexBalanceRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexBalanceRequest> CREATOR = new ParcelableMessageNanoCreator<ForexBalanceRequest>(
                ForexBalanceRequest.class);
    }

    /**
     * Response whose two optional strings are tracked in bitField0_: 0x1 for tips and 0x2 for
     * description.
     */
    public static final class ForexIntegralRateResponse extends
            ParcelableMessageNano {
        private static volatile ForexIntegralRateResponse[] _emptyArray;

        private int bitField0_;

        // optional StatusInfo status_info = 1;
        public ProxyServiceCommon.StatusInfo statusInfo;

        // optional string tips = 2;
        private String tips_;

        // optional string description = 3;
        private String description_;

        public static ForexIntegralRateResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexIntegralRateResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string tips = 2;
        public String getTips() {
            return tips_;
        }

        /**
         * Nulls are rejected, so getTips never returns null. Clearing restores the empty string
         * and drops the presence bit.
         */
        public ForexIntegralRateResponse setTips(String value) {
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

        public ForexIntegralRateResponse clearTips() {
            tips_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // optional string description = 3;
        public String getDescription() {
            return description_;
        }

        /**
         * Same null rule as setTips. The presence bit here is 0x2.
         */
        public ForexIntegralRateResponse setDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            description_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasDescription() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ForexIntegralRateResponse clearDescription() {
            description_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public ForexIntegralRateResponse() {
            clear();
        }

        public ForexIntegralRateResponse clear() {
            bitField0_ = 0;
            statusInfo = null;
            tips_ = "";
            description_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(2, tips_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, description_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, tips_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, description_);
            }
            return size;
        }

        @Override
        public ForexIntegralRateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // In this message, 18 is the string tips (field 2), not a repeated message.
                    case 18: {
                        tips_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 26 = field 3, length-delimited.
                    case 26: {
                        description_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static ForexIntegralRateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexIntegralRateResponse(), data);
        }

        public static ForexIntegralRateResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ForexIntegralRateResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexIntegralRateResponse> CREATOR = new ParcelableMessageNanoCreator<ForexIntegralRateResponse>(
                ForexIntegralRateResponse.class);
    }

    /**
     * Unlike ForexBalanceRequest, mt4_id here is optional. It is written only when its presence
     * bit is set, including when it was set to 0.
     */
    public static final class ForexIntegralRateRequest extends
            ParcelableMessageNano {
        private static volatile ForexIntegralRateRequest[] _emptyArray;

        private int bitField0_;

        // optional int64 mt4_id = 1;
        private long mt4Id_;

        // LoginSession session = 2;
        public ProxyServiceCommon.LoginSession session;

        // TerminalInfo terminal_info = 101;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static ForexIntegralRateRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexIntegralRateRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 mt4_id = 1;
        public long getMt4Id() {
            return mt4Id_;
        }

        /**
         * Marks mt4_id present even for 0, so that value is still sent.
         */
        public ForexIntegralRateRequest setMt4Id(long value) {
            mt4Id_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ForexIntegralRateRequest clearMt4Id() {
            mt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public ForexIntegralRateRequest() {
            clear();
        }

        public ForexIntegralRateRequest clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            session = null;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // This check must stay matched with the one in computeSerializedSize.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, mt4Id_);
            }
            if (session != null) {
                output.writeMessage(2, session);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id_);
            }
            if (session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, session);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public ForexIntegralRateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // Parsing sets the presence bit, so a value read from input is re-serialized
                    // even if it is 0.
                    case 8: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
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

        public static ForexIntegralRateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexIntegralRateRequest(), data);
        }

        public static ForexIntegralRateRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ForexIntegralRateRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexIntegralRateRequest> CREATOR = new ParcelableMessageNanoCreator<ForexIntegralRateRequest>(
                ForexIntegralRateRequest.class);
    }

    /**
     * hasMore is a plain field with no presence bit. The repeated copyrelationInfo is never null
     * after clear().
     */
    public static final class ForexCopyRelationDetailInfoResponse extends
            ParcelableMessageNano {
        private static volatile ForexCopyRelationDetailInfoResponse[] _emptyArray;

        // StatusInfo status_info = 1;
        public ProxyServiceCommon.StatusInfo statusInfo;

        // bool has_more = 2;
        public boolean hasMore;

        public ForexMasterCopyInfo[] copyrelationInfo;

        public static ForexCopyRelationDetailInfoResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexCopyRelationDetailInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexCopyRelationDetailInfoResponse() {
            clear();
        }

        public ForexCopyRelationDetailInfoResponse clear() {
            statusInfo = null;
            hasMore = false;
            copyrelationInfo = ForexMasterCopyInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // Always written, even when false. The size computation counts it unconditionally to
            // match.
            output.writeBool(2, hasMore);
            if (copyrelationInfo != null && copyrelationInfo.length > 0) {
                for (int i = 0; i < copyrelationInfo.length; i++) {
                    ForexMasterCopyInfo element = copyrelationInfo[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            size += CodedOutputByteBufferNano.computeBoolSize(2, hasMore);
            if (copyrelationInfo != null && copyrelationInfo.length > 0) {
                for (int i = 0; i < copyrelationInfo.length; i++) {
                    ForexMasterCopyInfo element = copyrelationInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ForexCopyRelationDetailInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // 16 = field 2, varint.
                    case 16: {
                        hasMore = input.readBool();
                        break;
                    }
                    // 26 = field 3, length-delimited. This is the repeated copyrelationInfo.
                    case 26: {
                        // Same append scheme as account in ForexBalanceReturn. The run length
                        // counts consecutive tag-26 entries, and existing entries are kept ahead
                        // of the new ones.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = copyrelationInfo == null ? 0 : copyrelationInfo.length;
                        ForexServiceProto.ForexMasterCopyInfo[] newArray = new ForexServiceProto.ForexMasterCopyInfo[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(copyrelationInfo, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the next tag of the run, which is known to be
                        // 26.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ForexServiceProto.ForexMasterCopyInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ForexServiceProto.ForexMasterCopyInfo();
                        // This read is not followed by readTag, so the outer loop reads whatever
                        // tag comes next.
                        input.readMessage(newArray[i]);
                        copyrelationInfo = newArray;
                        break;
                    }
                }
            }
        }

        public static ForexCopyRelationDetailInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexCopyRelationDetailInfoResponse(), data);
        }

        public static ForexCopyRelationDetailInfoResponse parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ForexCopyRelationDetailInfoResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexCopyRelationDetailInfoResponse> CREATOR = new ParcelableMessageNanoCreator<ForexCopyRelationDetailInfoResponse>(
                ForexCopyRelationDetailInfoResponse.class);
    }
}
