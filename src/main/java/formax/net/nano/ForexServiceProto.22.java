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
 * Holds the protobuf nano message types for the forex order-history and copy-relation calls. Each
 * class keeps its own writeTo, computeSerializedSize and mergeFrom, and these three must agree
 * field by field.
 */
public interface ForexServiceProto {

    /**
     * Request for one page of an account's own history orders. startIndex and batchNum are the
     * paging window, sent as plain int32 values.
     */
    public static final class ForexHistoryOwnOrderListRequest extends ParcelableMessageNano {
        private static volatile ForexHistoryOwnOrderListRequest[] _emptyArray;
        public static final Parcelable.Creator<ForexHistoryOwnOrderListRequest> CREATOR = new ParcelableMessageNanoCreator<>(ForexHistoryOwnOrderListRequest.class);
        public long mt4Id;
        public int startIndex;
        public int batchNum;
        public ProxyServiceCommon.LoginSession session;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Returns one shared zero-length array, so callers can use it instead of null without
         * allocating each time.
         */
        public static ForexHistoryOwnOrderListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check under the shared nano lock makes sure only one array is
                    // ever published. The field is volatile, so the unlocked first read sees a
                    // fully built array.
                    if (_emptyArray == null) {
                        _emptyArray = new ForexHistoryOwnOrderListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexHistoryOwnOrderListRequest() {
            clear();
        }

        /**
         * Puts every field back to its default so the instance can be reused before another
         * mergeFrom.
         */
        public ForexHistoryOwnOrderListRequest clear() {
            this.mt4Id = 0L;
            this.startIndex = 0;
            this.batchNum = 0;
            this.session = null;
            this.terminalInfo = null;
            // A cachedSize of -1 makes the next getSerializedSize recompute the size, because the
            // old cached value no longer matches the cleared fields.
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The scalar fields are always written, even when they are zero, so the receiver
            // always gets fields 1 to 3.
            output.writeInt64(1, this.mt4Id);
            output.writeInt32(2, this.startIndex);
            output.writeInt32(3, this.batchNum);
            if (this.session != null) {
                output.writeMessage(4, this.session);
            }
            if (this.terminalInfo != null) {
                // Field 101 has a two-byte tag on the wire: (101 << 3) | 2 = 810.
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            // This must add up exactly what writeTo emits. A negative int32 such as startIndex =
            // -1 costs a 10-byte varint here, the same as a negative int64.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id) + CodedOutputByteBufferNano.computeInt32Size(2, this.startIndex) + CodedOutputByteBufferNano.computeInt32Size(3, this.batchNum);
            if (this.session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.session);
            }
            if (this.terminalInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ForexHistoryOwnOrderListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is (fieldNumber << 3) | wireType. For example, 8 is field 1 as a varint
                // and 34 is field 4 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop and returns this
                    // message.
                    case 0:
                        break;
                    case 8:
                        this.mt4Id = input.readInt64();
                        continue;
                    case 16:
                        this.startIndex = input.readInt32();
                        continue;
                    case 24:
                        this.batchNum = input.readInt32();
                        continue;
                    case 34:
                        // A sub-message that is already present is merged into, not replaced.
                        // Parsing onto a reused instance keeps its old session fields unless the
                        // new bytes overwrite them.
                        if (this.session == null) {
                            this.session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(this.session);
                        continue;
                    // 810 = (101 << 3) | 2, the length-delimited tag for terminalInfo.
                    case 810:
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        continue;
                    default:
                        // Unknown fields are skipped. A false result means an end-group tag, and
                        // that ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Parses into a new instance, so no earlier state can leak into the result.
         */
        public static ForexHistoryOwnOrderListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexHistoryOwnOrderListRequest(), data);
        }

        public static ForexHistoryOwnOrderListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexHistoryOwnOrderListRequest().mergeFrom(input);
        }
    }

    /**
     * One page of history orders plus a flag telling whether more pages exist.
     */
    public static final class ForexHistoryOrderListResponse extends ParcelableMessageNano {
        private static volatile ForexHistoryOrderListResponse[] _emptyArray;
        public static final Parcelable.Creator<ForexHistoryOrderListResponse> CREATOR = new ParcelableMessageNanoCreator<>(ForexHistoryOrderListResponse.class);
        public OrderInfo[] allHisOrders;
        public boolean hasMore;
        public ProxyServiceCommon.StatusInfo statusInfo;

        public static ForexHistoryOrderListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexHistoryOrderListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexHistoryOrderListResponse() {
            clear();
        }

