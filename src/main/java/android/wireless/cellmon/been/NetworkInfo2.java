package android.wireless.cellmon.been;

/**
 * Plain holder; every field starts at zero or null.
 */
public final class NetworkInfo2
{
	public int id;
	public String name;
	public String type;
	public int subtype;
	public String extra;

	/**
	 * The update info (stored in the "preferences" file): the newest version and its APK.
	 */
	public int versionCode;
	public String versionName;
	public String downloadUrl;
	public String note;
	/**
	 * Size of the APK in bytes.
	 */
	public long fileSize;
}
