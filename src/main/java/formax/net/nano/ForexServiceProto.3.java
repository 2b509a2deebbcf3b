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
 * Classes nested in an interface are implicitly public and static, so each message is created
 * without an outer instance.
 */
public interface ForexServiceProto {

    //  更新在线项目提醒设置信息
    final class UpdateOnlineProjectNoticeSwitchRequest extends ParcelableMessageNano {
        private static volatile UpdateOnlineProjectNoticeSwitchRequest[] _emptyArray;

        /**
         * Double-checked lazy init. _emptyArray is volatile so a thread that sees it non-null also
         * sees the finished array, and the shared lock keeps creation to one instance. Every
         * caller gets the same zero-length array.
         */
        public static UpdateOnlineProjectNoticeSwitchRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateOnlineProjectNoticeSwitchRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 终端信息
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        // MT4账号内部ID
        public long mt4Id;

        // 提醒状态
        public int notice;

        public UpdateOnlineProjectNoticeSwitchRequest() {
            clear();
        }

        /**
         * Restores every field to its default and returns this for chaining; the constructor
         * relies on it for initial values.
         */
        public UpdateOnlineProjectNoticeSwitchRequest clear() {
            mt4Id = 0L;
            notice = 0;
            terminalInfo = null;
            // -1 marks the cached serialized size as stale so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in the order 1, 2, 101. mergeFrom switches on each tag, so it accepts them
         * in any order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Both scalars are written even when they are 0, so an all-default request still
            // serializes to a non-empty message; computeSerializedSize counts them the same way.
            output.writeInt64(1, this.mt4Id);
            output.writeInt32(2, this.notice);
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        /**
         * Must add up exactly the bytes writeTo emits, field for field; a field added to one and
         * not the other breaks the size the output buffer is built from.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.notice);
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public UpdateOnlineProjectNoticeSwitchRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    default: {
                        // Fields this class does not know are skipped. A false result, given for a
                        // tag that ends a group, also stops this loop.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each case value is the field number times 8 plus the wire type: 8 is field 1
                    // as a varint, 16 is field 2 as a varint.
                    case 8: {
                        this.mt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.notice = input.readInt32();
                        break;
                    }
                    // Tag 810 is field 101 with wire type 2 (101 × 8 + 2), so this case and
                    // writeMessage(101, …) in writeTo must change together. As a varint the tag
                    // takes two bytes because 810 exceeds 127.
                    case 810: {
                        // An existing terminalInfo is merged into rather than replaced, so values
                        // it already holds survive unless the input overwrites them.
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
         * Parses a whole byte array into a new instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UpdateOnlineProjectNoticeSwitchRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateOnlineProjectNoticeSwitchRequest(), data);
        }

        /**
         * Reads from the stream's current position until readTag returns 0 or a group ends, so the
         * caller controls where parsing stops.
         */
        public static UpdateOnlineProjectNoticeSwitchRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UpdateOnlineProjectNoticeSwitchRequest().mergeFrom(input);
        }

        /**
         * Needed for passing this message through a Parcel; the class object lets the creator
         * build instances of this exact type.
         */
        public static final Parcelable.Creator<UpdateOnlineProjectNoticeSwitchRequest> CREATOR = new
                ParcelableMessageNanoCreator<>(
                        UpdateOnlineProjectNoticeSwitchRequest.class);
    }

    // ================================= 跟单宝牛人历史持仓 =================================
    final class ZuluHoldingOrderReturn extends ParcelableMessageNano {
        private static volatile ZuluHoldingOrderReturn[] _emptyArray;

        // 数据返回状态信息
        public ProxyServiceCommon.StatusInfo statusInfo;

        // 牛人持仓信息列表
        public ForexMasterHoldingInfo[] masterHoldingInfoList;

        /**
         * Presence bits: 0x1 hasMore, 0x2 totalRecordsNum, 0x4 hasCopied, 0x8 message. A set bit
         * means the field is written even at its default value, so setHasMore(false) still puts
         * field 3 on the wire.
         */
        private int bitField0_;
        private boolean hasMore_;

