/*
 * Holds twenty-one public lists of CreditApplyBehaviorTime records, timesA through timesU, that
 * callers fill directly, then hands all of them to ReportManager.reportBatchA in one call. The
 * instance itself is the only shared state. Records accumulate in the lists until report() is
 * invoked, and report() passes the list objects rather than copies it makes.
 */
package com.sylabex.credit.unit.apply.utils;

import com.sylabex.credit.unit.report.CreditApplyBehaviorTime;
import com.sylabex.credit.unit.report.ReportManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类别收集的行为时间记录，统一上报
 */
public class BehaviorTimeBatchA {
    /**
     * Each list starts empty rather than null, so a category with no records is still passed as an
     * empty list. Because the fields are public and mutable, callers add to them directly.
     */
    public List<CreditApplyBehaviorTime> timesA = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesB = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesC = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesD = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesE = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesF = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesG = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesH = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesI = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesJ = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesK = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesL = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesM = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesN = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesO = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesP = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesQ = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesR = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesS = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesT = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesU = new ArrayList<>();

    /**
     * 上报
     */
    public void report() {
        // Arguments go in fixed order, A through U. An empty list still takes its position, so
        // reportBatchA always receives twenty-one arguments.
        ReportManager.getInstance().reportBatchA(timesA, timesB, timesC, timesD, timesE, timesF, timesG, timesH, timesI, timesJ, timesK, timesL, timesM, timesN, timesO, timesP, timesQ, timesR, timesS, timesT, timesU);
    }
}
