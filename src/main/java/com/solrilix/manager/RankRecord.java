/*
 * Thresholds to beat for each user, and their nicknames; MAX_VALUE means there is no threshold.
 */
package com.solrilix.manager;

public class RankRecord {
    public int rankValue = Integer.MAX_VALUE;
    public int rankScoreValue = Integer.MAX_VALUE;
    public String nick;
    public String rankNick;
}
