/*
 * Formats doubles as fixed-decimal or percentage strings with half-up rounding through
 * DecimalFormat, parses doubles leniently, and compares doubles within a 0.000001 tolerance, which
 * the formatters use to print near-zero values as zero.
 */
package base.formax.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 格式化小数点
 */
public class NumberFormatUtils {

	/**
	 * 格式化double百分数为0.00%
	 */
	public static String formatPercent(double d){
		// Snapping near-zero input to 0 avoids "-0.00%" for tiny negatives. The % pattern
		// multiplies by 100, so 0.1234 gives "12.34%".
		Double temp = (compareDouble(d, 0)==0 ? 0:d);
		return format("0.00%", temp);
	}
	/**
	 * 格式化double为0.00
	 */
	public static String formatTwoDecimals(double d){
		Double temp = (compareDouble(d, 0)==0 ? 0:d);
		return format("0.00", temp);
	}
	
	/**
	 * 格式化double为指定小数位数，四舍五入
	 * 如：formatDecimal(50.002, 2)==50.00
	 * 
	 */
	public static String formatDecimal(double d,int decimal){
		String temp = "0";
		// Outside 1 to 10 decimals the pattern stays "0", so e.g. a decimal of 0 or 12 rounds to a
		// whole number.
		if(decimal > 0 && decimal < 11){
			temp += ".";
			for(int i = 0; i < decimal; i++){
				temp += "0";
			}
		}
		return format(temp,d);
	}
	
	private static String format(String pattern,double d){
		DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
		decimalFormat.applyPattern(pattern);
		return decimalFormat.format(d);
	}
	
	  public static double parseDouble(String doubleStr)
	  {
		double d = 0.0D;
		try
	    {
		    // Null, empty or unparsable input yields 0.0.
		    if ((doubleStr != null) && (!doubleStr.isEmpty())) {
		        d = Double.valueOf(doubleStr).doubleValue();
	        }
		    } catch (NumberFormatException e) {
			  Logger.error("Exception", "printStackTrace()--->", e);
			    }
		    return d;
	  }
	
	/**
	  * double比较
	  * double小数精度太细，以0.000001为精度
	  */
	 public static int compareDouble(double d1,double d2){
		 double cha = (d1 - d2);
		 
		 if(Math.abs(cha) < Math.pow(10, -6)){
			 return 0;
		 }else if(cha > 0){
			 return 1;
		 }else {
			 return -1;
		 }
	 }	 
	

}
