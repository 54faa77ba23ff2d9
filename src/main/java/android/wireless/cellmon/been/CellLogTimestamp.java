/*
 * Pairs a marker string with a timestamp and a network type. CellLogTimestampDao stores it as a
 * cell_log_timestamp row.
 */
package android.wireless.cellmon.been;

public final class CellLogTimestamp
{
	public long timestamp;
	public String marker;
	public long id;
	public int networkType;
	public CellLogTimestamp(){
		
	}
	
	public CellLogTimestamp(long timestamp,int networkType, String marker){
		this.timestamp=timestamp;
		this.networkType=networkType;
		this.marker=marker;
		
	}
}
