package com.solrilix.network.httpclient.lottery;

import com.solrilix.network.httpclient.login.LotteryStartResponse;

/**
 * A draw started for a given lottery (command 104): the same shape as LotteryStartResponse,
 * the wheel index ("index") and the draws left ("count").
 */
public class LotteryStartResponseV2 extends LotteryStartResponse {
}
