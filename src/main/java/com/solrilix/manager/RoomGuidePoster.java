/*
 * Runs on the helper's handler and hands guide items to its listener as type 4354 messages: all
 * three when the state is 0, otherwise the first and third, with waitFor between sends.
 */
package com.solrilix.manager;

class RoomGuidePoster implements Runnable {
    final RoomGuideHelper guideHelper;

    RoomGuidePoster(RoomGuideHelper pGuideHelper) {
        guideHelper = pGuideHelper;
    }

    @Override
    public void run() {
        int i;
        if (guideHelper.guideState == 0) {
            for (i = 0; i < 3; i++) {
                guideHelper.listener.onMessage(null, 4354, guideHelper.messages
                        .get(i));
                guideHelper.waitFor(200L);
            }
        } else {
            guideHelper.listener.onMessage(null, 4354, guideHelper.messages.get(0));
            guideHelper.waitFor(200L);
            guideHelper.listener.onMessage(null, 4354, guideHelper.messages.get(2));
        }
    }
}
