package com.solrilix.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpInfoCacheTest {

    @Test
    public void validatorsSavedForAUrlAreReadBackAfterARestart() {
        String url = "http://127.0.0.1/pic/room_8001.jpg";
        HttpInfoCache.init();
        HttpInfo info = new HttpInfo();
        info.etag = "\"5f3a-1c\"";
        info.lastModified = "Wed, 16 Dec 2026 10:00:00 GMT";
        info.cache = "max-age=3600";
        HttpInfoCache.put(url, info);

        HttpInfoCache.init();
        assertFalse(HttpInfoCache.contains(url));
        HttpInfo read = HttpInfoCache.get(url);

        assertEquals("\"5f3a-1c\"", read.etag);
        assertEquals("Wed, 16 Dec 2026 10:00:00 GMT", read.lastModified);
        assertEquals("max-age=3600", read.cache);
    }
}
