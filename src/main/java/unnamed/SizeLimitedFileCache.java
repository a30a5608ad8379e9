/*
 * A disk cache for an image loader that caps total size, with subclasses defining what a file's
 * size is. A background CacheIndexLoader fills the timestamp map and running total from files
 * already on disk. put evicts the entry with the earliest timestamp until the new file fits. get
 * refreshes a file's timestamp, so recently read files are evicted last.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.BaseDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SizeLimitedFileCache extends BaseDiscCache {
	/**
	 * Maps each file to its last-use time in milliseconds, and eviction order comes only from
	 * these values.
	 */
	final Map fileTimestamps = Collections.synchronizedMap(new HashMap());
	private final int maxSize;
	final AtomicInteger currentSize;
	// BaseDiscCache's cacheDir is protected, so CacheIndexLoader reads it here.
	final File directory;

	public SizeLimitedFileCache(File dir, FileNameGenerator keyProvider, int maxSize) {
		super(dir, keyProvider);
		directory = cacheDir;
		this.maxSize = maxSize;
		currentSize = new AtomicInteger();
		new Thread(new CacheIndexLoader(this)).start();
	}

	protected abstract int sizeOf(File file);

	private int evictOldest() {
		File forRemoval = null;
		// An empty map returns -1, which put treats as nothing left to evict.
		if (fileTimestamps.isEmpty())
			return -1;
		else {
			Set entries = fileTimestamps.entrySet();
			// Iterating a synchronized map still needs a lock on the map itself.
			synchronized (fileTimestamps) {
				Long earliest = null;
				for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
					Map.Entry entry = (Map.Entry) iterator.next();
					if (forRemoval == null) {
						forRemoval = (File) entry.getKey();
						earliest = (Long) entry.getValue();
					} else {
						Long possibleEarly = (Long) entry.getValue();
						if (possibleEarly < earliest) {
							forRemoval = (File) entry.getKey();
							earliest = possibleEarly;
						}
					}
				}
			}
			int evictedSize = 0;
			if (forRemoval != null) {
				if (forRemoval.exists()) {
					evictedSize = sizeOf(forRemoval);
					// A file that stays on disk frees nothing; it leaves the map all the same, so
					// the next call picks the next oldest.
					if (!forRemoval.delete())
						evictedSize = 0;
				}
				fileTimestamps.remove(forRemoval);
			}
			return evictedSize;
		}
	}

	@Override
	public final File get(String name) {
		File file = super.get(name);
		Long ts = System.currentTimeMillis();
		file.setLastModified(ts);
		fileTimestamps.put(file, ts);
		return file;
	}

	@Override
	public final void put(String key, File file) {
		int fileSize = sizeOf(file);
		int currSize = currentSize.get();
		int freed;
		// Example with limit 3, total 3 and a new file of size 1: one eviction frees 1, the total
		// drops to 2, 2 + 1 fits and the loop ends. A -1 breaks out of the loop, so the file is
		// added even past the limit.
		for (; currSize + fileSize > maxSize; currSize = currentSize.addAndGet(-freed)) {
			freed = evictOldest();
			if (freed == -1)
				break;
		}

		currentSize.addAndGet(fileSize);
		Long ts = System.currentTimeMillis();
		file.setLastModified(ts);
		fileTimestamps.put(file, ts);
	}
}
