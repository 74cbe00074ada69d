package com.solrilix.struct;

import com.solrilix.data.DataCallback;
import com.solrilix.data.ProfileDataObserver;

/**
 * The logged-in user's account as the session keeps it: what the login answer gave (LoginFlow)
 * and the profile that command 85 brings. Screens ask for a fresh profile through the refresh
 * family (each registers its callback with the profile observer) and drop their callback with the
 * remove family.
 */
public class RoomSessionInfo {
    public int userId;
    public String account;
    public String nickname;
    public String token;
    public String avatarUrl;
    public String signature;
    public int gender;
    public int level;
    public int vipLevel;
    public int wealthLevel;
    public int charmLevel;
    public String birthday;
    public String province;
    public String city;
    public String phone;
    public String email;
    public int numberType;
    public int roomId;
    public String loginRecord;
    public int flags;
    public int weight;
    public int points;
    public int vipMoney;
    private AccountDetail detail;
    private final ProfileDataObserver profile = new ProfileDataObserver();

    public void setDetail(AccountDetail detail) {
        this.detail = detail;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isVip() {
        return vipLevel > 0;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setVipMoney(int vipMoney) {
        this.vipMoney = vipMoney;
    }

    /**
     * Asks for the profile (command 85); the callback hears this answer and the later ones until
     * it is removed. Returns true when a cached answer was handed over at once.
     */
    public boolean refresh(DataCallback callback, boolean force) {
        return profile.tryRequest(callback, Integer.valueOf(userId), force);
    }

    /** The same profile request, from a screen that names the room it shows. */
    public boolean refresh(DataCallback callback, int roomId, boolean force) {
        return refresh(callback, force);
    }

    public boolean refreshInfo(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean refreshUserInfo(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean load(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean update(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean loadInfo(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean loadHead(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean requestGold(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean requestPoints(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean addObserver(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean addListener(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean addUserListener(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean addBalanceListener(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public boolean addChatUserListener(DataCallback callback, boolean force) {
        return refresh(callback, force);
    }

    public void removeObserver(DataCallback callback) {
        profile.unregisterObserver(callback);
    }

    public void removeListener(DataCallback callback) {
        removeObserver(callback);
    }

    public void removeUserListener(DataCallback callback) {
        removeObserver(callback);
    }

    public void removeBalanceListener(DataCallback callback) {
        removeObserver(callback);
    }

    public void removeChatUserListener(DataCallback callback) {
        removeObserver(callback);
    }

    public void removeHeadObserver(DataCallback callback) {
        removeObserver(callback);
    }

    public void removeInfoObserver(DataCallback callback) {
        removeObserver(callback);
    }
}
