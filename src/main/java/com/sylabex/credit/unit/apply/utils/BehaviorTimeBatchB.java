/*
 * Collects CreditApplyBehaviorTime records in seventeen public lists, timesA through timesQ, and
 * passes them together to ReportManager.reportBatchB when report() is called. It has no R to U
 * lists.
 */
package com.sylabex.credit.unit.apply.utils;

import com.sylabex.credit.unit.report.CreditApplyBehaviorTime;
import com.sylabex.credit.unit.report.ReportManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类别收集的行为时间记录，统一上报
 */
public class BehaviorTimeBatchB {
    public List<CreditApplyBehaviorTime> timesA = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesB = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesC = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesD = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesE = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesG = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesH = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesI = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesJ = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesK = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesL = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesO = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesP = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesQ = new ArrayList<>();
    /**
     * timesF, timesM and timesN are declared after timesQ, but declaration order has no effect.
     * Only the argument order in report() matters.
     */
    public List<CreditApplyBehaviorTime> timesF = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesM = new ArrayList<>();
    public List<CreditApplyBehaviorTime> timesN = new ArrayList<>();

    /**
     * 上报
     */
    public void report() {
        // Passes the seventeen lists in alphabetical order, A through Q, regardless of where each
        // field is declared. Swapping two arguments here would hand one category's records to
        // another parameter of reportBatchB.
        ReportManager.getInstance().reportBatchB(timesA, timesB, timesC, timesD, timesE, timesF, timesG, timesH, timesI, timesJ, timesK, timesL, timesM, timesN, timesO, timesP, timesQ);
    }
}
