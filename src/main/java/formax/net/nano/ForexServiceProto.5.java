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
 * Nested classes in an interface are implicitly public and static. Each one is a separate message
 * type.
 */
public interface ForexServiceProto {
    /**
     * Message with five strings, a repeated OrderInfo field and an int64 id. Strings default to ""
     * rather than null, and every scalar is written even at its default value.
     */
    final class ZuluCopyRelationInfo extends ParcelableMessageNano {
        private static volatile ZuluCopyRelationInfo[] _emptyArray;

        /**
         * Returns one shared zero-length array, created lazily with double-checked locking on the
         * library's lock. The field is volatile, so a thread that sees it non-null also sees the
         * finished array. A zero-length array has no elements to change, so every caller can share
         * it.
         */
        public static ZuluCopyRelationInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyRelationInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String headUrl; 
        public String name; 
        public String totalProfit; 
        public String holdingProfit; 
        public String copyLots; 
        public OrderInfo[] orders; 
        public long zuluTraderId; 

        public ZuluCopyRelationInfo() {
            clear();
        }

        /**
         * Resets every field to its default and returns this for chaining. cachedSize = -1 marks
         * the cached serialized size as not yet computed, so getCachedSize computes it afresh
         * rather than returning a value from before the reset.
         */
        public ZuluCopyRelationInfo clear() {
            headUrl = "";
            name = "";
            totalProfit = "";
            holdingProfit = "";
            copyLots = "";
            // orders starts as the shared empty array rather than null, so readers can use
            // orders.length directly. writeTo still tolerates null.
            orders = OrderInfo.emptyArray();
            zuluTraderId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Strings are written even when empty. An empty headUrl still costs 2 bytes (tag 10
            // and length 0).
            output.writeString(1, headUrl);
            output.writeString(2, name);
            output.writeString(3, totalProfit);
            output.writeString(4, holdingProfit);
            output.writeString(5, copyLots);
            if (orders != null && orders.length > 0) {
                for (int i = 0; i < orders.length; i++) {
                    OrderInfo element = orders[i];
                    // Null entries in orders are skipped here and in computeSerializedSize alike,
                    // so they disappear on a round trip.
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            // Written even when 0, which costs 2 bytes (tag 56 and value 0). A negative id takes a
            // 10-byte varint plus the tag.
            output.writeInt64(7, zuluTraderId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class size, then adds each field exactly as writeTo emits it.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, headUrl);
            size += CodedOutputByteBufferNano.computeStringSize(2, name);
            size += CodedOutputByteBufferNano.computeStringSize(3, totalProfit);
            size += CodedOutputByteBufferNano.computeStringSize(4, holdingProfit);
            size += CodedOutputByteBufferNano.computeStringSize(5, copyLots);
            if (orders != null && orders.length > 0) {
                for (int i = 0; i < orders.length; i++) {
                    OrderInfo element = orders[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeInt64Size(7, zuluTraderId);
            return size;
        }

        @Override
        public ZuluCopyRelationInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the parse with whatever fields
                    // were read so far.
                    case 0:
                        return this;
                    // Unknown tags are skipped so input from a newer schema still parses.
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message. Placing default before the numbered cases does not change matching
                    // in a Java switch.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left 3, ORed with the wire type. 10 is
                    // field 1 with wire type 2 (length-delimited). For string fields a later
                    // occurrence overwrites an earlier one.
                    case 10: {
                        headUrl = input.readString();
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 26: {
                        totalProfit = input.readString();
                        break;
                    }
                    case 34: {
                        holdingProfit = input.readString();
                        break;
                    }
                    case 42: {
                        copyLots = input.readString();
                        break;
                    }
                    // Field 6 is length-delimited (6 << 3 | 2 = 50). All consecutive field-6
                    // entries are counted up front and appended after any orders already held, so
                    // merging twice accumulates rather than replaces. Example: 2 held orders and 3
                    // consecutive entries on the wire give a 5-element array with the first 2
                    // copied over.
                    case 50: {
                        // Counts the run of tag-50 entries starting at the current one without
                        // consuming them, so the result is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = orders == null ? 0 : orders.length;
                        OrderInfo[] newArray = new OrderInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(orders, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by reading the next tag, which
                        // the count above guarantees is another 50. The loop stops one short so
                        // the final element does not swallow the tag of whatever field comes next.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new OrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new OrderInfo();
                        input.readMessage(newArray[i]);
                        // The tag after the run is left for the outer loop's readTag, which
                        // dispatches it like any other.
                        orders = newArray;
                        break;
                    }
                    // 56 is field 7 as a varint (7 << 3 | 0).
                    case 56: {
                        zuluTraderId = input.readInt64();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a fresh instance. Malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static ZuluCopyRelationInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyRelationInfo(), data);
        }

        /**
         * Reads from the current position until end of input or an end-group tag, so the stream
         * must be limited to this message's bytes.
         */
        public static ZuluCopyRelationInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyRelationInfo().mergeFrom(input);
        }

        /**
         * Android's Parcelable contract requires this static CREATOR. It rebuilds instances of
         * this class when they are read back from a Parcel.
         */
        public static final Parcelable.Creator<ZuluCopyRelationInfo> CREATOR =
            new ParcelableMessageNanoCreator<ZuluCopyRelationInfo>(ZuluCopyRelationInfo.class);
    }
    /**
     * resultUrl_ carries a presence bit, so it is sent only when set. An explicitly set empty
     * string is thereby distinct from an absent one. statusInfo uses null to mean absent.
     */
    final class ZuluCopyReturn extends ParcelableMessageNano {
        private static volatile ZuluCopyReturn[] _emptyArray;

        public static ZuluCopyReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.StatusInfo statusInfo; 
        private int bitField0_;
        private String resultUrl_;
        /**
         * Returns "" rather than null when unset. Use hasResultUrl to tell unset from empty.
         */
        public String getResultUrl() {
            return resultUrl_;
        }
        /**
         * @return this
         */
        public ZuluCopyReturn setResultUrl(String value) {
            // Null is rejected so the field never holds null while its presence bit says it is
            // set.
            if (value == null) {
              throw new NullPointerException();
            }
            resultUrl_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasResultUrl() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * @return this
         */
        public ZuluCopyReturn clearResultUrl() {
            // Resets both the value and its bit. Other bits of bitField0_ are left as they are.
            resultUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public ZuluCopyReturn() {
            clear();
        }

        public ZuluCopyReturn clear() {
            // Zeroing bitField0_ drops the presence of resultUrl_ along with resetting it to "".
            bitField0_ = 0;
            statusInfo = null;
            resultUrl_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // Bit 0x1 gates resultUrl_. computeSerializedSize tests the same bit, so the two must
            // change together.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(2, resultUrl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, resultUrl_);
            }
            return size;
        }

        @Override
        public ZuluCopyReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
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
                        // A repeated field-1 entry merges into the existing statusInfo instead of
                        // replacing it.
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                        resultUrl_ = input.readString();
                        // Reading the field from the wire sets the presence bit, so a received
                        // empty string is written back out.
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static ZuluCopyReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyReturn(), data);
        }

        public static ZuluCopyReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCopyReturn> CREATOR =
            new ParcelableMessageNanoCreator<ZuluCopyReturn>(ZuluCopyReturn.class);
    }
    /**
     * Request with two int64 ids, an int32 option and an optional TerminalInfo at field 101.
     */
    final class ZuluCopyRequest extends ParcelableMessageNano {
        private static volatile ZuluCopyRequest[] _emptyArray;

        public static ZuluCopyRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long ownerMt4Id; 
        public long masterZuluTraderId; 
        public ProxyServiceCommon.TerminalInfo terminalInfo; 
        public int option; 

        public ZuluCopyRequest() {
            clear();
        }

        public ZuluCopyRequest clear() {
            ownerMt4Id = 0L;
            masterZuluTraderId = 0L;
            option = 0;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both ids are written even when 0, at 2 bytes each.
            output.writeInt64(1, ownerMt4Id);
            output.writeInt64(2, masterZuluTraderId);
            // writeInt32 sign-extends negative values, so option = -1 takes 10 bytes after the
            // tag. Values from 0 to 127 take 1 byte.
            output.writeInt32(3, option);
            // terminalInfo is optional, and null omits the field entirely.
            if (terminalInfo != null) {
                // Field 101 yields tag 810, which needs a two-byte varint, so this field costs one
                // byte more in overhead than fields 1 to 15.
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, ownerMt4Id);
            size += CodedOutputByteBufferNano.computeInt64Size(2, masterZuluTraderId);
            size += CodedOutputByteBufferNano.computeInt32Size(3, option);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public ZuluCopyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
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
                        ownerMt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        masterZuluTraderId = input.readInt64();
                        break;
                    }
                    case 24: {
                        option = input.readInt32();
                        break;
                    }
                    // 810 = 101 << 3 | 2. It must match the field number 101 used in writeTo and
                    // computeSerializedSize.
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

        public static ZuluCopyRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyRequest(), data);
        }

        public static ZuluCopyRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCopyRequest> CREATOR =
            new ParcelableMessageNanoCreator<ZuluCopyRequest>(ZuluCopyRequest.class);
    }
    /**
     * statusInfo is optional and omitted when null. The four strings are always written, empty or
     * not.
     */
    final class ZuluCopyInfoReturn extends ParcelableMessageNano {
        private static volatile ZuluCopyInfoReturn[] _emptyArray;

        public static ZuluCopyInfoReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyInfoReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.StatusInfo statusInfo; 
        public String copyMode; 
        public String copyLot; 
        public String note; 
        public String descriptionUrl; 

        public ZuluCopyInfoReturn() {
            clear();
        }

        public ZuluCopyInfoReturn clear() {
            statusInfo = null;
            copyMode = "";
            copyLot = "";
            note = "";
            descriptionUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            output.writeString(2, copyMode);
            output.writeString(3, copyLot);
            output.writeString(4, note);
            output.writeString(5, descriptionUrl);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            size += CodedOutputByteBufferNano.computeStringSize(2, copyMode);
            size += CodedOutputByteBufferNano.computeStringSize(3, copyLot);
            size += CodedOutputByteBufferNano.computeStringSize(4, note);
            size += CodedOutputByteBufferNano.computeStringSize(5, descriptionUrl);
            return size;
        }

        @Override
        public ZuluCopyInfoReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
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
                        copyMode = input.readString();
                        break;
                    }
                    case 26: {
                        copyLot = input.readString();
                        break;
                    }
                    case 34: {
                        note = input.readString();
                        break;
                    }
                    case 42: {
                        descriptionUrl = input.readString();
                        break;
                    }
                }
            }
        }

