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
 * Holds the message classes for this service; classes nested in an interface are implicitly public
 * and static, so each is used as ForexServiceProto.UserInfoReq and so on.
 */
public interface ForexServiceProto {

    final class UserInfoReq extends ParcelableMessageNano {

        /**
         * Rebuilds instances of this class from a Parcel; the class passed must be the enclosing
         * one.
         */
        public static final Creator<UserInfoReq> CREATOR = new ParcelableMessageNanoCreator<>(UserInfoReq.class);

        /**
         * volatile is required for the double-checked locking in emptyArray to publish the array
         * correctly to other threads.
         */
        private static volatile UserInfoReq[] _emptyArray;

        /**
         * Returns one shared zero-length array, created lazily under the library-wide lock; having
         * no elements, it can be handed to every caller.
         */
        public static UserInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bit 0x1 records whether period was set.
         */
        private int bitField0_;

        // optional int64 loginId = 1;
        public long loginId;

        // optional int32 periodType = 2; accepted values 0..4
        public int periodType;

        // optional int32 clientType = 3; accepted values 0..2
        public int clientType;

        // optional string transactionId = 4;
        public String transactionId;

        // optional int32 period = 5;
        private int period_;

        public int getPeriod() {
            return period_;
        }

        public UserInfoReq setPeriod(int value) {
            period_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasPeriod() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public UserInfoReq clearPeriod() {
            period_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // optional .TerminalInfo terminalInfo = 101;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Starting from clear() makes a new instance identical to a cleared one, including
         * cachedSize = -1.
         */
        public UserInfoReq() {
            clear();
        }

        public UserInfoReq clear() {
            bitField0_ = 0;
            loginId = 0L;
            periodType = 0;
            clientType = 0;
            // Empty string rather than null, because field 4 is written unconditionally.
            transactionId = "";
            period_ = 0;
            terminalInfo = null;
            // -1 marks the cached serialized size as stale. The setters do not reset it, so after
            // a mutation the size has to be recomputed rather than read from the cache.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // These four fields have no has-bit and are written unconditionally, so zeros and an
            // empty transactionId still appear on the wire; loginId 0 costs two bytes (tag 8, then
            // varint 0). transactionId must stay non-null for this, which clear() ensures.
            output.writeInt64(1, this.loginId);
            output.writeInt32(2, this.periodType);
            output.writeInt32(3, this.clientType);
            output.writeString(4, this.transactionId);
            // Only period is tracked by a has-bit, so setPeriod(0) is written while a cleared
            // period is omitted.
            if (hasPeriod()) {
                output.writeInt32(5, this.period_);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            // Output from the base class follows the declared fields, and computeSerializedSize
            // starts from the base size, so both stay in step.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo field for field and with the same conditions; a field written
            // but not counted here makes the reported size disagree with the bytes produced.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.loginId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.periodType);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.clientType);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.transactionId);
            if (hasPeriod()) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.period_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public UserInfoReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the input ends. For scalar fields a later occurrence overwrites an
            // earlier one.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted, which ends this message.
                    case 0:
                        return this;
                    // Listing default first does not change which case matches. Unrecognised
                    // fields are skipped; a false result means an end-group tag, which also ends
                    // this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }

                    // Tag 8 is field 1 as a varint (1 × 8 + 0).
                    case 8: {
                        this.loginId = input.readInt64();
                        break;
                    }

                    // Tag 16 is field 2 as a varint (2 × 8 + 0). Values outside 0..4 are read and
                    // discarded; periodType keeps what it held before, so an unknown value such as
                    // 7 does not reset it to 0.
                    case 16: {
                        final int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.periodType = value;
                                break;
                        }
                        break;
                    }

                    // Tag 24 is field 3 as a varint. Only 0..2 are stored; any other value is
                    // dropped and clientType stays unchanged.
                    case 24: {
                        final int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.clientType = value;
                                break;
                        }
                        break;
                    }

                    // Tag 34 is field 4 with wire type 2 (4 × 8 + 2).
                    case 34: {
                        this.transactionId = input.readString();
                        break;
                    }

                    // Tag 40 is field 5 as a varint. Setting the bit here means a parsed 0 is
                    // written again on re-serialisation.
                    case 40: {
                        this.period_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }

                    // Tag 810 is field 101 with wire type 2 (101 × 8 + 2 = 810). A repeated
                    // occurrence merges into the existing terminalInfo instead of replacing it, so
                    // sub-fields missing from the later copy keep their earlier values.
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

        /**
         * Parses into a fresh instance; malformed bytes raise InvalidProtocolBufferNanoException.
         */
        public static UserInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserInfoReq(), data);
        }

