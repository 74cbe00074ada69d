package com.solrilix.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AsyncDataObserverTest {

    private final AsyncDataObserver observer = new AsyncDataObserver() {
        @Override
        protected void fetchData(Object param) {
        }

        @Override
        protected boolean isDataValid(Object param) {
            return false;
        }
    };

    @Test
    public void observerRequestingFromItsCallbackGetsTheCachedData() {
        final List<Object> seen = new ArrayList<Object>();
        final DataCallback late = new DataCallback() {
            @Override
            public void onData(Object data, AsyncDataObserver.STATUS status) {
                seen.add(data);
            }
        };
        observer.registerObserver(new DataCallback() {
            @Override
            public void onData(Object data, AsyncDataObserver.STATUS status) {
                observer.tryRequest(late, null, false);
            }
        });

        observer.setDataAndNotify("rooms", AsyncDataObserver.STATUS.FINISH);

        assertEquals(1, seen.size());
        assertEquals("rooms", seen.get(0));
    }

    @Test
    public void callbackRemovedDuringANotifyAndRegisteredAgainKeepsGettingData() {
        final List<Object> seen = new ArrayList<Object>();
        DataCallback callback = new DataCallback() {
            @Override
            public void onData(Object data, AsyncDataObserver.STATUS status) {
                seen.add(data);
                if (seen.size() == 1) {
                    observer.unregisterObserver(this);
                }
            }
        };
        observer.registerObserver(callback);
        observer.setData("first");
        observer.registerObserver(callback);
        observer.setData("second");
        observer.setData("third");

        assertEquals(3, seen.size());
        assertEquals("third", seen.get(2));
    }

    @Test
    public void callbackRequestingCachedDataTwiceGetsALaterNotificationOnce() {
        final List<Object> seen = new ArrayList<Object>();
        DataCallback callback = new DataCallback() {
            @Override
            public void onData(Object data, AsyncDataObserver.STATUS status) {
                seen.add(data);
            }
        };
        observer.setDataAndNotify("rooms", AsyncDataObserver.STATUS.FINISH);
        observer.tryRequest(callback, null, false);
        observer.tryRequest(callback, null, false);
        observer.setData("more");

        assertEquals("[rooms, rooms, more]", seen.toString());
    }
}
