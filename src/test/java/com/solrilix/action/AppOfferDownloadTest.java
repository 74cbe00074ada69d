package com.solrilix.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.solrilix.download.DownloadLogDao;
import com.solrilix.network.httpclient.room.ResSetResp;
import com.solrilix.struct.PopAdInfo;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppOfferDownloadTest {

    @Test
    public void offeredAppIsDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        ApiServer server = UserinfoEditActivityTest.startServer();
        byte[] apk = new byte[70000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 13 + i / 5);
        }
        server.addApk("offer.apk", apk);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("enter", 1)).setup().get();
            ResSetResp.PopAdConfig config = new ResSetResp.PopAdConfig();
            String url = "http://127.0.0.1:" + server.port() + "/apk/offer.apk";
            config.k = "{\"adId\":\"7\",\"type\":2,\"packageName\":\"com.example.offer\",\"url\":\"" + url
                    + "\",\"apkUrl\":\"" + url + "\"}";
            new ChatMenuAction(main).handlePopAd(new PopAdInfo(config, PopAdInfo.parseExtra(config.k)));

            Intent install = null;
            for (int i = 0; i < 1000 && install == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(main).getNextStartedActivity();
                install = next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
            }
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
            assertTrue(DownloadLogDao.getInstance(main).getThreadProgress(url).isEmpty()); // no resume log left
        } finally {
            server.stop();
        }
    }
}
