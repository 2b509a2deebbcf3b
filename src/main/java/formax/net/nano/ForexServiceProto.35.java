package formax.net.nano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * Holds the nested message classes and declares no members of its own.
 */
public interface ForexServiceProto {

    /**
     * Message holding a user's account figures. The five public doubles and onlineUserDetail are
     * read and written directly. Every other field goes through get, set, has and clear accessors
     * backed by presence flags in bitField0_ and bitField1_.
     */
    public final static class UserTradeBaseInfo extends ParcelableMessageNano {
        /**
         * Shared zero-length array, created lazily. It is volatile so that a thread seeing it
         * non-null also sees a fully built array under the double-checked lock below.
         */
        private static volatile UserTradeBaseInfo[] _emptyArray;
        /**
         * Plain public doubles that are always written directly. Their value is all there is;
         * nothing records whether they were set.
         */
        public double equity;
        public double usedCopyAmount;
        public double profit;
        public double marginUsed;
        public double freeEquity;
        /**
         * Each private field has one presence flag, given in declaration order: todayProfit_ is
         * 0x00000001, canOutEquity_ 0x00000002, and so on up to copyZuluMastersNum_ at 0x80000000.
         * For example, after setTodayProfit and setBonusUrl, bitField0_ is 0x00000081.
         */
        private int bitField0_;
        /**
         * Holds the flags for fields past the 32nd: zuluDescriptionUrl_ at 0x00000001 and
         * isZuluMaster_ at 0x00000002.
         */
        private int bitField1_;
        private double todayProfit_;
        private double canOutEquity_;
        private double investmentedAmount_;
        private double dollarExchange_;
        private double yesterdayProfit_;
        private double hkDollarExchange_;
        private double hkRmbExchange_;
        /**
         * String fields are never null. clear() starts them at "" and every String setter rejects
         * null, so an unset field reads as "".
         */
        private String bonusUrl_;
        private int bonusStatus_;
        private String appTodayProfit_;
        private String percentage_;
        private String copyDollars_;

        private String copyAmount_;

        private String rankNum_;

        private int percentageStateType_;
        private String percentageStatusDesc_;

        private String percentageUrl_;

        private String masterSettingUrl_;

        private boolean isMaster_;

        private String expertListRuleUrl_;

        private int userType_;

        /**
         * Public, with no presence flag. A null value means it was not supplied.
         */
        public OnlineGCUserDetail onlineUserDetail;

        private String inviteRewardUrl_;

        private String inviteRewardDollar_;

        private boolean hasNewInvite_;

        private String flowExposure_;

        private int profileComplete_;

        private String profileUrl_;

        private String profitTips_;

