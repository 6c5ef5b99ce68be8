/*
 * Static text helpers: regex checks for email, mobile number, all-digit strings, Chinese
 * characters and ID-card shape, plus clipboard read and write, HTML font snippets, spannable
 * colouring, a bordered rounded drawable, text-width measuring and query-string splitting.
 * isIDCard is the only method that needs an instance. Clipboard reads are gated on a stored flag
 * read through MySharedPrences.
 */
package com.yt.mylibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.yt.mylibrary.utils.shared.MySharedPrences;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalvadex.json.JsonUtil;

public class TCTextUtil {

    private Context mContext;

    public TCTextUtil(Context context){
        this.mContext = context;
    }

    /**
     * 匹配邮箱
     * @param email
     * @return
     */
    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            String pat = "^[a-z0-9A-Z](?:[-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(pat);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    /**
     * 复制文本信息
     * @param content
     */
    public static void copy(Context context, String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null content sets the clipboard to the empty string instead of failing; other content is
        // trimmed first.
        if (content != null) {
            cmb.setText(content.trim());
        } else {
            cmb.setText("");
        }
    }

    /**
     * 判断是否全为数字
     *
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        int i = str.length();
        // Walks back from the last character. An empty string returns true, a null string throws,
        // and Character.isDigit also accepts non-ASCII digits.
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否有汉字
     *
     * @param str
     * @return
     */
    public static boolean isContainChinese(String str) {

        // Matches any single character in the CJK ideograph range U+4E00 to U+9FA5, so one such
        // character anywhere is enough.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }

    }

    public static GradientDrawable getDrawable(int dp, int radius, String color1, String color2) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for an unparseable string; color2 fills
        // the shape and color1 draws the border.
        gradientDrawable.setColor(Color.parseColor(color2));// 内部色
        // radius and dp are passed through unchanged, so both are taken as pixels.
        gradientDrawable.setCornerRadius(radius);//弧度
        gradientDrawable.setStroke(dp, Color.parseColor(color1));// 边框
        return gradientDrawable;
    }

    public static String getHtmlTextString(String be, String color) {
        String htmldata = "<font color='" + color + "'><b>" + be + "</b></font>";//<b>表示字体加粗
        return htmldata;
    }
    public static String getHtmlTextString(String be, int color) {
        // The int colour is concatenated in decimal, so 0xFFFF0000 appears as "-65536" inside the
        // attribute.
        String htmldata = "<font color='" + color + "'><b>" + be + "</b></font>";//<b>表示字体加粗
        return htmldata;
    }


    public static String getHtmlTextString(String be, int size, String color) {
        return "<font size='" + size + "' color='" + color + "'>" + be + "</font>";
    }

    public static String getHtmlTextBoldString(String be, String color) {
        return "<b><font color='" + color + "'>" + be + "</font></b>";
    }

    /**
     * 匹配手机号码
     *
     * @param mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {
        boolean flag = false;
        try {
            // Eleven digits in total, starting with 13x, 17x, 180, 185 to 189, or 15 followed by
            // any digit except 4. So "15412345678" fails and "15012345678" matches; a null
            // argument is caught and gives false.
            String pat = "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0,5-9]))\\d{8}$";
            Pattern regex = Pattern.compile(pat);
            Matcher matcher = regex.matcher(mobiles);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public static void setClipboardText(Context context, String textStr) {
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Failures are swallowed, so the caller cannot tell whether the copy happened.
            clip.setPrimaryClip(ClipData.newPlainText("text", textStr));
        } catch (Throwable e) {

        }
    }

    /**
     * 获取粘贴板文本内容
     */
    public static synchronized String getClipboardText(Context context) {
        String data = "";
        // The clipboard is read only when the stored flag equals 1; otherwise it is left untouched
        // and the empty string is returned.
        if (MySharedPrences.getInt(context, "hx_is_new_user_pri", 0) == 1) {
            try {
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = clip.getPrimaryClip();     //获取剪贴板最新一条文本数据
                if (mClipData != null) {
                    // Only the first item is used. An item without text makes getText() null; the
                    // resulting exception is caught and the result stays empty.
                    data = mClipData.getItemAt(0).getText().toString();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return data ;
    }

    /**
     * 判断是否为JSON对象
     */
    public static boolean isJson(String json) {
        try {
            // Any exception from JsonUtil.checkJson counts as "not JSON".
            JsonUtil.checkJson(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static  int textWidth(Paint pText, String str) {
        int w = 0;
        if (str == null) {
            return w;
        }
        int len = str.length();
        float[] widths = new float[len];
        pText.getTextWidths(str, 0, str.length(), widths);
        for (int j = 0; j < len; j++) {
            // Each step truncates the running sum, so character widths 2.6 and 2.6 give 2, then 4,
            // not 5.
            w = (int) (w + widths[j]);
        }
        return w;
    }

    /**
     * 将关键词拼在文字前并变色
     *
     * @param color   变化的色值
     * @param text    文字
     * @param keyword 拼在文字前的关键字
     * @return
     */
    public static SpannableStringBuilder setTextColor(String keyword,String text, int color) {
        String allStr = keyword + text;
        // allStr starts with keyword, so index is always 0 and the span covers exactly the
        // keyword. For example, "New" + "Item" colours characters 0 to 3.
        int index = allStr.indexOf(keyword);
        int end = index + keyword.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder(allStr);
        spannable.setSpan(new ForegroundColorSpan(color), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    /**
     * 将关键词拼在文字前并设置背景色
     *
     * @param color   变化的色值
     * @param text    文字
     * @param keyword 拼在文字前的关键字
     * @return
     */
    public static SpannableStringBuilder setTextBackColor(String keyword,String text, int color) {
        String allStr = keyword+text;
        // Same layout as setTextColor, but with a background span over the keyword.
        int index = allStr.indexOf(keyword);
        int end = index + keyword.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder(allStr);
        spannable.setSpan(new BackgroundColorSpan(color), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 将str中首个key(忽略大小写)标红,出错时返回原文
     * @param str
     * @param key
     * @return
     */
    public static String matchTxt(String str, String key) {
        String index = null;
        try {
            // The length and index come from lower-cased copies, so the match ignores case while
            // the output keeps the original characters: "Hello World" with "WOR" gives "Hello
            // <font color=#FF0000>Wor</font>ld". If key is absent, indexOf gives -1, substring
            // throws and str is returned unchanged.
            int length = key.toLowerCase().length();
            int strIndex = str.toLowerCase().indexOf(key.toLowerCase());

            index = str.substring(0, strIndex)
                    + "<font color=#FF0000>"
                    + str.substring(strIndex, strIndex + length) + "</font>"
                    + str.substring(strIndex + length, str.length());

            LogUtil.Companion.d("==index:" + index);
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
        return index;
    }

    public static String[] splitUrl(String query) {
        // Without a '?', indexOf returns -1 and the whole string is split. "a?x=1&y=2" gives
        // ["x=1", "y=2"].
        String qryStr = query.substring(query.indexOf("?") + 1);

        String[] qryArr = qryStr.split("&");

        return qryArr;
    }

    public boolean isIDCard(String idCard) {
        // Checks only for exactly 18 or 15 digits, so an 18-character value ending in a letter is
        // rejected.
        return Pattern.matches("(^\\d{18}$)|(^\\d{15}$)", idCard);
    }


}
