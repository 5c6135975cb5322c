/*
 * Measures files and directory trees and turns byte counts into readable text or rounded numbers.
 * getFileSizeText and getFileSize pick getDirectorySize (a recursive sum) or getFileLength, then
 * pass the byte total to formatSize or convertSize. Any exception along the way is logged, and the
 * size falls back to 0. A separate recursive walk, getFiles, collects files into one shared list:
 * either every file, or those whose names end with one of several "/"-separated suffixes.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文件大小计算工具类
 */
public class FileSizeUtils {

	/**
	 * Unit codes read by convertSize and getFileSize; any other value makes them return 0.
	 */
	public static final int UNIT_B = 1;
	public static final int UNIT_KB = 2;
	public static final int UNIT_MB = 3;
	public static final int UNIT_GB = 4;
	
	/**
	 * 转换文件大小
	 * 
	 * @param fileS 文件字节量
	 * @param unit  目标单位
	 * @return 例MB， 转换后的文件大小
	 */
	public static double convertSize(long fileS, int unit) {
		// The separator is forced to '.' so Double.valueOf can parse the text in locales that use
		// ','; the result is rounded to two decimals, e.g. 1536 bytes in UNIT_KB gives 1.5.
		DecimalFormat df = new DecimalFormat("#.00");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(symbols);
		double resVal = 0;
		switch (unit) {
		case UNIT_B:
			resVal = Double.valueOf(df.format((double) fileS));
			break;
		case UNIT_KB:
			resVal = Double.valueOf(df.format((fileS * 1.0) / 1024));
			break;
		case UNIT_MB:
			resVal = Double.valueOf(df.format((fileS * 1.0) / (1024 * 1024)));
			break;
		case UNIT_GB:
			resVal = Double.valueOf(df.format((fileS * 1.0) / (1024 * 1024 * 1024)));
			break;
		default:
			break;
		}
		return resVal;
	}

	/**
	 * 单位进位, 单位精度
	 *
	 * @param size 文件字节量
	 */
	private static String formatSize(long size) {
		DecimalFormat df = new DecimalFormat("#.00");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(symbols);
		String fileSizeString = "0M";
		// Zero is handled on its own because "#.00" renders 0 as ".00"; other sizes take the
		// largest fitting unit, e.g. 1536 gives "1.50KB" and 500 gives "500.00B".
		if (size == 0) {
			// 0B
			fileSizeString = "0B";
		} else if (size < 1024) {
			// B
			fileSizeString = df.format((double) size) + "B";
		} else if (size < 1024 * 1024) {
			// KB
			fileSizeString = df.format((double) size / 1024) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			// MB
			fileSizeString = df.format((double) size / (1024 * 1024)) + "MB";
		} else {
			// GB
			fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + "GB";
		}
		return fileSizeString;
	}

