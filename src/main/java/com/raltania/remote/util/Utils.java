/*
 * Static helpers for the app: logging behind one flag, a custom toast, date and time formatting
 * and arithmetic, network and location checks, hex and byte conversions, and sensor and
 * temperature formatting. The two sendData overloads build hex command frames and share the
 * MyApplication.MSG_NUMBER counter, so each call uses up one sequence number. The helpers call
 * each other: frames use bytesToHexFun2, temperature conversions round through keep2, errorCode
 * goes through show, and intToBytes2 delegates to getByteArray. Parse failures are mostly caught
 * and turned into defaults such as 0 or an empty string.
 */
package com.raltania.remote.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raltania.remote.R;
import com.raltania.remote.sdk.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {

	/**
	 * Gates all ten logging helpers below; when false they return without calling Log, which
	 * silences every message routed through this class.
	 */
	public static boolean sDebug = true;
	public static final String sLogTag = "Utils";

	/**
	 * Each logging helper forwards to the matching android.util.Log level under sLogTag, and each
	 * Throwable overload also logs the stack trace.
	 */
	public static void V(String msg) {
		if (sDebug) {
			Log.v(sLogTag, msg);
		}
	}

	public static void V(String msg, Throwable tr) {
		if (sDebug) {
			Log.v(sLogTag, msg, tr);
		}
	}

	public static void D(String msg) {
		if (sDebug) {
			Log.d(sLogTag, msg);
		}
	}

	public static void D(String msg, Throwable tr) {
		if (sDebug) {
			Log.d(sLogTag, msg, tr);
		}
	}

	public static void I(String msg) {
		if (sDebug) {
			Log.i(sLogTag, msg);
		}
	}

	public static void I(String msg, Throwable tr) {
		if (sDebug) {
			Log.i(sLogTag, msg, tr);
		}
	}

	public static void W(String msg) {
		if (sDebug) {
			Log.w(sLogTag, msg);
		}
	}

	public static void W(String msg, Throwable tr) {
		if (sDebug) {
			Log.w(sLogTag, msg, tr);
		}
	}

	public static void E(String msg) {
		if (sDebug) {
			Log.e(sLogTag, msg);
		}
	}

	public static void E(String msg, Throwable tr) {
		if (sDebug) {
			Log.e(sLogTag, msg, tr);
		}
	}

	public static void show(String message) {
		// Inflates and shows the toast with the application context, so callers need no Activity;
		// the text goes into the layout's message view.
		View toastRoot = LayoutInflater.from(MyApplication.getInstance())
				.inflate(R.layout.toast, null);
		((TextView) toastRoot.findViewById(R.id.message)).setText(message);
		Toast toast = new Toast(MyApplication.getInstance());
		// The offset is multiplied before dividing, so integer division drops only the final
		// remainder: a 1920-pixel window gives 1920*1/5 = 384 pixels above the bottom.
		toast.setGravity(Gravity.BOTTOM, 0, UIUtils.getWinHeight(MyApplication.getInstance()) * 1/5);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(toastRoot);
		toast.show();
	}

	public static String getVersion(Context context) {
		String verName = "";
		// Returns an empty string when the package lookup throws NameNotFoundException.
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			verName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verName;
	}

	public static String getCurrentTime(String strPattern) {
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// callers; the pattern is applied in the default locale and time zone.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strPattern,
				Locale.getDefault());
		return simpleDateFormat.format(new Date());
	}
	public static String getTime()
	{
		// The dotted date with a space before the time is the layout that getDateToHex splits
		// apart.
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		return format.format(new Date());
	}
	public static String getDate()
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(new Date());
	}
	public static String getDate(Date date)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}
	public static String getTime1()
	{
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		return format.format(new Date());

	}
	public static long dateToStamp(String s)  {
		// Returns epoch milliseconds in the default time zone, or 0 when the text does not parse
		// as "yyyy-MM-dd HH:mm:ss".
		long ts = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date date = simpleDateFormat.parse(s);
			 ts = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ts;

    }
	public static String stampToDate(long time){
		// Reverses dateToStamp for the same pattern and time zone.
		SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(new Date(time));
	}
	public static String getDateToHex(String str)
	{
		// Expects the getTime layout ("yyyy.MM.dd HH:mm:ss") and packs the six fields into a hex
		// string of two characters per field; an input with missing parts makes split or parseInt
		// throw.
		StringBuffer str_println=new StringBuffer();
		String[] split_str=str.split(" ");
		String[] slice_str = split_str[0].split("\\.");
		int v=0;
		int month=0;
		int day=0;
		// The year is stored as an offset from 2000 and written without padding: offset 23 gives
		// "17", but an offset below 16 gives a single digit.
		v=Integer.parseInt(slice_str[0])-2000;
		month=Integer.parseInt(slice_str[1]);
		day=Integer.parseInt(slice_str[2]);
		str_println.append(Integer.toHexString(v));
		// A field typed with a leading zero is appended as "0" plus its decimal value, which for 1
		// to 9 is also its hex digit. Otherwise the value is written in hex, padded to two digits,
		// so month 12 gives "0c" and day 25 gives "19".
		if(slice_str[1].startsWith("0"))
			str_println.append("0"+month);
		else if(Integer.toHexString(month).length()>1)
			str_println.append(Integer.toHexString(month));
		else
			str_println.append("0"+Integer.toHexString(month));
		if(slice_str[2].startsWith("0"))
			str_println.append("0"+day);
		else if(Integer.toHexString(day).length()>1)
			str_println.append(Integer.toHexString(day));
		else
			str_println.append("0"+Integer.toHexString(day));
		int hour=0;
		int minute=0;
		int second=0;
		// Hour, minute and second follow the same three-way rule: hour "14" gives "0e", minute
		// "03" gives "03", second "45" gives "2d".
		String[] time_slice=split_str[1].split(":");
		hour=Integer.parseInt(time_slice[0]);
		minute=Integer.parseInt(time_slice[1]);
		second=Integer.parseInt(time_slice[2]);
		if(time_slice[0].startsWith("0"))
			str_println.append("0"+hour);
		else if(Integer.toHexString(hour).length()>1)
			str_println.append(Integer.toHexString(hour));
		else
			str_println.append("0"+Integer.toHexString(hour));
		if(time_slice[1].startsWith("0"))
			str_println.append("0"+minute);
		else if(Integer.toHexString(minute).length()>1)
			str_println.append(Integer.toHexString(minute));
		else
			str_println.append("0"+Integer.toHexString(minute));
		if(time_slice[2].startsWith("0"))
			str_println.append("0"+second);
		else if(Integer.toHexString(second).length()>1)
			str_println.append(Integer.toHexString(second));
		else
			str_println.append("0"+Integer.toHexString(second));
		return str_println.toString();
	}
	/**
	 * @param context
	 * @return 返回当前APP的语言
	 */
	public static String getCurrentLanguage(Context context) {
		// With no context the code falls back to "zh".
		if (context == null) {
			return"zh";
		}
		String currentLanguage = context.getResources().getConfiguration().locale.getLanguage();
		// Every Chinese variant is reported as "cn"; getEnglishMonth checks for "cn" to leave
		// dates as they are.
		if (currentLanguage.startsWith("zh")) {
			return"cn";
		} else {
			return currentLanguage;
		}
	}
	/**
	 * @param context
	 * @return 返回当前网络是否可用
	 */
	public static boolean isNetwork(Context context) {

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True whenever an active network exists, even if it is not yet connected; getNetWorkState
		// is stricter.
		if (cm.getActiveNetworkInfo()==null) {
			return false;
		}
		return true;
	}

	/**
	 * @param context
	 * @return 返回当前WIFI是否可用
	 */
	public static boolean getNetWorkState(Context context)
	{
		boolean state;
		ConnectivityManager connect_state = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connect_state.getActiveNetworkInfo();
		// True only for an active network that is connected and of Wi-Fi type; mobile data gives
		// false.
		if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
			state = true;
		}
		else
		{
			state = false;
		}
		return state;
	}

	public static String sendData(String sender, String receiver, int length, String... params) {
		StringBuffer stringBuffer = new StringBuffer();
		// The counter wraps so each frame gets a number from 1 to 255: a value of 255 is reset to
		// 0 and then raised to 1.
		if(MyApplication.MSG_NUMBER > 254)
		{
			MyApplication.MSG_NUMBER = 0;
		}
		MyApplication.MSG_NUMBER += 1;
		// The number is cast to one byte and written as two hex digits, e.g. 10 -> "0a".
		byte[] bytes = new byte[]{(byte)MyApplication.MSG_NUMBER};
		stringBuffer.append(bytesToHexFun2(bytes));
		stringBuffer.append("02");

		if(length>0)
		{
			// Every branch writes the length as four hex digits, e.g. 300 -> "012c".
			if(length > 255)
			{
				stringBuffer.append(String.format("%04x", length));
			}
			else if(length >=16)
			{
				stringBuffer.append("00");
				stringBuffer.append(Integer.toHexString(length));
			}
			else
			{
				stringBuffer.append("00");
				stringBuffer.append("0"+ Integer.toHexString(length));
			}
		}
		else {
			// A length of zero or below is written as "0000".
			stringBuffer.append("00");
			stringBuffer.append("00");
		}
		// After the length come "00", the sender, "00" and the receiver. Sender and receiver are
		// appended as given, so callers pass them already hex-encoded.
		stringBuffer.append("00");
		stringBuffer.append(sender);
		stringBuffer.append("00");
		stringBuffer.append(receiver);
        if(params.length>0){
			for(String data: params)
			{
				// A param without a leading zero is read as decimal and written as hex padded to
				// two digits, e.g. "20" -> "14" and "5" -> "05"; a param with a leading zero is passed
				// through unchanged, so the caller must already have hex-encoded and padded it.
				if(!data.startsWith("0"))
				{
					// A value over 255 gives more than two digits. An empty param fails the
					// leading-zero test and then makes parseInt throw NumberFormatException.
					stringBuffer.append(String.format("%02x", Integer.parseInt(data)));
				}
				else {
					stringBuffer.append(data);
				}
			}
		}
		return stringBuffer.toString();
	}

	public static String sendData(String sender, String receiver, int length) {
		// Same header as the overload above, but with no payload bytes; it also advances the
		// shared MSG_NUMBER.
		StringBuilder stringBuilder = new StringBuilder();
		if(MyApplication.MSG_NUMBER > 254)
		{
			MyApplication.MSG_NUMBER = 0;
		}
		MyApplication.MSG_NUMBER += 1;
		byte[] bytes = new byte[]{(byte)MyApplication.MSG_NUMBER};
		stringBuilder.append(bytesToHexFun2(bytes));
		stringBuilder.append("02");

		if(length>0)
		{
			if(length > 255)
			{
				stringBuilder.append(String.format("%04x", length));
			}
			else if(length >=16)
			{
				stringBuilder.append("00");
				stringBuilder.append(Integer.toHexString(length));
			}
			else
			{
				stringBuilder.append("00");
				stringBuilder.append("0"+ Integer.toHexString(length));
			}
		}
		else {
			stringBuilder.append("00");
			stringBuilder.append("00");
		}
		stringBuilder.append("00");
		stringBuilder.append(sender);
		stringBuilder.append("00");
		stringBuilder.append(receiver);
		return stringBuilder.toString();
	}

	/**
	 * 把32位的字节数组转换成float类型
	 *
	 * @param b1
	 * @param b2
	 * @param b3
	 * @param b4
	 * @return
	 */
	public static float getUnsigned32(byte b1, byte b2, byte b3, byte b4) {
		float res = 0;
		// The bytes are read in big-endian order as an IEEE 754 float, so 3f 80 00 00 gives 1.0f;
		// 0 is returned if the read throws.
		byte[] bs = new byte[4];
		bs[0] = b1;
		bs[1] = b2;
		bs[2] = b3;
		bs[3] = b4;
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bs));
		try {
			res = dis.readFloat();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 保留一位小数的 浮点数
	 *
	 * @param val
	 * @return
	 */
	public static String keep2(float val) {
		// The pattern keeps one decimal with DecimalFormat's default half-even rounding, e.g.
		// 36.66f -> "36.7".
		DecimalFormat df = new DecimalFormat("0.0");

		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		// Forcing '.' as the separator keeps the result parseable by Float.parseFloat in locales
		// that use a comma, which tempConversion and celsius rely on.
		symbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(symbols);
		return df.format(val);
	}

	/**
	 * 保留一位小数的 浮点数
	 *
	 * @param string
	 * @return
	 */
	public static String changeFloat(String string) {
		// Throws NumberFormatException for text that is not a float.
		float f = Float.parseFloat(string);
		return keep2(f);
	}

	private static final char[] HEX_CHAR = {'0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 * 将byte[]数组转化为16进制的 String
	 *
	 * @param byteArray
	 * @return
	 */
	public static String bytesToHexFun2(byte[] byteArray) {
		// Each byte becomes two lowercase hex characters, so the output is exactly twice the array
		// length.
		char[] buf = new char[byteArray.length * 2];
		int index = 0;
		for (byte b : byteArray) { // 利用位运算进行转换
			// The byte is sign-extended to int before the shift, and masking with 0x0f keeps only
			// the high nibble: (byte)0xab gives 'a' here and 'b' below.
			buf[index++] = HEX_CHAR[b >>> 4 & 0x0f];
			buf[index++] = HEX_CHAR[b & 0x0f];
		}
		return new String(buf);
	}

	/*
	 * 将float的位模式转化为16进制的 String
	 */
	public static String longToBytes4(float x) {
		// Always 8 hex digits (4 bytes), e.g. 1.0f -> "3f800000", 0.0f -> "00000000".
		return String.format("%08x", Float.floatToIntBits(x));
	}

	/**
	 * 将int转为高字节在前，低字节在后的byte数组
	 */
	public static byte[] intToBytes2(float value) {
		// The cast truncates toward zero, so 3.9f -> 3 -> {0,0,0,3} and -1.5f -> -1 ->
		// {ff,ff,ff,ff}.
		int va = (int) value;

		return getByteArray(va);
	}

	/*
	 * 将int转化为16进制的 String
	 */
	public static String intToHex(int a) {
		// 备用数组，用来表示十六进制的a个位
		char mBuf[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
				'c', 'd', 'e', 'f'};
		StringBuffer s = new StringBuffer();
		// 对a除16取余
		while (a != 0) {
			s.append(mBuf[a % 16]);
			a = a / 16;
		}
		s = s.reverse();
		return s.toString();
	}

	/**
	 * byte[]转int
	 *
	 * @param bytes
	 * @return int
	 */
	public static int byte2Int(byte[] bytes) {
		int value = 0;

		for (int i = 0; i < bytes.length; i++) {
			// The first byte always goes to bits 24 to 31, so a two-byte array {01,02} gives
			// 0x01020000, not 0x0102.
			int n = (bytes[i] & 0xFF) << (8 * (3 - i));
			value += n;
		}
		return value;
	}

	/**
	 * String整体逆序输出
	 *
	 * @param str
	 * @return
	 */
	public static String reverseOutPut(String str) {
		/**
		 * 字符串转换为字符数组
		 */
		char[] arr = str.toCharArray();

		String str_none = "";
		// Each character is followed by a comma, so "abc" gives "c,b,a," and an empty string gives
		// "".
		for (int i = arr.length - 1; i >= 0; i--) {
			str_none = str_none + String.valueOf(arr[i]) + ",";
		}

		return str_none;
	}
	/**
	 * 将指定进制的字符串转化为int
	 *
	 * @param str
	 * @param radix
	 * @return
	 */
	public static int changeBase(String str, int radix) {
		// Throws NumberFormatException when str is not valid in the given radix, e.g.
		// changeBase("ff", 16) -> 255.
		return Integer.parseInt(str, radix);
	}

	/**
	 * 将10进制转化为二进制
	 *
	 * @param value
	 * @return
	 */
	public static String changeBase(int value) {
		// Negative values come out as the 32-bit two's-complement pattern.
		return Integer.toBinaryString(value);
	}
	public static int getDays(String time)
    {
        Date date = new Date();
		long time1=0;
		long time2=0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
			 // If the given date fails to parse, both stamps stay 0 and the result is 0.
			 time1= simpleDateFormat.parse(time).getTime();
			 // Formatting and reparsing today drops the time of day, so both stamps are local
			 // midnights.
			 time2=simpleDateFormat.parse(simpleDateFormat.format(date)).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Positive for a past date and negative for a future one; 864000 seconds of difference
		// gives 864000/3600/24 = 10 days.
		long time_div=(time2-time1)/1000;
        return (int)(time_div/3600/24);
    }
	public static String secToTime(long time) {
		// Hours are not capped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
		long hour = time / 3600;
		long rest = time - hour * 3600;
		long minute = rest / 60;
		long second = rest - minute * 60;
		return (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute) + ":"
				+ (second < 10 ? "0" + second : "" + second);
	}
	public static String getTimeHs(int time)
    {
        String strTime;
        String strHours;
        String strMinute;
        // The input is in minutes: 135 gives 2 hours and 15 minutes, so "02:15".
        int iHours = time / 60;
        int iMinute = time % 60;
        if(iHours < 10)
        {
            strHours = "0" + iHours;
        }
        else
        {
            strHours = "" + iHours;
        }
        if(iMinute < 10)
        {
            strMinute = "0" + iMinute;
        }
        else
        {
            strMinute = "" + iMinute;
        }
        strTime = strHours + ":" + strMinute;
        return strTime;
    }
	/**
	 * 根据错误码提示对应的错误信息
	 *
	 * @param datas
	 */

	public static void errorCode(int datas) {
		// Codes 1 to 16 each show one string resource as a toast; any other code shows nothing.
		switch (datas) {
		case 1:
			show(MyApplication.getInstance().getResources().getString(R.string.parameter));
			break;
		case 2:
			show(MyApplication.getInstance().getResources().getString(R.string._null));
			break;
		case 3:
			show(MyApplication.getInstance().getResources().getString(R.string.flash));
			break;
		case 4:
			show(MyApplication.getInstance().getResources().getString(R.string.flash_write));
			break;
		case 5:
			show(MyApplication.getInstance().getResources().getString(R.string.flash_read));
			break;
		case 6:
			show(MyApplication.getInstance().getResources().getString(R.string.busy));
			break;
		case 7:
			show(MyApplication.getInstance().getResources().getString(R.string.commands));
			break;
		case 8:
			show(MyApplication.getInstance().getResources().getString(R.string.upgrade));
			break;
		case 9:
			show(MyApplication.getInstance().getResources().getString(R.string.to_date));
			break;
		case 10:
			show(MyApplication.getInstance().getResources().getString(R.string.did));
			break;
		case 11:
			show(MyApplication.getInstance().getResources().getString(R.string.hardware));
			break;
		case 12:
			show(MyApplication.getInstance().getResources().getString(R.string.crc));
			break;
		case 13:
			show(MyApplication.getInstance().getResources().getString(R.string.wrong));
			break;
		case 14:
			show(MyApplication.getInstance().getResources().getString(R.string.package_length));
			break;
		case 15:
			show(MyApplication.getInstance().getResources().getString(R.string.set_parameter));
			break;
		case 16:
			show(MyApplication.getInstance().getResources().getString(R.string.lack));
			break;
		}
	}
	/**
	 *  获取当前进程名.
	 *
	 * @param context the context
	 * @return the app process name
	 */
	public static String getAppProcessName(Context context) {
		int pid = android.os.Process.myPid();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		// Matches this process's pid against the running processes and returns "" when none
		// matches.
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

			if (appProcess.pid == pid) {

				return appProcess.processName;
			}
		}
		return "";
	}
	public static String setDate(int addDays,String date)
	{
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date temp = simpleDateFormat.parse(date);
			calendar.setTime(temp);
			// addDays may be negative, and Calendar carries over month and year ends; a parse
			// failure returns "".
			calendar.add(Calendar.DAY_OF_MONTH, addDays);
			Date date_temp = calendar.getTime();
			simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			return simpleDateFormat.format(date_temp);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * 把传感器读到的数据转换为显示的字符串
	 */
	public static String getSensorValue(double value, int type) {
		String result = "";
		DecimalFormat df_0 = new DecimalFormat("0");
		DecimalFormat df_1 = new DecimalFormat("0.0");
		DecimalFormat df_2 = new DecimalFormat("0.00");

		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		df_0.setDecimalFormatSymbols(symbols);
		df_1.setDecimalFormatSymbols(symbols);
		df_2.setDecimalFormatSymbols(symbols);
		// Types 2, 4, 7 and 14 get two decimals, 5 and 8 one, and 3, 6 and 9 none (half-even, so
		// 2.5 -> "2"). Types 1, 10 to 13 and 9999 use Double's own text (12.0 -> "12.0"). Type 0
		// and any unlisted type give "".
		switch (type) {

		case 0:
			result = "";
			break;
		case 1:
			result = value + "";
			break;
		case 2:
			result = df_2.format(value);
			break;
		case 3:
			result = df_0.format(value);
			break;
		case 4:
			result = df_2.format(value);
			break;
		case 5:
			result = df_1.format(value);
			break;
		case 6:
			result = df_0.format(value);
			break;
		case 7:
			result = df_2.format(value);
			break;
		case 8:
			result = df_1.format(value);
			break;
		case 9:
			result = df_0.format(value);
			break;
		case 10:
			result = value + "";
			break;
		case 11:
			result = value + "";
			break;
		case 12:
			result = value + "";
			break;
		case 13:
			result = value + "";
			break;
		case 14:
			result = df_2.format(value) + "";
			break;
		case 9999:
			result = value + "";
			break;
		}
		return result + "";
	}

	public static float tempConversion(boolean isFahrenheit, float val) {
		// Celsius to Fahrenheit, rounded to one decimal through keep2: 37 -> 98.6. With
		// isFahrenheit false the value is returned unchanged.
		return isFahrenheit ? Float.parseFloat(keep2(val * 9 / 5 + 32)) : val;
	}

	public static float celsius(float val) {
		// The reverse of tempConversion: 98.6 -> 66.6/1.8 -> "37.0" -> 37.0f.
		return Float.parseFloat(keep2((val - 32) / 1.8f));
	}

	/**
	 * 判断字符串是否为数字
	 *
	 * @param value
	 * @return
	 */
	public static boolean isNumeric(String value) {
		// Accepts an optional sign, digits and an optional fraction: "-12" and "+3.5" match, but
		// ".5", "5.", "1e3" and "" do not.
		Pattern pattern = Pattern.compile("^(\\-|\\+)?\\d+(\\.\\d+)?$");
		return pattern.matcher(value).matches();
	}

	/**
	 * 判断GPS服务是否已开启
	 *
	 * @param context
	 * @return
	 */
	public static boolean isLocServiceEnable(Context context) {
		boolean isOpen = false;

		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager != null) {
			// 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
			boolean isGpsOK = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			// 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深山林等）密集的地方定位）
			boolean isNetWorkOK = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			// Either the GPS provider or the network provider is enough to count location as
			// enabled.
			if (isGpsOK || isNetWorkOK) {
				isOpen = true;
			}
		}
		return isOpen;
	}

	public static String getEnglishMonth(String english_date)
	{
		if(english_date == null)
		{
			throw new NullPointerException("日期不能为空!");
		}
		String English_month = "";
		// In a Chinese locale the date is returned as given.
		if(getCurrentLanguage(MyApplication.getInstance()).contains("cn"))
			return english_date;
		else
		{
			// Expects "yyyy-MM-dd"; the parts Y, 05 and D become "May D, Y". Once more than one
			// part is found, a third is needed, or english[2] throws.
			String[] english = english_date.split("-");
			if(english.length > 1)
			{
				switch (english[1])
				{
					case "01":
						English_month = "Jan";
						break;
					case "02":
						English_month = "Feb";
						break;
					case "03":
						English_month = "Mar";
						break;
					case "04":
						English_month = "Apr";
						break;
					case "05":
						English_month = "May";
						break;
					case "06":
						English_month = "Jun";
						break;
					case "07":
						English_month = "Jul";
						break;
					case "08":
						English_month = "Aug";
						break;
					case "09":
						English_month = "Sept";
						break;
					case "10":
						English_month = "Oct";
						break;
					case "11":
						English_month = "Nov";
						break;
					case "12":
						English_month = "Dec";
						break;
					default:
						// 无法识别的月份保持原样
						English_month = english[1];
						break;
				}
				return English_month + " " + english[2] + ", " + english[0];
			}
			else
			{
				return english_date;
			}
		}
	}
	public static long dateSum(String date, String select_date)
	{
		try {
			Date date_0 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
			Date data1 = new SimpleDateFormat("yyyy-MM-dd").parse(select_date);
			// Returns the absolute difference in whole days, so the order of the two arguments
			// does not matter; a parse failure gives 0.
			return date_0.getTime() - data1.getTime() > 0 ? (date_0.getTime() - data1.getTime()) / (86400 * 1000) : (data1.getTime() - date_0.getTime()) / (86400 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 字符串转换成日期格式
	 *
	 * @param updateTime
	 * @return
	 */
	public static String formatDateTime(String updateTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Null or empty input returns "" before any parsing.
		if (updateTime == null || "".equals(updateTime)) {
			return "";
		}
		Date time = null;
		try {
			time = format.parse(updateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// todayTime and yesterdayTime are set to midnight, so "yesterday" means the previous
		// calendar day.
		Calendar today = Calendar.getInstance();
		Calendar todayTime = Calendar.getInstance();
		todayTime.set(Calendar.YEAR, today.get(Calendar.YEAR));
		todayTime.set(Calendar.MONTH, today.get(Calendar.MONTH));
		todayTime.set(Calendar.DATE, today.get(Calendar.DATE));
		todayTime.set(Calendar.HOUR_OF_DAY, 0);
		todayTime.set(Calendar.MINUTE, 0);
		todayTime.set(Calendar.SECOND, 0);
		todayTime.set(Calendar.MILLISECOND, 0);
		Calendar yesterdayTime = Calendar.getInstance();
		yesterdayTime.set(Calendar.YEAR, today.get(Calendar.YEAR));
		yesterdayTime.set(Calendar.MONTH, today.get(Calendar.MONTH));
		// On the first of a month, DATE becomes 0, and lenient Calendar rolls it back to the last
		// day of the previous month.
		yesterdayTime.set(Calendar.DATE, today.get(Calendar.DATE) - 1);
		yesterdayTime.set(Calendar.HOUR_OF_DAY, 0);
		yesterdayTime.set(Calendar.MINUTE, 0);
		yesterdayTime.set(Calendar.SECOND, 0);
		yesterdayTime.set(Calendar.MILLISECOND, 0);
		if (time != null) {
			Calendar target = Calendar.getInstance();
			target.setTime(time);
			// Both bounds are exclusive, so a time of exactly 00:00:00 yesterday returns the date,
			// not the "yesterday" string.
			if (target.before(todayTime) && target.after(yesterdayTime)) {
				return MyApplication.getInstance().getString(R.string.yesterday);
			} else {
				return updateTime.split(" ")[0];
			}
		} else {
			return updateTime.split(" ")[0];
		}
	}

	public static byte[] getByteArray(int x) {
		byte[] result = new byte[4];
		// Big-endian split of the int: 0x12345678 gives {12,34,56,78}; the byte casts discard any
		// sign-extended bits.
		result[0] = (byte) ((x & 0xFF000000) >> 24);
		result[1] = (byte) ((x & 0xFF0000) >> 16);
		result[2] = (byte) ((x & 0xFF00) >> 8);
		result[3] = (byte) (x & 0xFF);
		return result;
	}
	public static String getSymbol(boolean isFahrenheit) {
		return isFahrenheit ? "°F" : "°C";
	}
	/**
	 * @param n
	 * @return 两字节数据无符号
	 */
	public static byte[] unsignedIntToByte2(int n) {

		// Only the low 16 bits are kept, high byte first: 0x1234 gives {12,34} and 70000 (0x11170)
		// gives {11,70}.
		int byte2 = (n >> 8) & 0xff;
		int byte1 = n & 0xff;
		byte[] mBuffer = {(byte) byte2, (byte) byte1};

		return mBuffer;
	}

}
