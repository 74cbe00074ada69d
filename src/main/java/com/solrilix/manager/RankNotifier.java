/*
 * Tracks running totals per user id for two score kinds, 274 and 273, along with the rank
 * thresholds to beat. It shows a toast when a total first passes a threshold, or when a pending
 * owed flag is set. updateRecord stores the threshold and nickname to beat, setScore seeds the
 * totals, and updateScore adds to the totals and runs the checks. markRank arms one of two
 * one-shot flags, which the next matching update uses up. The shared instance gets its strings and
 * toasts from the application context.
 */
package com.solrilix.manager;

import android.content.Context;

import com.solrilix.StringResourceIds;
import com.solrilix.utils.DialogHelper;
import com.solrilix.v.HApplication;

import java.util.HashMap;

public class RankNotifier {
    /**
     * Running totals keyed by the user id written as a decimal string.
     */
    private final HashMap<String, ScoreCounter> rankMap = new HashMap();
    /**
     * Thresholds and nicknames, keyed the same way; Integer.MAX_VALUE means no threshold is
     * pending.
     */
    private final HashMap<String, RankRecord> recordMap = new HashMap();
    private Context context;
    private static RankNotifier instance = null;
    private boolean ownedRankFlag = false;
    private boolean surpassedFlag = false;

    public RankNotifier() {
        context = HApplication.getInstance();
    }

    public static RankNotifier getInstance() {
        synchronized (RankNotifier.class) {
            if (instance == null) {
                instance = new RankNotifier();
            }
            return instance;
        }
    }

    /**
     * Nothing happens for a user with no record. When the new total is above the stored threshold,
     * it shows the toast with the kind's label and the stored nick, or the default nick if that is
     * null. It then sets the threshold to Integer.MAX_VALUE, so no later total passes it until
     * updateRecord sets a new one. Example: type 274, rankValue 500, total 520 shows the toast,
     * and rankValue becomes MAX_VALUE.
     */
    private void notifySurpass(String pUserId, int pType, int pScore) {
        if (recordMap.containsKey(pUserId)) {
            RankRecord tRecord = recordMap.get(pUserId);
            String tRankValue;
            if (pType == 274) {
                if (pScore > tRecord.rankValue) {
                    tRankValue = context.getString(StringResourceIds.le_bi);
                    String tNick = tRecord.nick;
                    if (tNick == null) {
                        tNick = context.getString(StringResourceIds.default_nick_name);
                    }
                    String tTips = context.getString(
                            StringResourceIds.taiku_room_fance_surpass_rank, new Object[]{tRankValue, tNick});
                    DialogHelper.showToast(context, tTips);
                    tRecord.rankValue = 2147483647;
                }
            } else if ((pType == 273) &&
                    (pScore > tRecord.rankScoreValue)) {
                tRankValue = context.getString(StringResourceIds.score);
                String tNick = tRecord.rankNick;
                if (tNick == null) {
                    tNick = context.getString(StringResourceIds.default_nick_name);
                }
                String tTips = context.getString(
                        StringResourceIds.taiku_room_fance_surpass_rank, new Object[]{tRankValue, tNick});
                DialogHelper.showToast(context, tTips);
                tRecord.rankScoreValue = 2147483647;
            }
        }
    }

    /**
     * Type 274 uses up ownedRankFlag and type 273 uses up surpassedFlag. Returns true only when a
     * toast was shown, which lets updateScore skip the surpass check.
     */
    private boolean notifyOwed(String pUserId, int pType) {
        if (pType == 274) {
            if (ownedRankFlag) {
                String tRankValue = context.getString(StringResourceIds.le_bi);
                String tTips = context
                        .getString(StringResourceIds.taiku_room_fance_owed_rank, tRankValue);
                DialogHelper.showToast(context, tTips);
                ownedRankFlag = false;
                return true;
            }
        } else if ((pType == 273) &&
                (surpassedFlag)) {
            String tRankValue = context.getString(StringResourceIds.score);
            String tTips = context
                    .getString(StringResourceIds.taiku_room_fance_owed_rank, tRankValue);
            DialogHelper.showToast(context, tTips);
            surpassedFlag = false;
            return true;
        }

        return false;
    }

