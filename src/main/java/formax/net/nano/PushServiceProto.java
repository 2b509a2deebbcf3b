/*
 * Message classes that encode and decode themselves in the protobuf wire format. They cover a
 * request with a device type, key, user id, language, session and a set of on/off switches; a
 * device key wrapper; a message with a type, a brief and an error number; the brief itself;
 * acknowledgements and a batch of them; and a login reply. Each class resets every field in
 * clear(), which its constructor runs, and tracks its optional fields with bits in bitField0_.
 * writeTo and computeSerializedSize walk the fields in the same order under the same conditions,
 * so the counted size matches the bytes written. mergeFrom reads tags until 0, keeps only listed
 * values for enum-like ints and skips unknown fields, and parseFrom runs it on a fresh instance.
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
 * Has no members of its own beyond the nested message classes, so it acts only as a namespace; the
 * nested classes refer to one another, or to ProxyServiceCommon types, only through fields.
 */
public interface PushServiceProto {

    /**
     * Request message whose scalar fields 1 and 3 to 8 are always written and whose nested
     * messages (fields 2, 9 and 101) are written only when non-null. Its switches numbered 11 to
     * 20 are written only after a setter or a parse has marked them present.
     */
    public static final class PushKeyReq extends
            ParcelableMessageNano {

        /**
         * Lets Android rebuild a PushKeyReq from a Parcel; the creator is given the class so it
         * can create instances of it when unparcelling.
         */
        public static final Parcelable.Creator<PushServiceProto.PushKeyReq> CREATOR = new ParcelableMessageNanoCreator<PushServiceProto.PushKeyReq>(PushServiceProto.PushKeyReq.class);

        /**
         * Shared zero-length array handed out by emptyArray(); volatile so that a thread seeing a
         * non-null value outside the lock also sees the finished array.
         */
        private static volatile PushServiceProto.PushKeyReq[] _emptyArray;

        /**
         * Presence bits for the private optional switches: 0x001 for field 11 up to 0x200 for
         * field 20, one bit each, doubling with each field number. clear() zeroes it, each setter
         * and each parsed occurrence sets a bit, each clearX method removes one, and serialization
         * emits a switch only when its bit is set.
         */
        private int bitField0_;

        /**
         * Field 1, reset to 1 by clear(); mergeFrom keeps only 1 to 6 and 100 from the wire, so
         * any other incoming number leaves the previous value in place, while direct assignment is
         * written as given.
         */
        public int deviceType;

        /**
         * Field 2; null leaves the field out of the output entirely, and when parsing, an incoming
         * key is merged into an existing instance if one is already present.
         */
        public PushServiceProto.DeviceKey deviceKey;

        /**
         * Field 3, written on every writeTo even when 0, since it has no presence bit.
         */
        public long uid;

        /**
         * Field 4, reset to an empty string by clear() and written on every writeTo.
         */
        public String lang;

        /**
         * Fields 5 to 8 are plain booleans with no presence tracking: each is written on every
         * writeTo, so a receiver sees an explicit false rather than an absent field.
         */
        public boolean enablePush;

        public boolean enableSysNotice;

        public boolean enableLiveNotice;

        public boolean enableDemoNotice;

        /**
         * Field 9, written only when non-null; parsing merges into an existing instance instead of
         * replacing it.
         */
        public ProxyServiceCommon.LoginSession session;

        /**
         * Field 101, encoded with tag 810 (101 shifted left three bits is 808, plus wire type 2
         * for length-delimited data), and written after all other fields.
         */
        public ProxyServiceCommon.TerminalInfo terminalInfo;

        /**
         * <code>optional bool enable_stock_notice = 11;</code>
         */
        private boolean enableStockNotice_;

        /**
         * <code>optional bool enable_finacing_notice = 12;</code>
         */
        private boolean enableFinacingNotice_;

        /**
         * <code>optional bool enable_stock_news_notice = 13;</code>
         */
        private boolean enableStockNewsNotice_;

        /**
         * <code>optional bool enable_mi_push = 14;</code>
         */
        private boolean enableMiPush_;

        /**
         * <code>optional bool enable_app_news_notice = 15;</code>
         */
        private boolean enableAppNewsNotice_;

        /**
         * <code>optional bool enable_vip_notice = 16;</code>
         */
        private boolean enableVipNotice_;

        /**
         * <code>optional bool enable_nrq_notice = 17;</code>
         */
        private boolean enableNrqNotice_;

        /**
         * <code>optional bool enable_nrq_cmt_notice = 18;</code>
         */
        private boolean enableNrqCmtNotice_;

        /**
         * <code>optional bool enable_app_dynamic_notice = 19;</code>
         */
        private boolean enableAppDynamicNotice_;

        /**
         * <code>optional bool enable_im_channel = 20;</code>
         */
        private boolean enableImChannel_;

        /**
         * <code>optional bool enable_stock_notice = 11;</code>
         */
        public boolean getEnableStockNotice() {
            // Returns false both when the switch was never set and when it was set to false; only
            // hasEnableStockNotice() tells the two apart, and only a set value reaches the wire.
            return enableStockNotice_;
        }

        /**
         * <code>optional bool enable_stock_notice = 11;</code>
         */
        public PushServiceProto.PushKeyReq setEnableStockNotice(boolean value) {
            // Setting marks presence even for false, so after setEnableStockNotice(false) field 11
            // is written as false instead of being left out.
            enableStockNotice_ = value;
            // Bit 0x001 is the one that writeTo and computeSerializedSize test before emitting
            // field 11.
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <code>optional bool enable_stock_notice = 11;</code>
         */
        public boolean hasEnableStockNotice() {
            // True after a setter call or after mergeFrom has read field 11, and false after
            // construction, clear() or clearEnableStockNotice().
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional bool enable_stock_notice = 11;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableStockNotice() {
            // Restores the default from clear() and drops the presence bit, so the field
            // disappears from the next serialization.
            enableStockNotice_ = false;
            // Masking with ~0x00000001 keeps every other presence bit unchanged, so clearing one
            // switch leaves the others alone.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * <code>optional bool enable_finacing_notice = 12;</code>
         */
        public boolean getEnableFinacingNotice() {
            // Starts out true, because clear() defaults this switch to true, yet it is not written
            // until it has been marked present.
            return enableFinacingNotice_;
        }

        /**
         * <code>optional bool enable_finacing_notice = 12;</code>
         */
        public PushServiceProto.PushKeyReq setEnableFinacingNotice(boolean value) {
            // Marks bit 0x002, so even a value equal to the true default is then sent.
            enableFinacingNotice_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * <code>optional bool enable_finacing_notice = 12;</code>
         */
        public boolean hasEnableFinacingNotice() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional bool enable_finacing_notice = 12;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableFinacingNotice() {
            // Resets to true, not false, to match the default that clear() gives this field, so a
            // cleared switch reads the same as a new one.
            enableFinacingNotice_ = true;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * <code>optional bool enable_stock_news_notice = 13;</code>
         */
        public boolean getEnableStockNewsNotice() {
            // Like field 12, this switch reads true after construction or clear() until it is set
            // or parsed.
            return enableStockNewsNotice_;
        }

        /**
         * <code>optional bool enable_stock_news_notice = 13;</code>
         */
        public PushServiceProto.PushKeyReq setEnableStockNewsNotice(boolean value) {
            enableStockNewsNotice_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        /**
         * <code>optional bool enable_stock_news_notice = 13;</code>
         */
        public boolean hasEnableStockNewsNotice() {
            return (bitField0_ & 0x00000004) != 0;
        }

        /**
         * <code>optional bool enable_stock_news_notice = 13;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableStockNewsNotice() {
            // Restores the true default from clear(), keeping getEnableStockNewsNotice() the same
            // for a new message and a cleared one.
            enableStockNewsNotice_ = true;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        /**
         * <code>optional bool enable_mi_push = 14;</code>
         */
        public boolean getEnableMiPush() {
            // Returns false until set or parsed; presence is tracked by bit 0x008 and a parsed tag
            // 112 sets it.
            return enableMiPush_;
        }

        /**
         * <code>optional bool enable_mi_push = 14;</code>
         */
        public PushServiceProto.PushKeyReq setEnableMiPush(boolean value) {
            enableMiPush_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * <code>optional bool enable_mi_push = 14;</code>
         */
        public boolean hasEnableMiPush() {
            // Tests bit 0x008, which only setEnableMiPush or a parsed field 14 turns on.
            return (bitField0_ & 0x00000008) != 0;
        }

        /**
         * <code>optional bool enable_mi_push = 14;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableMiPush() {
            enableMiPush_ = false;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        /**
         * <code>optional bool enable_app_news_notice = 15;</code>
         */
        public boolean getEnableAppNewsNotice() {
            // Presence bit 0x010; on the wire this switch arrives with tag 120, the last switch
            // tag that fits in one varint byte.
            return enableAppNewsNotice_;
        }

        /**
         * <code>optional bool enable_app_news_notice = 15;</code>
         */
        public PushServiceProto.PushKeyReq setEnableAppNewsNotice(boolean value) {
            enableAppNewsNotice_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        /**
         * <code>optional bool enable_app_news_notice = 15;</code>
         */
        public boolean hasEnableAppNewsNotice() {
            return (bitField0_ & 0x00000010) != 0;
        }

        /**
         * <code>optional bool enable_app_news_notice = 15;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableAppNewsNotice() {
            enableAppNewsNotice_ = false;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        /**
         * <code>optional bool enable_vip_notice = 16;</code>
         */
        public boolean getEnableVipNotice() {
            // Presence bit 0x020; field 16 is the first switch whose tag, 128, takes two varint
            // bytes on the wire, since one byte holds at most 127.
            return enableVipNotice_;
        }

        /**
         * <code>optional bool enable_vip_notice = 16;</code>
         */
        public PushServiceProto.PushKeyReq setEnableVipNotice(boolean value) {
            enableVipNotice_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        /**
         * <code>optional bool enable_vip_notice = 16;</code>
         */
        public boolean hasEnableVipNotice() {
            return (bitField0_ & 0x00000020) != 0;
        }

        /**
         * <code>optional bool enable_vip_notice = 16;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableVipNotice() {
            enableVipNotice_ = false;
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        /**
         * <code>optional bool enable_nrq_notice = 17;</code>
         */
        public boolean getEnableNrqNotice() {
            // Presence bit 0x040; parsed from tag 136.
            return enableNrqNotice_;
        }

        /**
         * <code>optional bool enable_nrq_notice = 17;</code>
         */
        public PushServiceProto.PushKeyReq setEnableNrqNotice(boolean value) {
            enableNrqNotice_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * <code>optional bool enable_nrq_notice = 17;</code>
         */
        public boolean hasEnableNrqNotice() {
            return (bitField0_ & 0x00000040) != 0;
        }

        /**
         * <code>optional bool enable_nrq_notice = 17;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableNrqNotice() {
            enableNrqNotice_ = false;
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        /**
         * <code>optional bool enable_nrq_cmt_notice = 18;</code>
         */
        public boolean getEnableNrqCmtNotice() {
            // Presence bit 0x080; parsed from tag 144.
            return enableNrqCmtNotice_;
        }

        /**
         * <code>optional bool enable_nrq_cmt_notice = 18;</code>
         */
        public PushServiceProto.PushKeyReq setEnableNrqCmtNotice(boolean value) {
            enableNrqCmtNotice_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * <code>optional bool enable_nrq_cmt_notice = 18;</code>
         */
        public boolean hasEnableNrqCmtNotice() {
            return (bitField0_ & 0x00000080) != 0;
        }

        /**
         * <code>optional bool enable_nrq_cmt_notice = 18;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableNrqCmtNotice() {
            enableNrqCmtNotice_ = false;
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        /**
         * <code>optional bool enable_app_dynamic_notice = 19;</code>
         */
        public boolean getEnableAppDynamicNotice() {
            // Presence bit 0x100, the first bit above the low byte of bitField0_; parsed from tag
            // 152.
            return enableAppDynamicNotice_;
        }

        /**
         * <code>optional bool enable_app_dynamic_notice = 19;</code>
         */
        public PushServiceProto.PushKeyReq setEnableAppDynamicNotice(boolean value) {
            enableAppDynamicNotice_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        /**
         * <code>optional bool enable_app_dynamic_notice = 19;</code>
         */
        public boolean hasEnableAppDynamicNotice() {
            return (bitField0_ & 0x00000100) != 0;
        }

        /**
         * <code>optional bool enable_app_dynamic_notice = 19;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableAppDynamicNotice() {
            enableAppDynamicNotice_ = false;
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        /**
         * <code>optional bool enable_im_channel = 20;</code>
         */
        public boolean getEnableImChannel() {
            // Presence bit 0x200, the highest bit this class uses; parsed from tag 160.
            return enableImChannel_;
        }

        /**
         * <code>optional bool enable_im_channel = 20;</code>
         */
        public PushServiceProto.PushKeyReq setEnableImChannel(boolean value) {
            enableImChannel_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        /**
         * <code>optional bool enable_im_channel = 20;</code>
         */
        public boolean hasEnableImChannel() {
            return (bitField0_ & 0x00000200) != 0;
        }

        /**
         * <code>optional bool enable_im_channel = 20;</code>
         */
        public PushServiceProto.PushKeyReq clearEnableImChannel() {
            // Like the other switches except 12 and 13, clearing returns the value to false.
            enableImChannel_ = false;
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
        }

        /**
         * Returns one shared zero-length array, created on first use with double-checked locking
         * on the library's lazy-init lock; callers get the same instance every time, and with no
         * elements there is nothing in it to change.
         */
        public static PushServiceProto.PushKeyReq[] emptyArray() {
            if (_emptyArray == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushServiceProto.PushKeyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear() so a new message starts with the same defaults a cleared one has; there is
         * no other initialization.
         */
        public PushKeyReq() {
            clear();
        }

        /**
         * Resets every field to its default and returns this for chaining; the constructor relies
         * on it for the starting state.
         */
        public PushServiceProto.PushKeyReq clear() {
            // Zeroing the bits first makes all ten optional switches absent, so none of them is
            // written until it is set again.
            bitField0_ = 0;
            // The default device type is 1, one of the values mergeFrom accepts.
            deviceType = 0x00000001;
            deviceKey = null;
            uid = 0L;
            lang = "";
            enablePush = false;
            enableSysNotice = false;
            enableLiveNotice = false;
            enableDemoNotice = false;
            session = null;
            enableStockNotice_ = false;
            // These two switches default to true, unlike the other eight optional switches, and
            // their clearX methods restore true as well.
            enableFinacingNotice_ = true;
            enableStockNewsNotice_ = true;
            enableMiPush_ = false;
            enableAppNewsNotice_ = false;
            enableVipNotice_ = false;
            enableNrqNotice_ = false;
            enableNrqCmtNotice_ = false;
            enableAppDynamicNotice_ = false;
            enableImChannel_ = false;
            terminalInfo = null;
            // -1 drops any cached size so the next size query recomputes it from the reset fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending field-number order. Device type, uid, lang and the
            // four plain switches are always written, even at their defaults, while nested
            // messages depend on being non-null and switches 11 to 20 on their presence bits.
            output.writeInt32(1, deviceType);
            // A null key is left out; a non-null key is written even if its own string is empty.
            if (deviceKey != null) {
                output.writeMessage(2, deviceKey);
            }
            output.writeInt64(3, uid);
            output.writeString(4, lang);
            output.writeBool(5, enablePush);
            output.writeBool(6, enableSysNotice);
            output.writeBool(7, enableLiveNotice);
            output.writeBool(8, enableDemoNotice);
            if (session != null) {
                output.writeMessage(9, session);
            }
            // Each optional switch is guarded by its own presence bit, so an unset switch costs no
            // bytes even though its getter still returns a value.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(11, enableStockNotice_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBool(12, enableFinacingNotice_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeBool(13, enableStockNewsNotice_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeBool(14, enableMiPush_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeBool(15, enableAppNewsNotice_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeBool(16, enableVipNotice_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeBool(17, enableNrqNotice_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeBool(18, enableNrqCmtNotice_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeBool(19, enableAppDynamicNotice_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeBool(20, enableImChannel_);
            }
            // The conditions in this method must stay identical to those in computeSerializedSize,
            // or the size used to frame this message will disagree with the bytes written.
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            // Writes whatever the base class adds after the known fields, matching the base size
            // counted first in computeSerializedSize.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Begins from the base class's count and then adds each field under exactly the
            // conditions writeTo uses; the result is what a size query on this message reports.
            int size = super.computeSerializedSize();
            // Each computeXSize call counts the tag bytes plus the encoded value; for example,
            // field 1 holding 1 takes one tag byte and one value byte, two in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, deviceType);
            if (deviceKey != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, deviceKey);
            }
            size += CodedOutputByteBufferNano.computeInt64Size(3, uid);
            size += CodedOutputByteBufferNano.computeStringSize(4, lang);
            size += CodedOutputByteBufferNano.computeBoolSize(5, enablePush);
            size += CodedOutputByteBufferNano.computeBoolSize(6, enableSysNotice);
            size += CodedOutputByteBufferNano.computeBoolSize(7, enableLiveNotice);
            size += CodedOutputByteBufferNano.computeBoolSize(8, enableDemoNotice);
            if (session != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, session);
            }
            // Skipped switches add nothing, mirroring writeTo; each present switch adds one value
            // byte plus its tag, which is one byte for fields 11 to 15 and two bytes for 16 to 20.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, enableStockNotice_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(12, enableFinacingNotice_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, enableStockNewsNotice_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(14, enableMiPush_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(15, enableAppNewsNotice_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(16, enableVipNotice_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(17, enableNrqNotice_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(18, enableNrqCmtNotice_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(19, enableAppDynamicNotice_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(20, enableImChannel_);
            }
            // Field 101 adds a two-byte tag (810), a length prefix and the nested message's own
            // size.
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public PushServiceProto.PushKeyReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads fields one after another until the input ends or an end-group tag stops it.
            // Fields may come in any order, and a field seen twice is handled twice, with later
            // scalars overwriting earlier ones.
            while (true) {
                // readTag returns 0 at the end of the input, which the first case turns into a
                // normal return.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any tag not listed below is skipped so that newer senders can add
                        // fields; if skipping returns false, as it does on an end-group tag,
                        // parsing stops with what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with the varint wire type (1 shifted left three bits, plus
                    // 0).
                    case 8: {
                        int value = input.readInt32();
                        // Only the listed numbers are stored; a value of 7, for instance, is read
                        // and discarded, leaving deviceType at 1 after clear() or at whatever an
                        // earlier occurrence set.
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 100:
                                deviceType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 18 is field 2 as length-delimited data; reading into an existing key
                    // merges the new bytes into it, so its string is overwritten rather than a new
                    // object being built.
                    case 18: {
                        if (deviceKey == null) {
                            deviceKey = new PushServiceProto.DeviceKey();
                        }
                        input.readMessage(deviceKey);
                        break;
                    }
                    // Tag 24 is field 3 as a varint; any 64-bit value is accepted.
                    case 24: {
                        uid = input.readInt64();
                        break;
                    }
                    // Tag 34 is field 4, a length-delimited string; a second occurrence replaces
                    // the first.
                    case 34: {
                        lang = input.readString();
                        break;
                    }
                    // Tags 40, 48, 56 and 64 are fields 5 to 8; these plain switches get no
                    // presence bit when read.
                    case 40: {
                        enablePush = input.readBool();
                        break;
                    }
                    case 48: {
                        enableSysNotice = input.readBool();
                        break;
                    }
                    case 56: {
                        enableLiveNotice = input.readBool();
                        break;
                    }
                    case 64: {
                        enableDemoNotice = input.readBool();
                        break;
                    }
                    // Tag 74 is field 9; like the device key, an existing session is merged into
                    // rather than replaced.
                    case 74: {
                        if (session == null) {
                            session = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(session);
                        break;
                    }
                    // Tag 88 is field 11 (11 times 8, plus 0). Every optional switch sets its
                    // presence bit when read, so a switch received as false is resent as false.
                    case 88: {
                        enableStockNotice_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 96: {
                        enableFinacingNotice_ = input.readBool();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 104: {
                        enableStockNewsNotice_ = input.readBool();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 112: {
                        enableMiPush_ = input.readBool();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 120: {
                        enableAppNewsNotice_ = input.readBool();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    // Tag 128 is field 16; from here to field 20 the tag takes two bytes on the
                    // wire, which readTag decodes like any other varint.
                    case 128: {
                        enableVipNotice_ = input.readBool();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 136: {
                        enableNrqNotice_ = input.readBool();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 144: {
                        enableNrqCmtNotice_ = input.readBool();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 152: {
                        enableAppDynamicNotice_ = input.readBool();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 160: {
                        enableImChannel_ = input.readBool();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    // Tag 810 is field 101 as length-delimited data, merged into any terminal info
                    // already held.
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
         * Parses a complete byte array into a new, cleared instance; malformed data is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static PushServiceProto.PushKeyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushServiceProto.PushKeyReq(), data);
        }

        /**
         * Builds a fresh message and merges from the given input up to its end or an end-group
         * tag, so a caller can read one message from an input it has already positioned.
         */
        public static PushServiceProto.PushKeyReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PushServiceProto.PushKeyReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Wrapper message with a single string as field 1, always written; PushKeyReq carries it as
     * its field 2.
     */
    public static final class DeviceKey extends
            ParcelableMessageNano {

        /**
         * As in PushKeyReq, this creator restores a DeviceKey from a Parcel.
         */
        public static final Parcelable.Creator<PushServiceProto.DeviceKey> CREATOR = new ParcelableMessageNanoCreator<PushServiceProto.DeviceKey>(PushServiceProto.DeviceKey.class);

        private static volatile PushServiceProto.DeviceKey[] _emptyArray;

        /**
         * Reset to an empty string by clear() and written on every writeTo, empty or not.
         */
        public String deviceKey;

        /**
         * Uses the same lazily created shared empty array as the other classes, guarded by the
         * same double-checked lock.
         */
        public static PushServiceProto.DeviceKey[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushServiceProto.DeviceKey[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DeviceKey() {
            clear();
        }

        public PushServiceProto.DeviceKey clear() {
            // This is the only field, so resetting it together with the cached size is a full
            // reset.
            deviceKey = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10 is field 1 as length-delimited data; it is written even when the string is
            // empty, so an empty key still serializes to two bytes, the tag and a zero length.
            output.writeString(1, deviceKey);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo: for an empty key this adds two bytes, one for tag 10 and one for
            // the zero length.
            size += CodedOutputByteBufferNano.computeStringSize(1, deviceKey);
            return size;
        }

        @Override
        public PushServiceProto.DeviceKey mergeFrom(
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
                    // Tag 10 is the only known field; a repeated occurrence replaces the earlier
                    // key, and any other tag goes through the skip path above.
                    case 10: {
                        deviceKey = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new DeviceKey, reporting malformed data as
         * InvalidProtocolBufferNanoException.
         */
        public static PushServiceProto.DeviceKey parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushServiceProto.DeviceKey(), data);
        }

        public static PushServiceProto.DeviceKey parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PushServiceProto.DeviceKey().mergeFrom(input);
        }
    }

    /**
     * Message with a type, an optional brief, an optional error number and an optional command
     * string. The error number and the command use presence bits, while the type is always written
     * and the brief only when non-null.
     */
    public static final class PushMsg extends
            ParcelableMessageNano {

        public static final Parcelable.Creator<PushServiceProto.PushMsg> CREATOR = new ParcelableMessageNanoCreator<PushServiceProto.PushMsg>(PushServiceProto.PushMsg.class);

        private static volatile PushServiceProto.PushMsg[] _emptyArray;

        /**
         * Bit 0x1 marks errNo_ and bit 0x2 marks userCmd_ as present; no other field depends on
         * it.
         */
        private int bitField0_;

        /**
         * Field 1, default 0; mergeFrom accepts only 0 to 4 from the wire.
         */
        public int msgType;

        /**
         * Field 2, sent only when non-null and merged into when parsed.
         */
        public PushServiceProto.NewInfoBrief briefMsg;

        /**
         * <code>optional int32 err_no = 3;</code>
         */
        private int errNo_;

        /**
         * <code>optional string user_cmd = 4;</code>
         */
        private String userCmd_;

        /**
         * <code>optional int32 err_no = 3;</code>
         */
        public int getErrNo() {
            // Returns 0 when unset, the same as an explicit 0; hasErrNo() tells the two apart.
            return errNo_;
        }

        /**
         * <code>optional int32 err_no = 3;</code>
         */
        public PushServiceProto.PushMsg setErrNo(int value) {
            // Any int is accepted here, but mergeFrom keeps only a fixed list of incoming values,
            // so a number set here outside that list is written yet dropped by a receiver that
            // parses it with this class.
            errNo_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <code>optional int32 err_no = 3;</code>
         */
        public boolean hasErrNo() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional int32 err_no = 3;</code>
         */
        public PushServiceProto.PushMsg clearErrNo() {
            errNo_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * <code>optional string user_cmd = 4;</code>
         */
        public String getUserCmd() {
            return userCmd_;
        }

        /**
         * <code>optional string user_cmd = 4;</code>
         */
        public PushServiceProto.PushMsg setUserCmd(String value) {
            // Null is rejected before any state changes, so a failed call leaves the old value and
            // presence bit intact.
            if (value == null) {
                throw new NullPointerException();
            }
            userCmd_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * <code>optional string user_cmd = 4;</code>
         */
        public boolean hasUserCmd() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional string user_cmd = 4;</code>
         */
        public PushServiceProto.PushMsg clearUserCmd() {
            // Resets to an empty string and drops bit 0x2, so field 4 is no longer written.
            userCmd_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public static PushServiceProto.PushMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushServiceProto.PushMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushMsg() {
            clear();
        }

        /**
         * Resets type and error number to 0, drops the brief and clears both presence bits.
         */
        public PushServiceProto.PushMsg clear() {
            bitField0_ = 0;
            msgType = 0;
            briefMsg = null;
            errNo_ = 0;
            userCmd_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 goes out on every write; field 2 only when a brief is attached.
            output.writeInt32(1, msgType);
            if (briefMsg != null) {
                output.writeMessage(2, briefMsg);
            }
            // The error number and the command are each written only when their presence bit is
            // set, so an explicit setErrNo(0) still sends a zero.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(3, errNo_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(4, userCmd_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, msgType);
            if (briefMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, briefMsg);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, errNo_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, userCmd_);
            }
            return size;
        }

        @Override
        public PushServiceProto.PushMsg mergeFrom(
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
                    // Tag 8 is field 1; values 0 to 4 are stored, and any other number is consumed
                    // and ignored.
                    case 8: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                msgType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 18 is field 2; an existing brief is merged into rather than replaced.
                    case 18: {
                        if (briefMsg == null) {
                            briefMsg = new PushServiceProto.NewInfoBrief();
                        }
                        input.readMessage(briefMsg);
                        break;
                    }
                    // Tag 24 is field 3; the value is read in full and only then checked against
                    // the fixed list below.
                    case 24: {
                        int value = input.readInt32();
                        // Only the listed numbers are stored and marked present: 41000, for
                        // example, is kept and sets bit 0x1, while 4 is not listed, so it is
                        // dropped and hasErrNo() keeps its earlier answer.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 7:
                            case 8:
                            case 12:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 10001:
                            case 41000:
                            case 41001:
                            case 41002:
                            case 41003:
                            case 41004:
                            case 41999:
                            case 42000:
                            case 42001:
                            case 42002:
                            case 42003:
                            case 42999:
                            case 43000:
                            case 43001:
                            case 43002:
                            case 43003:
                            case 43004:
                            case 43005:
                            case 43006:
                            case 43007:
                            case 50001:
                            case 50002:
                            case 50003:
                            case 50004:
                            case 50005:
                            case 50006:
                            case 50007:
                            case 50008:
                            case 50009:
                            case 50010:
                            case 50011:
                            case 50012:
                            case 50015:
                            case 99998:
                            case 99999:
                                errNo_ = value;
                                bitField0_ |= 0x00000001;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 34 is field 4; reading it sets bit 0x2 even when the string is empty.
                    case 34: {
                        userCmd_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static PushServiceProto.PushMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushServiceProto.PushMsg(), data);
        }

        public static PushServiceProto.PushMsg parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PushServiceProto.PushMsg()
                    .mergeFrom(input);
        }
    }

    /**
     * Message with a type, title, brief, content flag, content and two optional strings whose
     * defaults are not empty: msgId_ starts as "0" and extraData_ as a single space.
     */
    public static final class NewInfoBrief extends
            ParcelableMessageNano {

        public static final Parcelable.Creator<PushServiceProto.NewInfoBrief> CREATOR = new ParcelableMessageNanoCreator<PushServiceProto.NewInfoBrief>(PushServiceProto.NewInfoBrief.class);

        private static volatile PushServiceProto.NewInfoBrief[] _emptyArray;

        /**
         * Bit 0x1 tracks msgId_ and bit 0x2 tracks extraData_.
         */
        private int bitField0_;

        /**
         * Field 1, default 1; mergeFrom accepts 1 to 7 from the wire.
         */
        public int msgType;

        public String title;

        public String brief;

        /**
         * Field 4, a plain boolean written every time; it is set separately from content, and
         * nothing in this class ties the two together.
         */
        public boolean contentExist;

        public String content;

        /**
         * <code>optional string msg_id = 6 [default = "0"];</code>
         */
        private String msgId_;

        /**
         * <code>optional string extra_data = 7 [default = " "];</code>
         */
        private String extraData_;

        /**
         * <code>optional string msg_id = 6 [default = "0"];</code>
         */
        public String getMsgId() {
            // Returns "0" when never set, because that is what clear() stores.
            return msgId_;
        }

        /**
         * <code>optional string msg_id = 6 [default = "0"];</code>
         */
        public PushServiceProto.NewInfoBrief setMsgId(String value) {
            // Null is rejected before either the field or its bit changes.
            if (value == null) {
                throw new NullPointerException();
            }
            msgId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <code>optional string msg_id = 6 [default = "0"];</code>
         */
        public boolean hasMsgId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional string msg_id = 6 [default = "0"];</code>
         */
        public PushServiceProto.NewInfoBrief clearMsgId() {
            // Resets to the "0" default and drops bit 0x1, so field 6 is omitted again.
            msgId_ = "0";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * <code>optional string extra_data = 7 [default = " "];</code>
         */
        public String getExtraData() {
            return extraData_;
        }

        /**
         * <code>optional string extra_data = 7 [default = " "];</code>
         */
        public PushServiceProto.NewInfoBrief setExtraData(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extraData_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * <code>optional string extra_data = 7 [default = " "];</code>
         */
        public boolean hasExtraData() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * <code>optional string extra_data = 7 [default = " "];</code>
         */
        public PushServiceProto.NewInfoBrief clearExtraData() {
            // Resets to a single space, the same default clear() uses, and drops bit 0x2.
            extraData_ = " ";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public static PushServiceProto.NewInfoBrief[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushServiceProto.NewInfoBrief[0];
                    }
                }
            }
            return _emptyArray;
        }

        public NewInfoBrief() {
            clear();
        }

        public PushServiceProto.NewInfoBrief clear() {
            bitField0_ = 0;
            // The type defaults to 1, the lowest value mergeFrom accepts.
            msgType = 0x00000001;
            title = "";
            brief = "";
            contentExist = false;
            content = "";
            // The two optional strings get their defaults while their presence bits, cleared
            // above, stay off, so they are not written until set or parsed.
            msgId_ = "0";
            extraData_ = " ";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields 1 to 5 are always written, including empty strings and false.
            output.writeInt32(1, msgType);
            output.writeString(2, title);
            output.writeString(3, brief);
            output.writeBool(4, contentExist);
            output.writeString(5, content);
            // The optional strings go out only when marked present, even when they equal their
            // defaults.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(6, msgId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(7, extraData_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo; for a fresh message with type 1, empty strings and false, fields 1
            // to 5 take two bytes each, ten bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, msgType);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, brief);
            size += CodedOutputByteBufferNano.computeBoolSize(4, contentExist);
            size += CodedOutputByteBufferNano.computeStringSize(5, content);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, msgId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, extraData_);
            }
            return size;
        }

        @Override
        public PushServiceProto.NewInfoBrief mergeFrom(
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
                    // Tag 8 is field 1; values 1 to 7 are stored and others are read and
                    // discarded.
                    case 8: {
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                msgType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tags 18, 26 and 42 carry the three plain strings; later occurrences
                    // overwrite earlier ones.
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        brief = input.readString();
                        break;
                    }
                    // Tag 32 is field 4 as a varint.
                    case 32: {
                        contentExist = input.readBool();
                        break;
                    }
                    case 42: {
                        content = input.readString();
                        break;
                    }
                    // Tags 50 and 58 are fields 6 and 7; reading either marks it present, so it is
                    // written again when the message is reserialized.
                    case 50: {
                        msgId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 58: {
                        extraData_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static PushServiceProto.NewInfoBrief parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushServiceProto.NewInfoBrief(), data);
        }

        public static PushServiceProto.NewInfoBrief parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PushServiceProto.NewInfoBrief()
                    .mergeFrom(input);
        }
    }

    /**
     * Acknowledgement entry with a message id, an ack type and an optional user id tracked by bit
     * 0x1.
     */
    public static final class AckMsg extends
            ParcelableMessageNano {

        public static final Parcelable.Creator<PushServiceProto.AckMsg> CREATOR = new ParcelableMessageNanoCreator<PushServiceProto.AckMsg>(PushServiceProto.AckMsg.class);

        private static volatile PushServiceProto.AckMsg[] _emptyArray;

        private int bitField0_;

        /**
         * Field 1, always written, and empty after clear().
         */
        public String msgId;

        /**
         * Field 2, default 0; only 0 and 1 are accepted when parsing.
         */
        public int ackType;

        /**
         * <code>optional int64 uid = 3;</code>
         */
        private long uid_;

        /**
         * <code>optional int64 uid = 3;</code>
         */
        public long getUid() {
            // Returns 0 when unset; hasUid() tells that apart from an explicit 0.
            return uid_;
        }

        /**
         * <code>optional int64 uid = 3;</code>
         */
        public PushServiceProto.AckMsg setUid(long value) {
            // Marks field 3 present, so even 0 is then written.
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <code>optional int64 uid = 3;</code>
         */
        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional int64 uid = 3;</code>
         */
        public PushServiceProto.AckMsg clearUid() {
            // Resets the user id to 0 and removes bit 0x1, so field 3 is omitted again.
            uid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public static PushServiceProto.AckMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushServiceProto.AckMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AckMsg() {
            clear();
        }

        /**
         * Empties the id, sets the ack type and user id to 0 and clears the presence bit.
         */
        public PushServiceProto.AckMsg clear() {
            bitField0_ = 0;
            msgId = "";
            ackType = 0;
            uid_ = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The id and ack type are written every time; the user id only when bit 0x1 is set.
            output.writeString(1, msgId);
            output.writeInt32(2, ackType);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(3, uid_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, msgId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, ackType);
            // A negative user id takes the full ten varint value bytes, as any negative int64
            // does, on top of the one-byte tag 24.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, uid_);
            }
            return size;
        }

        @Override
        public PushServiceProto.AckMsg mergeFrom(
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
                    // Tag 10 is field 1; a later occurrence replaces the id.
                    case 10: {
                        msgId = input.readString();
                        break;
                    }
                    // Tag 16 is field 2; numbers other than 0 and 1 are read and ignored, keeping
                    // the previous ack type.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                ackType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 24 is field 3; reading it sets bit 0x1.
                    case 24: {
                        uid_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static PushServiceProto.AckMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushServiceProto.AckMsg(), data);
        }

        public static PushServiceProto.AckMsg parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PushServiceProto.AckMsg()
                    .mergeFrom(input);
        }
    }

    /**
     * Batch of AckMsg entries sent as repeated field 1, plus an optional terminal info as field
     * 101.
     */
    public static final class AckMsgReq extends
            ParcelableMessageNano {

        public static final Parcelable.Creator<PushServiceProto.AckMsgReq> CREATOR = new ParcelableMessageNanoCreator<PushServiceProto.AckMsgReq>(PushServiceProto.AckMsgReq.class);

        private static volatile PushServiceProto.AckMsgReq[] _emptyArray;

        /**
         * Holds the shared empty array after clear(); an assigned null is also handled by writeTo,
         * computeSerializedSize and mergeFrom, which all check for it.
         */
        public PushServiceProto.AckMsg[] ackMsg;

        public ProxyServiceCommon.TerminalInfo terminalInfo;

        public static PushServiceProto.AckMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushServiceProto.AckMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AckMsgReq() {
            clear();
        }

        public PushServiceProto.AckMsgReq clear() {
            // Uses AckMsg's shared zero-length array instead of null or a new array, so an empty
            // batch costs no allocation.
            ackMsg = PushServiceProto.AckMsg.emptyArray();
            terminalInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Each non-null entry is written as its own field-1 message in array order; null slots
            // are skipped, so the receiver can see fewer entries than the array length.
            if (ackMsg != null && ackMsg.length > 0) {
                for (int i = 0; i < ackMsg.length; i++) {
                    PushServiceProto.AckMsg element = ackMsg[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (terminalInfo != null) {
                output.writeMessage(101, terminalInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Repeats the null and length checks of writeTo so that the counted size matches the
            // bytes written.
            if (ackMsg != null && ackMsg.length > 0) {
                for (int i = 0; i < ackMsg.length; i++) {
                    PushServiceProto.AckMsg element = ackMsg[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (terminalInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
            }
            return size;
        }

        @Override
        public PushServiceProto.AckMsgReq mergeFrom(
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
                    // Tag 10 is field 1; the outer readTag has already consumed the first tag of a
                    // run of consecutive entries.
                    case 10: {
                        // Counts how many field-1 tags follow one another from here, including the
                        // one just read, then rewinds the input so the entries can be read in
                        // order.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New entries are appended after any already held, so merging twice joins
                        // both batches.
                        int i = ackMsg == null ? 0 : ackMsg.length;
                        // With 2 entries already held and a run of 3, for example, newArray has 5
                        // slots: the old 2 are copied, slots 2 and 3 are filled inside the loop
                        // and slot 4 after it.
                        PushServiceProto.AckMsg[] newArray = new PushServiceProto.AckMsg[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(ackMsg, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by another field-1 tag, which
                        // readTag consumes so that the next readMessage starts at that entry's
                        // length prefix.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PushServiceProto.AckMsg();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PushServiceProto.AckMsg();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every entry of the run has been read,
                        // so an IOException partway through leaves ackMsg as it was.
                        ackMsg = newArray;
                        break;
                    }
                    // Tag 810 is field 101; any terminal info already held is merged into.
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

        public static PushServiceProto.AckMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushServiceProto.AckMsgReq(), data);
        }

        public static PushServiceProto.AckMsgReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PushServiceProto.AckMsgReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Reply message with three optional nested messages, each written only when non-null, and one
     * boolean tracked by bit 0x1.
     */
    public static final class LoginReturn extends
            ParcelableMessageNano {

        public static final Parcelable.Creator<PushServiceProto.LoginReturn> CREATOR = new ParcelableMessageNanoCreator<PushServiceProto.LoginReturn>(PushServiceProto.LoginReturn.class);

        private static volatile PushServiceProto.LoginReturn[] _emptyArray;

        private int bitField0_;

        /**
         * Field 1; null means absent on the wire, and parsing merges into an existing instance.
         */
        public ProxyServiceCommon.ErrInfo errInfo;

        public ProxyServiceCommon.LoginSession loginSession;

        public ProxyServiceCommon.UserDetailInfo userDetail;

        /**
         * <code>optional bool is_show_verify = 4;</code>
         */
        private boolean isShowVerify_;

        /**
         * <code>optional bool is_show_verify = 4;</code>
         */
        public boolean getIsShowVerify() {
            return isShowVerify_;
        }

        /**
         * <code>optional bool is_show_verify = 4;</code>
         */
        public PushServiceProto.LoginReturn setIsShowVerify(boolean value) {
            // Marks field 4 present, so false is sent explicitly.
            isShowVerify_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <code>optional bool is_show_verify = 4;</code>
         */
        public boolean hasIsShowVerify() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * <code>optional bool is_show_verify = 4;</code>
         */
        public PushServiceProto.LoginReturn clearIsShowVerify() {
            // Returns the flag to false and removes bit 0x1, so field 4 is omitted.
            isShowVerify_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public static PushServiceProto.LoginReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushServiceProto.LoginReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LoginReturn() {
            clear();
        }

        /**
         * Drops all three nested messages and the flag, leaving a message that writes nothing
         * beyond what the base class adds.
         */
        public PushServiceProto.LoginReturn clear() {
            bitField0_ = 0;
            errInfo = null;
            loginSession = null;
            userDetail = null;
            isShowVerify_ = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The nested messages are written in field order 1, 2 and 3, followed by the flag as
            // field 4.
            if (errInfo != null) {
                output.writeMessage(1, errInfo);
            }
            if (loginSession != null) {
                output.writeMessage(2, loginSession);
            }
            if (userDetail != null) {
                output.writeMessage(3, userDetail);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(4, isShowVerify_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (errInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, errInfo);
            }
            if (loginSession != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, loginSession);
            }
            if (userDetail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userDetail);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, isShowVerify_);
            }
            return size;
        }

        @Override
        public PushServiceProto.LoginReturn mergeFrom(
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
                    // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited messages; each
                    // creates its object on first sight and merges into it afterwards.
                    case 10: {
                        if (errInfo == null) {
                            errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(errInfo);
                        break;
                    }
                    case 18: {
                        if (loginSession == null) {
                            loginSession = new ProxyServiceCommon.LoginSession();
                        }
                        input.readMessage(loginSession);
                        break;
                    }
                    case 26: {
                        if (userDetail == null) {
                            userDetail = new ProxyServiceCommon.UserDetailInfo();
                        }
                        input.readMessage(userDetail);
                        break;
                    }
                    // Tag 32 is field 4; reading it sets bit 0x1.
                    case 32: {
                        isShowVerify_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new LoginReturn, reporting malformed data as
         * InvalidProtocolBufferNanoException.
         */
        public static PushServiceProto.LoginReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushServiceProto.LoginReturn(), data);
        }

        public static PushServiceProto.LoginReturn parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PushServiceProto.LoginReturn()
                    .mergeFrom(input);
        }
    }
}
