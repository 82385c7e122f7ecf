package com.pelvano.wangpay.print;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Static builders for printer command bytes. Each call returns a new array, and the caller writes
 * the arrays to the printer in order.
 */
public class ESCUtils {

	public static final byte GS = 0x1D;

	/**
	 * * * 选择初始化打印机* * @return * 返回初始化打印机指令* *
	 */
	public static byte[] selectInit() {
		byte[] result = new byte[2];
		result[0] = 27;
		result[1] = 64;
		return result;
	}

	/**
	 * * * 打印文字* * @param text * 要打印的文字* * @return * 返回打印文字指* *
	 */
	public static byte[] printText(String text) {
		byte[] result = null;
		try {
			// A newline is appended so each call ends its own line. The text is encoded as GBK. If
			// encoding fails, an empty array is returned instead of null.
			String temp = text + "\n";
			result = temp.getBytes("gbk");
		} catch (IOException e) {
			e.printStackTrace();
			return new byte[0];
		}
		return result;
	}

	/**
	 * * * 设置对齐方式* * @param a * 0 左对齐。* 1 中心对齐* 2 右对齐* * @return *
	 * 返回设置后的对齐指令* *
	 */
	public static byte[] selectAlignStyle(int a) {
		byte[] result = new byte[3];
		result[0] = 27;
		result[1] = 97;
		// The value is cast to byte with no range check; only 0, 1 and 2 are documented.
		result[2] = (byte) a;
		return result;
	}

	/**
	 * * * 选择粗体打印* * @param a * 0 取消粗体打印。* 1 加粗打印* * @return * 返回设置后的粗体指令* *
	 */
	public static byte[] selectTextBold(int a) {
		byte[] result = new byte[3];
		result[0] = 27;
		result[1] = 69;
		result[2] = (byte) a;
		return result;
	}

	/**
	 * * * 全部切纸* * @return * 返回全部切纸的指令* *
	 */
	public static byte[] cutter() {
		byte[] result = new byte[3];
		result[0] = GS;
		result[1] = 86;
		result[2] = 0;
		return result;
	}

	/**
	 * * * 选择字体大小* * @param a * 0：字体一倍大<br>
	 * 1：字体两倍大<br>
	 * 2:字体三倍大* @return * 返回设置后字体大小指* *
	 */
	public static byte[] selectTextSize(int a) {
		byte[] result = new byte[3];
		result[0] = GS;
		result[1] = 33;
		result[2] = (byte) a;
		return result;
	}

	/**
	 * 设置二维码的Size
	 * @param size ESC指令10进制
	 * @return
	 */
	private static byte[] setQRCodeSize(int size) {
		// 1D 28 6B 03 00 31 43 n
		byte[] result = new byte[8];
		result[0] = 29;
		result[1] = 40;
		result[2] = 107;
		result[3] = 3;
		result[4] = 0;
		result[5] = 49;
		result[6] = 67;
		result[7] = (byte) size;
		return result;
	}

	/**
	 * 设置二维码的纠错等级
	 * @param level ESC指令10进制 0:L 1:M 2:Q 3:H
	 * @return
	 */
	private static byte[] setQRCodeErrorLevel(int level) {
		// 1D 28 6B 03 00 31 45 n
		byte[] result = new byte[8];
		result[0] = 29;
		result[1] = 40;
		result[2] = 107;
		result[3] = 3;
		result[4] = 0;
		result[5] = 49;
		result[6] = 69;
		// Adding 48 turns levels 0..3 into the ASCII digits '0'..'3' (bytes 48..51). For example,
		// level 1 is sent as 49.
		result[7] = (byte) (level + 48); // n=0:L/48纠错能力7% <100 <=3050
										 // n=1:M/49纠错能力15% <70 <=2400
										 // n=2:Q/50纠错能力25% <50 <=1800
										 // n=3:H/51纠错能力30% <30 <=1000
		return result;
	}

