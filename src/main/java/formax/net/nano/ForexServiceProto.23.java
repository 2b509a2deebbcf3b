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
   * This is a protobuf message that can also be passed through an Android Parcel.
   */
  public static final class ForexMasterCopyInfo extends
      ParcelableMessageNano {

    private static volatile ForexMasterCopyInfo[] _emptyArray;
    /**
     * The volatile field and the second null check under the lock ensure that only one zero-length
     * array is ever published.
     */
    public static ForexMasterCopyInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMasterCopyInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Each bit marks one optional scalar field as explicitly set: 0x1 is originalMt4Id and so on
     * up to 0x400 for closeTime. Only fields with a set bit are written. Sub-messages use null
     * instead, and tags uses an empty array.
     */
    private int bitField0_;

    // optional UserDetailInfo originalDetailInfo = 1;
    public ProxyServiceCommon.UserDetailInfo originalDetailInfo;

    // optional int64 originalMt4Id = 2;
    private long originalMt4Id_;
    public long getOriginalMt4Id() {
      return originalMt4Id_;
    }
    public ForexMasterCopyInfo setOriginalMt4Id(long value) {
      originalMt4Id_ = value;
      // The bit is set even when the value equals the default, so a set 0 is still serialized and
      // hasOriginalMt4Id() returns true.
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasOriginalMt4Id() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Clearing resets both the value and the bit, so the field is omitted from output again.
     */
    public ForexMasterCopyInfo clearOriginalMt4Id() {
      originalMt4Id_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional int64 copyTime = 3;
    private long copyTime_;
    public long getCopyTime() {
      return copyTime_;
    }
    public ForexMasterCopyInfo setCopyTime(long value) {
      copyTime_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasCopyTime() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ForexMasterCopyInfo clearCopyTime() {
      copyTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional string copyDollar = 4;
    private java.lang.String copyDollar_;
    public java.lang.String getCopyDollar() {
      return copyDollar_;
    }
    public ForexMasterCopyInfo setCopyDollar(java.lang.String value) {
      // Null is rejected so that a set string field can always be written. Use clearCopyDollar()
      // to unset the field instead.
      if (value == null) {
        throw new NullPointerException();
      }
      copyDollar_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasCopyDollar() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public ForexMasterCopyInfo clearCopyDollar() {
      copyDollar_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // optional string ratioDollar = 5;
    private java.lang.String ratioDollar_;
    public java.lang.String getRatioDollar() {
      return ratioDollar_;
    }
    public ForexMasterCopyInfo setRatioDollar(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ratioDollar_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasRatioDollar() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public ForexMasterCopyInfo clearRatioDollar() {
      ratioDollar_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    // optional string profit = 6;
    private java.lang.String profit_;
    public java.lang.String getProfit() {
      return profit_;
    }
    public ForexMasterCopyInfo setProfit(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      profit_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasProfit() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public ForexMasterCopyInfo clearProfit() {
      profit_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    // optional string days = 7;
    private java.lang.String days_;
    public java.lang.String getDays() {
      return days_;
    }
    public ForexMasterCopyInfo setDays(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      days_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }
    public boolean hasDays() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public ForexMasterCopyInfo clearDays() {
      days_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    // optional string holdProfit = 8;
    private java.lang.String holdProfit_;
    public java.lang.String getHoldProfit() {
      return holdProfit_;
    }
    public ForexMasterCopyInfo setHoldProfit(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      holdProfit_ = value;
      bitField0_ |= 0x00000040;
      return this;
    }
    public boolean hasHoldProfit() {
      return (bitField0_ & 0x00000040) != 0;
    }
    public ForexMasterCopyInfo clearHoldProfit() {
      holdProfit_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    // optional string rankNum = 9;
    private java.lang.String rankNum_;
    public java.lang.String getRankNum() {
      return rankNum_;
    }
    public ForexMasterCopyInfo setRankNum(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      rankNum_ = value;
      bitField0_ |= 0x00000080;
      return this;
    }
    public boolean hasRankNum() {
      return (bitField0_ & 0x00000080) != 0;
    }
    public ForexMasterCopyInfo clearRankNum() {
      rankNum_ = "";
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    // optional string relationId = 10;
    private java.lang.String relationId_;
    public java.lang.String getRelationId() {
      return relationId_;
    }
    public ForexMasterCopyInfo setRelationId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      relationId_ = value;
      bitField0_ |= 0x00000100;
      return this;
    }
    public boolean hasRelationId() {
      return (bitField0_ & 0x00000100) != 0;
    }
    public ForexMasterCopyInfo clearRelationId() {
      relationId_ = "";
      bitField0_ = (bitField0_ & ~0x00000100);
      return this;
    }

    // optional enum userType = 11;
    private int userType_;
    public int getUserType() {
      return userType_;
    }
    public ForexMasterCopyInfo setUserType(int value) {
      userType_ = value;
      bitField0_ |= 0x00000200;
      return this;
    }
    public boolean hasUserType() {
      return (bitField0_ & 0x00000200) != 0;
    }
    public ForexMasterCopyInfo clearUserType() {
      userType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000200);
      return this;
    }

    // optional OnlineGCProject projectInfo = 12;
    public OnlineGCProject projectInfo;

    // repeated string tags = 13;
    public java.lang.String[] tags;

    // optional int64 closeTime = 14;
    private long closeTime_;
    public long getCloseTime() {
      return closeTime_;
    }
    public ForexMasterCopyInfo setCloseTime(long value) {
      closeTime_ = value;
      bitField0_ |= 0x00000400;
      return this;
    }
    public boolean hasCloseTime() {
      return (bitField0_ & 0x00000400) != 0;
    }
    public ForexMasterCopyInfo clearCloseTime() {
      closeTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000400);
      return this;
    }

    /**
     * Calling clear() here gives a new instance the same defaults as a cleared one, including
     * empty strings instead of null.
     */
    public ForexMasterCopyInfo() {
      clear();
    }

    public ForexMasterCopyInfo clear() {
      // Every field returns to its default, and all presence bits are cleared together.
      bitField0_ = 0;
      originalDetailInfo = null;
      originalMt4Id_ = 0L;
      copyTime_ = 0L;
      copyDollar_ = "";
      ratioDollar_ = "";
      profit_ = "";
      days_ = "";
      holdProfit_ = "";
      rankNum_ = "";
      relationId_ = "";
      userType_ = 0;
      projectInfo = null;
      // The shared empty array stands for "no tags", which avoids a null check for callers.
      tags = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
      closeTime_ = 0L;
      // A value of -1 marks the cached serialized size as unknown, so it is recomputed on the next
      // request.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields are written in ascending field-number order. computeSerializedSize must test the
      // same conditions as this method.
      if (this.originalDetailInfo != null) {
        output.writeMessage(1, this.originalDetailInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(2, this.originalMt4Id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt64(3, this.copyTime_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(4, this.copyDollar_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(5, this.ratioDollar_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(6, this.profit_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(7, this.days_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeString(8, this.holdProfit_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        output.writeString(9, this.rankNum_);
      }
      if ((bitField0_ & 0x00000100) != 0) {
        output.writeString(10, this.relationId_);
      }
      if ((bitField0_ & 0x00000200) != 0) {
        output.writeInt32(11, this.userType_);
      }
      if (this.projectInfo != null) {
        output.writeMessage(12, this.projectInfo);
      }
      // Each non-null element is written as its own field-13 entry. Null elements produce no
      // output.
      if (this.tags != null && this.tags.length > 0) {
        for (int i = 0; i < this.tags.length; i++) {
          java.lang.String element = this.tags[i];
          if (element != null) {
            output.writeString(13, element);
          }
        }
      }
      if ((bitField0_ & 0x00000400) != 0) {
        output.writeInt64(14, this.closeTime_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.originalDetailInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.originalDetailInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(2, this.originalMt4Id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(3, this.copyTime_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.copyDollar_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, this.ratioDollar_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, this.profit_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(7, this.days_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(8, this.holdProfit_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(9, this.rankNum_);
      }
      if ((bitField0_ & 0x00000100) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(10, this.relationId_);
      }
      if ((bitField0_ & 0x00000200) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(11, this.userType_);
      }
      if (this.projectInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(12, this.projectInfo);
      }
      // Null elements are skipped here and in writeTo alike, so the computed size matches the
      // bytes actually written.
      if (this.tags != null && this.tags.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.tags.length; i++) {
          java.lang.String element = this.tags[i];
          if (element != null) {
            dataCount++;
            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // Each tags element has a one-byte key, since 106 fits in a single varint byte. For
        // example, "a", "bc" and "" cost 2 + 3 + 1 = 6 data bytes plus 3 key bytes, giving 9.
        size += 1 * dataCount;
      }
      if ((bitField0_ & 0x00000400) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(14, this.closeTime_);
      }
      return size;
    }

    @Override
    public ForexMasterCopyInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, so parsing ends here.
          case 0:
            return this;
          default: {
            // Fields with unknown numbers are skipped and not kept. A false result means an
            // end-group tag was read, which ends this message.
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A repeated occurrence of field 1 is merged into the existing sub-message rather than
            // replacing it. The same applies to projectInfo.
            if (originalDetailInfo == null) {
              originalDetailInfo = new ProxyServiceCommon.UserDetailInfo();
            }
            input.readMessage(originalDetailInfo);
            break;
          }
          // The tag for each case is the field number shifted left by 3, combined with the wire
          // type. For example, 16 is (2 << 3) | 0 and 34 is (4 << 3) | 2.
          case 16: {
            originalMt4Id_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          case 24: {
            copyTime_ = input.readInt64();
            bitField0_ |= 0x00000002;
            break;
          }
          case 34: {
            copyDollar_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            ratioDollar_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 50: {
            profit_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 58: {
            days_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          case 66: {
            holdProfit_ = input.readString();
            bitField0_ |= 0x00000040;
            break;
          }
          case 74: {
            rankNum_ = input.readString();
            bitField0_ |= 0x00000080;
            break;
          }
          case 82: {
            relationId_ = input.readString();
            bitField0_ |= 0x00000100;
            break;
          }
          // Tag 88 is (11 << 3) | 0. Only values 0 to 6 are accepted. Any other number is dropped
          // without an error, and userType keeps its previous value and presence bit.
          case 88: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
                userType_ = value;
                bitField0_ |= 0x00000200;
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
          // The wire tag is 106, which is (13 << 3) | 2. getRepeatedFieldArrayLength counts the
          // run of consecutive tag-106 entries and then rewinds, so the whole run goes into one
          // new array. Existing elements are kept, so a merge appends: 2 held tags plus 3 on the
          // wire gives a length of 5.
          case 106: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 106);
            int i = tags == null ? 0 : tags.length;
            java.lang.String[] newArray = new java.lang.String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(tags, 0, newArray, 0, i);
            }
            // Each read inside the loop also consumes the next tag. That tag is known to be 106
            // because it lies within the counted run.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            tags = newArray;
            break;
          }
          case 112: {
            closeTime_ = input.readInt64();
            bitField0_ |= 0x00000400;
            break;
          }
        }
      }
    }

    /**
     * Malformed input raises InvalidProtocolBufferNanoException. Fields not present in the data
     * keep their defaults.
     */
    public static ForexMasterCopyInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano
          .mergeFrom(new ForexMasterCopyInfo(), data);
    }

    public static ForexMasterCopyInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ForexMasterCopyInfo().mergeFrom(input);
    }

    /**
     * Parcelable support writes and reads this message in its serialized protobuf form.
     */
    public static final android.os.Parcelable.Creator<ForexMasterCopyInfo> CREATOR
        = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ForexMasterCopyInfo>(
            ForexMasterCopyInfo.class);
  }

}