        // 是否还有更多的持仓数据（可以分页返回和请求）
        public boolean getHasMore() {
            return hasMore_;
        }

        // 是否还有更多的持仓数据（可以分页返回和请求）
        public ZuluHoldingOrderReturn setHasMore(boolean value) {
            hasMore_ = value;
            // Setting the bit is what makes writeTo emit field 3; assigning hasMore_ alone would
            // not.
            bitField0_ |= 0x00000001;
            return this;
        }

        // 是否还有更多的持仓数据（可以分页返回和请求）
        public boolean hasHasMore() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ZuluHoldingOrderReturn clearHasMore() {
            hasMore_ = false;
            // Clearing one bit leaves the others: with 0x5 set, clearing 0x1 leaves 0x4.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private int totalRecordsNum_;

        // 当前返回数据的总条数
        public int getTotalRecordsNum() {
            return totalRecordsNum_;
        }

        // 当前返回数据的总条数
        public ZuluHoldingOrderReturn setTotalRecordsNum(int value) {
            totalRecordsNum_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        // 当前返回数据的总条数
        public boolean hasTotalRecordsNum() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ZuluHoldingOrderReturn clearTotalRecordsNum() {
            totalRecordsNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        private boolean hasCopied_;

        // 是否已经跟单
        public boolean getHasCopied() {
            return hasCopied_;
        }

        // 是否已经跟单
        public ZuluHoldingOrderReturn setHasCopied(boolean value) {
            hasCopied_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        // 是否已经跟单
        public boolean hasHasCopied() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ZuluHoldingOrderReturn clearHasCopied() {
            hasCopied_ = false;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        private String message_;

        // 提示消息
        public String getMessage() {
            return message_;
        }

        // 提示消息
        public ZuluHoldingOrderReturn setMessage(String value) {
            // Null is rejected here; clear() and clearMessage() also store "" rather than null.
            if (value == null) {
                throw new NullPointerException();
            }
            message_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        // 提示消息
        public boolean hasMessage() {
            return (bitField0_ & 0x00000008) != 0;
        }

        // 提示消息
        public ZuluHoldingOrderReturn clearMessage() {
            // Resets to the empty string and drops the presence bit, so field 6 is no longer
            // written.
            message_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        /**
         * The same lazily created shared empty array as in UpdateOnlineProjectNoticeSwitchRequest.
         */
        public static ZuluHoldingOrderReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluHoldingOrderReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ZuluHoldingOrderReturn() {
            clear();
        }

        /**
         * bitField0_ is zeroed together with the values, so a cleared message writes no optional
         * fields at all.
         */
        public ZuluHoldingOrderReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            // A shared empty array rather than null, so callers can iterate after clear() without
            // a null check.
            masterHoldingInfoList = ForexMasterHoldingInfo.emptyArray();
            hasMore_ = false;
            totalRecordsNum_ = 0;
            hasCopied_ = false;
            message_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            // Null slots are skipped here and in computeSerializedSize alike, keeping the two in
            // step; each remaining element becomes its own field-2 record.
            if (this.masterHoldingInfoList != null && this.masterHoldingInfoList.length > 0) {
                for (int i = 0; i < this.masterHoldingInfoList.length; i++) {
                    ForexMasterHoldingInfo element = this.masterHoldingInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Optional fields are written only when their presence bit is set, whatever their
            // value.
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            if (this.masterHoldingInfoList != null && this.masterHoldingInfoList.length > 0) {
                for (int i = 0; i < this.masterHoldingInfoList.length; i++) {
                    ForexMasterHoldingInfo element = this.masterHoldingInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.totalRecordsNum_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.hasCopied_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.message_);
            }
            return size;
        }

        /**
         * Tags: 10 is field 1 and 18 field 2 (both length-delimited), 24, 32 and 40 are fields 3
         * to 5 as varints, 50 is field 6 (6 × 8 + 2). Presence bits are set on read, so a parsed
         * message writes back the same optional fields it received.
         */
        @Override
        public ZuluHoldingOrderReturn mergeFrom(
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
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        break;
                    }
                    case 18: {
                        // Counts how many field-2 records sit back to back from the current
                        // position, including the one whose tag was just read, so the result is at
                        // least 1; the input position is restored afterwards.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // A null list counts as empty. clear() never leaves it null, but the
                        // public field can be assigned null from outside.
                        int i = this.masterHoldingInfoList == null ? 0 : this.masterHoldingInfoList.length;
                        // Repeated records are appended, never replaced: merging into an object
                        // that already holds 2 entries with 3 new consecutive records gives an
                        // array of 5, where indices 0 and 1 keep the old objects.
                        ForexMasterHoldingInfo[] newArray = new ForexMasterHoldingInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.masterHoldingInfoList, 0, newArray, 0, i);
                        }
                        // Every record but the last is followed by reading the next tag, which the
                        // count above showed is another tag 18. In the 2-plus-3 example this loop
                        // fills indices 2 and 3 and stops with i at 4.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ForexMasterHoldingInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ForexMasterHoldingInfo();
                        // The tag that follows the final record is left for the outer loop, so the
                        // switch sees the real next field.
                        input.readMessage(newArray[i]);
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
                }
            }
        }

        public static ZuluHoldingOrderReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluHoldingOrderReturn(), data);
        }

        public static ZuluHoldingOrderReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluHoldingOrderReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluHoldingOrderReturn> CREATOR = new
                ParcelableMessageNanoCreator<>(
                        ZuluHoldingOrderReturn.class);
    }

    final class ZuluHoldingOrderRequest extends ParcelableMessageNano {
        private static volatile ZuluHoldingOrderRequest[] _emptyArray;

        public static ZuluHoldingOrderRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluHoldingOrderRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 牛人策略订单号
        public long zuluTradeId;

        // 开始index
        public int startIndex;

        // 批量大小
        public int batchNum;

        // 跟单者MT4账户ID
        public long copierMt4Id;

        // 终端信息
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public ZuluHoldingOrderRequest() {
            clear();
        }

        public ZuluHoldingOrderRequest clear() {
            zuluTradeId = 0L;
            startIndex = 0;
            batchNum = 0;
            copierMt4Id = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // All four scalars are written even at 0; a request with startIndex 0 and batchNum 0
            // still carries fields 2 and 3.
            output.writeInt64(1, this.zuluTradeId);
            output.writeInt32(2, this.startIndex);
            output.writeInt32(3, this.batchNum);
            output.writeInt64(4, this.copierMt4Id);
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.zuluTradeId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.startIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.batchNum);
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.copierMt4Id);
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        /**
         * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; 810 is field 101 length-delimited.
         */
        @Override
        public ZuluHoldingOrderRequest mergeFrom(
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
                        this.zuluTradeId = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.startIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.batchNum = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.copierMt4Id = input.readInt64();
                        break;
                    }
                    // Merges into an existing terminalInfo instead of replacing it, the same as in
                    // UpdateOnlineProjectNoticeSwitchRequest.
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

        public static ZuluHoldingOrderRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluHoldingOrderRequest(), data);
        }

