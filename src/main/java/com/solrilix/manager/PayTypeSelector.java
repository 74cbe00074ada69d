/*
 * Picks the next payment SDK to try for a given point, one at a time, and maps its name to a
 * PAY_TYPE. The shared static state is the default name list, the per-point SdkEntry array and the
 * supported list. It starts from built-in values, and init may replace it with lists read by
 * reflection from a class named after the base package. Each instance follows one point:
 * getNextPayType resets state when the point changes, builds a filtered candidate list, and hands
 * out candidates in order while skipping any already used. When none are left it returns null.
 */
package com.solrilix.manager;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.log.AppLog;
import com.solrilix.network.httpclient.protocol.pay.SdkEntry;
import com.solrilix.utils.ReflectUtil;
import com.solrilix.utils.Utils;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PayTypeSelector {
    private static final String logTag = PayTypeSelector.class.getName();
    private static ArrayList<String> defaultPayList = createDefaultSdks();
    private static ArrayList<SdkEntry> defaultSdkArray = createDefaultSdkArray();
    private static ArrayList<String> defaultSdkNames = getFallbackSdkList();
    private static ArrayList<SdkEntry> userPointSdkArray = null;
    private static boolean usePointFlag = false;
    private static final Map<String, AppInfoInitUtil.PAY_TYPE> payTypeMap = createPayTypeMap();
    /**
     * Set once in the static block below from the base package plus a fixed suffix; callReflect
     * creates an instance of this class.
     */
    private static final String reflectClassName;
    /**
     * Null until init fills it, and isSupportedSdk rejects every name while it is null.
     */
    private static ArrayList<String> supportedSdkList;
    /**
     * Candidates for the current point, in order; each name is removed from the list when it is
     * handed out.
     */
    private ArrayList<String> usePointSdkList = null;
    /**
     * Names already handed out for the current point, so that a rebuilt candidate list skips them.
     */
    private ArrayList<String> usedSdkList = null;
    private String userPoint = null;
    /**
     * Becomes true once the candidate list is fixed for the current point; reset clears it.
     */
    private boolean pointSet = false;

    /**
     * Each pay type under its own name, the name an SDK list gives.
     */
    private static Map<String, AppInfoInitUtil.PAY_TYPE> createPayTypeMap() {
        Map<String, AppInfoInitUtil.PAY_TYPE> map = new HashMap<String, AppInfoInitUtil.PAY_TYPE>();
        for (AppInfoInitUtil.PAY_TYPE type : AppInfoInitUtil.PAY_TYPE.values()) {
            map.put(type.name(), type);
        }
        return map;
    }

    /**
     * Searches payTypeMap one entry at a time for an exact, case-sensitive key match; a null or
     * unknown name gives null.
     */
    public static AppInfoInitUtil.PAY_TYPE findPayType(String paramString) {
        AppInfoInitUtil.PAY_TYPE tPayType = null;
        if (paramString != null) {
            Iterator<Map.Entry<String, AppInfoInitUtil.PAY_TYPE>> iterator = payTypeMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, AppInfoInitUtil.PAY_TYPE> localEntry = iterator.next();
                if (!paramString.equals(localEntry.getKey().toString()))
                    continue;
                tPayType = localEntry.getValue();
                break;
            }
        }
        return tPayType;
    }

    /**
     * Because refreshSdkList rebuilds the candidate list whenever pointSet is false, removing used
     * names here is what moves selection forward between calls. Example: candidates [A, B, C] with
     * used [A] returns B, which leaves candidates [C] and used [A, B]. Returns null when the list
     * is absent or empty.
     */
    private String selectNextSdk(int pPlatType) throws Exception {
        refreshSdkList(pPlatType);
        String tPayTye = null;
        if (usePointSdkList != null && usePointSdkList.size() > 0) {
            int i = 0;
            if (usedSdkList != null) {
                // For each used name, only the first matching candidate is removed.
                for (i = 0; i < usedSdkList.size(); i++) {
                    String str = usedSdkList.get(i);
                    for (int j = 0; j < usePointSdkList.size(); j++) {
                        String pSKD = usePointSdkList.get(j);
                        if (!str.equals(pSKD))
                            continue;
                        usePointSdkList.remove(j);
                        break;
                    }
                }
            }
            if (usePointSdkList == null || usePointSdkList.size() <= 0)
                return null;
            tPayTye = usePointSdkList.get(0);
            usePointSdkList.remove(0);
            if (usedSdkList == null)
                usedSdkList = new ArrayList();
            usedSdkList.add(tPayTye);
        }
        return tPayTye;
    }


    /**
     * Built-in supported names: the three default SDK names that createDefaultSdks also builds,
     * plus the fixed name ZM3RD. init uses this list when reflection gives none, and any failure
     * in decryption is rethrown unchecked.
     */
    public static ArrayList<String> getSupportedSdks() {
        try {
            return new ArrayList<String>(Arrays.asList(
                    new String[] {StringDecryptor.decrypt("b8de23e01fb3c025","57c249bb-8168-42a2-b47a-bf15849d7399"), StringDecryptor.decrypt("4d6c6a4aa493e15d","57c249bb-8168-42a2-b47a-bf15849d7399"), StringDecryptor.decrypt("b2016cbda00ccb5f","57c249bb-8168-42a2-b47a-bf15849d7399"), "ZM3RD"}));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void setDefaultPayList(ArrayList<String> pDefList) {
        defaultPayList = pDefList;
    }

    private void setPointSet(boolean pIsSet) {
        synchronized (this) {
            pointSet = pIsSet;
        }
    }

    public static void logStart() {
        AppLog.info(logTag, "start");
    }

    /**
     * Acts only while pointSet is false. The source list is chosen in this order: the entry for
     * userPoint in the user-point array (only when usePointFlag is on), then the entry for
     * userPoint in the default array, then defaultPayList. It copies the names into a fresh list,
     * in order, keeping only supported ones, and for platform type 2 only those isValidSdk also
     * accepts. Later removals therefore never change the source.
     */
    private void refreshSdkList(int pSdkType) throws Exception {
        ArrayList<String> tUsePointSDKList = null;
        if (!pointSet) {
            if ((!pointSet) && (usePointFlag)) {
                tUsePointSDKList = findSdkListForPoint(userPointSdkArray);
                setPointSet(true);
                AppLog.debug(logTag, "setUserPointSDKList 1,tUsePointSDKList:" + tUsePointSDKList);
            }
            if (tUsePointSDKList == null) {
                tUsePointSDKList = findSdkListForPoint(defaultSdkArray);
                if (tUsePointSDKList == null) {
                    tUsePointSDKList = defaultPayList;
                }
            }
            if (tUsePointSDKList != null) {
                usePointSdkList = new ArrayList();
                for (int i = 0; i < tUsePointSDKList.size(); i++) {
                    String pSDK = tUsePointSDKList.get(i);
                    if (!isSupportedSdk(pSDK))
                        continue;
                    if ((pSdkType == 2) && (!isValidSdk(pSDK)))
                        continue;
                    usePointSdkList.add(pSDK);
                }
            }
            AppLog.debug(logTag, "setUserPointSDKList 2,mUsePointSDKList:" + usePointSdkList);
        }
    }

    public static void setDefaultSdkArray(ArrayList<SdkEntry> pSdkArray) {
        defaultSdkArray = pSdkArray;
    }

    /**
     * Accepts only two names: the same decrypted name that createDefaultSdks puts third, and the
     * literal ZM3RD; any other name, null included, gives false.
     */
    public static boolean isValidSdk(String pSdk) throws Exception {
        if ((!StringDecryptor.decrypt("b2016cbda00ccb5f","57c249bb-8168-42a2-b47a-bf15849d7399").equals(pSdk))
                && (!"ZM3RD".equals(pSdk))) {
            return false;
        }
        return true;
    }

    /**
     * Returns the sdkList of the first entry whose point equals userPoint, or null if the array is
     * null or nothing matches; userPoint must already be set.
     */
    private ArrayList<String> findSdkListForPoint(ArrayList<SdkEntry> pSdks) {
        ArrayList<String> result = null;
        if (pSdks != null) {
            for (int i = 0; i < pSdks.size(); i++) {
                SdkEntry tInfo = pSdks.get(i);
                if (!userPoint.equals(tInfo.point))
                    continue;
                result = tInfo.sdkList;
                break;
            }
        }
        return result;
    }

    /**
     * Exact match against supportedSdkList; returns false until init has filled that list.
     */
    public static boolean isSupportedSdk(String pSdk) {
        if ((pSdk == null) || (supportedSdkList == null)) {
            return false;
        }
        for (int i = 0; i < supportedSdkList.size(); i++) {
            if (!pSdk.equals(supportedSdkList.get(i)))
                continue;
            return true;
        }
        return false;
    }

    /**
     * Each entry gets its own fresh default name list, so no two entries share a list.
     */
    private static SdkEntry createSdkEntry(String pForPoint) {
        return new SdkEntry(pForPoint, createDefaultSdks());
    }

    /**
     * Call this before selecting. It replaces the default list and the default array only when
     * reflection returns a non-null ArrayList. It always sets the supported list, and falls back
     * to getSupportedSdks when reflection gives nothing.
     */
    public static void init() {
        ArrayList<String> tDefSDKList = loadDefSdkList();
        if (tDefSDKList != null) {
            setDefaultPayList(tDefSDKList);
        }
        supportedSdkList = loadSupportSdkList();
        if (supportedSdkList == null) {
            supportedSdkList = getSupportedSdks();
        }
        ArrayList<SdkEntry> tDefSDKArray = loadDefSdkArray();
        if (tDefSDKArray != null) {
            setDefaultSdkArray(tDefSDKArray);
        }
        if (!AppInfoInitUtil.isLogDisabled())
            logStart();
    }

    /**
     * Builds one SdkEntry for each name in defaultSdkNames, each holding the full default name
     * list; returns null when there are no names.
     */
    private static ArrayList<SdkEntry> createDefaultSdkArray() {
        if ((defaultSdkNames == null) || (defaultSdkNames.size() <= 0)) {
            return null;
        }
        ArrayList<SdkEntry> sdkArray = new ArrayList<SdkEntry>();
        for (int i = 0; i < defaultSdkNames.size(); i++) {
            String tForPoint = defaultSdkNames.get(i);
            sdkArray.add(createSdkEntry(tForPoint));
        }
        return sdkArray;
    }

    private void setUserPoint(String pPoint) {
        AppLog.debug(logTag, "setUserPoint:" + pPoint);
        userPoint = pPoint;
    }

    /**
     * Creates an instance of reflectClassName through ReflectUtil and calls the named method on
     * it; returns null when no instance is produced.
     */
    private static Object callReflect(String pMethodName) {
        Object tParams = ReflectUtil.newInstance(reflectClassName, null, null);
        Object result = null;
        if (tParams != null) {
            result = ReflectUtil.invoke(reflectClassName, tParams, pMethodName, null);
        }
        return result;
    }

    private static ArrayList<String> getFallbackSdkList() {
        return new ArrayList<String>(Arrays.asList(new String[] {"009"}));
    }

    private static ArrayList<String> createDefaultSdks() {
        try {
            return new ArrayList<String>(Arrays.asList(
                    new String[] {StringDecryptor.decrypt("b8de23e01fb3c025","57c249bb-8168-42a2-b47a-bf15849d7399"), StringDecryptor.decrypt("4d6c6a4aa493e15d","57c249bb-8168-42a2-b47a-bf15849d7399"), StringDecryptor.decrypt("b2016cbda00ccb5f","57c249bb-8168-42a2-b47a-bf15849d7399")}));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void reset() {
        AppLog.debug(logTag, "reset");
        if (usePointSdkList != null) {
            usePointSdkList.clear();
            usePointSdkList = null;
        }
        if (usedSdkList != null) {
            usedSdkList.clear();
            usedSdkList = null;
        }
        userPoint = null;
        setPointSet(false);
    }

    /**
     * The reflected result is accepted only if it is an ArrayList; the element type is not checked
     * here or in the two loaders below.
     */
    private static ArrayList<String> loadDefSdkList() {
        Object tParams = callReflect("getDefSDKList");
        ArrayList<String> tList = null;
        if ((tParams != null) && ((tParams instanceof ArrayList))) {
            tList = (ArrayList<String>) tParams;
        }
        return tList;
    }

    private static ArrayList<String> loadSupportSdkList() {
        Object tParams = callReflect("getSupportSDKList");
        ArrayList<String> tList = null;
        if ((tParams != null) && ((tParams instanceof ArrayList))) {
            tList = (ArrayList<String>) tParams;
        }
        return tList;
    }

    private static ArrayList<SdkEntry> loadDefSdkArray() {
        Object tParams = callReflect("getDefSDKArray");
        ArrayList<SdkEntry> tList = null;
        if ((tParams != null) && ((tParams instanceof ArrayList))) {
            tList = (ArrayList<SdkEntry>) tParams;
        }
        return tList;
    }

    /**
     * A point that differs by equals clears all per-point state before selecting; the same point
     * carries on from where the last call stopped. pPoint must not be null. Returns null once
     * every candidate has been used, or when the chosen name has no PAY_TYPE.
     */
    public AppInfoInitUtil.PAY_TYPE getNextPayType(int pPlatType, String pPoint) throws Exception {
        AppLog.debug(logTag, "getNextPayType in,userPoint:" + pPoint);
        if (!pPoint.equals(userPoint)) {
            reset();
            setUserPoint(pPoint);
        }
        String tSdk = selectNextSdk(pPlatType);
        AppInfoInitUtil.PAY_TYPE tPayType = findPayType(tSdk);
        AppLog.debug(logTag, "getNextPayType out,sdk:" + tSdk + " tPayType:" + tPayType);
        return tPayType;
    }

    /**
     * After reset, userPoint is null, so the next getNextPayType starts over even for the same
     * point.
     */
    public void resetState() {
        reset();
    }

    static {
        try {
            // Derives the reflected class name once, when the class loads; a decryption failure
            // propagates unchecked.
            reflectClassName = new StringBuilder(String.valueOf(Utils.getBasePackage()))
                    .append(StringDecryptor.decrypt("cb26e1a7949678fb211f80ded4fb513022f51c5fb83d4430","57c249bb-8168-42a2-b47a-bf15849d7399")).toString();
            supportedSdkList = null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the given Throwable unchecked by casting it to the inferred type parameter; the
     * declared RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw ((T) paramThrowable);
    }
}
