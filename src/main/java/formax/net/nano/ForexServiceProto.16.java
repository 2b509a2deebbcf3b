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

@SuppressWarnings({"WeakerAccess", "unused"})
public interface ForexServiceProto {

    // Request message. projectId and mt4Id are always serialized, even when zero; session and
    // terminalInfo are written only when non-null.
    final class EarlyStartProjectReq extends ParcelableMessageNano {

        private static volatile EarlyStartProjectReq _emptyArray[];

        public int projectId;

        public ProxyServiceCommon.LoginSession session;

        public int mt4Id;

        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Shared zero-length array, created once under double-checked locking. The field must stay
         * volatile so other threads never see a half-published array.
         */
        public static EarlyStartProjectReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EarlyStartProjectReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EarlyStartProjectReq() {
            clear();
        }

        /**
         * Restores every field to its default so an instance can be reused before another merge.
         * cachedSize -1 makes the next size query recompute instead of reusing a stale value.
         */
        public EarlyStartProjectReq clear() {
            projectId = 0;
            session = null;
            mt4Id = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The int32 fields have no presence check, so a zero still costs two bytes (tag plus
            // value). A negative value is sign-extended to a 10-byte varint, 11 bytes with its
            // tag.
            output.writeInt32(1, projectId);
            if (session != null) {
                output.writeMessage(2, session);
            }
            output.writeInt32(3, mt4Id);
            if (terminalInfo != null) {
                // Field 101 needs a two-byte tag, which computeMessageSize below accounts for.
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo field for field and condition for condition. The serializer
            // sizes its buffer from this result, so any mismatch corrupts or truncates the output.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, projectId);
            if (session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, session);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(3, mt4Id);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public EarlyStartProjectReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads tags until readTag returns 0 at end of input, or until an end-group tag stops
            // parseUnknownField.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A tag is (field number << 3) | wire type. 8 is field 1 as a varint, 18 is
                    // field 2 length-delimited, and 24 is field 3 as a varint.
                    case 8: {
                        projectId = input.readInt32();
                        break;
                    }
                    case 18: {
                        // An existing nested instance is reused. A repeated occurrence of the
                        // field merges into it rather than replacing it.
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
                        break;
                    }
                    case 24: {
                        mt4Id = input.readInt32();
                        break;
                    }
                    // 810 = (101 << 3) | 2, which is field 101, length-delimited.
                    case 810: {
                        if (terminalInfo == null) {
                            terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(terminalInfo);
                        break;
                    }
                    default: {
                        // Unrecognised fields are skipped and not stored, so re-serializing this
                        // object drops them. A false result marks an end-group tag, which ends
                        // this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance. Calling mergeFrom on an existing object instead keeps the
         * values it already holds.
         */
        public static EarlyStartProjectReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EarlyStartProjectReq(), data);
        }

        public static EarlyStartProjectReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EarlyStartProjectReq().mergeFrom(input);
        }

        /**
         * Lets Android rebuild instances from a Parcel. The name CREATOR is required by the
         * Parcelable contract.
         */
        public static final Parcelable.Creator<EarlyStartProjectReq> CREATOR
                = new ParcelableMessageNanoCreator<>(EarlyStartProjectReq.class);
    }

    // Response message holding only statusInfo. When statusInfo is null, the message serializes to
    // zero bytes.
    final class EarlyStartProjectReturn extends ParcelableMessageNano {

        private static volatile EarlyStartProjectReturn _emptyArray[];

        public ProxyServiceCommon.StatusInfo statusInfo;

        public static EarlyStartProjectReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EarlyStartProjectReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EarlyStartProjectReturn() {
            clear();
        }

        public EarlyStartProjectReturn clear() {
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
        public EarlyStartProjectReturn mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static EarlyStartProjectReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EarlyStartProjectReturn(), data);
        }

        public static EarlyStartProjectReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EarlyStartProjectReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<EarlyStartProjectReturn> CREATOR
                = new ParcelableMessageNanoCreator<>(EarlyStartProjectReturn.class);
    }

