package formax.net.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

/**
 * Hand-maintained nano protobuf messages for listing masters and fetching one master's detail. Tag
 * numbers in mergeFrom must match the field numbers used in writeTo.
 */
public interface ForexServiceProto {
    
    public static final class ZuluMasterListRequest extends ParcelableMessageNano {
    	public int startIndex;
    	public int batchNum;
    	public ProxyServiceCommon.TerminalInfo  terminalInfo;
    	
        private static volatile ZuluMasterListRequest[] _emptyArray;
        public static ZuluMasterListRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking; the volatile field makes the published array visible to
                // other threads. Every caller shares the one zero-length instance.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluMasterListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ZuluMasterListRequest() {
            clear();
        }

        public ZuluMasterListRequest clear() {
        	startIndex = 0;
        	batchNum = 0;
        	terminalInfo  = null;
            // Setting cachedSize to -1 invalidates the cached serialized size. Any path that
            // resets fields must do the same.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {  
            // Both ints are written even when zero, so a default request still carries them. A
            // negative value encodes as a ten-byte varint.
            output.writeInt32(1, startIndex);  
            output.writeInt32(2, batchNum);  
          	if(terminalInfo != null)
            	output.writeMessage(101, terminalInfo);
            // Fields declared here are written before anything the base class writes.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, startIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(2, batchNum);
          	if(terminalInfo != null)
          		size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
              return size;
        }

