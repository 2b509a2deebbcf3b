package formax.net.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

public interface ForexServiceProto {

    /**
     * This is a nano protobuf message for field numbers 1 to 50 (17 unused). It is serialized by
     * writeTo, sized by computeSerializedSize and parsed by mergeFrom, and the three must agree on
     * field numbers, wire types and presence rules.
     */
    public static final class SBRankInfoProto extends ParcelableMessageNano {
        public String acRate;
        public SyncAccount[] accounts;
        public String avgPosition;
        /**
         * Each bit marks one underscored optional field as present, from 1 for curPercentage_
         * (field 13) up to 1073741824 (bit 30) for masterRanking_ (field 50). writeTo and
         * computeSerializedSize emit such a field only when its bit is set, so a value stored
         * without its bit is never serialized. Bit 31 is the only bit left in this int.
         */
        private int bitField0_;
        public int clientType;
        private String comprehensiveOrder_;
        private String copyAmount_;
        private String copySumEarn_;
        private String curPercentage_;
        private String descTitle_;
        private String descUrl_;
        public int disciple;
        private String gainPips_;
        private String getOnListTime_;
        private int historyProjectNum_;
        private boolean isFree_;
        private boolean isIstMaster_;
        private int lastMonthOrderNum_;
        public long lastOrderId;
        public long lastUTime;
        public long loginId;
        private String masterAbilityValue_;
        private String masterAsset_;
        private String masterDays_;
        public ProxyServiceCommon.SVMasterLabel masterLabel;
        private String masterLifeLabel_;
        private double masterOverAverage_;
        private String masterRanking_;
        public String maxDrawDown;
        private String maxOrderProfit_;
        private String minCopyDate_;
        private String minCopyDollar_;
        private String minOrderProfit_;
        private String onlineProjectUrl_;
        private int openOrderDays_;
        public String plRatio;
        public PeriodAttri[] profit;
        public String profitRate;
        public OnlineGCProject projectInfo;
        private String protectCopierUrl_;
        private String provisionsRiskTips_;
        private String provisionsRisk_;
        private String riskAssessment_;
        public long sbUid;
        public ForexMasterShareInfo shareInfo;
        private boolean showProject_;
        private int trOrderNum_;
        public ProxyServiceCommon.UserDetailInfo userDetail;
        private int userType_;
        public String windayRate;

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 12 are written unconditionally. They have no presence bit or null check,
            // unlike the fields from 13 up.
            output.writeInt64(1, this.loginId);
            output.writeString(2, this.plRatio);
            output.writeString(3, this.acRate);
            output.writeString(4, this.avgPosition);
            output.writeString(5, this.maxDrawDown);
            output.writeString(6, this.profitRate);
            output.writeString(7, this.windayRate);
            output.writeInt32(8, this.disciple);
            output.writeInt64(9, this.sbUid);
            output.writeInt32(10, this.clientType);
            output.writeInt64(11, this.lastOrderId);
            output.writeInt64(12, this.lastUTime);
            // From field 13 on, each optional scalar is guarded by its bit in bitField0_. The same
            // bit and field number must appear in computeSerializedSize and mergeFrom.
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(13, this.curPercentage_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeString(14, this.copyAmount_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeBool(15, this.isIstMaster_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeString(16, this.masterAsset_);
            }
            // Nested messages use null rather than a bit to mark absence.
            if (this.userDetail != null) {
                output.writeMessage(18, this.userDetail);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeString(19, this.gainPips_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeInt32(20, this.trOrderNum_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeString(21, this.maxOrderProfit_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeString(22, this.minOrderProfit_);
            }
            if ((this.bitField0_ & 256) != 0) {
                output.writeInt32(23, this.openOrderDays_);
            }
            if ((this.bitField0_ & 512) != 0) {
                output.writeInt32(24, this.lastMonthOrderNum_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                output.writeBool(25, this.isFree_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                output.writeString(26, this.descUrl_);
            }
            if (this.masterLabel != null) {
                output.writeMessage(27, this.masterLabel);
            }
            if ((this.bitField0_ & 4096) != 0) {
                output.writeString(28, this.riskAssessment_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                output.writeString(29, this.comprehensiveOrder_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                output.writeString(30, this.descTitle_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                output.writeString(31, this.getOnListTime_);
            }
            if ((this.bitField0_ & 65536) != 0) {
                output.writeString(32, this.minCopyDate_);
            }
            if ((this.bitField0_ & 131072) != 0) {
                output.writeString(33, this.minCopyDollar_);
            }
            if ((this.bitField0_ & 262144) != 0) {
                output.writeInt32(34, this.userType_);
            }
            if (this.projectInfo != null) {
                output.writeMessage(35, this.projectInfo);
            }
            // Null array elements are skipped, so the number of field-36 entries written can be
            // smaller than profit.length.
            if (this.profit != null && this.profit.length > 0) {
                for (int i = 0; i < this.profit.length; i++) {
                    PeriodAttri periodAttri = this.profit[i];
                    if (periodAttri != null) {
                        output.writeMessage(36, periodAttri);
                    }
                }
            }
            if ((this.bitField0_ & 524288) != 0) {
                output.writeString(37, this.masterDays_);
            }
            if ((this.bitField0_ & 1048576) != 0) {
                output.writeString(38, this.copySumEarn_);
            }
            if ((this.bitField0_ & 2097152) != 0) {
                output.writeString(39, this.provisionsRisk_);
            }
            if ((this.bitField0_ & 4194304) != 0) {
                output.writeString(40, this.onlineProjectUrl_);
            }
            if ((this.bitField0_ & 8388608) != 0) {
                output.writeString(41, this.provisionsRiskTips_);
            }
            if ((this.bitField0_ & 16777216) != 0) {
                output.writeBool(42, this.showProject_);
            }
            if ((this.bitField0_ & 33554432) != 0) {
                output.writeString(43, this.masterLifeLabel_);
            }
            if (this.shareInfo != null) {
                output.writeMessage(44, this.shareInfo);
            }
            if ((this.bitField0_ & 67108864) != 0) {
                output.writeString(45, this.masterAbilityValue_);
            }
            if ((this.bitField0_ & 134217728) != 0) {
                output.writeDouble(46, this.masterOverAverage_);
            }
            if ((this.bitField0_ & 268435456) != 0) {
                output.writeString(47, this.protectCopierUrl_);
            }
            // This follows the same rule as profit: null SyncAccount entries are not written.
            if (this.accounts != null && this.accounts.length > 0) {
                for (int j = 0; j < this.accounts.length; j++) {
                    SyncAccount syncAccount = this.accounts[j];
                    if (syncAccount != null) {
                        output.writeMessage(48, syncAccount);
                    }
                }
            }
            if ((this.bitField0_ & 536870912) != 0) {
                output.writeInt32(49, this.historyProjectNum_);
            }
            if ((this.bitField0_ & 1073741824) != 0) {
                output.writeString(50, this.masterRanking_);
            }
            // The superclass output comes after field 50. computeSerializedSize counts it through
            // super.computeSerializedSize, which keeps the two totals equal.
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            // This must count exactly what writeTo writes, with the same fields and the same
            // guards. The computed size feeds length prefixes, so any drift between the two
            // methods corrupts the encoded bytes.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.loginId) + CodedOutputByteBufferNano.computeStringSize(2, this.plRatio) + CodedOutputByteBufferNano.computeStringSize(3, this.acRate) + CodedOutputByteBufferNano.computeStringSize(4, this.avgPosition) + CodedOutputByteBufferNano.computeStringSize(5, this.maxDrawDown) + CodedOutputByteBufferNano.computeStringSize(6, this.profitRate) + CodedOutputByteBufferNano.computeStringSize(7, this.windayRate) + CodedOutputByteBufferNano.computeInt32Size(8, this.disciple) + CodedOutputByteBufferNano.computeInt64Size(9, this.sbUid) + CodedOutputByteBufferNano.computeInt32Size(10, this.clientType) + CodedOutputByteBufferNano.computeInt64Size(11, this.lastOrderId) + CodedOutputByteBufferNano.computeInt64Size(12, this.lastUTime);
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.curPercentage_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.copyAmount_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(15, this.isIstMaster_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(16, this.masterAsset_);
            }
            if (this.userDetail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(18, this.userDetail);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(19, this.gainPips_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(20, this.trOrderNum_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(21, this.maxOrderProfit_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(22, this.minOrderProfit_);
            }
            if ((this.bitField0_ & 256) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(23, this.openOrderDays_);
            }
            if ((this.bitField0_ & 512) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(24, this.lastMonthOrderNum_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(25, this.isFree_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(26, this.descUrl_);
            }
            if (this.masterLabel != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(27, this.masterLabel);
            }
            if ((this.bitField0_ & 4096) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(28, this.riskAssessment_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(29, this.comprehensiveOrder_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(30, this.descTitle_);
            }
            if ((this.bitField0_ & 32768) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(31, this.getOnListTime_);
            }
            if ((this.bitField0_ & 65536) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(32, this.minCopyDate_);
            }
            if ((this.bitField0_ & 131072) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(33, this.minCopyDollar_);
            }
            if ((this.bitField0_ & 262144) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(34, this.userType_);
            }
            if (this.projectInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(35, this.projectInfo);
            }
            // Like writeTo, this adds one message size per non-null element only.
            if (this.profit != null && this.profit.length > 0) {
                for (int i = 0; i < this.profit.length; i++) {
                    PeriodAttri periodAttri = this.profit[i];
                    if (periodAttri != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(36, periodAttri);
                    }
                }
            }
            if ((this.bitField0_ & 524288) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(37, this.masterDays_);
            }
            if ((this.bitField0_ & 1048576) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(38, this.copySumEarn_);
            }
            if ((this.bitField0_ & 2097152) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(39, this.provisionsRisk_);
            }
            if ((this.bitField0_ & 4194304) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(40, this.onlineProjectUrl_);
            }
            if ((this.bitField0_ & 8388608) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(41, this.provisionsRiskTips_);
            }
            if ((this.bitField0_ & 16777216) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(42, this.showProject_);
            }
            if ((this.bitField0_ & 33554432) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(43, this.masterLifeLabel_);
            }
            if (this.shareInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(44, this.shareInfo);
            }
            if ((this.bitField0_ & 67108864) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(45, this.masterAbilityValue_);
            }
            if ((this.bitField0_ & 134217728) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(46, this.masterOverAverage_);
            }
            if ((this.bitField0_ & 268435456) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(47, this.protectCopierUrl_);
            }
            if (this.accounts != null && this.accounts.length > 0) {
                for (int j = 0; j < this.accounts.length; j++) {
                    SyncAccount syncAccount = this.accounts[j];
                    if (syncAccount != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(48, syncAccount);
                    }
                }
            }
            if ((this.bitField0_ & 536870912) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(49, this.historyProjectNum_);
            }
            if ((this.bitField0_ & 1073741824) != 0) {
                // The last optional field adds its size and returns directly. This is equivalent
                // to adding it to size and falling through to the final return.
                return size + CodedOutputByteBufferNano.computeStringSize(50, this.masterRanking_);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SBRankInfoProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The loop runs until tag 0 or an unrecognized end condition. Each handled tag
            // continues to the next read.
            while (true) {
                int readTag = input.readTag();
                switch (readTag) {
                    // A tag of 0 means no more input. The break leaves the switch and falls
                    // through to return this.
                    case 0:
                        break;
                    // Each case value is a wire tag, computed as field number * 8 + wire type. For
                    // example, 8 is field 1 as a varint (type 0), and 18 is field 2 as
                    // length-delimited (type 2).
                    case 8:
                        // Scalars are overwritten on every occurrence, so when a field repeats in
                        // the input the last value wins.
                        this.loginId = input.readInt64();
                        continue;
                    case 18:
                        this.plRatio = input.readString();
                        continue;
                    case 26:
                        this.acRate = input.readString();
                        continue;
                    case 34:
                        this.avgPosition = input.readString();
                        continue;
                    case 42:
                        this.maxDrawDown = input.readString();
                        continue;
                    case 50:
                        this.profitRate = input.readString();
                        continue;
                    case 58:
                        this.windayRate = input.readString();
                        continue;
                    case 64:
                        this.disciple = input.readInt32();
                        continue;
                    case 72:
                        this.sbUid = input.readInt64();
                        continue;
                    case 80:
                        // Only 0, 1 and 2 are stored. Any other value is read and dropped, so
                        // clientType keeps its previous value and the number is not kept as an
                        // unknown field.
                        int readInt32 = input.readInt32();
                        switch (readInt32) {
                            case 0:
                            case 1:
                            case 2:
                                this.clientType = readInt32;
                                break;
                        }
                        continue;
                    case 88:
                        this.lastOrderId = input.readInt64();
                        continue;
                    case 96:
                        this.lastUTime = input.readInt64();
                        continue;
                    // Tag 106 is field 13 (13 * 8 + 2). From here on, each optional scalar case
                    // sets its presence bit after storing the value, so writeTo will emit it
                    // again.
                    case 106:
                        this.curPercentage_ = input.readString();
                        this.bitField0_ |= 1;
                        continue;
                    case 114:
                        this.copyAmount_ = input.readString();
                        this.bitField0_ |= 2;
                        continue;
                    case 120:
                        this.isIstMaster_ = input.readBool();
                        this.bitField0_ |= 4;
                        continue;
                    case 130:
                        this.masterAsset_ = input.readString();
                        this.bitField0_ |= 8;
                        continue;
                    // An existing userDetail is reused, so repeated occurrences of field 18 merge
                    // into one object instead of replacing it. masterLabel, projectInfo and
                    // shareInfo follow the same rule.
                    case 146:
                        if (this.userDetail == null) {
                            this.userDetail = new ProxyServiceCommon.UserDetailInfo();
                        }
                        input.readMessage(this.userDetail);
                        continue;
                    case 154:
                        this.gainPips_ = input.readString();
                        this.bitField0_ |= 16;
                        continue;
                    case 160:
                        this.trOrderNum_ = input.readInt32();
                        this.bitField0_ |= 32;
                        continue;
                    case 170:
                        this.maxOrderProfit_ = input.readString();
                        this.bitField0_ |= 64;
                        continue;
                    case 178:
                        this.minOrderProfit_ = input.readString();
                        this.bitField0_ |= 128;
                        continue;
                    case 184:
                        this.openOrderDays_ = input.readInt32();
                        this.bitField0_ |= 256;
                        continue;
                    case 192:
                        this.lastMonthOrderNum_ = input.readInt32();
                        this.bitField0_ |= 512;
                        continue;
                    case 200:
                        this.isFree_ = input.readBool();
                        this.bitField0_ |= 1024;
                        continue;
                    case 210:
                        this.descUrl_ = input.readString();
                        this.bitField0_ |= 2048;
                        continue;
                    case 218:
                        if (this.masterLabel == null) {
                            this.masterLabel = new ProxyServiceCommon.SVMasterLabel();
                        }
                        input.readMessage(this.masterLabel);
                        continue;
                    case 226:
                        this.riskAssessment_ = input.readString();
                        this.bitField0_ |= 4096;
                        continue;
                    case 234:
                        this.comprehensiveOrder_ = input.readString();
                        this.bitField0_ |= 8192;
                        continue;
                    case 242:
                        this.descTitle_ = input.readString();
                        this.bitField0_ |= 16384;
                        continue;
                    case 250:
                        this.getOnListTime_ = input.readString();
                        this.bitField0_ |= 32768;
                        continue;
                    case 258:
                        this.minCopyDate_ = input.readString();
                        this.bitField0_ |= 65536;
                        continue;
                    case 266:
                        this.minCopyDollar_ = input.readString();
                        this.bitField0_ |= 131072;
                        continue;
                    // Tag 272 is field 34 as a varint. Only values 0 to 6 are stored and only then
                    // is bit 262144 set. Out-of-range values are discarded and leave the presence
                    // bit unchanged.
                    case 272:
                        int userTypeValue = input.readInt32();
                        switch (userTypeValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.userType_ = userTypeValue;
                                this.bitField0_ |= 262144;
                                break;
                        }
                        continue;
                    case 282:
                        if (this.projectInfo == null) {
                            this.projectInfo = new OnlineGCProject();
                        }
                        input.readMessage(this.projectInfo);
                        continue;
                    // Tag 290 is field 36 (36 * 8 + 2). getRepeatedFieldArrayLength counts how
                    // many tag-290 entries follow back to back. The new array keeps the existing
                    // elements, so a merge appends rather than replaces. For example, 2 existing
                    // elements plus 3 incoming give an array of 5, with indices 2 to 4 filled
                    // here.
                    case 290:
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 290);
                        int length = this.profit == null ? 0 : this.profit.length;
                        PeriodAttri[] attris = new PeriodAttri[(repeatedFieldArrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(this.profit, 0, attris, 0, length);
                        }
                        // Every element except the last is followed by readTag, which consumes the
                        // next tag-290 header. The counted run guarantees that header is there.
                        while (length < attris.length - 1) {
                            attris[length] = new PeriodAttri();
                            input.readMessage(attris[length]);
                            input.readTag();
                            length++;
                        }
                        // The last element is read without readTag, so the outer loop's readTag
                        // sees whatever tag follows the run.
                        attris[length] = new PeriodAttri();
                        input.readMessage(attris[length]);
                        this.profit = attris;
                        continue;
                    case 298:
                        this.masterDays_ = input.readString();
                        this.bitField0_ |= 524288;
                        continue;
                    case 306:
                        this.copySumEarn_ = input.readString();
                        this.bitField0_ |= 1048576;
                        continue;
                    case 314:
                        this.provisionsRisk_ = input.readString();
                        this.bitField0_ |= 2097152;
                        continue;
                    case 322:
                        this.onlineProjectUrl_ = input.readString();
                        this.bitField0_ |= 4194304;
                        continue;
                    case 330:
                        this.provisionsRiskTips_ = input.readString();
                        this.bitField0_ |= 8388608;
                        continue;
                    case 336:
                        this.showProject_ = input.readBool();
                        this.bitField0_ |= 16777216;
                        continue;
                    case 346:
                        this.masterLifeLabel_ = input.readString();
                        this.bitField0_ |= 33554432;
                        continue;
                    case 354:
                        if (this.shareInfo == null) {
                            this.shareInfo = new ForexMasterShareInfo();
                        }
                        input.readMessage(this.shareInfo);
                        continue;
                    case 362:
                        this.masterAbilityValue_ = input.readString();
                        this.bitField0_ |= 67108864;
                        continue;
                    // Tag 369 is field 46 with wire type 1 (46 * 8 + 1), the fixed 64-bit encoding
                    // used for the double.
                    case 369:
                        this.masterOverAverage_ = input.readDouble();
                        this.bitField0_ |= 134217728;
                        continue;
                    case 378:
                        this.protectCopierUrl_ = input.readString();
                        this.bitField0_ |= 268435456;
                        continue;
                    // Tag 386 is field 48 (48 * 8 + 2). It uses the same append-and-read-ahead
                    // pattern as profit above.
                    case 386:
                        int accountArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 386);
                        int accountCount = this.accounts == null ? 0 : this.accounts.length;
                        SyncAccount[] newAccounts = new SyncAccount[(accountArrayLength + accountCount)];
                        if (accountCount != 0) {
                            System.arraycopy(this.accounts, 0, newAccounts, 0, accountCount);
                        }
                        while (accountCount < newAccounts.length - 1) {
                            newAccounts[accountCount] = new SyncAccount();
                            input.readMessage(newAccounts[accountCount]);
                            input.readTag();
                            accountCount++;
                        }
                        newAccounts[accountCount] = new SyncAccount();
                        input.readMessage(newAccounts[accountCount]);
                        this.accounts = newAccounts;
                        continue;
                    case 392:
                        this.historyProjectNum_ = input.readInt32();
                        this.bitField0_ |= 536870912;
                        continue;
                    case 402:
                        this.masterRanking_ = input.readString();
                        this.bitField0_ |= 1073741824;
                        continue;
                    // This covers any tag not listed above, including field 17, which this message
                    // does not define. When parseUnknownField returns false, parsing stops and the
                    // message is returned as it stands.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, readTag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }

        /**
         * This parses into a fresh instance, so the result holds only what the bytes contain.
         */
        public static SBRankInfoProto parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SBRankInfoProto(), bytes);
        }

        /**
         * This reads from the current position of input into a new instance until the end tag.
         */
        public static SBRankInfoProto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SBRankInfoProto().mergeFrom(input);
        }
    }
}
