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

public interface ForexServiceProto
{
    public static final class UpdateProjectTypeReturn extends ParcelableMessageNano {
        /**
         * Android looks this field up by name when unparcelling. The creator rebuilds the message
         * from the protobuf bytes written into the parcel.
         */
        public static final Parcelable.Creator<UpdateProjectTypeReturn> CREATOR = new ParcelableMessageNanoCreator<UpdateProjectTypeReturn>(
                UpdateProjectTypeReturn.class);
        /**
         * Created lazily and then shared. volatile plus the second null check under
         * InternalNano.LAZY_INIT_LOCK make every thread see one fully built instance.
         */
        private static volatile UpdateProjectTypeReturn[] _emptyArray;
        public ProxyServiceCommon.StatusInfo statusInfo;

        /**
         * Returns the same zero-length array on every call. A zero-length array has no elements to
         * change, so one instance serves all callers without new allocations.
         */
        public static UpdateProjectTypeReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateProjectTypeReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from clear(), so scalars are 0, strings empty and nested messages null.
         */
        public UpdateProjectTypeReturn() {
            clear();
        }

        public UpdateProjectTypeReturn clear() {
            statusInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A null statusInfo writes nothing for field 1, so after parsing the receiver also
            // sees null. It is never sent as an empty nested message.
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // Called after this message's own fields, so they come before anything the base class
            // appends.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors the null check in writeTo. If the two disagree, the computed size no longer
            // matches the bytes written.
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            return size;
        }

        @Override
        public UpdateProjectTypeReturn mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the input, which ends the message normally.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are skipped and not kept, so serializing this object
                        // again drops them. parseUnknownField returns false on an end-group tag,
                        // which also stops parsing here.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2: 1 << 3 = 8, plus 2.
                    case 10: {
                        // A second occurrence of field 1 merges into the existing StatusInfo
                        // instead of replacing it. Values set by an earlier occurrence stay unless
                        // the later one overwrites them.
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh instance. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static UpdateProjectTypeReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateProjectTypeReturn(), data);
        }