    // Uses explicit presence. Each scalar is written only when its bit in bitField0_ is set, so a
    // field explicitly set to "" or 0 is still sent, while an unset one is omitted.
    final class OnLineGCMaster extends ParcelableMessageNano {

        private static volatile OnLineGCMaster _emptyArray[];

        private String title_;

        private String headerUrl_;

        public String[] tags;

        private String nickName_;

        private String tips_;

        private int mt4Id_;

        public OnlineGCProject projectInfo;

        private int type_;

        private int masterType_;

        /**
         * Presence bits: 0x1 title, 0x2 headerUrl, 0x4 nickName, 0x8 tips, 0x10 mt4Id, 0x20 type,
         * 0x40 masterType. tags and projectInfo have no bit and are judged by length and null
         * instead.
         */
        private int bitField0_;

        public static OnLineGCMaster[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OnLineGCMaster[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getTitle() {
            return title_;
        }

        public OnLineGCMaster setTitle(String value) {
            // String setters reject null, so a field whose bit is set never holds null when
            // written.
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x1) != 0;
        }

        public OnLineGCMaster clearTitle() {
            // Restores the default and drops the presence bit, so writeTo omits the field again.
            title_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public String getHeaderUrl() {
            return headerUrl_;
        }

        public OnLineGCMaster setHeaderUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            headerUrl_ = value;
            bitField0_ |= 0x2;
            return this;
        }

        public boolean hasHeaderUrl() {
            return (bitField0_ & 0x2) != 0;
        }

        public OnLineGCMaster clearHeaderUrl() {
            headerUrl_ = "";
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        public String getNickName() {
            return nickName_;
        }

        public OnLineGCMaster setNickName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            nickName_ = value;
            bitField0_ |= 0x4;
            return this;
        }

        public boolean hasNickName() {
            return (bitField0_ & 0x4) != 0;
        }

        public OnLineGCMaster clearNickName() {
            nickName_ = "";
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        public String getTips() {
            return tips_;
        }

        public OnLineGCMaster setTips(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tips_ = value;
            bitField0_ |= 0x8;
            return this;
        }

        public boolean hasTips() {
            return (bitField0_ & 0x8) != 0;
        }

        public OnLineGCMaster clearTips() {
            tips_ = "";
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        public int getMt4Id() {
            return mt4Id_;
        }

        public OnLineGCMaster setMt4Id(int value) {
            mt4Id_ = value;
            bitField0_ |= 0x10;
            return this;
        }

        public boolean hasMt4Id() {
            return (bitField0_ & 0x10) != 0;
        }

        public OnLineGCMaster clearMt4Id() {
            mt4Id_ = 0;
            bitField0_ = (bitField0_ & ~0x10);
            return this;
        }

        public int getType() {
            return type_;
        }

        public OnLineGCMaster setType(int value) {
            type_ = value;
            bitField0_ |= 0x20;
            return this;
        }

        public boolean hasType() {
            return (bitField0_ & 0x20) != 0;
        }

        public OnLineGCMaster clearType() {
            type_ = 0;
            bitField0_ = (bitField0_ & ~0x20);
            return this;
        }

        public int getMasterType() {
            return masterType_;
        }

        public OnLineGCMaster setMasterType(int value) {
            masterType_ = value;
            bitField0_ |= 0x40;
            return this;
        }

        public boolean hasMasterType() {
            return (bitField0_ & 0x40) != 0;
        }

        public OnLineGCMaster clearMasterType() {
            masterType_ = 0;
            bitField0_ = (bitField0_ & ~0x40);
            return this;
        }

        public OnLineGCMaster() {
            clear();
        }

        public OnLineGCMaster clear() {
            bitField0_ = 0;
            title_ = "";
            headerUrl_ = "";
            // Defaults to a shared empty array, not null, so callers can read tags.length without
            // a null check.
            tags = WireFormatNano.EMPTY_STRING_ARRAY;
            nickName_ = "";
            tips_ = "";
            mt4Id_ = 0;
            projectInfo = null;
            type_ = 0;
            masterType_ = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, title_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(2, headerUrl_);
            }
            // Null elements are skipped, and each non-null element is written as its own field-3
            // entry.
            if (tags != null && tags.length > 0) {
                for (String element : tags) {
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(4, nickName_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(5, tips_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeInt32(6, mt4Id_);
            }
            if (projectInfo != null) {
                output.writeMessage(7, projectInfo);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeInt32(8, type_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeInt32(9, masterType_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, title_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, headerUrl_);
            }
            if (tags != null && tags.length > 0) {
                // Only non-null elements are counted. For example, {"ab", null, "xyz"} gives
                // dataSize (1+2)+(1+3) = 7 and dataCount 2, adding 9 bytes.
                int dataCount = 0;
                int dataSize = 0;
                for (String element : tags) {
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 26 fits in a single varint byte, so each element's tag costs exactly 1 byte.
                size += 1 * dataCount;
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, nickName_);
            }
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, tips_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, mt4Id_);
            }
            if (projectInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, projectInfo);
            }
            if ((bitField0_ & 0x20) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, type_);
            }
            if ((bitField0_ & 0x40) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, masterType_);
            }
            return size;
        }

        @Override
        public OnLineGCMaster mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        title_ = input.readString();
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        headerUrl_ = input.readString();
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26: {
                        // Counts the run of consecutive tag-26 entries starting with the one just
                        // read, without consuming anything beyond it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // New strings are appended after any existing tags. For example, 2 held
                        // plus a run of 3 yields a 5-element array.
                        String[] newArray = new String[arrayLength + (tags == null ? 0 : tags.length)];
                        if (tags != null) {
                            System.arraycopy(tags, 0, newArray, 0, tags.length);
                        }
                        int i = tags == null ? 0 : tags.length;
                        // After each element but the last, readTag consumes the following tag 26.
                        // The last element is read without it because the outer loop reads the
                        // next tag itself.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        tags = newArray;
                        break;
                    }
                    case 34: {
                        nickName_ = input.readString();
                        bitField0_ |= 0x4;
                        break;
                    }
                    case 42: {
                        tips_ = input.readString();
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 48: {
                        mt4Id_ = input.readInt32();
                        bitField0_ |= 0x10;
                        break;
                    }
                    case 58: {
                        if (projectInfo == null) {
                            projectInfo = new OnlineGCProject();
                        }
                        input.readMessage(projectInfo);
                        break;
                    }
                    case 64: {
                        type_ = input.readInt32();
                        bitField0_ |= 0x20;
                        break;
                    }
                    case 72: {
                        // A value outside the range leaves the previous masterType_ and its
                        // presence bit unchanged.
                        int value = input.readInt32();
                        // Only the known master type values 0..6 are accepted; others are ignored.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                masterType_ = value;
                                bitField0_ |= 0x40;
                                break;
                        }
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static OnLineGCMaster parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnLineGCMaster(), data);
        }

        public static OnLineGCMaster parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OnLineGCMaster().mergeFrom(input);
        }

        public static final Parcelable.Creator<OnLineGCMaster> CREATOR
                = new ParcelableMessageNanoCreator<>(OnLineGCMaster.class);
    }

    // Request message carrying only session and terminalInfo. Either one may be absent, and a null
    // field is simply not written.
    final class ForexMasterHomeReq extends ParcelableMessageNano {

        private static volatile ForexMasterHomeReq _emptyArray[];

        public static ForexMasterHomeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterHomeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.LoginSession session;

        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public ForexMasterHomeReq() {
            clear();
        }

        public ForexMasterHomeReq clear() {
            session = null;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (session != null) {
                output.writeMessage(1, session);
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, session);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public ForexMasterHomeReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
                        break;
                    }
                    case 810: {
                        if (terminalInfo == null) {
                            terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(terminalInfo);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ForexMasterHomeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexMasterHomeReq(), data);
        }

        public static ForexMasterHomeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexMasterHomeReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexMasterHomeReq> CREATOR
                = new ParcelableMessageNanoCreator<>(ForexMasterHomeReq.class);
    }
}
