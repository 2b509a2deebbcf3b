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
 * The interface only groups the generated message classes; a class nested in an interface is
 * implicitly public and static, so no instance of the interface is ever needed.
 */
public interface ForexServiceProto {


    /**
     * Protobuf nano message for a master detail record that can also travel through an Android
     * Parcel. Scalar and string fields carry an explicit presence bit, repeated fields are public
     * arrays, and projectInfo counts as present only when non-null.
     */
    public static final class ForexMasterDetailInfo extends
            ParcelableMessageNano {
        private static volatile ForexMasterDetailInfo[] _emptyArray;
        /**
         * Returns one shared zero-length array, so callers can use it as a default without
         * allocating a new empty array each time.
         */
        public static ForexMasterDetailInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking. The volatile field means a thread that sees it as
                // non-null also sees the fully built array, and the second null check stops two
                // threads from both creating one.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterDetailInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * One presence bit per optional scalar or string field, from 0x1 for mt4Id up to 0x200 for
         * ranking. The bits go in declaration order of those ten fields, not by field number:
         * masterAsset is field 10 but uses 0x10.
         */
        private int bitField0_;

        // optional int64 mt4_id = 1;
        private long mt4Id_;
        public long getMt4Id() {
            return mt4Id_;
        }
        /**
         * Setting a field marks it present even when the value equals the default, so setMt4Id(0)
         * still sends field 1 on the wire.
         */
        public ForexMasterDetailInfo setMt4Id(long value) {
            bitField0_ |= 0x00000001;
            mt4Id_ = value;
            return this;
        }
        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * Clearing drops the presence bit and restores the default, so hasMt4Id() turns false and
         * nothing for field 1 is serialized.
         */
        public ForexMasterDetailInfo clearMt4Id() {
            bitField0_ = (bitField0_ & ~0x00000001);
            mt4Id_ = 0L;
            return this;
        }

        // optional int32 master_type = 2;
        private int masterType_;
        public int getMasterType() {
            return masterType_;
        }
        public ForexMasterDetailInfo setMasterType(int value) {
            bitField0_ |= 0x00000002;
            masterType_ = value;
            return this;
        }
        public boolean hasMasterType() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ForexMasterDetailInfo clearMasterType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            masterType_ = 0;
            return this;
        }

