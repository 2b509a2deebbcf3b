package formax.net.nano;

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
	 * Copy-project status message. All ten fields are always serialized, so writeTo and
	 * computeSerializedSize must stay in step.
	 */
	final class SCopyProjectInfo extends
    	    ParcelableMessageNano {

    	    /**
    	     * Shared by every caller. It is volatile so the lazy init in emptyArray publishes the
    	     * array to other threads.
    	     */
    	    private static volatile SCopyProjectInfo[] _emptyArray;
    	    public static final android.os.Parcelable.Creator<SCopyProjectInfo> CREATOR = new ParcelableMessageNanoCreator<SCopyProjectInfo>(SCopyProjectInfo.class);
    	    public int copyProjectIndex;
    	    public long masterLogin;
    	    public int curStatus;
    	    public double expectAmount;
    	    public double actualAmount;
    	    public double totalProfit;
    	    public long nextStartCopyTime;
    	    public long nextEndCopyTime;
    	    public long curServerTime;
    	    public double masterAmount;
    	    
    	    /**
             * Return singleton default instance of the zero length array.
             */
    	    public static SCopyProjectInfo[] emptyArray() {
    	        // Lazily initializes the empty array
    	        if (_emptyArray == null) {
    	            // This lock is shared with other lazily built nano arrays. The second null
    	            // check stops two threads from both creating the array.
    	            synchronized (
    	                    InternalNano.LAZY_INIT_LOCK) {
    	                if (_emptyArray == null) {
    	                    _emptyArray = new SCopyProjectInfo[0];
    	                }
    	            }
    	        }
    	        return _emptyArray;
    	    }
    	    
    	    /**
    	     * Calls clear() so every field starts at its zero default and the cached size is
    	     * unset.
    	     */
    	    public SCopyProjectInfo() {
    	        clear();
    	    }
    	    
    	    public SCopyProjectInfo clear() {
    	    	copyProjectIndex = 0;
    	    	masterLogin = 0L;
    	    	curStatus = 0;
    	    	expectAmount = 0D;
    	    	actualAmount = 0D;
    	    	totalProfit = 0D;
    	    	nextStartCopyTime = 0L;
    	    	nextEndCopyTime = 0L;
    	    	curServerTime = 0L;
    	    	masterAmount = 0D;
    	        // -1 marks the cached size stale, so the next size query recomputes it after
    	        // fields change.
    	        cachedSize = -1;
    	        return this;
    	    }
    	    
    	    @Override
    	    public void writeTo(CodedOutputByteBufferNano output)
    	            throws IOException {
    	    	// Every field is written even when it is zero, so an all-default instance is not
    	    	// empty on the wire. With all fields zero this takes 48 bytes: 2 for each int32
    	    	// and int64 (tag plus one value byte) and 9 for each double (tag plus 8). A
    	    	// negative int32 or int64 takes 10 value bytes.
    	    	output.writeInt32(1, copyProjectIndex);
            	output.writeInt64(2, masterLogin);
            	output.writeInt32(3, curStatus);            	
            	output.writeDouble(4, expectAmount);
            	output.writeDouble(5, actualAmount);
            	output.writeDouble(6, totalProfit);
            	output.writeInt64(7, nextStartCopyTime);
            	output.writeInt64(8, nextEndCopyTime);
            	output.writeInt64(9, curServerTime);
            	output.writeDouble(10, masterAmount);	            	
    	        super.writeTo(output);
    	    }
    	    
    	    @Override
    	    protected int computeSerializedSize() {
    	        // This must list the same fields, numbers and types as writeTo. The serialization
    	        // buffer is sized from this value, so any mismatch makes writing throw.
    	        int size = super.computeSerializedSize();
    	        return size
		                + CodedOutputByteBufferNano.computeInt32Size(1, copyProjectIndex)
		        		+ CodedOutputByteBufferNano.computeInt64Size(2, masterLogin)			
		        		+ CodedOutputByteBufferNano.computeInt32Size(3, curStatus)	    			
						+ CodedOutputByteBufferNano.computeDoubleSize(4, expectAmount)
				        + CodedOutputByteBufferNano.computeDoubleSize(5, actualAmount)
						+ CodedOutputByteBufferNano.computeDoubleSize(6, totalProfit)
						+ CodedOutputByteBufferNano.computeInt64Size(7, nextStartCopyTime)
						+ CodedOutputByteBufferNano.computeInt64Size(8, nextEndCopyTime)
						+ CodedOutputByteBufferNano.computeInt64Size(9, curServerTime)
						+ CodedOutputByteBufferNano.computeDoubleSize(10, masterAmount);
    	    }
    	    
    	    @Override
    	    public SCopyProjectInfo mergeFrom(
    	            CodedInputByteBufferNano input) throws IOException {
    	        // Reads tags until input ends. A tag is the field number shifted left by 3 plus
    	        // the wire type. So 8 is field 1 as varint, 33 is field 4 as fixed 64-bit (4 << 3
    	        // | 1), and 81 is field 10 as fixed 64-bit. If a field appears twice, the last
    	        // value wins.
    	        while (true) {
    	            int tag = input.readTag();
    	            switch (tag) {
    	                // Tag 0 means no more input.
    	                case 0:
    	                    return this;
    	                default: {
    	                    // Skips a field this class does not know. A false result means an
    	                    // end-group tag closed this message. Skipped fields are not kept, so
    	                    // they are gone when the message is written again.
    	                    if (!WireFormatNano.parseUnknownField(input, tag)) {
    	                        return this;
    	                    }
    	                    break;
    	                }
    	                case 8: {
    	                	copyProjectIndex = input.readInt32();
    	                    break;
						}
    	                case 16: {
    	                	masterLogin = input.readInt64();
    	                    break;
						}
    	                case 24: {
    	                	// Only status values 0, 1 and 2 are accepted. Any other value is read
    	                	// and thrown away, so curStatus keeps whatever it held before, which
    	                	// is 0 on a fresh instance.
    	                	int curStatuse = input.readInt32();
    	                	switch(curStatuse) {
    	                	case 0:
    	                	case 1:
    	                	case 2:
    	                		curStatus = curStatuse;
    	                		break;
    	                	}
    	                	break;
						}
    	                case 33: {
    	                	expectAmount = input.readDouble();
    	                    break;
						}
    	                case 41: {
    	                	actualAmount = input.readDouble();
    	                    break;
						}
    	                case 49: {
    	                	totalProfit = input.readDouble();
    	                    break;
						}
    	                case 56: {
    	                	nextStartCopyTime = input.readInt64();
    	                    break;
						}
    	                case 64: {
    	                	nextEndCopyTime = input.readInt64();
    	                    break;
						}
    	                case 72: {
							curServerTime = input.readInt64();
    	                    break;
						}
    	                case 81: {
							masterAmount = input.readDouble();
    	                    break;
						}
    	            }
    	        }
    	    }    	    
    	    /**
    	     * Parses a whole buffer into a new instance. Malformed data is reported as
    	     * InvalidProtocolBufferNanoException.
    	     */
    	    public static SCopyProjectInfo parseFrom(byte[] data)
    	            throws InvalidProtocolBufferNanoException {
    	        return MessageNano.mergeFrom(new SCopyProjectInfo(), data);
    	    }
    	    /**
    	     * Reads from the stream's current position until tag 0 or an end-group tag.
    	     */
    	    public static SCopyProjectInfo parseFrom(
					CodedInputByteBufferNano input) throws IOException {
    	        return new SCopyProjectInfo().mergeFrom(input);
    	    }
    	}
    	     
    
    /**
     * Copy account summary. As in SCopyProjectInfo, all 13 fields are written every time, zeros
     * included.
     */
    final class SCopySummary extends
    	    ParcelableMessageNano {
    	
    	private static volatile SCopySummary[] _emptyArray;
	    public static final android.os.Parcelable.Creator<SCopySummary> CREATOR = new ParcelableMessageNanoCreator<SCopySummary>(SCopySummary.class);
	    public long copyUid;
	    public long masterLogin;
	    public long copyProjectIndex;
	    public double copyAmount;
	    public double lastAccumulateProfit;
	    public double currentProfit;
	    public double balance;
	    public double equity;
	    public double margin;
	    public long copyTime;
	    public long nextRedeemStartTime;
	    public long nextRedeemEndTime;
	    public long curServerTime;
	    
	    
	    /**
         * Return singleton default instance of the zero length array.
         */
	    public static SCopySummary[] emptyArray() {
	        // Lazily initializes the empty array
	        if (_emptyArray == null) {
	            synchronized (
	                    InternalNano.LAZY_INIT_LOCK) {
	                if (_emptyArray == null) {
	                    _emptyArray = new SCopySummary[0];
	                }
	            }
	        }
	        return _emptyArray;
	    }
	    
	    public SCopySummary() {
	        clear();
	    }
	    
	    public SCopySummary clear() {
	    	copyUid = 0;
	    	masterLogin = 0;
	    	copyProjectIndex = 0;
	    	copyAmount = 0;
	    	lastAccumulateProfit = 0;
	    	currentProfit = 0;
	    	balance = 0;
	    	equity = 0;
	    	margin = 0;
	    	copyTime = 0;
	    	nextRedeemStartTime = 0;
	    	nextRedeemEndTime = 0;
	    	curServerTime = 0;
	        cachedSize = -1;
	        return this;
	    }
	    
	    @Override
	    public void writeTo(CodedOutputByteBufferNano output)
	            throws IOException {
	    	// All 13 field numbers fit a one-byte tag. An all-zero instance encodes to 68 bytes: 2
	    	// each for the seven int64 fields and 9 each for the six doubles.
	    	output.writeInt64(1, copyUid);
        	output.writeInt64(2, masterLogin);
        	output.writeInt64(3, copyProjectIndex);	            	
        	output.writeDouble(4, copyAmount);
        	output.writeDouble(5, lastAccumulateProfit);
        	output.writeDouble(6, currentProfit);
        	output.writeDouble(7, balance);
        	output.writeDouble(8, equity);
        	output.writeDouble(9, margin);
        	output.writeInt64(10, copyTime);
        	output.writeInt64(11, nextRedeemStartTime);
        	output.writeInt64(12, nextRedeemEndTime);
        	output.writeInt64(13, curServerTime);
	        super.writeTo(output);
	    }
	    
	    @Override
	    protected int computeSerializedSize() {
	        // Must mirror writeTo field for field, or serialization into the buffer sized from
	        // this value throws.
	        int size = super.computeSerializedSize();
	        return size
	        		+ CodedOutputByteBufferNano.computeInt64Size(1, copyUid)
	        		+ CodedOutputByteBufferNano.computeInt64Size(2, masterLogin)			
	        		+ CodedOutputByteBufferNano.computeInt64Size(3, copyProjectIndex)	    			
					+ CodedOutputByteBufferNano.computeDoubleSize(4, copyAmount)
					+ CodedOutputByteBufferNano.computeDoubleSize(5, lastAccumulateProfit)
					+ CodedOutputByteBufferNano.computeDoubleSize(6, currentProfit)
					+ CodedOutputByteBufferNano.computeDoubleSize(7, balance)
					+ CodedOutputByteBufferNano.computeDoubleSize(8, equity)
					+ CodedOutputByteBufferNano.computeDoubleSize(9, margin)
					+ CodedOutputByteBufferNano.computeInt64Size(10, copyTime)
					+ CodedOutputByteBufferNano.computeInt64Size(11, nextRedeemStartTime)
					+ CodedOutputByteBufferNano.computeInt64Size(12, nextRedeemEndTime)
					+ CodedOutputByteBufferNano.computeInt64Size(13, curServerTime);
	    	
	    }
	    
	    @Override
	    public SCopySummary mergeFrom(
	            CodedInputByteBufferNano input) throws IOException {
	        // Tags here follow the same rule: 57 is field 7 as fixed 64-bit (7 << 3 | 1), 80 is
	        // field 10 as varint, 104 is field 13 as varint.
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
	                case 8: {
	                	copyUid = input.readInt64();
	                    break;
	                }
	                case 16: {
	                	masterLogin = input.readInt64();
	                    break;
					}
	                case 24: {
	                	copyProjectIndex = input.readInt64();
	                	break;
					}
	                case 33: {
	                	copyAmount = input.readDouble();
	                    break;
					}
	                case 41: {
	                	lastAccumulateProfit = input.readDouble();
	                    break;
					}
	                case 49: {
	                	currentProfit = input.readDouble();
	                    break;
					}
	                case 57: {
	                	balance = input.readDouble();
	                    break;
					}
	                case 65: {
	                	equity = input.readDouble();
	                    break;
					}
	                case 73: {
	                	margin = input.readDouble();
	                    break;
					}
	                case 80: {
	                	copyTime = input.readInt64();
	                    break;
	                }
	                case 88: {
	                	nextRedeemStartTime = input.readInt64();
	                    break;
					}
	                case 96: {
	                	nextRedeemEndTime = input.readInt64();
	                    break;
					}
	                case 104: {
						curServerTime = input.readInt64();
	                    break;
					}
	            }
	        }
	    }

    public static SCopySummary parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SCopySummary(), data);
    }

    public static SCopySummary parseFrom(
			CodedInputByteBufferNano input) throws IOException {
        return new SCopySummary().mergeFrom(input);
    }
}

    
    /**
     * Reply with an error block, a person block and four scalar fields whose presence is tracked
     * in bitField0_. Unlike the two messages above, a field goes out only if it was set. A value
     * set to its default is sent; a field never set is not.
     */
    final class QueryCopyDataReturn extends ParcelableMessageNano {

        private static volatile QueryCopyDataReturn[] _emptyArray;
        public static final android.os.Parcelable.Creator<QueryCopyDataReturn> CREATOR = new ParcelableMessageNanoCreator<QueryCopyDataReturn>(QueryCopyDataReturn.class);	   
        /**
         * Null means absent. Such a message is not written, and it is created on demand when
         * parsed.
         */
        public ProxyServiceCommon.ErrInfo errInfo;
        public CopyPersonInfo cpInfo;
        public String getCurPercentage() {
            return curPercentage_;
        }
        public QueryCopyDataReturn setCurPercentage(String value) {
            // Null is rejected. Use clearCurPercentage to drop the field.
            if (value == null) {
                throw new NullPointerException();
            }
            curPercentage_ = value;
            // Bit 0x1 marks curPercentage as present for writeTo, computeSerializedSize and
            // hasCurPercentage.
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasCurPercentage() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public QueryCopyDataReturn clearCurPercentage() {
            // Restores "" and drops the bit, so the field is left out of the output.
            curPercentage_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public boolean getHasCopyOrder() {
            return hasCopyOrder_;
        }
        public QueryCopyDataReturn setHasCopyOrder(boolean value) {
        	hasCopyOrder_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasHasCopyOrder() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public QueryCopyDataReturn clearHasCopyOrder() {
        	hasCopyOrder_ = false;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public double getMasterBalanceProfit() {
            return masterBalanceProfit_;
        }
        public QueryCopyDataReturn setMasterBalanceProfit(double value) {
        	masterBalanceProfit_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasMasterBalanceProfit() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public QueryCopyDataReturn clearMasterBalanceProfit() {
        	masterBalanceProfit_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        
        public double getMinCopyDollar() {
            return minCopyDollar_;
        }
        public QueryCopyDataReturn setMinCopyDollar(double value) {
        	minCopyDollar_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }
        public boolean hasMinCopyDollar() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public QueryCopyDataReturn clearMinCopyDollar() {
        	minCopyDollar_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        
        
        /**
         * Presence bits: 0x1 curPercentage, 0x2 hasCopyOrder, 0x4 masterBalanceProfit, 0x8
         * minCopyDollar.
         */
        private int bitField0_;
        private String curPercentage_;
        private boolean hasCopyOrder_;
        private double masterBalanceProfit_;
        private double minCopyDollar_;
        public static QueryCopyDataReturn[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryCopyDataReturn[0];
                    }
                }
            }
            return _emptyArray;
        }
        public QueryCopyDataReturn() {
            clear();
        }

        public QueryCopyDataReturn clear() {
        	// Zeroing bitField0_ marks all four scalar fields absent, whatever values they hold.
        	bitField0_ = 0;
            errInfo = null;
            cpInfo = null;
            curPercentage_ = "";
            hasCopyOrder_ = false;
            masterBalanceProfit_ = 0D;
            minCopyDollar_ = 0D;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (errInfo != null) {
                output.writeMessage(1, errInfo);
            }
            if (cpInfo != null) {
                output.writeMessage(2, cpInfo);
            }
            // Fields are written only when their presence bit is set. A false set through
            // setHasCopyOrder is still sent as 2 bytes: tag 32 plus one value byte.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(3, curPercentage_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBool(4, hasCopyOrder_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeDouble(5, masterBalanceProfit_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeDouble(6, minCopyDollar_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (errInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, errInfo);
            }
            if (cpInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, cpInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, curPercentage_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, hasCopyOrder_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(5, masterBalanceProfit_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeDoubleSize(6, minCopyDollar_);
            }
            return size;
        }

        @Override
        public QueryCopyDataReturn mergeFrom(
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
                        // An existing errInfo is reused, so a repeated field 1 on the wire is
                        // merged into it instead of replacing it.
                        if (errInfo == null) {
                            errInfo = new ProxyServiceCommon.ErrInfo();
                        }
                        input.readMessage(errInfo);
                        break;
                    }
                    case 18: {
                        if (cpInfo == null) {
                            cpInfo = new CopyPersonInfo();
                        }
                        input.readMessage(cpInfo);
                        break;
                    }
                    case 26: {
                        // Parsed scalars set their presence bit too. A received value equal to the
                        // default still reports true from its has method and is written back out.
                        curPercentage_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 32: {
                        hasCopyOrder_ = input.readBool();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 41 is field 5 as fixed 64-bit (5 << 3 | 1); 49 is field 6 the same way.
                    case 41: {
                    	masterBalanceProfit_ = input.readDouble();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 49: {
                    	minCopyDollar_ = input.readDouble();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static QueryCopyDataReturn parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryCopyDataReturn(), data);
        }

        public static QueryCopyDataReturn parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new QueryCopyDataReturn().mergeFrom(input);
        }
    }

    /**
     * Reply with a status block and three optional strings tracked in bitField0_: 0x1 faqTel, 0x2
     * endCopySucUrl, 0x4 startCopySucUrl.
     */
    final class CopyMasterResponse extends ParcelableMessageNano {

        private static volatile CopyMasterResponse[] _emptyArray;
        public static final android.os.Parcelable.Creator<CopyMasterResponse> CREATOR = new ParcelableMessageNanoCreator<CopyMasterResponse>(CopyMasterResponse.class);	   
        public ProxyServiceCommon.StatusInfo statusInfo;
        public String getFaqTel() {
            return faqTel_;
        }
        public CopyMasterResponse setFaqTel(String value) {
            // Null is rejected. clearFaqTel removes the field instead.
            if (value == null) {
                throw new NullPointerException();
            }
            faqTel_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }
        public boolean hasFaqTel() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public CopyMasterResponse clearFaqTel() {
            faqTel_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public String getEndCopySucUrl() {
            return endCopySucUrl_;
        }
        public CopyMasterResponse setEndCopySucUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            endCopySucUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }
        public boolean hasEndCopySucUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public CopyMasterResponse clearEndCopySucUrl() {
            endCopySucUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public String getStartCopySucUrl() {
            return startCopySucUrl_;
        }
        public CopyMasterResponse setStartCopySucUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            startCopySucUrl_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }
        public boolean hasStartCopySucUrl() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public CopyMasterResponse clearStartCopySucUrl() {
            startCopySucUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        
        private int bitField0_;
        private String faqTel_;
        private String endCopySucUrl_;
        private String startCopySucUrl_;
        public static CopyMasterResponse[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CopyMasterResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CopyMasterResponse() {
            clear();
        }

        public CopyMasterResponse clear() {
        	bitField0_ = 0;
            statusInfo = null;
            faqTel_ = "";
            endCopySucUrl_ = "";
            startCopySucUrl_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Absent fields cost nothing. An empty string that was set is still written as its tag
            // plus a zero length byte, 2 bytes.
            if (statusInfo != null) {
                output.writeMessage(1, statusInfo);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(2, faqTel_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, endCopySucUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
            	output.writeString(4, startCopySucUrl_);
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
                size += CodedOutputByteBufferNano.computeStringSize(2, faqTel_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, endCopySucUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, startCopySucUrl_);
            }
            return size;
        }

        @Override
        public CopyMasterResponse mergeFrom(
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
                        // Reused, so a repeated field 1 is merged into a single StatusInfo.
                        if (statusInfo == null) {
                            statusInfo = new ProxyServiceCommon.StatusInfo();
                        }
                        input.readMessage(statusInfo);
                        break;
                    }
                    case 18: {
                    	faqTel_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 26: {
                        endCopySucUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 34 is field 4 as length-delimited (4 << 3 | 2).
                    case 34: {
                    	startCopySucUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static CopyMasterResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CopyMasterResponse(), data);
        }

        public static CopyMasterResponse parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CopyMasterResponse().mergeFrom(input);
        }
    }
    
}
