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
 * Each nested class is a nano protobuf message that is also Parcelable. A field's number fixes its
 * tag on the wire, so renumbering a field breaks compatibility with existing encoded data.
 */
public interface ForexServiceProto {

    final class SVForexMasterInfoResponse extends ParcelableMessageNano {
        private static volatile SVForexMasterInfoResponse[] _emptyArray;
        public static SVForexMasterInfoResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking: the field is volatile, so a thread that sees it non-null
                // also sees a fully built array. Every caller gets the same zero-length instance.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SVForexMasterInfoResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.StatusInfo statusInfo = null;

        public SBRankInfoProto rankInfoProto = null;

        public SVForexMasterInfoResponse() {
            clear();
        }

        public SVForexMasterInfoResponse clear() {
            statusInfo = null;
            rankInfoProto = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // after the fields were reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Message fields use null to mean absent. A non-null but empty message is still
            // written as field 1 with a zero length.
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if (rankInfoProto != null) {
                output.writeMessage(2, rankInfoProto);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The conditions here must match writeTo exactly, or the length prefix given to an
            // enclosing message will disagree with the bytes written.
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            if (rankInfoProto != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, rankInfoProto);
            }
            return size;
        }

        @Override
        public SVForexMasterInfoResponse mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends a top-level parse.
                    case 0:
                        return this;
                    default: {
                        // Fields with unknown numbers are skipped, not kept, so re-encoding this
                        // object drops them. A false return means an end-group tag was read, so
                        // parsing stops there.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2).
                    case 10: {
                        // An existing nested message is reused, so a repeated field 1 merges into
                        // it rather than replacing it. The same holds when merging into an already
                        // populated object.
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                    case 18: {
                        if (rankInfoProto == null) {
                            rankInfoProto = new SBRankInfoProto();
                        }
                        input.readMessage(rankInfoProto);
                        break;
                    }
                }
            }
        }