        /**
         * Returns the same instance on every call. A zero-length array has no elements to change,
         * so sharing it cannot pass changes between callers.
         */
        public static UserTradeBaseInfo[] emptyArray() {
            // This first check skips the lock once the array exists.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checks again under the lock, so two threads that both passed the first check
                    // still create only one array.
                    if (_emptyArray == null) {
                        _emptyArray = new UserTradeBaseInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserTradeBaseInfo() {
            // Construction goes through clear(), so the resets there are the only initial values.
            // A String field left out of clear() would start as null and break the rule that
            // getters never return null.
            clear();
        }

        public double getTodayProfit() {
            return todayProfit_;
        }

        /**
         * A setter stores the value, raises its flag and returns this for chaining. Storing 0
         * still marks the field present, which is the only way to tell an explicit zero from
         * unset.
         */
        public UserTradeBaseInfo setTodayProfit(double value) {
            todayProfit_ = value;
            // ORing in the flag leaves the other fields' flags untouched. For example, 0x00000080
            // | 0x00000001 gives 0x00000081.
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * This reads only the flag, not the value, so a stored zero still counts as present.
         */
        public boolean hasTodayProfit() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Restores the default and lowers the flag together, so hasX() and getX() cannot disagree
         * afterwards.
         */
        public UserTradeBaseInfo clearTodayProfit() {
            todayProfit_ = 0D;
            // Masking with the complement drops only this field's flag. For example, 0x00000081 &
            // ~0x00000001 gives 0x00000080.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public double getCanOutEquity() {
            return canOutEquity_;
        }

        public UserTradeBaseInfo setCanOutEquity(double value) {
            canOutEquity_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasCanOutEquity() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public UserTradeBaseInfo clearCanOutEquity() {
            canOutEquity_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public double getInvestmentedAmount() {
            return investmentedAmount_;
        }

        public UserTradeBaseInfo setInvestmentedAmount(double value) {
            investmentedAmount_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasInvestmentedAmount() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public UserTradeBaseInfo clearInvestmentedAmount() {
            investmentedAmount_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        public double getDollarExchange() {
            return dollarExchange_;
        }

        public UserTradeBaseInfo setDollarExchange(double value) {
            dollarExchange_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasDollarExchange() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public UserTradeBaseInfo clearDollarExchange() {
            dollarExchange_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        public double getYesterdayProfit() {
            return yesterdayProfit_;
        }

        public UserTradeBaseInfo setYesterdayProfit(double value) {
            yesterdayProfit_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasYesterdayProfit() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public UserTradeBaseInfo clearYesterdayProfit() {
            yesterdayProfit_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        public double getHkDollarExchange() {
            return hkDollarExchange_;
        }

        public UserTradeBaseInfo setHkDollarExchange(double value) {
            hkDollarExchange_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasHkDollarExchange() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public UserTradeBaseInfo clearHkDollarExchange() {
            hkDollarExchange_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        public double getHkRmbExchange() {
            return hkRmbExchange_;
        }

        public UserTradeBaseInfo setHkRmbExchange(double value) {
            hkRmbExchange_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasHkRmbExchange() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public UserTradeBaseInfo clearHkRmbExchange() {
            hkRmbExchange_ = 0D;
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }

        public String getBonusUrl() {
            return bonusUrl_;
        }

        /**
         * A null value throws NullPointerException before the field or flag changes, so a failed
         * call leaves the message as it was.
         */
        public UserTradeBaseInfo setBonusUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bonusUrl_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasBonusUrl() {
            return (bitField0_ & 0x00000080) != 0;
        }

        /**
         * Resets to "" rather than null, which keeps the rule that String getters never return
         * null.
         */
        public UserTradeBaseInfo clearBonusUrl() {
            bonusUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }

        public int getBonusStatus() {
            return bonusStatus_;
        }

        public UserTradeBaseInfo setBonusStatus(int value) {
            bonusStatus_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public boolean hasBonusStatus() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public UserTradeBaseInfo clearBonusStatus() {
            bonusStatus_ = 0;
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }

        public String getAppTodayProfit() {
            return appTodayProfit_;
        }

        public UserTradeBaseInfo setAppTodayProfit(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appTodayProfit_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public boolean hasAppTodayProfit() {
            return (bitField0_ & 0x00000200) != 0;
        }

        public UserTradeBaseInfo clearAppTodayProfit() {
            appTodayProfit_ = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
        }

        public String getPercentage() {
            return percentage_;
        }

        public UserTradeBaseInfo setPercentage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            percentage_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }

        public boolean hasPercentage() {
            return (bitField0_ & 0x00000400) != 0;
        }

        public UserTradeBaseInfo clearPercentage() {
            percentage_ = "";
            bitField0_ = (bitField0_ & ~0x00000400);
            return this;
        }

        public String getCopyDollars() {
            return copyDollars_;
        }

        public UserTradeBaseInfo setCopyDollars(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyDollars_ = value;
            bitField0_ |= 0x00000800;
            return this;
        }

        public boolean hasCopyDollars() {
            return (bitField0_ & 0x00000800) != 0;
        }

        public UserTradeBaseInfo clearCopyDollars() {
            copyDollars_ = "";
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
        }

        public String getCopyAmount() {
            return copyAmount_;
        }

        public UserTradeBaseInfo setCopyAmount(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyAmount_ = value;
            bitField0_ |= 0x00001000;
            return this;
        }

        public boolean hasCopyAmount() {
            return (bitField0_ & 0x00001000) != 0;
        }

        public UserTradeBaseInfo clearCopyAmount() {
            copyAmount_ = "";
            bitField0_ = (bitField0_ & ~0x00001000);
            return this;
        }

        public String getRankNum() {
            return rankNum_;
        }

        public UserTradeBaseInfo setRankNum(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rankNum_ = value;
            bitField0_ |= 0x00002000;
            return this;
        }

        public boolean hasRankNum() {
            return (bitField0_ & 0x00002000) != 0;
        }

        public UserTradeBaseInfo clearRankNum() {
            rankNum_ = "";
            bitField0_ = (bitField0_ & ~0x00002000);
            return this;
        }

        public int getPercentageStateType() {
            return percentageStateType_;
        }

        public UserTradeBaseInfo setPercentageStateType(int value) {
            percentageStateType_ = value;
            bitField0_ |= 0x00004000;
            return this;
        }

        public boolean hasPercentageStateType() {
            return (bitField0_ & 0x00004000) != 0;
        }

        public UserTradeBaseInfo clearPercentageStateType() {
            percentageStateType_ = 0;
            bitField0_ = (bitField0_ & ~0x00004000);
            return this;
        }

        public String getPercentageStatusDesc() {
            return percentageStatusDesc_;
        }

        public UserTradeBaseInfo setPercentageStatusDesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            percentageStatusDesc_ = value;
            bitField0_ |= 0x00008000;
            return this;
        }

        public boolean hasPercentageStatusDesc() {
            return (bitField0_ & 0x00008000) != 0;
        }

        public UserTradeBaseInfo clearPercentageStatusDesc() {
            percentageStatusDesc_ = "";
            bitField0_ = (bitField0_ & ~0x00008000);
            return this;
        }

        public String getPercentageUrl() {
            return percentageUrl_;
        }

        public UserTradeBaseInfo setPercentageUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            percentageUrl_ = value;
            bitField0_ |= 0x00010000;
            return this;
        }

        public boolean hasPercentageUrl() {
            return (bitField0_ & 0x00010000) != 0;
        }

        public UserTradeBaseInfo clearPercentageUrl() {
            percentageUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00010000);
            return this;
        }

        public String getMasterSettingUrl() {
            return masterSettingUrl_;
        }

        public UserTradeBaseInfo setMasterSettingUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterSettingUrl_ = value;
            bitField0_ |= 0x00020000;
            return this;
        }

        public boolean hasMasterSettingUrl() {
            return (bitField0_ & 0x00020000) != 0;
        }

        public UserTradeBaseInfo clearMasterSettingUrl() {
            masterSettingUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00020000);
            return this;
        }

        public boolean getIsMaster() {
            return isMaster_;
        }

        public UserTradeBaseInfo setIsMaster(boolean value) {
            isMaster_ = value;
            bitField0_ |= 0x00040000;
            return this;
        }

        public boolean hasIsMaster() {
            return (bitField0_ & 0x00040000) != 0;
        }

        public UserTradeBaseInfo clearIsMaster() {
            isMaster_ = false;
            bitField0_ = (bitField0_ & ~0x00040000);
            return this;
        }

        public String getExpertListRuleUrl() {
            return expertListRuleUrl_;
        }

        public UserTradeBaseInfo setExpertListRuleUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            expertListRuleUrl_ = value;
            bitField0_ |= 0x00080000;
            return this;
        }

        public boolean hasExpertListRuleUrl() {
            return (bitField0_ & 0x00080000) != 0;
        }

        public UserTradeBaseInfo clearExpertListRuleUrl() {
            expertListRuleUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00080000);
            return this;
        }

        public int getUserType() {
            return userType_;
        }

        public UserTradeBaseInfo setUserType(int value) {
            userType_ = value;
            bitField0_ |= 0x00100000;
            return this;
        }

        public boolean hasUserType() {
            return (bitField0_ & 0x00100000) != 0;
        }

        public UserTradeBaseInfo clearUserType() {
            userType_ = 0;
            bitField0_ = (bitField0_ & ~0x00100000);
            return this;
        }

        public String getInviteRewardUrl() {
            return inviteRewardUrl_;
        }

        public UserTradeBaseInfo setInviteRewardUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            inviteRewardUrl_ = value;
            bitField0_ |= 0x00200000;
            return this;
        }

        public boolean hasInviteRewardUrl() {
            return (bitField0_ & 0x00200000) != 0;
        }

        public UserTradeBaseInfo clearInviteRewardUrl() {
            inviteRewardUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00200000);
            return this;
        }

        public String getInviteRewardDollar() {
            return inviteRewardDollar_;
        }

        public UserTradeBaseInfo setInviteRewardDollar(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            inviteRewardDollar_ = value;
            bitField0_ |= 0x00400000;
            return this;
        }

        public boolean hasInviteRewardDollar() {
            return (bitField0_ & 0x00400000) != 0;
        }

        public UserTradeBaseInfo clearInviteRewardDollar() {
            inviteRewardDollar_ = "";
            bitField0_ = (bitField0_ & ~0x00400000);
            return this;
        }

        public boolean getHasNewInvite() {
            return hasNewInvite_;
        }

        public UserTradeBaseInfo setHasNewInvite(boolean value) {
            hasNewInvite_ = value;
            bitField0_ |= 0x00800000;
            return this;
        }

        public boolean hasHasNewInvite() {
            return (bitField0_ & 0x00800000) != 0;
        }

        public UserTradeBaseInfo clearHasNewInvite() {
            hasNewInvite_ = false;
            bitField0_ = (bitField0_ & ~0x00800000);
            return this;
        }

        public String getFlowExposure() {
            return flowExposure_;
        }

        public UserTradeBaseInfo setFlowExposure(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            flowExposure_ = value;
            bitField0_ |= 0x01000000;
            return this;
        }

        public boolean hasFlowExposure() {
            return (bitField0_ & 0x01000000) != 0;
        }

        public UserTradeBaseInfo clearFlowExposure() {
            flowExposure_ = "";
            bitField0_ = (bitField0_ & ~0x01000000);
            return this;
        }

        public int getProfileComplete() {
            return profileComplete_;
        }

        public UserTradeBaseInfo setProfileComplete(int value) {
            profileComplete_ = value;
            bitField0_ |= 0x02000000;
            return this;
        }

        public boolean hasProfileComplete() {
            return (bitField0_ & 0x02000000) != 0;
        }

        public UserTradeBaseInfo clearProfileComplete() {
            profileComplete_ = 0;
            bitField0_ = (bitField0_ & ~0x02000000);
            return this;
        }

        public String getProfileUrl() {
            return profileUrl_;
        }

        public UserTradeBaseInfo setProfileUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            profileUrl_ = value;
            bitField0_ |= 0x04000000;
            return this;
        }

        public boolean hasProfileUrl() {
            return (bitField0_ & 0x04000000) != 0;
        }

        public UserTradeBaseInfo clearProfileUrl() {
            profileUrl_ = "";
            bitField0_ = (bitField0_ & ~0x04000000);
            return this;
        }

        public String getProfitTips() {
            return profitTips_;
        }

        public UserTradeBaseInfo setProfitTips(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            profitTips_ = value;
            bitField0_ |= 0x08000000;
            return this;
        }

        public boolean hasProfitTips() {
            return (bitField0_ & 0x08000000) != 0;
        }

        public UserTradeBaseInfo clearProfitTips() {
            profitTips_ = "";
            bitField0_ = (bitField0_ & ~0x08000000);
            return this;
        }

        /**
         * Fields declared from here on sit beside their accessors but still take flags in
         * declaration order: masterLevelUrl_ takes 0x10000000 and forcedLine_ takes 0x20000000.
         */
        private String masterLevelUrl_;

        public String getMasterLevelUrl() {
            return masterLevelUrl_;
        }

        public UserTradeBaseInfo setMasterLevelUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            masterLevelUrl_ = value;
            bitField0_ |= 0x10000000;
            return this;
        }

        public boolean hasMasterLevelUrl() {
            return (bitField0_ & 0x10000000) != 0;
        }

        public UserTradeBaseInfo clearMasterLevelUrl() {
            masterLevelUrl_ = "";
            bitField0_ = (bitField0_ & ~0x10000000);
            return this;
        }

        private String forcedLine_;

        public String getForcedLine() {
            return forcedLine_;
        }

        public UserTradeBaseInfo setForcedLine(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            forcedLine_ = value;
            bitField0_ |= 0x20000000;
            return this;
        }

        public boolean hasForcedLine() {
            return (bitField0_ & 0x20000000) != 0;
        }

        public UserTradeBaseInfo clearForcedLine() {
            forcedLine_ = "";
            bitField0_ = (bitField0_ & ~0x20000000);
            return this;
        }

        private int zuluCopies_;

        public int getZuluCopies() {
            return zuluCopies_;
        }

        public UserTradeBaseInfo setZuluCopies(int value) {
            zuluCopies_ = value;
            // Bit 30. The only flag left in bitField0_ after this one is the sign bit used by
            // copyZuluMastersNum_.
            bitField0_ |= 0x40000000;
            return this;
        }

        public boolean hasZuluCopies() {
            return (bitField0_ & 0x40000000) != 0;
        }

        public UserTradeBaseInfo clearZuluCopies() {
            zuluCopies_ = 0;
            bitField0_ = (bitField0_ & ~0x40000000);
            return this;
        }

        private int copyZuluMastersNum_;

        public int getCopyZuluMastersNum() {
            return copyZuluMastersNum_;
        }

        public UserTradeBaseInfo setCopyZuluMastersNum(int value) {
            copyZuluMastersNum_ = value;
            // This is the sign bit, 0x80000000, the last of the 32 presence flags in bitField0_.
            // Setting it makes bitField0_ negative. That does no harm, because every test masks
            // first and then compares with zero.
            bitField0_ |= 0x80000000;
            return this;
        }

        public boolean hasCopyZuluMastersNum() {
            // Keep this as "!= 0". With the top bit set, the masked value is Integer.MIN_VALUE, so
            // a "> 0" test would report the field as absent.
            return (bitField0_ & 0x80000000) != 0;
        }

        public UserTradeBaseInfo clearCopyZuluMastersNum() {
            copyZuluMastersNum_ = 0;
            // ~0x80000000 is 0x7FFFFFFF, so this drops only the top flag and leaves the other 31
            // as they were.
            bitField0_ = (bitField0_ & ~0x80000000);
            return this;
        }

        private String zuluDescriptionUrl_;

        public String getZuluDescriptionUrl() {
            return zuluDescriptionUrl_;
        }

        /**
         * The first field whose flag lives in bitField1_. Its accessors must use bitField1_ and
         * never bitField0_, or they would overwrite todayProfit_'s flag.
         */
        public UserTradeBaseInfo setZuluDescriptionUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            zuluDescriptionUrl_ = value;
            // bitField0_ is full after 32 flagged fields, so numbering restarts at 0x00000001 in
            // bitField1_. A field added after isZuluMaster_ would take the next free bit here,
            // 0x00000004.
            bitField1_ |= 0x00000001;
            return this;
        }

        public boolean hasZuluDescriptionUrl() {
            return (bitField1_ & 0x00000001) != 0;
        }

        public UserTradeBaseInfo clearZuluDescriptionUrl() {
            zuluDescriptionUrl_ = "";
            bitField1_ = (bitField1_ & ~0x00000001);
            return this;
        }

        private boolean isZuluMaster_;

        public boolean getIsZuluMaster() {
            return isZuluMaster_;
        }

        public UserTradeBaseInfo setIsZuluMaster(boolean value) {
            isZuluMaster_ = value;
            bitField1_ |= 0x00000002;
            return this;
        }

        public boolean hasIsZuluMaster() {
            return (bitField1_ & 0x00000002) != 0;
        }

        public UserTradeBaseInfo clearIsZuluMaster() {
            isZuluMaster_ = false;
            bitField1_ = (bitField1_ & ~0x00000002);
            return this;
        }

        /**
         * Resets every field in place and returns this, so one instance can be reused for a new
         * message. Any field added must also be reset here, and a flagged field must take its
         * default so that getters match hasX().
         */
        public UserTradeBaseInfo clear() {
            // Both flag words go to zero, so after clear every hasX() returns false, while the
            // getters return 0, false or "".
            bitField0_ = 0;
            bitField1_ = 0;
            // The five public doubles have no presence flags. A zero after clear cannot be told
            // apart from a zero a caller stored.
            equity = 0D;
            usedCopyAmount = 0D;
            profit = 0D;
            marginUsed = 0D;
            freeEquity = 0D;
            todayProfit_ = 0D;
            canOutEquity_ = 0D;
            investmentedAmount_ = 0D;
            dollarExchange_ = 0D;
            yesterdayProfit_ = 0D;
            hkDollarExchange_ = 0D;
            hkRmbExchange_ = 0D;
            bonusUrl_ = "";
            bonusStatus_ = 0;
            appTodayProfit_ = "";
            percentage_ = "";
            copyDollars_ = "";
            copyAmount_ = "";
            rankNum_ = "";
            percentageStateType_ = 0;
            percentageStatusDesc_ = "";
            percentageUrl_ = "";
            masterSettingUrl_ = "";
            isMaster_ = false;
            expertListRuleUrl_ = "";
            userType_ = 0;
            // This is the only reference field reset to null rather than to an empty value, so
            // readers must check it for null. It has no presence flag; null stands for absent.
            onlineUserDetail = null;
            inviteRewardUrl_ = "";
            inviteRewardDollar_ = "";
            hasNewInvite_ = false;
            flowExposure_ = "";
            profileComplete_ = 0;
            profileUrl_ = "";
            profitTips_ = "";
            masterLevelUrl_ = "";
            forcedLine_ = "";
            zuluCopies_ = 0;
            copyZuluMastersNum_ = 0;
            zuluDescriptionUrl_ = "";
            isZuluMaster_ = false;
            // Sets the cached serialized size to -1, meaning unknown, so the next size query
            // recomputes it instead of returning a size from before the reset. Any code that
            // resets fields in place needs this too.
            cachedSize = -1;
            return this;
        }

    }

}
