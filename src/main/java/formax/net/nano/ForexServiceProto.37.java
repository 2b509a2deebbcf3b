package formax.net.nano;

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
 * Nested classes of an interface are implicitly public and static, so this interface only groups
 * the message types.
 */
public interface ForexServiceProto {

    /**
     * Message with three always-serialized fields: loginId (field 1, int64), profit (field 2,
     * string) and uid (field 3, int64).
     */
    final class ProfitInfo extends ParcelableMessageNano {
        private static volatile ProfitInfo[] _emptyArray;
        /**
         * Lets instances be passed through an Android Parcel.
         */
        public static final Creator<ProfitInfo> CREATOR = new ParcelableMessageNanoCreator<>(ProfitInfo.class);
        public long loginId;
        public String profit;
        public long uid;

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the shared nano lock make every caller get the same instance.
         */
        public static ProfitInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfitInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfitInfo() {
            clear();
        }

        public ProfitInfo clear() {
            this.loginId = 0L;
            this.profit = "";
            this.uid = 0L;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // after the fields were reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // All three fields are written unconditionally, so zeros and an empty profit string
            // still take space on the wire. After parsing, an unset field cannot be told apart
            // from one holding the default.
            codedOutputByteBufferNano.writeInt64(1, this.loginId);
            codedOutputByteBufferNano.writeString(2, this.profit);
            codedOutputByteBufferNano.writeInt64(3, this.uid);
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + (CodedOutputByteBufferNano.computeInt64Size(1, this.loginId) + CodedOutputByteBufferNano.computeStringSize(2, this.profit)) + CodedOutputByteBufferNano.computeInt64Size(3, this.uid);
        }

        @Override
        public ProfitInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // readTag returns 0 at the end of the input or at the end of the enclosing
                // length-limited message.
                if (readTag == 0) {
                    break;
                } else if (readTag == 8) {
                    this.loginId = codedInputByteBufferNano.readInt64();
                } else if (readTag == 18) {
                    this.profit = codedInputByteBufferNano.readString();
                } else if (readTag == 24) {
                    this.uid = codedInputByteBufferNano.readInt64();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            }
            return this;
        }