        public static UserInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Consumes tags until the input ends or an end-group tag appears.
            return new UserInfoReq().mergeFrom(input);
        }
    }

    /**
     * Every field is optional with its own has-bit, so only fields set by a setter or by parsing
     * are written.
     */
    final class ForexMasterShareInfo extends ParcelableMessageNano {

        public static final Parcelable.Creator<ForexMasterShareInfo> CREATOR = new ParcelableMessageNanoCreator<>(ForexMasterShareInfo.class);

        private static volatile ForexMasterShareInfo[] _emptyArray;

        public static ForexMasterShareInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterShareInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * One bit per field: field n uses bit 1 << (n − 1), from 0x1 for shareUrl to 0x100 for
         * inviteRewardUrl; shareTitle, field 8, is 0x80.
         */
        private int bitField0_;

        // optional string shareUrl = 1;
        private String shareUrl_;

        public String getShareUrl() {
            return shareUrl_;
        }

        /**
         * Null is rejected, so a set has-bit always goes with a non-null string.
         */
        public ForexMasterShareInfo setShareUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareUrl_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasShareUrl() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Resets to "" and clears the bit, so writeTo omits field 1 again.
         */
        public ForexMasterShareInfo clearShareUrl() {
            shareUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // optional string shareBtnTxt = 2;
        private String shareBtnTxt_;

        public String getShareBtnTxt() {
            return shareBtnTxt_;
        }

        public ForexMasterShareInfo setShareBtnTxt(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareBtnTxt_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasShareBtnTxt() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ForexMasterShareInfo clearShareBtnTxt() {
            shareBtnTxt_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        // optional string shareTips = 3;
        private String shareTips_;

        public String getShareTips() {
            return shareTips_;
        }

        public ForexMasterShareInfo setShareTips(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareTips_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasShareTips() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ForexMasterShareInfo clearShareTips() {
            shareTips_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        // optional string shareContent = 4;
        private String shareContent_;

        public String getShareContent() {
            return shareContent_;
        }

        public ForexMasterShareInfo setShareContent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareContent_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasShareContent() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ForexMasterShareInfo clearShareContent() {
            shareContent_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        // optional string shareImageUrl = 5;
        private String shareImageUrl_;

        public String getShareImageUrl() {
            return shareImageUrl_;
        }

        public ForexMasterShareInfo setShareImageUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareImageUrl_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasShareImageUrl() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public ForexMasterShareInfo clearShareImageUrl() {
            shareImageUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        // optional string openAccountUrl = 6;
        private String openAccountUrl_;

        public String getOpenAccountUrl() {
            return openAccountUrl_;
        }

        public ForexMasterShareInfo setOpenAccountUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            openAccountUrl_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasOpenAccountUrl() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public ForexMasterShareInfo clearOpenAccountUrl() {
            openAccountUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        // optional string shareIconUrl = 7;
        private String shareIconUrl_;

        public String getShareIconUrl() {
            return shareIconUrl_;
        }

        public ForexMasterShareInfo setShareIconUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareIconUrl_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasShareIconUrl() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public ForexMasterShareInfo clearShareIconUrl() {
            shareIconUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        // optional string shareTitle = 8;
        private String shareTitle_;

        public String getShareTitle() {
            return shareTitle_;
        }

        public ForexMasterShareInfo setShareTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareTitle_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasShareTitle() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public ForexMasterShareInfo clearShareTitle() {
            shareTitle_ = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        // optional string inviteRewardUrl = 9;
        private String inviteRewardUrl_;

        public String getInviteRewardUrl() {
            return inviteRewardUrl_;
        }

        public ForexMasterShareInfo setInviteRewardUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            inviteRewardUrl_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public boolean hasInviteRewardUrl() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public ForexMasterShareInfo clearInviteRewardUrl() {
            inviteRewardUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        public ForexMasterShareInfo() {
            clear();
        }

        /**
         * All strings return to "" so the getters never return null after clear, and all has-bits
         * drop, so a cleared message serializes to no declared fields.
         */
        public ForexMasterShareInfo clear() {
            bitField0_ = 0;
            shareUrl_ = "";
            shareBtnTxt_ = "";
            shareTips_ = "";
            shareContent_ = "";
            shareImageUrl_ = "";
            openAccountUrl_ = "";
            shareIconUrl_ = "";
            shareTitle_ = "";
            inviteRewardUrl_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when its bit is set, so an explicitly set "" is still emitted while an
            // unset field is not.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, shareUrl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, shareBtnTxt_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, shareTips_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, shareContent_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, shareImageUrl_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, openAccountUrl_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(7, shareIconUrl_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeString(8, shareTitle_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeString(9, inviteRewardUrl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // Each set string costs tag + length prefix + UTF-8 bytes; shareUrl "abc" gives 1
                // + 1 + 3 = 5 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(1, shareUrl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, shareBtnTxt_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, shareTips_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, shareContent_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, shareImageUrl_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, openAccountUrl_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, shareIconUrl_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, shareTitle_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(9, inviteRewardUrl_);
            }
            return size;
        }

        @Override
        public ForexMasterShareInfo mergeFrom(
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

                    // Tag 10 is field 1 with wire type 2 (1 × 8 + 2); each following case adds 8,
                    // ending at 74 for field 9.
                    case 10: {
                        shareUrl_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }

                    case 18: {
                        shareBtnTxt_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }

                    case 26: {
                        shareTips_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }

                    case 34: {
                        shareContent_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }

                    case 42: {
                        shareImageUrl_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }

                    case 50: {
                        openAccountUrl_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }

                    case 58: {
                        shareIconUrl_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }

                    case 66: {
                        shareTitle_ = input.readString();
                        bitField0_ |= 0x00000080;
                        break;
                    }

                    case 74: {
                        inviteRewardUrl_ = input.readString();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                }
            }
        }

        public static ForexMasterShareInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexMasterShareInfo(), data);
        }

        public static ForexMasterShareInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexMasterShareInfo().mergeFrom(input);
        }
    }

    /**
     * Unlike UserInfoReq, every field here has a has-bit, so default values are omitted unless set
     * explicitly.
     */
    final class SyncAccount extends ParcelableMessageNano {

        public static final Parcelable.Creator<SyncAccount> CREATOR = new ParcelableMessageNanoCreator<>(SyncAccount.class);

        private static volatile SyncAccount[] _emptyArray;

        public static SyncAccount[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncAccount[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bits: 0x1 mt4Id, 0x2 headerUrl, 0x4 accountType.
         */
        private int bitField0_;

        // optional int64 mt4_id = 1;
        private long mt4Id_;

        public long getMt4Id() {
            return mt4Id_;
        }

        public SyncAccount setMt4Id(long value) {
            mt4Id_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public SyncAccount clearMt4Id() {
            mt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // optional string headerUrl = 2;
        private String headerUrl_;

        public String getHeaderUrl() {
            return headerUrl_;
        }

        public SyncAccount setHeaderUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            headerUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasHeaderUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public SyncAccount clearHeaderUrl() {
            headerUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        // optional int32 accountType = 3;
        private int accountType_;

        public int getAccountType() {
            return accountType_;
        }

        public SyncAccount setAccountType(int value) {
            accountType_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasAccountType() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public SyncAccount clearAccountType() {
            accountType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public SyncAccount() {
            clear();
        }

        public SyncAccount clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            headerUrl_ = "";
            accountType_ = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, headerUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, accountType_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, headerUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, accountType_);
            }
            return size;
        }

        @Override
        public SyncAccount mergeFrom(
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

                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }

                    // Tag 18 is field 2 with wire type 2 (2 × 8 + 2).
                    case 18: {
                        headerUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }

                    // Only 0..6 are stored. An out-of-range value neither stores nor sets bit 0x4,
                    // so hasAccountType() stays false if no accepted value has arrived.
                    // setAccountType applies no such range, so a value set locally can be written
                    // that parsing would then drop.
                    case 24: {
                        final int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                accountType_ = value;
                                bitField0_ |= 0x00000004;
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public static SyncAccount parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SyncAccount(), data);
        }

        public static SyncAccount parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SyncAccount().mergeFrom(input);
        }
    }

    /**
     * Among the members here only curPercentage is tracked by a has-bit; the public fields have
     * none.
     */
    final class SBRankInfoProto extends ParcelableMessageNano {

        public static final Parcelable.Creator<SBRankInfoProto> CREATOR = new ParcelableMessageNanoCreator<>(SBRankInfoProto.class);

        private static volatile SBRankInfoProto[] _emptyArray;

        public static SBRankInfoProto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SBRankInfoProto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bit 0x1 records whether curPercentage was set.
         */
        private int bitField0_;

        public long loginId;

        public ProxyServiceCommon.SVMasterLabel masterLabel;

        public ProxyServiceCommon.UserDetailInfo userDetail;

        public String avgPosition;

        public int clientType;

        public String acRate;

        public long lastOrderId;

        private String curPercentage_;

        public String getCurPercentage() {
            return curPercentage_;
        }

        /**
         * Null is rejected; a successful call sets bit 0x1.
         */
        public SBRankInfoProto setCurPercentage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            curPercentage_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasCurPercentage() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Resets to "" and clears bit 0x1.
         */
        public SBRankInfoProto clearCurPercentage() {
            curPercentage_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private String copyAmount_;

        public String getCopyAmount() {
            return copyAmount_;
        }

        private String copySumEarn_;

        private boolean isIstMaster_;

        public int disciple;

        private String masterRanking_;

        private String masterAbilityValue_;

        private String maxOrderProfit_;

        private String minOrderProfit_;

        private String masterDays_;

        private String gainPips_;

        private String masterAsset_;

        private int openOrderDays_;

        public long sbUid;

        public String windayRate;

        public String plRatio;

        private String descUrl_;

        private String descTitle_;

        private String onlineProjectUrl_;

        private boolean isFree_;

        private int lastMonthOrderNum_;

        private String minCopyDollar_;

        private double masterOverAverage_;

        private String provisionsRiskTips_;

        private String provisionsRisk_;

        private String riskAssessment_;

        private String minCopyDate_;

        public String profitRate;

        public long lastUTime;

        public PeriodAttri[] profit;

        public OnlineGCProject projectInfo;

        private int trOrderNum_;

        private String protectCopierUrl_;

        private int userType_;

        public String maxDrawDown;

        public SyncAccount[] accounts;

        private String getOnListTime_;

        private String comprehensiveOrder_;

        public ForexMasterShareInfo shareInfo;

        private int historyProjectNum_;

        private String masterLifeLabel_;

        private boolean showProject_;
    }

}
