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
 * Holder for the nano protobuf message classes of the forex summary call. Nested classes of an
 * interface are implicitly public and static, so they are used as
 * ForexServiceProto.ForexUserSummaryReturn and so on.
 */
public interface ForexServiceProto {

    /**
     * Response message. Presence of each scalar field is tracked by one bit in bitField0_, and
     * presence of errInfo by whether it is null. Only present fields are written, so an explicitly
     * set 0 or "" still goes on the wire.
     */
    final class ForexUserSummaryReturn extends ParcelableMessageNano {

        /**
         * Volatile so that the double-checked lazy init in emptyArray() publishes a fully built
         * array to other threads.
         */
        private static volatile ForexUserSummaryReturn[] _emptyArray;
        /**
         * Lets an Android Parcel rebuild this message. Parcelable requires a public static field
         * with exactly this name.
         */
        public static final Parcelable.Creator<ForexUserSummaryReturn> CREATOR = new ParcelableMessageNanoCreator<ForexUserSummaryReturn>(
                ForexUserSummaryReturn.class);

        /**
         * Shared zero-length array. Sharing one instance is harmless because an empty array has no
         * elements to change.
         */
        public static ForexUserSummaryReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexUserSummaryReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional ErrInfo errInfo = 1;
        public ProxyServiceCommon.ErrInfo errInfo;

        // optional int32 state = 2;
        private int state_;

        public int getState() {
            return state_;
        }

        /**
         * Sets the presence bit, so writeTo emits state even when the value is 0.
         */
        public ForexUserSummaryReturn setState(int value) {
            state_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) != 0;
        }

