package formax.net.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

/**
 * The interface only groups the message classes; it declares no members of its own.
 */
public interface ForexServiceProto {

  /**
   * String and int fields are tracked by has-bits in bitField0_. Repeated fields are tracked only
   * by array length, and the message field only by null.
   */
  public static final class ForexMasterBlock extends ParcelableMessageNano {

    private static volatile ForexMasterBlock[] _emptyArray;
    /**
     * Double-checked locking on a volatile field creates one shared zero-length array on first
     * use. Callers must not rely on getting a distinct instance.
     */
    public static ForexMasterBlock[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMasterBlock[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Lets Android's Parcelable machinery recreate instances of this class.
     */
    public static final android.os.Parcelable.Creator<ForexMasterBlock> CREATOR
        = new ParcelableMessageNanoCreator<ForexMasterBlock>(ForexMasterBlock.class);

    // 收益标签
    private int bitField0_;
    private String profitLabel_;

    public String getProfitLabel() {
      return profitLabel_;
    }

    /**
     * Null is rejected with NullPointerException; clearProfitLabel is the way to unset the field.
     * The other string setters follow the same rule.
     */
    public ForexMasterBlock setProfitLabel(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      profitLabel_ = value;
      // Has-bits follow the declaration order of the scalar fields and skip message and repeated
      // fields. So 0x80 belongs to field 11, not field 8.
      bitField0_ |= 0x00000001;
      return this;
    }

    public boolean hasProfitLabel() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ForexMasterBlock clearProfitLabel() {
      // Clearing restores "" as well as dropping the has-bit, so the getter never returns null.
      profitLabel_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // 收益值
    private String profitValue_;

    public String getProfitValue() {
      return profitValue_;
    }

    public ForexMasterBlock setProfitValue(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      profitValue_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public boolean hasProfitValue() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public ForexMasterBlock clearProfitValue() {
      profitValue_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // [模块]标题
    private String title_;

    public String getTitle() {
      return title_;
    }

    public ForexMasterBlock setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public boolean hasTitle() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public ForexMasterBlock clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // [模块]子标题
    private String subTitle_;

    public String getSubTitle() {
      return subTitle_;
    }

    public ForexMasterBlock setSubTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      subTitle_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    public boolean hasSubTitle() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public ForexMasterBlock clearSubTitle() {
      subTitle_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    // 更多提示
    private String moreTips_;

    public String getMoreTips() {
      return moreTips_;
    }

    public ForexMasterBlock setMoreTips(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      moreTips_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }

    public boolean hasMoreTips() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public ForexMasterBlock clearMoreTips() {
      moreTips_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    // 更多Schema
    private String moreSchema_;

    public String getMoreSchema() {
      return moreSchema_;
    }

    public ForexMasterBlock setMoreSchema(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      moreSchema_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }

    public boolean hasMoreSchema() {
      return (bitField0_ & 0x00000020) != 0;
    }

    public ForexMasterBlock clearMoreSchema() {
      moreSchema_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    // 炒家模块类型
    private int type_;

    public int getType() {
      return type_;
    }

    /**
     * No range check is made. A negative value is written as a 10-byte varint, for example -1.
     */
    public ForexMasterBlock setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000040;
      return this;
    }

    public boolean hasType() {
      return (bitField0_ & 0x00000040) != 0;
    }

    public ForexMasterBlock clearType() {
      // 0 is only the default value; hasType tells an explicit 0 apart from an unset field.
      type_ = 0;
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    // 炒家
    public ForexMasterDetailInfo[] forexMasters;

    // 入口信息
    public TianTianEntranceInfo tiantianEntranceInfo;

    // 运营配置项
    public ForexOperativeItem[] operativeItems;

    // 跟单中的项目
    private String projectInTrade_;

    public String getProjectInTrade() {
      return projectInTrade_;
    }

    public ForexMasterBlock setProjectInTrade(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      projectInTrade_ = value;
      bitField0_ |= 0x00000080;
      return this;
    }

    public boolean hasProjectInTrade() {
      return (bitField0_ & 0x00000080) != 0;
    }

    public ForexMasterBlock clearProjectInTrade() {
      projectInTrade_ = "";
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    // 项目跟单数
    private String projectCopyNums_;

    public String getProjectCopyNums() {
      return projectCopyNums_;
    }

    public ForexMasterBlock setProjectCopyNums(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      projectCopyNums_ = value;
      bitField0_ |= 0x00000100;
      return this;
    }

    public boolean hasProjectCopyNums() {
      return (bitField0_ & 0x00000100) != 0;
    }

    public ForexMasterBlock clearProjectCopyNums() {
      projectCopyNums_ = "";
      bitField0_ = (bitField0_ & ~0x00000100);
      return this;
    }

    // 在线炒家头像
    public String[] onlineMasterHeaderUrl;

    /**
     * The constructor calls clear() so that every field starts at its protobuf default instead of
     * Java's null.
     */
    public ForexMasterBlock() {
      clear();
    }

    public ForexMasterBlock clear() {
      bitField0_ = 0;
      profitLabel_ = "";
      profitValue_ = "";
      title_ = "";
      subTitle_ = "";
      moreTips_ = "";
      moreSchema_ = "";
      type_ = 0;
      forexMasters = ForexMasterDetailInfo.emptyArray();
      // Null, not an empty instance, marks field 9 as absent; writeTo and computeSerializedSize
      // both test for null.
      tiantianEntranceInfo = null;
      operativeItems = ForexOperativeItem.emptyArray();
      projectInTrade_ = "";
      projectCopyNums_ = "";
      // Repeated fields are reset to shared zero-length arrays, so a cleared message never holds
      // null for them.
      onlineMasterHeaderUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
      // -1 marks the cached serialized size as stale, so the next size query recomputes it.
      cachedSize = -1;
      return this;
    }

    /**
     * Fields are written in field-number order. computeSerializedSize must apply the same
     * conditions to every field, or the size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A field is written only when its has-bit is set. A value set to "" is therefore still
      // sent, while a cleared one is not.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, profitLabel_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, profitValue_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, title_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(4, subTitle_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(5, moreTips_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(6, moreSchema_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeInt32(7, type_);
      }
      if (forexMasters != null && forexMasters.length > 0) {
        for (int i = 0; i < forexMasters.length; i++) {
          ForexMasterDetailInfo element = forexMasters[i];
          if (element != null) {
            output.writeMessage(8, element);
          }
        }
      }
      if (tiantianEntranceInfo != null) {
        output.writeMessage(9, tiantianEntranceInfo);
      }
      if (operativeItems != null && operativeItems.length > 0) {
        for (int i = 0; i < operativeItems.length; i++) {
          ForexOperativeItem element = operativeItems[i];
          if (element != null) {
            output.writeMessage(10, element);
          }
        }
      }
      if ((bitField0_ & 0x00000080) != 0) {
        output.writeString(11, projectInTrade_);
      }
      if ((bitField0_ & 0x00000100) != 0) {
        output.writeString(12, projectCopyNums_);
      }
      if (onlineMasterHeaderUrl != null && onlineMasterHeaderUrl.length > 0) {
        for (int i = 0; i < onlineMasterHeaderUrl.length; i++) {
          String element = onlineMasterHeaderUrl[i];
          if (element != null) {
            output.writeString(13, element);
          }
        }
      }
      // Unknown fields kept by the base class are written after the known fields.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the base class size so that kept unknown fields are counted too.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, profitLabel_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, profitValue_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, title_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, subTitle_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, moreTips_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, moreSchema_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, type_);
      }
      if (forexMasters != null && forexMasters.length > 0) {
        for (int i = 0; i < forexMasters.length; i++) {
          ForexMasterDetailInfo element = forexMasters[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element);
          }
        }
      }
      if (tiantianEntranceInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, tiantianEntranceInfo);
      }
      if (operativeItems != null && operativeItems.length > 0) {
        for (int i = 0; i < operativeItems.length; i++) {
          ForexOperativeItem element = operativeItems[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, element);
          }
        }
      }
      if ((bitField0_ & 0x00000080) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(11, projectInTrade_);
      }
      if ((bitField0_ & 0x00000100) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(12, projectCopyNums_);
      }
      if (onlineMasterHeaderUrl != null && onlineMasterHeaderUrl.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < onlineMasterHeaderUrl.length; i++) {
          String element = onlineMasterHeaderUrl[i];
          if (element != null) {
            // Null entries are skipped here exactly as in writeTo. Both methods must skip the same
            // elements, or the computed size will not match the bytes written.
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // Each string adds one tag byte. Tag 106 (13 << 3 | 2) is below 128, so its varint fits in
        // a single byte.
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public ForexMasterBlock mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left by 3 plus the wire type. Field 1 as
        // length-delimited gives 1 << 3 | 2 = 10, and field 7 as varint gives 7 << 3 | 0 = 56.
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Fields this class does not know are skipped. parseUnknownField returns false on an
            // end-group tag, which ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            profitLabel_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            profitValue_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            title_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            subTitle_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            moreTips_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            moreSchema_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          case 56: {
            type_ = input.readInt32();
            bitField0_ |= 0x00000040;
            break;
          }
          case 66: {
            // getRepeatedFieldArrayLength counts how many consecutive entries carry tag 66 and
            // then rewinds the input, so the array grows once per run instead of once per element.
            // Entries already in the array are kept and the new ones are appended, so parsing into
            // a filled message adds to the list rather than replacing it.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = forexMasters == null ? 0 : forexMasters.length;
            ForexMasterDetailInfo[] newArray = new ForexMasterDetailInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(forexMasters, 0, newArray, 0, i);
            }
            // Every element except the last is followed by a readTag that consumes the known
            // repeat of tag 66. The tag after the last element is left for the outer readTag, so
            // the switch sees whatever field comes next.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ForexMasterDetailInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last element is read outside the loop. arrayLength is at least 1 here because
            // the tag just matched is itself one entry.
            newArray[i] = new ForexMasterDetailInfo();
            input.readMessage(newArray[i]);
            forexMasters = newArray;
            break;
          }
          case 74: {
            // A second occurrence of field 9 merges into the existing object instead of replacing
            // it.
            if (tiantianEntranceInfo == null) {
              tiantianEntranceInfo = new TianTianEntranceInfo();
            }
            input.readMessage(tiantianEntranceInfo);
            break;
          }
          case 82: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int i = operativeItems == null ? 0 : operativeItems.length;
            ForexOperativeItem[] newArray = new ForexOperativeItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(operativeItems, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ForexOperativeItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ForexOperativeItem();
            input.readMessage(newArray[i]);
            operativeItems = newArray;
            break;
          }
          case 90: {
            projectInTrade_ = input.readString();
            bitField0_ |= 0x00000080;
            break;
          }
          case 98: {
            projectCopyNums_ = input.readString();
            bitField0_ |= 0x00000100;
            break;
          }
          case 106: {
            // Same batched append as field 8, but for strings; each element is read directly with
            // no message object.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
            int i = onlineMasterHeaderUrl == null ? 0 : onlineMasterHeaderUrl.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(onlineMasterHeaderUrl, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            onlineMasterHeaderUrl = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete buffer; malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static ForexMasterBlock parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexMasterBlock(), data);
    }

    /**
     * Reads until the input reports tag 0 or an end-group tag, so the stream should hold exactly
     * one message.
     */
    public static ForexMasterBlock parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ForexMasterBlock().mergeFrom(input);
    }
  }

  public static final class ForexMasterHomeReturn extends ParcelableMessageNano {

    private static volatile ForexMasterHomeReturn[] _emptyArray;
    public static ForexMasterHomeReturn[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ForexMasterHomeReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final android.os.Parcelable.Creator<ForexMasterHomeReturn> CREATOR
        = new ParcelableMessageNanoCreator<ForexMasterHomeReturn>(ForexMasterHomeReturn.class);

    /**
     * Only two bits are used here, for fields 3 and 4. Fields 1 and 2 are tracked by null and by
     * array length.
     */
    private int bitField0_;

    // 状态信息
    public ProxyServiceCommon.StatusInfo statusInfo;

    // 炒家模块
    public ForexMasterBlock[] masterBlock;

    // 操盘申请入口
    private String applyMasterUrl_;

    public String getApplyMasterUrl() {
      return applyMasterUrl_;
    }

    public ForexMasterHomeReturn setApplyMasterUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      applyMasterUrl_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public boolean hasApplyMasterUrl() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ForexMasterHomeReturn clearApplyMasterUrl() {
      applyMasterUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // 开户入口
    private String openAccountUrl_;

    public String getOpenAccountUrl() {
      return openAccountUrl_;
    }

    public ForexMasterHomeReturn setOpenAccountUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      openAccountUrl_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public boolean hasOpenAccountUrl() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public ForexMasterHomeReturn clearOpenAccountUrl() {
      openAccountUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public ForexMasterHomeReturn() {
      clear();
    }

    /**
     * Resets every field to its default and invalidates the cached size. The message can then be
     * reused for another mergeFrom without stale data.
     */
    public ForexMasterHomeReturn clear() {
      bitField0_ = 0;
      statusInfo = null;
      masterBlock = ForexMasterBlock.emptyArray();
      applyMasterUrl_ = "";
      openAccountUrl_ = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // statusInfo is written only when non-null; an unset status is simply left off the wire.
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      if (masterBlock != null && masterBlock.length > 0) {
        for (int i = 0; i < masterBlock.length; i++) {
          ForexMasterBlock element = masterBlock[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(3, applyMasterUrl_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(4, openAccountUrl_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      if (masterBlock != null && masterBlock.length > 0) {
        for (int i = 0; i < masterBlock.length; i++) {
          ForexMasterBlock element = masterBlock[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, applyMasterUrl_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, openAccountUrl_);
      }
      return size;
    }

    @Override
    public ForexMasterHomeReturn mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // A repeated field 1 merges into the existing status object instead of replacing it.
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          case 18: {
            // Same batched append as in ForexMasterBlock: a run of tag-18 entries is counted up
            // front, and the entries are appended after any blocks already present.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = masterBlock == null ? 0 : masterBlock.length;
            ForexMasterBlock[] newArray = new ForexMasterBlock[i + arrayLength];
            if (i != 0) {
              System.arraycopy(masterBlock, 0, newArray, 0, i);
            }
            // The tag after each block except the last is the known repeat of 18 and is consumed
            // here. The final tag is left for the outer loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ForexMasterBlock();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ForexMasterBlock();
            input.readMessage(newArray[i]);
            masterBlock = newArray;
            break;
          }
          case 26: {
            applyMasterUrl_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 34: {
            openAccountUrl_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static ForexMasterHomeReturn parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ForexMasterHomeReturn(), data);
    }

    public static ForexMasterHomeReturn parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ForexMasterHomeReturn().mergeFrom(input);
    }
  }

}
