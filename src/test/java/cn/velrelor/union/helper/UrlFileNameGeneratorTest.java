/*
 * Checks that the cache file name depends on the video's path and not on its query string. Two
 * URLs differing only in token and time must map to one name, which keeps the .mp4 extension,
 * while a different path maps to another.
 */
package cn.velrelor.union.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlFileNameGeneratorTest {
    /**
     * One generator serves all three calls, so equal results cannot come from separate instances.
     */
    private final UrlFileNameGenerator generator = new UrlFileNameGenerator();

    @Test
    public void oneVideoWithNewTokensIsOneCacheFile() {
        String first = generator.generate("https://video.example.org/v/123.mp4?token=a&t=1");
        assertEquals(first, generator.generate("https://video.example.org/v/123.mp4?token=b&t=2"));
        assertTrue(first.endsWith(".mp4"));
        assertNotEquals(first, generator.generate("https://video.example.org/v/124.mp4?token=a&t=1"));
    }
}
