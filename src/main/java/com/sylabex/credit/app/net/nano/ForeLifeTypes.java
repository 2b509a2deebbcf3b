/*
 * Defines a protocol buffer nano message holding two optional strings, a picture URL and a jump
 * target URL, which can also travel in an Android Parcel through its CREATOR. Each setter stores
 * the value and sets a presence bit in bitField0_. writeTo, computeSerializedSize and the has
 * methods read only those bits, so a field set to an empty string is still written while a cleared
 * one is skipped. mergeFrom fills the same fields and bits from a stream, and parseFrom wraps it
 * for a byte array or an open stream.
 */
package com.sylabex.credit.app.net.nano;

public interface ForeLifeTypes {

  public static final class LifeJumpPicture extends
      com.google.protobuf.nano.android.ParcelableMessageNano {
    private static volatile LifeJumpPicture[] _emptyArray;
    /**
     * Shares one zero-length array across callers. The double null check under the library's lock
     * means concurrent first calls create it only once, and volatile makes the published array
     * visible to other threads.
     */
    public static LifeJumpPicture[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LifeJumpPicture[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string pic_url = 1; 图片url
    private String picUrl_;
    public String getPicUrl() {
      return picUrl_;
    }
    public LifeJumpPicture setPicUrl(String value) {
      // Null is rejected here; to mark the field absent, call clearPicUrl instead.
      if (value == null) {
        throw new NullPointerException();
      }
      picUrl_ = value;
        bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasPicUrl() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public LifeJumpPicture clearPicUrl() {
      picUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional string schema_url = 2; 跳转地址url
    private String schemaUrl_;
    public String getSchemaUrl() {
      return schemaUrl_;
    }
    public LifeJumpPicture setSchemaUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      schemaUrl_ = value;
        bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasSchemaUrl() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public LifeJumpPicture clearSchemaUrl() {
      schemaUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Bit 0x1 marks picUrl_ as present and bit 0x2 marks schemaUrl_; no other bit is ever set.
     */
    private int bitField0_;

    public LifeJumpPicture() {
      clear();
    }

    public LifeJumpPicture clear() {
      bitField0_ = 0;
        picUrl_ = "";
        schemaUrl_ = "";
      // Setting cachedSize to -1 marks any cached serialized size as stale, so it is computed
      // again.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(1, this.picUrl_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(2, this.schemaUrl_);
        }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, this.picUrl_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, this.schemaUrl_);
        }
      return size;
    }

    @Override
    public LifeJumpPicture mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        // A tag packs field number and wire type as (field << 3) | type, so field 1 as a
        // length-delimited string is 10 and field 2 is 18; 0 means the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised tags are skipped; when parseUnknownField returns false, parsing stops
            // and the fields read so far are kept.
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            picUrl_ = input.readString();
              bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            schemaUrl_ = input.readString();
              bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static LifeJumpPicture parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new LifeJumpPicture(), data);
    }

    public static LifeJumpPicture parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new LifeJumpPicture().mergeFrom(input);
    }

    public static final android.os.Parcelable.Creator<LifeJumpPicture> CREATOR = new
            com.google.protobuf.nano.android.ParcelableMessageNanoCreator<>(
            LifeJumpPicture.class);

  }
}
