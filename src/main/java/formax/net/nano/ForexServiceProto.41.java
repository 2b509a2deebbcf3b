package formax.net.nano;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public interface ForexServiceProto {

    /**
     * Message holder for one ranking entry. Plain public fields carry no presence flag, so zero or
     * "" cannot be told apart from "never set". Private fields with has/clear methods record
     * presence in one bit of bitField0_.
     */
    public final static class SBRankInfoProto extends ParcelableMessageNano {
        public long loginId;

        public String plRatio;

        public String acRate;

        public String avgPosition;

        public String maxDrawDown;

        public String profitRate;

        public String windayRate;

        public int disciple;

        public long sbUid;

        public int clientType;

        public long lastOrderId;

        public long lastUTime;

        private String curPercentage_;

        private String copyAmount_;
        public SBRankInfoProto setCopyAmount(String value) {
            // Null is rejected here so the string fields hold either "" or a caller's value, never
            // null.
            if (value == null) {
                throw new NullPointerException();
            }
            copyAmount_ = value;
            // Setting the bit is what makes hasCopyAmount() true. It does so even when value
            // equals the default "", so "set to empty" stays distinct from "not set".
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasCopyAmount() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public SBRankInfoProto clearCopyAmount() {
            // Resets to the same "" that clear() uses, so a cleared field reads like a freshly
            // built one.
            copyAmount_ = "";
            // AND with the inverted mask drops only this field's bit. Example: bitField0_ =
            // 0x00000006 (copy amount and IstMaster set) becomes 0x00000004 after this line, so
            // hasIsIstMaster() stays true.
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        private boolean isIstMaster_;

        public boolean getIsIstMaster() {
            return isIstMaster_;
        }

        /**
         * Unlike the String setters there is nothing to null-check for a primitive. The bit is
         * still set for false, so hasIsIstMaster() reports presence, not truth.
         */
        public SBRankInfoProto setIsIstMaster(boolean value) {
            isIstMaster_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasIsIstMaster() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public SBRankInfoProto clearIsIstMaster() {
            isIstMaster_ = false;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        private String masterAsset_;

        public String getMasterAsset() {
            return masterAsset_;
        }

        public SBRankInfoProto setMasterAsset(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterAsset_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasMasterAsset() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public SBRankInfoProto clearMasterAsset() {
            masterAsset_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        /**
         * Nested message with no presence bit. Null means absent, and clear() puts it back to
         * null, so readers must check for null before use.
         */
        public ProxyServiceCommon.UserDetailInfo userDetail;

        private String gainPips_;

        public String getGainPips() {
            return gainPips_;
        }

        public SBRankInfoProto setGainPips(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            gainPips_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasGainPips() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public SBRankInfoProto clearGainPips() {
            gainPips_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        private int trOrderNum_;

        public int getTrOrderNum() {
            return trOrderNum_;
        }

        public SBRankInfoProto setTrOrderNum(int value) {
            // Any int, including 0 and negatives, is stored as given. Only the presence bit marks
            // it as set.
            trOrderNum_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasTrOrderNum() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        public SBRankInfoProto clearTrOrderNum() {
            trOrderNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        private String maxOrderProfit_;

        public String getMaxOrderProfit() {
            return maxOrderProfit_;
        }

        public SBRankInfoProto setMaxOrderProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maxOrderProfit_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasMaxOrderProfit() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        public SBRankInfoProto clearMaxOrderProfit() {
            maxOrderProfit_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        private String minOrderProfit_;

        public String getMinOrderProfit() {
            return minOrderProfit_;
        }

        public SBRankInfoProto setMinOrderProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            minOrderProfit_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasMinOrderProfit() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        public SBRankInfoProto clearMinOrderProfit() {
            minOrderProfit_ = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        private int openOrderDays_;

        public int getOpenOrderDays() {
            return openOrderDays_;
        }

        public SBRankInfoProto setOpenOrderDays(int value) {
            openOrderDays_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public boolean hasOpenOrderDays() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        public SBRankInfoProto clearOpenOrderDays() {
            openOrderDays_ = 0;
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        private int lastMonthOrderNum_;

        public int getLastMonthOrderNum() {
            return lastMonthOrderNum_;
        }

        public SBRankInfoProto setLastMonthOrderNum(int value) {
            lastMonthOrderNum_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public boolean hasLastMonthOrderNum() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        public SBRankInfoProto clearLastMonthOrderNum() {
            lastMonthOrderNum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
        }

        private boolean isFree_;

        public boolean getIsFree() {
            return isFree_;
        }

        public SBRankInfoProto setIsFree(boolean value) {
            isFree_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }

        public boolean hasIsFree() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        public SBRankInfoProto clearIsFree() {
            isFree_ = false;
            bitField0_ = (bitField0_ & ~0x00000400);
            return this;
        }

        private String descUrl_;

        public String getDescUrl() {
            return descUrl_;
        }

        public SBRankInfoProto setDescUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            descUrl_ = value;
            bitField0_ |= 0x00000800;
            return this;
        }

        public boolean hasDescUrl() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        public SBRankInfoProto clearDescUrl() {
            descUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
        }

        public ProxyServiceCommon.SVMasterLabel masterLabel;

        private String riskAssessment_;

        public String getRiskAssessment() {
            return riskAssessment_;
        }

        public SBRankInfoProto setRiskAssessment(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            riskAssessment_ = value;
            bitField0_ |= 0x00001000;
            return this;
        }

        public boolean hasRiskAssessment() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        public SBRankInfoProto clearRiskAssessment() {
            riskAssessment_ = "";
            bitField0_ = (bitField0_ & ~0x00001000);
            return this;
        }

        private String comprehensiveOrder_;

        public String getComprehensiveOrder() {
            return comprehensiveOrder_;
        }

        public SBRankInfoProto setComprehensiveOrder(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            comprehensiveOrder_ = value;
            bitField0_ |= 0x00002000;
            return this;
        }

        public boolean hasComprehensiveOrder() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        public SBRankInfoProto clearComprehensiveOrder() {
            comprehensiveOrder_ = "";
            bitField0_ = (bitField0_ & ~0x00002000);
            return this;
        }

        private String descTitle_;

        public String getDescTitle() {
            return descTitle_;
        }

        public SBRankInfoProto setDescTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            descTitle_ = value;
            bitField0_ |= 0x00004000;
            return this;
        }

        public boolean hasDescTitle() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        public SBRankInfoProto clearDescTitle() {
            descTitle_ = "";
            bitField0_ = (bitField0_ & ~0x00004000);
            return this;
        }

        private String getOnListTime_;

        public String getGetOnListTime() {
            return getOnListTime_;
        }

        public SBRankInfoProto setGetOnListTime(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            getOnListTime_ = value;
            bitField0_ |= 0x00008000;
            return this;
        }

        public boolean hasGetOnListTime() {
            return ((bitField0_ & 0x00008000) != 0);
        }

        public SBRankInfoProto clearGetOnListTime() {
            getOnListTime_ = "";
            bitField0_ = (bitField0_ & ~0x00008000);
            return this;
        }

        private String minCopyDate_;

        public String getMinCopyDate() {
            return minCopyDate_;
        }

        public SBRankInfoProto setMinCopyDate(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            minCopyDate_ = value;
            bitField0_ |= 0x00010000;
            return this;
        }

        public boolean hasMinCopyDate() {
            return ((bitField0_ & 0x00010000) != 0);
        }

        public SBRankInfoProto clearMinCopyDate() {
            minCopyDate_ = "";
            bitField0_ = (bitField0_ & ~0x00010000);
            return this;
        }

        private String minCopyDollar_;

        public String getMinCopyDollar() {
            return minCopyDollar_;
        }

        public SBRankInfoProto setMinCopyDollar(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            minCopyDollar_ = value;
            bitField0_ |= 0x00020000;
            return this;
        }

        public boolean hasMinCopyDollar() {
            return ((bitField0_ & 0x00020000) != 0);
        }

        public SBRankInfoProto clearMinCopyDollar() {
            minCopyDollar_ = "";
            bitField0_ = (bitField0_ & ~0x00020000);
            return this;
        }

        private int userType_;

        public int getUserType() {
            return userType_;
        }

        public SBRankInfoProto setUserType(int value) {
            userType_ = value;
            bitField0_ |= 0x00040000;
            return this;
        }

        public boolean hasUserType() {
            return ((bitField0_ & 0x00040000) != 0);
        }

        public SBRankInfoProto clearUserType() {
            userType_ = 0;
            bitField0_ = (bitField0_ & ~0x00040000);
            return this;
        }

        /**
         * Nested message and repeated field. clear() sets the message to null and the array to an
         * empty array, never null, so loops over profit need no null check.
         */
        public OnlineGCProject projectInfo;
        public PeriodAttri[] profit;

        private String masterDays_;

        public String getMasterDays() {
            return masterDays_;
        }

        public SBRankInfoProto setMasterDays(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterDays_ = value;
            bitField0_ |= 0x00080000;
            return this;
        }

        public boolean hasMasterDays() {
            return ((bitField0_ & 0x00080000) != 0);
        }

        public SBRankInfoProto clearMasterDays() {
            masterDays_ = "";
            bitField0_ = (bitField0_ & ~0x00080000);
            return this;
        }

        private String copySumEarn_;

        public String getCopySumEarn() {
            return copySumEarn_;
        }

        public SBRankInfoProto setCopySumEarn(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copySumEarn_ = value;
            bitField0_ |= 0x00100000;
            return this;
        }

        public boolean hasCopySumEarn() {
            return ((bitField0_ & 0x00100000) != 0);
        }

        public SBRankInfoProto clearCopySumEarn() {
            copySumEarn_ = "";
            bitField0_ = (bitField0_ & ~0x00100000);
            return this;
        }

        private String provisionsRisk_;

        public String getProvisionsRisk() {
            return provisionsRisk_;
        }

        public SBRankInfoProto setProvisionsRisk(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            provisionsRisk_ = value;
            bitField0_ |= 0x00200000;
            return this;
        }

        public boolean hasProvisionsRisk() {
            return ((bitField0_ & 0x00200000) != 0);
        }

        public SBRankInfoProto clearProvisionsRisk() {
            provisionsRisk_ = "";
            bitField0_ = (bitField0_ & ~0x00200000);
            return this;
        }

        private String onlineProjectUrl_;

        public String getOnlineProjectUrl() {
            return onlineProjectUrl_;
        }

        public SBRankInfoProto setOnlineProjectUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            onlineProjectUrl_ = value;
            bitField0_ |= 0x00400000;
            return this;
        }

        public boolean hasOnlineProjectUrl() {
            return ((bitField0_ & 0x00400000) != 0);
        }

        public SBRankInfoProto clearOnlineProjectUrl() {
            onlineProjectUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00400000);
            return this;
        }

        private String provisionsRiskTips_;

        public String getProvisionsRiskTips() {
            return provisionsRiskTips_;
        }

        public SBRankInfoProto setProvisionsRiskTips(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            provisionsRiskTips_ = value;
            bitField0_ |= 0x00800000;
            return this;
        }

        public boolean hasProvisionsRiskTips() {
            return ((bitField0_ & 0x00800000) != 0);
        }

        public SBRankInfoProto clearProvisionsRiskTips() {
            provisionsRiskTips_ = "";
            bitField0_ = (bitField0_ & ~0x00800000);
            return this;
        }

        private boolean showProject_;

        public boolean getShowProject() {
            return showProject_;
        }

        public SBRankInfoProto setShowProject(boolean value) {
            showProject_ = value;
            bitField0_ |= 0x01000000;
            return this;
        }

        public boolean hasShowProject() {
            return ((bitField0_ & 0x01000000) != 0);
        }

        public SBRankInfoProto clearShowProject() {
            showProject_ = false;
            bitField0_ = (bitField0_ & ~0x01000000);
            return this;
        }

        private String masterLifeLabel_;

        public String getMasterLifeLabel() {
            return masterLifeLabel_;
        }

        public SBRankInfoProto setMasterLifeLabel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterLifeLabel_ = value;
            bitField0_ |= 0x02000000;
            return this;
        }

        public boolean hasMasterLifeLabel() {
            return ((bitField0_ & 0x02000000) != 0);
        }

        public SBRankInfoProto clearMasterLifeLabel() {
            masterLifeLabel_ = "";
            bitField0_ = (bitField0_ & ~0x02000000);
            return this;
        }

        public ForexMasterShareInfo shareInfo;

        private String masterAbilityValue_;

        public String getMasterAbilityValue() {
            return masterAbilityValue_;
        }

        public SBRankInfoProto setMasterAbilityValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterAbilityValue_ = value;
            bitField0_ |= 0x04000000;
            return this;
        }

        public boolean hasMasterAbilityValue() {
            return ((bitField0_ & 0x04000000) != 0);
        }

        public SBRankInfoProto clearMasterAbilityValue() {
            masterAbilityValue_ = "";
            bitField0_ = (bitField0_ & ~0x04000000);
            return this;
        }

        private double masterOverAverage_;

        public double getMasterOverAverage() {
            return masterOverAverage_;
        }

        /**
         * NaN and the infinities are stored unchanged. The bit is set whatever the value.
         */
        public SBRankInfoProto setMasterOverAverage(double value) {
            masterOverAverage_ = value;
            bitField0_ |= 0x08000000;
            return this;
        }

        public boolean hasMasterOverAverage() {
            return ((bitField0_ & 0x08000000) != 0);
        }

        public SBRankInfoProto clearMasterOverAverage() {
            // 0D matches the value clear() gives this field, so hasMasterOverAverage() is the only
            // way to tell a set 0.0 from an unset one.
            masterOverAverage_ = 0D;
            bitField0_ = (bitField0_ & ~0x08000000);
            return this;
        }

        private String protectCopierUrl_;

        public String getProtectCopierUrl() {
            return protectCopierUrl_;
        }

        public SBRankInfoProto setProtectCopierUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            protectCopierUrl_ = value;
            bitField0_ |= 0x10000000;
            return this;
        }

        public boolean hasProtectCopierUrl() {
            return ((bitField0_ & 0x10000000) != 0);
        }

        public SBRankInfoProto clearProtectCopierUrl() {
            protectCopierUrl_ = "";
            bitField0_ = (bitField0_ & ~0x10000000);
            return this;
        }

        /**
         * Repeated field. clear() gives it an empty array rather than null.
         */
        public SyncAccount[] accounts;

        private int historyProjectNum_;

        public int getHistoryProjectNum() {
            return historyProjectNum_;
        }

        public SBRankInfoProto setHistoryProjectNum(int value) {
            historyProjectNum_ = value;
            bitField0_ |= 0x20000000;
            return this;
        }

        public boolean hasHistoryProjectNum() {
            return ((bitField0_ & 0x20000000) != 0);
        }

        public SBRankInfoProto clearHistoryProjectNum() {
            historyProjectNum_ = 0;
            bitField0_ = (bitField0_ & ~0x20000000);
            return this;
        }

        private String masterRanking_;

        public String getMasterRanking() {
            return masterRanking_;
        }

        public SBRankInfoProto setMasterRanking(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterRanking_ = value;
            bitField0_ |= 0x40000000;
            return this;
        }

        public boolean hasMasterRanking() {
            return ((bitField0_ & 0x40000000) != 0);
        }

        public SBRankInfoProto clearMasterRanking() {
            masterRanking_ = "";
            bitField0_ = (bitField0_ & ~0x40000000);
            return this;
        }

        /**
         * One presence bit per private optional field. The masks in use run from 0x00000002 up to
         * 0x40000000, each a different single bit, and the sign bit 0x80000000 is left alone. A
         * new optional field needs a mask no other field uses. Two fields sharing a bit would make
         * has, set and clear of one change the other.
         */
        private int bitField0_;

        /**
         * Runs clear() so every String field starts at "" instead of Java's default null. The
         * getters then never return null on a new object.
         */
        public SBRankInfoProto() {
            clear();
        }

        /**
         * Resets every field to its default and returns this so calls can be chained. It leaves
         * the object in the same state the constructor does.
         */
        public SBRankInfoProto clear() {
            // Zeroing the mask first makes every has method return false. This holds no matter
            // which fields were set before.
            bitField0_ = 0;
            loginId = 0;
            plRatio  = "";
            acRate  = "";
            avgPosition  = "";
            maxDrawDown  = "";
            profitRate  = "";
            windayRate  = "";
            disciple = 0;
            sbUid = 0;
            clientType = 0;
            lastOrderId = 0;
            lastUTime = 0;
            // The private String fields are reset to "", not null. This keeps the rule the setters
            // enforce by rejecting null.
            curPercentage_ = "";
            copyAmount_ = "";
            isIstMaster_ = false;
            masterAsset_ = "";
            // Nested message fields go back to null, which is how their absence is represented.
            userDetail = null;
            gainPips_ = "";
            trOrderNum_ = 0;
            maxOrderProfit_ = "";
            minOrderProfit_ = "";
            openOrderDays_ = 0;
            lastMonthOrderNum_ = 0;
            isFree_ = false;
            descUrl_ = "";
            masterLabel = null;
            riskAssessment_ = "";
            comprehensiveOrder_ = "";
            descTitle_ = "";
            getOnListTime_ = "";
            minCopyDate_ = "";
            minCopyDollar_ = "";
            userType_ = 0;
            projectInfo = null;
            // Repeated fields get an empty array, so length checks and for-each loops work without
            // a null test.
            profit = PeriodAttri.emptyArray();
            masterDays_ = "";
            copySumEarn_ = "";
            provisionsRisk_ = "";
            onlineProjectUrl_ = "";
            provisionsRiskTips_ = "";
            showProject_ = false;
            masterLifeLabel_ = "";
            shareInfo = null;
            masterAbilityValue_ = "";
            masterOverAverage_ = 0D;
            protectCopierUrl_ = "";
            accounts = SyncAccount.emptyArray();
            historyProjectNum_ = 0;
            masterRanking_ = "";
            // -1 marks the cached serialized size as not computed. Any size cached before clearing
            // would be stale once the fields change.
            cachedSize = -1;
            return this;
        }

    }
}
