/*
 * Writes Android log lines under one tag; debug and error run only when enabled is set and prefix
 * the caller's file and line, while info ignores the flag.
 */
package jalvadex.auth;

import android.util.Log;

class AuthLog {
	// 日志开关
	public static boolean enabled = false;
	private static String tag = "BaiduApiAuth";
	
	public static String caller() {
		StackTraceElement[] stacks = (new Throwable()).getStackTrace();
		// Index 0 is caller itself and 1 is debug or error, so 2 is the code that logged, giving
		// e.g. "Foo.java[42]".
		StackTraceElement stack = stacks[2];
		
		return stack.getFileName() + "[" + stack.getLineNumber() + "]";
	}

	public static void debug(final String msg) {
		if (!enabled) {
			return;
		}

		if (Thread.currentThread().getStackTrace().length == 0) {
			return;
		}

		Log.d(tag, caller() + ";" + msg);
	}

	public static void info(String msg) {
		if (Thread.currentThread().getStackTrace().length == 0) {
			return;
		}

		Log.i(tag, msg);
	}

	public static void error(final String msg) {
		if (!enabled) {
			return;
		}

		if (Thread.currentThread().getStackTrace().length == 0) {
			return;
		}

		Log.e(tag, caller() + ";" + msg);
	}
}
