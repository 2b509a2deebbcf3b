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

/**
 * Holds the message types as nested classes. Each one is a protobuf nano message that can also be
 * put into an Android Parcel through its CREATOR field.
 */
public interface ForexServiceProto {

    /**
     * Response message. Field 1 is errInfo, repeated field 2 holds the FollowInfo entries, field 3
     * is timeStamp and field 4 is hasMore.
     */
    final class FollowInfoReturn extends ParcelableMessageNano {
        private static volatile FollowInfoReturn[] _emptyArray;

        /**
         * Returns one shared zero-length array, so clear() can reset a repeated field to an empty
         * array instead of null without allocating each time.
         */
        public static FollowInfoReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking. It only works because _emptyArray is volatile; without
                // that another thread could see a half-built reference.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowInfoReturn[0];
                    }
                }
            }
            return _emptyArray;
        }
        public long timeStamp;

        public boolean hasMore;

        public static final Parcelable.Creator<FollowInfoReturn> CREATOR
                = new ParcelableMessageNanoCreator<>(
                FollowInfoReturn.class);

        public ProxyServiceCommon.ErrInfo errInfo;

        public FollowInfo[] allFollowInfo;

        /**
         * Going through clear() means a new instance and a cleared one start from exactly the same
         * defaults.
         */
        public FollowInfoReturn() {
            clear();
        }

        /**
         * Resets every field to its default. allFollowInfo becomes the shared empty array rather
         * than null, so callers can read its length without a null check.
         */
        public FollowInfoReturn clear() {
            errInfo = null;
            allFollowInfo = FollowInfo.emptyArray();
            timeStamp = 0L;
            hasMore = false;
            // A value of -1 marks the cached serialized size as stale. Any method that changes
            // fields must reset it, or getSerializedSize would return a size for old contents.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order. It must stay in step with
         * computeSerializedSize, because output buffers are sized from that method.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (errInfo != null) {
                output.writeMessage(1, errInfo);
            }
            // Null slots in the array are skipped here and in computeSerializedSize alike, so the
            // byte count and the bytes written agree.
            if (allFollowInfo != null && allFollowInfo.length > 0) {
                for (int i = 0; i < allFollowInfo.length; i++) {
                    FollowInfo element = allFollowInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Scalars are written even when they hold defaults. A cleared message still costs 4
            // bytes: 2 for timeStamp 0 (tag 24 plus value 0) and 2 for hasMore false (tag 32 plus
            // value 0).
            output.writeInt64(3, timeStamp);
            output.writeBool(4, hasMore);
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field. A field written there but not counted here, or the
         * reverse, gives a wrong size for the output buffer.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (errInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, errInfo);
            }
            if (allFollowInfo != null && allFollowInfo.length > 0) {
                for (int i = 0; i < allFollowInfo.length; i++) {
                    FollowInfo element = allFollowInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeInt64Size(3, timeStamp);
            size += CodedOutputByteBufferNano.computeBoolSize(4, hasMore);
            return size;
        }

        /**
         * Reads fields until the input ends or an end-group tag appears. A field met again
         * overwrites a scalar, merges into an existing sub-message, and appends to a repeated
         * field.
         */
        @Override
        public FollowInfoReturn mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 is
                // field 1 length-delimited, and 24 = (3 << 3) | 0 is field 3 varint. readTag
                // returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The default branch sits before the cases, but Java switch order does not
                    // change matching. Unknown tags are skipped. A false return means an end-group
                    // tag was reached, which ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing errInfo is kept and merged into, so two field-1 entries on
                        // the wire combine into one object instead of the second replacing the
                        // first.
                        if (errInfo == null) {
                            errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(errInfo);
                        break;
                    }
                    case 18: {
                        // Counts how many field-2 entries follow back to back, then rewinds to the
                        // first one. The current tag is already 18, so the count is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing entries are kept and new ones are appended after them. For
                        // example, with 2 entries already present and 3 consecutive ones on the
                        // wire, arrayLength is 3 and newArray has length 5.
                        int i = allFollowInfo == null ? 0 : allFollowInfo.length;
                        FollowInfo[] newArray = new FollowInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(allFollowInfo, 0, newArray, 0, i);
                        }
                        // Between elements, the repeated tag 18 that was already counted is
                        // consumed. In the example above, slots 2 and 3 are read here and slot 4
                        // is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FollowInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new FollowInfo();
                        // The last element is read without readTag. The outer loop reads the next
                        // tag itself, and reading it here would swallow the tag of the following
                        // field.
                        input.readMessage(newArray[i]);
                        allFollowInfo = newArray;
                        break;
                    }
                    case 24: {
                        timeStamp = input.readInt64();
                        break;
                    }
                    case 32: {
                        hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * The whole array must form exactly one message. Malformed bytes throw
         * InvalidProtocolBufferNanoException.
         */
        public static FollowInfoReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FollowInfoReturn(), data);
        }

        /**
         * Always starts from a fresh instance. Reading stops at the end of input or at an
         * end-group tag, and the stream position is left wherever parsing stopped.
         */
        public static FollowInfoReturn parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FollowInfoReturn().mergeFrom(input);
        }
    }

    /**
     * Two optional sub-messages. A null field counts as absent and is left out of both writeTo and
     * the size.
     */
    final class FollowInfo extends ParcelableMessageNano {
        private static volatile FollowInfo[] _emptyArray;

        public static FollowInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        public static final Parcelable.Creator<FollowInfo> CREATOR
                = new ParcelableMessageNanoCreator<>(
                FollowInfo.class);

        public ProxyServiceCommon.UserDetailInfo userInfo;

        public TradeRemarkRecord record;

        public FollowInfo() {
            clear();
        }

        public FollowInfo clear() {
            userInfo = null;
            record = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (userInfo != null) {
                output.writeMessage(1, userInfo);
            }
            if (record != null) {
                output.writeMessage(2, record);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, userInfo);
            }
            if (record != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, record);
            }
            return size;
        }

        @Override
        public FollowInfo mergeFrom(CodedInputByteBufferNano input)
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
                        // An existing userInfo is merged into rather than replaced when field 1
                        // appears more than once.
                        if (userInfo == null) {
                            userInfo = new ProxyServiceCommon.UserDetailInfo();
                        }
                        input.readMessage(userInfo);
                        break;
                    }
                    case 18: {
                        // Same merge rule as userInfo, here for field 2 (tag 18 = (2 << 3) | 2).
                        if (record == null) {
                            record = new TradeRemarkRecord();
                        }
                        input.readMessage(record);
                        break;
                    }
                }
            }
        }

        public static FollowInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FollowInfo(), data);
        }

        public static FollowInfo parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FollowInfo().mergeFrom(input);
        }
    }

    /**
     * Five scalar fields. All of them are written even at their defaults, since nothing here tests
     * for zero or "".
     */
    final class RemarkRecord extends ParcelableMessageNano {
        private static volatile RemarkRecord[] _emptyArray;

        public static RemarkRecord[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RemarkRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long msgId;

        public long authorUid;

        public long mt4Orderid;

        public long logTime;

        public String content;

        public static final Parcelable.Creator<RemarkRecord> CREATOR
                = new ParcelableMessageNanoCreator<>(
                RemarkRecord.class);

        public RemarkRecord() {
            clear();
        }

        public RemarkRecord clear() {
            msgId = 0L;
            authorUid = 0L;
            mt4Orderid = 0L;
            logTime = 0L;
            // Strings start as "" rather than null. An empty content is still written: 2 bytes,
            // tag 42 plus length 0.
            content = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt64(1, msgId);
            output.writeInt64(2, authorUid);
            output.writeInt64(3, mt4Orderid);
            output.writeInt64(4, logTime);
            output.writeString(5, content);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, msgId);
            size += CodedOutputByteBufferNano.computeInt64Size(2, authorUid);
            size += CodedOutputByteBufferNano.computeInt64Size(3, mt4Orderid);
            size += CodedOutputByteBufferNano.computeInt64Size(4, logTime);
            size += CodedOutputByteBufferNano.computeStringSize(5, content);
            return size;
        }

        @Override
        public RemarkRecord mergeFrom(CodedInputByteBufferNano input)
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
                        msgId = input.readInt64();
                        break;
                    }
                    case 16: {
                        authorUid = input.readInt64();
                        break;
                    }
                    case 24: {
                        mt4Orderid = input.readInt64();
                        break;
                    }
                    case 32: {
                        logTime = input.readInt64();
                        break;
                    }
                    // 42 = (5 << 3) | 2, which is field 5 length-delimited.
                    case 42: {
                        content = input.readString();
                        break;
                    }
                }
            }
        }

        public static RemarkRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RemarkRecord(), data);
        }

        public static RemarkRecord parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RemarkRecord().mergeFrom(input);
        }
    }

    /**
     * Trade message with 21 fields. Prices, margin, contract size and profit travel as strings, so
     * this class does no numeric conversion or rounding on them.
     */
    final class TradeRecord extends ParcelableMessageNano {
        private static volatile TradeRecord[] _emptyArray;

        public static TradeRecord[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TradeRecord[0];
                    }
                }
            }
            return _emptyArray;
        }
        public long orderId;

        public long login;

        public int isFromCopier;

        public String singleMargin;

        public String symbol;

        public int symbolType;

        public int digits;

        public int tradeCmd;

        public String contractSize;

        public int volume;

        public long openTime;

        public int state;

        public String openPrice;

        public String stopLoss;

        public String takeProfit;

        public long closeTime;

        public String closePrice;

        public String profit;

        public int closeReason;

        public long logTime;

        public boolean cantCalcProfit;

        public static final Parcelable.Creator<TradeRecord> CREATOR
                = new ParcelableMessageNanoCreator<>(
                TradeRecord.class);

        public TradeRecord() {
            clear();
        }

        public TradeRecord clear() {
            orderId = 0L;
            login = 0L;
            isFromCopier = 0;
            singleMargin = "";
            symbol = "";
            symbolType = 0;
            digits = 0;
            tradeCmd = 0;
            contractSize = "";
            volume = 0;
            openTime = 0L;
            state = 0;
            openPrice = "";
            stopLoss = "";
            takeProfit = "";
            closeTime = 0L;
            closePrice = "";
            profit = "";
            closeReason = 0;
            logTime = 0L;
            cantCalcProfit = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Every field is written in field-number order. A negative int32 or int64 value costs
            // 10 bytes as a varint plus its tag.
            output.writeInt64(1, orderId);
            output.writeInt64(2, login);
            output.writeInt32(3, isFromCopier);
            output.writeString(4, singleMargin);
            output.writeString(5, symbol);
            output.writeInt32(6, symbolType);
            output.writeInt32(7, digits);
            output.writeInt32(8, tradeCmd);
            output.writeString(9, contractSize);
            output.writeInt32(10, volume);
            output.writeInt64(11, openTime);
            output.writeInt32(12, state);
            output.writeString(13, openPrice);
            output.writeString(14, stopLoss);
            output.writeString(15, takeProfit);
            output.writeInt64(16, closeTime);
            output.writeString(17, closePrice);
            output.writeString(18, profit);
            output.writeInt32(19, closeReason);
            output.writeInt64(20, logTime);
            output.writeBool(21, cantCalcProfit);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, orderId);
            size += CodedOutputByteBufferNano.computeInt64Size(2, login);
            size += CodedOutputByteBufferNano.computeInt32Size(3, isFromCopier);
            size += CodedOutputByteBufferNano.computeStringSize(4, singleMargin);
            size += CodedOutputByteBufferNano.computeStringSize(5, symbol);
            size += CodedOutputByteBufferNano.computeInt32Size(6, symbolType);
            size += CodedOutputByteBufferNano.computeInt32Size(7, digits);
            size += CodedOutputByteBufferNano.computeInt32Size(8, tradeCmd);
            size += CodedOutputByteBufferNano.computeStringSize(9, contractSize);
            size += CodedOutputByteBufferNano.computeInt32Size(10, volume);
            size += CodedOutputByteBufferNano.computeInt64Size(11, openTime);
            size += CodedOutputByteBufferNano.computeInt32Size(12, state);
            size += CodedOutputByteBufferNano.computeStringSize(13, openPrice);
            size += CodedOutputByteBufferNano.computeStringSize(14, stopLoss);
            size += CodedOutputByteBufferNano.computeStringSize(15, takeProfit);
            size += CodedOutputByteBufferNano.computeInt64Size(16, closeTime);
            size += CodedOutputByteBufferNano.computeStringSize(17, closePrice);
            size += CodedOutputByteBufferNano.computeStringSize(18, profit);
            size += CodedOutputByteBufferNano.computeInt32Size(19, closeReason);
            size += CodedOutputByteBufferNano.computeInt64Size(20, logTime);
            size += CodedOutputByteBufferNano.computeBoolSize(21, cantCalcProfit);
            return size;
        }

        @Override
        public TradeRecord mergeFrom(CodedInputByteBufferNano input)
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
                        orderId = input.readInt64();
                        break;
                    }
                    case 16: {
                        login = input.readInt64();
                        break;
                    }
                    case 24: {
                        isFromCopier = input.readInt32();
                        break;
                    }
                    case 34: {
                        singleMargin = input.readString();
                        break;
                    }
                    case 42: {
                        symbol = input.readString();
                        break;
                    }
                    case 48: {
                        // Only 0 to 2 are accepted for symbolType. Any other value is read and
                        // dropped, so symbolType keeps its previous value (0 after clear), and the
                        // value is not kept as an unknown field.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                symbolType = value;
                                break;
                        }
                        break;
                    }
                    case 56: {
                        digits = input.readInt32();
                        break;
                    }
                    case 64: {
                        // tradeCmd accepts only 0 to 7. Other values are read and discarded,
                        // leaving the field as it was.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                tradeCmd = value;
                                break;
                        }
                        break;
                    }
                    case 74: {
                        contractSize = input.readString();
                        break;
                    }
                    case 80: {
                        volume = input.readInt32();
                        break;
                    }
                    case 88: {
                        openTime = input.readInt64();
                        break;
                    }
                    case 96: {
                        // state accepts only 0 to 6. Other values are read and discarded, leaving
                        // the field as it was.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                state = value;
                                break;
                        }
                        break;
                    }
                    case 106: {
                        openPrice = input.readString();
                        break;
                    }
                    case 114: {
                        stopLoss = input.readString();
                        break;
                    }
                    case 122: {
                        takeProfit = input.readString();
                        break;
                    }
                    // 128 = 16 << 3 is field 16 varint. From field 16 onward a tag needs 2 bytes
                    // as a varint, for example 128 is encoded as 0x80 0x01, and the size methods
                    // count it that way.
                    case 128: {
                        closeTime = input.readInt64();
                        break;
                    }
                    case 138: {
                        closePrice = input.readString();
                        break;
                    }
                    case 146: {
                        profit = input.readString();
                        break;
                    }
                    // closeReason is stored as read, with no range check, unlike symbolType,
                    // tradeCmd and state.
                    case 152: {
                        closeReason = input.readInt32();
                        break;
                    }
                    case 160: {
                        logTime = input.readInt64();
                        break;
                    }
                    case 168: {
                        cantCalcProfit = input.readBool();
                        break;
                    }
                }
            }
        }

        public static TradeRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TradeRecord(), data);
        }

        public static TradeRecord parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new TradeRecord().mergeFrom(input);
        }
    }

    /**
     * Holds a type value plus two optional sub-messages. Nothing here ties type to which
     * sub-message is set; both, either or neither may be present.
     */
    final class TradeRemarkRecord extends ParcelableMessageNano {
        private static volatile TradeRemarkRecord[] _emptyArray;

        public static TradeRemarkRecord[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TradeRemarkRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int type;

        public TradeRecord tradeRecord;

        public RemarkRecord remarkRecord;

        public static final Parcelable.Creator<TradeRemarkRecord> CREATOR
                = new ParcelableMessageNanoCreator<>(
                TradeRemarkRecord.class);

        public TradeRemarkRecord() {
            clear();
        }

        public TradeRemarkRecord clear() {
            type = 0;
            tradeRecord = null;
            remarkRecord = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // type is always written, even when it is 0. The sub-messages are written only when
            // they are non-null.
            output.writeInt32(1, type);
            if (tradeRecord != null) {
                output.writeMessage(2, tradeRecord);
            }
            if (remarkRecord != null) {
                output.writeMessage(3, remarkRecord);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            if (tradeRecord != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, tradeRecord);
            }
            if (remarkRecord != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, remarkRecord);
            }
            return size;
        }

        @Override
        public TradeRemarkRecord mergeFrom(CodedInputByteBufferNano input)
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
                        // Only 0 and 1 are accepted for type. Other values are read and dropped,
                        // leaving type unchanged.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                type = value;
                                break;
                        }
                        break;
                    }
                    case 18: {
                        // An existing tradeRecord is merged into, so a second field-2 entry
                        // updates the fields it carries and leaves the rest as they were.
                        if (tradeRecord == null) {
                            tradeRecord = new TradeRecord();
                        }
                        input.readMessage(tradeRecord);
                        break;
                    }
                    case 26: {
                        // Same merge rule as tradeRecord, here for field 3 (tag 26 = (3 << 3) |
                        // 2).
                        if (remarkRecord == null) {
                            remarkRecord = new RemarkRecord();
                        }
                        input.readMessage(remarkRecord);
                        break;
                    }
                }
            }
        }

        public static TradeRemarkRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TradeRemarkRecord(), data);
        }

        public static TradeRemarkRecord parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new TradeRemarkRecord().mergeFrom(input);
        }
    }

    /**
     * Two string fields, both written even when empty, so a cleared instance serializes to 4
     * bytes.
     */
    final class SCopyCommonInfo extends ParcelableMessageNano {
        private static volatile SCopyCommonInfo[] _emptyArray;

        public static SCopyCommonInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SCopyCommonInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String introduction;

        public String agreement;

        public static final Parcelable.Creator<SCopyCommonInfo> CREATOR
                = new ParcelableMessageNanoCreator<>(
                SCopyCommonInfo.class);

        public SCopyCommonInfo() {
            clear();
        }

        public SCopyCommonInfo clear() {
            introduction = "";
            agreement = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeString(1, introduction);
            output.writeString(2, agreement);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, introduction);
            size += CodedOutputByteBufferNano.computeStringSize(2, agreement);
            return size;
        }

        @Override
        public SCopyCommonInfo mergeFrom(CodedInputByteBufferNano input)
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
                        introduction = input.readString();
                        break;
                    }
                    case 18: {
                        agreement = input.readString();
                        break;
                    }
                }
            }
        }

        public static SCopyCommonInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SCopyCommonInfo(), data);
        }

        public static SCopyCommonInfo parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SCopyCommonInfo().mergeFrom(input);
        }
    }

}