        public static ZuluCopyInfoReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyInfoReturn(), data);
        }

        public static ZuluCopyInfoReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyInfoReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCopyInfoReturn> CREATOR =
            new ParcelableMessageNanoCreator<ZuluCopyInfoReturn>(ZuluCopyInfoReturn.class);
    }
    /**
     * terminalInfo is the only field, so with it null the message encodes to zero bytes.
     */
    final class ZuluCopyInfoRequest extends ParcelableMessageNano {
        private static volatile ZuluCopyInfoRequest[] _emptyArray;

        public static ZuluCopyInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.TerminalInfo terminalInfo; 

        public ZuluCopyInfoRequest() {
            clear();
        }

        public ZuluCopyInfoRequest clear() {
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public ZuluCopyInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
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

        public static ZuluCopyInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyInfoRequest(), data);
        }

        public static ZuluCopyInfoRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyInfoRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCopyInfoRequest> CREATOR =
            new ParcelableMessageNanoCreator<ZuluCopyInfoRequest>(ZuluCopyInfoRequest.class);
    }
    final class ZuluCopyRelationReturn extends ParcelableMessageNano {
        private static volatile ZuluCopyRelationReturn[] _emptyArray;

        public static ZuluCopyRelationReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyRelationReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.StatusInfo statusInfo; 
        public boolean copied; 

        public ZuluCopyRelationReturn() {
            clear();
        }

        public ZuluCopyRelationReturn clear() {
            statusInfo = null;
            copied = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            // copied is written even when false, costing 2 bytes (tag 16 and value 0).
            output.writeBool(2, copied);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
            }
            size += CodedOutputByteBufferNano.computeBoolSize(2, copied);
            return size;
        }

        @Override
        public ZuluCopyRelationReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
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
                    // 16 is field 2 as a varint (2 << 3 | 0).
                    case 16: {
                        copied = input.readBool();
                        break;
                    }
                }
            }
        }

        public static ZuluCopyRelationReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyRelationReturn(), data);
        }

        public static ZuluCopyRelationReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyRelationReturn().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCopyRelationReturn> CREATOR =
            new ParcelableMessageNanoCreator<ZuluCopyRelationReturn>(ZuluCopyRelationReturn.class);
    }
    /**
     * Fields 1, 2 and 101 match those of ZuluCopyRequest. Bytes of that message therefore parse
     * here, with its field 3 skipped as unknown.
     */
    final class ZuluCopyRelationRequest extends ParcelableMessageNano {
        private static volatile ZuluCopyRelationRequest[] _emptyArray;

        public static ZuluCopyRelationRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyRelationRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long ownerMt4Id; 
        public long masterZuluTraderId; 
        public ProxyServiceCommon.TerminalInfo terminalInfo; 

        public ZuluCopyRelationRequest() {
            clear();
        }

        public ZuluCopyRelationRequest clear() {
            ownerMt4Id = 0L;
            masterZuluTraderId = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, ownerMt4Id);
            output.writeInt64(2, masterZuluTraderId);
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, ownerMt4Id);
            size += CodedOutputByteBufferNano.computeInt64Size(2, masterZuluTraderId);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public ZuluCopyRelationRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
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
                        ownerMt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        masterZuluTraderId = input.readInt64();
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

        public static ZuluCopyRelationRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyRelationRequest(), data);
        }

        public static ZuluCopyRelationRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyRelationRequest().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluCopyRelationRequest> CREATOR =
            new ParcelableMessageNanoCreator<ZuluCopyRelationRequest>(ZuluCopyRelationRequest.class);
    }
}
