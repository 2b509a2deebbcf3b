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
 * Request and reply messages for forex prices and master trade lists. Each nested class is a
 * mutable message that serializes its own fields and is Parcelable through CREATOR.
 */
public interface ForexServiceProto {
  /**
   * Request with an optional name (field 1) and an optional terminal info sub-message (field 101).
   */
  final class ForexPriceReq extends ParcelableMessageNano {

    public static final Parcelable.Creator<ForexPriceReq> CREATOR
        = new ParcelableMessageNanoCreator<ForexPriceReq>(ForexPriceReq.class);

    private static volatile ForexPriceReq[] _emptyArray;
    /**
     * Double-checked locking. The volatile field makes other threads see the finished array.
     * Sharing one zero-length instance does no harm because it has no element anyone could change.
     */
    public static ForexPriceReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexPriceReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // string name = 1;
    private String name_;
    public String getName() {
      return name_;
    }
    /**
     * Null is rejected, so getName never returns null. The presence bit is set even for "", so
     * hasName tells an explicitly empty name from an unset one.
     */
    public ForexPriceReq setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Resets to "" and drops the presence bit, so writeTo leaves field 1 out.
     */
    public ForexPriceReq clearName() {
      name_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Has no presence bit. Null means absent, and writeTo and computeSerializedSize both test for
     * null.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    private int bitField0_;

    /**
     * Defaults come only from clear(), so any new field must also be reset there.
     */
    public ForexPriceReq() {
      clear();
    }

    public ForexPriceReq clear() {
      bitField0_ = 0;
      name_ = "";
      terminalInfo = null;
      // -1 marks the cached size as stale, so the next size request recomputes it.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Written whenever the presence bit is set, not only when the string is non-empty.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, name_);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must test exactly the same conditions as writeTo, or the computed size and the bytes
      // written disagree.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name_);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    @Override
    public ForexPriceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag is (field number << 3) | wire type. readTag returns 0 at the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped. False comes back for an end-group tag, which ends this
            // message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 = (1 << 3) | 2, so field 1, length-delimited.
          case 10: {
            name_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // 810 = (101 << 3) | 2, so field 101, length-delimited.
          case 810: {
            // An existing sub-message is reused, so a second occurrence of field 101 merges into
            // it instead of replacing it.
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
     * Builds a fresh instance from the whole array. Malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    public static ForexPriceReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexPriceReq(), data);
    }

    public static ForexPriceReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ForexPriceReq().mergeFrom(input);
    }
  }

  /**
   * Reply with a status sub-message (field 1) and six optional string fields numbered 2 to 7.
   */
  final class ForexPriceReturn extends ParcelableMessageNano {

    public static final Parcelable.Creator<ForexPriceReturn> CREATOR
        = new ParcelableMessageNanoCreator<ForexPriceReturn>(ForexPriceReturn.class);

    private static volatile ForexPriceReturn[] _emptyArray;
    public static ForexPriceReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexPriceReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    // StatusInfo statusInfo = 1;
    public ProxyServiceCommon.StatusInfo statusInfo;

