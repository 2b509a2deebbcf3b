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
     * Message whose first five doubles are plain public fields, while the rest are private and
     * tracked by presence bits. Fields 6–38 use bitField0_ bits 0–31 in field order, except field
     * 27, which is a message tracked by null. Fields 39–40 use bitField1_.
     */
    final class UserTradeBaseInfo extends ParcelableMessageNano {
        public double equity;
        public double freeEquity;
        public double marginUsed;
        public OnlineGCUserDetail onlineUserDetail;
        public double profit;
        public double usedCopyAmount;
        private String appTodayProfit_;
        /**
         * One bit per optional field: bit 0 (value 1) is field 6, up to bit 31 (Integer.MIN_VALUE)
         * for field 38. A set bit means the field was read and must be written back, even if its
         * value equals the default.
         */
        private int bitField0_;
        /**
         * Overflow bits once bitField0_ is full: 1 is field 39, 2 is field 40.
         */
        private int bitField1_;
        private int bonusStatus_;
        private String bonusUrl_;
        private double canOutEquity_;
        private String copyAmount_;
        private String copyDollars_;
        private int copyZuluMastersNum_;
        private double dollarExchange_;
        private String expertListRuleUrl_;
        private String flowExposure_;
        private String forcedLine_;
        private boolean hasNewInvite_;
        private double hkDollarExchange_;
        private double hkRmbExchange_;
        private double investmentedAmount_;
        private String inviteRewardDollar_;
        private String inviteRewardUrl_;
        private boolean isMaster_;
        private boolean isZuluMaster_;
        private String masterLevelUrl_;
        private String masterSettingUrl_;
        private int percentageStateType_;
        private String percentageStatusDesc_;
        private String percentageUrl_;
        private String percentage_;
        private int profileComplete_;
        private String profileUrl_;
        private String profitTips_;
        private String rankNum_;
        private double todayProfit_;
        private int userType_;
        private double yesterdayProfit_;
        private int zuluCopies_;
        private String zuluDescriptionUrl_;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1–5 are always written, even when zero, so every encoding carries them. Each
            // takes a one-byte tag plus eight bytes, which is 45 bytes in total.
            output.writeDouble(1, this.equity);
            output.writeDouble(2, this.usedCopyAmount);
            output.writeDouble(3, this.profit);
            output.writeDouble(4, this.marginUsed);
            output.writeDouble(5, this.freeEquity);
            // This condition must match the one in computeSerializedSize. A mismatch would make
            // the cached size disagree with the bytes actually written.
            if ((this.bitField0_ & 1) != 0) {
                output.writeDouble(6, this.todayProfit_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeDouble(7, this.canOutEquity_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeDouble(8, this.investmentedAmount_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeDouble(9, this.dollarExchange_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeDouble(10, this.yesterdayProfit_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeDouble(11, this.hkDollarExchange_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeDouble(12, this.hkRmbExchange_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeString(13, this.bonusUrl_);
            }
            if ((this.bitField0_ & 256) != 0) {
                output.writeInt32(14, this.bonusStatus_);
            }
            if ((this.bitField0_ & 512) != 0) {
                output.writeString(15, this.appTodayProfit_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                output.writeString(16, this.percentage_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                output.writeString(17, this.copyDollars_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                output.writeString(18, this.copyAmount_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                output.writeString(19, this.rankNum_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                output.writeInt32(20, this.percentageStateType_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                output.writeString(21, this.percentageStatusDesc_);
            }
            if ((this.bitField0_ & 65536) != 0) {
                output.writeString(22, this.percentageUrl_);
            }
            if ((this.bitField0_ & 131072) != 0) {
                output.writeString(23, this.masterSettingUrl_);
            }
            if ((this.bitField0_ & 262144) != 0) {
                output.writeBool(24, this.isMaster_);
            }
            if ((this.bitField0_ & 524288) != 0) {
                output.writeString(25, this.expertListRuleUrl_);
            }
            if ((this.bitField0_ & 1048576) != 0) {
                output.writeInt32(26, this.userType_);
            }
            // The nested message has no presence bit; a non-null reference is what marks it
            // present.
            if (this.onlineUserDetail != null) {
                output.writeMessage(27, this.onlineUserDetail);
            }
            if ((this.bitField0_ & 2097152) != 0) {
                output.writeString(28, this.inviteRewardUrl_);
            }
            if ((this.bitField0_ & 4194304) != 0) {
                output.writeString(29, this.inviteRewardDollar_);
            }
            if ((this.bitField0_ & 8388608) != 0) {
                output.writeBool(30, this.hasNewInvite_);
            }
            if ((this.bitField0_ & 16777216) != 0) {
                output.writeString(31, this.flowExposure_);
            }
            if ((this.bitField0_ & 33554432) != 0) {
                output.writeInt32(32, this.profileComplete_);
            }
            if ((this.bitField0_ & 67108864) != 0) {
                output.writeString(33, this.profileUrl_);
            }
            if ((this.bitField0_ & 134217728) != 0) {
                output.writeString(34, this.profitTips_);
            }
            if ((this.bitField0_ & 268435456) != 0) {
                output.writeString(35, this.masterLevelUrl_);
            }
            if ((this.bitField0_ & 536870912) != 0) {
                output.writeString(36, this.forcedLine_);
            }
            if ((this.bitField0_ & 1073741824) != 0) {
                output.writeInt32(37, this.zuluCopies_);
            }
            // Bit 31 is the sign bit, so the test compares against Integer.MIN_VALUE rather than a
            // positive mask.
            if ((Integer.MIN_VALUE & this.bitField0_) != 0) {
                output.writeInt32(38, this.copyZuluMastersNum_);
            }
            if ((this.bitField1_ & 1) != 0) {
                output.writeString(39, this.zuluDescriptionUrl_);
            }
            if ((this.bitField1_ & 2) != 0) {
                output.writeBool(40, this.isZuluMaster_);
            }
            // Runs after this message's own fields, so anything the superclass emits comes last.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The five always-present doubles form the fixed base. With nothing else set and an
            // empty superclass, the size is 5 × 9 = 45 bytes.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeDoubleSize(1, this.equity)
                    + CodedOutputByteBufferNano.computeDoubleSize(2, this.usedCopyAmount)
                    + CodedOutputByteBufferNano.computeDoubleSize(3, this.profit)
                    + CodedOutputByteBufferNano.computeDoubleSize(4, this.marginUsed)
                    + CodedOutputByteBufferNano.computeDoubleSize(5, this.freeEquity);
            if ((this.bitField0_ & 1) != 0) {
                // From field 16 up, the tag needs two varint bytes, so a double there would cost
                // 10 bytes rather than 9. The library computes this, so the numbers here need no
                // manual adjustment.
                size += CodedOutputByteBufferNano.computeDoubleSize(6, this.todayProfit_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(7, this.canOutEquity_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(8, this.investmentedAmount_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(9, this.dollarExchange_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(10, this.yesterdayProfit_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(11, this.hkDollarExchange_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(12, this.hkRmbExchange_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.bonusUrl_);
            }
            if ((this.bitField0_ & 256) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, this.bonusStatus_);
            }
            if ((this.bitField0_ & 512) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.appTodayProfit_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(16, this.percentage_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(17, this.copyDollars_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(18, this.copyAmount_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(19, this.rankNum_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(20, this.percentageStateType_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(21, this.percentageStatusDesc_);
            }
            if ((this.bitField0_ & 65536) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(22, this.percentageUrl_);
            }
            if ((this.bitField0_ & 131072) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(23, this.masterSettingUrl_);
            }
            if ((this.bitField0_ & 262144) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(24, this.isMaster_);
            }
            if ((this.bitField0_ & 524288) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(25, this.expertListRuleUrl_);
            }
            if ((this.bitField0_ & 1048576) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(26, this.userType_);
            }
            // Counts the nested message's tag, its length prefix and its body.
            if (this.onlineUserDetail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(27, this.onlineUserDetail);
            }
            if ((this.bitField0_ & 2097152) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(28, this.inviteRewardUrl_);
            }
            if ((this.bitField0_ & 4194304) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(29, this.inviteRewardDollar_);
            }
            if ((this.bitField0_ & 8388608) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(30, this.hasNewInvite_);
            }
            if ((this.bitField0_ & 16777216) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(31, this.flowExposure_);
            }
            if ((this.bitField0_ & 33554432) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(32, this.profileComplete_);
            }
            if ((this.bitField0_ & 67108864) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(33, this.profileUrl_);
            }
            if ((this.bitField0_ & 134217728) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(34, this.profitTips_);
            }
            if ((this.bitField0_ & 268435456) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(35, this.masterLevelUrl_);
            }
            if ((this.bitField0_ & 536870912) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(36, this.forcedLine_);
            }
            if ((this.bitField0_ & 1073741824) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(37, this.zuluCopies_);
            }
            if ((Integer.MIN_VALUE & this.bitField0_) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(38, this.copyZuluMastersNum_);
            }
            if ((this.bitField1_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(39, this.zuluDescriptionUrl_);
            }
            if ((this.bitField1_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(40, this.isZuluMaster_);
            }
            return size;
        }

        @Override
        public UserTradeBaseInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tag after tag until end of input or an end-group tag. Later occurrences of a
            // scalar field overwrite earlier ones.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the buffer is exhausted.
                    case 0:
                        return this;
                    // Each case is a wire tag, computed as (field number << 3) | wire type. For
                    // example, 9 = (1 << 3) | 1, a 64-bit double for field 1.
                    case 9:
                        this.equity = input.readDouble();
                        break;
                    case 17:
                        this.usedCopyAmount = input.readDouble();
                        break;
                    case 25:
                        this.profit = input.readDouble();
                        break;
                    case 33:
                        this.marginUsed = input.readDouble();
                        break;
                    case 41:
                        this.freeEquity = input.readDouble();
                        break;
                    case 49:
                        this.todayProfit_ = input.readDouble();
                        this.bitField0_ |= 1;
                        break;
                    case 57:
                        this.canOutEquity_ = input.readDouble();
                        this.bitField0_ |= 2;
                        break;
                    case 65:
                        this.investmentedAmount_ = input.readDouble();
                        this.bitField0_ |= 4;
                        break;
                    case 73:
                        this.dollarExchange_ = input.readDouble();
                        this.bitField0_ |= 8;
                        break;
                    case 81:
                        this.yesterdayProfit_ = input.readDouble();
                        this.bitField0_ |= 16;
                        break;
                    case 89:
                        this.hkDollarExchange_ = input.readDouble();
                        this.bitField0_ |= 32;
                        break;
                    case 97:
                        this.hkRmbExchange_ = input.readDouble();
                        this.bitField0_ |= 64;
                        break;
                    // Wire type 2 is length-delimited: 106 = (13 << 3) | 2 for the string in field
                    // 13.
                    case 106:
                        this.bonusUrl_ = input.readString();
                        this.bitField0_ |= 128;
                        break;
                    // Wire type 0 is varint: 112 = (14 << 3) | 0.
                    case 112:
                        this.bonusStatus_ = input.readInt32();
                        this.bitField0_ |= 256;
                        break;
                    case 122:
                        this.appTodayProfit_ = input.readString();
                        this.bitField0_ |= 512;
                        break;
                    case 130:
                        this.percentage_ = input.readString();
                        this.bitField0_ |= 1024;
                        break;
                    case 138:
                        this.copyDollars_ = input.readString();
                        this.bitField0_ |= 2048;
                        break;
                    case 146:
                        this.copyAmount_ = input.readString();
                        this.bitField0_ |= 4096;
                        break;
                    case 154:
                        this.rankNum_ = input.readString();
                        this.bitField0_ |= 8192;
                        break;
                    case 160:
                        this.percentageStateType_ = input.readInt32();
                        this.bitField0_ |= 16384;
                        break;
                    case 170:
                        this.percentageStatusDesc_ = input.readString();
                        this.bitField0_ |= 32768;
                        break;
                    case 178:
                        this.percentageUrl_ = input.readString();
                        this.bitField0_ |= 65536;
                        break;
                    case 186:
                        this.masterSettingUrl_ = input.readString();
                        this.bitField0_ |= 131072;
                        break;
                    case 192:
                        this.isMaster_ = input.readBool();
                        this.bitField0_ |= 262144;
                        break;
                    case 202:
                        this.expertListRuleUrl_ = input.readString();
                        this.bitField0_ |= 524288;
                        break;
                    // Tag 208 is field 26 as a varint.
                    case 208:
                        int value = input.readInt32();
                        // Only values 0–6 are accepted. Anything else is dropped without setting
                        // the presence bit, so an earlier userType_ and its bit stay as they were.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.userType_ = value;
                                this.bitField0_ |= 1048576;
                                break;
                        }
                        break;
                    // Tag 218 = (27 << 3) | 2.
                    case 218:
                        // An existing instance is reused, so a repeated field 27 merges into the
                        // earlier value instead of replacing it.
                        if (this.onlineUserDetail == null) {
                            this.onlineUserDetail = new OnlineGCUserDetail();
                        }
                        input.readMessage(this.onlineUserDetail);
                        break;
                    case 226:
                        this.inviteRewardUrl_ = input.readString();
                        this.bitField0_ |= 2097152;
                        break;
                    case 234:
                        this.inviteRewardDollar_ = input.readString();
                        this.bitField0_ |= 4194304;
                        break;
                    case 240:
                        this.hasNewInvite_ = input.readBool();
                        this.bitField0_ |= 8388608;
                        break;
                    case 250:
                        this.flowExposure_ = input.readString();
                        this.bitField0_ |= 16777216;
                        break;
                    case 256:
                        this.profileComplete_ = input.readInt32();
                        this.bitField0_ |= 33554432;
                        break;
                    case 266:
                        this.profileUrl_ = input.readString();
                        this.bitField0_ |= 67108864;
                        break;
                    case 274:
                        this.profitTips_ = input.readString();
                        this.bitField0_ |= 134217728;
                        break;
                    case 282:
                        this.masterLevelUrl_ = input.readString();
                        this.bitField0_ |= 268435456;
                        break;
                    case 290:
                        this.forcedLine_ = input.readString();
                        this.bitField0_ |= 536870912;
                        break;
                    case 296:
                        this.zuluCopies_ = input.readInt32();
                        this.bitField0_ |= 1073741824;
                        break;
                    case 304:
                        this.copyZuluMastersNum_ = input.readInt32();
                        // Sets bit 31, the presence bit for field 38.
                        this.bitField0_ |= Integer.MIN_VALUE;
                        break;
                    // Past bit 31, presence moves to bitField1_.
                    case 314:
                        this.zuluDescriptionUrl_ = input.readString();
                        this.bitField1_ |= 1;
                        break;
                    case 320:
                        this.isZuluMaster_ = input.readBool();
                        this.bitField1_ |= 2;
                        break;
                    // Unknown tags are skipped so that newer senders can add fields.
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding.
         */
        public static UserTradeBaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserTradeBaseInfo(), data);
        }

        /**
         * Reads until the stream's end or an end-group tag. A caller reading a length-delimited
         * submessage is expected to have limited the stream first.
         */
        public static UserTradeBaseInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserTradeBaseInfo().mergeFrom(input);
        }
    }

    /**
     * Request message carrying an account id, a client type and two optional nested messages. The
     * terminal info sits at field 101, well apart from the low-numbered fields.
     */
    final class UserTradeInfoRequest extends ParcelableMessageNano {
        /**
         * Volatile so that the double-checked lazy init below publishes a fully built array to
         * other threads.
         */
        private static volatile UserTradeInfoRequest[] _emptyArray;
        public static final Parcelable.Creator<UserTradeInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(UserTradeInfoRequest.class);
        public int clientType;
        public long mt4Id;
        public ProxyServiceCommon.LoginSession session;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Returns one shared zero-length array, created at most once. The lock is the library-wide
         * one, shared with the other nano messages.
         */
        public static UserTradeInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserTradeInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserTradeInfoRequest() {
            clear();
        }

        /**
         * Resets to defaults and returns this, so that calls can be chained.
         */
        public UserTradeInfoRequest clear() {
            this.mt4Id = 0;
            this.clientType = 0;
            this.session = null;
            this.terminalInfo = null;
            // -1 marks the cached size as stale, so the next size query recomputes it instead of
            // reusing an older value.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 and 2 are always written, even when zero. A negative mt4Id encodes as a
            // 10-byte varint.
            output.writeInt64(1, this.mt4Id);
            output.writeInt32(2, this.clientType);
            if (this.session != null) {
                output.writeMessage(3, this.session);
            }
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The base is the superclass size plus the always-written fields 1 and 2, with their
            // one-byte tags.
            int size = ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id)) + CodedOutputByteBufferNano.computeInt32Size(2, this.clientType));
            if (this.session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.session);
            }
            if (this.terminalInfo != null) {
                // Returning early here gives the same total as adding and falling through.
                return size + CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public UserTradeInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint.
                    case 8:
                        this.mt4Id = input.readInt64();
                        break;
                    case 16:
                        int value = input.readInt32();
                        // Only 0, 1 and 2 are accepted. Other values are read and dropped, and the
                        // previous clientType is left unchanged.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.clientType = value;
                                break;
                        }
                        break;
                    // Tag 26 = (3 << 3) | 2. Like terminal info, an existing session is merged
                    // into rather than replaced.
                    case 26:
                        if (this.session == null) {
                            this.session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(this.session);
                        break;
                    // 810 = (101 << 3) | 2. Since 810 > 127, this tag takes two bytes on the wire.
                    case 810:
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        break;
                    default:
                        // An unknown field is consumed and skipped. A false return means an
                        // end-group tag was hit, which ends the message.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static UserTradeInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserTradeInfoRequest(), data);
        }

        public static UserTradeInfoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserTradeInfoRequest().mergeFrom(input);
        }
    }

}