	/**
	 * 获取打印二维码的byte
	 *
	 * @param print 是否在末尾追加换行
	 * @return
	 */
	private static byte[] getBytesForPrintQRCode(boolean print) {
		// 1D 28 6B 03 00 31 51 30

		byte[] result;
		// With print set, a trailing byte 10 ends the line. Without it, a second code can follow
		// on the same line.
		if (print) {
			result = new byte[9];
			result[8] = 10;
		} else {
			result = new byte[8];
		}

		result[0] = 29;
		result[1] = 40;
		result[2] = 107;
		result[3] = 3;
		result[4] = 0;
		result[5] = 49;
		result[6] = 81;
		result[7] = 48;

		return result;
	}

	/**
	 * GB18030编码的byte转码成二维码的byte
	 *
	 * @param content
	 * @return
	 */
	private static byte[] getQCodeBytes(String content) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {

			byte[] contentBytes = content.getBytes("GB18030");

			// Worked number: 300 content bytes give len 303, which is sent as pL 47 and pH 1
			// (1*256 + 47).
			int len = contentBytes.length + 3; // 3=(31 50 30)字符个数
			// The length sent in pL/pH is capped at 7092.
			if (len > 7092) {
				len = 7092;
			}
			out.write(29);
			out.write(40);
			out.write(107);
			out.write((byte) len); // 字符个数和功能的数字ASCLL码个数 pL
			out.write((byte) (len >> 8)); // pH

			out.write(49); // ASCII码= "1", 二维码的功能值
			out.write(80); // code bar type,ASCII码= "P"
			out.write(48);

			for (int i = 0; i < contentBytes.length; i++) {
				if (i < len) {
					out.write(contentBytes[i] );
				}
			}
		} catch (Exception e) {
			// If encoding fails, the bytes written so far are returned, which may be an empty
			// array.
			e.printStackTrace();
		}
		return out.toByteArray();
	}

	/**
	 * 打印二维码
	 * @param content
	 * @param size 二维码小块点size
	 * @param level n=0:L/48纠错能力7% <100 <=3050, n=1:M/49纠错能力15% <70 <=2400, n=2:Q/50纠错能力25% <50 <=1800, n=3:H/51纠错能力30% <30 <=1000
	 * @return
	 */
	public static byte[] getPrintQRCode(String content, int size, int level) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// Size and error level are sent before the data, and the print command is sent last.
			out.write(setQRCodeSize(size)); // 设置二维码的Size
			out.write(setQRCodeErrorLevel(level)); // 设置二维码的纠错等级
			out.write(getQCodeBytes(content));
			out.write(getBytesForPrintQRCode(true)); // 打印二维码
		} catch (Exception e) {
			e.printStackTrace();
		}
		return out.toByteArray();
	}

	/**
	 * 同行打印2个二维码 的byte[]
	 * @param content1
	 * @param content2
	 * @param size 二维码小块点size
	 * @param level 二维码纠错等级 n=0:L/48纠错能力7% <100 <=3050, n=1:M/49纠错能力15% <70 <=2400, n=2:Q/50纠错能力25% <50 <=1800, n=3:H/51纠错能力30% <30 <=1000
	 * @return
	 */
	public static byte[] getPrintDoubleQRCode(String content1, String content2, int size, int level) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			out.write(setQRCodeSize(size)); // 设置二维码的Size
			out.write(setQRCodeErrorLevel(level)); // 设置二维码的纠错等级

			// Both codes share one size and one error level.
			out.write(getQCodeBytes(content1)); // 同行打印二维码1
			// No newline follows the first code, so the second code prints on the same line.
			out.write(getBytesForPrintQRCode(false));

			out.write(getQCodeBytes(content2)); // 同行打印二维码2
			// The position bytes go after the second code's data and before its print command.
			out.write(new byte[] { 0x1b, 0x5c, 0x18, 0x00 }); // 设置打印位置
			out.write(getBytesForPrintQRCode(true));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return out.toByteArray();
	}
}
