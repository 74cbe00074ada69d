package com.solrilix.network.httpclient.request.score;

/**
 * The payload of a score exchange: the item wanted and the points it costs.
 */
public class ScoreExchangeRequest {
    public int itemId;
    public int points;

    public ScoreExchangeRequest(final int itemId, final int points) {
        this.itemId = itemId;
        this.points = points;
    }
}
