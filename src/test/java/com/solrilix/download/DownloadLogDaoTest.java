package com.solrilix.download;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DownloadLogDaoTest {

    @Test
    public void savedThreadProgressIsReadBackForResuming() {
        DownloadLogDao dao = new DownloadLogDao(RuntimeEnvironment.getApplication());
        Map<Integer, Integer> progress = new HashMap<Integer, Integer>();
        progress.put(0, 4096);
        progress.put(1, 1024);
        dao.saveProgress("http://127.0.0.1/app.apk", progress);
        progress.put(1, 2048);
        dao.updateProgress("http://127.0.0.1/app.apk", progress);

        Map<Integer, Integer> read = dao.getThreadProgress("http://127.0.0.1/app.apk");

        assertEquals(2, read.size());
        assertEquals(Integer.valueOf(4096), read.get(0));
        assertEquals(Integer.valueOf(2048), read.get(1));
    }
}
