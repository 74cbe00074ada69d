/*
 * Running totals for each user, for score kinds 274 and 273.
 */
package com.solrilix.manager;

public class ScoreCounter {
    public int score = 0;
    public int rankScore = 0;
}
