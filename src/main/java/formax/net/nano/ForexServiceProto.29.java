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
     * Notice message. type and msgContent are always serialized; id, timeStamp and jumpUrl are
     * sent only when their bit in bitField0_ is set.
     */
    public static final class NoticeInfo extends
            ParcelableMessageNano {

        /**
         * volatile lets the double-checked lazy init below publish the array safely across
         * threads.
         */
        private static volatile NoticeInfo[] _emptyArray;
        public static NoticeInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The second null check inside the lock stops two racing callers from each
                // creating their own array.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NoticeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Android uses this to recreate a NoticeInfo from a Parcel.
         */
        public static final Parcelable.Creator<NoticeInfo>
                CREATOR = new ParcelableMessageNanoCreator
                <NoticeInfo>(NoticeInfo.class);

        private int bitField0_;
        public int type;
        public String msgContent;
        private long id_;
        private long timeStamp_;
        private String jumpUrl_;

        public NoticeInfo() {
            clear();
        }

        public long getId() {
            return id_;
        }
        public NoticeInfo setId(long value) {
            id_ = value;
            // Bit 0x1 tracks whether id is present. Setting 0 still marks it present, so it will
            // be written.
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasId() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public NoticeInfo clearId() {
            id_ = 0L;
            // Clearing drops the has-bit as well as the value, so id is left out of the output.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public long getTimeStamp() {
            return timeStamp_;
        }
        public NoticeInfo setTimeStamp(long value) {
            timeStamp_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasTimeStamp() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public NoticeInfo clearTimeStamp() {
            timeStamp_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public String getJumpUrl() {
            return jumpUrl_;
        }
        public NoticeInfo setJumpUrl(String value) {
            // null is refused so that field 5 always holds a string when its bit is set.
            // clearJumpUrl is the way to unset it.
            if (value == null) { throw new NullPointerException();}
            jumpUrl_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasJumpUrl() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public NoticeInfo clearJumpUrl() {
            jumpUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }


        public NoticeInfo clear() {
            // Zeroing the has-bits makes every optional field report absent. The value resets
            // below only restore the defaults returned by the getters.
            bitField0_ = 0;
            // type defaults to 1, the lowest value the parser accepts for field 1.
            type = 1;
            msgContent = "";
            id_ = 0L;
            timeStamp_ = 0L;
            jumpUrl_ = "";
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // type and msgContent are written every time, even when they still hold the clear()
            // defaults. Only the has-bit fields below are left out when unset.
            output.writeInt32(1, type);
            output.writeString(2, msgContent);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(3, id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(4, timeStamp_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(5, jumpUrl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition here must match writeTo exactly. If a field is counted but not
            // written, or written but not counted, the cached size disagrees with the bytes
            // actually produced.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, type);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, msgContent);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(4, timeStamp_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, jumpUrl_);
            }
            return size;
        }

        @Override
        public NoticeInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted, so parsing stops and returns the merged
                    // message.
                    case 0:
                        return this;
                    default: {
                        // Any tag without a case below is skipped, including unknown field
                        // numbers. A false return stops parsing of this message.
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint (1 << 3 | 0).
                    case 8: {
                        int value = input.readInt32();
                        // Values outside the known enum range are ignored
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7: {
                                type = value;
                                break;
                            }
                        }
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2). No has-bit is set here
                    // because msgContent is always written.
                    case 18: {
                        msgContent = input.readString();
                        break;
                    }
                    // Tags 24 and 32 are fields 3 and 4 as varints. Each read also sets the
                    // has-bit, so writeTo emits the field again.
                    case 24: {
                        id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 32: {
                        timeStamp_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 42 is field 5, length-delimited (5 << 3 | 2).
                    case 42: {
                        jumpUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static NoticeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NoticeInfo(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or a stop from the unknown-field
         * skip.
         */
        public static NoticeInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new NoticeInfo()
                    .mergeFrom(input);
        }
    }


    /**
     * Request that carries only sub-messages. Each one is written only when non-null, so presence
     * is tracked by null rather than by a bit field.
     */
    public static final class GetBonusReq extends
            ParcelableMessageNano {

        private static volatile GetBonusReq[] _emptyArray;
        public static GetBonusReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetBonusReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        public static final Parcelable.Creator<GetBonusReq>
                CREATOR = new ParcelableMessageNanoCreator
                <GetBonusReq>(GetBonusReq.class);

        public ProxyServiceCommon.LoginSession loginSession;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public GetBonusReq() {
            clear();
        }

        public GetBonusReq clear() {
            loginSession = null;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is written before field 101 so the output stays in ascending field order.
            if (loginSession != null) {
                output.writeMessage(1, loginSession);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (loginSession != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, loginSession);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public GetBonusReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). An existing loginSession is
                    // reused, so a repeated field 1 merges into it instead of replacing it.
                    case 10: {
                        if (loginSession == null) {
                            loginSession = new ProxyServiceCommon.LoginSession();
                        }
                        // readMessage reads a length prefix and parses the nested message only
                        // within that length.
                        input.readMessage(loginSession);
                        break;
                    }
                    // Tag 810 is field 101 with wire type 2 (101 << 3 | 2 = 810). As a varint it
                    // takes two bytes on the wire, 0xAA 0x06, so computeMessageSize counts two tag
                    // bytes for it.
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

        public static GetBonusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetBonusReq(), data);
        }

        public static GetBonusReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetBonusReq()
                    .mergeFrom(input);
        }
    }
    /**
     * Reply with a status sub-message and four optional URL strings on fields 3 to 6. There is no
     * case for field 2, so a field 2 on input is skipped like any unknown field.
     */
    public static final class GetBonusReturn extends
            ParcelableMessageNano {

        private static volatile GetBonusReturn[] _emptyArray;
        public static GetBonusReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetBonusReturn[0];
                    }
                }
            }
            return _emptyArray;
        }
        public static final Parcelable.Creator<GetBonusReturn>
                CREATOR = new ParcelableMessageNanoCreator
                <GetBonusReturn>(GetBonusReturn.class);

        private int bitField0_;
        public ProxyServiceCommon.StatusInfo statusInfo;
        private String bonusUrl_;
        private String applymasterUrl_;
        private String forexFaqUrl_;
        private String friendsInvestUrl_;

        public GetBonusReturn() {
            clear();
        }

        public String getBonusUrl() {
            return bonusUrl_;
        }
        public GetBonusReturn setBonusUrl(String value) {
            if (value == null) { throw new NullPointerException();}
            bonusUrl_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasBonusUrl() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public GetBonusReturn clearBonusUrl() {
            bonusUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public String getApplymasterUrl() {
            return applymasterUrl_;
        }
        public GetBonusReturn setApplymasterUrl(String value) {
            if (value == null) { throw new NullPointerException();}
            applymasterUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasApplymasterUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public GetBonusReturn clearApplymasterUrl() {
            applymasterUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public String getForexFaqUrl() {
            return forexFaqUrl_;
        }
        public GetBonusReturn setForexFaqUrl(String value) {
            if (value == null) { throw new NullPointerException();}
            forexFaqUrl_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasForexFaqUrl() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public GetBonusReturn clearForexFaqUrl() {
            forexFaqUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public String getFriendsInvestUrl() {
            return friendsInvestUrl_;
        }
        public GetBonusReturn setFriendsInvestUrl(String value) {
            if (value == null) { throw new NullPointerException();}
            friendsInvestUrl_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }
        public boolean hasFriendsInvestUrl() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public GetBonusReturn clearFriendsInvestUrl() {
            friendsInvestUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        public GetBonusReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            bonusUrl_ = "";
            applymasterUrl_ = "";
            forexFaqUrl_ = "";
            friendsInvestUrl_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(3, bonusUrl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(4, applymasterUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(5, forexFaqUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(6, friendsInvestUrl_);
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
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, bonusUrl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, applymasterUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, forexFaqUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, friendsInvestUrl_);
            }
            return size;
        }

        @Override
        public GetBonusReturn mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated field 1 merges into the existing statusInfo rather than
                        // replacing it.
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    // Tags 26, 34, 42 and 50 are fields 3 to 6, each length-delimited; for example
                    // 3 << 3 | 2 = 26.
                    case 26: {
                        bonusUrl_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 34: {
                        applymasterUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 42: {
                        forexFaqUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 50: {
                        friendsInvestUrl_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static GetBonusReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetBonusReturn(), data);
        }

        public static GetBonusReturn parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetBonusReturn()
                    .mergeFrom(input);
        }
    }


    /**
     * Paged list request. mt4Id, batchNum and startIndex are each optional and sent only when set;
     * terminalInfo sits on field 101.
     */
    public static final class ForexMasterTradeListReq extends
            ParcelableMessageNano {

        private static volatile ForexMasterTradeListReq[] _emptyArray;
        public static ForexMasterTradeListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterTradeListReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        public static final Parcelable.Creator<ForexMasterTradeListReq>
                CREATOR = new ParcelableMessageNanoCreator
                <ForexMasterTradeListReq>(ForexMasterTradeListReq.class);

        private int bitField0_;
        private long mt4Id_;
        private int batchNum_;
        private long startIndex_;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public ForexMasterTradeListReq() {
            clear();
        }

        public long getMt4Id() {
            return mt4Id_;
        }
        public ForexMasterTradeListReq setMt4Id(long value) {
            mt4Id_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public ForexMasterTradeListReq clearMt4Id() {
            mt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public int getBatchNum() {
            return batchNum_;
        }
        public ForexMasterTradeListReq setBatchNum(int value) {
            batchNum_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasBatchNum() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ForexMasterTradeListReq clearBatchNum() {
            batchNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public long getStartIndex() {
            return startIndex_;
        }
        public ForexMasterTradeListReq setStartIndex(long value) {
            startIndex_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasStartIndex() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ForexMasterTradeListReq clearStartIndex() {
            startIndex_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public ForexMasterTradeListReq clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            batchNum_ = 0;
            startIndex_ = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A negative batchNum still goes out as a ten-byte varint, because int32 values
                // are sign-extended to 64 bits on the wire.
                output.writeInt32(2, batchNum_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(3, startIndex_);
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
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, batchNum_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, startIndex_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public ForexMasterTradeListReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints.
                    case 8: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        batchNum_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        startIndex_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // This is the same tag as terminalInfo in GetBonusReq: field 101,
                    // length-delimited, 101 << 3 | 2 = 810.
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

        public static ForexMasterTradeListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexMasterTradeListReq(), data);
        }

        public static ForexMasterTradeListReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new ForexMasterTradeListReq()
                    .mergeFrom(input);
        }
    }

}
