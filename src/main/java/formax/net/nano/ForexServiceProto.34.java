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

    final class OpeningOrderRequest extends ParcelableMessageNano {
        private static volatile OpeningOrderRequest[] _emptyArray;
        /**
         * Lets the message travel in a Parcel; CREATOR rebuilds it from its class.
         */
        public static final Parcelable.Creator<OpeningOrderRequest> CREATOR = new ParcelableMessageNanoCreator<OpeningOrderRequest>(OpeningOrderRequest.class);
        public long mt4Id;

        /**
         * Double-checked lazy initialisation. The volatile field lets other threads see the array
         * once it is assigned. A zero-length array cannot be changed, so one instance serves all
         * callers.
         */
        public static OpeningOrderRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpeningOrderRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int clientType;

        public ProxyServiceCommon.LoginSession session;

        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public OpeningOrderRequest() {
            clear();
        }

        /**
         * Resets every field to its default and drops nested messages. The constructor relies on
         * it, so a new object always starts here.
         */
        public OpeningOrderRequest clear() {
            mt4Id = 0L;
            clientType = 0;
            session = null;
            terminalInfo = null;
            // Marks the cached size as not computed, so the next size query recomputes it for the
            // reset fields.
            cachedSize = -1;
            return this;
        }

        /**
         * writeTo and computeSerializedSize must list the same fields under the same conditions.
         * The output is sized from the computed and cached size, so a field written here but not
         * counted there breaks the encoding.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields 1 and 2 have no presence check and are written even at 0. An all-default
            // request still encodes to four bytes: tag 8 with value 0, then tag 16 with value 0.
            output.writeInt64(1, mt4Id);
            // A negative clientType is sign-extended to a ten-byte varint, the same width
            // computeInt32Size reports for it.
            output.writeInt32(2, clientType);
            if (this.session != null) {
                output.writeMessage(3, this.session);
            }
            if (this.terminalInfo != null) {
                output.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, mt4Id);
            size += CodedOutputByteBufferNano.computeInt32Size(2, clientType);
            if (this.session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.session);
            }
            if (this.terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
            }
            return size;
        }

        @Override
        public OpeningOrderRequest mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the message.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are skipped. parseUnknownField returns false on an
                        // end-group tag, which also ends this message.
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
                        int value = input.readInt32();
                        // Only client types 0, 1 and 2 are accepted. Any other number is read and
                        // dropped. clientType keeps whatever it held before, and the value is not
                        // stored as an unknown field, so it is lost if the message is written
                        // again.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                clientType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 26: {
                        // The existing session is reused, so a repeated field 3 is merged into the
                        // earlier one rather than replacing it. The same happens when mergeFrom
                        // runs on an object that already holds a session.
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
                        break;
                    }
                    // Tag 810 is field 101 with wire type 2, length-delimited (101 * 8 + 2). The
                    // tag needs two varint bytes, so even an empty terminal info costs three
                    // bytes: two for the tag and one for the zero length.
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

        /**
         * Malformed or truncated bytes raise InvalidProtocolBufferNanoException. An empty array
         * yields an all-default request.
         */
        public static OpeningOrderRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OpeningOrderRequest(), data);
        }

        public static OpeningOrderRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OpeningOrderRequest().mergeFrom(input);
        }
    }

    final class OrderInfo extends ParcelableMessageNano {
        private static volatile OrderInfo[] _emptyArray;
        public static final Parcelable.Creator<OrderInfo> CREATOR = new ParcelableMessageNanoCreator<OrderInfo>(OrderInfo.class);
        /**
         * Presence bits for the underscored optional fields: 0x1 closeTime, 0x2 originalOrder, 0x4
         * originalMt4Id, 0x8 stopLoss, 0x10 takeProfit, 0x20 profit, 0x40 priceDigit, 0x80 ofSsb,
         * 0x100 currentPrice, 0x200 openPriceStr, 0x400 volumeStr. Giving a new field an existing
         * bit would make two fields share one presence flag.
         */
        private int bitField0_;
        public long orderId;
        public long mt4Id;
        public String symbol;
        public long openTime;
        private long closeTime_;
        private long originalOrder_;
        private long originalMt4Id_;
        public double openPrice;
        public double closePrice;
        public double volume;
        public int tradeCmd;
        private double stopLoss_;
        private double takeProfit_;
        private double profit_;
        private int priceDigit_;
        private boolean ofSsb_;
        public ProxyServiceCommon.UserDetailInfo originalDetailInfo;
        private String currentPrice_;
        private String openPriceStr_;
        private String volumeStr_;

        public static OrderInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OrderInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long getCloseTime() {
            return closeTime_;
        }

        public OrderInfo setCloseTime(long value) {
            closeTime_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        /**
         * Reports presence, not value: a close time explicitly set to 0 still returns true.
         */
        public boolean hasCloseTime() {
            return (bitField0_ & 0x1) != 0;
        }

        /**
         * Clearing resets both the value and the bit, so writeTo omits field 5. Setting 0 instead
         * would send an explicit zero.
         */
        public OrderInfo clearCloseTime() {
            closeTime_ = 0L;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public long getOriginalOrder() {
            return originalOrder_;
        }

        public OrderInfo setOriginalOrder(long value) {
            originalOrder_ = value;
            bitField0_ |= 0x2;
            return this;
        }

        public boolean hasOriginalOrder() {
            return (bitField0_ & 0x2) != 0;
        }

        public OrderInfo clearOriginalOrder() {
            originalOrder_ = 0L;
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        public long getOriginalMt4Id() {
            return originalMt4Id_;
        }

        public OrderInfo setOriginalMt4Id(long value) {
            originalMt4Id_ = value;
            bitField0_ |= 0x4;
            return this;
        }

        public boolean hasOriginalMt4Id() {
            return (bitField0_ & 0x4) != 0;
        }

        public OrderInfo clearOriginalMt4Id() {
            originalMt4Id_ = 0L;
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        public double getStopLoss() {
            return stopLoss_;
        }

        public OrderInfo setStopLoss(double value) {
            stopLoss_ = value;
            bitField0_ |= 0x8;
            return this;
        }

        public boolean hasStopLoss() {
            return (bitField0_ & 0x8) != 0;
        }

        public OrderInfo clearStopLoss() {
            stopLoss_ = 0.0;
            bitField0_ = (bitField0_ & ~0x8);
            return this;
        }

        public double getTakeProfit() {
            return takeProfit_;
        }

        public OrderInfo setTakeProfit(double value) {
            takeProfit_ = value;
            bitField0_ |= 0x10;
            return this;
        }

        public boolean hasTakeProfit() {
            return (bitField0_ & 0x10) != 0;
        }

        public OrderInfo clearTakeProfit() {
            takeProfit_ = 0.0;
            bitField0_ = (bitField0_ & ~0x10);
            return this;
        }

        public double getProfit() {
            return profit_;
        }

        public OrderInfo setProfit(double value) {
            profit_ = value;
            bitField0_ |= 0x20;
            return this;
        }

        public boolean hasProfit() {
            return (bitField0_ & 0x20) != 0;
        }

        public OrderInfo clearProfit() {
            profit_ = 0.0;
            bitField0_ = (bitField0_ & ~0x20);
            return this;
        }

        public int getPriceDigit() {
            return priceDigit_;
        }

        public OrderInfo setPriceDigit(int value) {
            priceDigit_ = value;
            bitField0_ |= 0x40;
            return this;
        }

        public boolean hasPriceDigit() {
            return (bitField0_ & 0x40) != 0;
        }

        public OrderInfo clearPriceDigit() {
            priceDigit_ = 0;
            bitField0_ = (bitField0_ & ~0x40);
            return this;
        }

        /**
         * Returns false both when unset and when explicitly false. Use hasOfSsb() to tell the two
         * apart.
         */
        public boolean getOfSsb() {
            return ofSsb_;
        }

        public OrderInfo setOfSsb(boolean value) {
            ofSsb_ = value;
            bitField0_ |= 0x80;
            return this;
        }

        public boolean hasOfSsb() {
            return (bitField0_ & 0x80) != 0;
        }

        public OrderInfo clearOfSsb() {
            ofSsb_ = false;
            bitField0_ = (bitField0_ & ~0x80);
            return this;
        }

        /**
         * Returns "" when unset. Only hasCurrentPrice() tells an absent price from an empty one.
         */
        public String getCurrentPrice() {
            return currentPrice_;
        }

        /**
         * Null is rejected, so writeTo never has to guard this string. To drop the field, use
         * clearCurrentPrice(), which restores "" and clears bit 0x100.
         */
        public OrderInfo setCurrentPrice(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            currentPrice_ = value;
            bitField0_ |= 0x100;
            return this;
        }

        public boolean hasCurrentPrice() {
            return (bitField0_ & 0x100) != 0;
        }

        public OrderInfo clearCurrentPrice() {
            currentPrice_ = "";
            bitField0_ = (bitField0_ & ~0x100);
            return this;
        }

        public String getOpenPriceStr() {
            return openPriceStr_;
        }

        public OrderInfo setOpenPriceStr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            openPriceStr_ = value;
            bitField0_ |= 0x200;
            return this;
        }

        public boolean hasOpenPriceStr() {
            return (bitField0_ & 0x200) != 0;
        }

        public OrderInfo clearOpenPriceStr() {
            openPriceStr_ = "";
            bitField0_ = (bitField0_ & ~0x200);
            return this;
        }

        public String getVolumeStr() {
            return volumeStr_;
        }

        public OrderInfo setVolumeStr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            volumeStr_ = value;
            bitField0_ |= 0x400;
            return this;
        }

        public boolean hasVolumeStr() {
            return (bitField0_ & 0x400) != 0;
        }

        public OrderInfo clearVolumeStr() {
            volumeStr_ = "";
            bitField0_ = (bitField0_ & ~0x400);
            return this;
        }

        public OrderInfo() {
            clear();
        }

        /**
         * Zeroing bitField0_ first makes every optional field absent, in line with the default
         * values assigned below.
         */
        public OrderInfo clear() {
            bitField0_ = 0;
            orderId = 0L;
            mt4Id = 0L;
            symbol = "";
            openTime = 0L;
            closeTime_ = 0L;
            originalOrder_ = 0L;
            originalMt4Id_ = 0L;
            openPrice = 0.0;
            closePrice = 0.0;
            volume = 0.0;
            tradeCmd = 0;
            stopLoss_ = 0.0;
            takeProfit_ = 0.0;
            profit_ = 0.0;
            priceDigit_ = 0;
            ofSsb_ = false;
            originalDetailInfo = null;
            currentPrice_ = "";
            openPriceStr_ = "";
            volumeStr_ = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Fields 1 to 4 and 8 to 11 are always written. A field whose bit is set is written even
         * when it holds the default, so setStopLoss(0.0) still sends field 12.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt64(1, orderId);
            output.writeInt64(2, mt4Id);
            output.writeString(3, symbol);
            output.writeInt64(4, openTime);
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt64(5, closeTime_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt64(6, originalOrder_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeInt64(7, originalMt4Id_);
            }
            output.writeDouble(8, openPrice);
            output.writeDouble(9, closePrice);
            output.writeDouble(10, volume);
            output.writeInt32(11, tradeCmd);
            if ((bitField0_ & 0x8) != 0) {
                output.writeDouble(12, stopLoss_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeDouble(13, takeProfit_);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeDouble(14, profit_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeInt32(15, priceDigit_);
            }
            if ((bitField0_ & 0x80) != 0) {
                output.writeBool(16, ofSsb_);
            }
            // originalDetailInfo has no presence bit; a null reference is the only sign that it is
            // absent.
            if (originalDetailInfo != null) {
                output.writeMessage(17, originalDetailInfo);
            }
            if ((bitField0_ & 0x100) != 0) {
                output.writeString(18, currentPrice_);
            }
            if ((bitField0_ & 0x200) != 0) {
                output.writeString(19, openPriceStr_);
            }
            if ((bitField0_ & 0x400) != 0) {
                output.writeString(20, volumeStr_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, orderId);
            size += CodedOutputByteBufferNano.computeInt64Size(2, mt4Id);
            size += CodedOutputByteBufferNano.computeStringSize(3, symbol);
            size += CodedOutputByteBufferNano.computeInt64Size(4, openTime);
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, closeTime_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, originalOrder_);
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, originalMt4Id_);
            }
            size += CodedOutputByteBufferNano.computeDoubleSize(8, openPrice);
            size += CodedOutputByteBufferNano.computeDoubleSize(9, closePrice);
            size += CodedOutputByteBufferNano.computeDoubleSize(10, volume);
            size += CodedOutputByteBufferNano.computeInt32Size(11, tradeCmd);
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(12, stopLoss_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(13, takeProfit_);
            }
            if ((bitField0_ & 0x20) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(14, profit_);
            }
            if ((bitField0_ & 0x40) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(15, priceDigit_);
            }
            if ((bitField0_ & 0x80) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(16, ofSsb_);
            }
            if (originalDetailInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(17, originalDetailInfo);
            }
            if ((bitField0_ & 0x100) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(18, currentPrice_);
            }
            if ((bitField0_ & 0x200) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(19, openPriceStr_);
            }
            if ((bitField0_ & 0x400) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(20, volumeStr_);
            }
            return size;
        }

        @Override
        public OrderInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // mergeFrom never resets the object. Scalars are overwritten and has-bits are only
            // ORed in, so bits set before the call survive when the input lacks those fields. Call
            // clear() first, or use parseFrom, to get only what the bytes hold.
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
                        mt4Id = input.readInt64();
                        break;
                    }
                    case 26: {
                        symbol = input.readString();
                        break;
                    }
                    case 32: {
                        openTime = input.readInt64();
                        break;
                    }
                    case 40: {
                        closeTime_ = input.readInt64();
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 48: {
                        originalOrder_ = input.readInt64();
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 56: {
                        originalMt4Id_ = input.readInt64();
                        bitField0_ |= 0x4;
                        break;
                    }
                    // Tags 65, 73, 81, 97, 105 and 113 use wire type 1, fixed 64-bit (e.g. 65 = 8
                    // * 8 + 1). Each double costs one tag byte plus eight bytes, so fields 8, 9
                    // and 10 add 27 bytes to every OrderInfo.
                    case 65: {
                        openPrice = input.readDouble();
                        break;
                    }
                    case 73: {
                        closePrice = input.readDouble();
                        break;
                    }
                    case 81: {
                        volume = input.readDouble();
                        break;
                    }
                    case 88: {
                        int value = input.readInt32();
                        // Trade commands outside 0 to 7 are read and discarded without error.
                        // tradeCmd keeps its previous value, which is 0 on a fresh object.
                        // Accepting more commands needs new cases here, since writeTo already
                        // sends any int.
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
                    case 97: {
                        stopLoss_ = input.readDouble();
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 105: {
                        takeProfit_ = input.readDouble();
                        bitField0_ |= 0x10;
                        break;
                    }
                    case 113: {
                        profit_ = input.readDouble();
                        bitField0_ |= 0x20;
                        break;
                    }
                    case 120: {
                        priceDigit_ = input.readInt32();
                        bitField0_ |= 0x40;
                        break;
                    }
                    // Field 16 is the first field whose tag, 16 * 8 = 128, does not fit in one
                    // varint byte. A present ofSsb therefore costs three bytes: two for the tag
                    // and one for the bool.
                    case 128: {
                        ofSsb_ = input.readBool();
                        bitField0_ |= 0x80;
                        break;
                    }
                    case 138: {
                        if (originalDetailInfo == null) {
                            originalDetailInfo = new ProxyServiceCommon.UserDetailInfo();
                        }
                        input.readMessage(originalDetailInfo);
                        break;
                    }
                    case 146: {
                        currentPrice_ = input.readString();
                        bitField0_ |= 0x100;
                        break;
                    }
                    case 154: {
                        openPriceStr_ = input.readString();
                        bitField0_ |= 0x200;
                        break;
                    }
                    case 162: {
                        volumeStr_ = input.readString();
                        bitField0_ |= 0x400;
                        break;
                    }
                }
            }
        }

        /**
         * An empty array yields an OrderInfo with every has-bit false and every field at its
         * default.
         */
        public static OrderInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OrderInfo(), data);
        }

        public static OrderInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new OrderInfo().mergeFrom(input);
        }
    }

    /**
     * Parsed only as field 2 of UserTradeInfoReturn, which creates one instance and fills it in
     * place.
     */
    final class UserTradeBaseInfo extends ParcelableMessageNano {
        private static volatile UserTradeBaseInfo[] _emptyArray;
        public static final Parcelable.Creator<UserTradeBaseInfo> CREATOR = new ParcelableMessageNanoCreator<UserTradeBaseInfo>(UserTradeBaseInfo.class);
        private int bitField0_;
        private int bitField1_;
        public double equity;
        private String forcedLine_;
        public double freeEquity;
        private boolean hasNewInvite_;
        private String inviteRewardUrl_;
        private String inviteRewardDollar_;
        private int bonusStatus_;
        private String flowExposure_;
        private double hkDollarExchange_;
        private double hkRmbExchange_;
        private String bonusUrl_;
        private double dollarExchange_;
        private double canOutEquity_;
        private double investmentedAmount_;
        private String appTodayProfit_;
        private boolean isMaster_;
        private int copyZuluMastersNum_;
        private String copyAmount_;
        private String copyDollars_;
        private String expertListRuleUrl_;
    }

    final class UserTradeInfoReturn extends ParcelableMessageNano {
        private static volatile UserTradeInfoReturn[] _emptyArray;
        public static final Parcelable.Creator<UserTradeInfoReturn> CREATOR = new ParcelableMessageNanoCreator<UserTradeInfoReturn>(UserTradeInfoReturn.class);
        private int bitField0_;
        public ProxyServiceCommon.ErrInfo errInfo;
        public UserTradeBaseInfo tradeBaseInfo;
        private int clientType_;

        public static UserTradeInfoReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserTradeInfoReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int getClientType() {
            return clientType_;
        }

        /**
         * Any int is stored and marked present here, even values that mergeFrom would reject when
         * reading.
         */
        public UserTradeInfoReturn setClientType(int value) {
            clientType_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public boolean hasClientType() {
            return (bitField0_ & 0x1) != 0;
        }

        public UserTradeInfoReturn clearClientType() {
            clientType_ = 0;
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public UserTradeInfoReturn() {
            clear();
        }

        public UserTradeInfoReturn clear() {
            bitField0_ = 0;
            errInfo = null;
            tradeBaseInfo = null;
            clientType_ = 0;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // errInfo and tradeBaseInfo are independent. Either, both or neither may be present,
            // since only null checks decide what is written.
            if (errInfo != null) {
                output.writeMessage(1, errInfo);
            }
            if (tradeBaseInfo != null) {
                output.writeMessage(2, tradeBaseInfo);
            }
            // Written only when set, so an unset client type is absent on the wire rather than
            // sent as 0.
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(3, clientType_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (errInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, errInfo);
            }
            if (tradeBaseInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, tradeBaseInfo);
            }
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, clientType_);
            }
            return size;
        }

        @Override
        public UserTradeInfoReturn mergeFrom(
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
                        if (errInfo == null) {
                            errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(errInfo);
                        break;
                    }
                    case 18: {
                        // An existing tradeBaseInfo is reused, so repeated field 2 occurrences
                        // merge into one object.
                        if (tradeBaseInfo == null) {
                            tradeBaseInfo = new UserTradeBaseInfo();
                        }
                        input.readMessage(tradeBaseInfo);
                        break;
                    }
                    case 24: {
                        int value = input.readInt32();
                        // An out-of-range client type leaves both clientType_ and its has-bit
                        // untouched. On a fresh message hasClientType() then stays false instead
                        // of reporting an unvalidated number.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                clientType_ = value;
                                bitField0_ |= 0x1;
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public static UserTradeInfoReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserTradeInfoReturn(), data);
        }

        public static UserTradeInfoReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UserTradeInfoReturn().mergeFrom(input);
        }
    }
}