        @Override
        public ZuluMasterListRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the parse.
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint, field number shifted left three bits with wire
                    // type 0.
                    case  8:  
                    	startIndex = input.readInt32();
                       break;
                    case  16:  
                    	batchNum = input.readInt32();
                       break;
                    // Tag 810 is field 101 length-delimited (101 << 3 | 2). It must stay in step
                    // with the 101 used in writeTo and computeSerializedSize.
                    case 810: {
                      	// A second occurrence merges into the existing TerminalInfo instead of
                      	// replacing it.
                      	if(terminalInfo == null)
                      		terminalInfo = new ProxyServiceCommon.TerminalInfo();
                      	input.readMessage(terminalInfo);
                      break;
                   }                      
                    default: {
                        // Fields with unrecognised tags, or a known field number with an
                        // unexpected wire type, are skipped and not retained, so they do not
                        // survive re-serialization. A false result ends the parse at a group end.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
         */
        public static ZuluMasterListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluMasterListRequest(), data);
        }

        public static ZuluMasterListRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluMasterListRequest().mergeFrom(input);
        }
        


        /**
         * Parcelable requires this static CREATOR. It rebuilds the message from its serialized
         * bytes using the class given here.
         */
        public static final Parcelable.Creator<ZuluMasterListRequest> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ZuluMasterListRequest>(ZuluMasterListRequest.class);

    }
    
    
    public static final class ZuluBanner extends ParcelableMessageNano {
    	public String schema;
    	public String imageUrl;
    	
        private static volatile ZuluBanner[] _emptyArray;
        public static ZuluBanner[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluBanner[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ZuluBanner() {
            clear();
        }

        public ZuluBanner clear() {
        	// Strings start as "" rather than null because writeTo writes both fields
        	// unconditionally.
        	schema = "";
        	imageUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {  
            // Written even when empty, so an empty banner still produces both fields.
            output.writeString(1, schema);  
            output.writeString(2, imageUrl); 
          	
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, schema);
            size += CodedOutputByteBufferNano.computeStringSize(2, imageUrl);
              return size;
        }

        @Override
        public ZuluBanner mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 10 and 18 are fields 1 and 2 length-delimited.
                    case 10:  
                    	schema = input.readString();
                       break;
                    case 18:  
                    	imageUrl = input.readString();
                       break;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ZuluBanner parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluBanner(), data);
        }

        public static ZuluBanner parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluBanner().mergeFrom(input);
        }

        public static final Parcelable.Creator<ZuluBanner> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ZuluBanner>(ZuluBanner.class);

    }

    /**
     * One page of masters and banners. hasMore tells the caller whether to request the next batch.
     */
    public static final class ZuluMasterListReturn extends ParcelableMessageNano {
    	public ProxyServiceCommon.StatusInfo  statusInfo;
    	public ZuluMaster[] masters;
    	public ZuluBanner[] banners;
    	public boolean	hasMore;
    	
        private static volatile ZuluMasterListReturn[] _emptyArray;
        public static ZuluMasterListReturn[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluMasterListReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ZuluMasterListReturn() {
            clear();
        }

        public ZuluMasterListReturn clear() {
        	statusInfo = null;
        	// Cleared to the shared empty arrays, so writeTo and mergeFrom normally see non-null
        	// arrays. They still check for null, since the fields are public.
        	masters = ZuluMaster.emptyArray();
        	banners = ZuluBanner.emptyArray();
        	hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {  
          	if(statusInfo != null)
            	output.writeMessage(1, statusInfo);
          	// Null entries are skipped here. computeSerializedSize must skip exactly the same
          	// entries or the cached size will disagree with the bytes written.
          	if (masters != null && masters.length > 0) {
                for (ZuluMaster element : masters) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
          	if (banners != null && banners.length > 0) {
                for (ZuluBanner element : banners) {
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
          	// hasMore is always written, even when false, so its field appears on the wire every
          	// time.
          	output.writeBool(4, hasMore);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
          	if(statusInfo != null)
          		size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
          	// Must mirror writeTo record for record, including the null-element skips.
          	if (masters != null && masters.length > 0) {
                for (ZuluMaster element : masters) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
          	if (banners != null && banners.length > 0) {
                for (ZuluBanner element : banners) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
          	size += CodedOutputByteBufferNano.computeBoolSize(4, hasMore);
              return size;
        }

        @Override
        public ZuluMasterListReturn mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Repeated statusInfo records merge into one StatusInfo.
                    case 10: {
                      	if(statusInfo == null)
                      		statusInfo = new ProxyServiceCommon.StatusInfo();
                      	input.readMessage(statusInfo);
                      break;
                   }                      
                    case 18 : {  
                        // Counts how many consecutive field-2 records start here, this one
                        // included, without consuming them. Three back-to-back masters give i = 3.
                        int i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);  
                        int j = masters == null ? 0 : masters.length;  
                        // New elements are appended after the existing ones, so merging twice
                        // accumulates masters rather than replacing them. Two held plus three
                        // incoming gives a five-slot array.
                        ZuluMaster rs[] = new ZuluMaster[i + j];  
                        if (j != 0)  
                          System.arraycopy(masters, 0, rs, 0, j);  
                        // Reads all but the last element and consumes the tag before each
                        // following element. The last one is read after the loop so the tag after
                        // the run is left for the outer readTag.
                        for (; j < rs.length - 1; j++) {  
                        	rs[j] = new ZuluMaster();  
                          input.readMessage(rs[j]);  
                          input.readTag();
                        }  
                        rs[j] = new ZuluMaster();  
                        input.readMessage(rs[j]);  
                        masters = rs;  
                      break;  
                      }
                    case 26 : {  
                        // Same run-length scheme as masters, for the field-3 banner records.
                        int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);  
                        int j = banners == null ? 0 : banners.length;  
                        // Appends after any banners already held, as for masters.
                        ZuluBanner rs[] = new ZuluBanner[i + j];  
                        if (j != 0)  
                          System.arraycopy(banners, 0, rs, 0, j);  
                        for (; j < rs.length - 1; j++) {  
                        	rs[j] = new ZuluBanner();  
                          input.readMessage(rs[j]);  
                          input.readTag();
                        }  
                        rs[j] = new ZuluBanner();  
                        input.readMessage(rs[j]);  
                        banners = rs;  
                      break;  
                      }
                    // Tag 32 is field 4 as a varint.
                    case 32 :  
                    	hasMore = input.readBool();  
                      break;  
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ZuluMasterListReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluMasterListReturn(), data);
        }

        public static ZuluMasterListReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluMasterListReturn().mergeFrom(input);
        }
        


        public static final Parcelable.Creator<ZuluMasterListReturn> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ZuluMasterListReturn>(ZuluMasterListReturn.class);

    }
        
    public static final class ZuluMasterDetailRequest extends ParcelableMessageNano {
    	public long zuluTraderId;
    	public ProxyServiceCommon.TerminalInfo  terminalInfo;
    	
        private static volatile ZuluMasterDetailRequest[] _emptyArray;
        public static ZuluMasterDetailRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluMasterDetailRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ZuluMasterDetailRequest() {
            clear();
        }

        public ZuluMasterDetailRequest clear() {
        	zuluTraderId = 0;
        	terminalInfo  = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {  
            // Field 1 here is a 64-bit varint. A reader decoding it as int32 would truncate ids
            // outside the int range.
            output.writeInt64(1, zuluTraderId);  
          	if(terminalInfo != null)
            	output.writeMessage(101, terminalInfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, zuluTraderId);
          	if(terminalInfo != null)
          		size += CodedOutputByteBufferNano.computeMessageSize(101, terminalInfo);
              return size;
        }

        @Override
        public ZuluMasterDetailRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 varint, read as int64 to match writeInt64 in writeTo.
                    case  8:  
                    	zuluTraderId = input.readInt64();                       	
                       break;
                    // Field 101 uses the same tag 810 as in ZuluMasterListRequest.
                    case 810: {
                      	if(terminalInfo == null)
                      		terminalInfo = new ProxyServiceCommon.TerminalInfo();
                      	input.readMessage(terminalInfo);
                      break;
                   }                      
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ZuluMasterDetailRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluMasterDetailRequest(), data);
        }

        public static ZuluMasterDetailRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluMasterDetailRequest().mergeFrom(input);
        }
        


        public static final Parcelable.Creator<ZuluMasterDetailRequest> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ZuluMasterDetailRequest>(ZuluMasterDetailRequest.class);

    }
    
    public static final class ZuluMasterDetailReturn extends ParcelableMessageNano {
    	public ProxyServiceCommon.StatusInfo  statusInfo;
    	public ZuluMaster masterInfo;
    	
        private static volatile ZuluMasterDetailReturn[] _emptyArray;
        public static ZuluMasterDetailReturn[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ZuluMasterDetailReturn[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ZuluMasterDetailReturn() {
            clear();
        }

        public ZuluMasterDetailReturn clear() {
        	statusInfo = null;
        	masterInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {  
          	// Either field may be absent. An absent masterInfo parses back as null, not as an
          	// empty ZuluMaster.
          	if(statusInfo != null)
            	output.writeMessage(1, statusInfo);
          	if(masterInfo != null)
            	output.writeMessage(2, masterInfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
          	if(statusInfo != null)
          		size += CodedOutputByteBufferNano.computeMessageSize(1, statusInfo);
          	if(masterInfo != null)
          		size += CodedOutputByteBufferNano.computeMessageSize(2, masterInfo);
              return size;
        }

        @Override
        public ZuluMasterDetailReturn mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                      	if(statusInfo == null)
                      		statusInfo = new ProxyServiceCommon.StatusInfo();
                      	input.readMessage(statusInfo);
                      break;
                   }                      
                    // A repeated field-2 record merges into the same ZuluMaster, so later values
                    // overwrite earlier ones field by field.
                    case 18: {
                      	if(masterInfo == null)
                      		masterInfo = new ZuluMaster();
                      	input.readMessage(masterInfo);
                      break;
                   }       
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ZuluMasterDetailReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ZuluMasterDetailReturn(), data);
        }

        public static ZuluMasterDetailReturn parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ZuluMasterDetailReturn().mergeFrom(input);
        }
        


        public static final Parcelable.Creator<ZuluMasterDetailReturn> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<ZuluMasterDetailReturn>(ZuluMasterDetailReturn.class);

    }
    
}
