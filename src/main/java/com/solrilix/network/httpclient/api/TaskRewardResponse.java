package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The envelope answer to a task reward claim; remembers which task it answers.
 */
public class TaskRewardResponse extends SimpleResponse {
    private int taskId;

    public void setTaskId(final int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }
}
