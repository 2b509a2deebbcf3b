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
 * Holds the nano protobuf message classes for this service. Nested classes of an interface are
 * implicitly public and static, so each one can be created without an outer instance.
 */
public interface ForexServiceProto {

    /**
     * Request message with mt4Id (field 1), startIndex (field 2), batchNum (field 3) and
     * terminalInfo (field 101). No range checks are made here, so negative or zero values are sent
     * as they are.
     */
    final class ZuluCommissionLogRequest extends ParcelableMessageNano {

        /**
         * Shared zero-length array. It has no elements to change, so one instance can serve every
         * caller. volatile makes the unlocked read in emptyArray see a fully built array.
         */
        private static volatile ZuluCommissionLogRequest[] _emptyArray;
        /**
         * Android finds a Parcelable's creator through this public static CREATOR field. Renaming
         * it or making it non-public breaks unparcelling.
         */
        public static final Parcelable.Creator<ZuluCommissionLogRequest> CREATOR = new ParcelableMessageNanoCreator<>(ZuluCommissionLogRequest.class);

        /**
         * Double-checked lazy init. The lock is taken only on the first calls, and every later
         * call returns the same instance.
         */
        public static ZuluCommissionLogRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock, because another thread may have set the array
                    // between the first check and taking the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCommissionLogRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long mt4Id;
        public int startIndex;
        public int batchNum;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Defaults are set only in clear(), so the constructor and a reset can never disagree.
         */
        public ZuluCommissionLogRequest() {
            clear();
        }

        /**
         * Resets every field to its default and returns this, so calls can be chained.
         */
        public ZuluCommissionLogRequest clear() {
            mt4Id = 0L;
            startIndex = 0;
            batchNum = 0;
            terminalInfo = null;
            // -1 marks the cached size as stale. Any reset has to do this, or a size computed for
            // the old contents could be reused.
            cachedSize = -1;
            return this;
        }

        /**
         * Scalar fields are written even when they hold 0. A default-valued message therefore
         * still costs bytes: 2 bytes each for fields 1 to 3 when all are 0.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A negative mt4Id is encoded as a 10-byte varint. With its 1-byte tag that makes 11
            // bytes, against 2 bytes for 0.
            output.writeInt64(1, this.mt4Id);
            output.writeInt32(2, this.startIndex);
            output.writeInt32(3, this.batchNum);
            if (this.terminalInfo != null) {
                // Field 101 needs a 2-byte tag, because (101 << 3) | 2 = 810 is above 127.
                output.writeMessage(101, this.terminalInfo);
            }
            // The base class part is written after this message's own fields.
            super.writeTo(output);
        }

        /**
         * This must add exactly the fields writeTo writes, under the same conditions. If one
         * changes without the other, the length prefix of an enclosing message will not match the
         * bytes written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.startIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.batchNum);
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        /**
         * Merges into the current values without clearing first. A field that appears again
         * overwrites its scalar value, and a nested message is merged into rather than replaced.
         */
        @Override
        public ZuluCommissionLogRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the merge normally.
                    case 0:
                        return this;
                    default: {
                        // Fields with an unrecognised tag are skipped and not stored by this
                        // class, so writing the message again drops them. A false return ends the
                        // merge, for example at an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is (field number << 3) | wire type. Field 1 as a varint gives 8, field
                    // 2 gives 16 and field 3 gives 24.
                    case 8: {
                        this.mt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.startIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.batchNum = input.readInt32();
                        break;
                    }
                    // Field 101 as a length-delimited message: (101 << 3) | 2 = 810.
                    case 810: {
                        // An existing terminalInfo is reused, so repeated occurrences of field 101
                        // merge into one object.
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static ZuluCommissionLogRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCommissionLogRequest(), data);
        }

