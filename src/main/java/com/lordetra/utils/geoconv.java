/*
 * Offers static conversions between the baidu, google and real coordinate forms, plus geodist, and
 * each one passes its arguments straight to the native methods of geoconvJNI. The static block
 * loads the "geoconv" native library when this class initializes, and that is what links those
 * natives, so callers reach them through this class. Converted coordinates are written into the
 * caller's two output arrays.
 */
package com.lordetra.utils;

public class geoconv {
	static {
		System.loadLibrary("geoconv");
	}

	public static void baidu2google(double baidu_x, double baidu_y, double[] google_x, double[] google_y) {
		geoconvJNI.baidu2google(baidu_x, baidu_y, google_x, google_y);
	}

	public static void baidu2real(double baidu_x, double baidu_y, double[] real_x, double[] real_y) {
		geoconvJNI.baidu2real(baidu_x, baidu_y, real_x, real_y);
	}

	public static double geodist(double real_x1, double real_y1, double real_x2, double real_y2) {
		return geoconvJNI.geodist(real_x1, real_y1, real_x2, real_y2);
	}

	public static void google2baidu(double google_x, double google_y, double[] baidu_x, double[] baidu_y) {
		geoconvJNI.google2baidu(google_x, google_y, baidu_x, baidu_y);
	}

	public static void google2real(double google_x, double google_y, double[] real_x, double[] real_y) {
		geoconvJNI.google2real(google_x, google_y, real_x, real_y);
	}

	public static void real2baidu(double real_x, double real_y, double[] baidu_x, double[] baidu_y) {
		geoconvJNI.real2baidu(real_x, real_y, baidu_x, baidu_y);
	}

	public static void real2google(double real_x, double real_y, double[] google_x, double[] google_y) {
		geoconvJNI.real2google(real_x, real_y, google_x, google_y);
	}
}
