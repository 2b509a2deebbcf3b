/*
 * Gives the inherited lettered lists of BehaviorTimeBatchA one name per form input, so a step
 * records into, for example, nameInputTimes while report() reads the same list as timesC. Field
 * initialisers run after the superclass constructor, so each named field holds the list object
 * timesX had at that moment. Adding to either name shows in both. Assigning a new list to one name
 * later does not change the other, and a timesX still null at construction leaves its named field
 * null.
 */
package com.sylabex.credit.unit.apply.utils;

import com.sylabex.credit.unit.report.CreditApplyBehaviorTime;

import java.util.List;

/**
 * The behaviour times of the cash application under the names its steps record them by. Each name
 * is one of the lettered lists of {@link BehaviorTimeBatchA}, so report() sends them in its
 * category order: step one A to G, step three H to U.
 */
public class BehaviorTimeBatch extends BehaviorTimeBatchA {
    // step one: real name, ID card and bank card
    public List<CreditApplyBehaviorTime> frontScanTimes = timesA;
    public List<CreditApplyBehaviorTime> backScanTimes = timesB;
    public List<CreditApplyBehaviorTime> nameInputTimes = timesC;
    public List<CreditApplyBehaviorTime> bankCardScanTimes = timesD;
    public List<CreditApplyBehaviorTime> bankCardNumInputTimes = timesE;
    public List<CreditApplyBehaviorTime> phoneInputTimes = timesF;
    public List<CreditApplyBehaviorTime> phoneCodeInputTimes = timesG;
    // step three: personal information
    public List<CreditApplyBehaviorTime> incomeInputTimes = timesH;
    public List<CreditApplyBehaviorTime> addressPickTimes = timesI;
    public List<CreditApplyBehaviorTime> addressDetailInputTimes = timesJ;
    public List<CreditApplyBehaviorTime> firstContactPickTimes = timesK;
    public List<CreditApplyBehaviorTime> firstContactNameInputTimes = timesL;
    public List<CreditApplyBehaviorTime> secondContactPickTimes = timesM;
    public List<CreditApplyBehaviorTime> secondContactNameInputTimes = timesN;
    public List<CreditApplyBehaviorTime> creditCardScanTimes = timesO;
    public List<CreditApplyBehaviorTime> creditCardNumInputTimes = timesP;
    public List<CreditApplyBehaviorTime> jdAccountInputTimes = timesQ;
    public List<CreditApplyBehaviorTime> jdPasswordInputTimes = timesR;
    public List<CreditApplyBehaviorTime> carTypePickTimes = timesS;
    public List<CreditApplyBehaviorTime> carLicenceInputTimes = timesT;
    public List<CreditApplyBehaviorTime> servicePasswordInputTimes = timesU;
}
