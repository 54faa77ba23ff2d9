/*
 * Declares the native entry points that geoconv wraps; none of them work until the "geoconv"
 * library is loaded.
 */
package com.lordetra.utils;

public class geoconvJNI {
	/**
	 * Each conversion takes an input x and y and writes its results into jarg3 and jarg4, while
	 * geodist returns its distance directly.
	 */
	public final static native void baidu2google(double jarg1, double jarg2,
			double[] jarg3, double[] jarg4);

	public final static native void baidu2real(double jarg1, double jarg2,
			double[] jarg3, double[] jarg4);

	public final static native double geodist(double jarg1, double jarg2,
			double jarg3, double jarg4);

	public final static native void google2baidu(double jarg1, double jarg2,
			double[] jarg3, double[] jarg4);

	public final static native void google2real(double jarg1, double jarg2,
			double[] jarg3, double[] jarg4);

	public final static native void real2baidu(double jarg1, double jarg2,
			double[] jarg3, double[] jarg4);

	public final static native void real2google(double jarg1, double jarg2,
			double[] jarg3, double[] jarg4);
}
