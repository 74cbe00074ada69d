/*
 * Runnable that GuiderManager posts every ten seconds; each run reschedules itself, adds 10000 ms,
 * and raises the guide for the highest threshold reached.
 */
package com.solrilix.manager;

class GuiderTimerTask implements Runnable {
    final GuiderManager manager;

    GuiderTimerTask(GuiderManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Rescheduling before onGuiderEvent lets that method cancel this new tick once the timeout
        // is reached.
        manager.startTimer();
        manager.elapsedMs += 10 * 1000;

        if (manager.elapsedMs >= 2 * 60 * 1000) {
            manager.onGuiderEvent("show_focus_guider", true);// 2分钟
        }else if(manager.elapsedMs >= 45 * 1000){
            manager.onGuiderEvent("show_click_only_voice_guider", true);
        }else if(manager.elapsedMs >= 30 * 1000){
            manager.onGuiderEvent("show_gift_guider",true);
        }else if(manager.elapsedMs>= 20 * 1000){
            manager.onGuiderEvent("show_click_dou_niu_guider",true);
        }
    }

}
