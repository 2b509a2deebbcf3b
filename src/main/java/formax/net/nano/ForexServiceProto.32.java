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
     * Message with fields 1 to 18 and 101. Fields 10, 11, 14, 15 and 16 track presence in
     * bitField0_; sub-messages are written when non-null, and the remaining scalars are always
     * written.
     */
    final class CopyPersonInfo extends ParcelableMessageNano {
        public ProxyServiceCommon.LoginSession loginSession;
        public long login;
        public int clientType;
        public long oriUid;
        public long orilogin;
        public int oriClientType;
        public int copyMode;
        public double copyDollars;
        public double fixLotSize;
        private boolean operateOnSsb_;
        public boolean getOperateOnSsb() {
            return operateOnSsb_;
        }
        public CopyPersonInfo setOperateOnSsb(boolean value) {
            operateOnSsb_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasOperateOnSsb() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        public CopyPersonInfo clearOperateOnSsb() {
            operateOnSsb_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        private long masterUid_;
        public long getMasterUid() {
            return masterUid_;
        }
        public CopyPersonInfo setMasterUid(long value) {
            masterUid_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasMasterUid() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        public CopyPersonInfo clearMasterUid() {
            masterUid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public SCopySummary scopySummary;
        public SCopyProjectInfo scopyProject;
        private int copyStatus_;
        public int getCopyStatus() {
            return copyStatus_;
        }
        public CopyPersonInfo setCopyStatus(int value) {
            copyStatus_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasCopyStatus() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        public CopyPersonInfo clearCopyStatus() {
            copyStatus_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        private double currentCopyDollars_;
        public double getCurrentCopyDollars() {
            return currentCopyDollars_;
        }
        public CopyPersonInfo setCurrentCopyDollars(double value) {
            currentCopyDollars_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }
        public boolean hasCurrentCopyDollars() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        public CopyPersonInfo clearCurrentCopyDollars() {
            currentCopyDollars_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        private int masterType_;
        public int getMasterType() {
            return masterType_;
        }
        public CopyPersonInfo setMasterType(int value) {
            masterType_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }
        public boolean hasMasterType() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        public CopyPersonInfo clearMasterType() {
            masterType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }
        public long[] couponIds;
        public ForexCoupon[] availableConpons;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        // Presence bits for the optional fields above
        private int bitField0_;

        /**
         * Lazy init with a double check under the shared nano lock. The volatile field makes the
         * single shared zero-length array visible to other threads once it is built.
         */
        public static CopyPersonInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CopyPersonInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CopyPersonInfo[] _emptyArray;

        public CopyPersonInfo() {
            clear();
        }

        public CopyPersonInfo clear() {
            // Zeroing bitField0_ resets every hasX() to false in one step.
            bitField0_ = 0;
            loginSession = null;
            login = 0L;
            clientType = 0;
            oriUid = 0L;
            orilogin = 0L;
            oriClientType = 0;
            copyMode = 0;
            copyDollars = 0D;
            fixLotSize = 0D;
            operateOnSsb_ = false;
            masterUid_ = 0L;
            scopySummary = null;
            scopyProject = null;
            copyStatus_ = 0;
            currentCopyDollars_ = 0D;
            masterType_ = 0;
            couponIds = WireFormatNano.EMPTY_LONG_ARRAY;
            availableConpons = ForexCoupon.emptyArray();
            terminalInfo = null;
            // A value of -1 marks the cached serialized size as stale, so it is recomputed the
            // next time it is needed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.loginSession != null) {
                output.writeMessage(1, this.loginSession);
            }
            // Plain scalars are written unconditionally, zero included, so they cost bytes on
            // every write. Only the fields backed by bitField0_ are conditional.
            output.writeInt64(2, this.login);
            output.writeInt32(3, this.clientType);
            output.writeInt64(4, this.oriUid);
            output.writeInt64(5, this.orilogin);
            output.writeInt32(6, this.oriClientType);
            output.writeInt32(7, this.copyMode);
            output.writeDouble(8, this.copyDollars);
            output.writeDouble(9, this.fixLotSize);
            // An optional field goes out only when its bit is set. A field set to 0 or false
            // through its setter is still sent, while a cleared one is not.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(10, this.operateOnSsb_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(11, this.masterUid_);
            }
            if (this.scopySummary != null) {
                output.writeMessage(12, this.scopySummary);
            }
            if (this.scopyProject != null) {
                output.writeMessage(13, this.scopyProject);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(14, this.copyStatus_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeDouble(15, this.currentCopyDollars_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(16, this.masterType_);
            }
            // The ids are written unpacked, one tag 136 per id, even though mergeFrom also accepts
            // the packed form.
            if (this.couponIds != null && this.couponIds.length > 0) {
                for (int i = 0; i < this.couponIds.length; i++) {
                    output.writeInt64(17, this.couponIds[i]);
                }
            }
            if (this.availableConpons != null && this.availableConpons.length > 0) {
                for (int i = 0; i < this.availableConpons.length; i++) {
                    ForexCoupon element = this.availableConpons[i];
                    // Null slots are skipped. computeSerializedSize skips them as well, so the two
                    // stay in step.
                    if (element != null) {
                        output.writeMessage(18, element);
                    }
                }
            }
            if (this.terminalInfo != null) {
                // Field 101 is written last, which keeps the fields in ascending number order.
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.loginSession != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.loginSession);
            }
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, this.login);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, this.clientType);
            size += CodedOutputByteBufferNano
                    .computeInt64Size(4, this.oriUid);
            size += CodedOutputByteBufferNano
                    .computeInt64Size(5, this.orilogin);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, this.oriClientType);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(7, this.copyMode);
            size += CodedOutputByteBufferNano
                    .computeDoubleSize(8, this.copyDollars);
            size += CodedOutputByteBufferNano
                    .computeDoubleSize(9, this.fixLotSize);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(10, this.operateOnSsb_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(11, this.masterUid_);
            }
            if (this.scopySummary != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(12, this.scopySummary);
            }
            if (this.scopyProject != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(13, this.scopyProject);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(14, this.copyStatus_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(15, this.currentCopyDollars_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(16, this.masterType_);
            }
            if (this.couponIds != null && this.couponIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.couponIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(this.couponIds[i]);
                }
                size += dataSize;
                // two-byte tag per element for field 17
                size += 2 * this.couponIds.length;
            }
            if (this.availableConpons != null && this.availableConpons.length > 0) {
                for (int i = 0; i < this.availableConpons.length; i++) {
                    ForexCoupon element = this.availableConpons[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(18, element);
                    }
                }
            }
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        /**
         * This merges rather than replaces: scalars are overwritten, sub-messages are merged and
         * repeated fields are appended. Reading stops at tag 0, which marks the end of input.
         */
        @Override
        public CopyPersonInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each case is a wire tag, which is the field number shifted left three bits plus
                // the wire type. For example, 10 is field 1 length-delimited, 65 is field 8 as a
                // fixed 64-bit double, and 810 is field 101 length-delimited (101 * 8 + 2).
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped. parseUnknownField returns false at an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // If field 1 appears more than once, each occurrence is merged into the
                        // existing instance instead of replacing it.
                        if (this.loginSession == null) {
                            this.loginSession = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(this.loginSession);
                        break;
                    }
                    case 16: {
                        this.login = input.readInt64();
                        break;
                    }
                    case 24: {
                        int value = input.readInt32();
                        // Values other than 0, 1 or 2 are dropped, and clientType keeps its
                        // earlier value instead of the parse failing.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.clientType = value;
                                break;
                        }
                        break;
                    }
                    case 32: {
                        this.oriUid = input.readInt64();
                        break;
                    }
                    case 40: {
                        this.orilogin = input.readInt64();
                        break;
                    }
                    case 48: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.oriClientType = value;
                                break;
                        }
                        break;
                    }
                    case 56: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                this.copyMode = value;
                                break;
                        }
                        break;
                    }
                    case 65: {
                        this.copyDollars = input.readDouble();
                        break;
                    }
                    case 73: {
                        this.fixLotSize = input.readDouble();
                        break;
                    }
                    case 80: {
                        this.operateOnSsb_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 88: {
                        this.masterUid_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 98: {
                        if (this.scopySummary == null) {
                            this.scopySummary = new SCopySummary();
                        }
                        input.readMessage(this.scopySummary);
                        break;
                    }
                    case 106: {
                        if (this.scopyProject == null) {
                            this.scopyProject = new SCopyProjectInfo();
                        }
                        input.readMessage(this.scopyProject);
                        break;
                    }
                    // Unlike masterType, copyStatus takes any int and always marks itself present.
                    case 112: {
                        this.copyStatus_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 121: {
                        this.currentCopyDollars_ = input.readDouble();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // Tag 128 is field 16 varint. A value outside 0 to 6 is ignored and the
                    // presence bit is left as it was, so hasMasterType() only ever reports
                    // accepted values.
                    case 128: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.masterType_ = value;
                                bitField0_ |= 0x00000010;
                                break;
                        }
                        break;
                    }
                    // Tag 136 is field 17 unpacked. getRepeatedFieldArrayLength counts this run of
                    // consecutive 136 tags and rewinds, so the array is grown once and the new ids
                    // are appended after any already held.
                    case 136: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 136);
                        int i = this.couponIds == null ? 0 : this.couponIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.couponIds, 0, newArray, 0, i);
                        }
                        // Each pass reads one value and then consumes the next tag, which the
                        // count guarantees is another 136. The last value is read without that, so
                        // the outer readTag sees whatever follows the run.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        this.couponIds = newArray;
                        break;
                    }
                    // Tag 138 is field 17 length-delimited (17 * 8 + 2). Both this case and tag
                    // 136 are kept so the ids can arrive either packed or one per tag.
                    case 138: {
                        // packed encoding of field 17
                        int length = input.readRawVarint32();
                        // The first pass over the bytes only counts varints so the array can be
                        // sized exactly. rewindToPosition then returns to the start for the real
                        // read.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.couponIds == null ? 0 : this.couponIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.couponIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readInt64();
                        }
                        this.couponIds = newArray;
                        // Restores the enclosing limit. Without it the limit would stay at the end
                        // of the packed data, so the following readTag would see no more input and
                        // parsing would stop early.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 146 is field 18. A run of coupons is appended in one allocation, the
                    // same way as field 17.
                    case 146: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 146);
                        int i = this.availableConpons == null ? 0 : this.availableConpons.length;
                        ForexCoupon[] newArray = new ForexCoupon[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.availableConpons, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new ForexCoupon();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ForexCoupon();
                        input.readMessage(newArray[i]);
                        this.availableConpons = newArray;
                        break;
                    }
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

        public static CopyPersonInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a whole byte array into a new instance. Malformed bytes raise
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new CopyPersonInfo(), data);
        }

        public static CopyPersonInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CopyPersonInfo().mergeFrom(input);
        }

        /**
         * Lets Android rebuild this message from a Parcel.
         */
        public static final Parcelable.Creator<CopyPersonInfo> CREATOR
                = new ParcelableMessageNanoCreator<CopyPersonInfo>(
                CopyPersonInfo.class);
    }
    /**
     * All three fields are written on every serialization, and bonusType defaults to 1.
     */
    final class BonusItem extends ParcelableMessageNano {
        public long bonusId;
        public int amount;
        public int bonusType;

        public static BonusItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BonusItem[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile BonusItem[] _emptyArray;

        public BonusItem() {
            clear();
        }

        public BonusItem clear() {
            bonusId = 0L;
            amount = 0;
            // The default is 1, not 0. A newly built item therefore carries bonusType 1, and
            // writeTo emits it even if it was never set.
            bonusType = 1;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt64(1, this.bonusId);
            output.writeInt32(2, this.amount);
            output.writeInt32(3, this.bonusType);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, this.bonusId);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, this.amount);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, this.bonusType);
            return size;
        }

        @Override
        public BonusItem mergeFrom(
                CodedInputByteBufferNano input)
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
                    case 8: {
                        this.bonusId = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.amount = input.readInt32();
                        break;
                    }
                    case 24: {
                        int value = input.readInt32();
                        // Only 1 to 7 are accepted, so 0 never reaches bonusType from the wire.
                        // That matches the default of 1 set in clear().
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                this.bonusType = value;
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public static BonusItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BonusItem(), data);
        }

        public static BonusItem parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new BonusItem().mergeFrom(input);
        }

        public static final Parcelable.Creator<BonusItem> CREATOR
                = new ParcelableMessageNanoCreator<BonusItem>(
                BonusItem.class);
    }
    /**
     * errInfo is written only when non-null, while timeStamp and hasMore are always written.
     * Orders are appended on merge.
     */
    final class HistoryOrderReturn extends ParcelableMessageNano {
        public ProxyServiceCommon.ErrInfo errInfo;
        public long timeStamp;
        public OrderInfo[] allHisOrders;
        public boolean hasMore;

        public static HistoryOrderReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryOrderReturn[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile HistoryOrderReturn[] _emptyArray;

        public HistoryOrderReturn() {
            clear();
        }

        public HistoryOrderReturn clear() {
            errInfo = null;
            timeStamp = 0L;
            allHisOrders = OrderInfo.emptyArray();
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.errInfo != null) {
                output.writeMessage(1, this.errInfo);
            }
            output.writeInt64(2, this.timeStamp);
            if (this.allHisOrders != null && this.allHisOrders.length > 0) {
                for (int i = 0; i < this.allHisOrders.length; i++) {
                    OrderInfo element = this.allHisOrders[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // hasMore is always written, false included.
            output.writeBool(4, this.hasMore);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.errInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.errInfo);
            }
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, this.timeStamp);
            if (this.allHisOrders != null && this.allHisOrders.length > 0) {
                for (int i = 0; i < this.allHisOrders.length; i++) {
                    OrderInfo element = this.allHisOrders[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano
                    .computeBoolSize(4, this.hasMore);
            return size;
        }

        @Override
        public HistoryOrderReturn mergeFrom(
                CodedInputByteBufferNano input)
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
                    case 10: {
                        if (this.errInfo == null) {
                            this.errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(this.errInfo);
                        break;
                    }
                    case 16: {
                        this.timeStamp = input.readInt64();
                        break;
                    }
                    // Tag 26 is field 3. A run of orders is appended to any already held, so
                    // merging two encoded pages yields both lists.
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = this.allHisOrders == null ? 0 : this.allHisOrders.length;
                        OrderInfo[] newArray = new OrderInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.allHisOrders, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new OrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new OrderInfo();
                        input.readMessage(newArray[i]);
                        this.allHisOrders = newArray;
                        break;
                    }
                    case 32: {
                        this.hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static HistoryOrderReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryOrderReturn(), data);
        }

        public static HistoryOrderReturn parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new HistoryOrderReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<HistoryOrderReturn> CREATOR
                = new ParcelableMessageNanoCreator<HistoryOrderReturn>(
                HistoryOrderReturn.class);
    }
}