        public ForexHistoryOrderListResponse clear() {
            this.statusInfo = null;
            // The shared empty array keeps allHisOrders non-null after clear. Code that reads it
            // can use length without a null check.
            this.allHisOrders = OrderInfo.emptyArray();
            this.hasMore = false;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            // Null entries in allHisOrders are skipped, both here and in computeSerializedSize, so
            // the sizes stay in step.
            if (this.allHisOrders != null && this.allHisOrders.length > 0) {
                for (int i = 0; i < this.allHisOrders.length; i++) {
                    OrderInfo element = this.allHisOrders[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // hasMore is always written, including false, costing 2 bytes.
            output.writeBool(3, this.hasMore);
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            if (this.allHisOrders != null && this.allHisOrders.length > 0) {
                for (int i = 0; i < this.allHisOrders.length; i++) {
                    OrderInfo element = this.allHisOrders[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size + CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ForexHistoryOrderListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        continue;
                    case 18:
                        // This counts how many consecutive field-2 records start here without
                        // using up the input. The whole run is then read in a single resize.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New orders are appended after any orders already held, so merging two
                        // pages joins their lists.
                        int i = this.allHisOrders == null ? 0 : this.allHisOrders.length;
                        // Example: 2 orders already held and 3 incoming in a row gives a new array
                        // of 5. Entries 0 and 1 are copied, and entries 2 to 4 are parsed.
                        OrderInfo[] newArray = new OrderInfo[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.allHisOrders, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new OrderInfo();
                            input.readMessage(newArray[i]);
                            // Every record except the last is followed by another tag 18. That tag
                            // is used up here so the next readMessage starts at the record body.
                            input.readTag();
                            i++;
                        }
                        // The last record is read without taking the following tag, so the outer
                        // loop's readTag sees the next field.
                        newArray[i] = new OrderInfo();
                        input.readMessage(newArray[i]);
                        this.allHisOrders = newArray;
                        continue;
                    case 24:
                        this.hasMore = input.readBool();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        public static ForexHistoryOrderListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexHistoryOrderListResponse(), data);
        }

        public static ForexHistoryOrderListResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexHistoryOrderListResponse().mergeFrom(input);
        }
    }

    /**
     * Request for one page of the history orders under one copy relation, named by relationId.
     */
    public static final class ForexHistoryCopyOrderListRequest extends ParcelableMessageNano {
        private static volatile ForexHistoryCopyOrderListRequest[] _emptyArray;
        public static final Parcelable.Creator<ForexHistoryCopyOrderListRequest> CREATOR = new ParcelableMessageNanoCreator<>(ForexHistoryCopyOrderListRequest.class);
        public long mt4Id;
        public String relationId;
        public int startIndex;
        public int batchNum;
        public ProxyServiceCommon.LoginSession session;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static ForexHistoryCopyOrderListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexHistoryCopyOrderListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexHistoryCopyOrderListRequest() {
            clear();
        }

        public ForexHistoryCopyOrderListRequest clear() {
            this.mt4Id = 0L;
            // relationId is reset to "" and not to null. writeTo and computeSerializedSize always
            // encode it.
            this.relationId = "";
            this.startIndex = 0;
            this.batchNum = 0;
            this.session = null;
            this.terminalInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.mt4Id);
            output.writeString(2, this.relationId);
            output.writeInt32(3, this.startIndex);
            output.writeInt32(4, this.batchNum);
            if (this.session != null) {
                // session is field 6 here, tag (6 << 3) | 2 = 50, unlike field 4 in the other
                // requests. Field 5 is neither read nor written by this class.
                output.writeMessage(6, this.session);
            }
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id) + CodedOutputByteBufferNano.computeStringSize(2, this.relationId) + CodedOutputByteBufferNano.computeInt32Size(3, this.startIndex) + CodedOutputByteBufferNano.computeInt32Size(4, this.batchNum);
            if (this.session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.session);
            }
            if (this.terminalInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ForexHistoryCopyOrderListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.mt4Id = input.readInt64();
                        continue;
                    case 18:
                        this.relationId = input.readString();
                        continue;
                    case 24:
                        this.startIndex = input.readInt32();
                        continue;
                    case 32:
                        this.batchNum = input.readInt32();
                        continue;
                    case 50:
                        if (this.session == null) {
                            this.session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(this.session);
                        continue;
                    case 810:
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        public static ForexHistoryCopyOrderListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexHistoryCopyOrderListRequest(), data);
        }

        public static ForexHistoryCopyOrderListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexHistoryCopyOrderListRequest().mergeFrom(input);
        }
    }

    /**
     * Request for one page of copy-relation details. Its wire layout is the same as
     * ForexHistoryOwnOrderListRequest.
     */
    public static final class ForexCopyRelationDetailInfoRequest extends ParcelableMessageNano {
        private static volatile ForexCopyRelationDetailInfoRequest[] _emptyArray;
        public static final Parcelable.Creator<ForexCopyRelationDetailInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(ForexCopyRelationDetailInfoRequest.class);
        public long mt4Id;
        public int startIndex;
        public int batchNum;
        public ProxyServiceCommon.LoginSession session;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static ForexCopyRelationDetailInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexCopyRelationDetailInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ForexCopyRelationDetailInfoRequest() {
            clear();
        }