        public ForexUserSummaryReturn clearState() {
            state_ = 0;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        // optional string asset = 3;
        private String asset_;

        public String getAsset() {
            return asset_;
        }

        /**
         * Null is rejected here. An empty string is accepted and marks the field as present,
         * unlike clearAsset().
         */
        public ForexUserSummaryReturn setAsset(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            asset_ = value;
            bitField0_ |= 0x2;
            return this;
        }

        public boolean hasAsset() {
            return (bitField0_ & 0x2) != 0;
        }

        /**
         * Resets to "" rather than null, so getAsset() never returns null once the constructor has
         * run.
         */
        public ForexUserSummaryReturn clearAsset() {
            asset_ = "";
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        // optional string profit = 4;
        private String profit_;

        public String getProfit() {
            return profit_;
        }

        public ForexUserSummaryReturn setProfit(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            profit_ = value;
            bitField0_ |= 0x4;
            return this;
        }

        public boolean hasProfit() {
            return (bitField0_ & 0x4) != 0;
        }

        public ForexUserSummaryReturn clearProfit() {
            profit_ = "";
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        // optional string percentage = 5;
        private String percentage_;

        public String getPercentage() {
            return percentage_;
        }

        public ForexUserSummaryReturn setPercentage(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            percentage_ = value;
            bitField0_ |= 0x8;
            return this;
        }

        public boolean hasPercentage() {
            return (bitField0_ & 0x8) != 0;
        }

        public ForexUserSummaryReturn clearPercentage() {
            percentage_ = "";
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        // optional string copydollars = 6;
        private String copydollars_;

        public String getCopydollars() {
            return copydollars_;
        }

        public ForexUserSummaryReturn setCopydollars(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            copydollars_ = value;
            bitField0_ |= 0x10;
            return this;
        }

        public boolean hasCopydollars() {
            return (bitField0_ & 0x10) != 0;
        }

        public ForexUserSummaryReturn clearCopydollars() {
            copydollars_ = "";
            bitField0_ = (bitField0_ & ~0x10);
            return this;
        }

        // optional string copyusers = 7;
        private String copyusers_;

        public String getCopyusers() {
            return copyusers_;
        }

        public ForexUserSummaryReturn setCopyusers(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            copyusers_ = value;
            bitField0_ |= 0x20;
            return this;
        }

        public boolean hasCopyusers() {
            return (bitField0_ & 0x20) != 0;
        }

        public ForexUserSummaryReturn clearCopyusers() {
            copyusers_ = "";
            bitField0_ = (bitField0_ & ~0x20);
            return this;
        }

        // optional string masterSettingUrl = 8;
        private String masterSettingUrl_;

        public String getMasterSettingUrl() {
            return masterSettingUrl_;
        }

        public ForexUserSummaryReturn setMasterSettingUrl(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            masterSettingUrl_ = value;
            bitField0_ |= 0x40;
            return this;
        }

        public boolean hasMasterSettingUrl() {
            return (bitField0_ & 0x40) != 0;
        }

        public ForexUserSummaryReturn clearMasterSettingUrl() {
            masterSettingUrl_ = "";
            bitField0_ = (bitField0_ & ~0x40);
            return this;
        }

        // optional string bonusUrl = 9;
        private String bonusUrl_;

        public String getBonusUrl() {
            return bonusUrl_;
        }

        public ForexUserSummaryReturn setBonusUrl(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            bonusUrl_ = value;
            bitField0_ |= 0x80;
            return this;
        }

        public boolean hasBonusUrl() {
            return (bitField0_ & 0x80) != 0;
        }

        public ForexUserSummaryReturn clearBonusUrl() {
            bonusUrl_ = "";
            bitField0_ = (bitField0_ & ~0x80);
            return this;
        }

        // optional string inoutMoneyUrl = 10;
        private String inoutMoneyUrl_;

        public String getInoutMoneyUrl() {
            return inoutMoneyUrl_;
        }

        public ForexUserSummaryReturn setInoutMoneyUrl(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            inoutMoneyUrl_ = value;
            bitField0_ |= 0x100;
            return this;
        }

        public boolean hasInoutMoneyUrl() {
            return (bitField0_ & 0x100) != 0;
        }

        public ForexUserSummaryReturn clearInoutMoneyUrl() {
            inoutMoneyUrl_ = "";
            bitField0_ = (bitField0_ & ~0x100);
            return this;
        }

        // optional string createAccountUrl = 11;
        private String createAccountUrl_;

        public String getCreateAccountUrl() {
            return createAccountUrl_;
        }

        public ForexUserSummaryReturn setCreateAccountUrl(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            createAccountUrl_ = value;
            bitField0_ |= 0x200;
            return this;
        }

        public boolean hasCreateAccountUrl() {
            return (bitField0_ & 0x200) != 0;
        }

        public ForexUserSummaryReturn clearCreateAccountUrl() {
            createAccountUrl_ = "";
            bitField0_ = (bitField0_ & ~0x200);
            return this;
        }

        // optional string todayProfit = 12;
        private String todayProfit_;

        public String getTodayProfit() {
            return todayProfit_;
        }

        public ForexUserSummaryReturn setTodayProfit(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            todayProfit_ = value;
            bitField0_ |= 0x400;
            return this;
        }

        public boolean hasTodayProfit() {
            return (bitField0_ & 0x400) != 0;
        }

        public ForexUserSummaryReturn clearTodayProfit() {
            todayProfit_ = "";
            bitField0_ = (bitField0_ & ~0x400);
            return this;
        }

        // optional string unloginTitle = 13;
        private String unloginTitle_;

        public String getUnloginTitle() {
            return unloginTitle_;
        }

        public ForexUserSummaryReturn setUnloginTitle(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            unloginTitle_ = value;
            bitField0_ |= 0x800;
            return this;
        }

        public boolean hasUnloginTitle() {
            return (bitField0_ & 0x800) != 0;
        }

        public ForexUserSummaryReturn clearUnloginTitle() {
            unloginTitle_ = "";
            bitField0_ = (bitField0_ & ~0x800);
            return this;
        }

        // optional string unloginTips = 14;
        private String unloginTips_;

        public String getUnloginTips() {
            return unloginTips_;
        }

        public ForexUserSummaryReturn setUnloginTips(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            unloginTips_ = value;
            bitField0_ |= 0x1000;
            return this;
        }

        public boolean hasUnloginTips() {
            return (bitField0_ & 0x1000) != 0;
        }

        public ForexUserSummaryReturn clearUnloginTips() {
            unloginTips_ = "";
            bitField0_ = (bitField0_ & ~0x1000);
            return this;
        }

        // optional string unloginMore = 15;
        private String unloginMore_;

        public String getUnloginMore() {
            return unloginMore_;
        }

        public ForexUserSummaryReturn setUnloginMore(String value) {
            if( value == null) {
              throw new NullPointerException();
            }
            unloginMore_ = value;
            bitField0_ |= 0x2000;
            return this;
        }

        public boolean hasUnloginMore() {
            return (bitField0_ & 0x2000) != 0;
        }

        public ForexUserSummaryReturn clearUnloginMore() {
            unloginMore_ = "";
            bitField0_ = (bitField0_ & ~0x2000);
            return this;
        }

        /**
         * Presence bits: field number n (2..15) uses bit 1 << (n - 2). For example, state (2) uses
         * 0x1, asset (3) uses 0x2 and unloginMore (15) uses 0x2000. Adding a field needs the next
         * free bit here, in writeTo, in computeSerializedSize and in mergeFrom.
         */
        private int bitField0_;

        /**
         * Calls clear() so the defaults are defined in one place only.
         */
        public ForexUserSummaryReturn() {
            clear();
        }

        /**
         * Resets every field and presence bit. Setting cachedSize to -1 marks the serialized size
         * as unknown, so it is recomputed on the next request instead of reusing a stale value.
         */
        public ForexUserSummaryReturn clear() {
            bitField0_ = 0;
            errInfo = null;
            state_ = 0;
            asset_ = "";
            profit_ = "";
            percentage_ = "";
            copydollars_ = "";
            copyusers_ = "";
            masterSettingUrl_ = "";
            bonusUrl_ = "";
            inoutMoneyUrl_ = "";
            createAccountUrl_ = "";
            todayProfit_ = "";
            unloginTitle_ = "";
            unloginTips_ = "";
            unloginMore_ = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field number. Each condition must match the one in
         * computeSerializedSize, or the length prefix written for this message by an enclosing
         * writer will not match its bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.errInfo != null) {
                output.writeMessage(1, this.errInfo);
            }
            if ((bitField0_ & 0x1) != 0) {
                // A negative int32 is written as a 10-byte varint, and computeInt32Size counts it
                // the same way.
                output.writeInt32(2, this.state_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(3, this.asset_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(4, this.profit_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(5, this.percentage_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeString(6, this.copydollars_);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeString(7, this.copyusers_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeString(8, this.masterSettingUrl_);
            }
            if ((bitField0_ & 0x80) != 0) {
                output.writeString(9, this.bonusUrl_);
            }
            if ((bitField0_ & 0x100) != 0) {
                output.writeString(10, this.inoutMoneyUrl_);
            }
            if ((bitField0_ & 0x200) != 0) {
                output.writeString(11, this.createAccountUrl_);
            }
            if ((bitField0_ & 0x400) != 0) {
                output.writeString(12, this.todayProfit_);
            }
            if ((bitField0_ & 0x800) != 0) {
                output.writeString(13, this.unloginTitle_);
            }
            if ((bitField0_ & 0x1000) != 0) {
                output.writeString(14, this.unloginTips_);
            }
            if ((bitField0_ & 0x2000) != 0) {
                output.writeString(15, this.unloginMore_);
            }
            // Lets the base class add whatever it serializes after the known fields.
            super.writeTo(output);
        }

        /**
         * Must count exactly the fields that writeTo emits. The result becomes the length prefix
         * when this message is nested, for example in writeMessage.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.errInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.errInfo);
            }
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.state_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.asset_);
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.profit_);
            }
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.percentage_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.copydollars_);
            }
            if ((bitField0_ & 0x20) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.copyusers_);
            }
            if ((bitField0_ & 0x40) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.masterSettingUrl_);
            }
            if ((bitField0_ & 0x80) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, this.bonusUrl_);
            }
            if ((bitField0_ & 0x100) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(10, this.inoutMoneyUrl_);
            }
            if ((bitField0_ & 0x200) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(11, this.createAccountUrl_);
            }
            if ((bitField0_ & 0x400) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(12, this.todayProfit_);
            }
            if ((bitField0_ & 0x800) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(13, this.unloginTitle_);
            }
            if ((bitField0_ & 0x1000) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(14, this.unloginTips_);
            }
            if ((bitField0_ & 0x2000) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(15, this.unloginMore_);
            }
            return size;
        }

        /**
         * Reads tags until the end of input. A tag is (field number << 3) | wire type. Values
         * already set are kept unless the input overwrites them.
         */
        @Override
        public ForexUserSummaryReturn mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // Skips fields this class does not know. parseUnknownField returns false on an
                    // end-group tag, which ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2, a length-delimited message. An existing errInfo is merged
                    // into rather than replaced, so repeated occurrences combine their sub-fields.
                    case 10: {
                        if (this.errInfo == null) {
                            this.errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(this.errInfo);
                        break;
                    }
                    // 16 = (2 << 3) | 0, a varint. A later occurrence overwrites an earlier one.
                    case 16: {
                        this.state_ = input.readInt32();
                        bitField0_ |= 0x1;
                        break;
                    }
                    // 26 = (3 << 3) | 2. The string fields that follow step by 8 per field number,
                    // up to 122 = (15 << 3) | 2.
                    case 26: {
                        this.asset_ = input.readString();
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 34: {
                        this.profit_ = input.readString();
                        bitField0_ |= 0x4;
                        break;
                    }
                    case 42: {
                        this.percentage_ = input.readString();
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 50: {
                        this.copydollars_ = input.readString();
                        bitField0_ |= 0x10;
                        break;
                    }
                    case 58: {
                        this.copyusers_ = input.readString();
                        bitField0_ |= 0x20;
                        break;
                    }
                    case 66: {
                        this.masterSettingUrl_ = input.readString();
                        bitField0_ |= 0x40;
                        break;
                    }
                    case 74: {
                        this.bonusUrl_ = input.readString();
                        bitField0_ |= 0x80;
                        break;
                    }
                    case 82: {
                        this.inoutMoneyUrl_ = input.readString();
                        bitField0_ |= 0x100;
                        break;
                    }
                    case 90: {
                        this.createAccountUrl_ = input.readString();
                        bitField0_ |= 0x200;
                        break;
                    }
                    case 98: {
                        this.todayProfit_ = input.readString();
                        bitField0_ |= 0x400;
                        break;
                    }
                    case 106: {
                        this.unloginTitle_ = input.readString();
                        bitField0_ |= 0x800;
                        break;
                    }
                    case 114: {
                        this.unloginTips_ = input.readString();
                        bitField0_ |= 0x1000;
                        break;
                    }
                    case 122: {
                        this.unloginMore_ = input.readString();
                        bitField0_ |= 0x2000;
                        break;
                    }
                }
            }
        }

        /**
         * The whole array must hold one message. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static ForexUserSummaryReturn parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexUserSummaryReturn(), input);
        }

        /**
         * Reads until the input ends or an end-group tag is met.
         */
        public static ForexUserSummaryReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexUserSummaryReturn().mergeFrom(input);
        }
    }

    /**
     * Request message. session and terminalInfo are present when non-null. mt4Id and clientType
     * use presence bits 0x1 and 0x2.
     */
    final class ForexUserSummaryRequest extends ParcelableMessageNano {

        private static volatile ForexUserSummaryRequest[] _emptyArray;
        public static final Parcelable.Creator<ForexUserSummaryRequest> CREATOR = new ParcelableMessageNanoCreator<ForexUserSummaryRequest>(
                ForexUserSummaryRequest.class);

        public static ForexUserSummaryRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexUserSummaryRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional LoginSession session = 1;
        public ProxyServiceCommon.LoginSession session;

        // optional int64 mt4Id = 2;
        private long mt4Id_;

        public long getMt4Id() {
            return mt4Id_;
        }

        /**
         * Sets the presence bit, so an id of 0 is still sent.
         */
        public ForexUserSummaryRequest setMt4Id(long value) {
            mt4Id_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 0x1) != 0;
        }

        public ForexUserSummaryRequest clearMt4Id() {
            mt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        // optional enum clientType = 3;
        private int clientType_;

        public int getClientType() {
            return clientType_;
        }

        /**
         * Stores the value as given. Only mergeFrom limits clientType to 0..2.
         */
        public ForexUserSummaryRequest setClientType(int value) {
            clientType_ = value;
            bitField0_ |= 0x2;
            return this;
        }

        public boolean hasClientType() {
            return (bitField0_ & 0x2) != 0;
        }

        public ForexUserSummaryRequest clearClientType() {
            clientType_ = 0;
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        // optional TerminalInfo terminalInfo = 101;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        private int bitField0_;

        /**
         * Calls clear() so the defaults are defined in one place only.
         */
        public ForexUserSummaryRequest() {
            clear();
        }

        /**
         * Resets all fields. Setting cachedSize to -1 forces the size to be recomputed.
         */
        public ForexUserSummaryRequest clear() {
            bitField0_ = 0;
            session = null;
            mt4Id_ = 0L;
            clientType_ = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field number, so terminalInfo (101) comes last. Each
         * condition must match computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.session != null) {
                output.writeMessage(1, this.session);
            }
            if ((bitField0_ & 0x1) != 0) {
                // Written as a varint of up to 10 bytes. Negative ids always take 10.
                output.writeInt64(2, this.mt4Id_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(3, this.clientType_);
            }
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        /**
         * Must count exactly what writeTo emits, including the two-byte tag of field 101.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.session != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.session);
            }
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, this.mt4Id_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.clientType_);
            }
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        /**
         * Same loop as in the response message. An existing session or terminalInfo is merged into
         * rather than replaced.
         */
        @Override
        public ForexUserSummaryRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // 10 = (1 << 3) | 2, a length-delimited message.
                    case 10: {
                        if (this.session == null) {
                            this.session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(this.session);
                        break;
                    }
                    // 16 = (2 << 3) | 0, a varint int64.
                    case 16: {
                        this.mt4Id_ = input.readInt64();
                        bitField0_ |= 0x1;
                        break;
                    }
                    // 24 = (3 << 3) | 0. A value outside 0..2 leaves both the previous clientType
                    // and its presence bit unchanged.
                    case 24: {
                        int value = input.readInt32();
                        // unknown client types are ignored
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.clientType_ = value;
                                bitField0_ |= 0x2;
                                break;
                        }
                        break;
                    }
                    // 810 = (101 << 3) | 2 = 808 + 2. Because it is above 127, this tag takes two
                    // varint bytes on the wire.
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
         * The whole array must hold one message. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static ForexUserSummaryRequest parseFrom(byte[] input)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexUserSummaryRequest(), input);
        }

        /**
         * Reads until the input ends or an end-group tag is met.
         */
        public static ForexUserSummaryRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexUserSummaryRequest().mergeFrom(input);
        }
    }

}
