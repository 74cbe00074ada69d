package com.solrilix.network.httpclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrilix.network.httpclient.api.GiftPackResponse;
import com.solrilix.network.httpclient.room.DayListResponse;
import com.solrilix.network.httpclient.room.ErrorResponse;
import com.solrilix.network.httpclient.room.RankUrlRequest;
import com.solrilix.stub.api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Answers of the API server parsed by the app's response classes through RequestManager. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParsingTest {
    private ApiServer server;
    private int status = Integer.MIN_VALUE;

    @Before
    public void setUp() {
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpResult fetch(String body, HttpResult response) throws InterruptedException {
        GetRequest request = new RankUrlRequest(3, 4);
        server.setAnswer(request.getUrl().substring(request.getUrl().lastIndexOf('/') + 1), body);
        RequestManager.getInstance(null).doRequest((type, st, what, result) -> status = st, 7, request, response);
        for (int i = 0; i < 500 && status == Integer.MIN_VALUE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return response;
    }

    @Test
    public void errorCode20400CountsAsSuccess() throws Exception {
        HttpResult result = fetch("{\"errorCode\":\"20400\",\"errorMessage\":\"ok\"}", new ErrorResponse());
        assertEquals(200, result.getCode());
        assertEquals(0, status);
    }

    @Test
    public void otherErrorCodeIsReportedAsStatus() throws Exception {
        HttpResult result = fetch("{\"errorCode\":\"10126\",\"errorMessage\":\"no money\"}", new ErrorResponse());
        assertEquals(10126, status);
        assertEquals("no money", result.getMessage());
    }

    @Test
    public void listKeepsEntriesBeforeABadOne() throws Exception {
        DayListResponse days = (DayListResponse) fetch("{\"errorCode\":\"0\",\"dayList\":["
                + "{\"skyId\":\"5\",\"roomId\":\"9\",\"point\":\"120\"},{\"skyId\":\"6\",\"roomId\":\"9\"}]}",
                new DayListResponse());
        assertEquals(1, days.getDays().size());
        assertEquals(120, days.getDays().get(0).getValue());
        assertEquals(0, status);
    }

    @Test
    public void bagKeepsEveryPackAndGiftBesideAnIncompleteOne() throws Exception {
        GiftPackResponse bag = (GiftPackResponse) fetch("{\"errorCode\":\"0\",\"packs\":["
                + "{\"id\":1,\"count\":1},{\"id\":2,\"name\":\"Box\",\"count\":2}],\"gifts\":["
                + "{\"id\":5,\"name\":\"Rose\",\"count\":3},{\"id\":6,\"name\":\"Kiss\"},"
                + "{\"id\":7,\"name\":\"Car\",\"count\":1}]}", new GiftPackResponse());
        assertEquals(0, status);
        assertEquals("packs", 1, bag.getPacks().size());
        assertEquals(2, bag.getPacks().get(0).voiceId);
        assertEquals("gifts", 2, bag.getGifts().size());
        assertEquals(7, bag.getGifts().get(1).giftId);
    }
}
