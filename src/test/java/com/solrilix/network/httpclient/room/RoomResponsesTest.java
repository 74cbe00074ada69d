package com.solrilix.network.httpclient.room;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solrilix.utils.AddressStore;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomResponsesTest {

    @Test
    public void fansRankFillsEachListAndEmptiesOnlyAMissingOne() {
        GiftRecordsResponse res = new GiftRecordsResponse();
        res.parseResponse("{\"errorCode\":\"0\",\"dayList\":[{\"cost\":\"30\",\"giverId\":\"8\",\"luckNumber\":\"1\","
                + "\"userLevel\":\"2\",\"nickName\":\"a%20b\"}],\"weekList\":[],\"monthList\":[]}", 0, 0);
        assertEquals(1, res.getDayList().size());
        assertEquals("a b", res.getDayList().get(0).nickName);
        assertEquals(0, res.getSuperList().size());
        assertEquals(true, res.isSuccess());
    }

    @Test
    public void storedRoomServersReadBackForTheirSimType() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<AddressItem> list = new ArrayList<AddressItem>();
        list.add(AddressItem.parse("[1,127.0.0.1,9000]"));
        list.add(AddressItem.parse("[2,127.0.0.1,9001]"));
        AddressStore.saveAddresses(context, "fav", list);
        ArrayList<AddressItem> back = AddressStore.loadAddresses(context, "recommend");
        assertEquals(2, back.size());
        assertEquals(9001, back.get(1).port);
        assertEquals(2, back.get(1).simType);
    }
}
