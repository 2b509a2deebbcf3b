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

public interface ForexServiceProto {
  /**
   * Message with nine string fields numbered 1 to 9. Each field has a presence bit in bitField0_,
   * so an empty string that was set is still sent, unlike a field that was never set.
   */
  public static final class TianTianEntranceInfo extends ParcelableMessageNano {
    private static volatile TianTianEntranceInfo[] _emptyArray;
    public static final Parcelable.Creator<TianTianEntranceInfo> CREATOR = new ParcelableMessageNanoCreator<>(TianTianEntranceInfo.class);
    /**
     * Bit n-1 marks field n as set, e.g. 0x00000100 is field 9 (moreTips). writeTo,
     * computeSerializedSize and mergeFrom all rely on this mapping, so changing a mask in one
     * place means changing it everywhere.
     */
    private int bitField0_;
    /**
     * Shares one zero-length array. The volatile field plus a second null check under the lock
     * means at most one array is ever published.
     */
    public static TianTianEntranceInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TianTianEntranceInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // string investProfit = 1;
    private String investProfit_;
    public String getInvestProfit() {
      return investProfit_;
    }
    /**
     * Null is rejected here so the field never holds null. Use clearInvestProfit to unset it
     * instead.
     */
    public TianTianEntranceInfo setInvestProfit(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  investProfit_ = value;
  bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasInvestProfit() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Resets the value to "" and drops the presence bit, so the field is no longer written.
     */
    public TianTianEntranceInfo clearInvestProfit() {
      investProfit_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // string investProfitLabel = 2;
    private String investProfitLabel_;
    public String getInvestProfitLabel() {
      return investProfitLabel_;
    }
    public TianTianEntranceInfo setInvestProfitLabel(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  investProfitLabel_ = value;
  bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasInvestProfitLabel() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public TianTianEntranceInfo clearInvestProfitLabel() {
      investProfitLabel_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // string investPeriod = 3;
    private String investPeriod_;
    public String getInvestPeriod() {
      return investPeriod_;
    }
    public TianTianEntranceInfo setInvestPeriod(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  investPeriod_ = value;
  bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasInvestPeriod() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public TianTianEntranceInfo clearInvestPeriod() {
      investPeriod_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // string investPeriodLabel = 4;
    private String investPeriodLabel_;
    public String getInvestPeriodLabel() {
      return investPeriodLabel_;
    }
    public TianTianEntranceInfo setInvestPeriodLabel(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  investPeriodLabel_ = value;
  bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasInvestPeriodLabel() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public TianTianEntranceInfo clearInvestPeriodLabel() {
      investPeriodLabel_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    // string investUsers = 5;
    private String investUsers_;
    public String getInvestUsers() {
      return investUsers_;
    }
    public TianTianEntranceInfo setInvestUsers(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  investUsers_ = value;
  bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasInvestUsers() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public TianTianEntranceInfo clearInvestUsers() {
      investUsers_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    // string investUsersLabel = 6;
    private String investUsersLabel_;
    public String getInvestUsersLabel() {
      return investUsersLabel_;
    }
    public TianTianEntranceInfo setInvestUsersLabel(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  investUsersLabel_ = value;
  bitField0_ |= 0x00000020;
      return this;
    }
    public boolean hasInvestUsersLabel() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public TianTianEntranceInfo clearInvestUsersLabel() {
      investUsersLabel_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    // string title = 7;
    private String title_;
    public String getTitle() {
      return title_;
    }
    public TianTianEntranceInfo setTitle(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  title_ = value;
  bitField0_ |= 0x00000040;
      return this;
    }
    public boolean hasTitle() {
      return (bitField0_ & 0x00000040) != 0;
    }
    public TianTianEntranceInfo clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    // string subTitle = 8;
    private String subTitle_;
    public String getSubTitle() {
      return subTitle_;
    }
    public TianTianEntranceInfo setSubTitle(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  subTitle_ = value;
  bitField0_ |= 0x00000080;
      return this;
    }
    public boolean hasSubTitle() {
      return (bitField0_ & 0x00000080) != 0;
    }
    public TianTianEntranceInfo clearSubTitle() {
      subTitle_ = "";
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    // string moreTips = 9;
    private String moreTips_;
    public String getMoreTips() {
      return moreTips_;
    }
    public TianTianEntranceInfo setMoreTips(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  moreTips_ = value;
  bitField0_ |= 0x00000100;
      return this;
    }
    public boolean hasMoreTips() {
      return (bitField0_ & 0x00000100) != 0;
    }
    public TianTianEntranceInfo clearMoreTips() {
      moreTips_ = "";
      bitField0_ = (bitField0_ & ~0x00000100);
      return this;
    }

    /**
     * clear() leaves every string as "" rather than null, so getters on a new message never return
     * null.
     */
    public TianTianEntranceInfo() {
      clear();
    }

    /**
     * Makes the message reusable. It also drops every presence bit, so nothing is written until a
     * field is set again.
     */
    public TianTianEntranceInfo clear() {
      bitField0_ = 0;
      investProfit_ = "";
      investProfitLabel_ = "";
      investPeriod_ = "";
      investPeriodLabel_ = "";
      investUsers_ = "";
      investUsersLabel_ = "";
      title_ = "";
      subTitle_ = "";
      moreTips_ = "";
      // -1 marks the cached size as stale, so it is recomputed after a reset.
      cachedSize = -1;
      return this;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order. These conditions must
     * match computeSerializedSize, or the size already reserved for this message will be wrong.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, investProfit_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, investProfitLabel_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, investPeriod_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(4, investPeriodLabel_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(5, investUsers_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(6, investUsersLabel_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeString(7, title_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        output.writeString(8, subTitle_);
      }
      if ((bitField0_ & 0x00000100) != 0) {
        output.writeString(9, moreTips_);
      }
      // Base-class output comes after the numbered fields.
      super.writeTo(output);
    }

    /**
     * Counts the same fields that writeTo writes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, investProfit_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, investProfitLabel_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, investPeriod_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, investPeriodLabel_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, investUsers_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, investUsersLabel_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, title_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(8, subTitle_);
      }
      if ((bitField0_ & 0x00000100) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(9, moreTips_);
      }
      return size;
    }

    /**
     * Reads fields into this message. A repeated tag overwrites the earlier value, and fields
     * missing from the input keep their current values and bits. Call clear() first if you need a
     * fresh parse.
     */
    @Override
    public TianTianEntranceInfo mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Unknown tags are skipped. A false result ends this message, e.g. at an end-group
            // tag.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag = field << 3 | wire type 2 (length-delimited). For field 1 that is 8 + 2 = 10, and
          // for field 9 it is 72 + 2 = 74. Renumbering a field means changing its case label.
          case 10: {
            investProfit_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            investProfitLabel_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            investPeriod_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            investPeriodLabel_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            investUsers_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            investUsersLabel_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          case 58: {
            title_ = input.readString();
            bitField0_ |= 0x00000040;
            break;
          }
          case 66: {
            subTitle_ = input.readString();
            bitField0_ |= 0x00000080;
            break;
          }
          case 74: {
            moreTips_ = input.readString();
            bitField0_ |= 0x00000100;
            break;
          }
        }
      }
    }

    /**
     * Parses into a fresh instance. Malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static TianTianEntranceInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TianTianEntranceInfo(), data);
    }

    /**
     * Unlike mergeFrom on an existing message, this always starts from cleared fields.
     */
    public static TianTianEntranceInfo parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new TianTianEntranceInfo().mergeFrom(input);
    }

  }
}
