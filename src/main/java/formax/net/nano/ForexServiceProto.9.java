package formax.net.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

// Nested protobuf message types for master-trader events and followed-master lists.
// MasterEvent, ForexMasterDetailInfo and ForexMasterBlock are declared in other parts of this interface.
public interface ForexServiceProto {

    /**
     * Request for a page of followed masters. Scalar fields carry presence bits, so only
     * explicitly set fields are serialized. Terminal info uses field number 101.
     */
    public final static class FollowedMasterListReq extends ParcelableMessageNano {

        private static volatile FollowedMasterListReq[] _emptyArray;

        /**
         * Shared zero-length array, created at most once. The second null check inside the lock
         * stops two threads from each creating one. The volatile field makes the published array
         * visible to readers that skip the lock.
         */
        public static FollowedMasterListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowedMasterListReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        // mt4 id
        private long mt4Id_;
        // 第一项开始位置
        private int startIndex_;
        // 批次条目数
        private int batchNum_;

        /**
         * Presence bits: 0x1 mt4Id, 0x2 startIndex, 0x4 batchNum. A field whose bit is clear reads
         * as 0 but is never written.
         */
        private int bitField0_;

        public long getMt4Id() {
            return mt4Id_;
        }

        public FollowedMasterListReq setMt4Id(long value) {
            mt4Id_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Dropping the bit, not just zeroing the value, is what keeps writeTo from emitting the
         * field.
         */
        public FollowedMasterListReq clearMt4Id() {
            mt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public int getStartIndex() {
            return startIndex_;
        }

        public FollowedMasterListReq setStartIndex(int value) {
            startIndex_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasStartIndex() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public FollowedMasterListReq clearStartIndex() {
            startIndex_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public int getBatchNum() {
            return batchNum_;
        }

        public FollowedMasterListReq setBatchNum(int value) {
            batchNum_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasBatchNum() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public FollowedMasterListReq clearBatchNum() {
            batchNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        // 终端信息
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public FollowedMasterListReq() {
            clear();
        }

        /**
         * Resets every field and its presence bit, and sets cachedSize to -1 so the size is
         * recomputed on next use. The constructor relies on this for defaults.
         */
        public FollowedMasterListReq clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            startIndex_ = 0;
            batchNum_ = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field-number order. The conditions here must match
         * computeSerializedSize exactly, or the length prefix of an enclosing message will
         * disagree with the bytes written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                // Presence decides output, not the value. After setStartIndex(0), field 2 is still
                // written, as 2 bytes (tag plus a zero varint).
                output.writeInt64(1, mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A negative int32 is sign-extended to a 10-byte varint. For example, startIndex
                // -1 costs 11 bytes including the tag.
                output.writeInt32(2, startIndex_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, batchNum_);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field. Any change to one must be made to the other.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, startIndex_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, batchNum_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public FollowedMasterListReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag packs (field number << 3) | wire type. readTag yields 0 at end of input,
                // which ends the merge.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields this class does not know are skipped, not kept. A false return
                        // marks an end-group tag, and parsing stops there.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 = field 1 varint, 16 = field 2 varint, 24 = field 3 varint. Each case also
                    // sets the field's presence bit.
                    case 8: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        startIndex_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        batchNum_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // 810 = (101 << 3) | 2, which is field 101 as a length-delimited message.
                    case 810: {
                        // An existing instance is reused, so a second occurrence of field 101
                        // merges into it instead of replacing it.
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
         * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a partly
         * filled result.
         */
        public static FollowedMasterListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FollowedMasterListReq(), data);
        }

        public static FollowedMasterListReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new FollowedMasterListReq().mergeFrom(input);
        }

        /**
         * Android requires this public static CREATOR to rebuild the message from a Parcel.
         */
        public static final
                android.os.Parcelable.Creator<FollowedMasterListReq>
                CREATOR = new ParcelableMessageNanoCreator<
                FollowedMasterListReq>(
                FollowedMasterListReq.class);
    }

    /**
     * Response carrying status, followed masters, recommended blocks, hasMore (bit 0x1) and
     * openAccountUrl (bit 0x2). Message and array fields use null or length instead of bits.
     */
    public final static class FollowedMasterListReturn extends ParcelableMessageNano {

        private static volatile FollowedMasterListReturn[] _emptyArray;

        public static FollowedMasterListReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowedMasterListReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        private boolean hasMore_;

        public boolean getHasMore() {
            return hasMore_;
        }

        public FollowedMasterListReturn setHasMore(boolean value) {
            hasMore_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasHasMore() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public FollowedMasterListReturn clearHasMore() {
            hasMore_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private String openAccountUrl_;

        public String getOpenAccountUrl() {
            return openAccountUrl_;
        }

        /**
         * Null is rejected so that the presence bit is never set for a value writeString could not
         * encode.
         */
        public FollowedMasterListReturn setOpenAccountUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            openAccountUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasOpenAccountUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * Clearing drops bit 0x2, so the URL is no longer written even though the getter still
         * returns a non-null string.
         */
        public FollowedMasterListReturn clearOpenAccountUrl() {
            openAccountUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        private int bitField0_;
        public ProxyServiceCommon.StatusInfo statusInfo;
        public ForexMasterDetailInfo[] followedList;
        public ForexMasterBlock[] recommendList;

        public FollowedMasterListReturn() {
            clear();
        }

        public FollowedMasterListReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            // Arrays start as shared empty arrays, not null. writeTo and computeSerializedSize
            // treat null and empty alike.
            followedList = ForexMasterDetailInfo.emptyArray();
            recommendList = ForexMasterBlock.emptyArray();
            hasMore_ = false;
            openAccountUrl_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // Null elements are skipped, so array positions are not preserved. Parsing the output
            // yields the non-null elements packed together.
            if (followedList != null && followedList.length > 0) {
                for (int i = 0; i < followedList.length; i++) {
                    ForexMasterDetailInfo element = followedList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (recommendList != null && recommendList.length > 0) {
                for (int i = 0; i < recommendList.length; i++) {
                    ForexMasterBlock element = recommendList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                // Written whenever bit 0x1 is set, including an explicit false. Here hasMore is
                // field 4.
                output.writeBool(4, hasMore_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(5, openAccountUrl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            if (followedList != null && followedList.length > 0) {
                for (int i = 0; i < followedList.length; i++) {
                    ForexMasterDetailInfo element = followedList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (recommendList != null && recommendList.length > 0) {
                for (int i = 0; i < recommendList.length; i++) {
                    ForexMasterBlock element = recommendList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, hasMore_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, openAccountUrl_);
            }
            return size;
        }

        @Override
        public FollowedMasterListReturn mergeFrom(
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
                    // 10 = field 1 length-delimited. An existing statusInfo is merged into, not
                    // replaced.
                    case 10: {
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                        // getRepeatedFieldArrayLength counts the run of consecutive tag-18
                        // entries, starting with the one whose tag was just read, and then rewinds
                        // the input. So arrayLength is at least 1, and only adjacent entries are
                        // counted. Entries split by other fields arrive as separate runs, and each
                        // run is appended here.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = followedList == null ? 0 : followedList.length;
                        // New entries are appended to the existing array rather than replacing it,
                        // so merging adds to the list. For example, 2 existing entries plus a run
                        // of 3 gives an array of 5, and the new ones fill indexes 2 to 4.
                        ForexMasterDetailInfo[] newArray = new ForexMasterDetailInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(followedList, 0, newArray, 0, i);
                        }
                        // Between entries, the tag of the next one (known to be 18) must be
                        // consumed before readMessage. After the last entry, the outer loop's
                        // readTag reads whatever tag follows. An extra readTag there would lose
                        // that tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ForexMasterDetailInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ForexMasterDetailInfo();
                        input.readMessage(newArray[i]);
                        followedList = newArray;
                        break;
                    }
                    case 26: {
                        // Same run-counting and append rule as case 18, applied to field 3 entries
                        // of tag 26.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = recommendList == null ? 0 : recommendList.length;
                        ForexMasterBlock[] newArray = new ForexMasterBlock[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(recommendList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ForexMasterBlock();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ForexMasterBlock();
                        input.readMessage(newArray[i]);
                        recommendList = newArray;
                        break;
                    }
                    // 32 = field 4 varint (hasMore). 42 = field 5 length-delimited
                    // (openAccountUrl).
                    case 32: {
                        hasMore_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 42: {
                        // A later occurrence of field 5 overwrites an earlier one.
                        openAccountUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static FollowedMasterListReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FollowedMasterListReturn(), data);
        }

        public static FollowedMasterListReturn parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new FollowedMasterListReturn().mergeFrom(input);
        }

        public static final
                android.os.Parcelable.Creator<FollowedMasterListReturn>
                CREATOR = new ParcelableMessageNanoCreator<
                FollowedMasterListReturn>(
                FollowedMasterListReturn.class);
    }

    /**
     * Carries the same fields as FollowedMasterListReq, but as plain public fields with no
     * presence bits. Every scalar is always written, and a read cannot tell an unset field from a
     * 0.
     */
    public final static class MasterEventsReq extends ParcelableMessageNano {

        private static volatile MasterEventsReq[] _emptyArray;

        public static MasterEventsReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MasterEventsReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        // mt4 id
        public long mt4Id;
        // 第一项开始位置
        public int startIndex;
        // 批次条目数
        public int batchNum;
        // 终端信息
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public MasterEventsReq() {
            clear();
        }

        public MasterEventsReq clear() {
            mt4Id = 0L;
            startIndex = 0;
            batchNum = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written unconditionally, so defaults still cost bytes. With every field at 0 and no
            // terminal info, the message is 6 bytes: tag plus one zero byte for each of the three
            // fields.
            output.writeInt64(1, mt4Id);
            output.writeInt32(2, startIndex);
            output.writeInt32(3, batchNum);
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must stay unconditional to match writeTo.
            size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id);
            size += CodedOutputByteBufferNano.computeInt32Size(2, startIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(3, batchNum);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public MasterEventsReq mergeFrom(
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
                        // Without presence tracking, the last occurrence of a field on the wire
                        // wins.
                        mt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        startIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        batchNum = input.readInt32();
                        break;
                    }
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

        public static MasterEventsReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MasterEventsReq(), data);
        }

        public static MasterEventsReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new MasterEventsReq().mergeFrom(input);
        }

        public static final
                android.os.Parcelable.Creator<MasterEventsReq>
                CREATOR = new ParcelableMessageNanoCreator<
                MasterEventsReq>(
                MasterEventsReq.class);
    }

    /**
     * Response with status, the trader's trade records and hasMore. Only hasMore tracks presence,
     * in bit 0x1.
     */
    public final static class MasterEventsReturn extends ParcelableMessageNano {

        private static volatile MasterEventsReturn[] _emptyArray;

        public static MasterEventsReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MasterEventsReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        private boolean hasMore_;


        public boolean getHasMore() {
            return hasMore_;
        }

        public MasterEventsReturn setHasMore(boolean value) {
            hasMore_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasHasMore() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public MasterEventsReturn clearHasMore() {
            hasMore_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        private int bitField0_;
        // 状态信息
        public ProxyServiceCommon.StatusInfo statusInfo;
        // 交易员交易记录
        public MasterEvent[] events;

        public MasterEventsReturn() {
            clear();
        }

        public MasterEventsReturn clear() {
            bitField0_ = 0;
            statusInfo = null;
            events = MasterEvent.emptyArray();
            hasMore_ = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // As in the other response, null events are skipped, and a null or empty array writes
            // nothing for field 2.
            if (events != null && events.length > 0) {
                for (int i = 0; i < events.length; i++) {
                    MasterEvent element = events[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // In this message hasMore is field 3, not field 4 as in FollowedMasterListReturn, so
            // the two responses are not interchangeable on the wire.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(3, hasMore_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            if (events != null && events.length > 0) {
                for (int i = 0; i < events.length; i++) {
                    MasterEvent element = events[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, hasMore_);
            }
            return size;
        }

        @Override
        public MasterEventsReturn mergeFrom(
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
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                        // Same run-counting and append rule as FollowedMasterListReturn: a run of
                        // n adjacent tag-18 entries extends events by n.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = events == null ? 0 : events.length;
                        MasterEvent[] newArray = new MasterEvent[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(events, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MasterEvent();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MasterEvent();
                        input.readMessage(newArray[i]);
                        events = newArray;
                        break;
                    }
                    case 24: {
                        // 24 = field 3 varint. Sets bit 0x1 so the value is written back on the
                        // next serialization.
                        hasMore_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static MasterEventsReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MasterEventsReturn(), data);
        }

        public static MasterEventsReturn parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new MasterEventsReturn().mergeFrom(input);
        }

        public static final
                android.os.Parcelable.Creator<MasterEventsReturn>
                CREATOR = new ParcelableMessageNanoCreator<
                MasterEventsReturn>(
                MasterEventsReturn.class);
    }
}
