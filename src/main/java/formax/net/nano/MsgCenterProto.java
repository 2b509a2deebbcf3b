/*
 * Defines the protobuf nano messages that this program serializes to bytes and parses back; each
 * is also Parcelable, so an instance can travel in an Android Parcel. Every class follows the same
 * cycle. Fields are filled through setters or public members. MessageNano.toByteArray sizes the
 * output with computeSerializedSize and then fills it with writeTo. Incoming bytes go through
 * parseFrom into mergeFrom, which dispatches on wire tags. Optional scalar and string fields
 * record presence in a private bitField0_, nested messages count as present when non-null, and
 * public scalar or string members without a bit are written on every call. Sender, ContentPicture
 * and four content types are reused inside list entries, message nodes and replies; requests carry
 * a LoginSession and a TerminalInfo at field 101, and replies carry a StatusInfo.
 */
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
 * Serves only as a namespace: classes nested in an interface are implicitly static, so each
 * message is created directly, as in new MsgCenterProto.Sender(), with no enclosing instance.
 */
public interface MsgCenterProto {
  /**
   * Holds a picture reference as two optional strings, picUrl at field 1 and picJumpSchema at
   * field 2; BannerPic and CommonSysNotice embed it as a nested message. Each field has its own
   * presence bit, so an empty string that was set explicitly is still written, while a cleared one
   * is not.
   */
  final public class ContentPicture extends ParcelableMessageNano {

    /**
     * Creator that Android uses to rebuild a ContentPicture when reading it back from a Parcel; it
     * is bound to ContentPicture.class so the right type is instantiated, and every message class
     * below declares its own.
     */
    public static final Parcelable.Creator<ContentPicture> CREATOR
        = new ParcelableMessageNanoCreator<ContentPicture>(ContentPicture.class);

