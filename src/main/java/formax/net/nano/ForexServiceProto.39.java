package formax.net.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

// This file shows one part of the class ForexServiceProto. This part holds the nested message
// UserBaseInfo: its fields, accessors, serialization and parsing. Other parts of the class hold
// the remaining members. The members from other parts that this code uses are:
//   final class TradeWorstOrBest extends ParcelableMessageNano
//   final class TradeCountItemInfo extends ParcelableMessageNano
public interface ForexServiceProto {
    /**
     * Nested message whose optional scalar and string fields record presence in bitField0_. The
     * message fields use null for "absent", and the repeated field uses an empty array. Fields 1
     * to 6 have no presence tracking and are always serialized.
     */
    public static final class UserBaseInfo extends
            ParcelableMessageNano {
        private static volatile UserBaseInfo[] _emptyArray;
        /**
         * Returns one shared zero-length array, created on first use. Sharing it is harmless
         * because a zero-length array has no slots to modify.
         */
        public static UserBaseInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is shared across the nano runtime. The second null check below stops
                // two threads that both passed the first check from each creating an array.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserBaseInfo[0];
                    }
                }
            }
            // _emptyArray is volatile, so a thread that skipped the lock still sees the fully
            // built array.
            return _emptyArray;
        }

        // Presence bits of the optional fields
        private int bitField0_;

        // optional int64 loginId = 7;
        private long loginId_;
        public long getLoginId() {
            return loginId_;
        }
        /**
         * Each optional field owns one bit, in declaration order: 0x1 is loginId and 0x10000 is
         * tradeStatisticsDate, so 17 bits are in use. Setting a field to 0 or "" still sets its
         * bit, so the value is written out.
         */
        public UserBaseInfo setLoginId(long value) {
            loginId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasLoginId() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * Restores the default and drops the bit. Afterwards getLoginId returns 0 and hasLoginId
         * returns false.
         */
        public UserBaseInfo clearLoginId() {
            loginId_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // optional int64 uid = 8;
        private long uid_;
        public long getUid() {
            return uid_;
        }
        public UserBaseInfo setUid(long value) {
            uid_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasUid() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public UserBaseInfo clearUid() {
            uid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        // optional enum clientType = 9;
        private int clientType_;
        public int getClientType() {
            return clientType_;
        }
        /**
         * Accepts any int. mergeFrom only stores 0, 1 or 2, so out-of-range values can arise only
         * through this setter.
         */
        public UserBaseInfo setClientType(int value) {
            clientType_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasClientType() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public UserBaseInfo clearClientType() {
            clientType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        // optional string gainPips = 10;
        private java.lang.String gainPips_;
        public java.lang.String getGainPips() {
            return gainPips_;
        }
        /**
         * Null is rejected so that a string field whose bit is set always holds a real string when
         * writeTo emits it. Use clearGainPips to unset the field instead. The other string setters
         * follow the same rule.
         */
        public UserBaseInfo setGainPips(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            gainPips_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }
        public boolean hasGainPips() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public UserBaseInfo clearGainPips() {
            gainPips_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        // optional int32 trOrderNum = 11;
        private int trOrderNum_;
        public int getTrOrderNum() {
            return trOrderNum_;
        }
        public UserBaseInfo setTrOrderNum(int value) {
            trOrderNum_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }
        public boolean hasTrOrderNum() {
            return (bitField0_ & 0x00000010) != 0;
        }
        public UserBaseInfo clearTrOrderNum() {
            trOrderNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        // optional string maxOrderProfit = 12;
        private java.lang.String maxOrderProfit_;
        public java.lang.String getMaxOrderProfit() {
            return maxOrderProfit_;
        }
        public UserBaseInfo setMaxOrderProfit(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maxOrderProfit_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }
        public boolean hasMaxOrderProfit() {
            return (bitField0_ & 0x00000020) != 0;
        }
        public UserBaseInfo clearMaxOrderProfit() {
            maxOrderProfit_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        // optional string minOrderProfit = 13;
        private java.lang.String minOrderProfit_;
        public java.lang.String getMinOrderProfit() {
            return minOrderProfit_;
        }
        public UserBaseInfo setMinOrderProfit(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            minOrderProfit_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }
        public boolean hasMinOrderProfit() {
            return (bitField0_ & 0x00000040) != 0;
        }
        public UserBaseInfo clearMinOrderProfit() {
            minOrderProfit_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        // optional int32 openOrderDays = 14;
        private int openOrderDays_;
        public int getOpenOrderDays() {
            return openOrderDays_;
        }
        public UserBaseInfo setOpenOrderDays(int value) {
            openOrderDays_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }
        public boolean hasOpenOrderDays() {
            return (bitField0_ & 0x00000080) != 0;
        }
        public UserBaseInfo clearOpenOrderDays() {
            openOrderDays_ = 0;
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        // optional int32 lastMonthOrderNum = 15;
        private int lastMonthOrderNum_;
        public int getLastMonthOrderNum() {
            return lastMonthOrderNum_;
        }
        public UserBaseInfo setLastMonthOrderNum(int value) {
            lastMonthOrderNum_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }
        public boolean hasLastMonthOrderNum() {
            return (bitField0_ & 0x00000100) != 0;
        }
        public UserBaseInfo clearLastMonthOrderNum() {
            lastMonthOrderNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        // optional string netWorth = 16;
        private java.lang.String netWorth_;
        public java.lang.String getNetWorth() {
            return netWorth_;
        }
        public UserBaseInfo setNetWorth(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            netWorth_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }
        public boolean hasNetWorth() {
            return (bitField0_ & 0x00000200) != 0;
        }
        public UserBaseInfo clearNetWorth() {
            netWorth_ = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
        }

        // optional string masterAsset = 17;
        private java.lang.String masterAsset_;
        public java.lang.String getMasterAsset() {
            return masterAsset_;
        }
        public UserBaseInfo setMasterAsset(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterAsset_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }
        public boolean hasMasterAsset() {
            return (bitField0_ & 0x00000400) != 0;
        }
        public UserBaseInfo clearMasterAsset() {
            masterAsset_ = "";
            bitField0_ = (bitField0_ & ~0x00000400);
            return this;
        }

        // optional string closingLine = 18;
        private java.lang.String closingLine_;
        public java.lang.String getClosingLine() {
            return closingLine_;
        }
        public UserBaseInfo setClosingLine(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            closingLine_ = value;
            bitField0_ |= 0x00000800;
            return this;
        }
        public boolean hasClosingLine() {
            return (bitField0_ & 0x00000800) != 0;
        }
        public UserBaseInfo clearClosingLine() {
            closingLine_ = "";
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
        }

        // optional string closingLineTimes = 19;
        private java.lang.String closingLineTimes_;
        public java.lang.String getClosingLineTimes() {
            return closingLineTimes_;
        }
        public UserBaseInfo setClosingLineTimes(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            closingLineTimes_ = value;
            bitField0_ |= 0x00001000;
            return this;
        }
        public boolean hasClosingLineTimes() {
            return (bitField0_ & 0x00001000) != 0;
        }
        public UserBaseInfo clearClosingLineTimes() {
            closingLineTimes_ = "";
            bitField0_ = (bitField0_ & ~0x00001000);
            return this;
        }

        // optional string closingLineTips = 20;
        private java.lang.String closingLineTips_;
        public java.lang.String getClosingLineTips() {
            return closingLineTips_;
        }
        public UserBaseInfo setClosingLineTips(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            closingLineTips_ = value;
            bitField0_ |= 0x00002000;
            return this;
        }
        public boolean hasClosingLineTips() {
            return (bitField0_ & 0x00002000) != 0;
        }
        public UserBaseInfo clearClosingLineTips() {
            closingLineTips_ = "";
            bitField0_ = (bitField0_ & ~0x00002000);
            return this;
        }

        // optional string closingLineTimesTips = 21;
        private java.lang.String closingLineTimesTips_;
        public java.lang.String getClosingLineTimesTips() {
            return closingLineTimesTips_;
        }
        public UserBaseInfo setClosingLineTimesTips(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            closingLineTimesTips_ = value;
            bitField0_ |= 0x00004000;
            return this;
        }
        public boolean hasClosingLineTimesTips() {
            return (bitField0_ & 0x00004000) != 0;
        }
        public UserBaseInfo clearClosingLineTimesTips() {
            closingLineTimesTips_ = "";
            bitField0_ = (bitField0_ & ~0x00004000);
            return this;
        }

        // optional string avgTradeTime = 22;
        private java.lang.String avgTradeTime_;
        public java.lang.String getAvgTradeTime() {
            return avgTradeTime_;
        }
        public UserBaseInfo setAvgTradeTime(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            avgTradeTime_ = value;
            bitField0_ |= 0x00008000;
            return this;
        }
        public boolean hasAvgTradeTime() {
            return (bitField0_ & 0x00008000) != 0;
        }
        public UserBaseInfo clearAvgTradeTime() {
            avgTradeTime_ = "";
            bitField0_ = (bitField0_ & ~0x00008000);
            return this;
        }

        // repeated .TradeCountItemInfo tradeCounts = 23;
        public TradeCountItemInfo[] tradeCounts;

        // optional int64 tradeStatisticsDate = 24;
        private long tradeStatisticsDate_;
        public long getTradeStatisticsDate() {
            return tradeStatisticsDate_;
        }
        public UserBaseInfo setTradeStatisticsDate(long value) {
            tradeStatisticsDate_ = value;
            bitField0_ |= 0x00010000;
            return this;
        }
        public boolean hasTradeStatisticsDate() {
            return (bitField0_ & 0x00010000) != 0;
        }
        public UserBaseInfo clearTradeStatisticsDate() {
            tradeStatisticsDate_ = 0L;
            bitField0_ = (bitField0_ & ~0x00010000);
            return this;
        }

        // optional .TradeWorstOrBest worstTrade = 25;
        public TradeWorstOrBest worstTrade;

        // optional .TradeWorstOrBest bestTrade = 26;
        public TradeWorstOrBest bestTrade;

        // string plratio = 1;
        public java.lang.String plratio;

        // string acrate = 2;
        public java.lang.String acrate;

        // string drawdown = 3;
        public java.lang.String drawdown;

        // string profit = 4;
        public java.lang.String profit;

        // string avgPosition = 5;
        public java.lang.String avgPosition;

        // int64 logTime = 6;
        public long logTime;

        /**
         * Running clear here means the strings start as "" and tradeCounts as an empty array,
         * rather than Java's null defaults.
         */
        public UserBaseInfo() {
            clear();
        }

        /**
         * Resets every field and all presence bits together. worstTrade and bestTrade become null,
         * which is how their absence is expressed. Returns this so calls can be chained.
         */
        public UserBaseInfo clear() {
            bitField0_ = 0;
            plratio = "";
            acrate = "";
            drawdown = "";
            profit = "";
            avgPosition = "";
            logTime = 0L;
            loginId_ = 0L;
            uid_ = 0L;
            clientType_ = 0;
            gainPips_ = "";
            trOrderNum_ = 0;
            maxOrderProfit_ = "";
            minOrderProfit_ = "";
            openOrderDays_ = 0;
            lastMonthOrderNum_ = 0;
            netWorth_ = "";
            masterAsset_ = "";
            closingLine_ = "";
            closingLineTimes_ = "";
            closingLineTips_ = "";
            closingLineTimesTips_ = "";
            avgTradeTime_ = "";
            tradeCounts = TradeCountItemInfo.emptyArray();
            tradeStatisticsDate_ = 0L;
            worstTrade = null;
            bestTrade = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // instead of reusing a value from before the clear.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field number. Fields 1 to 6 are written unconditionally, even
         * when "" or 0, so each costs at least a tag byte and a value byte. Any change here needs
         * the matching change in computeSerializedSize.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeString(1, plratio);
            output.writeString(2, acrate);
            output.writeString(3, drawdown);
            output.writeString(4, profit);
            output.writeString(5, avgPosition);
            output.writeInt64(6, logTime);
            // From field 7 on, a field is written only when its presence bit is set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(7, loginId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(8, uid_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(9, clientType_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(10, gainPips_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(11, trOrderNum_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(12, maxOrderProfit_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(13, minOrderProfit_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(14, openOrderDays_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeInt32(15, lastMonthOrderNum_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeString(16, netWorth_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                output.writeString(17, masterAsset_);
            }
            if ((bitField0_ & 0x00000800) != 0) {
                output.writeString(18, closingLine_);
            }
            if ((bitField0_ & 0x00001000) != 0) {
                output.writeString(19, closingLineTimes_);
            }
            if ((bitField0_ & 0x00002000) != 0) {
                output.writeString(20, closingLineTips_);
            }
            if ((bitField0_ & 0x00004000) != 0) {
                output.writeString(21, closingLineTimesTips_);
            }
            if ((bitField0_ & 0x00008000) != 0) {
                output.writeString(22, avgTradeTime_);
            }
            // Each non-null element becomes its own length-delimited record with field number 23.
            // Null slots in the array are skipped, not written as empty messages.
            if (tradeCounts != null && tradeCounts.length > 0) {
                for (int i = 0; i < tradeCounts.length; i++) {
                    TradeCountItemInfo element = tradeCounts[i];
                    if (element != null) {
                        output.writeMessage(23, element);
                    }
                }
            }
            if ((bitField0_ & 0x00010000) != 0) {
                output.writeInt64(24, tradeStatisticsDate_);
            }
            // Message fields are written whenever non-null, including when they hold only default
            // values.
            if (worstTrade != null) {
                output.writeMessage(25, worstTrade);
            }
            if (bestTrade != null) {
                output.writeMessage(26, bestTrade);
            }
            // The base class's output comes after all known fields, matching the order used in
            // computeSerializedSize.
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo condition for condition. A mismatch makes the length prefix that an
         * enclosing message writes for this one disagree with the bytes actually produced.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, plratio);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, acrate);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(3, drawdown);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, profit);
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(5, avgPosition);
            // An int64 is a varint, so a negative logTime takes 10 bytes, plus 1 tag byte for
            // field 6.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(6, logTime);
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(7, loginId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(8, uid_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(9, clientType_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(10, gainPips_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(11, trOrderNum_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(12, maxOrderProfit_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(13, minOrderProfit_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(14, openOrderDays_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(15, lastMonthOrderNum_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                // From field 16 on, the tag needs two bytes: 16 << 3 | 2 = 130, which exceeds 127.
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(16, netWorth_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(17, masterAsset_);
            }
            if ((bitField0_ & 0x00000800) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(18, closingLine_);
            }
            if ((bitField0_ & 0x00001000) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(19, closingLineTimes_);
            }
            if ((bitField0_ & 0x00002000) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(20, closingLineTips_);
            }
            if ((bitField0_ & 0x00004000) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(21, closingLineTimesTips_);
            }
            if ((bitField0_ & 0x00008000) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(22, avgTradeTime_);
            }
            if (tradeCounts != null && tradeCounts.length > 0) {
                for (int i = 0; i < tradeCounts.length; i++) {
                    TradeCountItemInfo element = tradeCounts[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(23, element);
                    }
                }
            }
            if ((bitField0_ & 0x00010000) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(24, tradeStatisticsDate_);
            }
            if (worstTrade != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(25, worstTrade);
            }
            if (bestTrade != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(26, bestTrade);
            }
            return size;
        }

        /**
         * Reads fields until end of input or an end-group tag. Each case label is the wire tag,
         * field << 3 | wire type. For example, 10 = 1 << 3 | 2 for a length-delimited string, and
         * 48 = 6 << 3 | 0 for a varint. Scalars are overwritten, tradeCounts is appended to, and
         * worstTrade and bestTrade are merged into.
         */
        @Override
        public UserBaseInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 once the buffer is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Fields this message does not know are skipped and not kept. A false
                        // return signals an end-group tag, which ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        plratio = input.readString();
                        break;
                    }
                    case 18: {
                        acrate = input.readString();
                        break;
                    }
                    case 26: {
                        drawdown = input.readString();
                        break;
                    }
                    case 34: {
                        profit = input.readString();
                        break;
                    }
                    case 42: {
                        avgPosition = input.readString();
                        break;
                    }
                    case 48: {
                        logTime = input.readInt64();
                        break;
                    }
                    case 56: {
                        loginId_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 64: {
                        uid_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 72: {
                        // Only the enum values 0, 1 and 2 are stored. Any other number is read and
                        // discarded, leaving clientType_ and its presence bit as they were.
                        int rawValue = input.readInt32();
                        switch (rawValue) {
                            case 0:
                            case 1:
                            case 2:
                                clientType_ = rawValue;
                                bitField0_ |= 0x00000004;
                                break;
                        }
                        break;
                    }
                    case 82: {
                        gainPips_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 88: {
                        trOrderNum_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 98: {
                        maxOrderProfit_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 106: {
                        minOrderProfit_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 112: {
                        openOrderDays_ = input.readInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 120: {
                        lastMonthOrderNum_ = input.readInt32();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    // 130 = 16 << 3 | 2.
                    case 130: {
                        netWorth_ = input.readString();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 138: {
                        masterAsset_ = input.readString();
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 146: {
                        closingLine_ = input.readString();
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    case 154: {
                        closingLineTimes_ = input.readString();
                        bitField0_ |= 0x00001000;
                        break;
                    }
                    case 162: {
                        closingLineTips_ = input.readString();
                        bitField0_ |= 0x00002000;
                        break;
                    }
                    case 170: {
                        closingLineTimesTips_ = input.readString();
                        bitField0_ |= 0x00004000;
                        break;
                    }
                    case 178: {
                        avgTradeTime_ = input.readString();
                        bitField0_ |= 0x00008000;
                        break;
                    }
                    case 186: {
                        // Counts how many consecutive records with tag 186 start here, including
                        // the one just read, then rewinds. The result is therefore at least 1.
                        final int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 186);
                        // New entries are appended after existing ones. For example, 2 existing
                        // entries plus 3 consecutive records give a new array of 5: slots 0 and 1
                        // are copied, and slots 2 to 4 are read.
                        int i = tradeCounts == null ? 0 : tradeCounts.length;
                        TradeCountItemInfo[] newArray =
                                new TradeCountItemInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(tradeCounts, 0, newArray, 0, i);
                        }
                        // The readTag between elements consumes the next tag 186, which was
                        // already counted above.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TradeCountItemInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new TradeCountItemInfo();
                        // The last element is read without a following readTag, so the outer
                        // loop's readTag sees whatever field comes next.
                        input.readMessage(newArray[i]);
                        tradeCounts = newArray;
                        break;
                    }
                    case 192: {
                        tradeStatisticsDate_ = input.readInt64();
                        bitField0_ |= 0x00010000;
                        break;
                    }
                    // 202 = 25 << 3 | 2. An existing instance is reused, so several occurrences of
                    // field 25 merge into one message instead of the last one winning.
                    case 202: {
                        if (worstTrade == null) {
                            worstTrade = new TradeWorstOrBest();
                        }
                        input.readMessage(worstTrade);
                        break;
                    }
                    case 210: {
                        if (bestTrade == null) {
                            bestTrade = new TradeWorstOrBest();
                        }
                        input.readMessage(bestTrade);
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance. Malformed or truncated data throws
         * InvalidProtocolBufferNanoException.
         */
        public static UserBaseInfo parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UserBaseInfo(), data);
        }

        /**
         * Reads from the current position until end of input or an end-group tag.
         */
        public static UserBaseInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UserBaseInfo().mergeFrom(input);
        }

        /**
         * Android requires a public static CREATOR on every Parcelable. This one rebuilds
         * UserBaseInfo instances when a parcel is read back.
         */
        public static final Parcelable.Creator<UserBaseInfo> CREATOR =
                new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<UserBaseInfo>(
                        UserBaseInfo.class);
    }
}