        /**
         * Reads from the stream's current position until end of input or an end-group tag.
         */
        public static UpdateProjectTypeReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UpdateProjectTypeReturn().mergeFrom(input);
        }
    }

    /**
     * Request with an int64 on field 1, two int32 values on fields 2 and 3, and an optional
     * terminalInfo on field 101.
     */
    public static final class QueryHistoryCopyRelationRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<QueryHistoryCopyRelationRequest> CREATOR = new ParcelableMessageNanoCreator<QueryHistoryCopyRelationRequest>(
                QueryHistoryCopyRelationRequest.class);
        private static volatile QueryHistoryCopyRelationRequest[] _emptyArray;
        public long mt4Id;
        public int startIndex;
        public int batchNum;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static QueryHistoryCopyRelationRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryHistoryCopyRelationRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryHistoryCopyRelationRequest() {
            clear();
        }

        public QueryHistoryCopyRelationRequest clear() {
            mt4Id = 0;
            startIndex = 0;
            batchNum = 0;
            terminalInfo = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it rather than reusing an old figure.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Scalars are written even when zero. A default mt4Id still costs two bytes: tag 0x08
            // and a single 0 byte. A negative int32 below is sign-extended to ten varint bytes,
            // eleven with its tag.
            output.writeInt64(1, mt4Id);
            output.writeInt32(2, startIndex);
            output.writeInt32(3, batchNum);
            if (terminalInfo != null) {
                // terminalInfo is omitted entirely when null. Field 101 costs a two-byte tag (810)
                // plus a length prefix.
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        /**
         * Must add up exactly what writeTo emits, field for field, because buffers and length
         * prefixes are sized from this figure. Example: mt4Id 300 gives tag plus 2-byte varint =
         * 3. startIndex 0 adds 2 and batchNum 20 adds 2. With no terminalInfo the total is 7
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id);
            size += CodedOutputByteBufferNano.computeInt32Size(2, startIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(3, batchNum);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public QueryHistoryCopyRelationRequest mergeFrom(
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
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (wire type 0), i.e. n <<
                    // 3 with nothing added. If a scalar field appears twice, the last value read
                    // wins.
                    case 8: {
                        // readInt64 takes up to ten varint bytes, so the full long range
                        // round-trips.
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
                    // Tag 810 is field 101 with wire type 2 (length-delimited). 101 << 3 = 808,
                    // and adding 2 gives 810. That needs two varint bytes on the wire, where
                    // fields 1 to 15 need one.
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

        public static QueryHistoryCopyRelationRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryHistoryCopyRelationRequest(), data);
        }

        public static QueryHistoryCopyRelationRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QueryHistoryCopyRelationRequest().mergeFrom(input);
        }
    }

    /**
     * Reply holding only an optional statusInfo on field 1. An empty byte array parses to an
     * instance with statusInfo null.
     */
    public static final class UpdateEmptyNoticeStatusReturn extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateEmptyNoticeStatusReturn> CREATOR = new ParcelableMessageNanoCreator<UpdateEmptyNoticeStatusReturn>(
                UpdateEmptyNoticeStatusReturn.class);
        private static volatile UpdateEmptyNoticeStatusReturn[] _emptyArray;
        public ProxyServiceCommon.StatusInfo statusInfo;

        public static UpdateEmptyNoticeStatusReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateEmptyNoticeStatusReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateEmptyNoticeStatusReturn() {
            clear();
        }

        public UpdateEmptyNoticeStatusReturn clear() {
            statusInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            return size;
        }

        @Override
        public UpdateEmptyNoticeStatusReturn mergeFrom(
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
                }
            }
        }

        public static UpdateEmptyNoticeStatusReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateEmptyNoticeStatusReturn(), data);
        }

        public static UpdateEmptyNoticeStatusReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UpdateEmptyNoticeStatusReturn().mergeFrom(input);
        }
    }

    /**
     * Request with two int64 ids on fields 1 and 2, an int32 on field 3, and optional terminalInfo
     * on field 101.
     */
    public static final class UpdateEmptyNoticeStatusRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateEmptyNoticeStatusRequest> CREATOR = new ParcelableMessageNanoCreator<UpdateEmptyNoticeStatusRequest>(
                UpdateEmptyNoticeStatusRequest.class);
        private static volatile UpdateEmptyNoticeStatusRequest[] _emptyArray;
        public long masterMt4Id;
        public long copierMt4Id;
        public int noticeStatus;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static UpdateEmptyNoticeStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateEmptyNoticeStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateEmptyNoticeStatusRequest() {
            clear();
        }

        public UpdateEmptyNoticeStatusRequest clear() {
            masterMt4Id = 0;
            copierMt4Id = 0;
            noticeStatus = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both ids are always written. A zero id goes out as 0, which the receiver cannot tell
            // apart from an absent field, because parsing leaves 0 in place either way.
            output.writeInt64(1, masterMt4Id);
            output.writeInt64(2, copierMt4Id);
            output.writeInt32(3, noticeStatus);
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example with masterMt4Id 1, copierMt4Id 2 and noticeStatus 0: 2 + 2 + 2 = 6 bytes
            // before terminalInfo.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, masterMt4Id);
            size += CodedOutputByteBufferNano.computeInt64Size(2, copierMt4Id);
            size += CodedOutputByteBufferNano.computeInt32Size(3, noticeStatus);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public UpdateEmptyNoticeStatusRequest mergeFrom(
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
                        masterMt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        copierMt4Id = input.readInt64();
                        break;
                    }
                    case 24: {
                        noticeStatus = input.readInt32();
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

        public static UpdateEmptyNoticeStatusRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateEmptyNoticeStatusRequest(), data);
        }

        public static UpdateEmptyNoticeStatusRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UpdateEmptyNoticeStatusRequest().mergeFrom(input);
        }
    }

    /**
     * Request with a string on field 1, an int32 on field 2, an int64 on field 3 and optional
     * terminalInfo on field 101. Note the int64 sits on field 3 here, not field 1.
     */
    public static final class UpdateProjectTypeRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateProjectTypeRequest> CREATOR = new ParcelableMessageNanoCreator<UpdateProjectTypeRequest>(
                UpdateProjectTypeRequest.class);
        private static volatile UpdateProjectTypeRequest[] _emptyArray;
        public String projectId;
        public int projectType;
        public long mt4Id;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static UpdateProjectTypeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateProjectTypeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateProjectTypeRequest() {
            clear();
        }

        public UpdateProjectTypeRequest clear() {
            // Reset to an empty string rather than null, because writeTo and computeSerializedSize
            // emit projectId with no null check.
            projectId = "";
            projectType = 0;
            mt4Id = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty projectId is still sent as field 1 with length 0: two bytes, tag 0x0A then
            // 0x00.
            output.writeString(1, projectId);
            output.writeInt32(2, projectType);
            output.writeInt64(3, mt4Id);
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The string size counts UTF-8 bytes, not chars. "é" is one char but two bytes, giving
            // tag 1 + length 1 + data 2 = 4.
            size += CodedOutputByteBufferNano.computeStringSize(1, projectId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, projectType);
            size += CodedOutputByteBufferNano.computeInt64Size(3, mt4Id);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public UpdateProjectTypeRequest mergeFrom(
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
                    // Strings are length-delimited, so projectId arrives under tag 10, the same
                    // wire type a nested message uses.
                    case 10: {
                        projectId = input.readString();
                        break;
                    }
                    case 16: {
                        projectType = input.readInt32();
                        break;
                    }
                    case 24: {
                        // Field 3 is read as int64 here. The other requests use tag 24 for an
                        // int32, so the cases must not be copied across classes unchanged.
                        mt4Id = input.readInt64();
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

        public static UpdateProjectTypeRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateProjectTypeRequest(), data);
        }

        public static UpdateProjectTypeRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UpdateProjectTypeRequest().mergeFrom(input);
        }
    }

    /**
     * Reply with an optional statusInfo on field 1 and an int32 notice on field 2.
     */
    public static final class QueryOnlineProjectNoticeStatusReturn extends ParcelableMessageNano {
        public static final Parcelable.Creator<QueryOnlineProjectNoticeStatusReturn> CREATOR = new ParcelableMessageNanoCreator<QueryOnlineProjectNoticeStatusReturn>(
                QueryOnlineProjectNoticeStatusReturn.class);
        private static volatile QueryOnlineProjectNoticeStatusReturn[] _emptyArray;
        public ProxyServiceCommon.StatusInfo statusInfo;
        public int notice;

        public static QueryOnlineProjectNoticeStatusReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryOnlineProjectNoticeStatusReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryOnlineProjectNoticeStatusReturn() {
            clear();
        }

        public QueryOnlineProjectNoticeStatusReturn clear() {
            statusInfo = null;
            notice = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // notice is written even when 0, while statusInfo above is skipped when null. A zero
            // notice therefore costs two bytes.
            output.writeInt32(2, notice);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            // Kept in the same order and under the same conditions as writeTo.
            size += CodedOutputByteBufferNano.computeInt32Size(2, notice);
            return size;
        }

        @Override
        public QueryOnlineProjectNoticeStatusReturn mergeFrom(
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
                    // Tag 16 is field 2 as a varint. A repeated field 2 keeps the last value.
                    case 16: {
                        notice = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static QueryOnlineProjectNoticeStatusReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryOnlineProjectNoticeStatusReturn(), data);
        }

        public static QueryOnlineProjectNoticeStatusReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QueryOnlineProjectNoticeStatusReturn().mergeFrom(input);
        }
    }

    /**
     * Request with an int64 on field 1 and optional terminalInfo on field 101.
     */
    public static final class QueryOnlineProjectNoticeStatusRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<QueryOnlineProjectNoticeStatusRequest> CREATOR = new ParcelableMessageNanoCreator<QueryOnlineProjectNoticeStatusRequest>(
                QueryOnlineProjectNoticeStatusRequest.class);
        private static volatile QueryOnlineProjectNoticeStatusRequest[] _emptyArray;
        public long mt4Id;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static QueryOnlineProjectNoticeStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryOnlineProjectNoticeStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryOnlineProjectNoticeStatusRequest() {
            clear();
        }

        public QueryOnlineProjectNoticeStatusRequest clear() {
            mt4Id = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written even at 0, so every serialized instance is at least two bytes long.
            output.writeInt64(1, mt4Id);
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public QueryOnlineProjectNoticeStatusRequest mergeFrom(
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
                    // Merges into an existing terminalInfo when field 101 appears more than once.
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

        public static QueryOnlineProjectNoticeStatusRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryOnlineProjectNoticeStatusRequest(), data);
        }

        public static QueryOnlineProjectNoticeStatusRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QueryOnlineProjectNoticeStatusRequest().mergeFrom(input);
        }
    }

    /**
     * Reply holding only an optional statusInfo on field 1. It has the same layout as the other
     * single-status replies, so their bytes parse here too.
     */
    public static final class UpdateOnlineProjectNoticeSwitchReturn extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateOnlineProjectNoticeSwitchReturn> CREATOR = new ParcelableMessageNanoCreator<UpdateOnlineProjectNoticeSwitchReturn>(
                UpdateOnlineProjectNoticeSwitchReturn.class);
        private static volatile UpdateOnlineProjectNoticeSwitchReturn[] _emptyArray;
        public ProxyServiceCommon.StatusInfo statusInfo;

        public static UpdateOnlineProjectNoticeSwitchReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateOnlineProjectNoticeSwitchReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateOnlineProjectNoticeSwitchReturn() {
            clear();
        }

        public UpdateOnlineProjectNoticeSwitchReturn clear() {
            statusInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            return size;
        }

        @Override
        public UpdateOnlineProjectNoticeSwitchReturn mergeFrom(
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
                }
            }
        }

        public static UpdateOnlineProjectNoticeSwitchReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateOnlineProjectNoticeSwitchReturn(), data);
        }

        public static UpdateOnlineProjectNoticeSwitchReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UpdateOnlineProjectNoticeSwitchReturn().mergeFrom(input);
        }
    }
}
