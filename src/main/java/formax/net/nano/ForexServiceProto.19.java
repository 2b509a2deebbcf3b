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
     * This response carries only an optional statusInfo at field 1. Absence is shown by null, with
     * no presence bit.
     */
    public static final class ForexMarginRechargeReturn extends ParcelableMessageNano {
        private static volatile ForexMarginRechargeReturn[] _emptyArray;
        /**
         * CREATOR lets this message travel in a Parcel. It is rebuilt through this class.
         */
        public static final Parcelable.Creator<ForexMarginRechargeReturn> CREATOR = new ParcelableMessageNanoCreator<>(ForexMarginRechargeReturn.class);
        public ProxyServiceCommon.StatusInfo statusInfo;

        /**
         * This lazily creates one shared zero-length array. The volatile field and the second null
         * check under the lock make sure only one array is ever published, even when threads race.
         */
        public static ForexMarginRechargeReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMarginRechargeReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexMarginRechargeReturn() {
            clear();
        }

        /**
         * This resets the message to the state of a new instance and returns this for chaining.
         * The constructor relies on it.
         */
        public ForexMarginRechargeReturn clear() {
            this.statusInfo = null;
            // -1 marks the cached size as not yet computed, so the next size query recomputes it
            // after the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field 1 is written only when statusInfo is non-null. This condition must match
         * computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must match the null check in writeTo, or the precomputed size would disagree
            // with the bytes written.
            if (this.statusInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            return size;
        }

        /**
         * This reads until tag 0 or an end-group tag. Fields this class does not know are skipped,
         * not kept.
         */
        public ForexMarginRechargeReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1 with wire type 2, an embedded message.
                    if (tag == 10) {
                        // A repeated statusInfo field is merged into the existing object rather
                        // than replacing it.
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * This parses a whole byte array into a new instance. Malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static ForexMarginRechargeReturn parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexMarginRechargeReturn(), data);
        }

        /**
         * This reads from the stream's current position into a fresh instance. It stops at end of
         * input or at an end-group tag.
         */
        public static ForexMarginRechargeReturn parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexMarginRechargeReturn().mergeFrom(input);
        }
    }

    /**
     * Each of the 33 optional fields has one presence bit, at index field number minus 1. Fields 1
     * to 32 use bitField0_ bits 0 to 31, and field 33 uses bitField1_ bit 0. A field is counted
     * only when its bit is set.
     */
    public static final class OnlineGCProject extends ParcelableMessageNano {
        private String balanceDespite_;
        private int bitField0_;
        private int bitField1_;
        private double collectSumDollar_;
        private double collectedDollar_;
        private String copyAmount_;
        private int copyUser_;
        private String cpProfit_;
        private String deposit_;
        private boolean earlyEnd_;
        private boolean earlyStart_;
        private long endTime_;
        private String expectFinalAnnualRate_;
        private String getProfit_;
        private String interestTypeTips_;
        private String interestType_;
        private double investLimit_;
        private double investMax_;
        private double investPercentageProportion_;
        private double investProfit_;
        private String investPrompt_;
        private int investTimeLimit_;
        private String projectDespiteTipsUrl_;
        private String projectDetailUrl_;
        private String projectId_;
        private String projectProgess_;
        private String projectShareUrl_;
        private String projectStatusDesc_;
        private int projectStatus_;
        private String projectTips_;
        private int projectType_;
        private long serverTime_;
        private double serviceChargePercentage_;
        private long startTime_;
        private long stopCollectTime_;

        /**
         * The fields are private, and in this class only mergeFrom sets a presence bit, right
         * after assigning the field. A string counted here therefore holds whatever readString
         * returned.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.projectStatus_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.projectId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.deposit_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.startTime_);
            }
            // copyUser_ is an int32 written as a varint. A negative value is sign-extended and
            // takes 10 bytes plus the tag.
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.copyUser_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.copyAmount_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.serverTime_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.cpProfit_);
            }
            if ((this.bitField0_ & 256) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.getProfit_);
            }
            // A double always takes 8 bytes after its tag whatever its value, so field 10 costs 1
            // + 8 = 9 bytes.
            if ((this.bitField0_ & 512) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(10, this.investMax_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.investTimeLimit_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(12, this.investProfit_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(13, this.investPercentageProportion_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.investPrompt_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(15, this.collectSumDollar_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(16, this.collectedDollar_);
            }
            if ((this.bitField0_ & 65536) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(17, this.projectDetailUrl_);
            }
            if ((this.bitField0_ & 131072) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(18, this.projectTips_);
            }
            if ((this.bitField0_ & 262144) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(19, this.endTime_);
            }
            if ((this.bitField0_ & 524288) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(20, this.earlyStart_);
            }
            if ((this.bitField0_ & 1048576) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(21, this.projectStatusDesc_);
            }
            if ((this.bitField0_ & 2097152) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(22, this.earlyEnd_);
            }
            if ((this.bitField0_ & 4194304) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(23, this.interestType_);
            }
            if ((this.bitField0_ & 8388608) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(24, this.interestTypeTips_);
            }
            if ((this.bitField0_ & 16777216) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(25, this.expectFinalAnnualRate_);
            }
            if ((this.bitField0_ & 33554432) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(26, this.balanceDespite_);
            }
            if ((this.bitField0_ & 67108864) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(27, this.projectProgess_);
            }
            if ((this.bitField0_ & 134217728) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(28, this.projectDespiteTipsUrl_);
            }
            if ((this.bitField0_ & 268435456) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(29, this.projectType_);
            }
            if ((this.bitField0_ & 536870912) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(30, this.projectShareUrl_);
            }
            if ((this.bitField0_ & 1073741824) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(31, this.investLimit_);
            }
            // Integer.MIN_VALUE is bit 31, the last bit of bitField0_, and it tracks field 32.
            // With one bit per optional field, field 33 has to move on to bitField1_.
            if ((this.bitField0_ & Integer.MIN_VALUE) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(32, this.stopCollectTime_);
            }
            // Field 33 is the only field tracked by bitField1_, at bit 0.
            if ((this.bitField1_ & 1) != 0) {
                return size + CodedOutputByteBufferNano.computeDoubleSize(33, this.serviceChargePercentage_);
            }
            return size;
        }

        /**
         * A repeated scalar field overwrites the earlier value, so the last occurrence wins.
         * Presence bits are only ever added here, never cleared, so merging into a used instance
         * keeps fields the new input lacks.
         */
        public OnlineGCProject mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                    // varint, 18 is field 2 length-delimited, and 81 is field 10 with wire type 1,
                    // a fixed 64-bit double.
                    case 8:
                        int value = input.readInt32();
                        // Only project status values 1 through 9 are kept. Any other number is
                        // read and then dropped without setting bit 0, so an unrecognised status
                        // leaves the earlier value and its presence bit as they were.
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                // The bit is set only together with an accepted value, so
                                // hasProjectStatus-style checks never see a rejected number.
                                this.projectStatus_ = value;
                                this.bitField0_ |= 1;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 18:
                        this.projectId_ = input.readString();
                        this.bitField0_ |= 2;
                        break;
                    case 26:
                        this.deposit_ = input.readString();
                        this.bitField0_ |= 4;
                        break;
                    case 32:
                        this.startTime_ = input.readInt64();
                        this.bitField0_ |= 8;
                        break;
                    case 40:
                        this.copyUser_ = input.readInt32();
                        this.bitField0_ |= 16;
                        break;
                    case 50:
                        this.copyAmount_ = input.readString();
                        this.bitField0_ |= 32;
                        break;
                    case 56:
                        this.serverTime_ = input.readInt64();
                        this.bitField0_ |= 64;
                        break;
                    case 66:
                        this.cpProfit_ = input.readString();
                        this.bitField0_ |= 128;
                        break;
                    case 74:
                        this.getProfit_ = input.readString();
                        this.bitField0_ |= 256;
                        break;
                    case 81:
                        this.investMax_ = input.readDouble();
                        this.bitField0_ |= 512;
                        break;
                    case 88:
                        this.investTimeLimit_ = input.readInt32();
                        this.bitField0_ |= 1024;
                        break;
                    case 97:
                        this.investProfit_ = input.readDouble();
                        this.bitField0_ |= 2048;
                        break;
                    case 105:
                        this.investPercentageProportion_ = input.readDouble();
                        this.bitField0_ |= 4096;
                        break;
                    case 114:
                        this.investPrompt_ = input.readString();
                        this.bitField0_ |= 8192;
                        break;
                    case 121:
                        this.collectSumDollar_ = input.readDouble();
                        this.bitField0_ |= 16384;
                        break;
                    case 129:
                        this.collectedDollar_ = input.readDouble();
                        this.bitField0_ |= 32768;
                        break;
                    case 138:
                        this.projectDetailUrl_ = input.readString();
                        this.bitField0_ |= 65536;
                        break;
                    case 146:
                        this.projectTips_ = input.readString();
                        this.bitField0_ |= 131072;
                        break;
                    case 152:
                        this.endTime_ = input.readInt64();
                        this.bitField0_ |= 262144;
                        break;
                    case 160:
                        this.earlyStart_ = input.readBool();
                        this.bitField0_ |= 524288;
                        break;
                    case 170:
                        this.projectStatusDesc_ = input.readString();
                        this.bitField0_ |= 1048576;
                        break;
                    case 176:
                        this.earlyEnd_ = input.readBool();
                        this.bitField0_ |= 2097152;
                        break;
                    case 186:
                        this.interestType_ = input.readString();
                        this.bitField0_ |= 4194304;
                        break;
                    case 194:
                        this.interestTypeTips_ = input.readString();
                        this.bitField0_ |= 8388608;
                        break;
                    case 202:
                        this.expectFinalAnnualRate_ = input.readString();
                        this.bitField0_ |= 16777216;
                        break;
                    case 210:
                        this.balanceDespite_ = input.readString();
                        this.bitField0_ |= 33554432;
                        break;
                    case 218:
                        this.projectProgess_ = input.readString();
                        this.bitField0_ |= 67108864;
                        break;
                    case 226:
                        this.projectDespiteTipsUrl_ = input.readString();
                        this.bitField0_ |= 134217728;
                        break;
                    case 232:
                        this.projectType_ = input.readInt32();
                        this.bitField0_ |= 268435456;
                        break;
                    case 242:
                        this.projectShareUrl_ = input.readString();
                        this.bitField0_ |= 536870912;
                        break;
                    case 249:
                        this.investLimit_ = input.readDouble();
                        this.bitField0_ |= 1073741824;
                        break;
                    // 256 is 32 << 3 | 0, meaning field 32 as an int64 varint.
                    case 256:
                        this.stopCollectTime_ = input.readInt64();
                        this.bitField0_ |= Integer.MIN_VALUE;
                        break;
                    // 265 is 33 << 3 | 1. Every tag from field 16 up needs two varint bytes, so
                    // this double costs 2 + 8 = 10 bytes.
                    case 265:
                        this.serviceChargePercentage_ = input.readDouble();
                        this.bitField1_ |= 1;
                        break;
                    // An unknown field is skipped. A false result means an end-group tag was read,
                    // which ends this message.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * The result is a new instance, so presence bits come only from fields present in data.
         */
        public static OnlineGCProject parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnlineGCProject(), data);
        }

        /**
         * This parses into a new instance, so no earlier state carries over.
         */
        public static OnlineGCProject parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OnlineGCProject().mergeFrom(input);
        }
    }

    /**
     * The five string fields use bitField0_ bits 0 to 4, in the order deposit, cpProfit,
     * featureProfit, newProjectUrl, settingUrl. Field numbers are 1 to 4 and then 6.
     */
    public static final class OnlineGCUserDetail extends ParcelableMessageNano {
        private static volatile OnlineGCUserDetail[] _emptyArray;
        /**
         * CREATOR rebuilds instances of this class when read back from a Parcel.
         */
        public static final Parcelable.Creator<OnlineGCUserDetail> CREATOR = new ParcelableMessageNanoCreator<>(OnlineGCUserDetail.class);
        private int bitField0_;
        private String cpProfit_;
        private String deposit_;
        private String featureProfit_;
        private String newProjectUrl_;
        public OnlineGCProject projectInfo;
        private String settingUrl_;

        /**
         * This returns a single shared zero-length array, created on first use under the library
         * lock.
         */
        public static OnlineGCUserDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OnlineGCUserDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getDeposit() {
            return this.deposit_;
        }

        /**
         * Null is rejected with NullPointerException rather than stored. A present string field is
         * therefore never null, and clearing resets it to "".
         */
        public OnlineGCUserDetail setDeposit(String value) {
            // Setting the value and its bit together keeps hasDeposit and writeTo consistent.
            if (value != null) {
                this.deposit_ = value;
                this.bitField0_ |= 1;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * This reports presence, not non-emptiness. setDeposit("") still sets the bit, and writeTo
         * then emits an empty string.
         */
        public boolean hasDeposit() {
            return (this.bitField0_ & 1) != 0;
        }

        public OnlineGCUserDetail clearDeposit() {
            this.deposit_ = "";
            // -2 is ~1, so this clears bit 0 only. The other clear methods use -3, -5, -9 and -17
            // in the same way for bits 1 to 4.
            this.bitField0_ &= -2;
            return this;
        }

        public String getCpProfit() {
            return this.cpProfit_;
        }

        public OnlineGCUserDetail setCpProfit(String value) {
            if (value != null) {
                this.cpProfit_ = value;
                this.bitField0_ |= 2;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasCpProfit() {
            return (this.bitField0_ & 2) != 0;
        }

        public OnlineGCUserDetail clearCpProfit() {
            this.cpProfit_ = "";
            this.bitField0_ &= -3;
            return this;
        }

        public String getFeatureProfit() {
            return this.featureProfit_;
        }

        public OnlineGCUserDetail setFeatureProfit(String value) {
            if (value != null) {
                this.featureProfit_ = value;
                this.bitField0_ |= 4;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasFeatureProfit() {
            return (this.bitField0_ & 4) != 0;
        }

        public OnlineGCUserDetail clearFeatureProfit() {
            this.featureProfit_ = "";
            this.bitField0_ &= -5;
            return this;
        }

        public String getNewProjectUrl() {
            return this.newProjectUrl_;
        }

        public OnlineGCUserDetail setNewProjectUrl(String value) {
            if (value != null) {
                this.newProjectUrl_ = value;
                this.bitField0_ |= 8;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasNewProjectUrl() {
            return (this.bitField0_ & 8) != 0;
        }

        public OnlineGCUserDetail clearNewProjectUrl() {
            this.newProjectUrl_ = "";
            this.bitField0_ &= -9;
            return this;
        }

        public String getSettingUrl() {
            return this.settingUrl_;
        }

        public OnlineGCUserDetail setSettingUrl(String value) {
            if (value != null) {
                this.settingUrl_ = value;
                this.bitField0_ |= 16;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasSettingUrl() {
            return (this.bitField0_ & 16) != 0;
        }

        public OnlineGCUserDetail clearSettingUrl() {
            this.settingUrl_ = "";
            this.bitField0_ &= -17;
            return this;
        }

        public OnlineGCUserDetail() {
            clear();
        }

        /**
         * This resets all presence bits and sets the strings to "", not null, so the getters never
         * return null on a new instance.
         */
        public OnlineGCUserDetail clear() {
            this.bitField0_ = 0;
            this.deposit_ = "";
            this.cpProfit_ = "";
            this.featureProfit_ = "";
            this.newProjectUrl_ = "";
            this.settingUrl_ = "";
            this.projectInfo = null;
            // -1 discards any size cached before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * This must test the same conditions, in the same field order, as computeSerializedSize.
         * Otherwise the size computed beforehand would not match the bytes written.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(1, this.deposit_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeString(2, this.cpProfit_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeString(3, this.featureProfit_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeString(4, this.newProjectUrl_);
            }
            if ((this.bitField0_ & 16) != 0) {
                // settingUrl is field 6 (tag 50 = 6 << 3 | 2). This class writes no field 5, and
                // mergeFrom skips an incoming field 5 as unknown.
                output.writeString(6, this.settingUrl_);
            }
            // projectInfo has no presence bit; being non-null is what marks it present. That is
            // why clear() sets it to null instead of touching bitField0_.
            if (this.projectInfo != null) {
                output.writeMessage(7, this.projectInfo);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            // The sizes are summed in the same order that writeTo emits the fields.
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.deposit_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.cpProfit_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.featureProfit_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.newProjectUrl_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.settingUrl_);
            }
            if (this.projectInfo != null) {
                // projectInfo counts only when non-null, matching the check in writeTo.
                return size + CodedOutputByteBufferNano.computeMessageSize(7, this.projectInfo);
            }
            return size;
        }

        public OnlineGCUserDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A zero tag ends the message normally.
                if (tag != 0) {
                    // Tags 10, 18, 26, 34 and 50 are fields 1, 2, 3, 4 and 6, all length-delimited
                    // strings. Tag 58 is field 7, the embedded project.
                    if (tag == 10) {
                        this.deposit_ = input.readString();
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        this.cpProfit_ = input.readString();
                        this.bitField0_ |= 2;
                    } else if (tag == 26) {
                        this.featureProfit_ = input.readString();
                        this.bitField0_ |= 4;
                    } else if (tag == 34) {
                        this.newProjectUrl_ = input.readString();
                        this.bitField0_ |= 8;
                    } else if (tag == 50) {
                        this.settingUrl_ = input.readString();
                        this.bitField0_ |= 16;
                    } else if (tag == 58) {
                        // A second projectInfo in the input is merged into the existing instance
                        // instead of replacing it. Scalar fields it carries overwrite, and the
                        // others are kept.
                        if (this.projectInfo == null) {
                            this.projectInfo = new OnlineGCProject();
                        }
                        input.readMessage(this.projectInfo);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * A new instance is used, so every presence bit starts at 0 before parsing.
         */
        public static OnlineGCUserDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnlineGCUserDetail(), data);
        }

        public static OnlineGCUserDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OnlineGCUserDetail().mergeFrom(input);
        }
    }
}
