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

/**
 * Container for the message classes. Nested classes of an interface are implicitly public and
 * static, so each is usable as ForexServiceProto.X without an outer instance.
 */
public interface ForexServiceProto {
    /**
     * Request with paging fields startIndex and batchNum, plus an optional terminalInfo under
     * field 101. Both ints are always serialized, even at zero, since no presence is tracked for
     * them.
     */
    final class HistoryOnlineMasterReq extends ParcelableMessageNano {

        private static volatile HistoryOnlineMasterReq[] _emptyArray;

        /**
         * Returns one shared zero-length array, built on first use with double-checked locking.
         * The volatile field makes the published array visible to other threads. Sharing is
         * harmless because a zero-length array has no slots to change.
         */
        public static HistoryOnlineMasterReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryOnlineMasterReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 startIndex = 1;
        public int startIndex;

        // optional int32 batchNum = 2;
        public int batchNum;

        // optional TerminalInfo terminalInfo = 101;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Goes through clear() so a new instance and a cleared one have identical defaults.
         */
        public HistoryOnlineMasterReq() {
            clear();
        }

        public HistoryOnlineMasterReq clear() {
            startIndex = 0;
            batchNum = 0;
            terminalInfo = null;
            // -1 marks the cached serialized size as unknown, so the next size query recomputes
            // it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written unconditionally: a zero startIndex still costs a tag byte and a value byte.
            // A negative int32 is sign-extended and takes 10 value bytes.
            output.writeInt32(1, startIndex);
            output.writeInt32(2, batchNum);
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly what writeTo emits, field for field. The size becomes the length
            // prefix when this message is nested in another, so any mismatch corrupts the
            // enclosing message.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, startIndex);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, batchNum);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public HistoryOnlineMasterReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (fieldNumber << 3) | wireType; 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields not listed here are skipped. A false result means an end-group
                        // tag was reached, which ends this message. The position of the default
                        // label in the switch does not affect matching.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 = field 1 << 3 with wire type 0 (varint).
                    case 8: {
                        startIndex = input.readInt32();
                        break;
                    }
                    case 16: {
                        batchNum = input.readInt32();
                        break;
                    }
                    // 810 = 101 << 3 | 2 (length-delimited). As a varint this tag takes two bytes,
                    // 0xAA 0x06.
                    case 810: {
                        // A repeated occurrence of field 101 merges into the existing object
                        // instead of replacing it, as protobuf requires for singular message
                        // fields.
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
         * Reports malformed bytes as InvalidProtocolBufferNanoException. The stream variant below
         * throws the reader's IOException as is.
         */
        public static HistoryOnlineMasterReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryOnlineMasterReq(), data);
        }

        public static HistoryOnlineMasterReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HistoryOnlineMasterReq().mergeFrom(input);
        }

