package com.solrilix.network.httpclient.room;

/**
 * ApiClient's answer to sendPacketRank: the lists that RankingCommonAdapter reads as a
 * PacketsRankList.
 */
public class PacketRankResponse extends PacketsRankList {
}
