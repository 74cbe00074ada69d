/*
 * Keeps one status per id, with every change made under the instance lock. A status other than 2
 * is stored only for an id not yet present, so the first such status stays. Status 2 only
 * overwrites an id that is already present. Example: updates (7,1), (7,3), (7,2) leave 7 mapped to
 * 2.
 */
package com.solrilix.manager;

import java.util.HashMap;

public class StatusRecorder {

    private final HashMap<Integer, Integer> statusMap = new HashMap();

    private static StatusRecorder instance = null;

    private StatusRecorder() {
    }

    public static StatusRecorder getInstance() {
        synchronized (StatusRecorder.class) {
            if (instance == null) {
                instance = new StatusRecorder();
            }
            return instance;
        }
    }

    public void updateStatus(int pId, int pStatus) {
        synchronized (this) {
            if (pStatus == 2) {
                if (statusMap.containsKey(Integer.valueOf(pId))) {
                    statusMap.put(Integer.valueOf(pId), Integer.valueOf(pStatus));
                }
            } else if (!statusMap.containsKey(Integer.valueOf(pId))) {
                statusMap.put(Integer.valueOf(pId), Integer.valueOf(pStatus));
            }
            return;
        }
    }
}