	/**
	 * 文件后缀匹配
	 *
	 * @param fileName 文件名
	 * @param suffixes 后缀, /分割
	 */
	public static boolean endsWithAnySuffix(String fileName, String suffixes) {
		// Matching is case-sensitive: "jpg/png" matches "a.png" but not "a.PNG", and an empty
		// segment, as in "jpg//png", matches every name.
		for (String suffix : suffixes.split("/")) {
			if (fileName.endsWith(suffix)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 文件大小格式化
	 *
	 * @param LongSize 字节数
	 */
	public static String formatSizeWithBytes(long LongSize) {
		String sizeStr = null;
		// The TB bound needs a long literal because 1024 to the fourth power overflows int. Only
		// this branch fixes Locale.CHINA; the others use the default locale.
		if (LongSize >= (1024l * 1024 * 1024 * 1024)) {
			sizeStr = String.format(Locale.CHINA, "%.02f TB", (float) LongSize / (1024L * 1024 * 1024 * 1024));
		} else if (LongSize >= (1024 * 1024 * 1024)) {
			sizeStr = String.format("%.02f GB", (float) LongSize / (1024 * 1024 * 1024));
		} else if (LongSize >= (1024 * 1024)) {
			sizeStr = String.format("%.02f MB", (float) LongSize / (1024 * 1024));
		} else if (LongSize >= (1024)) {
			sizeStr = String.format("%.02f KB", (float) LongSize / (1024));
		} else {
			// Values under 1024, negatives included, print as whole bytes, e.g. "1000 B".
			sizeStr = String.format("%d B", LongSize);
		}
		return sizeStr;
	}

	public static String formatSizeKb(long LongSize) {
		String sizeStr = null;
		// Takes kilobytes, so each bound is one unit lower than in formatSizeWithBytes: 2048 gives
		// "2.00 MB".
		if (LongSize >= (1024 * 1024 * 1024)) {
			sizeStr = String.format("%.02f TB", (float) LongSize / (1024 * 1024 * 1024));
		} else if (LongSize >= (1024 * 1024)) {
			sizeStr = String.format("%.02f GB", (float) LongSize / (1024 * 1024));
		} else if (LongSize >= (1024)) {
			sizeStr = String.format("%.02f MB", (float) LongSize / (1024));
		} else {
			sizeStr = String.format("%d KB", LongSize);
		}
		return sizeStr;
	}
	/**
	 * 获取文件/文件夹大小
	 *
	 * @param filePath 路径
	 * @return 格式化后的文件大小
	 */
	public static String getFileSizeText(String filePath) {
		long s = 0;
		File f = new File(filePath);
		try {
			// A directory is summed recursively; anything else, including a missing path, goes
			// through getFileLength.
			if (f.isDirectory()) {
				s = getDirectorySize(f);
			} else {
				s = getFileLength(f);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("获取文件大小", "获取失败!");
		}
		return formatSize(s);
	}

	/**
	 * 获取文件/文件夹大小
	 *
	 * @param filePath 路径
	 * @param unit     目标单位
	 * @return 按单位换算后的大小
	 */
	public static double getFileSize(String filePath, int unit) {
		long s = 0;
		File f = new File(filePath);
		try {
			if (f.isDirectory()) {
				s = getDirectorySize(f);
			} else {
				s = getFileLength(f);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("获取文件大小", "获取失败!");
		}
		return convertSize(s, unit);
	}

	/**
	 * 获取文件大小
	 *
	 * @param f File对象
	 * @return 文件大小
	 * @throws Exception
	 */
	public static long getFileLength(File f) throws Exception {
		long size = 0;
		if (f.exists()) {
			size = f.length();
		} else {
			// A missing file is created empty and reported as 0 bytes. If createNewFile throws,
			// for example because the parent directory is missing, the exception reaches the
			// caller.
			f.createNewFile();
			Logger.error("获取文件大小", "文件不存在!");
		}
		return size;
	}

	/**
	 * 获取指定文件夹（递归）
	 *
	 * @param f File对象
	 * @return 文件字节数
	 * @throws Exception
	 */
	public static long getDirectorySize(File f) throws Exception {
		long size = 0;
		File flist[] = f.listFiles();
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getDirectorySize(flist[i]);
			} else {
				size = size + getFileLength(flist[i]);
			}
		}
		return size;
	}

	/**
	 * getFiles compares this with equals to skip suffix filtering, so a suffix string of exactly
	 * "ALL" means every file.
	 */
	private static final String ALL_EXTENSIONS = "ALL";

	/**
	 * 通过递归得到某一路径下所有的文件
	 *
	 * @param filePath 指定的文件目录
	 */
	public static List<File> listAllFiles(String filePath) {
		return getFiles(filePath, new ArrayList<>(), ALL_EXTENSIONS);
	}

	/**
	 * 列出指定后缀文件
	 *
	 * @param filePath   指定的文件目录
	 * @param extensions suffixes /分割
	 * @return list
	 */
	public static List<File> listFilesBySuffix(String filePath, String extensions) {
		return getFiles(filePath, new ArrayList<>(), extensions);
	}

	private static List<File> getFiles(String filePath, List<File> fileList, String extensions) {
		File root = new File(filePath);
		// A missing path or a plain file returns the list unchanged, so callers get an empty list.
		if (!root.exists() || !root.isDirectory()) {
			return fileList;
		}
		File[] files = root.listFiles();
		if (files == null || files.length == 0) {
			return fileList;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// The same list is passed down, so files from every depth gather in one list, in
				// the order listFiles returns them.
				getFiles(file.getAbsolutePath(), fileList, extensions);
			} else {
				if (ALL_EXTENSIONS.equals(extensions)) {
					fileList.add(file);
				} else {
					if (FileSizeUtils.endsWithAnySuffix(file.getName(), extensions)) {
						fileList.add(file);
					}
				}
			}
		}
		return fileList;
	}
}
