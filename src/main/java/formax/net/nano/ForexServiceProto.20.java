package formax.net.nano;

/**
 * Generated protocol message types for the forex services.
 */
public interface ForexServiceProto {
  /**
   * Response carrying a status and the optional string fields balance, marginIntroduce, forcedLine
   * and rechargeUrl. Each string field tracks presence with a bit in bitField0_.
   */
  final class ForexMarginReturn extends
      com.google.protobuf.nano.android.ParcelableMessageNano {

    /**
     * Shared zero-length array, created lazily. The volatile field plus the second null check
     * under the lock make the double-checked initialization publish a single instance.
     */
    private static volatile ForexMarginReturn[] _emptyArray;
    /**
     * Returns the same instance on every call; it has no elements, so sharing it is harmless.
     */
    public static ForexMarginReturn[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMarginReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Presence bits: 0x1 balance, 0x2 marginIntroduce, 0x4 forcedLine, 0x8 rechargeUrl. statusInfo
     * has no bit; its presence is whether it is non-null.
     */
    private int bitField0_;
    public ProxyServiceCommon.StatusInfo statusInfo;
    private String balance_;
    private String marginIntroduce_;
    private String forcedLine_;
    private String rechargeUrl_;
    public String getBalance() {
      return balance_;
    }
    /**
     * Rejects null so the field is never null. An empty string still sets the bit and is written.
     */
    public ForexMarginReturn setBalance(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      balance_ = value;
      return this;
    }
    public boolean hasBalance() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Clears both the bit and the value. After this, hasBalance() is false and the field is left
     * out of writeTo.
     */
    public ForexMarginReturn clearBalance() {
      bitField0_ = (bitField0_ & ~0x00000001);
      balance_ = "";
      return this;
    }

    public String getMarginIntroduce() {
      return marginIntroduce_;
    }
    public ForexMarginReturn setMarginIntroduce(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      marginIntroduce_ = value;
      return this;
    }
    public boolean hasMarginIntroduce() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ForexMarginReturn clearMarginIntroduce() {
      bitField0_ = (bitField0_ & ~0x00000002);
      marginIntroduce_ = "";
      return this;
    }

    public String getForcedLine() {
      return forcedLine_;
    }
    public ForexMarginReturn setForcedLine(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      forcedLine_ = value;
      return this;
    }
    public boolean hasForcedLine() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public ForexMarginReturn clearForcedLine() {
      bitField0_ = (bitField0_ & ~0x00000004);
      forcedLine_ = "";
      return this;
    }

    public String getRechargeUrl() {
      return rechargeUrl_;
    }
    public ForexMarginReturn setRechargeUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      rechargeUrl_ = value;
      return this;
    }
    public boolean hasRechargeUrl() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public ForexMarginReturn clearRechargeUrl() {
      bitField0_ = (bitField0_ & ~0x00000008);
      rechargeUrl_ = "";
      return this;
    }

    /**
     * Runs clear() so every field starts at its default and no presence bit is set.
     */
    public ForexMarginReturn() {
      clear();
    }

    public ForexMarginReturn clear() {
      bitField0_ = 0;
      statusInfo = null;
      balance_ = "";
      marginIntroduce_ = "";
      forcedLine_ = "";
      rechargeUrl_ = "";
      // -1 marks the cached serialized size as not yet computed. Every reset must restore it so a
      // stale size is never reused.
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields in ascending field-number order, only those whose bit is set or whose message
     * is non-null.
     */
    @Override
    public void writeTo(
        com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.statusInfo != null) {
        output.writeMessage(1, this.statusInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, this.balance_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(3, this.marginIntroduce_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(4, this.forcedLine_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(5, this.rechargeUrl_);
      }
      // Called after the local fields. This class stores no unknown fields, so nothing read by
      // mergeFrom's default branch is written back.
      super.writeTo(output);
    }

    /**
     * Must test exactly the same fields and conditions as writeTo. The serialized size is taken
     * from here, so any mismatch produces corrupt output.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.statusInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(1, this.statusInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.balance_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, this.marginIntroduce_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(4, this.forcedLine_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(5, this.rechargeUrl_);
      }
      return size;
    }

    /**
     * Reads tag/value pairs until the end of input and merges them into this instance. Fields may
     * arrive in any order. A repeated scalar field keeps the last value read. Nested messages are
     * merged into any instance already present rather than replaced.
     */
    @Override
    public ForexMarginReturn mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, so parsing stops here.
          case 0:
            return this;
          // Skips fields this class does not know. A false result (an end-group tag) ends parsing,
          // and skipped fields are not kept, so they are lost on re-serialization.
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is (1 << 3) | 2: field 1, length-delimited wire type.
          case 10: {
            if (this.statusInfo == null) {
              this.statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(this.statusInfo);
            break;
          }
          // Tag 18 is (2 << 3) | 2. The presence bit is set after the read, so a failed read
          // leaves hasBalance() unchanged.
          case 18: {
            this.balance_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 26: {
            this.marginIntroduce_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 34: {
            this.forcedLine_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            this.rechargeUrl_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed input rather than returning a partial
     * message.
     */
    public static ForexMarginReturn parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ForexMarginReturn(), data);
    }

    public static ForexMarginReturn parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ForexMarginReturn().mergeFrom(input);
    }

    /**
     * Parcelable requires this public static CREATOR. It rebuilds instances of this class from a
     * Parcel.
     */
    public static final android.os.Parcelable.Creator<ForexMarginReturn> CREATOR
        = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ForexMarginReturn>(
            ForexMarginReturn.class);
  }

  /**
   * Request with mt4Id, an optional session and optional terminalInfo. Scalar fields carry no
   * presence tracking.
   */
  final class ForexMarginRequest extends
      com.google.protobuf.nano.android.ParcelableMessageNano {

    private static volatile ForexMarginRequest[] _emptyArray;
    public static ForexMarginRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMarginRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public long mt4Id;
    public ProxyServiceCommon.LoginSession session;
    public ProxyServiceCommon.TerminalInfo terminalInfo;
    public ForexMarginRequest() {
      clear();
    }

    public ForexMarginRequest clear() {
      mt4Id = 0L;
      session = null;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(
        com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // mt4Id has no presence bit and is always written. A value of 0 still costs 2 bytes (1 tag,
      // 1 value).
      output.writeInt64(1, this.mt4Id);
      if (this.session != null) {
        output.writeMessage(2, this.session);
      }
      if (this.terminalInfo != null) {
        // Field number 101 sits apart from the low-numbered fields, so its tag takes two bytes.
        output.writeMessage(101, this.terminalInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(1, this.mt4Id);
      if (this.session != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(2, this.session);
      }
      if (this.terminalInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(101, this.terminalInfo);
      }
      return size;
    }

    @Override
    public ForexMarginRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.mt4Id = input.readInt64();
            break;
          }
          case 18: {
            if (this.session == null) {
              this.session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(this.session);
            break;
          }
          // Tag 810 is (101 << 3) | 2. It needs a two-byte varint because it exceeds 127.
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

    public static ForexMarginRequest parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ForexMarginRequest(), data);
    }

    public static ForexMarginRequest parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ForexMarginRequest().mergeFrom(input);
    }

    public static final android.os.Parcelable.Creator<ForexMarginRequest> CREATOR
        = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ForexMarginRequest>(
            ForexMarginRequest.class);
  }

  /**
   * Request with mt4Id, money, session, rechargeType, projectId and terminalInfo. The public
   * fields are read and written directly, without setters.
   */
  final class ForexMarginRechargeRequest extends
      com.google.protobuf.nano.android.ParcelableMessageNano {

    private static volatile ForexMarginRechargeRequest[] _emptyArray;
    public static ForexMarginRechargeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMarginRechargeRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public long mt4Id;
    public String money;
    public ProxyServiceCommon.LoginSession session;
    public int rechargeType;
    public String projectId;
    public ProxyServiceCommon.TerminalInfo terminalInfo;
    public ForexMarginRechargeRequest() {
      clear();
    }

    public ForexMarginRechargeRequest clear() {
      mt4Id = 0L;
      money = "";
      session = null;
      rechargeType = 0;
      projectId = "";
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(
        com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // mt4Id, money, rechargeType and projectId are always written, even at 0 or "", because this
      // class keeps no presence bits.
      output.writeInt64(1, this.mt4Id);
      output.writeString(2, this.money);
      if (this.session != null) {
        output.writeMessage(3, this.session);
      }
      // A negative rechargeType is sign-extended to a 10-byte varint. For example, -1 costs 11
      // bytes with its tag.
      output.writeInt32(4, this.rechargeType);
      output.writeString(5, this.projectId);
      if (this.terminalInfo != null) {
        output.writeMessage(101, this.terminalInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(1, this.mt4Id);
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.money);
      if (this.session != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(3, this.session);
      }
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(4, this.rechargeType);
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(5, this.projectId);
      if (this.terminalInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(101, this.terminalInfo);
      }
      return size;
    }

    @Override
    public ForexMarginRechargeRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.mt4Id = input.readInt64();
            break;
          }
          case 18: {
            this.money = input.readString();
            break;
          }
          case 26: {
            if (this.session == null) {
              this.session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(this.session);
            break;
          }
          case 32: {
            this.rechargeType = input.readInt32();
            break;
          }
          case 42: {
            this.projectId = input.readString();
            break;
          }
          // Tag 810 is field 101, length-delimited, the same numbering as in ForexMarginRequest.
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

    public static ForexMarginRechargeRequest parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ForexMarginRechargeRequest(), data);
    }

    public static ForexMarginRechargeRequest parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ForexMarginRechargeRequest().mergeFrom(input);
    }

    public static final android.os.Parcelable.Creator<ForexMarginRechargeRequest> CREATOR
        = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ForexMarginRechargeRequest>(
            ForexMarginRechargeRequest.class);
  }

  /**
   * Message with an int type and four optional string fields, each tracked with a bit in
   * bitField0_.
   */
  final class Account extends
      com.google.protobuf.nano.android.ParcelableMessageNano {

    private static volatile Account[] _emptyArray;
    public static Account[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Account[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Presence bits: 0x1 type, 0x2 balanceType, 0x4 balance, 0x8 introduce, 0x10 jumpUrl.
     */
    private int bitField0_;
    private int type_;
    private String balanceType_;
    private String balance_;
    private String introduce_;
    private String jumpUrl_;
    public int getType() {
      return type_;
    }
    /**
     * Sets the bit even for 0, so an explicit 0 is serialized and distinguishable from unset
     * through hasType().
     */
    public Account setType(int value) {
      bitField0_ |= 0x00000001;
      type_ = value;
      return this;
    }
    public boolean hasType() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public Account clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
      return this;
    }

    public String getBalanceType() {
      return balanceType_;
    }
    public Account setBalanceType(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      balanceType_ = value;
      return this;
    }
    public boolean hasBalanceType() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Account clearBalanceType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      balanceType_ = "";
      return this;
    }

    public String getBalance() {
      return balance_;
    }
    public Account setBalance(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      balance_ = value;
      return this;
    }
    public boolean hasBalance() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public Account clearBalance() {
      bitField0_ = (bitField0_ & ~0x00000004);
      balance_ = "";
      return this;
    }

    public String getIntroduce() {
      return introduce_;
    }
    public Account setIntroduce(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      introduce_ = value;
      return this;
    }
    public boolean hasIntroduce() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public Account clearIntroduce() {
      bitField0_ = (bitField0_ & ~0x00000008);
      introduce_ = "";
      return this;
    }

    public String getJumpUrl() {
      return jumpUrl_;
    }
    public Account setJumpUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      jumpUrl_ = value;
      return this;
    }
    public boolean hasJumpUrl() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public Account clearJumpUrl() {
      bitField0_ = (bitField0_ & ~0x00000010);
      jumpUrl_ = "";
      return this;
    }

    public Account() {
      clear();
    }

    public Account clear() {
      bitField0_ = 0;
      type_ = 0;
      balanceType_ = "";
      balance_ = "";
      introduce_ = "";
      jumpUrl_ = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(
        com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, this.type_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, this.balanceType_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, this.balance_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(4, this.introduce_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(5, this.jumpUrl_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, this.type_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.balanceType_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, this.balance_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(4, this.introduce_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(5, this.jumpUrl_);
      }
      return size;
    }

    @Override
    public Account mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Tag 8 is (1 << 3) | 0: field 1, varint wire type.
            this.type_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            this.balanceType_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            this.balance_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            this.introduce_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            this.jumpUrl_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
        }
      }
    }

    public static Account parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Account(), data);
    }

    public static Account parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Account().mergeFrom(input);
    }

    public static final android.os.Parcelable.Creator<Account> CREATOR
        = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<Account>(
            Account.class);
  }

}
