/*
 * Counts every cached file as one unit, so the size limit passed to the parent cache acts as a
 * maximum number of files.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public final class ItemCountFileCache extends SizeLimitedFileCache {

	public ItemCountFileCache(File path, FileNameGenerator keyProvider, int size) {
		super(path, keyProvider, size);
	}

	@Override
	protected final int sizeOf(File file) {
		return 1;
	}
}
