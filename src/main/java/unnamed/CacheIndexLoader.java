/*
 * Indexes the cache directory in the background, recording each file's modification time and
 * summing the file sizes into the cache's running total.
 */
package unnamed;

import java.io.File;

final class CacheIndexLoader implements Runnable {
	private SizeLimitedFileCache cache;

	CacheIndexLoader(SizeLimitedFileCache limitedFileCache) {
		cache = limitedFileCache;
	}

	@Override
	public final void run() {
		File files[] = cache.directory.listFiles();
		// A null listing leaves the timestamp map empty and the total at zero.
		if (files != null) {
			int total = 0;
			for (File file : files) {
				total += cache.sizeOf(file);
				cache.fileTimestamps.put(file, file.lastModified());
			}

			cache.currentSize.set(total);
		}
	}
}
