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

  public static final class ForexMasterCopyDetailInfoRequest extends
      ParcelableMessageNano {

    /**
     * Lets instances be passed through Android Parcels; the creator rebuilds an instance of this
     * class.
     */
    public static final Parcelable.Creator<ForexMasterCopyDetailInfoRequest> CREATOR = new ParcelableMessageNanoCreator<ForexMasterCopyDetailInfoRequest>(
        ForexMasterCopyDetailInfoRequest.class);
    /**
     * Shared zero-length array. It is volatile so the double-checked lazy init below publishes a
     * fully built array to other threads.
     */
    private static volatile ForexMasterCopyDetailInfoRequest[] _emptyArray;
    /**
     * Presence bits for the scalar fields: 0x1 copyMt4Id, 0x2 masterMt4Id, 0x4 masterUid, 0x8
     * masterType. Message fields use null for absent instead.
     */
    private int bitField0_;

    public static ForexMasterCopyDetailInfoRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMasterCopyDetailInfoRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional ProxyServiceCommon.LoginSession session = 4;
    public ProxyServiceCommon.LoginSession session;

    // optional ProxyServiceCommon.TerminalInfo terminalInfo = 101;
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    // optional int64 copyMt4Id = 1;
    private long copyMt4Id_;

    public long getCopyMt4Id() {
      return copyMt4Id_;
    }

    /**
     * Marks the field present even for 0, so an explicit zero is still written by writeTo.
     */
    public ForexMasterCopyDetailInfoRequest setCopyMt4Id(long value) {
      copyMt4Id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public boolean hasCopyMt4Id() {
      return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Resets to the default and clears the presence bit, so writeTo omits the field. hasCopyMt4Id
     * then tells "unset" apart from "set to 0".
     */
    public ForexMasterCopyDetailInfoRequest clearCopyMt4Id() {
      copyMt4Id_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional int64 masterMt4Id = 2;
    private long masterMt4Id_;

    public long getMasterMt4Id() {
      return masterMt4Id_;
    }

    public ForexMasterCopyDetailInfoRequest setMasterMt4Id(long value) {
      masterMt4Id_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public boolean hasMasterMt4Id() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public ForexMasterCopyDetailInfoRequest clearMasterMt4Id() {
      masterMt4Id_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional int64 masterUid = 3;
    private long masterUid_;

    public long getMasterUid() {
      return masterUid_;
    }

    public ForexMasterCopyDetailInfoRequest setMasterUid(long value) {
      masterUid_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public boolean hasMasterUid() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public ForexMasterCopyDetailInfoRequest clearMasterUid() {
      masterUid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // optional int32 masterType = 5;
    private int masterType_;

    public int getMasterType() {
      return masterType_;
    }

    public ForexMasterCopyDetailInfoRequest setMasterType(int value) {
      masterType_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    public boolean hasMasterType() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public ForexMasterCopyDetailInfoRequest clearMasterType() {
      masterType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public ForexMasterCopyDetailInfoRequest() {
      clear();
    }

    /**
     * Restores every field to absent and sets cachedSize to -1, so a size cached before the reset
     * is never reused.
     */
    public ForexMasterCopyDetailInfoRequest clear() {
      bitField0_ = 0;
      copyMt4Id_ = 0L;
      masterMt4Id_ = 0L;
      masterUid_ = 0L;
      session = null;
      masterType_ = 0;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields go out in field-number order, so session (4) sits between masterUid (3) and
      // masterType (5), and terminalInfo (101) is written last.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(1, copyMt4Id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt64(2, masterMt4Id_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt64(3, masterUid_);
      }
      if (this.session != null) {
        output.writeMessage(4, this.session);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt32(5, masterType_);
      }
      if (this.terminalInfo != null) {
        output.writeMessage(101, this.terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Must test exactly the same conditions as writeTo. Otherwise the computed length disagrees
     * with the bytes actually written.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, copyMt4Id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, masterMt4Id_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, masterUid_);
      }
      if (this.session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.session);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, masterType_);
      }
      if (this.terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, this.terminalInfo);
      }
      return size;
    }

    @Override
    public ForexMasterCopyDetailInfoRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      // Each tag is (field number << 3) | wire type. For example, copyMt4Id is 1 << 3 | 0 = 8,
      // session is 4 << 3 | 2 = 34, and terminalInfo is 101 << 3 | 2 = 810.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the parse normally.
          case 0:
            return this;
          default: {
            // Unrecognised fields are skipped. A false result means an end-group tag was read, so
            // parsing of this message stops there.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.copyMt4Id_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.masterMt4Id_ = input.readInt64();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            this.masterUid_ = input.readInt64();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            // A repeated occurrence merges into the existing session instead of replacing it. This
            // also applies when mergeFrom runs on an already populated instance.
            if (this.session == null) {
              this.session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(this.session);
            break;
          }
          case 40: {
            // Only values 0 to 6 are kept. Any other value is consumed but discarded, leaving
            // masterType_ and its presence bit as they were.
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
                this.masterType_ = value;
                bitField0_ |= 0x00000008;
                break;
            }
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

    /**
     * Builds a fresh instance and throws InvalidProtocolBufferNanoException if the bytes are
     * malformed.
     */
    public static ForexMasterCopyDetailInfoRequest parseFrom(
            byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexMasterCopyDetailInfoRequest(), data);
    }

    public static ForexMasterCopyDetailInfoRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new ForexMasterCopyDetailInfoRequest().mergeFrom(input);
    }
  }

  /**
   * Reply to ForexMasterCopyDetailInfoRequest. Repeated fields are arrays that are never null
   * after clear(); unset strings read as "".
   */
  public static final class ForexMasterCopyDetailInfoResponse extends
      ParcelableMessageNano {

    public static final Parcelable.Creator<ForexMasterCopyDetailInfoResponse> CREATOR = new ParcelableMessageNanoCreator<ForexMasterCopyDetailInfoResponse>(
        ForexMasterCopyDetailInfoResponse.class);
    private static volatile ForexMasterCopyDetailInfoResponse[] _emptyArray;
    /**
     * Presence bits for the string fields only: 0x1 featureProfit, 0x2 distributeProfit, 0x4
     * excessProfit, 0x8 copyStatus.
     */
    private int bitField0_;

    public static ForexMasterCopyDetailInfoResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMasterCopyDetailInfoResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional ProxyServiceCommon.StatusInfo statusInfo = 1;
    public ProxyServiceCommon.StatusInfo statusInfo;

    // optional ForexMasterCopyInfo copyInfo = 2;
    public ForexMasterCopyInfo copyInfo;

    // repeated ForexMasterConfig masterConfigInfo = 3;
    public ForexMasterConfig[] masterConfigInfo;

    // repeated OrderInfo masterHoldingInfoList = 4;
    public OrderInfo[] masterHoldingInfoList;

    // optional ProxyServiceCommon.ShareInfo shareInfo = 5;
    public ProxyServiceCommon.ShareInfo shareInfo;

    // optional string featureProfit = 6;
    private String featureProfit_;

    /**
     * Returns "" when unset, so use hasFeatureProfit to tell "absent" from "empty".
     */
    public String getFeatureProfit() {
      return featureProfit_;
    }

    /**
     * Null is rejected because the field would later be written as a string. Use
     * clearFeatureProfit to unset it.
     */
    public ForexMasterCopyDetailInfoResponse setFeatureProfit(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      featureProfit_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public boolean hasFeatureProfit() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ForexMasterCopyDetailInfoResponse clearFeatureProfit() {
      featureProfit_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional string distributeProfit = 7;
    private String distributeProfit_;

    public String getDistributeProfit() {
      return distributeProfit_;
    }

    public ForexMasterCopyDetailInfoResponse setDistributeProfit(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      distributeProfit_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public boolean hasDistributeProfit() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public ForexMasterCopyDetailInfoResponse clearDistributeProfit() {
      distributeProfit_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional string excessProfit = 8;
    private String excessProfit_;

    public String getExcessProfit() {
      return excessProfit_;
    }

    public ForexMasterCopyDetailInfoResponse setExcessProfit(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      excessProfit_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public boolean hasExcessProfit() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public ForexMasterCopyDetailInfoResponse clearExcessProfit() {
      excessProfit_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // optional string copyStatus = 9;
    private String copyStatus_;

    public String getCopyStatus() {
      return copyStatus_;
    }

    public ForexMasterCopyDetailInfoResponse setCopyStatus(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyStatus_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    public boolean hasCopyStatus() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public ForexMasterCopyDetailInfoResponse clearCopyStatus() {
      copyStatus_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public ForexMasterCopyDetailInfoResponse() {
      clear();
    }

    public ForexMasterCopyDetailInfoResponse clear() {
      bitField0_ = 0;
      statusInfo = null;
      copyInfo = null;
      // Shared empty arrays keep the repeated fields non-null, so callers can read .length without
      // a null check.
      masterConfigInfo = ForexMasterConfig.emptyArray();
      masterHoldingInfoList = OrderInfo.emptyArray();
      shareInfo = null;
      featureProfit_ = "";
      distributeProfit_ = "";
      excessProfit_ = "";
      copyStatus_ = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.statusInfo != null) {
        output.writeMessage(1, this.statusInfo);
      }
      if (this.copyInfo != null) {
        output.writeMessage(2, this.copyInfo);
      }
      // Null elements are skipped rather than written. An array holding nulls therefore serialises
      // fewer entries than its length.
      if (this.masterConfigInfo != null && this.masterConfigInfo.length > 0) {
        for (int i = 0; i < this.masterConfigInfo.length; i++) {
          ForexMasterConfig element = this.masterConfigInfo[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.masterHoldingInfoList != null && this.masterHoldingInfoList.length > 0) {
        for (int i = 0; i < this.masterHoldingInfoList.length; i++) {
          OrderInfo element = this.masterHoldingInfoList[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (this.shareInfo != null) {
        output.writeMessage(5, this.shareInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(6, featureProfit_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(7, distributeProfit_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(8, excessProfit_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(9, copyStatus_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.statusInfo);
      }
      if (this.copyInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.copyInfo);
      }
      if (this.masterConfigInfo != null && this.masterConfigInfo.length > 0) {
        for (int i = 0; i < this.masterConfigInfo.length; i++) {
          ForexMasterConfig element = this.masterConfigInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.masterHoldingInfoList != null && this.masterHoldingInfoList.length > 0) {
        for (int i = 0; i < this.masterHoldingInfoList.length; i++) {
          OrderInfo element = this.masterHoldingInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.shareInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.shareInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, featureProfit_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, distributeProfit_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(8, excessProfit_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(9, copyStatus_);
      }
      return size;
    }

    @Override
    public ForexMasterCopyDetailInfoResponse mergeFrom(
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
            if (this.statusInfo == null) {
              this.statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(this.statusInfo);
            break;
          }
          case 18: {
            if (this.copyInfo == null) {
              this.copyInfo = new ForexMasterCopyInfo();
            }
            input.readMessage(this.copyInfo);
            break;
          }
          case 26: {
            // Counts this element plus any directly following elements with the same tag. The
            // whole run is then read in one pass with a single array allocation.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // New elements are appended after any existing ones. For example, 2 existing plus a
            // run of 3 gives a 5-element array, with the first 2 copied over.
            int i = this.masterConfigInfo == null ? 0 : this.masterConfigInfo.length;
            ForexMasterConfig[] newArray = new ForexMasterConfig[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.masterConfigInfo, 0, newArray, 0, i);
            }
            // The readTag between elements consumes the next element's tag. That tag was already
            // counted as part of this run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ForexMasterConfig();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ForexMasterConfig();
            input.readMessage(newArray[i]);
            this.masterConfigInfo = newArray;
            break;
          }
          case 34: {
            // Same append-and-batch scheme as masterConfigInfo, here for tag 34 (field 4,
            // length-delimited).
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.masterHoldingInfoList == null ? 0 : this.masterHoldingInfoList.length;
            OrderInfo[] newArray = new OrderInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.masterHoldingInfoList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OrderInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new OrderInfo();
            input.readMessage(newArray[i]);
            this.masterHoldingInfoList = newArray;
            break;
          }
          case 42: {
            if (this.shareInfo == null) {
              this.shareInfo = new ProxyServiceCommon.ShareInfo();
            }
            input.readMessage(this.shareInfo);
            break;
          }
          // A later occurrence of the same string field overwrites the earlier one.
          case 50: {
            this.featureProfit_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 58: {
            this.distributeProfit_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 66: {
            this.excessProfit_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 74: {
            this.copyStatus_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete message from the bytes. Throws InvalidProtocolBufferNanoException if they
     * are malformed.
     */
    public static ForexMasterCopyDetailInfoResponse parseFrom(
            byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexMasterCopyDetailInfoResponse(), data);
    }

    /**
     * Reads until end of input or an end-group tag. The caller keeps ownership of the input
     * stream.
     */
    public static ForexMasterCopyDetailInfoResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new ForexMasterCopyDetailInfoResponse().mergeFrom(input);
    }
  }

}
