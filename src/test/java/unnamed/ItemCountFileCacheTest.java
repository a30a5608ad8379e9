package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ItemCountFileCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static File store(ItemCountFileCache cache, String key) throws Exception {
        File file = cache.get(key);
        Files.write(file.toPath(), key.getBytes());
        cache.put(key, file);
        Thread.sleep(20);
        return file;
    }

    private static ItemCountFileCache open(File dir) throws Exception {
        ItemCountFileCache cache = new ItemCountFileCache(dir, new Md5FileNameGenerator(), 2);
        // let the index of the files already there be read
        Thread.sleep(200);
        return cache;
    }

    @Test
    public void theOldestFileGoesWhenTheCountIsFullAlsoAfterAReopen() throws Exception {
        File dir = folder.getRoot();
        ItemCountFileCache cache = open(dir);
        File first = store(cache, "http://a/1.png");
        File second = store(cache, "http://a/2.png");
        assertTrue(first.exists() && second.exists());
        File third = store(cache, "http://a/3.png");
        assertFalse(first.exists());
        assertTrue(second.exists() && third.exists());

        // a new cache over the same folder counts what is there and knows its age order
        ItemCountFileCache reopened = open(dir);
        store(reopened, "http://a/4.png");
        assertFalse(second.exists());
        assertTrue(third.exists());
        assertEquals(2, dir.listFiles().length);
    }
}