        /**
         * Reads from the current position until end of input or an end-group tag.
         */
        public static ZuluCommissionLogRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCommissionLogRequest().mergeFrom(input);
        }
    }

    /**
     * Response carrying statusInfo (field 1) and copyDetail (field 2). Both stay null when absent
     * from the input.
     */
    final class ZuluCopyDetailForMasterReturn extends ParcelableMessageNano {

        private static volatile ZuluCopyDetailForMasterReturn[] _emptyArray;
        public static final Parcelable.Creator<ZuluCopyDetailForMasterReturn> CREATOR = new ParcelableMessageNanoCreator<>(ZuluCopyDetailForMasterReturn.class);

        public static ZuluCopyDetailForMasterReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyDetailForMasterReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.StatusInfo statusInfo;
        public ZuluMasterCopyDetail copyDetail;

        public ZuluCopyDetailForMasterReturn() {
            clear();
        }

        public ZuluCopyDetailForMasterReturn clear() {
            statusInfo = null;
            copyDetail = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Null sub-messages are left out entirely, and computeSerializedSize applies the same
            // null checks.
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            if (this.copyDetail != null) {
                output.writeMessage(2, this.copyDetail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            if (this.copyDetail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.copyDetail);
            }
            return size;
        }

        @Override
        public ZuluCopyDetailForMasterReturn mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited): (1 <<
                    // 3) | 2 and (2 << 3) | 2.
                    case 10: {
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        break;
                    }
                    case 18: {
                        if (this.copyDetail == null) {
                            this.copyDetail = new ZuluMasterCopyDetail();
                        }
                        input.readMessage(this.copyDetail);
                        break;
                    }
                }
            }
        }

        public static ZuluCopyDetailForMasterReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyDetailForMasterReturn(), data);
        }

        public static ZuluCopyDetailForMasterReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyDetailForMasterReturn().mergeFrom(input);
        }
    }

    /**
     * Request with only mt4Id (field 1, tag 8) and terminalInfo (field 101, tag 810). It uses the
     * same field numbers as ZuluCommissionLogRequest.
     */
    final class ZuluCopyDetailForMasterRequest extends ParcelableMessageNano {

        private static volatile ZuluCopyDetailForMasterRequest[] _emptyArray;
        public static final Parcelable.Creator<ZuluCopyDetailForMasterRequest> CREATOR = new ParcelableMessageNanoCreator<>(ZuluCopyDetailForMasterRequest.class);

        public static ZuluCopyDetailForMasterRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyDetailForMasterRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long mt4Id;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public ZuluCopyDetailForMasterRequest() {
            clear();
        }

        public ZuluCopyDetailForMasterRequest clear() {
            mt4Id = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt64(1, this.mt4Id);
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id);
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public ZuluCopyDetailForMasterRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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
                        this.mt4Id = input.readInt64();
                        break;
                    }
                    case 810: {
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        break;
                    }
                }
            }
        }

        public static ZuluCopyDetailForMasterRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyDetailForMasterRequest(), data);
        }

        public static ZuluCopyDetailForMasterRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyDetailForMasterRequest().mergeFrom(input);
        }
    }

    /**
     * Response shaped like ZuluCopyDetailForMasterReturn, except that field 2 holds a
     * ZuluCopierCopyDetail.
     */
    final class ZuluCopyDetailForCopierReturn extends ParcelableMessageNano {

        private static volatile ZuluCopyDetailForCopierReturn[] _emptyArray;
        public static final Parcelable.Creator<ZuluCopyDetailForCopierReturn> CREATOR = new ParcelableMessageNanoCreator<>(ZuluCopyDetailForCopierReturn.class);

        public static ZuluCopyDetailForCopierReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyDetailForCopierReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.StatusInfo statusInfo;
        public ZuluCopierCopyDetail copyDetail;

        public ZuluCopyDetailForCopierReturn() {
            clear();
        }

        public ZuluCopyDetailForCopierReturn clear() {
            statusInfo = null;
            copyDetail = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.statusInfo != null) {
                output.writeMessage(1, this.statusInfo);
            }
            if (this.copyDetail != null) {
                output.writeMessage(2, this.copyDetail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.statusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
            }
            if (this.copyDetail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.copyDetail);
            }
            return size;
        }

        @Override
        public ZuluCopyDetailForCopierReturn mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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
                        if (this.statusInfo == null) {
                            this.statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(this.statusInfo);
                        break;
                    }
                    case 18: {
                        if (this.copyDetail == null) {
                            this.copyDetail = new ZuluCopierCopyDetail();
                        }
                        input.readMessage(this.copyDetail);
                        break;
                    }
                }
            }
        }

        public static ZuluCopyDetailForCopierReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyDetailForCopierReturn(), data);
        }

        public static ZuluCopyDetailForCopierReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyDetailForCopierReturn().mergeFrom(input);
        }
    }

    /**
     * Same layout and tags as ZuluCopyDetailForMasterRequest, under its own message type.
     */
    final class ZuluCopyDetailForCopierRequest extends ParcelableMessageNano {

        private static volatile ZuluCopyDetailForCopierRequest[] _emptyArray;
        public static final Parcelable.Creator<ZuluCopyDetailForCopierRequest> CREATOR = new ParcelableMessageNanoCreator<>(ZuluCopyDetailForCopierRequest.class);

        public static ZuluCopyDetailForCopierRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopyDetailForCopierRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long mt4Id;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public ZuluCopyDetailForCopierRequest() {
            clear();
        }

        public ZuluCopyDetailForCopierRequest clear() {
            mt4Id = 0L;
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt64(1, this.mt4Id);
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id);
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public ZuluCopyDetailForCopierRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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
                        this.mt4Id = input.readInt64();
                        break;
                    }
                    case 810: {
                        if (this.terminalInfo == null) {
                            this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                        }
                        input.readMessage(this.terminalInfo);
                        break;
                    }
                }
            }
        }

        public static ZuluCopyDetailForCopierRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopyDetailForCopierRequest(), data);
        }

        public static ZuluCopyDetailForCopierRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopyDetailForCopierRequest().mergeFrom(input);
        }
    }

    /**
     * Detail message whose amounts and counts are all carried as strings. Only ranking (field 6)
     * is an int32.
     */
    final class ZuluMasterCopyDetail extends ParcelableMessageNano {

        private static volatile ZuluMasterCopyDetail[] _emptyArray;
        public static final Parcelable.Creator<ZuluMasterCopyDetail> CREATOR = new ParcelableMessageNanoCreator<>(ZuluMasterCopyDetail.class);

        public static ZuluMasterCopyDetail[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluMasterCopyDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String unpaidCommission;
        public String copyDollars;
        public String copyNum;
        public String copyOrdersNo;
        public String commissionRules;
        public int ranking;
        public String myZuluPageUrl;

        public ZuluMasterCopyDetail() {
            clear();
        }

        public ZuluMasterCopyDetail clear() {
            unpaidCommission = "";
            copyDollars = "";
            copyNum = "";
            copyOrdersNo = "";
            commissionRules = "";
            ranking = 0;
            myZuluPageUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Empty strings are still written, each as a tag byte plus a zero length byte: 2 bytes
            // when the value is "".
            output.writeString(1, this.unpaidCommission);
            output.writeString(2, this.copyDollars);
            output.writeString(3, this.copyNum);
            output.writeString(4, this.copyOrdersNo);
            output.writeString(5, this.commissionRules);
            output.writeInt32(6, this.ranking);
            output.writeString(7, this.myZuluPageUrl);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.unpaidCommission);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.copyDollars);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.copyNum);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.copyOrdersNo);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.commissionRules);
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.ranking);
            size += CodedOutputByteBufferNano.computeStringSize(7, this.myZuluPageUrl);
            return size;
        }

        @Override
        public ZuluMasterCopyDetail mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // String fields 1 to 5 and 7 use wire type 2, giving tags 10, 18, 26, 34, 42
                    // and 58.
                    case 10: {
                        this.unpaidCommission = input.readString();
                        break;
                    }
                    case 18: {
                        this.copyDollars = input.readString();
                        break;
                    }
                    case 26: {
                        this.copyNum = input.readString();
                        break;
                    }
                    case 34: {
                        this.copyOrdersNo = input.readString();
                        break;
                    }
                    case 42: {
                        this.commissionRules = input.readString();
                        break;
                    }
                    // Field 6 is a varint: (6 << 3) | 0 = 48.
                    case 48: {
                        this.ranking = input.readInt32();
                        break;
                    }
                    case 58: {
                        this.myZuluPageUrl = input.readString();
                        break;
                    }
                }
            }
        }

        public static ZuluMasterCopyDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluMasterCopyDetail(), data);
        }

        public static ZuluMasterCopyDetail parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluMasterCopyDetail().mergeFrom(input);
        }
    }

    /**
     * Detail message with three string fields and the repeated message field copyReliations (field
     * 5). Field number 4 is not used, so a field 4 on the wire goes to the default branch and is
     * skipped.
     */
    final class ZuluCopierCopyDetail extends ParcelableMessageNano {

        private static volatile ZuluCopierCopyDetail[] _emptyArray;
        public static final Parcelable.Creator<ZuluCopierCopyDetail> CREATOR = new ParcelableMessageNanoCreator<>(ZuluCopierCopyDetail.class);

        public static ZuluCopierCopyDetail[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluCopierCopyDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String totalProfit;
        public String copyDollars;
        public String despite;
        public ZuluCopyRelationInfo[] copyReliations;

        public ZuluCopierCopyDetail() {
            clear();
        }

        public ZuluCopierCopyDetail clear() {
            totalProfit = "";
            copyDollars = "";
            despite = "";
            // Starts as the shared empty array rather than null. Reading field 5 replaces it with
            // a new array and never writes into the shared one.
            copyReliations = ZuluCopyRelationInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, this.totalProfit);
            output.writeString(2, this.copyDollars);
            output.writeString(3, this.despite);
            // Each element is written as its own field-5 entry. Null elements are skipped, so they
            // are lost on a write and read round trip.
            if (this.copyReliations != null && this.copyReliations.length > 0) {
                for (int i = 0; i < this.copyReliations.length; i++) {
                    ZuluCopyRelationInfo element = this.copyReliations[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.totalProfit);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.copyDollars);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.despite);
            // The null and length checks here must stay identical to those in writeTo.
            if (this.copyReliations != null && this.copyReliations.length > 0) {
                for (int i = 0; i < this.copyReliations.length; i++) {
                    ZuluCopyRelationInfo element = this.copyReliations[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ZuluCopierCopyDetail mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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
                        this.totalProfit = input.readString();
                        break;
                    }
                    case 18: {
                        this.copyDollars = input.readString();
                        break;
                    }
                    case 26: {
                        this.despite = input.readString();
                        break;
                    }
                    // Field 5 as length-delimited: (5 << 3) | 2 = 42. In ZuluMasterCopyDetail the
                    // same tag belongs to a string field.
                    case 42: {
                        // Counts how many consecutive field-5 entries start here without consuming
                        // them. The current entry counts, so the result is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        // New entries are appended after any already present. Merging two inputs
                        // of 2 and 3 entries gives 5.
                        int i = this.copyReliations == null ? 0 : this.copyReliations.length;
                        ZuluCopyRelationInfo[] newArray = new ZuluCopyRelationInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.copyReliations, 0, newArray, 0, i);
                        }
                        // Reads all but the last counted entry. After each one, readTag consumes
                        // the tag of the next entry, which was already counted.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ZuluCopyRelationInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ZuluCopyRelationInfo();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every entry has been read. If reading
                        // stops with an exception, the previous array stays in place.
                        this.copyReliations = newArray;
                        break;
                    }
                }
            }
        }

        public static ZuluCopierCopyDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluCopierCopyDetail(), data);
        }

        public static ZuluCopierCopyDetail parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluCopierCopyDetail().mergeFrom(input);
        }
    }
}
