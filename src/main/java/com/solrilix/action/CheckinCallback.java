package com.solrilix.action;

/**
 * 签到完毕回调
 */
public interface CheckinCallback {
	/**
	 * 签到流程结束
	 */
    void onFinish();
}
