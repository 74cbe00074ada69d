package com.solrilix.network.httpclient.room;

/**
 * ApiClient's answer to sendUserRank: the magnate lists that RankingCommonAdapter reads as a
 * UserRankList.
 */
public class UserRankResponse extends UserRankList {
}