        /**
         * Lets Android rebuild the message from a Parcel, so it can travel in Intents and Bundles.
         */
        public static final android.os.Parcelable.Creator<HistoryOnlineMasterReq> CREATOR
                = new ParcelableMessageNanoCreator<HistoryOnlineMasterReq>(HistoryOnlineMasterReq.class);
    }


    /**
     * A page of OnLineGCMaster entries with a status and a hasMore flag. hasMore is always
     * written, so false cannot be told apart from absent.
     */
    final class HistoryOnlineMasterReturn extends ParcelableMessageNano {

        private static volatile HistoryOnlineMasterReturn[] _emptyArray;

        public static HistoryOnlineMasterReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryOnlineMasterReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional StatusInfo statusInfo = 1;
        public ProxyServiceCommon.StatusInfo statusInfo;

        // repeated OnLineGCMaster masters = 2;
        public OnLineGCMaster[] masters;

        // optional bool hasMore = 3;
        public boolean hasMore;

        public HistoryOnlineMasterReturn() {
            clear();
        }

        public HistoryOnlineMasterReturn clear() {
            statusInfo = null;
            // Starts as the shared empty array rather than null, so callers can iterate masters
            // after clear() without a null check.
            masters = OnLineGCMaster.emptyArray();
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // Null entries are skipped here and in computeSerializedSize alike, so a sparse array
            // serializes as its non-null elements only.
            if (masters != null && masters.length > 0) {
                for (int i = 0; i < masters.length; i++) {
                    OnLineGCMaster element = masters[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // With no presence bit, false is still sent as tag 24 followed by a zero byte.
            output.writeBool(3, hasMore);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, statusInfo);
            }
            if (masters != null && masters.length > 0) {
                for (int i = 0; i < masters.length; i++) {
                    OnLineGCMaster element = masters[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano
                    .computeBoolSize(3, hasMore);
            return size;
        }

        @Override
        public HistoryOnlineMasterReturn mergeFrom(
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
                    // 10 = field 1 << 3 | 2, a length-delimited nested message.
                    case 10: {
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                        // Counts how many consecutive field-2 records start here, including the
                        // one whose tag was just read. This lets the array grow once per run
                        // instead of once per element.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Parsed elements are appended after any existing ones, so merging two
                        // payloads concatenates their lists. Example: 2 existing entries and a run
                        // of 3 give a 5-slot array, with new messages at indexes 2, 3 and 4.
                        int i = masters == null ? 0 : masters.length;
                        OnLineGCMaster[] newArray = new OnLineGCMaster[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(masters, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next element's tag 18 that the counting step already saw.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new OnLineGCMaster();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new OnLineGCMaster();
                        input.readMessage(newArray[i]);
                        // Assigned only after every read in the run succeeds, so an IOException
                        // midway leaves masters as it was.
                        masters = newArray;
                        break;
                    }
                    case 24: {
                        hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static HistoryOnlineMasterReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryOnlineMasterReturn(), data);
        }

        public static HistoryOnlineMasterReturn parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HistoryOnlineMasterReturn().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<HistoryOnlineMasterReturn> CREATOR
                = new ParcelableMessageNanoCreator<HistoryOnlineMasterReturn>(HistoryOnlineMasterReturn.class);
    }


    /**
     * Same paging fields as HistoryOnlineMasterReq, but with mt4Id as field 1, which moves
     * startIndex and batchNum to fields 2 and 3.
     */
    final class HistoryProjectListRequest extends ParcelableMessageNano {

        private static volatile HistoryProjectListRequest[] _emptyArray;

        public static HistoryProjectListRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryProjectListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 mt4Id = 1;
        public long mt4Id;

        // optional int32 startIndex = 2;
        public int startIndex;

        // optional int32 batchNum = 3;
        public int batchNum;

        // optional TerminalInfo terminalInfo = 101;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public HistoryProjectListRequest() {
            clear();
        }

        public HistoryProjectListRequest clear() {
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
            // Written even when 0; a negative mt4Id costs 10 value bytes.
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
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, mt4Id);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, startIndex);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, batchNum);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public HistoryProjectListRequest mergeFrom(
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
                        mt4Id = input.readInt64();
                        break;
                    }
                    // Tags differ from HistoryOnlineMasterReq: here 16 is startIndex and 24 is
                    // batchNum, because the field numbers shifted by one.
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

        public static HistoryProjectListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryProjectListRequest(), data);
        }

        public static HistoryProjectListRequest parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HistoryProjectListRequest().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<HistoryProjectListRequest> CREATOR
                = new ParcelableMessageNanoCreator<HistoryProjectListRequest>(HistoryProjectListRequest.class);
    }


    /**
     * One entry of a project list: mt4Id, nickname, headUrl and an optional OnlineGCProject.
     */
    final class HistoryProjectItem extends ParcelableMessageNano {

        private static volatile HistoryProjectItem[] _emptyArray;

        public static HistoryProjectItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryProjectItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 mt4Id = 1;
        public long mt4Id;

        // optional string nickname = 2;
        public String nickname;

        // optional string headUrl = 3;
        public String headUrl;

        // optional OnlineGCProject project = 4;
        public OnlineGCProject project;

        public HistoryProjectItem() {
            clear();
        }

        public HistoryProjectItem clear() {
            mt4Id = 0L;
            // Strings default to "" rather than null because writeTo and computeSerializedSize
            // emit them unconditionally.
            nickname = "";
            headUrl = "";
            project = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt64(1, mt4Id);
            output.writeString(2, nickname);
            output.writeString(3, headUrl);
            if (project != null) {
                output.writeMessage(4, project);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, mt4Id);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, nickname);
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, headUrl);
            if (project != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, project);
            }
            return size;
        }

        @Override
        public HistoryProjectItem mergeFrom(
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
                        mt4Id = input.readInt64();
                        break;
                    }
                    case 18: {
                        nickname = input.readString();
                        break;
                    }
                    case 26: {
                        headUrl = input.readString();
                        break;
                    }
                    // 34 = field 4 << 3 | 2.
                    case 34: {
                        if (project == null) {
                            project = new OnlineGCProject();
                        }
                        input.readMessage(project);
                        break;
                    }
                }
            }
        }

        public static HistoryProjectItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryProjectItem(), data);
        }

        public static HistoryProjectItem parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HistoryProjectItem().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<HistoryProjectItem> CREATOR
                = new ParcelableMessageNanoCreator<HistoryProjectItem>(HistoryProjectItem.class);
    }


    /**
     * A page of HistoryProjectItem entries, parsed with the same append logic as
     * HistoryOnlineMasterReturn.masters.
     */
    final class HistoryProjectListReturn extends ParcelableMessageNano {

        private static volatile HistoryProjectListReturn[] _emptyArray;

        public static HistoryProjectListReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryProjectListReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional StatusInfo statusInfo = 1;
        public ProxyServiceCommon.StatusInfo statusInfo;

        // repeated HistoryProjectItem items = 2;
        public HistoryProjectItem[] items;

        // optional bool hasMore = 3;
        public boolean hasMore;

        public HistoryProjectListReturn() {
            clear();
        }

        public HistoryProjectListReturn clear() {
            statusInfo = null;
            items = HistoryProjectItem.emptyArray();
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    HistoryProjectItem element = items[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            output.writeBool(3, hasMore);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, statusInfo);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    HistoryProjectItem element = items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano
                    .computeBoolSize(3, hasMore);
            return size;
        }

        @Override
        public HistoryProjectListReturn mergeFrom(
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
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Existing items are kept, and the new run is added after them.
                        int i = items == null ? 0 : items.length;
                        HistoryProjectItem[] newArray = new HistoryProjectItem[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(items, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new HistoryProjectItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new HistoryProjectItem();
                        input.readMessage(newArray[i]);
                        // Assigned only after the whole run is read, so a failed read leaves items
                        // as it was.
                        items = newArray;
                        break;
                    }
                    case 24: {
                        hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static HistoryProjectListReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryProjectListReturn(), data);
        }

        public static HistoryProjectListReturn parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new HistoryProjectListReturn().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<HistoryProjectListReturn> CREATOR
                = new ParcelableMessageNanoCreator<HistoryProjectListReturn>(HistoryProjectListReturn.class);
    }


    /**
     * Unlike the other return messages, hasMore here tracks presence in bitField0_, so an explicit
     * false and an absent field can be told apart.
     */
    final class QueryHistoryCopyRelationReturn extends ParcelableMessageNano {

        private static volatile QueryHistoryCopyRelationReturn[] _emptyArray;

        public static QueryHistoryCopyRelationReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryHistoryCopyRelationReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional StatusInfo statusInfo = 1;
        public ProxyServiceCommon.StatusInfo statusInfo;

        // repeated CopyUserDetail, field 2
        public CopyUserDetail[] copyUserDetails;

        // optional bool hasMore = 3;
        private boolean hasMore_;

        /**
         * Bit 0x1 records that hasMore_ was set, either by setHasMore or by parsing; no other bits
         * are used.
         */
        private int bitField0_;

        public boolean getHasMore() {
            return hasMore_;
        }

        /**
         * Setting false still marks the field present, so false is serialized.
         */
        public QueryHistoryCopyRelationReturn setHasMore(boolean value) {
            hasMore_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasHasMore() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clears both the value and the presence bit, so writeTo omits field 3 again.
         */
        public QueryHistoryCopyRelationReturn clearHasMore() {
            hasMore_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public QueryHistoryCopyRelationReturn() {
            clear();
        }

        public QueryHistoryCopyRelationReturn clear() {
            // Resets presence along with the values.
            bitField0_ = 0;
            statusInfo = null;
            copyUserDetails = CopyUserDetail.emptyArray();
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
            if (copyUserDetails != null && copyUserDetails.length > 0) {
                for (int i = 0; i < copyUserDetails.length; i++) {
                    CopyUserDetail element = copyUserDetails[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Field 3 is written only when its presence bit is set. computeSerializedSize uses the
            // same test, so the two stay in step.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(3, hasMore_);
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
            if (copyUserDetails != null && copyUserDetails.length > 0) {
                for (int i = 0; i < copyUserDetails.length; i++) {
                    CopyUserDetail element = copyUserDetails[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, hasMore_);
            }
            return size;
        }

        @Override
        public QueryHistoryCopyRelationReturn mergeFrom(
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
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = copyUserDetails == null ? 0 : copyUserDetails.length;
                        CopyUserDetail[] newArray = new CopyUserDetail[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(copyUserDetails, 0, newArray, 0, i);
                        }
                        // Same run-reading pattern as the other lists: readTag skips each
                        // following element's tag 18, except after the last element.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CopyUserDetail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CopyUserDetail();
                        input.readMessage(newArray[i]);
                        // Assigned only after the whole run is read, so a failed read leaves
                        // copyUserDetails unchanged.
                        copyUserDetails = newArray;
                        break;
                    }
                    case 24: {
                        hasMore_ = input.readBool();
                        // Presence is recorded even when the value read is false.
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static QueryHistoryCopyRelationReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryHistoryCopyRelationReturn(), data);
        }

        public static QueryHistoryCopyRelationReturn parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new QueryHistoryCopyRelationReturn().mergeFrom(input);
        }

        public static final android.os.Parcelable.Creator<QueryHistoryCopyRelationReturn> CREATOR
                = new ParcelableMessageNanoCreator<QueryHistoryCopyRelationReturn>(QueryHistoryCopyRelationReturn.class);
    }

}
