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
}
