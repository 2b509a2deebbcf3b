/*
 * Holds the static checks and formatting shared by the withdraw apply screen's holders.
 * isPageInfoValid gates the onBind of each page-info holder shown here, and it relies on
 * isBankcardValid, so any page that passes has a default card with bank info, card type and
 * number. justifyAmount turns typed input into an allowed whole amount. getBankcardDesc and
 * formatAmount build the display strings.
 */
package com.sylabex.credit.unit.withdraw.apply;

import base.formax.net.check.StatusInfoUtils;
import base.formax.utils.NumberFormatUtils;

import formax.net.nano.FormaxCreditProto;

public class WithdrawApplyHelper {

    /**
     * True only when the card, its bank info and its card type are present and a card number is
     * set. getBankcardDesc relies on this before it dereferences them.
     */
    public static boolean isBankcardValid(FormaxCreditProto.CRBankcardInfo cRBankcardInfo) {
        return cRBankcardInfo != null
            && cRBankcardInfo.bankInfo != null
            && cRBankcardInfo.bankCardType != null
            && cRBankcardInfo.hasCardNo();
    }

    /**
     * Requires a positive min and max, a default between them inclusive (so min never exceeds
     * max), a unit of zero or more, and a valid default card. Example: min 500, max 20000 and
     * default 1000 passes, while default 400 fails.
     */
    public static boolean isPageInfoValid(FormaxCreditProto.CRWithdrawApplyPageInfo cRWithdrawApplyPageInfo) {
        return cRWithdrawApplyPageInfo != null
            && !(cRWithdrawApplyPageInfo.getMinWithdrawAmount() <= 0)
            && !(cRWithdrawApplyPageInfo.getMaxWithdrawAmount() <= 0)
            && !(cRWithdrawApplyPageInfo.getDefaultWithdrawAmount() < cRWithdrawApplyPageInfo.getMinWithdrawAmount())
            && !(cRWithdrawApplyPageInfo.getDefaultWithdrawAmount() > cRWithdrawApplyPageInfo.getMaxWithdrawAmount())
            && !(cRWithdrawApplyPageInfo.getAmountJustifyUnit() < 0)
            && isBankcardValid(cRWithdrawApplyPageInfo.defaultBankcard);
    }

    /**
     * Fails on a missing reply, a non-OK status or an empty period list. It also fails when any
     * single period has no repayment method, so one empty period rejects the whole reply.
     */
    public static boolean isLoanPeriodListValid(FormaxCreditProto.CRQueryWithdrawLoanPeiodListAndRepayMethodListReturn response) {
        if (response == null || !StatusInfoUtils.isOk(response.statusInfo) || response.loanPeroidList == null ||
            response.loanPeroidList.length <= 0) {
            return false;
        }
        for (int i = 0; i < response.loanPeroidList.length; i++) {
            if (response.loanPeroidList[i].repayMethodList == null || response.loanPeroidList[i].repayMethodList.length <= 0){
                return false;
            }
        }
        return true;
    }

    /**
     * Only null is rejected; none of the estimate's fields are inspected.
     */
    public static boolean isEstimateLoanInfoValid(FormaxCreditProto.CREstimateLoanInfo info) {
        if (info == null) {
            return false;
        }
        return true;
    }

    /**
     * 将用户输入的金额校准到最小单位的整数倍
     *
     * @param amount 用户输入的金额
     * @param min    最小提现金额
     * @param max    最大提现金额
     * @param unit   提现金额的最小单位
     * @return int 被校准的金额
     */
    public static int justifyAmount(double amount, double min, double max, double unit) {

        // Clamping comes first, so input read as 0 (empty or unparsable text) becomes min.
        if (amount < min) {
            amount = min;
        }
        if (amount > max) {
            amount = max;
        }
        // Rounds up to the next multiple of unit, after clamping, or down when rounding up would exceed max.
        // Example: amount 1234, unit 100 gives 1300. The int cast drops any fraction first, and a
        // unit below 1 casts to 0, which throws ArithmeticException.
        if ((int) amount % (int) unit > 0) {
            int rounded = (((int) amount + (int) unit) / (int) unit) * (int) unit;
            // When rounding up overshoots max, the amount is rounded down instead. Example: max
            // 1950, unit 100 and amount 1950 gives 2000, which is over max, so the result is 1900.
            amount = rounded > max ? ((int) amount / (int) unit) * (int) unit : rounded;
        }
        return (int) amount;
    }

    /**
     * Builds "bank name, card type, (last digits)", so a card number 12345678 shows as (5678), and
     * numbers shorter than four characters show whole. Returns null when isBankcardValid fails.
     */
    public static String getBankcardDesc(FormaxCreditProto.CRBankcardInfo bankcardInfo){
        if (WithdrawApplyHelper.isBankcardValid(bankcardInfo)){
            String bankName = bankcardInfo.bankInfo.getBankName();
            String bankCardType = bankcardInfo.bankCardType.getDesc();
            String cardNo = bankcardInfo.getCardNo();
            int len = cardNo.length();
            // Only the last four digits are shown
            if (len >= 4) {
                cardNo = cardNo.substring(len - 4, len);
            }
            return bankName + " " + bankCardType + " (" + cardNo + ")";
        }
        return null;
    }

    /**
     * Prefixes "¥ " to the two-decimal text from NumberFormatUtils.
     */
    public static String formatAmount(double amount){
        return "¥ " + NumberFormatUtils.formatTwoDecimals(amount);
    }
}
