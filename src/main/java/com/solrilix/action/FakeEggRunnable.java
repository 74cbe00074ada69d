/*
 * Body of the repeating FakeEggAction task. It runs only when the activity is alive and the room
 * is loaded and online. It picks a name and a message from the owner's arrays by elapsed time,
 * then posts message 112 carrying a RoomCarViewText to the activity. It reposts itself on every
 * run, even when the checks fail.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.utils.TimeUtils;
import com.solrilix.log.Logger;
import com.solrilix.manager.RoomManager;
import com.solrilix.utils.RoomCarViewText;

class FakeEggRunnable implements Runnable
{
    final FakeEggAction owner;
    
    FakeEggRunnable(FakeEggAction action)
    {
        owner = action;
    }
    
    @Override
    public void run()
    {
        if ((owner.activity != null) && (!owner.activity.isFinishing()) && (RoomManager.getInstance()
            .getRoomData() != null) && (RoomManager.getInstance().isOnline()))
        {
            // Elapsed seconds since baseTime, divided by 3. Example: 900 seconds gives 300, which
            // selects message 300 mod the message count and name (startIndex + 300) mod the name
            // count.
            int deltaTime = ((int) (TimeUtils.getCurrentTime() / 1000L) - owner.baseTime) / 3;
            if (deltaTime < 0)
            {
                deltaTime = -deltaTime;
            }
            int msgIndex = deltaTime % owner.pubMessages.length;
            
            String message = owner.pubMessages[msgIndex];
            String nameIndex = owner.pubNames[((owner.startIndex + deltaTime) % owner.pubNames.length)];
            Logger.debug("RoomKickEggMsg", "msgInfo=" + message + ";nick=" + nameIndex + ";pastm=" +
                deltaTime);
            // Every 300 steps, which is 900 seconds, the chosen message is replaced by a fixed
            // string resource; step 0 is excluded.
            if ((deltaTime != 0) && (deltaTime % 300 == 0))
            {
                message = owner.activity.getString(StringResourceIds.taiku_mp_kick_egg_iphone);
            }
            
            Message msg = Message.obtain();
            msg.what = 112;
            msg.obj = new RoomCarViewText(owner.activity, null, nameIndex, message);
            owner.activity.postMessage(msg);
        }
        // The repost sits outside the checks, so the loop keeps going until stopEgg removes it.
        owner.handler.postDelayed(owner.eggTask, FakeEggAction.delayMillis);
    }
}