    /**
     * 275 arms the flag that type 273 reads, and 276 arms the one that type 274 reads; any other
     * value does nothing.
     */
    public void markRank(int pLeftOrRight) {
        if (pLeftOrRight == 275)
            surpassedFlag = true;
        else if (pLeftOrRight == 276)
            ownedRankFlag = true;
    }

    /**
     * For a known user, adds the value to the matching total. The owed check runs only when that
     * total was zero before the add, and a toast from it skips the surpass check. For an unknown
     * user, only the owed check runs and the value becomes the starting total. Example: a known
     * user with score 0 adds 30 while ownedRankFlag is set, which gives the owed toast, clears the
     * flag and skips the surpass check.
     */
    public void updateScore(int pUserId, int pType, int pScoreValue) {
        String tUserId = "" + pUserId;
        if (rankMap.containsKey(tUserId)) {
            ScoreCounter tCounter = rankMap.get(tUserId);
            if (pType == 274) {
                if (tCounter.score == 0) {
                    tCounter.score += pScoreValue;
                    if (notifyOwed(tUserId, pType))
                        return;
                    notifySurpass(tUserId, pType, tCounter.score);
                } else {
                    tCounter.score += pScoreValue;
                    notifySurpass(tUserId, pType, tCounter.score);
                }
            } else if (pType == 273) {
                if (tCounter.rankScore == 0) {
                    tCounter.rankScore += pScoreValue;
                    if (notifyOwed(tUserId, pType))
                        return;
                    notifySurpass(tUserId, pType, tCounter.rankScore);
                } else {
                    tCounter.rankScore += pScoreValue;
                    notifySurpass(tUserId, pType, tCounter.rankScore);
                }
            }
        } else {
            notifyOwed(tUserId, pType);

            setScore(pUserId, pType, pScoreValue);
        }
    }

    /**
     * Overwrites the threshold and nick for the given kind, creating the record if it is absent;
     * for any other type, a new record keeps both thresholds at MAX_VALUE.
     */
    public void updateRecord(int pUserId, int pType, int pScoreValue, String pUserName) {
        String tUserId = "" + pUserId;
        RankRecord tRecord;
        if (recordMap.containsKey(tUserId)) {
            tRecord = recordMap.get(tUserId);
            if (pType == 274) {
                tRecord.rankValue = pScoreValue;
                tRecord.nick = pUserName;
            } else if (pType == 273) {
                tRecord.rankScoreValue = pScoreValue;
                tRecord.rankNick = pUserName;
            }
        } else {
            tRecord = new RankRecord();
            if (pType == 274) {
                tRecord.rankValue = pScoreValue;
                tRecord.nick = pUserName;
            } else if (pType == 273) {
                tRecord.rankScoreValue = pScoreValue;
                tRecord.rankNick = pUserName;
            }
            recordMap.put(tUserId, tRecord);
        }
    }

    /**
     * Disarms both one-shot flags without touching totals or records.
     */
    public void resetFlags() {
        ownedRankFlag = false;
        surpassedFlag = false;
    }

    /**
     * Sets the total for the kind rather than adding to it; for a new user, an unknown type still
     * stores a counter with both totals at zero.
     */
    public void setScore(int pUserId, int pType, int pScoreValue) {
        String tUserId = "" + pUserId;
        if (rankMap.containsKey(tUserId)) {
            ScoreCounter tCounter = rankMap.get(tUserId);
            if (pType == 274) {
                tCounter.score = pScoreValue;
            } else if (pType == 273) {
                tCounter.rankScore = pScoreValue;
            }
        } else {
            ScoreCounter tCounter = new ScoreCounter();
            if (pType == 274) {
                tCounter.score = pScoreValue;
            } else if (pType == 273) {
                tCounter.rankScore = pScoreValue;
            }
            rankMap.put(tUserId, tCounter);
        }

    }
}
