package com.solrilix.network.httpclient.api.profile;

import com.solrilix.network.httpclient.api.balance.BalanceResult;

/**
 * The answer to command 85, the user's account: its listeners read it as a BalanceResult
 * (UserInfoObserver) or as a ChargeInfo (RoomCountObserver).
 */
public class ProfileResponse extends BalanceResult {
}
