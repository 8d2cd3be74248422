/*
 * Thin static wrappers over android.util.Log, one per level. The verbose, info and warn variants
 * repeat the tag inside the message, while debug and error add only a leading space.
 */
package nps.utils;

import android.util.Log;

public class NSDLLogs
{
	public static final boolean	DEBUG	= true;

	public static void logV(String class_tag, String msg)
	{
		Log.v(class_tag, class_tag + ": " + msg);
	}

	public static void logI(String class_tag, String msg)
	{
		Log.i(class_tag, class_tag + ": " + msg);
	}

	public static void logD(String class_tag, String msg)
	{
		Log.d(class_tag, " " + msg);
	}

	public static void logW(String class_tag, String msg)
	{
		Log.w(class_tag, class_tag + ": " + msg);
	}

	public static void logE(String class_tag, String msg)
	{
		Log.e(class_tag, " " + msg);
	}
}