        public ForexCopyRelationDetailInfoRequest clear() {
            this.mt4Id = 0L;
            this.startIndex = 0;
            this.batchNum = 0;
            this.session = null;
            this.terminalInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.mt4Id);
            output.writeInt32(2, this.startIndex);
            output.writeInt32(3, this.batchNum);
            if (this.session != null) {
                output.writeMessage(4, this.session);
            }
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id) + CodedOutputByteBufferNano.computeInt32Size(2, this.startIndex) + CodedOutputByteBufferNano.computeInt32Size(3, this.batchNum);
            if (this.session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.session);
            }
            if (this.terminalInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ForexCopyRelationDetailInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.mt4Id = input.readInt64();
                        continue;
                    case 16:
                        this.startIndex = input.readInt32();
                        continue;
                    case 24:
                        this.batchNum = input.readInt32();
                        continue;
                    case 34:
                        if (this.session == null) {
                            this.session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(this.session);
                        continue;
                    case 810:
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        public static ForexCopyRelationDetailInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexCopyRelationDetailInfoRequest(), data);
        }

        public static ForexCopyRelationDetailInfoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexCopyRelationDetailInfoRequest().mergeFrom(input);
        }
    }

    /**
     * Unlike the other messages, these string fields track whether they were set. A field goes on
     * the wire only when its bit is on, so an explicit "" is still sent.
     */
    public static final class ForexMasterConfig extends ParcelableMessageNano {
        private static volatile ForexMasterConfig[] _emptyArray;
        public static final Parcelable.Creator<ForexMasterConfig> CREATOR = new ParcelableMessageNanoCreator<>(ForexMasterConfig.class);
        /**
         * Bit 1 is title, bit 2 is desc and bit 4 is url.
         */
        private int bitField0_;
        private String title_;
        private String desc_;
        private String url_;

        public static ForexMasterConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForexMasterConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getTitle() {
            return this.title_;
        }

        public ForexMasterConfig setTitle(String value) {
            // null is refused with a NullPointerException. Only a non-null value sets the presence
            // bit.
            if (value != null) {
                this.title_ = value;
                this.bitField0_ = 1 | this.bitField0_;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * This is the only way to tell an unset title from one set to "", because getTitle returns
         * "" in both cases.
         */
        public boolean hasTitle() {
            return (this.bitField0_ & 1) != 0;
        }

        public ForexMasterConfig clearTitle() {
            this.title_ = "";
            // -2 is ~1, so this clears only the title bit. The same pattern with -3 and -5 clears
            // desc and url.
            this.bitField0_ &= -2;
            return this;
        }

        public String getDesc() {
            return this.desc_;
        }

        public ForexMasterConfig setDesc(String value) {
            if (value != null) {
                this.desc_ = value;
                this.bitField0_ = 2 | this.bitField0_;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasDesc() {
            return (this.bitField0_ & 2) != 0;
        }

        public ForexMasterConfig clearDesc() {
            this.desc_ = "";
            this.bitField0_ &= -3;
            return this;
        }

        public String getUrl() {
            return this.url_;
        }

        public ForexMasterConfig setUrl(String value) {
            if (value != null) {
                this.url_ = value;
                this.bitField0_ = 4 | this.bitField0_;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasUrl() {
            return (this.bitField0_ & 4) != 0;
        }

        public ForexMasterConfig clearUrl() {
            this.url_ = "";
            this.bitField0_ &= -5;
            return this;
        }

        public ForexMasterConfig() {
            clear();
        }

        public ForexMasterConfig clear() {
            this.bitField0_ = 0;
            this.title_ = "";
            this.desc_ = "";
            this.url_ = "";
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields whose bit is off are left out of the output. This check must stay the same as
            // the one in computeSerializedSize.
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(1, this.title_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeString(2, this.desc_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeString(3, this.url_);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.desc_);
            }
            if ((this.bitField0_ & 4) != 0) {
                return size + CodedOutputByteBufferNano.computeStringSize(3, this.url_);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ForexMasterConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        this.title_ = input.readString();
                        // Reading a field from the wire marks it as present, so it is written back
                        // out when this message is serialized again.
                        this.bitField0_ |= 1;
                        continue;
                    case 18:
                        this.desc_ = input.readString();
                        this.bitField0_ |= 2;
                        continue;
                    case 26:
                        this.url_ = input.readString();
                        this.bitField0_ |= 4;
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        public static ForexMasterConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForexMasterConfig(), data);
        }

        public static ForexMasterConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForexMasterConfig().mergeFrom(input);
        }
    }
}
