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
     * Request message; after clear all scalars are 0 and both nested messages are null.
     */
    public static final class HistoryOrderRequest extends
            ParcelableMessageNano {

        /**
         * volatile so the double-checked initialization below hands other threads a fully built
         * array.
         */
        private static volatile HistoryOrderRequest[] _emptyArray;

        /**
         * One zero-length array is shared by every caller, since it has no elements to change.
         * clear uses it instead of allocating an array per message.
         */
        public static HistoryOrderRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryOrderRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long mt4Id;

        public int clientType;

        public ProxyServiceCommon.LoginSession session;

        public int batchNum;

        public int startRow;

        public long timeStamp;

        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * Parceling goes through the message's serialized bytes, so a parcel carries only what
         * writeTo emits.
         */
        public static final Parcelable.Creator<HistoryOrderRequest> CREATOR = new
                ParcelableMessageNanoCreator<HistoryOrderRequest>(
                HistoryOrderRequest.class);

        public HistoryOrderRequest() {
            // clear holds the defaults, so a new message and a cleared one are identical.
            clear();
        }

        public HistoryOrderRequest clear() {
            mt4Id = 0L;
            clientType = 0;
            session = null;
            batchNum = 0;
            startRow = 0;
            timeStamp = 0L;
            terminalInfo = null;
            // -1 marks the cached serialized size as out of date, so the next size query
            // recomputes it after the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Scalars are written even when zero, so they always appear on the wire; nested messages
         * only when non-null. Fields and conditions here must match computeSerializedSize, because
         * the output is sized from that result.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt64(1, mt4Id);
            output.writeInt32(2, clientType);
            if (session != null) {
                output.writeMessage(3, session);
            }
            output.writeInt32(4, batchNum);
            output.writeInt32(5, startRow);
            output.writeInt64(6, timeStamp);
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field; each term counts the tag, any length prefix and the
         * value.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id);
            size += CodedOutputByteBufferNano.computeInt32Size(2, clientType);
            if (session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, session);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(4, batchNum);
            size += CodedOutputByteBufferNano.computeInt32Size(5, startRow);
            size += CodedOutputByteBufferNano.computeInt64Size(6, timeStamp);
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public HistoryOrderRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // A tag packs the field number and wire type as number << 3 | type, so 8 is field
                // 1 as a varint and 26 is field 3 length-delimited. Fields may arrive in any
                // order; a scalar seen twice keeps the later value.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input, or its current limit, is used up, which ends this
                    // message.
                    case 0:
                        return this;
                    default: {
                        // Tags not listed here are skipped, not kept, so writeTo never emits them
                        // again. A false result marks an end-group tag and also ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        mt4Id = input.readInt64();
                        break;
                    }
                    case 16: {
                        // Unknown enum values are ignored
                        int value = input.readInt32();
                        // Values outside 0 to 2 are read and dropped, and clientType keeps what it
                        // held before.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                clientType = value;
                                break;
                        }
                        break;
                    }
                    case 26: {
                        // An existing session is merged into, not replaced, so a second field 3
                        // combines with the first.
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
                        break;
                    }
                    case 32: {
                        batchNum = input.readInt32();
                        break;
                    }
                    case 40: {
                        startRow = input.readInt32();
                        break;
                    }
                    case 48: {
                        timeStamp = input.readInt64();
                        break;
                    }
                    // Field 101 with wire type 2 gives 101 << 3 | 2 = 810, which takes two bytes
                    // as a varint, unlike the one-byte tags of fields 1 to 6.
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

        /**
         * Throws InvalidProtocolBufferNanoException when data is not a well-formed message.
         */
        public static HistoryOrderRequest parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryOrderRequest(), data);
        }

        /**
         * Reads until tag 0, so the input must end, or be limited, where this message ends.
         */
        public static HistoryOrderRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new HistoryOrderRequest().mergeFrom(input);
        }
    }

    /**
     * Reply with an error block and three repeated order lists; clear leaves each list empty,
     * never null.
     */
    public static final class OpeningOrderReturn extends
            ParcelableMessageNano {

        private static volatile OpeningOrderReturn[] _emptyArray;

        public static OpeningOrderReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpeningOrderReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProxyServiceCommon.ErrInfo errInfo;

        public CopyOrderInfo[] allCopyOrders;

        public OrderInfo[] allOpeningOrders;

        public OrderInfo[] allPendingOrder;

        public static final Parcelable.Creator<OpeningOrderReturn> CREATOR = new
                ParcelableMessageNanoCreator<OpeningOrderReturn>(
                OpeningOrderReturn.class);

        public OpeningOrderReturn() {
            clear();
        }

        public OpeningOrderReturn clear() {
            errInfo = null;
            allCopyOrders = CopyOrderInfo.emptyArray();
            allOpeningOrders = OrderInfo.emptyArray();
            allPendingOrder = OrderInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (errInfo != null) {
                output.writeMessage(1, errInfo);
            }
            // Null entries are skipped here and in computeSerializedSize alike, so a null only
            // shortens the output. An empty array writes nothing.
            if (allCopyOrders != null && allCopyOrders.length > 0) {
                for (int i = 0; i < allCopyOrders.length; i++) {
                    CopyOrderInfo element = allCopyOrders[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (allOpeningOrders != null && allOpeningOrders.length > 0) {
                for (int i = 0; i < allOpeningOrders.length; i++) {
                    OrderInfo element = allOpeningOrders[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (allPendingOrder != null && allPendingOrder.length > 0) {
                for (int i = 0; i < allPendingOrder.length; i++) {
                    OrderInfo element = allPendingOrder[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (errInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, errInfo);
            }
            if (allCopyOrders != null && allCopyOrders.length > 0) {
                for (int i = 0; i < allCopyOrders.length; i++) {
                    CopyOrderInfo element = allCopyOrders[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (allOpeningOrders != null && allOpeningOrders.length > 0) {
                for (int i = 0; i < allOpeningOrders.length; i++) {
                    OrderInfo element = allOpeningOrders[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (allPendingOrder != null && allPendingOrder.length > 0) {
                for (int i = 0; i < allPendingOrder.length; i++) {
                    OrderInfo element = allPendingOrder[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public OpeningOrderReturn mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        if (errInfo == null) {
                            errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(errInfo);
                        break;
                    }
                    case 18: {
                        // getRepeatedFieldArrayLength counts how many copies of tag 18 follow back
                        // to back, starting with the one just read, and leaves the input where it
                        // was. New elements go after any already held, so merging twice joins the
                        // lists. With 2 held and 3 on the wire, the new array has 5 slots and
                        // reading starts at index 2.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = (allCopyOrders == null) ? 0 : allCopyOrders.length;
                        CopyOrderInfo[] newArray =
                                new CopyOrderInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(allCopyOrders, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next copy of tag 18. The last one skips it because the outer loop reads
                        // the following tag, and reading it here would lose that field.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new CopyOrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // arrayLength counts the tag just read, so it is at least 1 and this slot
                        // always exists.
                        newArray[i] = new CopyOrderInfo();
                        input.readMessage(newArray[i]);
                        allCopyOrders = newArray;
                        break;
                    }
                    case 26: {
                        // Same counting and appending as for field 2, here with tag 26 for field
                        // 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = (allOpeningOrders == null) ? 0 : allOpeningOrders.length;
                        OrderInfo[] newArray =
                                new OrderInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(allOpeningOrders, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new OrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new OrderInfo();
                        input.readMessage(newArray[i]);
                        allOpeningOrders = newArray;
                        break;
                    }
                    case 34: {
                        // Same scheme with tag 34 for field 4; allOpeningOrders and
                        // allPendingOrder share OrderInfo but are kept apart only by field number.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = (allPendingOrder == null) ? 0 : allPendingOrder.length;
                        OrderInfo[] newArray =
                                new OrderInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(allPendingOrder, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new OrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new OrderInfo();
                        input.readMessage(newArray[i]);
                        allPendingOrder = newArray;
                        break;
                    }
                }
            }
        }

        public static OpeningOrderReturn parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OpeningOrderReturn(), data);
        }

        public static OpeningOrderReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OpeningOrderReturn().mergeFrom(input);
        }
    }

    /**
     * Mixes fields that are always written with four optional fields whose presence is tracked in
     * bitField0_.
     */
    public static final class CopyOrderInfo extends
            ParcelableMessageNano {

        private static volatile CopyOrderInfo[] _emptyArray;

        public static CopyOrderInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CopyOrderInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // Presence bits of the optional fields below
        private int bitField0_;

        /**
         * In bitField0_, 0x1 marks copyStatus_, 0x2 allHoldProfit_, 0x4 masterType_ and 0x8
         * featureProfit_.
         */
        private int copyStatus_;

        private String allHoldProfit_;

        private int masterType_;

        private String featureProfit_;

        public long originalMt4Id;

        public double copyAmount;

        public double copyProfit;

        public double copyMargin;

        public OrderInfo[] orderList;

        public double accumulatedProfit;

        public double profitPercent;

        public ProxyServiceCommon.UserDetailInfo originalDetailInfo;

        public OnlineGCProject projectInfo;

        public int getCopyStatus() {
            return copyStatus_;
        }

        public CopyOrderInfo setCopyStatus(int value) {
            bitField0_ |= 0x00000001;
            copyStatus_ = value;
            return this;
        }

        public boolean hasCopyStatus() {
            return (bitField0_ & (0x00000001)) != 0;
        }

        /**
         * Resets both the value and its bit, so hasCopyStatus returns false afterwards.
         */
        public CopyOrderInfo clearCopyStatus() {
            copyStatus_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getAllHoldProfit() {
            return allHoldProfit_;
        }

        /**
         * Null is rejected before the bit is set, so a failed call leaves the message unchanged.
         */
        public CopyOrderInfo setAllHoldProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            allHoldProfit_ = value;
            return this;
        }

        public boolean hasAllHoldProfit() {
            return (bitField0_ & (0x00000002)) != 0;
        }

        public CopyOrderInfo clearAllHoldProfit() {
            allHoldProfit_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getMasterType() {
            return masterType_;
        }

        public CopyOrderInfo setMasterType(int value) {
            bitField0_ |= 0x00000004;
            masterType_ = value;
            return this;
        }

        public boolean hasMasterType() {
            return (bitField0_ & (0x00000004)) != 0;
        }

        public CopyOrderInfo clearMasterType() {
            masterType_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public String getFeatureProfit() {
            return featureProfit_;
        }

        public CopyOrderInfo setFeatureProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            featureProfit_ = value;
            return this;
        }

        public boolean hasFeatureProfit() {
            return (bitField0_ & (0x00000008)) != 0;
        }

        public CopyOrderInfo clearFeatureProfit() {
            featureProfit_ = "";
            bitField0_ &= ~0x00000008;
            return this;
        }

        public static final Parcelable.Creator<CopyOrderInfo> CREATOR = new
                ParcelableMessageNanoCreator<CopyOrderInfo>(
                CopyOrderInfo.class);

        public CopyOrderInfo() {
            clear();
        }

        public CopyOrderInfo clear() {
            bitField0_ = 0;
            originalMt4Id = 0L;
            copyAmount = 0D;
            copyProfit = 0D;
            copyMargin = 0D;
            orderList = OrderInfo.emptyArray();
            accumulatedProfit = 0D;
            profitPercent = 0D;
            originalDetailInfo = null;
            copyStatus_ = 0;
            allHoldProfit_ = "";
            masterType_ = 0;
            projectInfo = null;
            featureProfit_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt64(1, originalMt4Id);
            output.writeDouble(2, copyAmount);
            output.writeDouble(3, copyProfit);
            output.writeDouble(4, copyMargin);
            if (orderList != null && orderList.length > 0) {
                for (int i = 0; i < orderList.length; i++) {
                    OrderInfo element = orderList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            output.writeDouble(6, accumulatedProfit);
            output.writeDouble(7, profitPercent);
            if (originalDetailInfo != null) {
                output.writeMessage(8, originalDetailInfo);
            }
            // These four fields are written only when their bit is set. A zero set through a
            // setter is still sent, while a cleared field is not. The other scalars are always
            // written.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(9, copyStatus_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(10, allHoldProfit_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(11, masterType_);
            }
            if (projectInfo != null) {
                output.writeMessage(12, projectInfo);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(13, featureProfit_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, originalMt4Id);
            size += CodedOutputByteBufferNano.computeDoubleSize(2, copyAmount);
            size += CodedOutputByteBufferNano.computeDoubleSize(3, copyProfit);
            size += CodedOutputByteBufferNano.computeDoubleSize(4, copyMargin);
            if (orderList != null && orderList.length > 0) {
                for (int i = 0; i < orderList.length; i++) {
                    OrderInfo element = orderList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeDoubleSize(6, accumulatedProfit);
            size += CodedOutputByteBufferNano.computeDoubleSize(7, profitPercent);
            if (originalDetailInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, originalDetailInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, copyStatus_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(10, allHoldProfit_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, masterType_);
            }
            if (projectInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, projectInfo);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(13, featureProfit_);
            }
            return size;
        }

        @Override
        public CopyOrderInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        originalMt4Id = input.readInt64();
                        break;
                    }
                    // Doubles use wire type 1, a fixed 64 bits: 2 << 3 | 1 = 17.
                    case 17: {
                        copyAmount = input.readDouble();
                        break;
                    }
                    case 25: {
                        copyProfit = input.readDouble();
                        break;
                    }
                    case 33: {
                        copyMargin = input.readDouble();
                        break;
                    }
                    case 42: {
                        // Same scheme for field 5: tag 42 = 5 << 3 | 2.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = (orderList == null) ? 0 : orderList.length;
                        OrderInfo[] newArray =
                                new OrderInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(orderList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new OrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new OrderInfo();
                        input.readMessage(newArray[i]);
                        orderList = newArray;
                        break;
                    }
                    case 49: {
                        accumulatedProfit = input.readDouble();
                        break;
                    }
                    case 57: {
                        profitPercent = input.readDouble();
                        break;
                    }
                    case 66: {
                        if (originalDetailInfo == null) {
                            originalDetailInfo = new ProxyServiceCommon.UserDetailInfo();
                        }
                        input.readMessage(originalDetailInfo);
                        break;
                    }
                    case 72: {
                        copyStatus_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 82: {
                        allHoldProfit_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 88: {
                        // Unknown enum values are ignored
                        int value = input.readInt32();
                        // Only 0 to 6 are taken from the wire; any other value leaves both
                        // masterType_ and its presence bit unchanged. setMasterType itself stores
                        // any int.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                masterType_ = value;
                                bitField0_ |= 0x00000004;
                                break;
                        }
                        break;
                    }
                    case 98: {
                        if (projectInfo == null) {
                            projectInfo = new OnlineGCProject();
                        }
                        input.readMessage(projectInfo);
                        break;
                    }
                    case 106: {
                        featureProfit_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static CopyOrderInfo parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CopyOrderInfo(), data);
        }

        public static CopyOrderInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CopyOrderInfo().mergeFrom(input);
        }
    }

}
