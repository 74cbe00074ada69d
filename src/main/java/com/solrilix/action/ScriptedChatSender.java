/*
 * Plays a scripted chat from a string array and a delay array. start resets index and schedules
 * the first step after delays[0]. Each step, handled by SequenceHandler, posts message 120 to the
 * activity. nextMessage returns the current line formatted with playerName, moves index on and
 * schedules the next step, so steps continue only while nextMessage is called. stop removes any
 * pending step.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.ViewResources;

import java.util.ArrayList;

/**
 * 定时发送预先设置好消息动作类
 *
 */
public class ScriptedChatSender extends BaseAction{
    /** 剧本 */
    protected String[] messages;
    /** 剧本延迟时延 */
    protected int[] delays;
    protected String playerName;
    protected int index = 0;

    protected final Handler handler = new SequenceHandler(this);
  
    public ScriptedChatSender(MpchatActivity activity) {
        super(activity);
        // Loading in the constructor means messages and delays are set before start or nextMessage
        // reads them.
        loadResources();
    }

    public void start(String playerName) {
        if (playerName != null)
            this.playerName = playerName;
        
        index = 0;
        // An empty script schedules nothing.
        if (index < messages.length)
            handler.sendEmptyMessageDelayed(2,
                    delays[index]);
    }
    protected void notifyStep(int value) {
        Message msg = Message.obtain();
        msg.what = 120;
        msg.arg1 = value;
        this.activity.sendUiMessage(msg);
    }

    public void setPlayerName(String name) {
        playerName = name;
    }

    protected void loadResources() {
        messages = activity.getResources().getStringArray(
                ViewResources.vip_room_chat);
        delays = activity.getResources().getIntArray(
                ViewResources.vip_room_delay);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public String nextMessage() {
        String message = null;
        synchronized (this) {
            if (index < messages.length) {
                // The line is a format string with playerName as its argument; "Hi %s" with "P1"
                // gives "Hi P1".
                message = String.format(messages[index], playerName);
                index++;
                // Message i is followed by a wait of delays[i+1]. When the delays array is shorter
                // than the messages array, scheduling stops early.
                if (index < delays.length)
                    handler.sendEmptyMessageDelayed(
                            2, delays[index]);
            }
        }
        return message;
    }

    public int getIndex() {
        return index;
    }
    /**
     * 给出修改过的所有
     */
    public ArrayList<String> getAllMessages() {
        // Formats every line with the current playerName, whatever index is.
        ArrayList<String>arraylist=new ArrayList<String>(messages.length);
        for(int i=0;i<messages.length;i++){
            arraylist.add(String.format(messages[i], playerName));
        }
        
        return arraylist;
    }
}