        public static ZuluHoldingOrderRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluHoldingOrderRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluHoldingOrderRequest> CREATOR = new
                ParcelableMessageNanoCreator<>(
                        ZuluHoldingOrderRequest.class);
    }


    // ================================= 获取牛人业绩分成记录 =================================
    final class ZuluCommissionLogReturn extends ParcelableMessageNano {
        private static volatile ZuluCommissionLogReturn[] _emptyArray;

        // 数据返回状态
        public ProxyServiceCommon.StatusInfo statusInfo;


        // 牛人业绩分成记录列表
        public ZuluCommissionLog[] commissionLogs;

        // 是否还有更多的记录需要获取
        public boolean hasMore;

        /**
         * Only tips_ has a presence bit (0x1); hasMore is a plain field with no such tracking.
         */
        private int bitField0_;
        private String tips_;

        // 友好提示或者错误提示
        public String getTips() {
            return tips_;
        }

        // 友好提示或者错误提示
        public ZuluCommissionLogReturn setTips(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tips_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        // 友好提示或者错误提示
        public boolean hasTips() {
            return (bitField0_ & 0x00000001) != 0;
        }

        // 友好提示或者错误提示
        public ZuluCommissionLogReturn clearTips() {
            tips_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public static ZuluCommissionLogReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCommissionLogReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ZuluCommissionLogReturn() {
            clear();
        }

        /**
         * Resets the presence bit along with tips_, so a cleared message writes hasMore but no
         * field 4.
         */
        public ZuluCommissionLogReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            commissionLogs = ZuluCommissionLog.emptyArray();
            hasMore = false;
            tips_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            if (this.commissionLogs != null && this.commissionLogs.length > 0) {
                for (int i = 0; i < this.commissionLogs.length; i++) {
                    ZuluCommissionLog element = this.commissionLogs[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // hasMore has no presence bit, so field 3 is written on every call, even when false.
            output.writeBool(3, this.hasMore);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(4, this.tips_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            if (this.commissionLogs != null && this.commissionLogs.length > 0) {
                for (int i = 0; i < this.commissionLogs.length; i++) {
                    ZuluCommissionLog element = this.commissionLogs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // Mirrors the unconditional writeBool above: a one-byte tag plus a one-byte value adds
            // 2 to the size every time.
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.tips_);
            }
            return size;
        }

        @Override
        public ZuluCommissionLogReturn mergeFrom(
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
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.commissionLogs == null ? 0 : this.commissionLogs.length;
                        ZuluCommissionLog[] newArray = new ZuluCommissionLog[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.commissionLogs, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ZuluCommissionLog();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ZuluCommissionLog();
                        input.readMessage(newArray[i]);
                        this.commissionLogs = newArray;
                        break;
                    }
                    case 24: {
                        this.hasMore = input.readBool();
                        break;
                    }
                    // Tag 34 is field 4 length-delimited (4 × 8 + 2). Setting the presence bit
                    // means a received tip is written back out.
                    case 34: {
                        this.tips_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static ZuluCommissionLogReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCommissionLogReturn(), data);
        }

        public static ZuluCommissionLogReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCommissionLogReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCommissionLogReturn> CREATOR = new
                ParcelableMessageNanoCreator<>(
                        ZuluCommissionLogReturn.class);
    }

    /**
     * <pre>
     * 跟单宝牛人业绩分成记录
     * </pre>
     */
    final class ZuluCommissionLog extends ParcelableMessageNano {
        private static volatile ZuluCommissionLog[] _emptyArray;

        public static ZuluCommissionLog[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCommissionLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 美金金额
        public String dollar;

        // 记录时间戳
        public long date;

        // 结算状态
        public String status;

        public ZuluCommissionLog() {
            clear();
        }

        public ZuluCommissionLog clear() {
            dollar = "";
            date = 0L;
            status = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // All three fields are written unconditionally, so even a freshly cleared log entry
            // produces fields 1 to 3 on the wire.
            output.writeString(1, this.dollar);
            output.writeInt64(2, this.date);
            output.writeString(3, this.status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.dollar);
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.date);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.status);
            return size;
        }

        /**
         * Tag 10 is field 1 and 26 is field 3 (both length-delimited), 16 is field 2 as a varint;
         * a repeated tag overwrites the earlier value.
         */
        @Override
        public ZuluCommissionLog mergeFrom(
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
                        this.dollar = input.readString();
                        break;
                    }
                    case 16: {
                        this.date = input.readInt64();
                        break;
                    }
                    case 26: {
                        this.status = input.readString();
                        break;
                    }
                }
            }
        }

        public static ZuluCommissionLog parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCommissionLog(), data);
        }

        public static ZuluCommissionLog parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCommissionLog().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCommissionLog> CREATOR = new
                ParcelableMessageNanoCreator<>(
                        ZuluCommissionLog.class);
    }

}
