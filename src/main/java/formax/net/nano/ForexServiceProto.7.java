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
     * This message has 18 singular fields tracked by presence bits and two repeated message
     * fields. Counts and figures are carried as strings exactly as received.
     */
    final class ZuluMaster extends ParcelableMessageNano {
        /**
         * volatile lets other threads see the array only after it is fully built. The
         * check-lock-check in emptyArray depends on this.
         */
        private static volatile ZuluMaster[] _emptyArray;
        /**
         * This returns one shared zero-length array. clear() points the repeated fields at such
         * arrays, and mergeFrom replaces them instead of writing into them.
         */
        public static ZuluMaster[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is shared by all message classes. The second null check stops two
                // threads that both passed the first check from creating two arrays.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluMaster[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int64 zulu_trader_id = 1;
        private long zuluTraderId_;
        /**
         * This returns 0 when the field was never set. Use hasZuluTraderId to tell an unset field
         * from an explicit 0.
         */
        public long getZuluTraderId() {
            return zuluTraderId_;
        }
        /**
         * Setting the bit makes writeTo emit field 1 even when the value is 0.
         */
        public ZuluMaster setZuluTraderId(long value) {
            zuluTraderId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasZuluTraderId() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * This restores the default and drops the bit, so field 1 is left out on write.
         */
        public ZuluMaster clearZuluTraderId() {
            zuluTraderId_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // string head_url = 2;
        // Avatar
        private String headUrl_;
        public String getHeadUrl() {
            return headUrl_;
        }
        /**
         * null throws; use clearHeadUrl to unset. An empty string set here still counts as present
         * and is written.
         */
        public ZuluMaster setHeadUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            headUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasHeadUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }
        /**
         * This resets to "" and clears bit 0x2. hasHeadUrl then reports false.
         */
        public ZuluMaster clearHeadUrl() {
            headUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        // string name = 3;
        // Zulu用户名字
        private String name_;
        public String getName() {
            return name_;
        }
        public ZuluMaster setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasName() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ZuluMaster clearName() {
            name_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        // string national = 4;
        private String national_;
        public String getNational() {
            return national_;
        }
        public ZuluMaster setNational(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            national_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }
        public boolean hasNational() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public ZuluMaster clearNational() {
            national_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        // string total_profit = 5;
        // 收益率
        private String totalProfit_;
        public String getTotalProfit() {
            return totalProfit_;
        }
        public ZuluMaster setTotalProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            totalProfit_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }
        public boolean hasTotalProfit() {
            return (bitField0_ & 0x00000010) != 0;
        }
        public ZuluMaster clearTotalProfit() {
            totalProfit_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        // string copy_dollars = 6;
        private String copyDollars_;
        public String getCopyDollars() {
            return copyDollars_;
        }
        public ZuluMaster setCopyDollars(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyDollars_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }
        public boolean hasCopyDollars() {
            return (bitField0_ & 0x00000020) != 0;
        }
        public ZuluMaster clearCopyDollars() {
            copyDollars_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        // string ratings = 7;
        // 评分
        private String ratings_;
        public String getRatings() {
            return ratings_;
        }
        public ZuluMaster setRatings(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ratings_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }
        public boolean hasRatings() {
            return (bitField0_ & 0x00000040) != 0;
        }
        public ZuluMaster clearRatings() {
            ratings_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        // string strategy = 8;
        // 交易策略
        private String strategy_;
        public String getStrategy() {
            return strategy_;
        }
        public ZuluMaster setStrategy(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            strategy_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }
        public boolean hasStrategy() {
            return (bitField0_ & 0x00000080) != 0;
        }
        public ZuluMaster clearStrategy() {
            strategy_ = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        // repeated PeriodAttri profit = 9;
        public PeriodAttri[] profit;

        // repeated DateValue profit_line = 10;
        // 收益率曲线
        public DateValue[] profitLine;

        // string copy_nums = 11;
        // Zulu跟单人数
        private String copyNums_;
        public String getCopyNums() {
            return copyNums_;
        }
        /**
         * Bit 0x100 follows 0x80 because the repeated fields 9 and 10 have no presence bit. Bits
         * therefore do not match field numbers from here on.
         */
        public ZuluMaster setCopyNums(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyNums_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }
        public boolean hasCopyNums() {
            return (bitField0_ & 0x00000100) != 0;
        }
        public ZuluMaster clearCopyNums() {
            copyNums_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        // string copy_profit = 12;
        // copy的总收益
        private String copyProfit_;
        public String getCopyProfit() {
            return copyProfit_;
        }
        public ZuluMaster setCopyProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyProfit_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }
        public boolean hasCopyProfit() {
            return (bitField0_ & 0x00000200) != 0;
        }
        public ZuluMaster clearCopyProfit() {
            copyProfit_ = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
        }

        // string formax_copier = 13;
        // 平台客户跟单人数
        private String formaxCopier_;
        public String getFormaxCopier() {
            return formaxCopier_;
        }
        public ZuluMaster setFormaxCopier(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            formaxCopier_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }
        public boolean hasFormaxCopier() {
            return (bitField0_ & 0x00000400) != 0;
        }
        public ZuluMaster clearFormaxCopier() {
            formaxCopier_ = "";
            bitField0_ = (bitField0_ & ~0x00000400);
            return this;
        }

        // string capital = 14;
        // 资金规模
        private String capital_;
        public String getCapital() {
            return capital_;
        }
        public ZuluMaster setCapital(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            capital_ = value;
            bitField0_ |= 0x00000800;
            return this;
        }
        public boolean hasCapital() {
            return (bitField0_ & 0x00000800) != 0;
        }
        public ZuluMaster clearCapital() {
            capital_ = "";
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
        }

        // string trades = 15;
        // 交易次数
        private String trades_;
        public String getTrades() {
            return trades_;
        }
        public ZuluMaster setTrades(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            trades_ = value;
            bitField0_ |= 0x00001000;
            return this;
        }
        public boolean hasTrades() {
            return (bitField0_ & 0x00001000) != 0;
        }
        public ZuluMaster clearTrades() {
            trades_ = "";
            bitField0_ = (bitField0_ & ~0x00001000);
            return this;
        }

        // string max_drawdown = 16;
        // 最大回撤
        private String maxDrawdown_;
        public String getMaxDrawdown() {
            return maxDrawdown_;
        }
        public ZuluMaster setMaxDrawdown(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maxDrawdown_ = value;
            bitField0_ |= 0x00002000;
            return this;
        }
        public boolean hasMaxDrawdown() {
            return (bitField0_ & 0x00002000) != 0;
        }
        public ZuluMaster clearMaxDrawdown() {
            maxDrawdown_ = "";
            bitField0_ = (bitField0_ & ~0x00002000);
            return this;
        }

        // string avg_trade_time = 17;
        private String avgTradeTime_;
        public String getAvgTradeTime() {
            return avgTradeTime_;
        }
        public ZuluMaster setAvgTradeTime(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            avgTradeTime_ = value;
            bitField0_ |= 0x00004000;
            return this;
        }
        public boolean hasAvgTradeTime() {
            return (bitField0_ & 0x00004000) != 0;
        }
        public ZuluMaster clearAvgTradeTime() {
            avgTradeTime_ = "";
            bitField0_ = (bitField0_ & ~0x00004000);
            return this;
        }

        // string winning_trades = 18;
        // 胜率
        private String winningTrades_;
        public String getWinningTrades() {
            return winningTrades_;
        }
        public ZuluMaster setWinningTrades(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            winningTrades_ = value;
            bitField0_ |= 0x00008000;
            return this;
        }
        public boolean hasWinningTrades() {
            return (bitField0_ & 0x00008000) != 0;
        }
        public ZuluMaster clearWinningTrades() {
            winningTrades_ = "";
            bitField0_ = (bitField0_ & ~0x00008000);
            return this;
        }

        // int64 update_date = 19;
        // 上次更新时间
        private long updateDate_;
        /**
         * Field 19 uses bit 0x10000, the 17th bit, since only the 18 singular fields take bits.
         */
        public long getUpdateDate() {
            return updateDate_;
        }
        public ZuluMaster setUpdateDate(long value) {
            updateDate_ = value;
            bitField0_ |= 0x00010000;
            return this;
        }
        public boolean hasUpdateDate() {
            return (bitField0_ & 0x00010000) != 0;
        }
        public ZuluMaster clearUpdateDate() {
            updateDate_ = 0L;
            bitField0_ = (bitField0_ & ~0x00010000);
            return this;
        }

        // string data_description = 20;
        // Zulu数据描述
        private String dataDescription_;
        public String getDataDescription() {
            return dataDescription_;
        }
        public ZuluMaster setDataDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataDescription_ = value;
            bitField0_ |= 0x00020000;
            return this;
        }
        public boolean hasDataDescription() {
            return (bitField0_ & 0x00020000) != 0;
        }
        public ZuluMaster clearDataDescription() {
            dataDescription_ = "";
            bitField0_ = (bitField0_ & ~0x00020000);
            return this;
        }

        // Presence bits of the optional fields
        private int bitField0_;

        /**
         * The constructor calls clear() so that every field starts at its default and the size
         * cache is marked stale.
         */
        public ZuluMaster() {
            clear();
        }

        /**
         * This resets every value and presence bit, and returns this for chaining. A cachedSize of
         * -1 marks the size as not yet computed.
         */
        public ZuluMaster clear() {
            bitField0_ = 0;
            zuluTraderId_ = 0L;
            headUrl_ = "";
            name_ = "";
            national_ = "";
            totalProfit_ = "";
            copyDollars_ = "";
            ratings_ = "";
            strategy_ = "";
            profit = PeriodAttri.emptyArray();
            profitLine = DateValue.emptyArray();
            copyNums_ = "";
            copyProfit_ = "";
            formaxCopier_ = "";
            capital_ = "";
            trades_ = "";
            maxDrawdown_ = "";
            avgTradeTime_ = "";
            winningTrades_ = "";
            updateDate_ = 0L;
            dataDescription_ = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in field-number order, with the repeated fields 9 and 10 between 8
         * and 11. Singular fields are written only when their presence bit is set, even if the
         * value equals the default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, zuluTraderId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, headUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, name_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, national_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, totalProfit_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, copyDollars_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(7, ratings_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeString(8, strategy_);
            }
            // The null check is needed because profit is public and callers may assign null. Null
            // elements are skipped, so they do not appear after a round trip.
            if (profit != null && profit.length > 0) {
                for (int i = 0; i < profit.length; i++) {
                    PeriodAttri element = profit[i];
                    if (element != null) {
                        output.writeMessage(9, element);
                    }
                }
            }
            // Each DateValue element goes out as its own tag-10 record, in array order.
            if (profitLine != null && profitLine.length > 0) {
                for (int i = 0; i < profitLine.length; i++) {
                    DateValue element = profitLine[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeString(11, copyNums_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeString(12, copyProfit_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                output.writeString(13, formaxCopier_);
            }
            if ((bitField0_ & 0x00000800) != 0) {
                output.writeString(14, capital_);
            }
            if ((bitField0_ & 0x00001000) != 0) {
                output.writeString(15, trades_);
            }
            if ((bitField0_ & 0x00002000) != 0) {
                output.writeString(16, maxDrawdown_);
            }
            if ((bitField0_ & 0x00004000) != 0) {
                output.writeString(17, avgTradeTime_);
            }
            if ((bitField0_ & 0x00008000) != 0) {
                output.writeString(18, winningTrades_);
            }
            if ((bitField0_ & 0x00010000) != 0) {
                output.writeInt64(19, updateDate_);
            }
            if ((bitField0_ & 0x00020000) != 0) {
                output.writeString(20, dataDescription_);
            }
            // The base class writes its part after all fields.
            super.writeTo(output);
        }

        /**
         * Each branch must mirror writeTo exactly. If they disagree, the length written for this
         * message when nested will not match its bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // For example, id 5 takes 1 tag byte plus 1 value byte, 2 in all. A negative id
                // always encodes as 10 value bytes, 11 in all.
                size += CodedOutputByteBufferNano.computeInt64Size(1, zuluTraderId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, headUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, name_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, national_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, totalProfit_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, copyDollars_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, ratings_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, strategy_);
            }
            if (profit != null && profit.length > 0) {
                for (int i = 0; i < profit.length; i++) {
                    PeriodAttri element = profit[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(9, element);
                    }
                }
            }
            if (profitLine != null && profitLine.length > 0) {
                for (int i = 0; i < profitLine.length; i++) {
                    DateValue element = profitLine[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(11, copyNums_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(12, copyProfit_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(13, formaxCopier_);
            }
            if ((bitField0_ & 0x00000800) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(14, capital_);
            }
            if ((bitField0_ & 0x00001000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(15, trades_);
            }
            if ((bitField0_ & 0x00002000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(16, maxDrawdown_);
            }
            if ((bitField0_ & 0x00004000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(17, avgTradeTime_);
            }
            if ((bitField0_ & 0x00008000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(18, winningTrades_);
            }
            if ((bitField0_ & 0x00010000) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(19, updateDate_);
            }
            if ((bitField0_ & 0x00020000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(20, dataDescription_);
            }
            return size;
        }

        /**
         * This reads until end of input. A repeated occurrence of a singular field overwrites the
         * earlier value, so the last one wins. Repeated fields append to the current arrays
         * instead of replacing them.
         */
        @Override
        public ZuluMaster mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the message.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped. A false result, as for an end-group tag, stops
                        // parsing and returns what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left 3, ORed with the wire type. 8 = 1 <<
                    // 3 | 0 is a varint, and 18 = 2 << 3 | 2 is length-delimited.
                    case 8: {
                        zuluTraderId_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        headUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        name_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        national_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        totalProfit_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        copyDollars_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        ratings_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        strategy_ = input.readString();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 74: {
                        // This counts the run of consecutive tag-74 records, the current one
                        // included, so it is at least 1. The records are left in the input for the
                        // loop below to read.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                        // Elements already present are kept and the new ones are appended. For
                        // example, 2 existing plus a run of 3 gives an array of 5, with indices 2
                        // to 4 filled here.
                        int i = profit == null ? 0 : profit.length;
                        PeriodAttri[] newArray = new PeriodAttri[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(profit, 0, newArray, 0, i);
                        }
                        // Every element except the last reads the tag after it. That tag is the
                        // next 74 from the run counted above, so the loop stays in step with the
                        // input.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PeriodAttri();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PeriodAttri();
                        // The last element is read without a trailing readTag because the outer
                        // loop reads the next tag. An extra read here would swallow the following
                        // field's tag.
                        input.readMessage(newArray[i]);
                        profit = newArray;
                        break;
                    }
                    case 82: {
                        // This follows the same append rule as profit above, using tag 82 (10 << 3
                        // | 2).
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = profitLine == null ? 0 : profitLine.length;
                        DateValue[] newArray = new DateValue[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(profitLine, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DateValue();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DateValue();
                        input.readMessage(newArray[i]);
                        profitLine = newArray;
                        break;
                    }
                    case 90: {
                        copyNums_ = input.readString();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 98: {
                        copyProfit_ = input.readString();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 106: {
                        formaxCopier_ = input.readString();
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 114: {
                        capital_ = input.readString();
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    case 122: {
                        trades_ = input.readString();
                        bitField0_ |= 0x00001000;
                        break;
                    }
                    // 130 = 16 << 3 | 2. From field 16 on, the tag takes two bytes on the wire,
                    // but the switch compares the decoded int.
                    case 130: {
                        maxDrawdown_ = input.readString();
                        bitField0_ |= 0x00002000;
                        break;
                    }
                    case 138: {
                        avgTradeTime_ = input.readString();
                        bitField0_ |= 0x00004000;
                        break;
                    }
                    case 146: {
                        winningTrades_ = input.readString();
                        bitField0_ |= 0x00008000;
                        break;
                    }
                    // 152 = 19 << 3 | 0, so update_date is read as a varint int64.
                    case 152: {
                        updateDate_ = input.readInt64();
                        bitField0_ |= 0x00010000;
                        break;
                    }
                    case 162: {
                        dataDescription_ = input.readString();
                        bitField0_ |= 0x00020000;
                        break;
                    }
                }
            }
        }

        /**
         * The whole array is parsed as one message. Malformed data throws
         * InvalidProtocolBufferNanoException.
         */
        public static ZuluMaster parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluMaster(), data);
        }

        /**
         * This reads until the input ends or a stop tag is met. An embedded message needs its
         * limit set on the input first.
         */
        public static ZuluMaster parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluMaster().mergeFrom(input);
        }

        /**
         * Android needs a public static CREATOR to rebuild this message from a Parcel.
         */
        public static final Parcelable.Creator<ZuluMaster> CREATOR = new ParcelableMessageNanoCreator<ZuluMaster>(ZuluMaster.class);
    }
}