    // string name = 2;
    private String name_;
    public String getName() {
      return name_;
    }
    public ForexPriceReturn setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public ForexPriceReturn clearName() {
      name_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // string dot = 3;
    private String dot_;
    public String getDot() {
      return dot_;
    }
    public ForexPriceReturn setDot(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      dot_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasDot() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ForexPriceReturn clearDot() {
      dot_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // string sellPrice = 4;
    private String sellPrice_;
    public String getSellPrice() {
      return sellPrice_;
    }
    public ForexPriceReturn setSellPrice(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sellPrice_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasSellPrice() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public ForexPriceReturn clearSellPrice() {
      sellPrice_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // string sellDown = 5;
    private String sellDown_;
    public String getSellDown() {
      return sellDown_;
    }
    public ForexPriceReturn setSellDown(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sellDown_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasSellDown() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public ForexPriceReturn clearSellDown() {
      sellDown_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    // string buyPrice = 6;
    private String buyPrice_;
    public String getBuyPrice() {
      return buyPrice_;
    }
    public ForexPriceReturn setBuyPrice(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      buyPrice_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasBuyPrice() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public ForexPriceReturn clearBuyPrice() {
      buyPrice_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    // string buyTop = 7;
    private String buyTop_;
    public String getBuyTop() {
      return buyTop_;
    }
    public ForexPriceReturn setBuyTop(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      buyTop_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }
    public boolean hasBuyTop() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public ForexPriceReturn clearBuyTop() {
      buyTop_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    /**
     * Bits 0x01, 0x02, 0x04, 0x08, 0x10 and 0x20 track name, dot, sellPrice, sellDown, buyPrice
     * and buyTop in that order. statusInfo uses null instead of a bit.
     */
    private int bitField0_;

    public ForexPriceReturn() {
      clear();
    }

    public ForexPriceReturn clear() {
      bitField0_ = 0;
      statusInfo = null;
      name_ = "";
      dot_ = "";
      sellPrice_ = "";
      sellDown_ = "";
      buyPrice_ = "";
      buyTop_ = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields are written in ascending field-number order.
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(3, dot_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(4, sellPrice_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(5, sellDown_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(6, buyPrice_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(7, buyTop_);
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
        size += CodedOutputByteBufferNano.computeStringSize(2, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, dot_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, sellPrice_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, sellDown_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, buyPrice_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, buyTop_);
      }
      return size;
    }

    @Override
    public ForexPriceReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          // Field tags step by 8 per field number: 18, 26, 34, 42, 50 and 58 are fields 2 to 7,
          // all length-delimited.
          case 18: {
            name_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 26: {
            dot_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 34: {
            sellPrice_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            sellDown_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 50: {
            buyPrice_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 58: {
            buyTop_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
        }
      }
    }

    public static ForexPriceReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexPriceReturn(), data);
    }

    public static ForexPriceReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ForexPriceReturn().mergeFrom(input);
    }
  }

  /**
   * Entry with content (field 1) and logTime (int64, field 2).
   */
  final class ForexMasterTradeInfo extends ParcelableMessageNano {

    public static final Parcelable.Creator<ForexMasterTradeInfo> CREATOR
        = new ParcelableMessageNanoCreator<ForexMasterTradeInfo>(ForexMasterTradeInfo.class);

    private static volatile ForexMasterTradeInfo[] _emptyArray;
    public static ForexMasterTradeInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMasterTradeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // string content = 1;
    private String content_;
    public String getContent() {
      return content_;
    }
    public ForexMasterTradeInfo setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      content_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasContent() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public ForexMasterTradeInfo clearContent() {
      content_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // int64 logTime = 2;
    private long logTime_;
    public long getLogTime() {
      return logTime_;
    }
    /**
     * The bit is set even for 0L, so a zero time that was set explicitly is still written.
     */
    public ForexMasterTradeInfo setLogTime(long value) {
      logTime_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasLogTime() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ForexMasterTradeInfo clearLogTime() {
      logTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    private int bitField0_;

    public ForexMasterTradeInfo() {
      clear();
    }

    public ForexMasterTradeInfo clear() {
      bitField0_ = 0;
      content_ = "";
      logTime_ = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, content_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // int64 is written as a varint, so a negative value takes ten bytes.
        output.writeInt64(2, logTime_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, content_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, logTime_);
      }
      return size;
    }

    @Override
    public ForexMasterTradeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            content_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // 16 = (2 << 3) | 0, so field 2 as a varint.
          case 16: {
            logTime_ = input.readInt64();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static ForexMasterTradeInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexMasterTradeInfo(), data);
    }

    public static ForexMasterTradeInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ForexMasterTradeInfo().mergeFrom(input);
    }
  }

  /**
   * List reply with status (field 1), repeated tradeInfo entries (field 2) and a hasMore flag
   * (field 3).
   */
  final class ForexMasterTradeListReturn extends ParcelableMessageNano {

    public static final Parcelable.Creator<ForexMasterTradeListReturn> CREATOR
        = new ParcelableMessageNanoCreator<ForexMasterTradeListReturn>(ForexMasterTradeListReturn.class);

    private static volatile ForexMasterTradeListReturn[] _emptyArray;
    public static ForexMasterTradeListReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMasterTradeListReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    // bool hasMore = 3;
    private boolean hasMore_;
    /**
     * Returns the flag's value. hasHasMore reports whether the flag was set at all.
     */
    public boolean getHasMore() {
      return hasMore_;
    }
    public ForexMasterTradeListReturn setHasMore(boolean value) {
      hasMore_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasHasMore() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public ForexMasterTradeListReturn clearHasMore() {
      hasMore_ = false;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // StatusInfo statusInfo = 1;
    public ProxyServiceCommon.StatusInfo statusInfo;

    // repeated ForexMasterTradeInfo tradeInfo = 2;
    public ForexMasterTradeInfo[] tradeInfo;

    private int bitField0_;

    public ForexMasterTradeListReturn() {
      clear();
    }

    public ForexMasterTradeListReturn clear() {
      bitField0_ = 0;
      statusInfo = null;
      // After clear the array is never null. The shared empty array must be replaced, never
      // written into.
      tradeInfo = ForexMasterTradeInfo.emptyArray();
      hasMore_ = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      // A null array and null elements are skipped. The size loop below skips the same ones so the
      // totals match.
      if (tradeInfo != null && tradeInfo.length > 0) {
        for (int i = 0; i < tradeInfo.length; i++) {
          ForexMasterTradeInfo element = tradeInfo[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Declared first but written last, which keeps the field numbers ascending.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(3, hasMore_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      if (tradeInfo != null && tradeInfo.length > 0) {
        for (int i = 0; i < tradeInfo.length; i++) {
          ForexMasterTradeInfo element = tradeInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, hasMore_);
      }
      return size;
    }

    @Override
    public ForexMasterTradeListReturn mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          case 18: {
            // Counts this entry plus the tag-18 entries that follow it directly, then rewinds to
            // this one. A run of entries therefore costs one allocation.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // New entries go after the existing ones, so merging adds to the list instead of
            // replacing it.
            int i = tradeInfo == null ? 0 : tradeInfo.length;
            ForexMasterTradeInfo[] newArray = new ForexMasterTradeInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(tradeInfo, 0, newArray, 0, i);
            }
            // Example: 2 existing entries and a run of 3 give length 5. Indices 0 and 1 are
            // copied. Indices 2 and 3 are each read and followed by readTag, which consumes the
            // next 18. Index 4 is read after the loop without readTag, so the outer loop's readTag
            // sees the tag that follows the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ForexMasterTradeInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ForexMasterTradeInfo();
            input.readMessage(newArray[i]);
            tradeInfo = newArray;
            break;
          }
          // 24 = (3 << 3) | 0, so field 3 as a varint.
          case 24: {
            hasMore_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static ForexMasterTradeListReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexMasterTradeListReturn(), data);
    }

    public static ForexMasterTradeListReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ForexMasterTradeListReturn().mergeFrom(input);
    }
  }
}
