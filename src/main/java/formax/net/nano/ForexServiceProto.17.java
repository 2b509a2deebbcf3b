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
     * The response holds a status, a current and a history list of OnLineGCMaster entries, a
     * hasMore flag, and title/subTitle text. Presence of hasMore, title and subTitle is tracked in
     * bitField0_ bits 1, 2 and 4.
     */
    final class OnLineGCListReturn extends ParcelableMessageNano {
        private static volatile OnLineGCListReturn[] _emptyArray;
        /**
         * Android looks up a static field named CREATOR to rebuild the object from a Parcel.
         */
        public static final Parcelable.Creator<OnLineGCListReturn> CREATOR = new ParcelableMessageNanoCreator<OnLineGCListReturn>(OnLineGCListReturn.class);
        public OnLineGCMaster[] onlineMaster;
        public ProxyServiceCommon.StatusInfo statusInfo;
        private int bitField0_;
        private boolean hasMore_;
        private String subTitle_;
        private String title_;
        public OnLineGCMaster[] historyOnlineMaster;
        public static OnLineGCListReturn[] emptyArray() {
            // This is double-checked lazy creation. The volatile field makes the array published
            // inside the lock visible to threads that skip the lock. One zero-length array is
            // shared by every caller.
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if(_emptyArray == null) {
                        _emptyArray = new OnLineGCListReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean getHasMore() {
            return this.hasMore_;
        }

        public OnLineGCListReturn setHasMore(boolean value) {
            this.hasMore_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasHasMore() {
            return (this.bitField0_ & 1) != 0;
        }

        public OnLineGCListReturn clearHasMore() {
            this.hasMore_ = false;
            // -2 is ~1, so this drops only the hasMore bit and leaves the title and subTitle bits
            // intact.
            this.bitField0_ &= -2;
            return this;
        }

        public String getTitle() {
            return this.title_;
        }

        public OnLineGCListReturn setTitle(String value) {
            // Null is rejected so title_ is never null. This keeps getTitle and writeString(4,
            // ...) free of null handling.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.title_ = value;
                this.bitField0_ |= 2;
                return this;
            }
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 2) != 0;
        }

        public OnLineGCListReturn clearTitle() {
            this.title_ = "";
            // -3 is ~2, so only the title bit is dropped.
            this.bitField0_ &= -3;
            return this;
        }

        public String getSubTitle() {
            return this.subTitle_;
        }

        public OnLineGCListReturn setSubTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.subTitle_ = value;
                this.bitField0_ |= 4;
                return this;
            }
        }

        public boolean hasSubTitle() {
            return (this.bitField0_ & 4) != 0;
        }

        public OnLineGCListReturn clearSubTitle() {
            this.subTitle_ = "";
            // -5 is ~4, so only the subTitle bit is dropped.
            this.bitField0_ &= -5;
            return this;
        }

        /**
         * The constructor starts from cleared defaults: empty strings, empty arrays, no status and
         * no presence bits.
         */
        public OnLineGCListReturn() {
            this.clear();
        }

        public OnLineGCListReturn clear() {
            this.bitField0_ = 0;
            this.statusInfo = null;
            // The shared empty array stands in for "no elements" instead of null. The null checks
            // in writeTo still cover callers that assign null directly.
            this.onlineMaster = OnLineGCMaster.emptyArray();
            this.hasMore_ = false;
            this.title_ = "";
            this.subTitle_ = "";
            this.historyOnlineMaster = OnLineGCMaster.emptyArray();
            // -1 marks the cached size as unknown, so the next size query recomputes it after the
            // reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }

            int i;
            // Null elements are skipped so a partly filled array still serializes.
            // computeSerializedSize skips the same elements.
            if (this.onlineMaster != null && this.onlineMaster.length > 0) {
                for (i = 0; i < this.onlineMaster.length; ++i) {
                    OnLineGCMaster element = this.onlineMaster[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            // Optional scalars are written only when their presence bit is set. A hasMore
            // explicitly set to false is still sent, and an unset one is omitted.
            if ((this.bitField0_ & 1) != 0) {
                output.writeBool(3, this.hasMore_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeString(4, this.title_);
            }

            if ((this.bitField0_ & 4) != 0) {
                output.writeString(5, this.subTitle_);
            }

            if (this.historyOnlineMaster != null && this.historyOnlineMaster.length > 0) {
                for (i = 0; i < this.historyOnlineMaster.length; ++i) {
                    OnLineGCMaster element = this.historyOnlineMaster[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }

            int i;
            if (this.onlineMaster != null && this.onlineMaster.length > 0) {
                for (i = 0; i < this.onlineMaster.length; ++i) {
                    OnLineGCMaster element = this.onlineMaster[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore_);
            }

            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.title_);
            }

            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.subTitle_);
            }

            if (this.historyOnlineMaster != null && this.historyOnlineMaster.length > 0) {
                for (i = 0; i < this.historyOnlineMaster.length; ++i) {
                    OnLineGCMaster element = this.historyOnlineMaster[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                    }
                }
            }

            return size;
        }

        @Override
        public OnLineGCListReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The outer loop exists so that skipping an unknown field re-enters tag reading.
            // Normal exits are the tag == 0 check and a failed skip.
            while (true) {
                int tag;
                label98:
                while ((tag = input.readTag()) != 0) {
                    switch (tag) {
                        // Each tag is field number times 8 plus wire type: 10 is field 1 and 18 is
                        // field 2 (length-delimited), 24 is field 3 (varint), and 34, 42, 50 are
                        // fields 4, 5, 6.
                        case 10:
                            // An already present statusInfo is merged into rather than replaced,
                            // so fields set by an earlier merge survive unless the input overrides
                            // them.
                            if (this.statusInfo == null) {
                                this.statusInfo = new ProxyServiceCommon.StatusInfo();
                            }

                            input.readMessage(this.statusInfo);
                            break;
                        case 18: {
                            // The library counts how many field-2 entries follow back to back
                            // (this one included, so at least 1) and rewinds the input. The array
                            // grows once for the whole run, and the new entries are appended after
                            // any elements from an earlier merge.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = this.onlineMaster == null ? 0 : this.onlineMaster.length;
                            OnLineGCMaster[] newArray = new OnLineGCMaster[arrayLength + i];
                            if (i != 0) {
                                System.arraycopy(this.onlineMaster, 0, newArray, 0, i);
                            }

                            // The tag of every entry except the last is consumed here, because the
                            // next entry is known to carry the same tag. The last entry leaves the
                            // following tag to the outer loop. For example, 2 existing and 3
                            // incoming entries give length 5: slots 2 and 3 read a trailing tag,
                            // slot 4 does not.
                            while (true) {
                                if (i < newArray.length - 1) {
                                    newArray[i] = new OnLineGCMaster();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                    ++i;
                                    continue;
                                }

                                newArray[i] = new OnLineGCMaster();
                                input.readMessage(newArray[i]);
                                // The field is assigned only after every entry has been read, so a
                                // failed read leaves the old array in place.
                                this.onlineMaster = newArray;
                                break;
                            }
                            break;
                        }
                        case 24:
                            this.hasMore_ = input.readBool();
                            this.bitField0_ |= 1;
                            break;
                        case 34:
                            this.title_ = input.readString();
                            this.bitField0_ |= 2;
                            break;
                        case 42:
                            this.subTitle_ = input.readString();
                            this.bitField0_ |= 4;
                            break;
                        case 50: {
                            // This is the same append-and-grow scheme as field 2, applied to field
                            // 6. Both repeated message fields keep earlier entries when merged
                            // again.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                            int i = this.historyOnlineMaster == null ? 0 : this.historyOnlineMaster.length;
                            OnLineGCMaster[] newArray = new OnLineGCMaster[arrayLength + i];
                            if (i != 0) {
                                System.arraycopy(this.historyOnlineMaster, 0, newArray, 0, i);
                            }

                            while (true) {
                                if (i < newArray.length - 1) {
                                    newArray[i] = new OnLineGCMaster();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                    ++i;
                                    continue;
                                }

                                newArray[i] = new OnLineGCMaster();
                                input.readMessage(newArray[i]);
                                this.historyOnlineMaster = newArray;
                                break;
                            }
                            break;
                        }
                        default:
                            // When an unknown field is skipped, the code leaves the inner loop
                            // with a non-zero tag. The outer loop then resumes reading, so unknown
                            // fields do not stop parsing. A false result ends the merge at that
                            // point.
                            if (WireFormatNano.parseUnknownField(input, tag)) {
                                break label98;
                            }

                            return this;
                    }
                }

                // Zero from readTag means end of input, so the merged message is returned.
                if (tag == 0) {
                    return this;
                }
            }
        }

        /**
         * The message is built from a fresh instance, so no earlier state is merged in.
         */
        public static OnLineGCListReturn parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnLineGCListReturn(), data);
        }

        public static OnLineGCListReturn parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new OnLineGCListReturn()).mergeFrom(input);
        }
    }

    /**
     * The request carries paging values startIndex and batchNum plus terminal info under field
     * 101. No presence bits are kept, so zero and unset cannot be told apart.
     */
    final class OnLineGCListReq extends ParcelableMessageNano {
        private static volatile OnLineGCListReq[] _emptyArray;
        public static final Parcelable.Creator<OnLineGCListReq> CREATOR = new ParcelableMessageNanoCreator<OnLineGCListReq>(OnLineGCListReq.class);
        public ProxyServiceCommon.TerminalInfo terminalInfo;
        public int startIndex;
        public int batchNum;

        public static OnLineGCListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if(_emptyArray == null) {
                        _emptyArray = new OnLineGCListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * All fields go back to 0 or null, and the cached size is marked unknown.
         */
        public OnLineGCListReq clear() {
            this.startIndex = 0;
            this.batchNum = 0;
            this.terminalInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // startIndex and batchNum are always written, even when 0. computeSerializedSize
            // counts both unconditionally to match.
            output.writeInt32(1, this.startIndex);
            output.writeInt32(2, this.batchNum);
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.startIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.batchNum);
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }

            return size;
        }

        @Override
        public OnLineGCListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    switch (tag) {
                        case 8:
                            this.startIndex = input.readInt32();
                            break;
                        case 16:
                            this.batchNum = input.readInt32();
                            break;
                        // Tag 810 is field 101 with wire type 2 (101 * 8 + 2). The same number is
                        // written by writeTo as field 101.
                        case 810:
                            if (this.terminalInfo == null) {
                                this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                            }

                            input.readMessage(this.terminalInfo);
                            break;
                        default:
                            // Here break only exits the switch, so reading continues with the next
                            // tag after an unknown field is skipped.
                            if (WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }

                            return this;
                    }
                }

                return this;
            }
        }

        public static OnLineGCListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnLineGCListReq(), data);
        }

        public static OnLineGCListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new OnLineGCListReq()).mergeFrom(input);
        }

        public OnLineGCListReq() {
            this.clear();
        }
    }

    /**
     * Presence of profit and moreTips is tracked in bitField0_ bits 1 and 2. masterHeadUrl is a
     * plain repeated string field.
     */
    final class RecommendOnlineInfoReturn extends ParcelableMessageNano {
        private static volatile RecommendOnlineInfoReturn[] _emptyArray;
        public static final Parcelable.Creator<RecommendOnlineInfoReturn> CREATOR = new ParcelableMessageNanoCreator<RecommendOnlineInfoReturn>(RecommendOnlineInfoReturn.class);
        public ProxyServiceCommon.StatusInfo statusInfo;
        public String[] masterHeadUrl;
        private int bitField0_;
        private String profit_;
        private String moreTips_;
        public static RecommendOnlineInfoReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if(_emptyArray == null) {
                        _emptyArray = new RecommendOnlineInfoReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getProfit() {
            return this.profit_;
        }

        public RecommendOnlineInfoReturn setProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.profit_ = value;
                this.bitField0_ |= 1;
                return this;
            }
        }

        public boolean hasProfit() {
            return (this.bitField0_ & 1) != 0;
        }

        public RecommendOnlineInfoReturn clearProfit() {
            this.profit_ = "";
            this.bitField0_ &= -2;
            return this;
        }

        public String getMoreTips() {
            return this.moreTips_;
        }

        public RecommendOnlineInfoReturn setMoreTips(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.moreTips_ = value;
                this.bitField0_ |= 2;
                return this;
            }
        }

        public boolean hasMoreTips() {
            return (this.bitField0_ & 2) != 0;
        }

        public RecommendOnlineInfoReturn clearMoreTips() {
            this.moreTips_ = "";
            this.bitField0_ &= -3;
            return this;
        }

        public RecommendOnlineInfoReturn() {
            this.clear();
        }

        public RecommendOnlineInfoReturn clear() {
            this.bitField0_ = 0;
            this.statusInfo = null;
            this.profit_ = "";
            // The library's shared empty string array is used instead of null for "no URLs".
            this.masterHeadUrl = WireFormatNano.EMPTY_STRING_ARRAY;
            this.moreTips_ = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }

            int i;
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(2, this.profit_);
            }

            // Strings are written one tag each, not packed, in array order.
            if (this.masterHeadUrl != null && this.masterHeadUrl.length > 0) {
                for (i = 0; i < this.masterHeadUrl.length; ++i) {
                    String element = this.masterHeadUrl[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeString(4, this.moreTips_);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }

            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.profit_);
            }

            int i;
            if (this.masterHeadUrl != null && this.masterHeadUrl.length > 0) {
                i = 0;
                int dataCount = 0;

                // Null entries are skipped here, as writeTo skips them, so the computed size
                // matches the bytes actually written.
                for (int i1 = 0; i1 < this.masterHeadUrl.length; ++i1) {
                    String element = this.masterHeadUrl[i1];
                    if (element != null) {
                        ++dataCount;
                        i += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }

                size += i;
                // Tag 26 (field 3, length-delimited) fits in one varint byte, so each non-null
                // string adds exactly one tag byte. This matches the per-element writeString(3,
                // ...) in writeTo.
                size += dataCount * 1;
            }

            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.moreTips_);
            }

            return size;
        }

        @Override
        public RecommendOnlineInfoReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag;
                label68:
                while ((tag = input.readTag()) != 0) {
                    switch (tag) {
                        case 10:
                            if (this.statusInfo == null) {
                                this.statusInfo = new ProxyServiceCommon.StatusInfo();
                            }

                            input.readMessage(this.statusInfo);
                            break;
                        case 18:
                            this.profit_ = input.readString();
                            this.bitField0_ |= 1;
                            break;
                        case 26: {
                            // The repeated string field uses the same run counting. Each run
                            // extends masterHeadUrl instead of replacing it.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int i = this.masterHeadUrl == null ? 0 : this.masterHeadUrl.length;
                            String[] newArray = new String[arrayLength + i];
                            if (i != 0) {
                                System.arraycopy(this.masterHeadUrl, 0, newArray, 0, i);
                            }

                            while (true) {
                                // The tag after each string is read and discarded, except after
                                // the last one in the run.
                                if (i < newArray.length - 1) {
                                    newArray[i] = input.readString();
                                    input.readTag();
                                    ++i;
                                    continue;
                                }

                                newArray[i] = input.readString();
                                this.masterHeadUrl = newArray;
                                break;
                            }
                            break;
                        }
                        case 34:
                            this.moreTips_ = input.readString();
                            this.bitField0_ |= 2;
                            break;
                        default:
                            if (WireFormatNano.parseUnknownField(input, tag)) {
                                break label68;
                            }

                            return this;
                    }
                }

                if (tag == 0) {
                    return this;
                }
            }
        }

        public static RecommendOnlineInfoReturn parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendOnlineInfoReturn(), data);
        }

        public static RecommendOnlineInfoReturn parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RecommendOnlineInfoReturn()).mergeFrom(input);
        }
    }

    /**
     * The only field is terminal info under field 101, and it is written only when non-null.
     */
    final class RecommendOnlineInfoReq extends ParcelableMessageNano {
        private static volatile RecommendOnlineInfoReq[] _emptyArray;
        public static final Parcelable.Creator<RecommendOnlineInfoReq> CREATOR = new ParcelableMessageNanoCreator<RecommendOnlineInfoReq>(RecommendOnlineInfoReq.class);
        public ProxyServiceCommon.TerminalInfo terminalInfo;
        public static RecommendOnlineInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if(_emptyArray == null) {
                        _emptyArray = new RecommendOnlineInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RecommendOnlineInfoReq() {
            this.clear();
        }

        public RecommendOnlineInfoReq clear() {
            this.terminalInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }

            return size;
        }

        @Override
        public RecommendOnlineInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    switch (tag) {
                        case 810:
                            if (this.terminalInfo == null) {
                                this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                            }

                            input.readMessage(this.terminalInfo);
                            break;
                        default:
                            if (WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }

                            return this;
                    }
                }

                return this;
            }
        }

        public static RecommendOnlineInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendOnlineInfoReq(), data);
        }

        public static RecommendOnlineInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RecommendOnlineInfoReq()).mergeFrom(input);
        }
    }

    /**
     * Each optional field gets its own presence bit in bitField0_, assigned in declaration order:
     * 1 for projectStatus, 2 for projectId, 4 for deposit, 8 for startTime, 16 for copyUser.
     */
    final class OnlineGCProject extends ParcelableMessageNano {
        private static volatile OnlineGCProject[] _emptyArray;
        public static final Parcelable.Creator<OnlineGCProject> CREATOR = new ParcelableMessageNanoCreator<OnlineGCProject>(OnlineGCProject.class);
        private int bitField0_;
        private int bitField1_;
        private int projectStatus_;
        private String projectId_;
        private String deposit_;
        private long startTime_;
        private int copyUser_;
        private double collectSumDollar_;
        private double collectedDollar_;
        private long serverTime_;
        private String projectDetailUrl_;
        private long stopCollectTime_;
        private double investLimit_;
        private double serviceChargePercentage_;
        private String projectStatusDesc_;
        private String projectShareUrl_;
        private int investTimeLimit_;
        private long endTime_;
        private boolean earlyStart_;
        private String projectDespiteTipsUrl_;
        private boolean earlyEnd_;
        private String getProfit_;
        private String cpProfit_;
        private String copyAmount_;
        private int projectType_;
        private String projectTips_;
        private String projectProgess_;
        private String balanceDespite_;
        private String investPrompt_;
        private String expectFinalAnnualRate_;
        private double investMax_;
        private double investProfit_;
        private String interestType_;
        private String interestTypeTips_;
        private double investPercentageProportion_;

        public static OnlineGCProject[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if(_emptyArray == null) {
                        _emptyArray = new OnlineGCProject[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int getProjectStatus() {
            return this.projectStatus_;
        }

        public OnlineGCProject setProjectStatus(int value) {
            this.projectStatus_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasProjectStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public OnlineGCProject clearProjectStatus() {
            // Clearing resets the value to 1, not 0, so getProjectStatus returns 1 after a clear,
            // while hasProjectStatus returns false.
            this.projectStatus_ = 1;
            this.bitField0_ &= -2;
            return this;
        }

        public String getProjectId() {
            return this.projectId_;
        }

        public OnlineGCProject setProjectId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.projectId_ = value;
                this.bitField0_ |= 2;
                return this;
            }
        }

        public boolean hasProjectId() {
            return (this.bitField0_ & 2) != 0;
        }

        public OnlineGCProject clearProjectId() {
            this.projectId_ = "";
            this.bitField0_ &= -3;
            return this;
        }

        public String getDeposit() {
            return this.deposit_;
        }

        public OnlineGCProject setDeposit(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.deposit_ = value;
                this.bitField0_ |= 4;
                return this;
            }
        }

        public boolean hasDeposit() {
            return (this.bitField0_ & 4) != 0;
        }

        public OnlineGCProject clearDeposit() {
            this.deposit_ = "";
            this.bitField0_ &= -5;
            return this;
        }

        public long getStartTime() {
            return this.startTime_;
        }

        public OnlineGCProject setStartTime(long value) {
            this.startTime_ = value;
            this.bitField0_ |= 8;
            return this;
        }

        public boolean hasStartTime() {
            return (this.bitField0_ & 8) != 0;
        }

        public OnlineGCProject clearStartTime() {
            this.startTime_ = 0L;
            // -9 is ~8, so only the startTime bit is dropped.
            this.bitField0_ &= -9;
            return this;
        }

        public int getCopyUser() {
            return this.copyUser_;
        }

        public OnlineGCProject setCopyUser(int value) {
            this.copyUser_ = value;
            // Bit 16 marks copyUser as present. It does not overlap the bits of the four fields
            // before it.
            this.bitField0_ |= 16;
            return this;
        }
    }
}