        public static ProfitInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when data is not a well-formed message.
            return MessageNano.mergeFrom(new ProfitInfo(), data);
        }

        public static ProfitInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Consumes input until readTag returns 0 or an end-group tag stops parsing.
            return new ProfitInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * The three fields carry presence bits in bitField0_: name (bit 1, field 1), type (bit 2,
     * field 2) and tradeNums (bit 4, field 3). Getters never return null, because the constructor
     * and clear() set "" and the setters reject null.
     */
    final class TradeCountItemInfo extends ParcelableMessageNano {
        private static volatile TradeCountItemInfo[] _emptyArray;
        public static final Creator<TradeCountItemInfo> CREATOR = new ParcelableMessageNanoCreator<>(TradeCountItemInfo.class);
        private int bitField0_;
        private String name_;
        private String type_;
        private int tradeNums_;

        public static TradeCountItemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TradeCountItemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getName() {
            return this.name_;
        }

        /**
         * Rejects null so that getName never returns null. Any value set here, even "", counts as
         * present.
         */
        public TradeCountItemInfo setName(String name) {
            if (name != null) {
                this.name_ = name;
                this.bitField0_ |= 1;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasName() {
            return (this.bitField0_ & 1) != 0;
        }

        public TradeCountItemInfo clearName() {
            this.name_ = "";
            // -2 is ~1 in two's complement, so only the name bit is cleared. clearType uses -3
            // (~2) and clearTradeNums uses -5 (~4).
            this.bitField0_ &= -2;
            return this;
        }

        public String getType() {
            return this.type_;
        }

        public TradeCountItemInfo setType(String type) {
            if (type != null) {
                this.type_ = type;
                this.bitField0_ |= 2;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasType() {
            return (this.bitField0_ & 2) != 0;
        }

        public TradeCountItemInfo clearType() {
            this.type_ = "";
            this.bitField0_ &= -3;
            return this;
        }

        public int getTradeNums() {
            return this.tradeNums_;
        }

        public TradeCountItemInfo setTradeNums(int tradeNums) {
            this.tradeNums_ = tradeNums;
            this.bitField0_ |= 4;
            return this;
        }

        public boolean hasTradeNums() {
            return (this.bitField0_ & 4) != 0;
        }

        public TradeCountItemInfo clearTradeNums() {
            this.tradeNums_ = 0;
            this.bitField0_ &= -5;
            return this;
        }

        public TradeCountItemInfo() {
            clear();
        }

        public TradeCountItemInfo clear() {
            this.bitField0_ = 0;
            this.name_ = "";
            this.type_ = "";
            this.tradeNums_ = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Only fields whose presence bit is set are written. A field set to "" or 0 through
            // its setter is still sent, while one never set, or cleared, is left out.
            if ((this.bitField0_ & 1) != 0) {
                codedOutputByteBufferNano.writeString(1, this.name_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputByteBufferNano.writeString(2, this.type_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputByteBufferNano.writeInt32(3, this.tradeNums_);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
            }
            if ((this.bitField0_ & 2) != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.type_);
            }
            // This must count exactly the fields writeTo writes, under the same conditions. The
            // nano runtime sizes the output buffer from this value, so any mismatch breaks
            // serialization.
            return (this.bitField0_ & 4) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.tradeNums_) : computeSerializedSize;
        }

        @Override
        public TradeCountItemInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 10) {
                    this.name_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                } else if (readTag == 18) {
                    this.type_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                } else if (readTag == 24) {
                    this.tradeNums_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 4;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            }
            return this;
        }

        public static TradeCountItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TradeCountItemInfo(), data);
        }

        public static TradeCountItemInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new TradeCountItemInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Uses the same presence-bit scheme as TradeCountItemInfo, with all three fields strings: type
     * (field 1), tradeNums (field 2) and pipes (field 3). Field numbers, not declaration order,
     * fix the wire layout.
     */
    final class TradeWorstOrBest extends ParcelableMessageNano {
        private static volatile TradeWorstOrBest[] _emptyArray;
        public static final Creator<TradeWorstOrBest> CREATOR = new ParcelableMessageNanoCreator<>(TradeWorstOrBest.class);
        private int bitField0_;
        private String pipes_;
        private String tradeNums_;
        private String type_;

        public static TradeWorstOrBest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TradeWorstOrBest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getType() {
            return this.type_;
        }

        public TradeWorstOrBest setType(String type) {
            if (type != null) {
                this.type_ = type;
                this.bitField0_ |= 1;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        public TradeWorstOrBest clearType() {
            this.type_ = "";
            this.bitField0_ &= -2;
            return this;
        }

        public String getTradeNums() {
            return this.tradeNums_;
        }

        /**
         * Unlike in TradeCountItemInfo, tradeNums here is a string (field 2, wire type 2).
         */
        public TradeWorstOrBest setTradeNums(String tradeNums) {
            if (tradeNums != null) {
                this.tradeNums_ = tradeNums;
                this.bitField0_ |= 2;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasTradeNums() {
            return (this.bitField0_ & 2) != 0;
        }

        public TradeWorstOrBest clearTradeNums() {
            this.tradeNums_ = "";
            this.bitField0_ &= -3;
            return this;
        }

        public String getPipes() {
            return this.pipes_;
        }

        public TradeWorstOrBest setPipes(String pipes) {
            if (pipes != null) {
                this.pipes_ = pipes;
                this.bitField0_ |= 4;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasPipes() {
            return (this.bitField0_ & 4) != 0;
        }

        public TradeWorstOrBest clearPipes() {
            this.pipes_ = "";
            this.bitField0_ &= -5;
            return this;
        }

        public TradeWorstOrBest() {
            clear();
        }

        public TradeWorstOrBest clear() {
            this.bitField0_ = 0;
            this.type_ = "";
            this.tradeNums_ = "";
            this.pipes_ = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputByteBufferNano.writeString(1, this.type_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputByteBufferNano.writeString(2, this.tradeNums_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputByteBufferNano.writeString(3, this.pipes_);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.type_);
            }
            if ((this.bitField0_ & 2) != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.tradeNums_);
            }
            return (this.bitField0_ & 4) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.pipes_) : computeSerializedSize;
        }

        @Override
        public TradeWorstOrBest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 10) {
                    this.type_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                } else if (readTag == 18) {
                    this.tradeNums_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                } else if (readTag == 26) {
                    this.pipes_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            }
            return this;
        }

        public static TradeWorstOrBest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TradeWorstOrBest(), data);
        }

        public static TradeWorstOrBest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new TradeWorstOrBest().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * loginId (field 1) and clientType (field 2) are always written. clientType is read back only
     * when it is 0, 1 or 2.
     */
    final class UserDesc extends ParcelableMessageNano {
        private static volatile UserDesc[] _emptyArray;
        public static final Creator<UserDesc> CREATOR = new ParcelableMessageNanoCreator<>(UserDesc.class);
        public int clientType;
        public long loginId;

        public static UserDesc[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserDesc[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserDesc() {
            clear();
        }

        public UserDesc clear() {
            this.loginId = 0L;
            this.clientType = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeInt64(1, this.loginId);
            codedOutputByteBufferNano.writeInt32(2, this.clientType);
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.loginId) + CodedOutputByteBufferNano.computeInt32Size(2, this.clientType);
        }

        @Override
        public UserDesc mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 8) {
                    this.loginId = codedInputByteBufferNano.readInt64();
                } else if (readTag == 16) {
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                            this.clientType = readInt32;
                            // This break only leaves the switch, so the while loop goes on to the
                            // next tag.
                            break;
                        // A clientType outside 0 to 2 is consumed and dropped, and the previous
                        // clientType stays in place.
                        default:
                            // Unknown enum values are ignored
                            continue;
                    }
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            }
            return this;
        }

        public static UserDesc parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserDesc(), data);
        }

        public static UserDesc parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UserDesc().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * mt4Id and clientType are always written. session (field 3) and terminalInfo (field 101) are
     * written only when non-null.
     */
    final class UserTradeSummaryInfoRequest extends ParcelableMessageNano {
        private static volatile UserTradeSummaryInfoRequest[] _emptyArray;
        public static final Creator<UserTradeSummaryInfoRequest> CREATOR = new ParcelableMessageNanoCreator<>(UserTradeSummaryInfoRequest.class);
        public int clientType;
        public long mt4Id;
        public ProxyServiceCommon.LoginSession session;
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static UserTradeSummaryInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserTradeSummaryInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserTradeSummaryInfoRequest() {
            clear();
        }

        public UserTradeSummaryInfoRequest clear() {
            this.mt4Id = 0L;
            this.clientType = 0;
            this.session = null;
            this.terminalInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeInt64(1, this.mt4Id);
            codedOutputByteBufferNano.writeInt32(2, this.clientType);
            if (this.session != null) {
                codedOutputByteBufferNano.writeMessage(3, this.session);
            }
            if (this.terminalInfo != null) {
                // A null terminalInfo leaves field 101 off the wire entirely.
                codedOutputByteBufferNano.writeMessage(101, this.terminalInfo);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.mt4Id) + CodedOutputByteBufferNano.computeInt32Size(2, this.clientType);
            if (this.session != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.session);
            }
            return this.terminalInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo) : computeSerializedSize;
        }

        @Override
        public UserTradeSummaryInfoRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 8) {
                    this.mt4Id = codedInputByteBufferNano.readInt64();
                } else if (readTag == 16) {
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                            this.clientType = readInt32;
                            break;
                        // As in UserDesc, a clientType outside 0 to 2 is read and discarded, and
                        // the field keeps its earlier value.
                        default:
                            // Unknown enum values are ignored
                            continue;
                    }
                } else if (readTag == 26) {
                    // A repeated or split field 3 merges into the same LoginSession instead of
                    // replacing it. Parsing into a reused request therefore keeps earlier session
                    // fields unless clear() was called first.
                    if (this.session == null) {
                        this.session = new ProxyServiceCommon.LoginSession();
                    }
                    codedInputByteBufferNano.readMessage(this.session);
                } else if (readTag == 810) {
                    if (this.terminalInfo == null) {
                        this.terminalInfo = new ProxyServiceCommon.TerminalInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.terminalInfo);
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            }
            return this;
        }

        public static UserTradeSummaryInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserTradeSummaryInfoRequest(), data);
        }

        public static UserTradeSummaryInfoRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UserTradeSummaryInfoRequest().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Mixes presence styles: errInfo by null, clientType_ and todayProfit_ by bits 1 and 2 of
     * bitField0_, and equity and freeEquity with none.
     */
    final class UserTradeSummaryInfoReturn extends ParcelableMessageNano {
        private static volatile UserTradeSummaryInfoReturn[] _emptyArray;
        public static final Creator<UserTradeSummaryInfoReturn> CREATOR = new ParcelableMessageNanoCreator<>(UserTradeSummaryInfoReturn.class);
        private int bitField0_;
        private int clientType_;
        public double equity;
        public ProxyServiceCommon.ErrInfo errInfo;
        public double freeEquity;
        private double todayProfit_;

        public static UserTradeSummaryInfoReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserTradeSummaryInfoReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int getClientType() {
            return this.clientType_;
        }

        /**
         * Accepts any int, while mergeFrom only takes 0 to 2 for this field.
         */
        public UserTradeSummaryInfoReturn setClientType(int clientType) {
            this.clientType_ = clientType;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasClientType() {
            return (this.bitField0_ & 1) != 0;
        }

        public UserTradeSummaryInfoReturn clearClientType() {
            this.clientType_ = 0;
            this.bitField0_ &= -2;
            return this;
        }

        public double getTodayProfit() {
            return this.todayProfit_;
        }

        public UserTradeSummaryInfoReturn setTodayProfit(double todayProfit) {
            this.todayProfit_ = todayProfit;
            this.bitField0_ |= 2;
            return this;
        }

        public boolean hasTodayProfit() {
            return (this.bitField0_ & 2) != 0;
        }

        public UserTradeSummaryInfoReturn clearTodayProfit() {
            this.todayProfit_ = 0.0d;
            this.bitField0_ &= -3;
            return this;
        }

        public UserTradeSummaryInfoReturn() {
            clear();
        }

        public UserTradeSummaryInfoReturn clear() {
            this.bitField0_ = 0;
            this.errInfo = null;
            this.clientType_ = 0;
            this.equity = 0.0d;
            this.freeEquity = 0.0d;
            this.todayProfit_ = 0.0d;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.errInfo != null) {
                codedOutputByteBufferNano.writeMessage(1, this.errInfo);
            }
            if ((this.bitField0_ & 1) != 0) {
                codedOutputByteBufferNano.writeInt32(2, this.clientType_);
            }
            // equity and freeEquity have no presence bits and are always written. Each takes 9
            // bytes even when 0.0: one tag byte plus eight value bytes.
            codedOutputByteBufferNano.writeDouble(3, this.equity);
            codedOutputByteBufferNano.writeDouble(4, this.freeEquity);
            if ((this.bitField0_ & 2) != 0) {
                codedOutputByteBufferNano.writeDouble(5, this.todayProfit_);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.errInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.errInfo);
            }
            if ((this.bitField0_ & 1) != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.clientType_);
            }
            int computeDoubleSize = computeSerializedSize + CodedOutputByteBufferNano.computeDoubleSize(3, this.equity) + CodedOutputByteBufferNano.computeDoubleSize(4, this.freeEquity);
            return (this.bitField0_ & 2) != 0 ? computeDoubleSize + CodedOutputByteBufferNano.computeDoubleSize(5, this.todayProfit_) : computeDoubleSize;
        }

        @Override
        public UserTradeSummaryInfoReturn mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 10) {
                    // A second field 1 merges into the existing ErrInfo rather than replacing it,
                    // the same as the nested messages of the request.
                    if (this.errInfo == null) {
                        this.errInfo = new ProxyServiceCommon.ErrInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.errInfo);
                } else if (readTag != 16) {
                    // Doubles use wire type 1 (fixed 64-bit): 25 = 3 << 3 | 1, 33 = 4 << 3 | 1, 41
                    // = 5 << 3 | 1. A double sent under any other wire type reaches
                    // parseUnknownField and is skipped.
                    if (readTag == 25) {
                        this.equity = codedInputByteBufferNano.readDouble();
                    } else if (readTag == 33) {
                        this.freeEquity = codedInputByteBufferNano.readDouble();
                    } else if (readTag == 41) {
                        this.todayProfit_ = codedInputByteBufferNano.readDouble();
                        this.bitField0_ |= 2;
                    } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                } else {
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                            this.clientType_ = readInt32;
                            this.bitField0_ |= 1;
                            continue;
                        // Only 0, 1 and 2 are accepted for clientType. Any other value is consumed
                        // and dropped, leaving clientType_ and its presence bit as they were, and
                        // it is not kept for writing back out.
                        default:
                            // Unknown enum values are ignored
                            continue;
                    }
                }
            }
            return this;
        }

        public static UserTradeSummaryInfoReturn parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserTradeSummaryInfoReturn(), data);
        }

        public static UserTradeSummaryInfoReturn parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UserTradeSummaryInfoReturn().mergeFrom(codedInputByteBufferNano);
        }
    }

}
