/*
 * Holds a snapshot of the import counters sent with one progress message.
 */
package android.wireless.cellmon.importer;

/**
 * 进度信息
 */
final class ImportProgress {
	final ImportDialog owner;
	public int invalid;
	public int added;
	public int updated;

	ImportProgress(ImportDialog owner) {
		this.owner = owner;
	}
}
