/*
 * Keeps two room user lists under keys 1 and 0, plus a current-user record, and notifies
 * registered listeners with the key of whatever changed; 20 marks a change to the current user.
 * List edits and listener calls happen while holding the instance monitor, so listeners run under
 * that lock and can call back into this manager on the same thread. Sorting uses a
 * UserInfoComparator built around the current user, so an add with sortRequired leaves the list
 * ordered relative to that user.
 */
package com.solrilix.manager;

import com.solrilix.base.log.AppLog;
import com.solrilix.roomclient.UserInfoComparator;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.RoomInfo2;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RoomUserManager {
	/**
	 * Only keys 0 and 1 exist, and getUserList returns null for any other key.
	 */
	private HashMap<Integer, List<PCRoomUserInfo>> userListsByType = new HashMap<Integer, List<PCRoomUserInfo>>();

	private PCRoomUserInfo currentUser = null;

	private ArrayList<RoomUserListener> listeners = new ArrayList<RoomUserListener>();

	public RoomUserManager() {
		ArrayList onLineUsers = new ArrayList();
		ArrayList finsUsers = new ArrayList();
		this.userListsByType.put(Integer.valueOf(1), onLineUsers);
		this.userListsByType.put(Integer.valueOf(0), finsUsers);
		this.currentUser = new PCRoomUserInfo(StringDecryptor.decrypt(
				"1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
	}

	/**
	 * Each listener runs synchronously on the caller's thread.
	 */
	private void notifyListeners(int type) {
		synchronized (this) {
			for (RoomUserListener listener : this.listeners) {
				listener.onListChanged(type);
			}
			return;
		}
	}
	public PCRoomUserInfo findUser(int clientId, int userType) {
		synchronized (this) {
			List itemlist = this.getUserList(userType);
			if(itemlist!=null){
				for(Iterator i=itemlist.iterator();i.hasNext();){
					PCRoomUserInfo info = (PCRoomUserInfo)i.next();
					// Matches getUserId against the given clientId, and the first match wins.
					if(info.getUserId()==clientId){
						return info;
					}
				}
			}
		}
		return null;
	}
	public List<PCRoomUserInfo> getUserList(int type) {
		return this.userListsByType.get(Integer.valueOf(type));
	}
	public void clearAll() {
		synchronized (this) {
			this.userListsByType.get(Integer.valueOf(1)).clear();
			this.userListsByType.get(Integer.valueOf(0)).clear();
			this.notifyListeners(1);
			this.notifyListeners(0);
		}
	}

	public void addListener(RoomUserListener listener) {
		synchronized (this) {
			if (!this.listeners.contains(listener)) {
				this.listeners.add(listener);
			}
		}
	}

	public void updateCurrentUser(PCRoomUserInfo info) {
		// The existing record is updated in place, so anyone holding getCurrentUser sees the
		// change.
		this.currentUser.copyFrom(info);
		AppLog.debug("family", info.getFamilyName());
		this.notifyListeners(20);
	}



	public void addUser(PCRoomUserInfo info, int type) {
		synchronized (this) {
			List itemlist = this.getUserList(type);
			if(itemlist!=null){
				// Removing before adding moves an existing equal entry to the end instead of
				// duplicating it.
				if (itemlist.contains(info)) {
					itemlist.remove(info);
				}
				itemlist.add(info);
				this.notifyListeners(type);
			}
		}
	}
	/**
	 * With sortRequired, the change is announced by sortUserList, which notifies only when the
	 * list holds more than one user. Example: adding A to an empty list leaves [A] with no
	 * notification; adding B after that gives two entries, a sort and one notification.
	 */
	public void addOrSortUser(PCRoomUserInfo user, int userType, boolean sortRequired) {
		synchronized (this) {
			if (sortRequired) {
			List itemlist = this.getUserList(userType);
				if(itemlist!=null){
					if (itemlist.contains(user)) {
						itemlist.remove(user);
					}
					itemlist.add(user);
					this.sortUserList(userType);
				}
			} else {
				this.addUser(user, userType);
			}
		}
	}

	public void updateCurrentUserFromRoom(RoomInfo2 info) {
		this.currentUser.setFamilyId(info.getFamilyId());
		this.currentUser.setFamilyRole(info.getFamilyRole());
		this.currentUser.setFamilyTitle(info.getFamilyTitle());
		this.currentUser.setFamilyLevel(info.getFamilyLevel());
		this.currentUser.setFamilyBadge(info.getFamilyBadge());
		this.currentUser.setFamilyName(info.getFamilyName());
		this.currentUser.setFamilyIcon(info.getFamilyIcon());
		this.notifyListeners(20);
	}

	/**
	 * Expects key 0 or 1, since any other key yields a null list from getUserList. The incoming
	 * elements are copied into the held list, which keeps its identity.
	 */
	public void setUserList(List<PCRoomUserInfo> sertIds, int userType) {
		synchronized (this) {
			List targetList = this.getUserList(userType);
			targetList.clear();
			targetList.addAll(sertIds);
			this.notifyListeners(userType);
		}
	}
	/**
	 * Unknown keys count as 0.
	 */
	public int getUserCount(int temp) {
		return this.userListsByType.get(Integer.valueOf(temp)) == null ? 0
				: this.userListsByType.get(Integer.valueOf(temp)).size();
	}

	public PCRoomUserInfo getCurrentUser() {
		return this.currentUser;
	}

	public void removeUser(PCRoomUserInfo userinfo, int destType) {
		synchronized (this) {
			List itemlist = this.getUserList(destType);
			if (itemlist != null && itemlist.contains(userinfo)) {
				itemlist.remove(userinfo);
				this.notifyListeners(destType);
			}
		}
	}
	public void sortUserList(int UserType) {
		synchronized (this) {
			List targetList = this.getUserList(UserType);
			if (targetList.size() > 1) {
				Collections.sort(targetList, new UserInfoComparator(
						this.currentUser));
				this.notifyListeners(UserType);
			}
		}
	}
}
