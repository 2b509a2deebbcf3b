package formax.net.nano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

public interface ForexServiceProto {

    /**
     * Holds one project record. Each optional field pairs a value with a presence bit, and writeTo
     * sends a field only when its bit is set. Fields with tags 1 to 32 use bit (tag - 1) of
     * bitField0_, and tag 33 uses bit 0 of bitField1_. For example, tag 5 (copyUser) maps to 1 <<
     * 4 = 0x10, and tag 25 maps to 1 << 24 = 0x01000000. Any new field must get its own bit, and a
     * setter, clear method and writeTo branch must all use that same mask.
     */
    final class OnlineGCProject extends
            ParcelableMessageNano {
        private String balanceDespite_;
        /**
         * Presence bits for tags 1 to 32, with bit (tag - 1) per field. All 32 bits are in use,
         * including the sign bit for tag 32.
         */
        private int bitField0_;
        /**
         * Presence bits beyond bitField0_. Only bit 0x1 (tag 33) is used here.
         */
        private int bitField1_;
        private double collectSumDollar_;
        private double collectedDollar_;
        private String copyAmount_;
        private int copyUser_;
        private String cpProfit_;
        private String deposit_;
        private boolean earlyEnd_;
        private boolean earlyStart_;
        private long endTime_;
        private String expectFinalAnnualRate_;
        private String getProfit_;
        private String interestTypeTips_;
        private String interestType_;
        private double investLimit_;
        private double investMax_;
        private double investPercentageProportion_;
        private double investProfit_;
        private String investPrompt_;
        private int investTimeLimit_;
        private String projectDespiteTipsUrl_;
        private String projectDetailUrl_;
        private String projectId_;
        private String projectProgess_;
        private String projectShareUrl_;
        private String projectStatusDesc_;
        /**
         * clear() sets this to 1, not 0. It is still not sent until its presence bit 0x1 is set.
         */
        private int projectStatus_;
        private String projectTips_;
        private int projectType_;
        private long serverTime_;
        private double serviceChargePercentage_;
        private long startTime_;
        private long stopCollectTime_;


        /**
         * Getters return the stored value whether or not the field is present. Use this check to
         * tell a copyUser received as 0 apart from one never set.
         */
        public boolean hasCopyUser() {
            return (bitField0_ & 0x00000010) != 0;
        }


        /**
         * Resets the value to its default and drops bit 0x10, so writeTo omits tag 5 afterwards.
         */
        public OnlineGCProject clearCopyUser() {
            copyUser_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public String getCopyAmount() {
            return copyAmount_;
        }


        /**
         * Null is rejected, so string fields are never null. clear() and the constructor start
         * them at "". To unset a string field, use its clear method rather than passing null.
         */
        public OnlineGCProject setCopyAmount(String copyAmount) {
            if (copyAmount == null)
                throw new NullPointerException();
            copyAmount_ = copyAmount;
            bitField0_ |= 0x00000020;
            return this;
        }


        public boolean hasCopyAmount() {
            return (bitField0_ & 0x00000020) != 0;
        }


        public OnlineGCProject clearCopyAmount() {
            copyAmount_ = "";
            bitField0_ &= ~0x00000020;
            return this;
        }

        public long getServerTime() {
            return serverTime_;
        }


        /**
         * Any value, including 0L, marks the field present. writeTo then sends tag 7 even when it
         * holds zero.
         */
        public OnlineGCProject setServerTime(long serverTime) {
            serverTime_ = serverTime;
            bitField0_ |= 0x00000040;
            return this;
        }


        public boolean hasServerTime() {
            return (bitField0_ & 0x00000040) != 0;
        }


        public OnlineGCProject clearServerTime() {
            serverTime_ = 0L;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public String getCpProfit() {
            return cpProfit_;
        }


        public OnlineGCProject setCpProfit(String cpProfit) {
            if (cpProfit == null)
                throw new NullPointerException();
            cpProfit_ = cpProfit;
            bitField0_ |= 0x00000080;
            return this;
        }


        public boolean hasCpProfit() {
            return (bitField0_ & 0x00000080) != 0;
        }


        public OnlineGCProject clearCpProfit() {
            cpProfit_ = "";
            bitField0_ &= ~0x00000080;
            return this;
        }

        public String getGetProfit() {
            return getProfit_;
        }


        public OnlineGCProject setGetProfit(String getProfit) {
            if (getProfit == null)
                throw new NullPointerException();
            getProfit_ = getProfit;
            bitField0_ |= 0x00000100;
            return this;
        }


        public boolean hasGetProfit() {
            return (bitField0_ & 0x00000100) != 0;
        }


        public OnlineGCProject clearGetProfit() {
            getProfit_ = "";
            bitField0_ &= ~0x00000100;
            return this;
        }

        public double getInvestMax() {
            return investMax_;
        }


        public OnlineGCProject setInvestMax(double investMax) {
            investMax_ = investMax;
            bitField0_ |= 0x00000200;
            return this;
        }


        public boolean hasInvestMax() {
            return (bitField0_ & 0x00000200) != 0;
        }


        public OnlineGCProject clearInvestMax() {
            investMax_ = 0.0D;
            bitField0_ &= ~0x00000200;
            return this;
        }

        public int getInvestTimeLimit() {
            return investTimeLimit_;
        }


        public OnlineGCProject setInvestTimeLimit(int investTimeLimit) {
            investTimeLimit_ = investTimeLimit;
            bitField0_ |= 0x00000400;
            return this;
        }


        public boolean hasInvestTimeLimit() {
            return (bitField0_ & 0x00000400) != 0;
        }


        public OnlineGCProject clearInvestTimeLimit() {
            investTimeLimit_ = 0;
            bitField0_ &= ~0x00000400;
            return this;
        }

        public double getInvestProfit() {
            return investProfit_;
        }


        public OnlineGCProject setInvestProfit(double investProfit) {
            investProfit_ = investProfit;
            bitField0_ |= 0x00000800;
            return this;
        }


        public boolean hasInvestProfit() {
            return (bitField0_ & 0x00000800) != 0;
        }


        public OnlineGCProject clearInvestProfit() {
            investProfit_ = 0.0D;
            bitField0_ &= ~0x00000800;
            return this;
        }

        public double getInvestPercentageProportion() {
            return investPercentageProportion_;
        }


        public OnlineGCProject setInvestPercentageProportion(double investPercentageProportion) {
            investPercentageProportion_ = investPercentageProportion;
            bitField0_ |= 0x00001000;
            return this;
        }


        public boolean hasInvestPercentageProportion() {
            return (bitField0_ & 0x00001000) != 0;
        }


        public OnlineGCProject clearInvestPercentageProportion() {
            investPercentageProportion_ = 0.0D;
            bitField0_ &= ~0x00001000;
            return this;
        }
        public String getInvestPrompt() {
            return investPrompt_;
        }


        public OnlineGCProject setInvestPrompt(String investPrompt) {
            if (investPrompt == null)
                throw new NullPointerException();
            investPrompt_ = investPrompt;
            bitField0_ |= 0x00002000;
            return this;
        }


        public boolean hasInvestPrompt() {
            return (bitField0_ & 0x00002000) != 0;
        }


        public OnlineGCProject clearInvestPrompt() {
            investPrompt_ = "";
            bitField0_ &= ~0x00002000;
            return this;
        }



        public double getCollectSumDollar() {
            return collectSumDollar_;
        }


        public OnlineGCProject setCollectSumDollar(double collectSumDollar) {
            collectSumDollar_ = collectSumDollar;
            bitField0_ |= 0x00004000;
            return this;
        }


        public boolean hasCollectSumDollar() {
            return (bitField0_ & 0x00004000) != 0;
        }


        public OnlineGCProject clearCollectSumDollar() {
            collectSumDollar_ = 0.0D;
            bitField0_ &= ~0x00004000;
            return this;
        }

        public double getCollectedDollar() {
            return collectedDollar_;
        }


        public OnlineGCProject setCollectedDollar(double collectedDollar) {
            collectedDollar_ = collectedDollar;
            bitField0_ |= 0x00008000;
            return this;
        }


        public boolean hasCollectedDollar() {
            return (bitField0_ & 0x00008000) != 0;
        }


        public OnlineGCProject clearCollectedDollar() {
            collectedDollar_ = 0.0D;
            bitField0_ &= ~0x00008000;
            return this;
        }



        public String getProjectDetailUrl() {
            return projectDetailUrl_;
        }


        public OnlineGCProject setProjectDetailUrl(String projectDetailUrl) {
            if (projectDetailUrl == null)
                throw new NullPointerException();
            projectDetailUrl_ = projectDetailUrl;
            bitField0_ |= 0x00010000;
            return this;
        }


        public boolean hasProjectDetailUrl() {
            return (bitField0_ & 0x00010000) != 0;
        }


        public OnlineGCProject clearProjectDetailUrl() {
            projectDetailUrl_ = "";
            bitField0_ &= ~0x00010000;
            return this;
        }


        public String getProjectTips() {
            return projectTips_;
        }


        public OnlineGCProject setProjectTips(String projectTips) {
            if (projectTips == null)
                throw new NullPointerException();
            projectTips_ = projectTips;
            bitField0_ |= 0x00020000;
            return this;
        }


        public boolean hasProjectTips() {
            return (bitField0_ & 0x00020000) != 0;
        }


        public OnlineGCProject clearProjectTips() {
            projectTips_ = "";
            bitField0_ &= ~0x00020000;
            return this;
        }


        public long getEndTime() {
            return endTime_;
        }


        public OnlineGCProject setEndTime(long endTime) {
            endTime_ = endTime;
            bitField0_ |= 0x00040000;
            return this;
        }


        public boolean hasEndTime() {
            return (bitField0_ & 0x00040000) != 0;
        }


        public OnlineGCProject clearEndTime() {
            endTime_ = 0L;
            bitField0_ &= ~0x00040000;
            return this;
        }


        /**
         * Returns false both when the field is absent and when it was set to false.
         * hasEarlyStart() tells the two apart.
         */
        public boolean getEarlyStart() {
            return earlyStart_;
        }


        public OnlineGCProject setEarlyStart(boolean earlyStart) {
            earlyStart_ = earlyStart;
            bitField0_ |= 0x00080000;
            return this;
        }


        public boolean hasEarlyStart() {
            return (bitField0_ & 0x00080000) != 0;
        }


        public OnlineGCProject clearEarlyStart() {
            earlyStart_ = false;
            bitField0_ &= ~0x00080000;
            return this;
        }

        public String getProjectStatusDesc() {
            return projectStatusDesc_;
        }


        public OnlineGCProject setProjectStatusDesc(String projectStatusDesc) {
            if (projectStatusDesc == null)
                throw new NullPointerException();
            projectStatusDesc_ = projectStatusDesc;
            bitField0_ |= 0x00100000;
            return this;
        }


        public boolean hasProjectStatusDesc() {
            return (bitField0_ & 0x00100000) != 0;
        }


        public OnlineGCProject clearProjectStatusDesc() {
            projectStatusDesc_ = "";
            bitField0_ &= ~0x00100000;
            return this;
        }


        public boolean getEarlyEnd() {
            return earlyEnd_;
        }


        public OnlineGCProject setEarlyEnd(boolean earlyEnd) {
            earlyEnd_ = earlyEnd;
            bitField0_ |= 0x00200000;
            return this;
        }


        public boolean hasEarlyEnd() {
            return (bitField0_ & 0x00200000) != 0;
        }


        public OnlineGCProject clearEarlyEnd() {
            earlyEnd_ = false;
            bitField0_ &= ~0x00200000;
            return this;
        }

        public String getInterestType() {
            return interestType_;
        }


        public OnlineGCProject setInterestType(String interestType) {
            if (interestType == null)
                throw new NullPointerException();
            interestType_ = interestType;
            bitField0_ |= 0x00400000;
            return this;
        }


        public boolean hasInterestType() {
            return (bitField0_ & 0x00400000) != 0;
        }


        public OnlineGCProject clearInterestType() {
            interestType_ = "";
            bitField0_ &= ~0x00400000;
            return this;
        }


        public String getInterestTypeTips() {
            return interestTypeTips_;
        }


        public OnlineGCProject setInterestTypeTips(String interestTypeTips) {
            if (interestTypeTips == null)
                throw new NullPointerException();
            interestTypeTips_ = interestTypeTips;
            bitField0_ |= 0x00800000;
            return this;
        }


        public boolean hasInterestTypeTips() {
            return (bitField0_ & 0x00800000) != 0;
        }


        public OnlineGCProject clearInterestTypeTips() {
            interestTypeTips_ = "";
            bitField0_ &= ~0x00800000;
            return this;
        }

        public String getExpectFinalAnnualRate() {
            return expectFinalAnnualRate_;
        }


        public OnlineGCProject setExpectFinalAnnualRate(String expectFinalAnnualRate) {
            if (expectFinalAnnualRate == null)
                throw new NullPointerException();
            expectFinalAnnualRate_ = expectFinalAnnualRate;
            bitField0_ |= 0x01000000;
            return this;
        }


        public boolean hasExpectFinalAnnualRate() {
            return (bitField0_ & 0x01000000) != 0;
        }


        public OnlineGCProject clearExpectFinalAnnualRate() {
            expectFinalAnnualRate_ = "";
            // 0xFEFFFFFF is ~0x01000000 written out. It clears only bit 24 (tag 25) and leaves
            // every other presence bit as it was.
            bitField0_ &= 0xFEFFFFFF;
            return this;
        }


        public String getBalanceDespite() {
            return balanceDespite_;
        }


        public OnlineGCProject setBalanceDespite(String balanceDespite) {
            if (balanceDespite == null)
                throw new NullPointerException();
            balanceDespite_ = balanceDespite;
            bitField0_ |= 0x02000000;
            return this;
        }


        public boolean hasBalanceDespite() {
            return (bitField0_ & 0x02000000) != 0;
        }


        public OnlineGCProject clearBalanceDespite() {
            balanceDespite_ = "";
            // 0xFDFFFFFF equals ~0x02000000 and clears only the bit for tag 26.
            bitField0_ &= 0xFDFFFFFF;
            return this;
        }


        public String getProjectProgess() {
            return projectProgess_;
        }


        public OnlineGCProject setProjectProgess(String projectProgess) {
            if (projectProgess == null)
                throw new NullPointerException();
            projectProgess_ = projectProgess;
            bitField0_ |= 0x04000000;
            return this;
        }


        public boolean hasProjectProgess() {
            return (bitField0_ & 0x04000000) != 0;
        }


        public OnlineGCProject clearProjectProgess() {
            projectProgess_ = "";
            bitField0_ &= 0xFBFFFFFF;
            return this;
        }

        public String getProjectDespiteTipsUrl() {
            return projectDespiteTipsUrl_;
        }


        public OnlineGCProject setProjectDespiteTipsUrl(String projectDespiteTipsUrl) {
            if (projectDespiteTipsUrl == null)
                throw new NullPointerException();
            projectDespiteTipsUrl_ = projectDespiteTipsUrl;
            bitField0_ |= 0x08000000;
            return this;
        }


        public boolean hasProjectDespiteTipsUrl() {
            return (bitField0_ & 0x08000000) != 0;
        }


        public OnlineGCProject clearProjectDespiteTipsUrl() {
            projectDespiteTipsUrl_ = "";
            bitField0_ &= 0xF7FFFFFF;
            return this;
        }

        public int getProjectType() {
            return projectType_;
        }


        public OnlineGCProject setProjectType(int projectType) {
            projectType_ = projectType;
            bitField0_ |= 0x10000000;
            return this;
        }


        public boolean hasProjectType() {
            return (bitField0_ & 0x10000000) != 0;
        }


        public OnlineGCProject clearProjectType() {
            projectType_ = 0;
            bitField0_ &= 0xEFFFFFFF;
            return this;
        }

        public String getProjectShareUrl() {
            return projectShareUrl_;
        }


        public OnlineGCProject setProjectShareUrl(String projectShareUrl) {
            if (projectShareUrl == null)
                throw new NullPointerException();
            projectShareUrl_ = projectShareUrl;
            bitField0_ |= 0x20000000;
            return this;
        }


        public boolean hasProjectShareUrl() {
            return (bitField0_ & 0x20000000) != 0;
        }


        public OnlineGCProject clearProjectShareUrl() {
            projectShareUrl_ = "";
            bitField0_ &= 0xDFFFFFFF;
            return this;
        }

        public double getInvestLimit() {
            return investLimit_;
        }


        public OnlineGCProject setInvestLimit(double investLimit) {
            investLimit_ = investLimit;
            bitField0_ |= 0x40000000;
            return this;
        }


        public boolean hasInvestLimit() {
            return (bitField0_ & 0x40000000) != 0;
        }


        public OnlineGCProject clearInvestLimit() {
            investLimit_ = 0.0D;
            bitField0_ &= 0xBFFFFFFF;
            return this;
        }

        public long getStopCollectTime() {
            return stopCollectTime_;
        }


        public OnlineGCProject setStopCollectTime(long stopCollectTime) {
            stopCollectTime_ = stopCollectTime;
            // 0x80000000 is the int sign bit, so bitField0_ turns negative once this is set.
            // Presence checks must compare with != 0. A > 0 test would report this field and every
            // other field as absent.
            bitField0_ |= 0x80000000;
            return this;
        }


        /**
         * Works on the negative bitField0_ because the masked result, 0x80000000, is non-zero.
         */
        public boolean hasStopCollectTime() {
            return (bitField0_ & 0x80000000) != 0;
        }

        public OnlineGCProject clearStopCollectTime() {
            stopCollectTime_ = 0L;
            // 0x7FFFFFFF equals ~0x80000000. It clears the sign bit only, so bitField0_ stays
            // negative if no other change is made.
            bitField0_ &= 0x7FFFFFFF;
            return this;
        }

        public double getServiceChargePercentage() {
            return serviceChargePercentage_;
        }


        /**
         * Tag 33 no longer fits in bitField0_, so its presence lives in bit 0x1 of bitField1_.
         */
        public OnlineGCProject setServiceChargePercentage(double serviceChargePercentage) {
            serviceChargePercentage_ = serviceChargePercentage;
            bitField1_ |= 0x1;
            return this;
        }


        public boolean hasServiceChargePercentage() {
            return (bitField1_ & 0x1) != 0;
        }


        public OnlineGCProject clearServiceChargePercentage() {
            serviceChargePercentage_ = 0.0D;
            // -2 is 0xFFFFFFFE in two's complement, i.e. ~0x1. This clears only the tag 33 bit of
            // bitField1_.
            bitField1_ &= -2;
            return this;
        }


        /**
         * Runs clear() so a new message starts with no presence bits set, string fields at ""
         * rather than null, and projectStatus_ at 1.
         */
        public OnlineGCProject() {
            clear();
        }

        /**
         * Returns the message to its freshly built state and returns this for chaining. Both bit
         * fields are zeroed, so writeTo emits nothing until setters run, even for projectStatus_,
         * whose default here is 1.
         */
        public OnlineGCProject clear() {
            bitField0_ = 0;
            bitField1_ = 0;
            projectStatus_ = 1;
            projectId_ = "";
            deposit_ = "";
            startTime_ = 0L;
            copyUser_ = 0;
            copyAmount_ = "";
            serverTime_ = 0L;
            cpProfit_ = "";
            getProfit_ = "";
            investMax_ = 0.0D;
            investTimeLimit_ = 0;
            investProfit_ = 0.0D;
            investPercentageProportion_ = 0.0D;
            investPrompt_ = "";
            collectSumDollar_ = 0.0D;
            collectedDollar_ = 0.0D;
            projectDetailUrl_ = "";
            projectTips_ = "";
            endTime_ = 0L;
            earlyStart_ = false;
            projectStatusDesc_ = "";
            earlyEnd_ = false;
            interestType_ = "";
            interestTypeTips_ = "";
            expectFinalAnnualRate_ = "";
            balanceDespite_ = "";
            projectProgess_ = "";
            projectDespiteTipsUrl_ = "";
            projectType_ = 0;
            projectShareUrl_ = "";
            investLimit_ = 0.0D;
            stopCollectTime_ = 0L;
            serviceChargePercentage_ = 0.0D;
            // -1 marks any cached serialized size as stale. The next size query then recomputes
            // from the current fields instead of reusing a length taken before this reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Emits every present field in ascending tag order, then defers to the superclass. Only
         * the presence bit is tested, so a field explicitly set to 0, "", 0.0 or false is still
         * written. Tag numbers and wire types (int32, int64, string, double, bool) are what a
         * reader matches on. Changing either for an existing field makes old and new peers read
         * each other's data wrongly.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tags 1 to 4 are written from bits 0x1 to 0x8 like the rest. They are emitted only if
            // those bits were set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, projectStatus_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, projectId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, deposit_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt64(4, startTime_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, copyUser_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, copyAmount_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt64(7, serverTime_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeString(8, cpProfit_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeString(9, getProfit_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeDouble(10, investMax_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                output.writeInt32(11, investTimeLimit_);
            }
            if ((bitField0_ & 0x00000800) != 0) {
                output.writeDouble(12, investProfit_);
            }
            if ((bitField0_ & 0x00001000) != 0) {
                output.writeDouble(13, investPercentageProportion_);
            }
            if ((bitField0_ & 0x00002000) != 0) {
                output.writeString(14, investPrompt_);
            }
            if ((bitField0_ & 0x00004000) != 0) {
                output.writeDouble(15, collectSumDollar_);
            }
            if ((bitField0_ & 0x00008000) != 0) {
                output.writeDouble(16, collectedDollar_);
            }
            if ((bitField0_ & 0x00010000) != 0) {
                output.writeString(17, projectDetailUrl_);
            }
            if ((bitField0_ & 0x00020000) != 0) {
                output.writeString(18, projectTips_);
            }
            if ((bitField0_ & 0x00040000) != 0) {
                output.writeInt64(19, endTime_);
            }
            if ((bitField0_ & 0x00080000) != 0) {
                // A bool goes out as a varint, 0 or 1, under tag 20.
                output.writeBool(20, earlyStart_);
            }
            if ((bitField0_ & 0x00100000) != 0) {
                output.writeString(21, projectStatusDesc_);
            }
            if ((bitField0_ & 0x00200000) != 0) {
                output.writeBool(22, earlyEnd_);
            }
            if ((bitField0_ & 0x00400000) != 0) {
                output.writeString(23, interestType_);
            }
            if ((bitField0_ & 0x00800000) != 0) {
                output.writeString(24, interestTypeTips_);
            }
            if ((bitField0_ & 0x01000000) != 0) {
                output.writeString(25, expectFinalAnnualRate_);
            }
            if ((bitField0_ & 0x02000000) != 0) {
                output.writeString(26, balanceDespite_);
            }
            if ((bitField0_ & 0x04000000) != 0) {
                output.writeString(27, projectProgess_);
            }
            if ((bitField0_ & 0x08000000) != 0) {
                output.writeString(28, projectDespiteTipsUrl_);
            }
            if ((bitField0_ & 0x10000000) != 0) {
                output.writeInt32(29, projectType_);
            }
            if ((bitField0_ & 0x20000000) != 0) {
                output.writeString(30, projectShareUrl_);
            }
            if ((bitField0_ & 0x40000000) != 0) {
                output.writeDouble(31, investLimit_);
            }
            // Sign-bit test for tag 32. The != 0 comparison is required here because the masked
            // value is negative as an int.
            if ((bitField0_ & 0x80000000) != 0) {
                output.writeInt64(32, stopCollectTime_);
            }
            // Tag 33 is the only field read from bitField1_. It is written after tag 32 to keep
            // ascending tag order.
            if ((bitField1_ & 0x1) != 0) {
                output.writeDouble(33, serviceChargePercentage_);
            }
            // Runs after all 33 fields, so anything the superclass writes follows tag 33 in the
            // output.
            super.writeTo(output);
        }
    }
}
