package formax.net.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

/**
 * Request, item and reply messages for the master holding list. Each type reads and writes the
 * protobuf wire format and can be parcelled.
 */
public interface ForexServiceProto {

    // 大师持仓详情 - Client -> Server
    public static final class ForexMasterHoldingListRequest extends
            ParcelableMessageNano {

        /**
         * Shared zero-length array, created once. volatile plus the second null check inside the
         * lock keeps two threads from each creating one, and readers see a fully set reference.
         */
        private static volatile ForexMasterHoldingListRequest[] _emptyArray;

        /**
         * Returns the same instance on every call, so callers must not rely on getting a distinct
         * array.
         */
        public static ForexMasterHoldingListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterHoldingListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * One bit per optional field: 0x1 copierLogin, 0x2 needEmptyNoticeStatus. A set bit means
         * the field is written even when it holds 0 or false. The clear methods reset both the
         * value and the bit.
         */
        private int bitField0_;
        // required int32 batch_num = 1;
        public int batchNum;
        // required int32 start_index = 2;
        public int startIndex;
        // required int64 mt4_id = 3;
        public long mt4Id;
        // optional int64 copier_login = 4;
        private long copierLogin_;
        // optional bool need_empty_notice_status = 5;
        private boolean needEmptyNoticeStatus_;
        // optional .TerminalInfo terminal_info = 101;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Returns 0 when the field is absent as well as when it was set to 0. Use hasCopierLogin()
         * to tell these apart.
         */
        public long getCopierLogin() {
            return copierLogin_;
        }

        public ForexMasterHoldingListRequest setCopierLogin(
                long value) {
            copierLogin_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasCopierLogin() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ForexMasterHoldingListRequest clearCopierLogin() {
            copierLogin_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public boolean getNeedEmptyNoticeStatus() {
            return needEmptyNoticeStatus_;
        }

        public ForexMasterHoldingListRequest setNeedEmptyNoticeStatus(
                boolean value) {
            needEmptyNoticeStatus_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasNeedEmptyNoticeStatus() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ForexMasterHoldingListRequest clearNeedEmptyNoticeStatus() {
            needEmptyNoticeStatus_ = false;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * Starts from the same state that clear() produces, with every has-bit off.
         */
        public ForexMasterHoldingListRequest() {
            clear();
        }

        public ForexMasterHoldingListRequest clear() {
            bitField0_ = 0;
            batchNum = 0;
            startIndex = 0;
            mt4Id = 0L;
            copierLogin_ = 0L;
            needEmptyNoticeStatus_ = false;
            terminalInfo = null;
            // -1 marks the serialized size as not yet computed, so a reset message is measured
            // again.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Required fields are written unconditionally, so 0 still goes on the wire. Nothing
            // here checks that they were ever set, either on write or on parse.
            output.writeInt32(1, this.batchNum);
            output.writeInt32(2, this.startIndex);
            output.writeInt64(3, this.mt4Id);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(4, this.copierLogin_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBool(5, this.needEmptyNoticeStatus_);
            }
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        /**
         * This must add exactly the fields that writeTo emits, under the same conditions.
         * Otherwise the length prefix written for this message when it is nested will not match
         * its bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, this.batchNum);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, this.startIndex);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(3, this.mt4Id);
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(4, this.copierLogin_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(5, this.needEmptyNoticeStatus_);
            }
            if (this.terminalInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public ForexMasterHoldingListRequest mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag marks the end of the input.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped. parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 = (1 << 3) | 0, field 1 as a varint. Tags 16, 24, 32 and 40 follow the
                    // same rule for fields 2 to 5. For scalar fields, the last occurrence wins.
                    case 8: {
                        this.batchNum = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.startIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.mt4Id = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.copierLogin_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 40: {
                        this.needEmptyNoticeStatus_ = input.readBool();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 810 = (101 << 3) | 2. When the field appears more than once, the later
                    // occurrence merges into the existing TerminalInfo instead of replacing it.
                    case 810: {
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new message. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static ForexMasterHoldingListRequest parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new ForexMasterHoldingListRequest(), data);
        }

        /**
         * Reads until the end of input or an end-group tag, so the stream should hold only this
         * message.
         */
        public static ForexMasterHoldingListRequest parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ForexMasterHoldingListRequest().mergeFrom(input);
        }

        /**
         * Lets the message travel in an Android Parcel. The creator is given the class so it can
         * build new instances when unparcelling.
         */
        public static final Parcelable.Creator<ForexMasterHoldingListRequest> CREATOR =
                new ParcelableMessageNanoCreator<ForexMasterHoldingListRequest>(
                        ForexMasterHoldingListRequest.class);
    }

    // 大师持仓详情
    public static final class ForexMasterHoldingInfo extends
            ParcelableMessageNano {

        private static volatile ForexMasterHoldingInfo[] _emptyArray;

        public static ForexMasterHoldingInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterHoldingInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Has-bits: 0x1 type, 0x2 volumeStr, 0x4 profitDollar, 0x8 tradeCmd. A field whose bit is
         * set is written even when it holds "" or 0.
         */
        private int bitField0_;
        // required string name = 1;
        public String name;
        // required double volume = 2;
        public double volume;
        // required string cost_price = 3;
        public String costPrice;
        // required string market_price = 4;
        public String marketPrice;
        // required double profit = 5;
        public double profit;
        // optional string type = 6;
        private String type_;
        // optional string volume_str = 7;
        private String volumeStr_;
        // optional string profit_dollar = 8;
        private String profitDollar_;
        // optional enum trade_cmd = 9; values 0-7
        private int tradeCmd_;

        public String getType() {
            return type_;
        }

        /**
         * Null is rejected. clearType() is the way to unset the field, and it restores "" with the
         * bit cleared.
         */
        public ForexMasterHoldingInfo setType(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            type_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasType() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ForexMasterHoldingInfo clearType() {
            type_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public String getVolumeStr() {
            return volumeStr_;
        }

        public ForexMasterHoldingInfo setVolumeStr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            volumeStr_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasVolumeStr() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ForexMasterHoldingInfo clearVolumeStr() {
            volumeStr_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public String getProfitDollar() {
            return profitDollar_;
        }

        public ForexMasterHoldingInfo setProfitDollar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            profitDollar_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasProfitDollar() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ForexMasterHoldingInfo clearProfitDollar() {
            profitDollar_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public int getTradeCmd() {
            return tradeCmd_;
        }

        public ForexMasterHoldingInfo setTradeCmd(int value) {
            tradeCmd_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasTradeCmd() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ForexMasterHoldingInfo clearTradeCmd() {
            tradeCmd_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        public ForexMasterHoldingInfo() {
            clear();
        }

        public ForexMasterHoldingInfo clear() {
            bitField0_ = 0;
            name = "";
            volume = 0D;
            costPrice = "";
            marketPrice = "";
            profit = 0D;
            type_ = "";
            volumeStr_ = "";
            profitDollar_ = "";
            tradeCmd_ = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // The required strings and doubles are always written. clear() sets the strings to ""
            // so that writeString never receives null from a fresh message.
            output.writeString(1, this.name);
            output.writeDouble(2, this.volume);
            output.writeString(3, this.costPrice);
            output.writeString(4, this.marketPrice);
            output.writeDouble(5, this.profit);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(6, this.type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(7, this.volumeStr_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(8, this.profitDollar_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(9, this.tradeCmd_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, this.name);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeDoubleSize(2, this.volume);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(3, this.costPrice);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, this.marketPrice);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeDoubleSize(5, this.profit);
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, this.type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, this.volumeStr_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, this.profitDollar_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(9, this.tradeCmd_);
            }
            return size;
        }

        @Override
        public ForexMasterHoldingInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.name = input.readString();
                        break;
                    }
                    // Tag 17 = (2 << 3) | 1, the fixed 64-bit wire type that carries a double. Tag
                    // 41 encodes field 5 the same way.
                    case 17: {
                        this.volume = input.readDouble();
                        break;
                    }
                    case 26: {
                        this.costPrice = input.readString();
                        break;
                    }
                    case 34: {
                        this.marketPrice = input.readString();
                        break;
                    }
                    case 41: {
                        this.profit = input.readDouble();
                        break;
                    }
                    case 50: {
                        this.type_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 58: {
                        this.volumeStr_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 66: {
                        this.profitDollar_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 72 = (9 << 3) | 0, a varint. Only values 0 to 7 are accepted. Any other
                    // number is read and dropped, which leaves tradeCmd_ and its has-bit
                    // unchanged. setTradeCmd applies no such range check.
                    case 72: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7: {
                                this.tradeCmd_ = value;
                                bitField0_ |= 0x00000008;
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }

        public static ForexMasterHoldingInfo parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new ForexMasterHoldingInfo(), data);
        }

        public static ForexMasterHoldingInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ForexMasterHoldingInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexMasterHoldingInfo> CREATOR =
                new ParcelableMessageNanoCreator<ForexMasterHoldingInfo>(
                        ForexMasterHoldingInfo.class);
    }

    // 大师持仓详情 - Server -> Client
    public static final class ForexMasterHoldingListReturn extends
            ParcelableMessageNano {

        private static volatile ForexMasterHoldingListReturn[] _emptyArray;

        public static ForexMasterHoldingListReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterHoldingListReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Has-bits: 0x1 hasMore, 0x2 totalRecordsNum, 0x4 hasCopied, 0x8 message, 0x10
         * emptyNoticeStatus.
         */
        private int bitField0_;
        // required .StatusInfo status_info = 1;
        public ProxyServiceCommon.StatusInfo statusInfo;
        // repeated .ForexMasterHoldingInfo master_holding_info_list = 2;
        public ForexMasterHoldingInfo[] masterHoldingInfoList;
        // optional bool has_more = 3;
        private boolean hasMore_;
        // optional int32 total_records_num = 4;
        private int totalRecordsNum_;
        // optional bool has_copied = 5;
        private boolean hasCopied_;
        // optional string message = 6;
        private String message_;
        // optional int32 empty_notice_status = 7;
        private int emptyNoticeStatus_;

        /**
         * false can mean either unset or set to false. hasHasMore() tells the two apart.
         */
        public boolean getHasMore() {
            return hasMore_;
        }

        public ForexMasterHoldingListReturn setHasMore(
                boolean value) {
            hasMore_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasHasMore() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ForexMasterHoldingListReturn clearHasMore() {
            hasMore_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public int getTotalRecordsNum() {
            return totalRecordsNum_;
        }

        public ForexMasterHoldingListReturn setTotalRecordsNum(
                int value) {
            totalRecordsNum_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasTotalRecordsNum() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ForexMasterHoldingListReturn clearTotalRecordsNum() {
            totalRecordsNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public boolean getHasCopied() {
            return hasCopied_;
        }

        public ForexMasterHoldingListReturn setHasCopied(
                boolean value) {
            hasCopied_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasHasCopied() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ForexMasterHoldingListReturn clearHasCopied() {
            hasCopied_ = false;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public String getMessage() {
            return message_;
        }

        public ForexMasterHoldingListReturn setMessage(
                String value) {
            // Null is rejected. clearMessage() unsets the field and restores "".
            if (value == null) {
                throw new NullPointerException();
            }
            message_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasMessage() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ForexMasterHoldingListReturn clearMessage() {
            message_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        /**
         * 0 is returned both when the field is unset and when it was sent as 0.
         */
        public int getEmptyNoticeStatus() {
            return emptyNoticeStatus_;
        }

        public ForexMasterHoldingListReturn setEmptyNoticeStatus(
                int value) {
            emptyNoticeStatus_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasEmptyNoticeStatus() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public ForexMasterHoldingListReturn clearEmptyNoticeStatus() {
            emptyNoticeStatus_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        public ForexMasterHoldingListReturn() {
            clear();
        }

        public ForexMasterHoldingListReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            // The list starts as the shared empty array rather than null. mergeFrom builds a new
            // array instead of writing into the old one, so the shared instance is never modified.
            masterHoldingInfoList = ForexMasterHoldingInfo.emptyArray();
            hasMore_ = false;
            totalRecordsNum_ = 0;
            hasCopied_ = false;
            message_ = "";
            emptyNoticeStatus_ = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            // Null entries are skipped here, and computeSerializedSize skips the same entries, so
            // the two stay in step.
            if (this.masterHoldingInfoList != null && this.masterHoldingInfoList.length > 0) {
                for (int i = 0; i < this.masterHoldingInfoList.length; i++) {
                    ForexMasterHoldingInfo element = this.masterHoldingInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(3, this.hasMore_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(4, this.totalRecordsNum_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeBool(5, this.hasCopied_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(6, this.message_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(7, this.emptyNoticeStatus_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, this.statusInfo);
            }
            if (this.masterHoldingInfoList != null && this.masterHoldingInfoList.length > 0) {
                for (int i = 0; i < this.masterHoldingInfoList.length; i++) {
                    ForexMasterHoldingInfo element = this.masterHoldingInfoList[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, this.hasMore_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, this.totalRecordsNum_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(5, this.hasCopied_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, this.message_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(7, this.emptyNoticeStatus_);
            }
            return size;
        }

        @Override
        public ForexMasterHoldingListReturn mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2. A repeated statusInfo merges into the instance
                    // already held instead of replacing it.
                    case 10: {
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, field 2 as a length-delimited message. The count
                    // covers this entry plus the entries with the same tag that follow it
                    // directly, so the array is sized once per run. Elements already in the list
                    // are kept and the new ones are appended after them, so merging two inputs
                    // concatenates their lists.
                    case 18: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // A null list counts as empty. clear() sets the shared empty array, so
                        // null appears only if a caller assigns it.
                        int i = this.masterHoldingInfoList == null ? 0
                                : this.masterHoldingInfoList.length;
                        ForexMasterHoldingInfo[] newArray =
                                new ForexMasterHoldingInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.masterHoldingInfoList, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by a readTag that consumes the
                        // next tag 18, which the count already included. The last element skips
                        // that call so the outer loop reads the next field's tag; one readTag too
                        // many here would swallow an unrelated field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ForexMasterHoldingInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The tag just read is itself an entry, so arrayLength is at least 1 and
                        // this final element always exists.
                        newArray[i] = new ForexMasterHoldingInfo();
                        input.readMessage(newArray[i]);
                        // The list is replaced only after every element has been read, so an
                        // exception partway through leaves the previous array as it was.
                        this.masterHoldingInfoList = newArray;
                        break;
                    }
                    case 24: {
                        this.hasMore_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 32: {
                        this.totalRecordsNum_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 40: {
                        this.hasCopied_ = input.readBool();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 50: {
                        this.message_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 56: {
                        this.emptyNoticeStatus_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }

        public static ForexMasterHoldingListReturn parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new ForexMasterHoldingListReturn(), data);
        }

        public static ForexMasterHoldingListReturn parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ForexMasterHoldingListReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexMasterHoldingListReturn> CREATOR =
                new ParcelableMessageNanoCreator<ForexMasterHoldingListReturn>(
                        ForexMasterHoldingListReturn.class);
    }
}
