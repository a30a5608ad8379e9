package unnamed;

import java.io.File;

public final class ItemCountFileCache extends SizeLimitedFileCache {

	public ItemCountFileCache(File path, CacheKeyProvider keyProvider, int size) {
		super(path, keyProvider, size);
	}

	@Override
	protected final int sizeOf(File file) {
		// Every file counts as 1, so maxSize is a file count.
		return 1;
	}
}
