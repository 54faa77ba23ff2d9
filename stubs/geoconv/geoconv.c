/*
 * Stand-in for the app's native library libgeoconv.so (the original binary is not part of the source).
 * It exports only the function the code calls, com.lordetra.utils.geoconvJNI.real2baidu, with the
 * public conversion formulas: real = WGS-84 (GPS), google = GCJ-02, baidu = BD-09.
 * x is the longitude and y the latitude, in degrees; results are written into out[0] of the arrays.
 */
#include <jni.h>
#include <math.h>

static const double A = 6378245.0;                    /* Krasovsky 1940 semi-major axis */
static const double EE = 0.00669342162296594323;      /* its first eccentricity squared */
static const double X_PI = M_PI * 3000.0 / 180.0;

static int out_of_china(double x, double y)
{
	return x < 72.004 || x > 137.8347 || y < 0.8293 || y > 55.8271;
}

static double transform_lat(double x, double y)
{
	double r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(fabs(x));
	r += (20.0 * sin(6.0 * x * M_PI) + 20.0 * sin(2.0 * x * M_PI)) * 2.0 / 3.0;
	r += (20.0 * sin(y * M_PI) + 40.0 * sin(y / 3.0 * M_PI)) * 2.0 / 3.0;
	r += (160.0 * sin(y / 12.0 * M_PI) + 320.0 * sin(y * M_PI / 30.0)) * 2.0 / 3.0;
	return r;
}

static double transform_lng(double x, double y)
{
	double r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(fabs(x));
	r += (20.0 * sin(6.0 * x * M_PI) + 20.0 * sin(2.0 * x * M_PI)) * 2.0 / 3.0;
	r += (20.0 * sin(x * M_PI) + 40.0 * sin(x / 3.0 * M_PI)) * 2.0 / 3.0;
	r += (150.0 * sin(x / 12.0 * M_PI) + 300.0 * sin(x / 30.0 * M_PI)) * 2.0 / 3.0;
	return r;
}

/* WGS-84 -> GCJ-02 */
static void real2google(double x, double y, double *gx, double *gy)
{
	double dlat, dlng, rad, magic, sqrtmagic;
	if (out_of_china(x, y)) {
		*gx = x;
		*gy = y;
		return;
	}
	dlat = transform_lat(x - 105.0, y - 35.0);
	dlng = transform_lng(x - 105.0, y - 35.0);
	rad = y / 180.0 * M_PI;
	magic = sin(rad);
	magic = 1 - EE * magic * magic;
	sqrtmagic = sqrt(magic);
	dlat = (dlat * 180.0) / ((A * (1 - EE)) / (magic * sqrtmagic) * M_PI);
	dlng = (dlng * 180.0) / (A / sqrtmagic * cos(rad) * M_PI);
	*gx = x + dlng;
	*gy = y + dlat;
}

/* GCJ-02 -> BD-09 */
static void google2baidu(double x, double y, double *bx, double *by)
{
	double z = sqrt(x * x + y * y) + 0.00002 * sin(y * X_PI);
	double theta = atan2(y, x) + 0.000003 * cos(x * X_PI);
	*bx = z * cos(theta) + 0.0065;
	*by = z * sin(theta) + 0.006;
}

JNIEXPORT void JNICALL Java_com_lordetra_utils_geoconvJNI_real2baidu(JNIEnv *env, jclass cls,
		jdouble real_x, jdouble real_y, jdoubleArray baidu_x, jdoubleArray baidu_y)
{
	double gx, gy, bx, by;
	(void) cls;
	real2google(real_x, real_y, &gx, &gy);
	google2baidu(gx, gy, &bx, &by);
	if (baidu_x != NULL && (*env)->GetArrayLength(env, baidu_x) > 0)
		(*env)->SetDoubleArrayRegion(env, baidu_x, 0, 1, &bx);
	if (baidu_y != NULL && (*env)->GetArrayLength(env, baidu_y) > 0)
		(*env)->SetDoubleArrayRegion(env, baidu_y, 0, 1, &by);
}
