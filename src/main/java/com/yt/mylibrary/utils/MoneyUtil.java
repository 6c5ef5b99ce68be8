/*
 * Formats and combines money and count values. The float converters round a value through a
 * DecimalFormat pattern and parse the text back. Before that they set the process-wide default
 * locale to US, so the pattern prints a dot decimal separator that the parser accepts. The add and
 * subtract overloads go through BigDecimal, the count formatters group thousands with commas, and
 * moneyPrice and moneyDoublePrice build display strings from a two-decimal rounding.
 */
package com.yt.mylibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 金额处理
 */
public class MoneyUtil {

    /**
     * This shared pattern always prints twenty decimals, so moneyAdd("1.5", "2.25") returns
     * "3.75000000000000000000".
     */
    public static DecimalFormat fnum = new DecimalFormat("##0.00000000000000000000");

    public static float doubleTomoney(double a, String type) {
        // This changes the default locale for the whole process, not just for this call.
        Locale.setDefault(Locale.US);
        // The double is narrowed to float first, so only about seven significant digits survive
        // before rounding.
        float f = Float.parseFloat(("" + (float) a).replace(",", "."));
        // DecimalFormat rounds half-even by default, so pattern "#.##" turns 0.125 into "0.12",
        // which parses back to 0.12f.
        return Float.valueOf(new DecimalFormat(type).format(f));
    }

    public static float floatTomoney(float a, float b, String type) {
        Locale.setDefault(Locale.US);
        float f = Float.parseFloat(("" + (a / b)).replace(",", "."));
        return Float.valueOf(new DecimalFormat(type).format(f));
    }

    /**
     * 数量
     */
    public static String floatTomoneyStr(String number) {
        // Null or non-numeric input throws from parseDouble.
        double a = Double.parseDouble(number);
        LogUtil.Companion.getInstance().d("==intMoney:" + a);
        // "#,###" groups in thousands with no decimals, e.g. 12345.6 rounds to 12346 and prints
        // "12,346".
        DecimalFormat fnum = new DecimalFormat("#,###");
        String f = fnum.format(a);
        return f;
    }

    /**
     * 金额累加
     */
    public static String moneyAdd(String valueS, String valueL) {
        //返回valueS+valueL 一种高精度金额加法
        BigDecimal obj1 = new BigDecimal(valueS);
        // Text that is not a valid decimal throws NumberFormatException. The addition is exact
        // before formatting.
        BigDecimal obj2 = new BigDecimal(valueL);
        return fnum.format(obj1.add(obj2));
    }

    /**
     * 金额相sub
     */
    public static BigDecimal moneySub(BigDecimal valueS, BigDecimal valueL) {
        //返回valueS-valueL 一种高精度金额减法
        return valueS.subtract(valueL);
    }

    public static double moneySub(double valueS, double valueL) {

        BigDecimal b1 = new BigDecimal(valueS);
        BigDecimal b2 = new BigDecimal(valueL);
        // The result keeps double precision, matching the return type.
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 金额相加
     */
    public static double moneyAdd(float valueS, float valueL) {

        BigDecimal b1 = new BigDecimal(valueS);
        BigDecimal b2 = new BigDecimal(valueL);
        // The sum is narrowed to float before it is returned as a double, so it carries float
        // precision.
        return b1.add(b2).floatValue();
    }

    public static float doubleTomoney(float a, String type) {
        Locale.setDefault(Locale.US);
        float f = Float.parseFloat(("" + a).replace(",", "."));
        return Float.valueOf(new DecimalFormat(type).format(f));
    }

    public static float floatTomoney(int a, int b, String type) {
        Locale.setDefault(Locale.US);
        // Multiplying by 1.0 makes this a double division, so 1 and 3 give 0.333... and not
        // integer 0.
        float f = Float.parseFloat(("" + (float) (a * 1.0 / (b * 1.0))).replace(",", "."));
        return Float.valueOf(new DecimalFormat(type).format(f));
    }

    /**
     * 数量
     */
    public static String floatTomoneyStr(float number) {
        String value;
        // Math.round rounds half up, e.g. 2.5 becomes 3, and the result is then grouped in
        // thousands.
        int a = Math.round(number);
        DecimalFormat fnum = new DecimalFormat("#,###");
        value = fnum.format(a);
        return value;
    }

    /**
     * 金额累加
     */
    public static double moneyAdd(double valueS, double valueL) {

        // Each BigDecimal is built from the double's decimal string, not from the double itself,
        // so 0.1 plus 0.2 gives 0.3 and not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal("" + valueS);
        BigDecimal b2 = new BigDecimal("" + valueL);
        return b1.add(b2).doubleValue();
    }


    public static float floatTomoney(float a, String type) {
        Locale.setDefault(Locale.US);
        float f = Float.parseFloat(("" + a).replace(",", "."));
        return Float.valueOf(new DecimalFormat(type).format(f));
    }

    /**
     * 金额相加
     */
    public static BigDecimal moneyAdd(BigDecimal valueS, BigDecimal valueL) {
        //返回valueS+valueL 一种高精度金额加法
        return valueS.add(valueL);
    }

    public static double double1Tomoney(double a, String type) {
        Locale.setDefault(Locale.US);
        float f = Float.parseFloat(("" + (float) a).replace(",", "."));
        // This narrows to float as doubleTomoney does but parses back as a double, so 3.14159 with
        // "#.##" gives 3.14.
        return Double.valueOf(new DecimalFormat(type).format(f));
    }

    public static String moneyDoublePrice(String price) {
        String returnPrice = "";
        try {
            // Null, the literal text "null" and empty input all return an empty string.
            if (price == null || "null".equals(price) || TextUtils.isEmpty(price))
                return "";
            returnPrice = double1Tomoney(Double.parseDouble(price), "#.##") + "";

            // For a whole number the string ends in ".0" and is padded, so "12" becomes 12.0,
            // printed "12.0", then "12.00", while "3.5" stays "3.5".
            if (returnPrice.contains(".")) {
                if (returnPrice.endsWith("0")) {
                    returnPrice += "0";
                }
            }
        } catch (Exception e) {
            // A parse failure is printed and gives an empty string.
            e.printStackTrace();
            return "";
        }
        return returnPrice;
    }

    public static String moneyPrice(String price) {
        String returnPrice = "";
        try {
            if (price == null || "null".equals(price) || TextUtils.isEmpty(price))
                return "";
            returnPrice = double1Tomoney(Double.parseDouble(price), "#.##") + "";

            // For a whole number the string ends in ".0", so "12" gives "12.0" and then "12",
            // while "3.5" keeps its decimal.
            if (returnPrice.endsWith(".00")) {
                returnPrice = returnPrice.replace(".00", "");
            } else if (returnPrice.endsWith(".0")) {
                returnPrice = returnPrice.replace(".0", "");
            } else if (returnPrice.contains(".")) {
                if (returnPrice.endsWith("0")) {
                    returnPrice = returnPrice.substring(0, returnPrice.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return returnPrice;
    }

    public static float moneyStrToFloat(String priceStr) {
        // Grouping commas are removed first, so "12,346" gives 12346.0; null or other text throws.
        return Float.valueOf(priceStr.replace(",", ""));
    }
}