        // optional string master_head_url = 3;
        private String masterHeadUrl_;
        public String getMasterHeadUrl() {
            return masterHeadUrl_;
        }
        /**
         * String setters reject null. Use the clear method to unset a field; a null value would
         * otherwise reach writeString during serialization.
         */
        public ForexMasterDetailInfo setMasterHeadUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            masterHeadUrl_ = value;
            return this;
        }
        public boolean hasMasterHeadUrl() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ForexMasterDetailInfo clearMasterHeadUrl() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // A cleared string reads back as "" rather than null, so the getters never return null
            // after construction or clear().
            masterHeadUrl_ = "";
            return this;
        }

        // optional string master_name = 4;
        private String masterName_;
        public String getMasterName() {
            return masterName_;
        }
        public ForexMasterDetailInfo setMasterName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            masterName_ = value;
            return this;
        }
        public boolean hasMasterName() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public ForexMasterDetailInfo clearMasterName() {
            bitField0_ = (bitField0_ & ~0x00000008);
            masterName_ = "";
            return this;
        }

        // repeated string master_tags = 5;
        public String[] masterTags;

        // repeated .PeriodAttri profit = 6;
        public PeriodAttri[] profit;

        // repeated .PeriodAttri drawdown = 7;
        public PeriodAttri[] drawdown;

        // repeated .PeriodAttri copier_num = 8;
        public PeriodAttri[] copierNum;

        // repeated .PeriodAttri copy_profit = 9;
        public PeriodAttri[] copyProfit;

        // optional string master_asset = 10;
        private String masterAsset_;
        public String getMasterAsset() {
            return masterAsset_;
        }
        public ForexMasterDetailInfo setMasterAsset(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // This bit jumps from 0x8 to 0x10 because the repeated fields 5 to 9 and the message
            // field 13 have no presence bits.
            bitField0_ |= 0x00000010;
            masterAsset_ = value;
            return this;
        }
        public boolean hasMasterAsset() {
            return (bitField0_ & 0x00000010) != 0;
        }
        public ForexMasterDetailInfo clearMasterAsset() {
            bitField0_ = (bitField0_ & ~0x00000010);
            masterAsset_ = "";
            return this;
        }

        // optional string master_acrate = 11;
        private String masterAcrate_;
        public String getMasterAcrate() {
            return masterAcrate_;
        }
        public ForexMasterDetailInfo setMasterAcrate(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            masterAcrate_ = value;
            return this;
        }
        public boolean hasMasterAcrate() {
            return (bitField0_ & 0x00000020) != 0;
        }
        public ForexMasterDetailInfo clearMasterAcrate() {
            bitField0_ = (bitField0_ & ~0x00000020);
            masterAcrate_ = "";
            return this;
        }

        // optional string master_days = 12;
        private String masterDays_;
        public String getMasterDays() {
            return masterDays_;
        }
        public ForexMasterDetailInfo setMasterDays(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            masterDays_ = value;
            return this;
        }
        public boolean hasMasterDays() {
            return (bitField0_ & 0x00000040) != 0;
        }
        public ForexMasterDetailInfo clearMasterDays() {
            bitField0_ = (bitField0_ & ~0x00000040);
            masterDays_ = "";
            return this;
        }

        // optional .OnlineGCProject project_info = 13;
        public OnlineGCProject projectInfo;

        // optional string master_ability_value = 14;
        private String masterAbilityValue_;
        public String getMasterAbilityValue() {
            return masterAbilityValue_;
        }
        public ForexMasterDetailInfo setMasterAbilityValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            masterAbilityValue_ = value;
            return this;
        }
        public boolean hasMasterAbilityValue() {
            return (bitField0_ & 0x00000080) != 0;
        }
        public ForexMasterDetailInfo clearMasterAbilityValue() {
            bitField0_ = (bitField0_ & ~0x00000080);
            masterAbilityValue_ = "";
            return this;
        }

        // optional int64 uid = 15;
        private long uid_;
        public long getUid() {
            return uid_;
        }
        public ForexMasterDetailInfo setUid(long value) {
            bitField0_ |= 0x00000100;
            uid_ = value;
            return this;
        }
        public boolean hasUid() {
            return (bitField0_ & 0x00000100) != 0;
        }
        public ForexMasterDetailInfo clearUid() {
            bitField0_ = (bitField0_ & ~0x00000100);
            uid_ = 0L;
            return this;
        }

        // optional string ranking = 16;
        private String ranking_;
        public String getRanking() {
            return ranking_;
        }
        public ForexMasterDetailInfo setRanking(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            ranking_ = value;
            return this;
        }
        public boolean hasRanking() {
            return (bitField0_ & 0x00000200) != 0;
        }
        public ForexMasterDetailInfo clearRanking() {
            bitField0_ = (bitField0_ & ~0x00000200);
            ranking_ = "";
            return this;
        }

        /**
         * Android's Parcelable contract requires this public static CREATOR field to rebuild
         * instances from a Parcel.
         */
        public static final Parcelable.Creator<ForexMasterDetailInfo> CREATOR
                = new ParcelableMessageNanoCreator<ForexMasterDetailInfo>(ForexMasterDetailInfo.class);

        /**
         * Calling clear() puts every field at its default and marks the cached size as unknown.
         */
        public ForexMasterDetailInfo() {
            super();
            clear();
        }

        /**
         * Resets the instance for reuse. Repeated fields get shared empty arrays instead of null,
         * and projectInfo becomes null, which marks it absent.
         */
        public ForexMasterDetailInfo clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            masterType_ = 0;
            masterHeadUrl_ = "";
            masterName_ = "";
            masterTags = WireFormatNano.EMPTY_STRING_ARRAY;
            profit = PeriodAttri.emptyArray();
            drawdown = PeriodAttri.emptyArray();
            copierNum = PeriodAttri.emptyArray();
            copyProfit = PeriodAttri.emptyArray();
            masterAsset_ = "";
            masterAcrate_ = "";
            masterDays_ = "";
            projectInfo = null;
            masterAbilityValue_ = "";
            uid_ = 0L;
            ranking_ = "";
            // -1 means the size has not been computed yet. Any later mutation of this message also
            // leaves the cached value out of date.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in field-number order. computeSerializedSize must account for exactly
         * the same bytes, because the sizes of nested messages are used as their length prefixes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only fields whose presence bit is set are written; the stored value alone does not
            // decide this.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, this.mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, this.masterType_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, this.masterHeadUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, this.masterName_);
            }
            // Null slots in a repeated array are skipped silently, both here and when computing
            // the size, so they never appear on the wire.
            if (this.masterTags != null && this.masterTags.length > 0) {
                for (int i = 0; i < this.masterTags.length; i++) {
                    String element = this.masterTags[i];
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
            }
            if (this.profit != null && this.profit.length > 0) {
                for (int i = 0; i < this.profit.length; i++) {
                    PeriodAttri element = this.profit[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (this.drawdown != null && this.drawdown.length > 0) {
                for (int i = 0; i < this.drawdown.length; i++) {
                    PeriodAttri element = this.drawdown[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if (this.copierNum != null && this.copierNum.length > 0) {
                for (int i = 0; i < this.copierNum.length; i++) {
                    PeriodAttri element = this.copierNum[i];
                    if (element != null) {
                        output.writeMessage(8, element);
                    }
                }
            }
            if (this.copyProfit != null && this.copyProfit.length > 0) {
                for (int i = 0; i < this.copyProfit.length; i++) {
                    PeriodAttri element = this.copyProfit[i];
                    if (element != null) {
                        output.writeMessage(9, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(10, this.masterAsset_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(11, this.masterAcrate_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(12, this.masterDays_);
            }
            // projectInfo has no presence bit, so any non-null instance is written, even one with
            // no fields set.
            if (this.projectInfo != null) {
                output.writeMessage(13, this.projectInfo);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeString(14, this.masterAbilityValue_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeInt64(15, this.uid_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeString(16, this.ranking_);
            }
            // Extra output from the base class goes after all known fields. The size computation
            // begins from the base size to match it.
            super.writeTo(output);
        }

        /**
         * This must mirror writeTo field by field: same conditions, same null skipping, same tags.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Worked example: mt4Id = 5 costs 1 tag byte (8) plus 1 varint byte, 2 in total. Any
            // negative int64 takes a 10-byte varint, for 11 in total.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.masterType_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.masterHeadUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.masterName_);
            }
            // Each string is sized without its tag first, then the tags are added as one byte per
            // non-null element.
            if (this.masterTags != null && this.masterTags.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.masterTags.length; i++) {
                    String element = this.masterTags[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // The tag for field 5 with a length-delimited wire type is 42, which fits in one
                // varint byte. Renumbering this field past 15 would make each tag 2 bytes.
                size += 1 * dataCount;
            }
            if (this.profit != null && this.profit.length > 0) {
                for (int i = 0; i < this.profit.length; i++) {
                    PeriodAttri element = this.profit[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(6, element);
                    }
                }
            }
            if (this.drawdown != null && this.drawdown.length > 0) {
                for (int i = 0; i < this.drawdown.length; i++) {
                    PeriodAttri element = this.drawdown[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            if (this.copierNum != null && this.copierNum.length > 0) {
                for (int i = 0; i < this.copierNum.length; i++) {
                    PeriodAttri element = this.copierNum[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(8, element);
                    }
                }
            }
            if (this.copyProfit != null && this.copyProfit.length > 0) {
                for (int i = 0; i < this.copyProfit.length; i++) {
                    PeriodAttri element = this.copyProfit[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(9, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(10, this.masterAsset_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(11, this.masterAcrate_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(12, this.masterDays_);
            }
            if (this.projectInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(13, this.projectInfo);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(14, this.masterAbilityValue_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(15, this.uid_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                // Field 16 has tag 130, which is above 127, so computeStringSize counts a 2-byte
                // tag here.
                size += CodedOutputByteBufferNano
                        .computeStringSize(16, this.ranking_);
            }
            return size;
        }

        /**
         * Merges input into this instance. Scalars and strings are overwritten, repeated fields
         * are appended to what is already there, and projectInfo is merged into any existing
         * instance. Reading stops at end of input or at an end-group tag.
         */
        @Override
        public ForexMasterDetailInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint,
                // 26 is field 3 as length-delimited, and 130 is field 16 as length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the message normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false result means an end-group tag, which
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        int value = input.readInt32();
                        // Only values 0 to 6 are accepted. Any other value, negative ones
                        // included, is dropped: masterType keeps its previous value and its
                        // presence bit is left unchanged.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.masterType_ = value;
                                bitField0_ |= 0x00000002;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 26: {
                        this.masterHeadUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        this.masterName_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        // Counts how many consecutive entries with this same tag follow, then
                        // rewinds the input, so one array of the right size can be allocated for
                        // the whole run.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        // Existing elements are kept and the new ones appended after them. With 2
                        // tags already stored and a run of 3, the new array has length 5.
                        int i = this.masterTags == null ? 0 : this.masterTags.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.masterTags, 0, newArray, 0, i);
                        }
                        // The tag between elements is consumed here because the count above showed
                        // it repeats this field. The tag after the last element is left for the
                        // outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        this.masterTags = newArray;
                        break;
                    }
                    case 50: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 50);
                        int i = this.profit == null ? 0 : this.profit.length;
                        PeriodAttri[] newArray = new PeriodAttri[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.profit, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            // Each element gets its own fresh instance; nothing is shared with the
                            // elements copied over from the old array.
                            newArray[i] = new PeriodAttri();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PeriodAttri();
                        input.readMessage(newArray[i]);
                        this.profit = newArray;
                        break;
                    }
                    case 58: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 58);
                        int i = this.drawdown == null ? 0 : this.drawdown.length;
                        PeriodAttri[] newArray = new PeriodAttri[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.drawdown, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PeriodAttri();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PeriodAttri();
                        input.readMessage(newArray[i]);
                        this.drawdown = newArray;
                        break;
                    }
                    case 66: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 66);
                        int i = this.copierNum == null ? 0 : this.copierNum.length;
                        PeriodAttri[] newArray = new PeriodAttri[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.copierNum, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PeriodAttri();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PeriodAttri();
                        input.readMessage(newArray[i]);
                        this.copierNum = newArray;
                        break;
                    }
                    case 74: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 74);
                        int i = this.copyProfit == null ? 0 : this.copyProfit.length;
                        PeriodAttri[] newArray = new PeriodAttri[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.copyProfit, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PeriodAttri();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PeriodAttri();
                        input.readMessage(newArray[i]);
                        this.copyProfit = newArray;
                        break;
                    }
                    case 82: {
                        this.masterAsset_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 90: {
                        this.masterAcrate_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 98: {
                        this.masterDays_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 106: {
                        // A repeated occurrence of field 13 merges into the existing object
                        // instead of replacing it, which matches protobuf semantics for singular
                        // message fields.
                        if (this.projectInfo == null) {
                            this.projectInfo = new OnlineGCProject();
                        }
                        input.readMessage(this.projectInfo);
                        break;
                    }
                    case 114: {
                        this.masterAbilityValue_ = input.readString();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 120: {
                        this.uid_ = input.readInt64();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 130: {
                        this.ranking_ = input.readString();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a new instance. Malformed data throws
         * InvalidProtocolBufferNanoException.
         */
        public static ForexMasterDetailInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexMasterDetailInfo(), data);
        }

        public static ForexMasterDetailInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Consumes input until end of input or an end-group tag. The caller has to limit the
            // stream if the message is embedded in a larger one.
            return new ForexMasterDetailInfo().mergeFrom(input);
        }
    }

}
