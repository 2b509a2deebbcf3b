// Stand-in for the base class of the BaiRong-style anti-fraud SDK's reports
// (com.fennono.mobile.bean), which no registry serves; the in-tree LendInfo and CashInfo extend it.
package com.fennono.mobile.bean;

public class FraudInfo {
}