    /**
     * Shared zero-length array created on first use; volatile so that a thread which sees it
     * non-null without taking the lock also sees the finished array.
     */
    private static volatile ContentPicture[] _emptyArray;
    /**
     * Returns one shared empty ContentPicture array instead of allocating a new one per caller; a
     * zero-length array has no elements that anyone could change, so handing out the same instance
     * needs no copying.
     */
    public static ContentPicture[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // Second check under the lock that all nano messages share: two threads that both saw null
        // above enter here one at a time, only the first allocates, and every caller then gets the
        // same instance.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ContentPicture[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Current picUrl value; it is an empty string, not null, whenever unset, because clear assigns
     * "" and the setter rejects null.
     */
    private String picUrl_;
    public String getPicUrl() {
      return picUrl_;
    }
    /**
     * Rejects null with NullPointerException before touching any state, then stores the value and
     * sets presence bit 0x1; it returns this so calls chain, e.g. new
     * ContentPicture().setPicUrl(u).setPicJumpSchema(s).
     */
    public ContentPicture setPicUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      picUrl_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * Presence comes from the bit, not the value: after setPicUrl("") this returns true, and
     * writeTo still emits field 1 with an empty string.
     */
    public boolean hasPicUrl() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Restores the empty default and clears bit 0x1, so both writeTo and computeSerializedSize
     * skip field 1 from then on.
     */
    public ContentPicture clearPicUrl() {
      picUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Second optional string, written as field 2 and tracked by bit 0x2, with the same null rule
     * and empty default as picUrl_.
     */
    private String picJumpSchema_;
    public String getPicJumpSchema() {
      return picJumpSchema_;
    }
    public ContentPicture setPicJumpSchema(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      picJumpSchema_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasPicJumpSchema() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ContentPicture clearPicJumpSchema() {
      picJumpSchema_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Presence mask for the optional fields: bit 0x1 for picUrl_, bit 0x2 for picJumpSchema_. For
     * example 0x3 means both were set or parsed, and 0x2 means only picJumpSchema_ will be
     * serialized.
     */
    private int bitField0_;

    /**
     * Delegates to clear, so a new instance starts with empty strings, no presence bits and an
     * uncomputed cached size.
     */
    public ContentPicture() {
      clear();
    }

    /**
     * Resets every field and the mask in place and returns this, so one instance can be reused for
     * another parse or build.
     */
    public ContentPicture clear() {
      bitField0_ = 0;
      picUrl_ = "";
      picJumpSchema_ = "";
      // -1 marks the inherited cached size as not yet computed, so a length measured for the old
      // contents is not reused after the reset.
      cachedSize = -1;
      return this;
    }

    /**
     * Writes only fields whose presence bit is set, in ascending field number; each string goes
     * out length-delimited, as a tag byte, a UTF-8 length varint and then the bytes.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, picUrl_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, picJumpSchema_);
      }
      // Lets the base class append whatever it contributes after this message's own fields; every
      // writeTo in this interface ends the same way.
      super.writeTo(output);
    }

    /**
     * Must count exactly the fields that writeTo emits, under the same bit tests, because the
     * output buffer is sized from this total. Example: picUrl_ "abc" with bit 0x1 set costs 1 tag
     * byte, 1 length byte and 3 data bytes, 5 in all.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, picUrl_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, picJumpSchema_);
      }
      return size;
    }

    /**
     * Reads tag after tag until the input ends, overwriting string fields and setting their bits.
     * Fields that were already set and are absent from the input keep their values, so calling
     * this on a used instance merges into it rather than replacing it.
     */
    public ContentPicture mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // readTag returns 0 at the end of the buffer, or at the end of the length limit when this
        // message is being read as a nested field of another.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped, so input with extra fields still parses; parseUnknownField
            // returns false on an end-group tag, which also ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2.
          case 10: {
            picUrl_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 18 is field 2, length-delimited: 2 << 3 | 2.
          case 18: {
            picJumpSchema_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed or truncated data raises
     * InvalidProtocolBufferNanoException, and the partly filled instance is not returned.
     */
    public static ContentPicture parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContentPicture(), data);
    }

    /**
     * Parses from an existing coded stream into a new instance; reading stops at tag 0, so when
     * the stream is limited to one nested message only that message is consumed.
     */
    public static ContentPicture parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ContentPicture().mergeFrom(input);
    }
  }

  /**
   * Describes a user by a numeric uid at field 1 and five optional strings at fields 2 to 6. It is
   * embedded in MsgCard, SimpleContent, BannerPic, CommonSysNotice, MesListInfo and the
   * notice-list reply, and it forms each entry of the blacklist reply. Each of the six fields has
   * its own presence bit, from 0x1 for uid_ up to 0x20 for homePageUrl_.
   */
  final public class Sender extends ParcelableMessageNano {

    /**
     * Parcel creator for Sender; since SVQueryBlackListReturn holds Sender arrays, it also serves
     * when those entries are unparcelled individually.
     */
    public static final Parcelable.Creator<Sender> CREATOR
        = new ParcelableMessageNanoCreator<Sender>(Sender.class);

    /**
     * Cached empty array; SVQueryBlackListReturn.clear assigns it to blackList, so every cleared
     * blacklist reply shares this one instance.
     */
    private static volatile Sender[] _emptyArray;
    /**
     * Same double-checked lazy creation as ContentPicture.emptyArray, keyed to the Sender type.
     */
    public static Sender[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Sender[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 64-bit uid; its default 0 cannot be told apart from an explicit 0 except through bit 0x1,
     * which hasUid reports.
     */
    private long uid_;
    public long getUid() {
      return uid_;
    }
    /**
     * A primitive needs no null check, so any long, negatives included, is stored and marks bit
     * 0x1.
     */
    public Sender setUid(long value) {
      uid_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasUid() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Zeroes uid_ and drops bit 0x1, so the uid no longer appears on the wire.
     */
    public Sender clearUid() {
      uid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Optional field 2 under bit 0x2; an empty string by default.
     */
    private String nickName_;
    public String getNickName() {
      return nickName_;
    }
    /**
     * Same contract as the other string setters: null throws, and anything else, even an empty
     * string, is stored and flagged with bit 0x2.
     */
    public Sender setNickName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nickName_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasNickName() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Sender clearNickName() {
      nickName_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Optional string at field 3, tracked by bit 0x4.
     */
    private String avatorUrl_;
    public String getAvatorUrl() {
      return avatorUrl_;
    }
    /**
     * Stores a non-null value and sets bit 0x4; null throws before anything changes.
     */
    public Sender setAvatorUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      avatorUrl_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasAvatorUrl() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public Sender clearAvatorUrl() {
      avatorUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Optional string at field 4, tracked by bit 0x8.
     */
    private String labelUrl_;
    public String getLabelUrl() {
      return labelUrl_;
    }
    public Sender setLabelUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      labelUrl_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasLabelUrl() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public Sender clearLabelUrl() {
      labelUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    /**
     * Optional string at field 5, tracked by bit 0x10.
     */
    private String blueLabelUrl_;
    public String getBlueLabelUrl() {
      return blueLabelUrl_;
    }
    public Sender setBlueLabelUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      blueLabelUrl_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasBlueLabelUrl() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public Sender clearBlueLabelUrl() {
      blueLabelUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    /**
     * Optional string at field 6, tracked by bit 0x20, the highest bit this class uses.
     */
    private String homePageUrl_;
    public String getHomePageUrl() {
      return homePageUrl_;
    }
    public Sender setHomePageUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      homePageUrl_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }
    public boolean hasHomePageUrl() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public Sender clearHomePageUrl() {
      homePageUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    /**
     * Six presence bits in field-number order: 0x1 uid_, 0x2 nickName_, 0x4 avatorUrl_, 0x8
     * labelUrl_, 0x10 blueLabelUrl_, 0x20 homePageUrl_. For example 0x21 means only uid_ and
     * homePageUrl_ are serialized.
     */
    private int bitField0_;

    public Sender() {
      clear();
    }

    /**
     * Returns the instance fully reset; the constructor calls it, so a new Sender and a cleared
     * one are in the same state.
     */
    public Sender clear() {
      bitField0_ = 0;
      uid_ = 0L;
      nickName_ = "";
      avatorUrl_ = "";
      labelUrl_ = "";
      blueLabelUrl_ = "";
      homePageUrl_ = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Emits up to six fields in ascending number, each guarded by its own bit.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        // uid_ goes out as a plain int64 varint, so a negative uid takes ten bytes while small
        // positive ones take one or two.
        output.writeInt64(1, uid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, nickName_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, avatorUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(4, labelUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(5, blueLabelUrl_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(6, homePageUrl_);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo bit for bit. Example: uid_ 300 and nickName_ "Al" set give 1 tag byte plus a
     * two-byte varint for the uid and 1+1+2 for the name, 7 bytes in all.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, uid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, nickName_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, avatorUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, labelUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, blueLabelUrl_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, homePageUrl_);
      }
      return size;
    }

    /**
     * Each recognized tag stores its value and sets the matching bit; if a field occurs twice in
     * the input only the last value remains, since each read overwrites the previous one.
     */
    public Sender mergeFrom(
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
          // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
          case 8: {
            uid_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tags 18, 26, 34, 42 and 50 are fields 2 through 6, each length-delimited, computed as
          // field << 3 | 2.
          case 18: {
            nickName_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            avatorUrl_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            labelUrl_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            blueLabelUrl_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            homePageUrl_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
        }
      }
    }

    /**
     * Returns a new Sender; fields missing from data stay at their cleared defaults with their
     * bits unset.
     */
    public static Sender parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Sender(), data);
    }

    /**
     * Stream variant used when the caller already holds a coded input, for instance one limited to
     * a single nested Sender.
     */
    public static Sender parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Sender().mergeFrom(input);
    }
  }

  /**
   * Card-style content with three optional strings at fields 2, 3 and 4 and an optional nested
   * Sender at field 5. Field number 1 is not used by this class, so a field-1 entry in the input
   * is skipped as unknown. It appears as the card member of CommonSysNoticeList and CommonMsgNode.
   */
  final public class MsgCard extends ParcelableMessageNano {

    /**
     * Parcel creator bound to MsgCard.class.
     */
    public static final Parcelable.Creator<MsgCard> CREATOR
        = new ParcelableMessageNanoCreator<MsgCard>(MsgCard.class);

    /**
     * Lazily created shared empty array of MsgCard.
     */
    private static volatile MsgCard[] _emptyArray;
    public static MsgCard[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MsgCard[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Stored as field 2 under bit 0x1; bit numbering starts at 0x1 even though field numbering
     * here starts at 2.
     */
    private String schame_;
    public String getSchame() {
      return schame_;
    }
    /**
     * Null throws; any other value is stored and bit 0x1 set, so it will be written as field 2.
     */
    public MsgCard setSchame(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      schame_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasSchame() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public MsgCard clearSchame() {
      schame_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Optional string at field 3 under bit 0x2.
     */
    private String title_;
    public String getTitle() {
      return title_;
    }
    public MsgCard setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasTitle() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public MsgCard clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Optional string at field 4 under bit 0x4.
     */
    private String content_;
    public String getContent() {
      return content_;
    }
    public MsgCard setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      content_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasContent() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public MsgCard clearContent() {
      content_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Public nested message with no presence bit: null means absent, and any non-null value, even
     * an empty Sender, is written as field 5.
     */
    public Sender sender;

    /**
     * Bits 0x1 schame_, 0x2 title_, 0x4 content_; sender is tracked by nullness instead.
     */
    private int bitField0_;

    public MsgCard() {
      clear();
    }

    /**
     * Resets the three strings and their bits and drops the Sender reference.
     */
    public MsgCard clear() {
      bitField0_ = 0;
      schame_ = "";
      title_ = "";
      content_ = "";
      // Dropping the reference instead of clearing the old Sender leaves any Sender handed out
      // earlier unchanged.
      sender = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 2 to 5 in order; the nested Sender goes last.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, schame_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(3, title_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(4, content_);
      }
      // writeMessage emits tag 42, the Sender's serialized length, then the Sender's own fields.
      if (sender != null) {
        output.writeMessage(5, sender);
      }
      super.writeTo(output);
    }

    /**
     * Must match writeTo field by field; a missing or extra term would make the allocated buffer
     * disagree with the bytes written.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, schame_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, title_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, content_);
      }
      if (sender != null) {
        // computeMessageSize adds the nested Sender's full size plus its length prefix and tag, so
        // changing the Sender between sizing and writing makes the two disagree.
        size += CodedOutputByteBufferNano.computeMessageSize(5, sender);
      }
      return size;
    }

    /**
     * Parses strings into fields with bits and merges field 5 into a lazily created Sender.
     */
    public MsgCard mergeFrom(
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
          // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited strings.
          case 18: {
            schame_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 26: {
            title_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 34: {
            content_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          // Tag 42 is field 5. An existing Sender is reused and merged into, so two field-5
          // entries in the input combine into one Sender, the later values winning where both set
          // a field.
          case 42: {
            if (sender == null) {
              sender = new Sender();
            }
            input.readMessage(sender);
            break;
          }
        }
      }
    }

    /**
     * Builds a MsgCard from bytes; the nested Sender stays null unless field 5 is present.
     */
    public static MsgCard parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgCard(), data);
    }

    public static MsgCard parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MsgCard().mergeFrom(input);
    }
  }

  /**
   * Plain content: schame at field 2, a nested Sender at field 3, content at 4 and errorTips at 5,
   * again leaving field 1 unused. Presence bits follow the declaration order of the string fields,
   * not their field numbers: 0x1 schame_, 0x2 content_, 0x4 errorTips_.
   */
  final public class SimpleContent extends ParcelableMessageNano {

    /**
     * Parcel creator bound to SimpleContent.class.
     */
    public static final Parcelable.Creator<SimpleContent> CREATOR
        = new ParcelableMessageNanoCreator<SimpleContent>(SimpleContent.class);

    private static volatile SimpleContent[] _emptyArray;
    public static SimpleContent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SimpleContent[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 2 under bit 0x1.
     */
    private String schame_;
    public String getSchame() {
      return schame_;
    }
    public SimpleContent setSchame(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      schame_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasSchame() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SimpleContent clearSchame() {
      schame_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 3, declared and written between schame_ and content_ so the output keeps field-number
     * order.
     */
    public Sender sender;

    /**
     * Field 4 under bit 0x2, not 0x4, because the bits count only the string fields.
     */
    private String content_;
    public String getContent() {
      return content_;
    }
    public SimpleContent setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      content_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasContent() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public SimpleContent clearContent() {
      content_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 5 under bit 0x4.
     */
    private String errorTips_;
    public String getErrorTips() {
      return errorTips_;
    }
    /**
     * Null throws; otherwise the value is stored and bit 0x4 set.
     */
    public SimpleContent setErrorTips(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      errorTips_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasErrorTips() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public SimpleContent clearErrorTips() {
      errorTips_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Example: mask 0x5 means schame_ and errorTips_ are serialized and content_ is not.
     */
    private int bitField0_;

    public SimpleContent() {
      clear();
    }

    /**
     * Resets the three strings and the mask and nulls the Sender.
     */
    public SimpleContent clear() {
      bitField0_ = 0;
      schame_ = "";
      sender = null;
      content_ = "";
      errorTips_ = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Interleaves the bit-guarded strings with the null-guarded sender to keep ascending field
     * order 2, 3, 4, 5.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, schame_);
      }
      if (sender != null) {
        output.writeMessage(3, sender);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(4, content_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(5, errorTips_);
      }
      super.writeTo(output);
    }

    /**
     * Example: an explicitly set empty errorTips_ still costs 2 bytes, the tag plus a zero length.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, schame_);
      }
      if (sender != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, sender);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, content_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, errorTips_);
      }
      return size;
    }

    /**
     * Reads strings under their bits and merges field 3 into the Sender.
     */
    public SimpleContent mergeFrom(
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
          // Tag 18 is field 2, stored in schame_ under bit 0x1.
          case 18: {
            schame_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 26 is field 3; the nested Sender is created the first time and merged into
          // afterwards.
          case 26: {
            if (sender == null) {
              sender = new Sender();
            }
            input.readMessage(sender);
            break;
          }
          // Tag 34 is field 4, stored in content_ under bit 0x2; tag 42 below is field 5 for
          // errorTips_ under bit 0x4.
          case 34: {
            content_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 42: {
            errorTips_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    /**
     * Returns a new SimpleContent built from the whole array.
     */
    public static SimpleContent parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SimpleContent(), data);
    }

    public static SimpleContent parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SimpleContent().mergeFrom(input);
    }
  }

  /**
   * Banner content with optional strings schame (field 2) and title (field 3) and two nested
   * messages, a Sender at field 4 and a ContentPicture at field 5; field 1 is unused. Only the two
   * strings use presence bits.
   */
  final public class BannerPic extends ParcelableMessageNano {

    /**
     * Parcel creator bound to BannerPic.class.
     */
    public static final Parcelable.Creator<BannerPic> CREATOR
        = new ParcelableMessageNanoCreator<BannerPic>(BannerPic.class);

    private static volatile BannerPic[] _emptyArray;
    public static BannerPic[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BannerPic[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 2 under bit 0x1.
     */
    private String schame_;
    public String getSchame() {
      return schame_;
    }
    public BannerPic setSchame(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      schame_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasSchame() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public BannerPic clearSchame() {
      schame_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 3 under bit 0x2.
     */
    private String title_;
    public String getTitle() {
      return title_;
    }
    public BannerPic setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasTitle() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public BannerPic clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 4; null leaves it out.
     */
    public Sender sender;

    /**
     * Null means no picture; when non-null it is always written as field 5, even if none of its
     * own fields are set, which yields an empty nested message.
     */
    public ContentPicture contentPic;

    /**
     * 0x1 schame_ and 0x2 title_; the two nested messages use nullness.
     */
    private int bitField0_;

    public BannerPic() {
      clear();
    }

    /**
     * Resets the strings and mask and nulls both nested references.
     */
    public BannerPic clear() {
      bitField0_ = 0;
      schame_ = "";
      title_ = "";
      sender = null;
      contentPic = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes the strings, then sender, then contentPic, in field order 2 to 5.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, schame_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(3, title_);
      }
      if (sender != null) {
        output.writeMessage(4, sender);
      }
      if (contentPic != null) {
        output.writeMessage(5, contentPic);
      }
      super.writeTo(output);
    }

    /**
     * Example: a contentPic with no fields set still adds 2 bytes, tag 42 plus a zero length.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, schame_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, title_);
      }
      if (sender != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, sender);
      }
      if (contentPic != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, contentPic);
      }
      return size;
    }

    /**
     * Reads the strings under their bits and merges the two nested messages.
     */
    public BannerPic mergeFrom(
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
          // Tags 18 and 26 are the strings at fields 2 and 3.
          case 18: {
            schame_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 26: {
            title_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 34 is field 4, the Sender; tag 42 below is field 5, the ContentPicture. Both merge
          // into any instance already present.
          case 34: {
            if (sender == null) {
              sender = new Sender();
            }
            input.readMessage(sender);
            break;
          }
          // contentPic is allocated only when field 5 appears, so a BannerPic without a picture
          // keeps it null and writeTo leaves it out.
          case 42: {
            if (contentPic == null) {
              contentPic = new ContentPicture();
            }
            input.readMessage(contentPic);
            break;
          }
        }
      }
    }

    /**
     * Builds a BannerPic from bytes; both nested members stay null when absent.
     */
    public static BannerPic parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BannerPic(), data);
    }

    public static BannerPic parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new BannerPic().mergeFrom(input);
    }
  }

  /**
   * Notice content that uses all five field numbers in order: title 1, content 2, nested Sender 3,
   * nested ContentPicture 4 and jumpSchema 5. It fills the noticeMeg member of CommonSysNoticeList
   * and CommonMsgNode.
   */
  final public class CommonSysNotice extends ParcelableMessageNano {

    /**
     * Parcel creator bound to CommonSysNotice.class.
     */
    public static final Parcelable.Creator<CommonSysNotice> CREATOR
        = new ParcelableMessageNanoCreator<CommonSysNotice>(CommonSysNotice.class);

    private static volatile CommonSysNotice[] _emptyArray;
    public static CommonSysNotice[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CommonSysNotice[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1 under bit 0x1.
     */
    private String title_;
    public String getTitle() {
      return title_;
    }
    public CommonSysNotice setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasTitle() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public CommonSysNotice clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 2 under bit 0x2.
     */
    private String content_;
    public String getContent() {
      return content_;
    }
    public CommonSysNotice setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      content_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasContent() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public CommonSysNotice clearContent() {
      content_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 3; present exactly when non-null.
     */
    public Sender sender;

    /**
     * Field 4, a nested ContentPicture; present exactly when non-null.
     */
    public ContentPicture contentPic;

    /**
     * Field 5 under bit 0x4; the bit follows 0x2 directly because the two message fields in
     * between take no bits.
     */
    private String jumpSchema_;
    public String getJumpSchema() {
      return jumpSchema_;
    }
    /**
     * Null throws; otherwise the value is stored and bit 0x4 set.
     */
    public CommonSysNotice setJumpSchema(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      jumpSchema_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasJumpSchema() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public CommonSysNotice clearJumpSchema() {
      jumpSchema_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * 0x1 title_, 0x2 content_, 0x4 jumpSchema_.
     */
    private int bitField0_;

    public CommonSysNotice() {
      clear();
    }

    /**
     * Resets all three strings, the mask and both nested references.
     */
    public CommonSysNotice clear() {
      bitField0_ = 0;
      title_ = "";
      content_ = "";
      sender = null;
      contentPic = null;
      jumpSchema_ = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 5 in order, mixing bit tests for the strings with null tests for the
     * messages.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, title_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, content_);
      }
      if (sender != null) {
        output.writeMessage(3, sender);
      }
      if (contentPic != null) {
        output.writeMessage(4, contentPic);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(5, jumpSchema_);
      }
      super.writeTo(output);
    }

    /**
     * Same five conditions as writeTo; e.g. only title_ "Hi" set gives 1+1+2 = 4 bytes.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, title_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, content_);
      }
      if (sender != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, sender);
      }
      if (contentPic != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, contentPic);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, jumpSchema_);
      }
      return size;
    }

    /**
     * Parses the three strings under their bits and merges the two nested messages.
     */
    public CommonSysNotice mergeFrom(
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
          // Tag 10 is field 1 and tag 18 below is field 2, both length-delimited strings.
          case 10: {
            title_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            content_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tags 26 and 34 carry the nested Sender (field 3) and ContentPicture (field 4).
          case 26: {
            if (sender == null) {
              sender = new Sender();
            }
            input.readMessage(sender);
            break;
          }
          case 34: {
            if (contentPic == null) {
              contentPic = new ContentPicture();
            }
            input.readMessage(contentPic);
            break;
          }
          // Tag 42 is field 5, jumpSchema_.
          case 42: {
            jumpSchema_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    /**
     * Builds a CommonSysNotice from bytes.
     */
    public static CommonSysNotice parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonSysNotice(), data);
    }

    public static CommonSysNotice parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CommonSysNotice().mergeFrom(input);
    }
  }

  /**
   * Request for a page of notices: an optional LoginSession at field 1, batchNum (int32) at field
   * 2 and startIndex (int64) at field 3, both sent on every write, an optional srcUid at field 4,
   * and an optional TerminalInfo at field 101. Only srcUid_ uses a presence bit.
   */
  final public class SVGetCommonSysNoticeListRequest extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVGetCommonSysNoticeListRequest> CREATOR
        = new ParcelableMessageNanoCreator<SVGetCommonSysNoticeListRequest>(SVGetCommonSysNoticeListRequest.class);

    private static volatile SVGetCommonSysNoticeListRequest[] _emptyArray;
    public static SVGetCommonSysNoticeListRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVGetCommonSysNoticeListRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Null leaves field 1 out entirely; the contents are only written and read here as one nested
     * message.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Public with no presence tracking: writeTo always emits it, so the default 0 is sent as an
     * explicit 0 rather than omitted.
     */
    public int batchNum;

    /**
     * Also always sent; a value of 0 costs one varint byte plus the tag byte.
     */
    public long startIndex;

    /**
     * Optional field 4, written only after setSrcUid or parsing, tracked by bit 0x1.
     */
    private long srcUid_;
    public long getSrcUid() {
      return srcUid_;
    }
    /**
     * Stores any long and sets bit 0x1; returns this for chaining.
     */
    public SVGetCommonSysNoticeListRequest setSrcUid(long value) {
      srcUid_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasSrcUid() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Zeroes srcUid_ and drops bit 0x1, so field 4 is no longer sent.
     */
    public SVGetCommonSysNoticeListRequest clearSrcUid() {
      srcUid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 101 needs a two-byte tag because 101 << 3 is 808, above the 127 that fits in one
     * varint byte.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    /**
     * Only bit 0x1 is used, for srcUid_.
     */
    private int bitField0_;

    public SVGetCommonSysNoticeListRequest() {
      clear();
    }

    /**
     * Resets the scalars to 0, nulls both nested messages and clears the mask.
     */
    public SVGetCommonSysNoticeListRequest clear() {
      bitField0_ = 0;
      session = null;
      batchNum = 0;
      startIndex = 0L;
      srcUid_ = 0L;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes field 1 if present, fields 2 and 3 always, field 4 if its bit is set, then field 101.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      // batchNum and startIndex are written unconditionally, so even a cleared request produces
      // fields 2 and 3.
      output.writeInt32(2, batchNum);
      output.writeInt64(3, startIndex);
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(4, srcUid_);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: a cleared request with no session or terminalInfo sizes to 4 bytes, the two
     * always-written zero fields at 2 bytes each; setSrcUid(5) adds 2 more.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      size += CodedOutputByteBufferNano.computeInt32Size(2, batchNum);
      size += CodedOutputByteBufferNano.computeInt64Size(3, startIndex);
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, srcUid_);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Reads scalars straight into their fields and merges the nested messages; only field 4 sets a
     * bit.
     */
    public SVGetCommonSysNoticeListRequest mergeFrom(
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
          // Tag 10 is field 1; the session is created on first occurrence and merged into on later
          // ones.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tags 16 and 24 are fields 2 and 3 as varints; they have no bit to set.
          case 16: {
            batchNum = input.readInt32();
            break;
          }
          case 24: {
            startIndex = input.readInt64();
            break;
          }
          // Tag 32 is field 4, srcUid_, which sets bit 0x1.
          case 32: {
            srcUid_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 810 is field 101, length-delimited: 101 << 3 | 2.
          case 810: {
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
     * Builds the request from bytes; batchNum and startIndex read 0 when absent.
     */
    public static SVGetCommonSysNoticeListRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVGetCommonSysNoticeListRequest(), data);
    }

    public static SVGetCommonSysNoticeListRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVGetCommonSysNoticeListRequest().mergeFrom(input);
    }
  }

  /**
   * Same layout as SVGetCommonSysNoticeListRequest plus one optional field, an isNew boolean at
   * field 5 tracked by bit 0x2; session 1, batchNum 2, startIndex 3, srcUid 4 and terminalInfo 101
   * behave the same way.
   */
  final public class SVGetMessageListRequest extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVGetMessageListRequest> CREATOR
        = new ParcelableMessageNanoCreator<SVGetMessageListRequest>(SVGetMessageListRequest.class);

    private static volatile SVGetMessageListRequest[] _emptyArray;
    public static SVGetMessageListRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVGetMessageListRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Nested message at field 1; null omits it.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Always written as field 2, even when 0.
     */
    public int batchNum;

    /**
     * Always written as field 3, even when 0.
     */
    public long startIndex;

    /**
     * Optional field 4 under bit 0x1.
     */
    private long srcUid_;
    public long getSrcUid() {
      return srcUid_;
    }
    public SVGetMessageListRequest setSrcUid(long value) {
      srcUid_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasSrcUid() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SVGetMessageListRequest clearSrcUid() {
      srcUid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Optional boolean; hasIsNew tells an explicit false, which is written as a one-byte 0, apart
     * from no value at all.
     */
    private boolean isNew_;
    public boolean getIsNew() {
      return isNew_;
    }
    /**
     * Sets the value and bit 0x2, so even false is then sent.
     */
    public SVGetMessageListRequest setIsNew(boolean value) {
      isNew_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasIsNew() {
      return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * Returns the value to false and drops bit 0x2, so field 5 is omitted.
     */
    public SVGetMessageListRequest clearIsNew() {
      isNew_ = false;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 101 with a two-byte tag.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    /**
     * 0x1 srcUid_, 0x2 isNew_.
     */
    private int bitField0_;

    public SVGetMessageListRequest() {
      clear();
    }

    /**
     * Resets the scalars, the flag, both nested messages and the mask.
     */
    public SVGetMessageListRequest clear() {
      bitField0_ = 0;
      session = null;
      batchNum = 0;
      startIndex = 0L;
      srcUid_ = 0L;
      isNew_ = false;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Fields 2 and 3 are unconditional; 4 and 5 depend on their bits; 1 and 101 on nullness.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      output.writeInt32(2, batchNum);
      output.writeInt64(3, startIndex);
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(4, srcUid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(5, isNew_);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: a request with only setIsNew(true) beyond the defaults sizes to 4 + 2 = 6 bytes,
     * since a bool costs its tag plus one byte.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      size += CodedOutputByteBufferNano.computeInt32Size(2, batchNum);
      size += CodedOutputByteBufferNano.computeInt64Size(3, startIndex);
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, srcUid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, isNew_);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Same dispatch as the notice-list request with one extra case for field 5.
     */
    public SVGetMessageListRequest mergeFrom(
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
          // Tag 10 is field 1, merged into a lazily created session.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tags 16 and 24 set batchNum and startIndex with no bit.
          case 16: {
            batchNum = input.readInt32();
            break;
          }
          case 24: {
            startIndex = input.readInt64();
            break;
          }
          // Tag 32 is field 4 under bit 0x1.
          case 32: {
            srcUid_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 40 is field 5 as a varint, read as a boolean under bit 0x2.
          case 40: {
            isNew_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 810 is field 101, the TerminalInfo.
          case 810: {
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
     * Builds the request from bytes.
     */
    public static SVGetMessageListRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVGetMessageListRequest(), data);
    }

    public static SVGetMessageListRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVGetMessageListRequest().mergeFrom(input);
    }
  }

  /**
   * One entry of the notice-list reply: an id at field 1, a type string at 2, up to four nested
   * content messages at fields 3 to 6 (CommonSysNotice, MsgCard, SimpleContent, BannerPic), a
   * messageState int32 at 7 and a sendTime int64 at 101. Nothing here limits how many of the four
   * content members are set; each non-null one is serialized.
   */
  final public class CommonSysNoticeList extends ParcelableMessageNano {

    /**
     * Parcel creator bound to CommonSysNoticeList.class.
     */
    public static final Parcelable.Creator<CommonSysNoticeList> CREATOR
        = new ParcelableMessageNanoCreator<CommonSysNoticeList>(CommonSysNoticeList.class);

    /**
     * Cached empty array; SVGetCommonSysNoticeListReturn.clear assigns it to noticeList.
     */
    private static volatile CommonSysNoticeList[] _emptyArray;
    /**
     * Double-checked lazy creation, so every cleared reply shares one zero-length array.
     */
    public static CommonSysNoticeList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CommonSysNoticeList[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * int64 at field 1 under bit 0x1.
     */
    private long id_;
    public long getId() {
      return id_;
    }
    public CommonSysNoticeList setId(long value) {
      id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public CommonSysNoticeList clearId() {
      id_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * A string here, unlike the int32 type_ in MesListInfo; field 2 under bit 0x2.
     */
    private String type_;
    public String getType() {
      return type_;
    }
    /**
     * Null throws; otherwise stores the value and sets bit 0x2.
     */
    public CommonSysNoticeList setType(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      type_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasType() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public CommonSysNoticeList clearType() {
      type_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 3; with card, simpleContent and bannerPic below, these are the four content slots,
     * each absent when null.
     */
    public CommonSysNotice noticeMeg;

    /**
     * Field 4, a MsgCard.
     */
    public MsgCard card;

    /**
     * Field 5, a SimpleContent.
     */
    public SimpleContent simpleContent;

    /**
     * Field 6, a BannerPic.
     */
    public BannerPic bannerPic;

    /**
     * int32 at field 7 under bit 0x4; a negative value would take ten bytes on the wire, as int32
     * varints are sign-extended.
     */
    private int messageState_;
    public int getMessageState() {
      return messageState_;
    }
    public CommonSysNoticeList setMessageState(int value) {
      messageState_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasMessageState() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public CommonSysNoticeList clearMessageState() {
      messageState_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * int64 at field 101 under bit 0x8; its tag, 808, takes two bytes.
     */
    private long sendTime_;
    public long getSendTime() {
      return sendTime_;
    }
    public CommonSysNoticeList setSendTime(long value) {
      sendTime_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasSendTime() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public CommonSysNoticeList clearSendTime() {
      sendTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    /**
     * 0x1 id_, 0x2 type_, 0x4 messageState_, 0x8 sendTime_; the content messages use nullness
     * instead.
     */
    private int bitField0_;

    public CommonSysNoticeList() {
      clear();
    }

    /**
     * Nulls all four content slots and resets the scalars and mask.
     */
    public CommonSysNoticeList clear() {
      bitField0_ = 0;
      id_ = 0L;
      type_ = "";
      noticeMeg = null;
      card = null;
      simpleContent = null;
      bannerPic = null;
      messageState_ = 0;
      sendTime_ = 0L;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields in order 1 to 7 and then 101, each under its own bit or null test.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(1, id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, type_);
      }
      if (noticeMeg != null) {
        output.writeMessage(3, noticeMeg);
      }
      if (card != null) {
        output.writeMessage(4, card);
      }
      if (simpleContent != null) {
        output.writeMessage(5, simpleContent);
      }
      if (bannerPic != null) {
        output.writeMessage(6, bannerPic);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(7, messageState_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt64(101, sendTime_);
      }
      super.writeTo(output);
    }

    /**
     * Example: id_ 1 and sendTime_ 1000 set give 1+1 for the id and 2+2 for the time (two-byte
     * tag, two-byte varint), 6 bytes in all.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, type_);
      }
      if (noticeMeg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, noticeMeg);
      }
      if (card != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, card);
      }
      if (simpleContent != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, simpleContent);
      }
      if (bannerPic != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, bannerPic);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, messageState_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(101, sendTime_);
      }
      return size;
    }

    /**
     * Reads scalars under their bits and merges each content slot into a lazily created instance.
     */
    public CommonSysNoticeList mergeFrom(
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
          // Tag 8 is field 1, id_, as a varint.
          case 8: {
            id_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 18 is field 2, the type string.
          case 18: {
            type_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tags 26, 34, 42 and 50 are the content messages at fields 3 to 6, each created lazily
          // and merged into.
          case 26: {
            if (noticeMeg == null) {
              noticeMeg = new CommonSysNotice();
            }
            input.readMessage(noticeMeg);
            break;
          }
          case 34: {
            if (card == null) {
              card = new MsgCard();
            }
            input.readMessage(card);
            break;
          }
          case 42: {
            if (simpleContent == null) {
              simpleContent = new SimpleContent();
            }
            input.readMessage(simpleContent);
            break;
          }
          case 50: {
            if (bannerPic == null) {
              bannerPic = new BannerPic();
            }
            input.readMessage(bannerPic);
            break;
          }
          // Tag 56 is field 7 as a varint.
          case 56: {
            messageState_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          // Tag 808 is field 101 with wire type 0: 101 << 3 | 0.
          case 808: {
            sendTime_ = input.readInt64();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    /**
     * Builds one list entry from bytes.
     */
    public static CommonSysNoticeList parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonSysNoticeList(), data);
    }

    public static CommonSysNoticeList parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CommonSysNoticeList().mergeFrom(input);
    }
  }

  /**
   * Reply to a notice-list request: StatusInfo at field 1, a repeated list of CommonSysNoticeList
   * entries at field 2, a Sender at 3, and hasMore and isBlock booleans at 4 and 5 tracked by bits
   * 0x1 and 0x2. The repeated field is a plain array that mergeFrom grows by copying.
   */
  final public class SVGetCommonSysNoticeListReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<SVGetCommonSysNoticeListReturn> CREATOR
        = new ParcelableMessageNanoCreator<SVGetCommonSysNoticeListReturn>(SVGetCommonSysNoticeListReturn.class);

    private static volatile SVGetCommonSysNoticeListReturn[] _emptyArray;
    public static SVGetCommonSysNoticeListReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVGetCommonSysNoticeListReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Nested message at field 1; null when the reply carries none.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    /**
     * Not null after clear, which assigns the shared empty array; writeTo and
     * computeSerializedSize still test for null and skip null elements.
     */
    public CommonSysNoticeList[] noticeList;

    /**
     * Field 3; present exactly when non-null.
     */
    public Sender sender;

    /**
     * Field 4; getHasMore returns false both when the reply said false and when it said nothing,
     * so check hasHasMore to tell them apart.
     */
    private boolean hasMore_;
    public boolean getHasMore() {
      return hasMore_;
    }
    /**
     * Sets the value and bit 0x1, so even false is then written.
     */
    public SVGetCommonSysNoticeListReturn setHasMore(boolean value) {
      hasMore_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasHasMore() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SVGetCommonSysNoticeListReturn clearHasMore() {
      hasMore_ = false;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 5 under bit 0x2, with the same false-versus-absent distinction as hasMore_.
     */
    private boolean isBlock_;
    public boolean getIsBlock() {
      return isBlock_;
    }
    public SVGetCommonSysNoticeListReturn setIsBlock(boolean value) {
      isBlock_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasIsBlock() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public SVGetCommonSysNoticeListReturn clearIsBlock() {
      isBlock_ = false;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * 0x1 hasMore_, 0x2 isBlock_.
     */
    private int bitField0_;

    public SVGetCommonSysNoticeListReturn() {
      clear();
    }

    /**
     * Resets every member; the array goes back to the shared empty instance.
     */
    public SVGetCommonSysNoticeListReturn clear() {
      bitField0_ = 0;
      statusInfo = null;
      // Assigns the shared empty array rather than null, so callers can read noticeList.length
      // without a null check after clear or construction.
      noticeList = CommonSysNoticeList.emptyArray();
      sender = null;
      hasMore_ = false;
      isBlock_ = false;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes status, every list entry, sender, then the two booleans, in field order.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      // Each non-null element becomes its own field-2 entry, tag 18 followed by the element's
      // length and bytes, in array order.
      if (noticeList != null && noticeList.length > 0) {
        for (int i = 0; i < noticeList.length; i++) {
          CommonSysNoticeList element = noticeList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (sender != null) {
        output.writeMessage(3, sender);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(4, hasMore_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(5, isBlock_);
      }
      super.writeTo(output);
    }

    /**
     * Example: two elements whose own sizes are 10 and 20 add 1+1+10 and 1+1+20, 34 bytes in all,
     * before the other fields.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      if (noticeList != null && noticeList.length > 0) {
        for (int i = 0; i < noticeList.length; i++) {
          CommonSysNoticeList element = noticeList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (sender != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, sender);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, hasMore_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, isBlock_);
      }
      return size;
    }

    /**
     * Reads status and sender by merging, the booleans under their bits, and appends each run of
     * field-2 entries to noticeList.
     */
    public SVGetCommonSysNoticeListReturn mergeFrom(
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
          // Tag 10 is field 1, merged into a lazily created StatusInfo.
          case 10: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          case 18: {
            // Counts the current tag plus the directly following entries that carry the same tag
            // 18, without consuming them, so the result is at least 1; e.g. three consecutive list
            // entries give 3.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // Starting at the current length means new entries are appended after any parsed
            // earlier in the same input.
            int i = noticeList == null ? 0 : noticeList.length;
            // Allocates old length plus new count; e.g. 2 existing and 3 incoming give a 5-slot
            // array.
            CommonSysNoticeList[] newArray = new CommonSysNoticeList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(noticeList, 0, newArray, 0, i);
            }
            // For every entry but the last, reads the message and then consumes the next tag,
            // already known to be another 18; with 2 existing and 3 incoming this runs for i = 2
            // and 3.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new CommonSysNoticeList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last entry, here i = 4, is read without consuming a tag, so the outer loop's
            // readTag picks up whatever follows the run.
            newArray[i] = new CommonSysNoticeList();
            input.readMessage(newArray[i]);
            // The field is replaced only after all entries are read, so an exception partway
            // through leaves the previous array in place.
            noticeList = newArray;
            break;
          }
          // Tag 26 is field 3, merged into a lazily created Sender.
          case 26: {
            if (sender == null) {
              sender = new Sender();
            }
            input.readMessage(sender);
            break;
          }
          // Tag 32 is field 4 and tag 40 below is field 5, both varint booleans that set their
          // bits.
          case 32: {
            hasMore_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
          case 40: {
            isBlock_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes; noticeList stays the shared empty array if no field-2 entries
     * appear.
     */
    public static SVGetCommonSysNoticeListReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVGetCommonSysNoticeListReturn(), data);
    }

    public static SVGetCommonSysNoticeListReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVGetCommonSysNoticeListReturn().mergeFrom(input);
    }
  }

  /**
   * Request carrying only a LoginSession at field 1 and a TerminalInfo at field 101; with neither
   * set it contributes no bytes of its own. It has no presence mask because both members are
   * nested messages tracked by nullness.
   */
  final public class QueryMsgListCountReq extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<QueryMsgListCountReq> CREATOR
        = new ParcelableMessageNanoCreator<QueryMsgListCountReq>(QueryMsgListCountReq.class);

    private static volatile QueryMsgListCountReq[] _emptyArray;
    public static QueryMsgListCountReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryMsgListCountReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null omits it.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Field 101, two-byte tag 810.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    public QueryMsgListCountReq() {
      clear();
    }

    /**
     * Nothing but the two references and the cached size to reset.
     */
    public QueryMsgListCountReq clear() {
      session = null;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Field 1, then field 101, each only when non-null.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: an empty session adds 2 bytes (tag 10, length 0) and an empty terminalInfo adds 3
     * (two-byte tag 810, length 0).
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Merges the two nested messages and skips everything else.
     */
    public QueryMsgListCountReq mergeFrom(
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
          // Tag 10 is field 1; the session is created on first sight.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tag 810 is field 101, length-delimited.
          case 810: {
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
     * Builds the request from bytes; both members stay null if absent.
     */
    public static QueryMsgListCountReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryMsgListCountReq(), data);
    }

    public static QueryMsgListCountReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QueryMsgListCountReq().mergeFrom(input);
    }
  }

  /**
   * Wraps a single optional content string at field 1 under bit 0x1; MesListInfo holds it at field
   * 4.
   */
  final public class MsgSummary extends ParcelableMessageNano {

    /**
     * Parcel creator bound to MsgSummary.class.
     */
    public static final Parcelable.Creator<MsgSummary> CREATOR
        = new ParcelableMessageNanoCreator<MsgSummary>(MsgSummary.class);

    private static volatile MsgSummary[] _emptyArray;
    public static MsgSummary[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MsgSummary[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * The only field; an empty string when unset.
     */
    private String content_;
    public String getContent() {
      return content_;
    }
    /**
     * Null throws; otherwise the value is stored and bit 0x1 set.
     */
    public MsgSummary setContent(String value) {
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
    public MsgSummary clearContent() {
      content_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Only bit 0x1 is used, for content_.
     */
    private int bitField0_;

    public MsgSummary() {
      clear();
    }

    public MsgSummary clear() {
      bitField0_ = 0;
      content_ = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Emits nothing when bit 0x1 is clear, so an unset summary held by a parent serializes as an
     * empty nested message.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, content_);
      }
      super.writeTo(output);
    }

    /**
     * Either 0 or the size of field 1; e.g. content_ "hey" gives 1+1+3 = 5.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, content_);
      }
      return size;
    }

    public MsgSummary mergeFrom(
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
          // Tag 10 is field 1, the content string.
          case 10: {
            content_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    /**
     * Builds a MsgSummary from bytes.
     */
    public static MsgSummary parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgSummary(), data);
    }

    public static MsgSummary parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MsgSummary().mergeFrom(input);
    }
  }

  /**
   * One element of QueryMsgListCountReturn.msgList: unreadTotal (1) and pressingUnreadNum (2)
   * int32 counts, a Sender at 3, a MsgSummary at 4, timeStamp int64 at 5, isBlock at 6, type int32
   * at 7 and an extra string at 101. Its six scalar and string fields have bits 0x1 through 0x20
   * in that order; the two messages are tracked by nullness.
   */
  final public class MesListInfo extends ParcelableMessageNano {

    /**
     * Parcel creator bound to MesListInfo.class.
     */
    public static final Parcelable.Creator<MesListInfo> CREATOR
        = new ParcelableMessageNanoCreator<MesListInfo>(MesListInfo.class);

    /**
     * Cached empty array; QueryMsgListCountReturn.clear assigns it to msgList.
     */
    private static volatile MesListInfo[] _emptyArray;
    public static MesListInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MesListInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * int32 at field 1 under bit 0x1.
     */
    private int unreadTotal_;
    public int getUnreadTotal() {
      return unreadTotal_;
    }
    public MesListInfo setUnreadTotal(int value) {
      unreadTotal_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasUnreadTotal() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public MesListInfo clearUnreadTotal() {
      unreadTotal_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * int32 at field 2 under bit 0x2.
     */
    private int pressingUnreadNum_;
    public int getPressingUnreadNum() {
      return pressingUnreadNum_;
    }
    public MesListInfo setPressingUnreadNum(int value) {
      pressingUnreadNum_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasPressingUnreadNum() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public MesListInfo clearPressingUnreadNum() {
      pressingUnreadNum_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 3; present when non-null.
     */
    public Sender sender;

    /**
     * Field 4; present when non-null, even if its own content is unset.
     */
    public MsgSummary summary;

    /**
     * int64 at field 5 under bit 0x4.
     */
    private long timeStamp_;
    public long getTimeStamp() {
      return timeStamp_;
    }
    public MesListInfo setTimeStamp(long value) {
      timeStamp_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasTimeStamp() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public MesListInfo clearTimeStamp() {
      timeStamp_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Boolean at field 6 under bit 0x8; hasIsBlock separates an explicit false from none.
     */
    private boolean isBlock_;
    public boolean getIsBlock() {
      return isBlock_;
    }
    public MesListInfo setIsBlock(boolean value) {
      isBlock_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasIsBlock() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public MesListInfo clearIsBlock() {
      isBlock_ = false;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    /**
     * int32 at field 7 under bit 0x10.
     */
    private int type_;
    public int getType() {
      return type_;
    }
    public MesListInfo setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasType() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public MesListInfo clearType() {
      type_ = 0;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    /**
     * String at field 101 under bit 0x20; its tag, 810, takes two bytes.
     */
    private String extra_;
    public String getExtra() {
      return extra_;
    }
    /**
     * Null throws; otherwise the value is stored and bit 0x20 set.
     */
    public MesListInfo setExtra(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      extra_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }
    public boolean hasExtra() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public MesListInfo clearExtra() {
      extra_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    /**
     * Example: 0x21 means only unreadTotal_ and extra_ are written.
     */
    private int bitField0_;

    public MesListInfo() {
      clear();
    }

    /**
     * Resets six values, two references and the mask.
     */
    public MesListInfo clear() {
      bitField0_ = 0;
      unreadTotal_ = 0;
      pressingUnreadNum_ = 0;
      sender = null;
      summary = null;
      timeStamp_ = 0L;
      isBlock_ = false;
      type_ = 0;
      extra_ = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 7 and then 101 in ascending order.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, unreadTotal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, pressingUnreadNum_);
      }
      if (sender != null) {
        output.writeMessage(3, sender);
      }
      if (summary != null) {
        output.writeMessage(4, summary);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt64(5, timeStamp_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeBool(6, isBlock_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeInt32(7, type_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(101, extra_);
      }
      super.writeTo(output);
    }

    /**
     * Example: unreadTotal_ 5 and extra_ "x" set give 1+1 for the count and 2+1+1 for the string,
     * 6 bytes in all.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, unreadTotal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, pressingUnreadNum_);
      }
      if (sender != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, sender);
      }
      if (summary != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, summary);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, timeStamp_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, isBlock_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, type_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(101, extra_);
      }
      return size;
    }

    /**
     * Reads the scalars under their bits and merges sender and summary into lazily created
     * instances.
     */
    public MesListInfo mergeFrom(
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
          // Tags 8 and 16 are fields 1 and 2 as varints.
          case 8: {
            unreadTotal_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            pressingUnreadNum_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tags 26 and 34 are the nested Sender and MsgSummary at fields 3 and 4.
          case 26: {
            if (sender == null) {
              sender = new Sender();
            }
            input.readMessage(sender);
            break;
          }
          case 34: {
            if (summary == null) {
              summary = new MsgSummary();
            }
            input.readMessage(summary);
            break;
          }
          // Tags 40, 48 and 56 are fields 5, 6 and 7 as varints.
          case 40: {
            timeStamp_ = input.readInt64();
            bitField0_ |= 0x00000004;
            break;
          }
          case 48: {
            isBlock_ = input.readBool();
            bitField0_ |= 0x00000008;
            break;
          }
          case 56: {
            type_ = input.readInt32();
            bitField0_ |= 0x00000010;
            break;
          }
          // Tag 810 is field 101, the extra string, length-delimited.
          case 810: {
            extra_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
        }
      }
    }

    /**
     * Builds one message-list row from bytes.
     */
    public static MesListInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MesListInfo(), data);
    }

    public static MesListInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MesListInfo().mergeFrom(input);
    }
  }

  /**
   * Reply with a StatusInfo at field 1 and a repeated MesListInfo list at field 2; like the
   * notice-list reply, it grows its array on each run of field-2 entries.
   */
  final public class QueryMsgListCountReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<QueryMsgListCountReturn> CREATOR
        = new ParcelableMessageNanoCreator<QueryMsgListCountReturn>(QueryMsgListCountReturn.class);

    private static volatile QueryMsgListCountReturn[] _emptyArray;
    public static QueryMsgListCountReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryMsgListCountReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null when absent.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    /**
     * Starts as the shared empty array and is replaced, never resized in place, by mergeFrom.
     */
    public MesListInfo[] msgList;

    public QueryMsgListCountReturn() {
      clear();
    }

    /**
     * Puts msgList back to the shared empty array and nulls the status.
     */
    public QueryMsgListCountReturn clear() {
      statusInfo = null;
      msgList = MesListInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      // Each non-null row becomes a separate field-2 entry with its own tag and length prefix;
      // null rows are skipped.
      if (msgList != null && msgList.length > 0) {
        for (int i = 0; i < msgList.length; i++) {
          MesListInfo element = msgList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Sums tag, length prefix and body for each non-null row, matching the writeTo loop.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      if (msgList != null && msgList.length > 0) {
        for (int i = 0; i < msgList.length; i++) {
          MesListInfo element = msgList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    /**
     * Merges the status and appends each run of rows.
     */
    public QueryMsgListCountReturn mergeFrom(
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
          // Tag 10 is field 1, the StatusInfo.
          case 10: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          case 18: {
            // Number of consecutive field-2 entries starting at the current one, at least 1; the
            // reader position is left unchanged.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // Appends after rows already parsed from earlier runs.
            int i = msgList == null ? 0 : msgList.length;
            // Sized to old rows plus the new run; e.g. 0 existing and 1 incoming gives one slot.
            MesListInfo[] newArray = new MesListInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(msgList, 0, newArray, 0, i);
            }
            // Reads all but the last row of the run, consuming the repeated 18 tag after each;
            // with a single row this loop does not run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MesListInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last row read without consuming a tag, leaving the next tag for the outer loop.
            newArray[i] = new MesListInfo();
            input.readMessage(newArray[i]);
            // Swaps in the grown array only once every row has been read.
            msgList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes.
     */
    public static QueryMsgListCountReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryMsgListCountReturn(), data);
    }

    public static QueryMsgListCountReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QueryMsgListCountReturn().mergeFrom(input);
    }
  }

  /**
   * Same two-member shape as QueryMsgListCountReq: a LoginSession at field 1, a TerminalInfo at
   * field 101, no scalar fields and no presence mask.
   */
  final public class SVQueryNoticeCountReq extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVQueryNoticeCountReq> CREATOR
        = new ParcelableMessageNanoCreator<SVQueryNoticeCountReq>(SVQueryNoticeCountReq.class);

    private static volatile SVQueryNoticeCountReq[] _emptyArray;
    public static SVQueryNoticeCountReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVQueryNoticeCountReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null omits it.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Field 101; null omits it.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    public SVQueryNoticeCountReq() {
      clear();
    }

    /**
     * Nulls both references and marks the size uncomputed.
     */
    public SVQueryNoticeCountReq clear() {
      session = null;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes whichever of the two messages is non-null, field 1 first.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: both members null gives no bytes from this class.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Merges fields 1 and 101; other tags are skipped.
     */
    public SVQueryNoticeCountReq mergeFrom(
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
          // Tag 10 is field 1, the session.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tag 810 is field 101, the terminal info.
          case 810: {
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
     * Builds the request from bytes.
     */
    public static SVQueryNoticeCountReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVQueryNoticeCountReq(), data);
    }

    public static SVQueryNoticeCountReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVQueryNoticeCountReq().mergeFrom(input);
    }
  }

  /**
   * Reply holding three optional int32 counts, unreadTotal at 1, pressingUnreadNum at 2 and
   * dynamicUnreadTotal at 4, with the StatusInfo at field 3 rather than field 1 as in the other
   * replies. Bits 0x1, 0x2 and 0x4 track the three counts.
   */
  final public class SVQueryNoticeCountReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<SVQueryNoticeCountReturn> CREATOR
        = new ParcelableMessageNanoCreator<SVQueryNoticeCountReturn>(SVQueryNoticeCountReturn.class);

    private static volatile SVQueryNoticeCountReturn[] _emptyArray;
    public static SVQueryNoticeCountReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVQueryNoticeCountReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1 under bit 0x1.
     */
    private int unreadTotal_;
    public int getUnreadTotal() {
      return unreadTotal_;
    }
    public SVQueryNoticeCountReturn setUnreadTotal(int value) {
      unreadTotal_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasUnreadTotal() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SVQueryNoticeCountReturn clearUnreadTotal() {
      unreadTotal_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 2 under bit 0x2.
     */
    private int pressingUnreadNum_;
    public int getPressingUnreadNum() {
      return pressingUnreadNum_;
    }
    public SVQueryNoticeCountReturn setPressingUnreadNum(int value) {
      pressingUnreadNum_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasPressingUnreadNum() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public SVQueryNoticeCountReturn clearPressingUnreadNum() {
      pressingUnreadNum_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 3 here; present when non-null.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    /**
     * Field 4 under bit 0x4.
     */
    private int dynamicUnreadTotal_;
    public int getDynamicUnreadTotal() {
      return dynamicUnreadTotal_;
    }
    public SVQueryNoticeCountReturn setDynamicUnreadTotal(int value) {
      dynamicUnreadTotal_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasDynamicUnreadTotal() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public SVQueryNoticeCountReturn clearDynamicUnreadTotal() {
      dynamicUnreadTotal_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * 0x1 unreadTotal_, 0x2 pressingUnreadNum_, 0x4 dynamicUnreadTotal_.
     */
    private int bitField0_;

    public SVQueryNoticeCountReturn() {
      clear();
    }

    /**
     * Resets the three counts, the status and the mask.
     */
    public SVQueryNoticeCountReturn clear() {
      bitField0_ = 0;
      unreadTotal_ = 0;
      pressingUnreadNum_ = 0;
      statusInfo = null;
      dynamicUnreadTotal_ = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Order 1, 2, 3, 4 places the status between the counts.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, unreadTotal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, pressingUnreadNum_);
      }
      if (statusInfo != null) {
        output.writeMessage(3, statusInfo);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(4, dynamicUnreadTotal_);
      }
      super.writeTo(output);
    }

    /**
     * Example: all three counts set to 0 still cost 2 bytes each, 6 in all, because presence comes
     * from the bits.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, unreadTotal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, pressingUnreadNum_);
      }
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, statusInfo);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, dynamicUnreadTotal_);
      }
      return size;
    }

    /**
     * Reads counts under their bits and merges the status.
     */
    public SVQueryNoticeCountReturn mergeFrom(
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
          // Tags 8 and 16 are fields 1 and 2 as varints.
          case 8: {
            unreadTotal_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            pressingUnreadNum_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 26 is field 3, length-delimited, the StatusInfo.
          case 26: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          // Tag 32 is field 4 as a varint.
          case 32: {
            dynamicUnreadTotal_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes.
     */
    public static SVQueryNoticeCountReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVQueryNoticeCountReturn(), data);
    }

    public static SVQueryNoticeCountReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVQueryNoticeCountReturn().mergeFrom(input);
    }
  }

  /**
   * A single message between users: srcUid, desUid and sendTime int64s at fields 1 to 3, written
   * on every call, optional msgid, msgLevel and tempMsgid at 4 to 6, and the same four content
   * slots as CommonSysNoticeList at fields 7 to 10. SVSendUserMsgReq carries it as its msg member.
   */
  final public class CommonMsgNode extends ParcelableMessageNano {

    /**
     * Parcel creator bound to CommonMsgNode.class.
     */
    public static final Parcelable.Creator<CommonMsgNode> CREATOR
        = new ParcelableMessageNanoCreator<CommonMsgNode>(CommonMsgNode.class);

    private static volatile CommonMsgNode[] _emptyArray;
    public static CommonMsgNode[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CommonMsgNode[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Public and always written as field 1, even when 0.
     */
    public long srcUid;

    /**
     * Public and always written as field 2.
     */
    public long desUid;

    /**
     * Public and always written as field 3.
     */
    public long sendTime;

    /**
     * Optional int64 at field 4 under bit 0x1.
     */
    private long msgid_;
    public long getMsgid() {
      return msgid_;
    }
    public CommonMsgNode setMsgid(long value) {
      msgid_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasMsgid() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public CommonMsgNode clearMsgid() {
      msgid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Optional int32 at field 5 under bit 0x2.
     */
    private int msgLevel_;
    public int getMsgLevel() {
      return msgLevel_;
    }
    public CommonMsgNode setMsgLevel(int value) {
      msgLevel_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasMsgLevel() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public CommonMsgNode clearMsgLevel() {
      msgLevel_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Optional int64 at field 6 under bit 0x4.
     */
    private long tempMsgid_;
    public long getTempMsgid() {
      return tempMsgid_;
    }
    public CommonMsgNode setTempMsgid(long value) {
      tempMsgid_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasTempMsgid() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public CommonMsgNode clearTempMsgid() {
      tempMsgid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Field 7; with card, simpleContent and bannerPic below, each content slot is written when
     * non-null.
     */
    public CommonSysNotice noticeMeg;

    /**
     * Field 8, a MsgCard.
     */
    public MsgCard card;

    /**
     * Field 9, a SimpleContent.
     */
    public SimpleContent simpleContent;

    /**
     * Field 10, a BannerPic.
     */
    public BannerPic bannerPic;

    /**
     * 0x1 msgid_, 0x2 msgLevel_, 0x4 tempMsgid_.
     */
    private int bitField0_;

    public CommonMsgNode() {
      clear();
    }

    /**
     * Zeroes the three public longs and the optional values, nulls the content slots and clears
     * the mask.
     */
    public CommonMsgNode clear() {
      bitField0_ = 0;
      srcUid = 0L;
      desUid = 0L;
      sendTime = 0L;
      msgid_ = 0L;
      msgLevel_ = 0;
      tempMsgid_ = 0L;
      noticeMeg = null;
      card = null;
      simpleContent = null;
      bannerPic = null;
      cachedSize = -1;
      return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // The three public longs go out unconditionally, so a cleared node still writes three fields
      // of 2 bytes each.
      output.writeInt64(1, srcUid);
      output.writeInt64(2, desUid);
      output.writeInt64(3, sendTime);
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(4, msgid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(5, msgLevel_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt64(6, tempMsgid_);
      }
      if (noticeMeg != null) {
        output.writeMessage(7, noticeMeg);
      }
      if (card != null) {
        output.writeMessage(8, card);
      }
      if (simpleContent != null) {
        output.writeMessage(9, simpleContent);
      }
      if (bannerPic != null) {
        output.writeMessage(10, bannerPic);
      }
      super.writeTo(output);
    }

    /**
     * Example: a cleared node sizes to 6 bytes; setMsgid(1) makes it 8.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, srcUid);
      size += CodedOutputByteBufferNano.computeInt64Size(2, desUid);
      size += CodedOutputByteBufferNano.computeInt64Size(3, sendTime);
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, msgid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, msgLevel_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, tempMsgid_);
      }
      if (noticeMeg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, noticeMeg);
      }
      if (card != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, card);
      }
      if (simpleContent != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, simpleContent);
      }
      if (bannerPic != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, bannerPic);
      }
      return size;
    }

    /**
     * Reads the public longs directly, the optional values under bits, and merges the content
     * slots.
     */
    public CommonMsgNode mergeFrom(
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
          // Tags 8, 16 and 24 are fields 1 to 3 and set no bits.
          case 8: {
            srcUid = input.readInt64();
            break;
          }
          case 16: {
            desUid = input.readInt64();
            break;
          }
          case 24: {
            sendTime = input.readInt64();
            break;
          }
          // Tags 32, 40 and 48 are fields 4 to 6 and set bits 0x1, 0x2 and 0x4.
          case 32: {
            msgid_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          case 40: {
            msgLevel_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 48: {
            tempMsgid_ = input.readInt64();
            bitField0_ |= 0x00000004;
            break;
          }
          // Tag 58 is field 7, length-delimited: 7 << 3 | 2; tags 66, 74 and 82 follow for fields
          // 8 to 10.
          case 58: {
            if (noticeMeg == null) {
              noticeMeg = new CommonSysNotice();
            }
            input.readMessage(noticeMeg);
            break;
          }
          case 66: {
            if (card == null) {
              card = new MsgCard();
            }
            input.readMessage(card);
            break;
          }
          case 74: {
            if (simpleContent == null) {
              simpleContent = new SimpleContent();
            }
            input.readMessage(simpleContent);
            break;
          }
          case 82: {
            if (bannerPic == null) {
              bannerPic = new BannerPic();
            }
            input.readMessage(bannerPic);
            break;
          }
        }
      }
    }

    /**
     * Builds a node from bytes; the three longs read 0 when absent.
     */
    public static CommonMsgNode parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonMsgNode(), data);
    }

    public static CommonMsgNode parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CommonMsgNode().mergeFrom(input);
    }
  }

  /**
   * Request wrapping one CommonMsgNode at field 1, with the LoginSession at field 2 here rather
   * than field 1, and a TerminalInfo at 101; all three members are nested messages present only
   * when non-null.
   */
  final public class SVSendUserMsgReq extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVSendUserMsgReq> CREATOR
        = new ParcelableMessageNanoCreator<SVSendUserMsgReq>(SVSendUserMsgReq.class);

    private static volatile SVSendUserMsgReq[] _emptyArray;
    public static SVSendUserMsgReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVSendUserMsgReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * The node to send, at field 1; null omits it.
     */
    public CommonMsgNode msg;

    /**
     * Field 2 in this class.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Field 101.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    public SVSendUserMsgReq() {
      clear();
    }

    /**
     * Nulls all three references.
     */
    public SVSendUserMsgReq clear() {
      msg = null;
      session = null;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes msg, session and terminalInfo in field order.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (msg != null) {
        output.writeMessage(1, msg);
      }
      if (session != null) {
        output.writeMessage(2, session);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: a cleared node as msg adds 6 + 2 = 8 bytes, its body plus tag and length.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (msg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, msg);
      }
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, session);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Merges each of the three nested messages.
     */
    public SVSendUserMsgReq mergeFrom(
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
          // Tag 10 is field 1, merged into a lazily created CommonMsgNode.
          case 10: {
            if (msg == null) {
              msg = new CommonMsgNode();
            }
            input.readMessage(msg);
            break;
          }
          // Tag 18 is field 2, the session.
          case 18: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tag 810 is field 101.
          case 810: {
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
     * Builds the request from bytes.
     */
    public static SVSendUserMsgReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVSendUserMsgReq(), data);
    }

    public static SVSendUserMsgReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVSendUserMsgReq().mergeFrom(input);
    }
  }

  /**
   * Reply with a StatusInfo at field 1 and three optional values: msgid int64 at 2 (bit 0x1), desc
   * string at 3 (bit 0x2) and tempMsgid int64 at 4 (bit 0x4).
   */
  final public class SVSendUserMsgReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<SVSendUserMsgReturn> CREATOR
        = new ParcelableMessageNanoCreator<SVSendUserMsgReturn>(SVSendUserMsgReturn.class);

    private static volatile SVSendUserMsgReturn[] _emptyArray;
    public static SVSendUserMsgReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVSendUserMsgReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null when absent.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    /**
     * Field 2 under bit 0x1.
     */
    private long msgid_;
    public long getMsgid() {
      return msgid_;
    }
    public SVSendUserMsgReturn setMsgid(long value) {
      msgid_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasMsgid() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SVSendUserMsgReturn clearMsgid() {
      msgid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 3 under bit 0x2; an empty string when unset.
     */
    private String desc_;
    public String getDesc() {
      return desc_;
    }
    /**
     * Null throws; otherwise the value is stored and bit 0x2 set.
     */
    public SVSendUserMsgReturn setDesc(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      desc_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasDesc() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public SVSendUserMsgReturn clearDesc() {
      desc_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Field 4 under bit 0x4.
     */
    private long tempMsgid_;
    public long getTempMsgid() {
      return tempMsgid_;
    }
    public SVSendUserMsgReturn setTempMsgid(long value) {
      tempMsgid_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasTempMsgid() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public SVSendUserMsgReturn clearTempMsgid() {
      tempMsgid_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * 0x1 msgid_, 0x2 desc_, 0x4 tempMsgid_.
     */
    private int bitField0_;

    public SVSendUserMsgReturn() {
      clear();
    }

    /**
     * Resets the status, the three values and the mask.
     */
    public SVSendUserMsgReturn clear() {
      bitField0_ = 0;
      statusInfo = null;
      msgid_ = 0L;
      desc_ = "";
      tempMsgid_ = 0L;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes the status first, then each value whose bit is set.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt64(2, msgid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(3, desc_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt64(4, tempMsgid_);
      }
      super.writeTo(output);
    }

    /**
     * Example: msgid_ 7 and desc_ "ok" set give 1+1 and 1+1+2, 6 bytes plus the status if present.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, msgid_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, desc_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, tempMsgid_);
      }
      return size;
    }

    /**
     * Merges the status and reads the three values under their bits.
     */
    public SVSendUserMsgReturn mergeFrom(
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
          // Tag 10 is field 1, the StatusInfo.
          case 10: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          // Tag 16 is field 2, msgid_.
          case 16: {
            msgid_ = input.readInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 26 is field 3, desc_.
          case 26: {
            desc_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 32 is field 4, tempMsgid_.
          case 32: {
            tempMsgid_ = input.readInt64();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes.
     */
    public static SVSendUserMsgReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVSendUserMsgReturn(), data);
    }

    public static SVSendUserMsgReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVSendUserMsgReturn().mergeFrom(input);
    }
  }

  /**
   * Request naming a target desUid (int64, field 2) and an optType (int32, field 3), both always
   * written, plus the usual LoginSession at 1 and TerminalInfo at 101. There is no presence mask,
   * so a default 0 for either is sent explicitly.
   */
  final public class SVOptBlackListReq extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVOptBlackListReq> CREATOR
        = new ParcelableMessageNanoCreator<SVOptBlackListReq>(SVOptBlackListReq.class);

    private static volatile SVOptBlackListReq[] _emptyArray;
    public static SVOptBlackListReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVOptBlackListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null omits it.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Always written as field 2.
     */
    public long desUid;

    /**
     * Always written as field 3.
     */
    public int optType;

    public ProxyServiceCommon.TerminalInfo terminalInfo;

    public SVOptBlackListReq() {
      clear();
    }

    /**
     * Resets desUid and optType to 0 and nulls both messages.
     */
    public SVOptBlackListReq clear() {
      session = null;
      desUid = 0L;
      optType = 0;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes field 1 if present, fields 2 and 3 always, field 101 if present.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      output.writeInt64(2, desUid);
      output.writeInt32(3, optType);
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: desUid 0 and optType 1 give 2 + 2 = 4 bytes before the nested messages.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      size += CodedOutputByteBufferNano.computeInt64Size(2, desUid);
      size += CodedOutputByteBufferNano.computeInt32Size(3, optType);
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Reads desUid and optType directly; they carry no presence bits.
     */
    public SVOptBlackListReq mergeFrom(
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
          // Tag 10 is field 1, the session.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tags 16 and 24 are fields 2 and 3 as varints.
          case 16: {
            desUid = input.readInt64();
            break;
          }
          case 24: {
            optType = input.readInt32();
            break;
          }
          // Tag 810 is field 101.
          case 810: {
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
     * Builds the request from bytes.
     */
    public static SVOptBlackListReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVOptBlackListReq(), data);
    }

    public static SVOptBlackListReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVOptBlackListReq().mergeFrom(input);
    }
  }

  /**
   * Reply carrying only a StatusInfo at field 1.
   */
  final public class SVOptBlackListReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<SVOptBlackListReturn> CREATOR
        = new ParcelableMessageNanoCreator<SVOptBlackListReturn>(SVOptBlackListReturn.class);

    private static volatile SVOptBlackListReturn[] _emptyArray;
    public static SVOptBlackListReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVOptBlackListReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * The only member; null when absent.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    public SVOptBlackListReturn() {
      clear();
    }

    /**
     * Nulls the status and marks the size uncomputed.
     */
    public SVOptBlackListReturn clear() {
      statusInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes field 1 only when present.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      super.writeTo(output);
    }

    /**
     * 0 without a status, else its size plus tag and length.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      return size;
    }

    /**
     * Merges field 1 and skips everything else.
     */
    public SVOptBlackListReturn mergeFrom(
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
          // Tag 10 is field 1.
          case 10: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes.
     */
    public static SVOptBlackListReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVOptBlackListReturn(), data);
    }

    public static SVOptBlackListReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVOptBlackListReturn().mergeFrom(input);
    }
  }

  /**
   * Request with the same two-member shape as the count requests: a LoginSession at field 1 and a
   * TerminalInfo at field 101.
   */
  final public class SVQueryBlackListReq extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVQueryBlackListReq> CREATOR
        = new ParcelableMessageNanoCreator<SVQueryBlackListReq>(SVQueryBlackListReq.class);

    private static volatile SVQueryBlackListReq[] _emptyArray;
    public static SVQueryBlackListReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVQueryBlackListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null omits it.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Field 101; null omits it.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    public SVQueryBlackListReq() {
      clear();
    }

    /**
     * Nulls both references.
     */
    public SVQueryBlackListReq clear() {
      session = null;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes each present member, field 1 first.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Sum of the two nested sizes, each with tag and length prefix.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Merges fields 1 and 101.
     */
    public SVQueryBlackListReq mergeFrom(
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
          // Tag 10 is field 1.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tag 810 is field 101.
          case 810: {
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
     * Builds the request from bytes.
     */
    public static SVQueryBlackListReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVQueryBlackListReq(), data);
    }

    public static SVQueryBlackListReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVQueryBlackListReq().mergeFrom(input);
    }
  }

  /**
   * Reply with a StatusInfo at field 1 and a repeated Sender list at field 2, grown by the same
   * copy-and-append scheme as the other list replies.
   */
  final public class SVQueryBlackListReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<SVQueryBlackListReturn> CREATOR
        = new ParcelableMessageNanoCreator<SVQueryBlackListReturn>(SVQueryBlackListReturn.class);

    private static volatile SVQueryBlackListReturn[] _emptyArray;
    public static SVQueryBlackListReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVQueryBlackListReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null when absent.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    /**
     * Starts as Sender's shared empty array; mergeFrom replaces it with a larger copy for each run
     * of field-2 entries.
     */
    public Sender[] blackList;

    public SVQueryBlackListReturn() {
      clear();
    }

    /**
     * Restores blackList to the shared empty array and nulls the status.
     */
    public SVQueryBlackListReturn clear() {
      statusInfo = null;
      blackList = Sender.emptyArray();
      cachedSize = -1;
      return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      // Each non-null Sender becomes its own field-2 entry; null entries are skipped.
      if (blackList != null && blackList.length > 0) {
        for (int i = 0; i < blackList.length; i++) {
          Sender element = blackList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Adds each non-null Sender's size plus tag and length prefix.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      if (blackList != null && blackList.length > 0) {
        for (int i = 0; i < blackList.length; i++) {
          Sender element = blackList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    /**
     * Merges the status and appends each run of Senders.
     */
    public SVQueryBlackListReturn mergeFrom(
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
          // Tag 10 is field 1.
          case 10: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          case 18: {
            // Counts the run of tag-18 entries starting here, at least 1, without consuming them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // Appends after Senders parsed from earlier runs.
            int i = blackList == null ? 0 : blackList.length;
            // Sized to old entries plus the run; e.g. 1 existing and 2 incoming give 3 slots.
            Sender[] newArray = new Sender[i + arrayLength];
            if (i != 0) {
              System.arraycopy(blackList, 0, newArray, 0, i);
            }
            // Reads every Sender but the last and consumes the repeated tag after each; in the
            // example this runs once, for i = 1.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Sender();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Final Sender, i = 2 in the example, read without consuming the following tag.
            newArray[i] = new Sender();
            input.readMessage(newArray[i]);
            // Installs the grown array after the whole run has been read.
            blackList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes.
     */
    public static SVQueryBlackListReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVQueryBlackListReturn(), data);
    }

    public static SVQueryBlackListReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVQueryBlackListReturn().mergeFrom(input);
    }
  }

  /**
   * Request with desUid (int64, field 2) and reportReason (int32, field 3) always written, an
   * optional reportPic string at field 4 under bit 0x1, and the LoginSession at 1 and TerminalInfo
   * at 101.
   */
  final public class SVReportUserReq extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVReportUserReq> CREATOR
        = new ParcelableMessageNanoCreator<SVReportUserReq>(SVReportUserReq.class);

    private static volatile SVReportUserReq[] _emptyArray;
    public static SVReportUserReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVReportUserReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null omits it.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Always written as field 2.
     */
    public long desUid;

    /**
     * Always written as field 3.
     */
    public int reportReason;

    /**
     * Optional string at field 4 under bit 0x1.
     */
    private String reportPic_;
    public String getReportPic() {
      return reportPic_;
    }
    /**
     * Null throws; otherwise the value is stored and bit 0x1 set.
     */
    public SVReportUserReq setReportPic(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      reportPic_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasReportPic() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SVReportUserReq clearReportPic() {
      reportPic_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Field 101.
     */
    public ProxyServiceCommon.TerminalInfo terminalInfo;

    /**
     * Only bit 0x1, for reportPic_.
     */
    private int bitField0_;

    public SVReportUserReq() {
      clear();
    }

    /**
     * Resets the scalars, the string, both messages and the mask.
     */
    public SVReportUserReq clear() {
      bitField0_ = 0;
      session = null;
      desUid = 0L;
      reportReason = 0;
      reportPic_ = "";
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Fields 2 and 3 always; field 4 only when its bit is set.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      output.writeInt64(2, desUid);
      output.writeInt32(3, reportReason);
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(4, reportPic_);
      }
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: a cleared request sizes to 4 bytes from fields 2 and 3; setReportPic("p") adds
     * 1+1+1 = 3.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      size += CodedOutputByteBufferNano.computeInt64Size(2, desUid);
      size += CodedOutputByteBufferNano.computeInt32Size(3, reportReason);
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, reportPic_);
      }
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Reads the scalars directly and reportPic_ under its bit.
     */
    public SVReportUserReq mergeFrom(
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
          // Tag 10 is field 1, the session.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tags 16 and 24 are fields 2 and 3 as varints.
          case 16: {
            desUid = input.readInt64();
            break;
          }
          case 24: {
            reportReason = input.readInt32();
            break;
          }
          // Tag 34 is field 4, the string, setting bit 0x1.
          case 34: {
            reportPic_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 810 is field 101.
          case 810: {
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
     * Builds the request from bytes.
     */
    public static SVReportUserReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVReportUserReq(), data);
    }

    public static SVReportUserReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVReportUserReq().mergeFrom(input);
    }
  }

  /**
   * Reply with a StatusInfo at field 1 and an optional desc string at field 2 under bit 0x1.
   */
  final public class SVReportUserReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<SVReportUserReturn> CREATOR
        = new ParcelableMessageNanoCreator<SVReportUserReturn>(SVReportUserReturn.class);

    private static volatile SVReportUserReturn[] _emptyArray;
    public static SVReportUserReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVReportUserReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null when absent.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    /**
     * Field 2 under bit 0x1; an empty string when unset.
     */
    private String desc_;
    public String getDesc() {
      return desc_;
    }
    /**
     * Null throws; otherwise the value is stored and bit 0x1 set.
     */
    public SVReportUserReturn setDesc(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      desc_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasDesc() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SVReportUserReturn clearDesc() {
      desc_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Only bit 0x1, for desc_.
     */
    private int bitField0_;

    public SVReportUserReturn() {
      clear();
    }

    /**
     * Resets the status, the string and the mask.
     */
    public SVReportUserReturn clear() {
      bitField0_ = 0;
      statusInfo = null;
      desc_ = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Writes the status if present, then desc_ if its bit is set.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, desc_);
      }
      super.writeTo(output);
    }

    /**
     * Example: desc_ "done" alone gives 1+1+4 = 6 bytes.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, desc_);
      }
      return size;
    }

    /**
     * Merges the status and reads desc_ under its bit.
     */
    public SVReportUserReturn mergeFrom(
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
          // Tag 10 is field 1.
          case 10: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
          // Tag 18 is field 2, desc_.
          case 18: {
            desc_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes.
     */
    public static SVReportUserReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVReportUserReturn(), data);
    }

    public static SVReportUserReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVReportUserReturn().mergeFrom(input);
    }
  }

  /**
   * Request with targetUid as a string at field 2 and the int32s type and opt at fields 3 and 4,
   * all three public and written on every call, plus a LoginSession at 1 and a TerminalInfo at
   * 101. targetUid is a string here, while the other requests send a target user as an int64
   * desUid.
   */
  final public class SVOptDeleteConversationRequest extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this request class.
     */
    public static final Parcelable.Creator<SVOptDeleteConversationRequest> CREATOR
        = new ParcelableMessageNanoCreator<SVOptDeleteConversationRequest>(SVOptDeleteConversationRequest.class);

    private static volatile SVOptDeleteConversationRequest[] _emptyArray;
    public static SVOptDeleteConversationRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVOptDeleteConversationRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; null omits it.
     */
    public ProxyServiceCommon.LoginSession session;

    /**
     * Public string; clear sets it to an empty string, which writeTo still emits as field 2 with
     * zero length, 2 bytes.
     */
    public String targetUid;

    /**
     * Always written as field 3, even when 0.
     */
    public int type;

    /**
     * Always written as field 4, even when 0.
     */
    public int opt;

    public ProxyServiceCommon.TerminalInfo terminalInfo;

    public SVOptDeleteConversationRequest() {
      clear();
    }

    /**
     * Resets the string to "", the two ints to 0 and nulls both messages.
     */
    public SVOptDeleteConversationRequest clear() {
      session = null;
      targetUid = "";
      type = 0;
      opt = 0;
      terminalInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Fields 2, 3 and 4 are unconditional; 1 and 101 depend on nullness.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      output.writeString(2, targetUid);
      output.writeInt32(3, type);
      output.writeInt32(4, opt);
      if (terminalInfo != null) {
        output.writeMessage(101, terminalInfo);
      }
      super.writeTo(output);
    }

    /**
     * Example: a cleared request sizes to 6 bytes, 2 each for the empty targetUid and the zero
     * type and opt.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      size += CodedOutputByteBufferNano.computeStringSize(2, targetUid);
      size += CodedOutputByteBufferNano.computeInt32Size(3, type);
      size += CodedOutputByteBufferNano.computeInt32Size(4, opt);
      if (terminalInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
      }
      return size;
    }

    /**
     * Reads the three public fields directly, with no presence bits.
     */
    public SVOptDeleteConversationRequest mergeFrom(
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
          // Tag 10 is field 1, the session.
          case 10: {
            if (session == null) {
              session = new ProxyServiceCommon.LoginSession();
            }
            input.readMessage(session);
            break;
          }
          // Tag 18 is field 2, read as a string into targetUid.
          case 18: {
            targetUid = input.readString();
            break;
          }
          // Tags 24 and 32 are fields 3 and 4 as varints.
          case 24: {
            type = input.readInt32();
            break;
          }
          case 32: {
            opt = input.readInt32();
            break;
          }
          // Tag 810 is field 101.
          case 810: {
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
     * Builds the request from bytes; targetUid stays "" when absent.
     */
    public static SVOptDeleteConversationRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVOptDeleteConversationRequest(), data);
    }

    public static SVOptDeleteConversationRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVOptDeleteConversationRequest().mergeFrom(input);
    }
  }

  /**
   * Reply carrying only a StatusInfo at field 1.
   */
  final public class SVOptDeleteConversationReturn extends ParcelableMessageNano {

    /**
     * Parcel creator bound to this reply class.
     */
    public static final Parcelable.Creator<SVOptDeleteConversationReturn> CREATOR
        = new ParcelableMessageNanoCreator<SVOptDeleteConversationReturn>(SVOptDeleteConversationReturn.class);

    private static volatile SVOptDeleteConversationReturn[] _emptyArray;
    public static SVOptDeleteConversationReturn[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SVOptDeleteConversationReturn[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * The only member; null when absent.
     */
    public ProxyServiceCommon.StatusInfo statusInfo;

    public SVOptDeleteConversationReturn() {
      clear();
    }

    /**
     * Nulls the status and marks the size uncomputed.
     */
    public SVOptDeleteConversationReturn clear() {
      statusInfo = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes field 1 only when present.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusInfo != null) {
        output.writeMessage(1, statusInfo);
      }
      super.writeTo(output);
    }

    /**
     * 0 without a status, else its size plus tag and length prefix.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
      }
      return size;
    }

    /**
     * Merges field 1 and skips all other tags.
     */
    public SVOptDeleteConversationReturn mergeFrom(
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
          // Tag 10 is field 1, merged into a lazily created StatusInfo.
          case 10: {
            if (statusInfo == null) {
              statusInfo = new ProxyServiceCommon.StatusInfo();
            }
            input.readMessage(statusInfo);
            break;
          }
        }
      }
    }

    /**
     * Builds the reply from bytes.
     */
    public static SVOptDeleteConversationReturn parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SVOptDeleteConversationReturn(), data);
    }

    /**
     * Stream variant; stops at tag 0, the end of the input or of an enclosing length limit.
     */
    public static SVOptDeleteConversationReturn parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SVOptDeleteConversationReturn().mergeFrom(input);
    }
  }
}