        public static SVForexMasterInfoResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed or truncated bytes raise InvalidProtocolBufferNanoException rather than
            // returning a partly filled object.
            return MessageNano.mergeFrom(new SVForexMasterInfoResponse(), data);
        }

        public static SVForexMasterInfoResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SVForexMasterInfoResponse().mergeFrom(input);
        }

        public static final Parcelable.Creator<SVForexMasterInfoResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                SVForexMasterInfoResponse.class);
    }

    final class SVForexMasterInfoRequest extends ParcelableMessageNano {
        private static volatile SVForexMasterInfoRequest[] _emptyArray;
        public static SVForexMasterInfoRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SVForexMasterInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence bits for the scalar fields: bit 0x1 marks mt4Id as set. A set value of 0 is
         * still written, while a cleared one is not.
         */
        private int bitField0_;

        private long mt4Id_;
        public long getMt4Id() {
            return mt4Id_;
        }
        public SVForexMasterInfoRequest setMt4Id(long value) {
            mt4Id_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasMt4Id() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public SVForexMasterInfoRequest clearMt4Id() {
            mt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public ProxyServiceCommon.TerminalInfo terminalInfo = null;

        public SVForexMasterInfoRequest() {
            clear();
        }

        public SVForexMasterInfoRequest clear() {
            bitField0_ = 0;
            mt4Id_ = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only a set id is encoded. A negative int64 takes a 10-byte varint, so a value of -1
            // costs 11 bytes with its tag, while 300 costs 3.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, mt4Id_);
            }
            if (terminalInfo != null) {
                // Field 101 needs a two-byte tag, since 101 << 3 | 2 = 810, which is above 127.
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id_);
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public SVForexMasterInfoRequest mergeFrom(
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
                    // Tag 8 is field 1 as a varint (1 << 3 | 0).
                    case 8: {
                        mt4Id_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 810 is field 101, length-delimited. This value must stay in step with the
                    // field number used in writeTo.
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

        public static SVForexMasterInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SVForexMasterInfoRequest(), data);
        }

        public static SVForexMasterInfoRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SVForexMasterInfoRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<SVForexMasterInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                SVForexMasterInfoRequest.class);
    }

    final class ForexListBanner extends ParcelableMessageNano {
        private static volatile ForexListBanner[] _emptyArray;
        public static ForexListBanner[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexListBanner[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bits 0x1 and 0x2 record whether strContext and urlContext were set. An explicitly set
         * empty string is still written.
         */
        private int bitField0_;

        private String strContext_;
        public String getStrContext() {
            return strContext_;
        }
        public ForexListBanner setStrContext(String value) {
            // Null is rejected up front because the string writer could not encode it. An unset
            // field reads back as "" instead.
            if (value == null) {
                throw new NullPointerException();
            }
            strContext_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasStrContext() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public ForexListBanner clearStrContext() {
            // The value returns to "" and its presence bit is dropped, so hasStrContext becomes
            // false and the field is no longer written.
            strContext_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private String urlContext_;
        public String getUrlContext() {
            return urlContext_;
        }
        public ForexListBanner setUrlContext(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            urlContext_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasUrlContext() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ForexListBanner clearUrlContext() {
            urlContext_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public ForexListBanner() {
            clear();
        }

        public ForexListBanner clear() {
            bitField0_ = 0;
            strContext_ = "";
            urlContext_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Presence is checked by bit, not by comparing with "", so set and unset empty strings
            // encode differently.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, strContext_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, urlContext_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, strContext_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, urlContext_);
            }
            return size;
        }

        @Override
        public ForexListBanner mergeFrom(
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
                    // A later occurrence of field 1 overwrites the earlier one. Strings do not
                    // merge.
                    case 10: {
                        strContext_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        urlContext_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static ForexListBanner parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexListBanner(), data);
        }

        public static ForexListBanner parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ForexListBanner().mergeFrom(input);
        }

        public static final Parcelable.Creator<ForexListBanner> CREATOR = new ParcelableMessageNanoCreator<>(
                ForexListBanner.class);
    }

    final class PeriodAttri extends ParcelableMessageNano {
        private static volatile PeriodAttri[] _emptyArray;
        public static PeriodAttri[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PeriodAttri[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bits 0x1, 0x2 and 0x4 track period, value and description, in field-number order.
         */
        private int bitField0_;

        private int period_;
        public int getPeriod() {
            return period_;
        }
        public PeriodAttri setPeriod(int value) {
            period_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasPeriod() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public PeriodAttri clearPeriod() {
            period_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        private String value_;
        public String getValue() {
            return value_;
        }
        public PeriodAttri setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            value_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasValue() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public PeriodAttri clearValue() {
            value_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        private String description_;
        public String getDescription() {
            return description_;
        }
        public PeriodAttri setDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            description_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasDescription() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public PeriodAttri clearDescription() {
            description_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public PeriodAttri() {
            clear();
        }

        public PeriodAttri clear() {
            bitField0_ = 0;
            period_ = 0;
            value_ = "";
            description_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                // A negative period is sign-extended to a 10-byte varint, 11 bytes with its tag. A
                // value from 0 to 127 costs 2 bytes.
                output.writeInt32(1, period_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, value_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, description_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // Must mirror the int32 encoding in writeTo, including the 10-byte cost of
                // negative values.
                size += CodedOutputByteBufferNano.computeInt32Size(1, period_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, value_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, description_);
            }
            return size;
        }

        @Override
        public PeriodAttri mergeFrom(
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
                        period_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        value_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                    case 26: {
                        description_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static PeriodAttri parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PeriodAttri(), data);
        }

        public static PeriodAttri parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PeriodAttri().mergeFrom(input);
        }

        /**
         * Parcels carry the message's serialized bytes, so what survives the trip through a Parcel
         * is what writeTo emits and mergeFrom reads back.
         */
        public static final Parcelable.Creator<PeriodAttri> CREATOR = new ParcelableMessageNanoCreator<>(
                PeriodAttri.class);
    }

}
