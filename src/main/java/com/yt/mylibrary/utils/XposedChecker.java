/*
 * Ends the app through ActivityUtil when either of two checks finds the Xposed framework. One
 * check scans the current call stack for its package name. The other tries to load and instantiate
 * two of its classes through the system class loader.
 */
package com.yt.mylibrary.utils;

public class XposedChecker {

    public static void check() {
        if (isXposedExistByThrow() || isXposedExists()){
            ActivityUtil.INSTANCE.exit();
        }
    }
    /*
     * 通过异常堆栈判断是否存在Xposed
     */
    private static boolean isXposedExistByThrow(){
        try
        {
            // Throwing and catching here captures the current call stack.
            throw new Exception("Exception");
        }
        catch (Exception e)
        {
            for (StackTraceElement stackTraceElement : e.getStackTrace()){
                String className;
                if (stackTraceElement == null){
                    className = "";
                }else{
                    className = stackTraceElement.getClassName();
                }

                LogUtil.Companion.d("isXposedExistByThrow ClassName:"+stackTraceElement.getClassName());
                // A single frame whose class name contains the framework package is enough to
                // report it.
                if (className.contains("de.robv.android.xposed")){
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isXposedExists(){
        try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers").newInstance();
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge").newInstance();
            return true;
        }  catch (InstantiationException |IllegalAccessException localThrowable1) {
            return true;
        }
        catch (Exception localException2) {
            // Any other exception, such as ClassNotFoundException, means the framework is not
            // present.
            return false;
        }

    }
}
