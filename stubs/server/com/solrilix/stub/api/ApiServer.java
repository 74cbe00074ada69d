package com.solrilix.stub.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's HTTP API server (the host ApiClient names: API, pictures, downloads).
 * It answers from its own state, in the JSON shapes the response classes parse:
 * {"errorCode":"0","errorMessage":"","results":[…]} (errorCode 0 = success).
 *
 * API for tests and runs:
 * <pre>
 *   ApiServer s = ApiServer.start();     // 127.0.0.1, ephemeral port; also points ApiClient at it
 *                                        // (ApiClient.setHost, and the "mpchat.api.host" property)
 *   s.port();  s.stop();
 *   s.addUser(account, password, userId, nickName)   // accounts the logins accept
 *   s.setBalance(userId, points)                     // login's "accountInfo.points", user detail's "balance" and "chargedPoints"
 *   s.addRoom(roomId, name, status[, price])         // rooms of "group!list.action" (one group), hosted by 2000 + roomId;
 *                                                    // price: the points score!exchange.action takes for it (100 unless given)
 *   s.addBanner(picSrc, roomUrl)                     // banners of "live!list.action"
 *   s.addColumn(columnId, name, roomIds...)          // a column: then "group!list.action" gives one
 *                                                    // group per column ("columnId", "name", its rooms)
 *   s.setRoomServer(host, port)                      // room chat server in "room!login.action"
 *   s.setMediaServer(host, port, streamKey)          // room media server in "room!session.action"
 *   s.setAnswer(path, json)                          // answer for any path, e.g. an opaque one
 *   s.requests()                                     // paths served so far, in order
 *   s.setGold(userId, gold)  s.balance(userId)  s.gold(userId)  // gold (pay type 4) and points left
 *   s.setGiftPrice(giftId, price)                    // the price gift!send.action charges (else the sent one)
 *   s.addGift(giftId, name, price)                   // gifts of gift!list.action (one group), at that price
 *   s.onGift(listener)                               // told of each gift charged (a run lets the room server show it)
 *   s.gifts()                                        // gifts sent: "userId>targetId:giftId x count"
 *   s.addSong(id, name)  s.setSongPrice(roomId, price)  s.frozen(userId)  // song orders
 *   s.addAward(id, name, giftId)                     // the lottery wheel's awards
 *   s.addPointRule(minutes, point)                   // online-time rules of "point!rules.action"
 *   s.addApk(name, bytes)                            // a file served at /apk/name (Range requests too)
 *   s.addAppAd(adId, info, packageName, apkName)     // an app offered in "res!set.action"'s popAdConfigs
 *   s.profile(userId)  s.password(account)  s.setCaptcha(code)  // profiles kept; the check-in code
 *   s.followers(roomId)  s.tickets()                 // who follows a room; rooms unlocked, "userId:roomId"
 *   s.addToBag(userId, giftId, count)  s.addPack(userId, packId, name, giftId, amount)  s.bagOf(userId)
 *                                                    // a user's bag: gifts added, packs of them
 *   s.ordersOf(userId)                               // a user's orders: "orderId product price state"
 *   s.addMessage(userId, text)                       // a message to the user: "room!messages.action"
 *                                                    // (accountId) gives them as "results", their number as "unreadCount"
 * </pre>
 * Profiles: user!profileUpdate.action (userId; nickname, sex, provinceId, cityId, sign, each kept
 * when given), user!nicknameCheck.action (serviceId = user, userId = the nickname: 10108 when
 * another user has it), user!headUpload.action (portrait: the uploaded picture's size, e.g.
 * "240x240") and account!profileBind.action (portrait: the url),
 * user!passwordChange.action (for the last login; 10101 when the old password is wrong),
 * account!lookup.action (uid = account: 10100 when unknown), account!bind.action (accountId,
 * first = e-mail), user!signRecord.action (id: checkedIn today; title, the day of the user's run of
 * daily check-ins that today is; rewardA, its points; rewardB, the next day's: 10 a day of the run,
 * at most 70) and user!checkCode.action (code: 10109 when it is not the captcha; checks the last
 * login in, giving the day's points; 10104 with no login, 10155 when checked in today already).
 * Logins and user detail give the kept profile (signature, gender, province, city as ids).
 * gift!send.action charges price x count from points (gold for payType 4), answering the rest as
 * "balance" and "clientId", or refuses with 10106 when the balance is short (payType 2, gifts of
 * the bag: takes count from the user's bag, 10106 when it holds fewer); orderSong!list.action (the songs), orderSong!getSongPriceBySkyId
 * .action ("price"), orderSong!freeze.action (holds the amount from points, 10106 when short),
 * account!unfreeze.action (gives back the held "second" amount); lottery!start/open.action
 * (index 0, the draws left today: one a day for each user, the last login or user 0 before one),
 * lottery!list.action (the awards), lottery!draw.action (the user's draw number n, 1 for the
 * first, stops on the award at place (userId + n) mod the number of awards; 10147 when no draw is
 * left or no award added) and lottery!state.action (the award of the user's last draw, else -1).
 * rank!shower.action and rank!user.action (count: the rooms' hosts by the gifts given in their
 * room, the users by the gifts they gave, as dayList/weekList/monthList/superList), rank!giftWeek
 * .action and rank!giftLastWeek.action (per gift given that week, the room that got most of it),
 * score!exchange.action (itemId: one of its rooms, for the room's price from the last login's
 * points; 10106 when short, 10153 when there is no such room).
 * gift!records.action (roomId: the room's givers by the value of their gifts, as giverId, cost,
 * nickName in dayList/weekList/monthList/superList: today, this week, this month, all time).
 * gift!pack.action (userId; code: opens a pack of the bag first, its gifts come in, 10152 when the bag
 * holds none) gives the bag as "packs" (attrs: the code) and "gifts" (refs: chat code, amount), one
 * entry each as it came in. pay!order.action (orderInfo "product|price|room|extra|user") opens an
 * order of that user (orderId, payInfo, payUrl, notifyUrl); pay!payment.action (orderId, userId)
 * marks it paid (an order made before the login becomes the user's; 10150 when none);
 * recharge!submit.action (userId, passCode = order) gives a gold-pea order's ("019") price as
 * points once, "clientId" the points after (10150 no such order, 10151 used, 10154 not paid).
 * The room screen's paths (roomAnswer): room!follow.action (roomId: follows or, when followed
 * already, unfollows the room for the last login; "followed"), rank!dayList.action (roomId, size:
 * today's givers in the room by the value of their gifts, as "dayList"), room!fans.action (roomId:
 * all givers so, as "results"), room!detail.action (roomId: the host's badges, one per gift kind
 * the room got, as a bare array), room!getRoomPic.action (roomId: the room's picture),
 * room!member.action (roomId: its host and followers), live!detail.action (serviceId: the room of
 * that host), room!level.action (roomId: 1 + the value of the gifts given there / 1000) and
 * room!ticket.action (roomId, ticketAmount: unlocks the room for the last login with its points,
 * "clientId" the points left, 10106 when short). A hand (gift!send.action, gift 0) costs nothing;
 * its answer's "scoreInfo" counts the hands the receiver got. login!state.action with a roomId
 * adds a credential for that room.
 * Paths it answers itself: login!account.action, login!password.action, login!third.action,
 * account!tokenLogin.action (token), login!guest.action (a new guest per
 * device), user!info.action (a web account: the user of that account gets a device id, 10100 when
 * none; login!account.action then logs him in with that id as the account, whatever request id
 * comes as the password), user!detail.action (userId; "balance" and "value" the points),
 * log!active.action (echoes clickId), user!loginStatus.action (chat key of user id),
 * login!state.action (account and room credentials of the last login),
 * group!list.action (the rooms added), live!list.action (the banners added),
 * room!login.action (the room chat
 * server: host, port, token), point!rules.action (the point rules added), point!records.action (no
 * records yet), res!set.action (the app ads added, as popAdConfigs), login!logout.action (ends the
 * last login), login!config.action (keeps the channel and version it names), mission!list.action
 * (serviceIdTo: the follow mission, code 1, its progress the FOLLOW_POINTS it names; done,
 * doneCount 1, once the user follows a room) and the check-in's captcha picture (its path hidden in the app).
 * A wrong password gives errorCode 10101; any other path without a set answer 10404, and a file it
 * does not hold (it keeps no pictures) an HTTP 404.
 */
public class ApiServer {
    private static final int GUEST_BASE = 900000;
    /** The points that the follow mission (mission!list.action, code 1) names as its progress. */
    private static final int FOLLOW_POINTS = 20;
    /** The path of the check-in's captcha picture: the app's hidden string, as it comes. */
    private static final String CAPTCHA_PATH = "413a23a164738b1642e3e228a4781792deb1af4f7f3e2ee8265a632cb182f1a8d8744660724c4ceb";
    /** Each room's host ("skyId") is user HOST_BASE + roomId. */
    private static final int HOST_BASE = 2000;

    private final HttpServer server;
    private final Map<String, User> users = new ConcurrentHashMap<String, User>();
    private final Map<String, User> guests = new ConcurrentHashMap<String, User>();
    /** The device ids user!info.action gave, and whose they are. */
    private final Map<String, User> devices = new ConcurrentHashMap<String, User>();
    private final Map<Integer, Integer> balances = new ConcurrentHashMap<Integer, Integer>();
    private final Map<String, String> answers = new ConcurrentHashMap<String, String>();
    private final List<Object[]> rooms = Collections.synchronizedList(new ArrayList<Object[]>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final List<String[]> banners = Collections.synchronizedList(new ArrayList<String[]>());
    private final List<Object[]> columns = Collections.synchronizedList(new ArrayList<Object[]>());
    private volatile String roomHost = "127.0.0.1";
    private volatile int roomPort;
    private volatile String[] mediaServer;
    private int nextSession = 1;
    private volatile User lastLogin;
    private final Map<Integer, Integer> golds = new ConcurrentHashMap<Integer, Integer>();
    private final Map<Integer, Integer> giftPrices = new ConcurrentHashMap<Integer, Integer>();
    private final List<Object[]> giftList = Collections.synchronizedList(new ArrayList<Object[]>());
    private volatile GiftListener giftListener;
    /** Each user's bag, one entry for each pack or gift as it came in. */
    private final Map<Integer, List<BagEntry>> bags = new ConcurrentHashMap<Integer, List<BagEntry>>();
    /** Each user's orders by id (user 0: orders made before a login). */
    private final Map<Integer, Map<String, Order>> orders = new ConcurrentHashMap<Integer, Map<String, Order>>();
    private int nextOrder = 1;

    /** A pack of the bag (holding amount of gift giftId; its code "giftIdxamount") or a gift of it. */
    private static final class BagEntry {
        final boolean pack;
        final int id;
        final String name;
        final int giftId;
        final int amount;
        int count;

        BagEntry(boolean pack, int id, String name, int giftId, int amount, int count) {
            this.pack = pack;
            this.id = id;
            this.name = name;
            this.giftId = giftId;
            this.amount = amount;
            this.count = count;
        }

        String code() {
            return giftId + "x" + amount;
        }
    }

    /** An order opened by pay!order.action: "open", then "paid" (a pay notice), "credited" (a recharge). */
    private static final class Order {
        final String id;
        final String product;
        final int price;
        volatile String state = "open";

        Order(String id, String product, int price) {
            this.id = id;
            this.product = product;
            this.price = price;
        }
    }

    /** Hears each gift that gift!send.action charged. */
    public interface GiftListener {
        void onGift(int userId, int roomId, int targetId, int giftId, String name, int count);
    }
    private final List<String> gifts = Collections.synchronizedList(new ArrayList<String>());
    private final List<Object[]> songs = Collections.synchronizedList(new ArrayList<Object[]>());
    private final Map<Integer, Integer> songPrices = new ConcurrentHashMap<Integer, Integer>();
    private final Map<Integer, Integer> frozen = new ConcurrentHashMap<Integer, Integer>();
    private final List<Object[]> awards = Collections.synchronizedList(new ArrayList<Object[]>());
    /** Each user's lottery draws: {time, awardId}. */
    private final Map<Integer, List<long[]>> draws = new ConcurrentHashMap<Integer, List<long[]>>();
    /** The channel and version the last start-up named (login!config.action). */
    private volatile String client;
    private final List<int[]> pointRules = Collections.synchronizedList(new ArrayList<int[]>());
    private final Map<String, byte[]> apks = new ConcurrentHashMap<String, byte[]>();
    private final List<String[]> appAds = Collections.synchronizedList(new ArrayList<String[]>());
    private volatile String captcha = "8888";
    /** The users following each room (room!follow.action toggles). */
    private final Map<Integer, List<Integer>> follows = new ConcurrentHashMap<Integer, List<Integer>>();
    /** Rooms unlocked with points: "userId:roomId". */
    private final List<String> tickets = Collections.synchronizedList(new ArrayList<String>());
    /** Each gift charged, for the rankings: time, sender, room, receiver, gift id, count, cost. */
    private final List<Object[]> sentGifts = Collections.synchronizedList(new ArrayList<Object[]>());
    private final Map<Integer, List<String>> messages = new ConcurrentHashMap<Integer, List<String>>();

    private static final class User {
        final String account;
        volatile String password;
        final int userId;
        volatile String nickName;
        final String token;
        // the profile a profile save, a head change and an e-mail binding keep
        volatile String signature = "";
        volatile String gender = "1";
        volatile String provinceId = "";
        volatile String cityId = "";
        volatile String portrait = "";
        volatile String email = "";
        volatile LocalDate checkedIn; // the last check-in, ending a run of checkInDays days
        volatile int checkInDays;

        User(String account, String password, int userId, String nickName) {
            this.account = account;
            this.password = password;
            this.userId = userId;
            this.nickName = nickName;
            this.token = "token-" + userId;
        }
    }

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start() {
        try {
            ApiServer s = new ApiServer();
            s.server.start();
            String host = "127.0.0.1:" + s.port();
            System.setProperty("mpchat.api.host", host);
            try {
                Class.forName("com.solrilix.network.httpclient.ApiClient", true, ApiServer.class.getClassLoader())
                        .getMethod("setHost", String.class).invoke(null, host);
            } catch (ReflectiveOperationException | LinkageError e) {
                // ApiClient is not in this build: the property serves when it loads.
            }
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void addUser(String account, String password, int userId, String nickName) {
        users.put(account, new User(account, password, userId, nickName));
    }

    public void setBalance(int userId, int points) {
        balances.put(userId, points);
    }

    public void addRoom(int roomId, String name, int status) {
        addRoom(roomId, name, status, 100);
    }

    public void addRoom(int roomId, String name, int status, int price) {
        rooms.add(new Object[] {roomId, name, status, price});
    }

    public void addColumn(int columnId, String name, int... roomIds) {
        columns.add(new Object[] {columnId, name, roomIds});
    }

    public void addBanner(String picSrc, String roomUrl) {
        banners.add(new String[] {picSrc, roomUrl});
    }

    /** The media server that room!session.action names (none set: error 10110, no live stream). */
    public void setMediaServer(String host, int port, String streamKey) {
        mediaServer = new String[] {host, String.valueOf(port), streamKey};
    }

    public void setRoomServer(String host, int port) {
        roomHost = host;
        roomPort = port;
    }

    public void setAnswer(String path, String json) {
        answers.put(path, json);
    }

    public void setGold(int userId, int gold) {
        golds.put(userId, gold);
    }

    public int balance(int userId) {
        return balances.getOrDefault(userId, 0);
    }

    public int gold(int userId) {
        return golds.getOrDefault(userId, 0);
    }

    public void setGiftPrice(int giftId, int price) {
        giftPrices.put(giftId, price);
    }

    public void onGift(GiftListener listener) {
        giftListener = listener;
    }

    public void addGift(int giftId, String name, int price) {
        giftList.add(new Object[] {giftId, name, price});
        giftPrices.put(giftId, price);
    }

    public List<String> gifts() {
        synchronized (gifts) {
            return new ArrayList<String>(gifts);
        }
    }

    public void addSong(int id, String name) {
        songs.add(new Object[] {id, name});
    }

    public void setSongPrice(int roomId, int price) {
        songPrices.put(roomId, price);
    }

    public int frozen(int userId) {
        return frozen.getOrDefault(userId, 0);
    }

    public void addAward(int id, String name, int giftId) {
        awards.add(new Object[] {id, name, giftId});
    }

    /** The kept profile of a user: "nickname|sex|provinceId|cityId|signature|portrait|email". */
    public String profile(int userId) {
        User u = byId(String.valueOf(userId));
        return u == null ? null : u.nickName + "|" + u.gender + "|" + u.provinceId + "|" + u.cityId + "|"
                + u.signature + "|" + u.portrait + "|" + u.email;
    }

    public String password(String account) {
        User u = users.get(account);
        return u == null ? null : u.password;
    }

    public void setCaptcha(String code) {
        captcha = code;
    }

    public void addMessage(int userId, String text) {
        messages.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<String>())).add(text);
    }

    public void addPointRule(int minutes, int point) {
        pointRules.add(new int[] {minutes, point});
    }

    public void addApk(String name, byte[] bytes) {
        apks.put(name, bytes);
    }

    public void addAppAd(String adId, String info, String packageName, String apkName) {
        appAds.add(new String[] {adId, info, packageName, apkName});
    }

    /** Puts count of one of the gifts added (addGift) in a user's bag. */
    public void addToBag(int userId, int giftId, int count) {
        bag(userId).add(new BagEntry(false, giftId, null, giftId, count, count));
    }

    /** Puts a pack in a user's bag that holds amount of one of the gifts added. */
    public void addPack(int userId, int packId, String name, int giftId, int amount) {
        bag(userId).add(new BagEntry(true, packId, name, giftId, amount, 1));
    }

    /** A user's bag: "name x count" for each entry as it came in (packs as "name (pack) x count"). */
    public List<String> bagOf(int userId) {
        List<String> out = new ArrayList<String>();
        List<BagEntry> bag = bag(userId);
        synchronized (bag) {
            for (BagEntry e : bag) {
                out.add((e.pack ? e.name + " (pack)" : giftName(e.giftId)) + " x " + e.count);
            }
        }
        return out;
    }

    /** A user's orders: "orderId product price state" each. */
    public List<String> ordersOf(int userId) {
        List<String> out = new ArrayList<String>();
        synchronized (this) {
            for (Order o : orders.getOrDefault(userId, Collections.<String, Order>emptyMap()).values()) {
                out.add(o.id + " " + o.product + " " + o.price + " " + o.state);
            }
        }
        return out;
    }

    public List<Integer> followers(int roomId) {
        return new ArrayList<Integer>(follows.getOrDefault(roomId, Collections.<Integer>emptyList()));
    }

    public List<String> tickets() {
        synchronized (tickets) {
            return new ArrayList<String>(tickets);
        }
    }

    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> p = new HashMap<String, String>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        requests.add(path);
        if (path.startsWith("apk/") && apks.containsKey(path.substring(4))) {
            serveFile(ex, apks.get(path.substring(4)), "application/vnd.android.package-archive");
            return;
        }
        if (CAPTCHA_PATH.equals(path)) {
            serveFile(ex, captchaPicture(), "image/png");
            return;
        }
        if (path.contains("/")) { // a file it does not hold
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String body;
        try {
            body = answer(path, p);
        } catch (JSONException e) {
            body = "{\"errorCode\":\"500\",\"errorMessage\":\"" + e.getMessage() + "\"}";
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private String answer(String path, Map<String, String> p) throws JSONException {
        String set = answers.get(path);
        if (set != null) {
            return set;
        }
        switch (path) {
            case "login!account.action":
                if (devices.containsKey(String.valueOf(p.get("account")))) {
                    return session(devices.get(String.valueOf(p.get("account")))); // a device login
                }
                // else an account login, as the others
            case "login!password.action":
            case "login!third.action":
                return login(users.get(String.valueOf(p.get("account"))), p.get("password"));
            case "account!tokenLogin.action":
                for (User u : users.values()) {
                    if (u.token.equals(p.get("token"))) {
                        return session(u);
                    }
                }
                return error(10102, "token expired");
            case "user!info.action": {
                User u = users.get(String.valueOf(p.get("account")));
                if (u == null) {
                    return error(10100, "no such account");
                }
                devices.put("device-" + u.userId, u);
                return ok(new JSONObject().put("deviceId", "device-" + u.userId));
            }
            case "login!guest.action": {
                String device = String.valueOf(p.get("deviceId"));
                User g = guests.get(device);
                if (g == null) {
                    int id = GUEST_BASE + guests.size() + 1;
                    g = new User("guest" + id, p.get("password"), id, "guest" + id);
                    guests.put(device, g);
                }
                return session(g);
            }
            case "user!detail.action": {
                User u = byId(p.get("userId"));
                if (u == null) {
                    return error(10103, "no such user");
                }
                Integer points = balances.get(u.userId);
                return new JSONObject(ok(user(u))).put("balance", points == null ? 0 : points)
                        .put("value", points == null ? 0 : points).put("chargedPoints", points == null ? 0 : points).toString();
            }
            case "log!active.action":
                return ok(null).replaceFirst("\\{", "{\"clickId\":" + toInt(p.get("clickType")) + ",");
            case "user!loginStatus.action": {
                User u = byId(p.get("id"));
                return u == null ? error(10103, "no such user") : ok(new JSONObject().put("chatKey", "key-" + u.userId));
            }
            case "login!state.action": {
                User u = lastLogin;
                if (u == null) {
                    return error(10104, "not logged in");
                }
                JSONObject state = user(u).put("vipLevel", 0).put("credentials", new JSONArray()
                        .put(new JSONObject().put("targetId", 0).put("token", u.token)));
                if (p.containsKey("roomId")) {
                    state.getJSONArray("credentials").put(new JSONObject().put("targetId", toInt(p.get("roomId"))).put("token", u.token));
                }
                return ok(state);
            }
            case "group!list.action": {
                if (columns.isEmpty()) {
                    return ok(new JSONObject().put("rooms", roomList(null)));
                }
                JSONArray groups = new JSONArray();
                synchronized (columns) {
                    for (Object[] c : columns) {
                        groups.put(new JSONObject().put("columnId", c[0]).put("name", c[1]).put("rooms", roomList((int[]) c[2])));
                    }
                }
                return new JSONObject(ok(null)).put("results", groups).toString();
            }
            case "live!list.action": {
                JSONArray list = new JSONArray();
                synchronized (banners) {
                    for (String[] b : banners) {
                        list.put(new JSONObject().put("picSrc", b[0]).put("roomUrl", b[1]));
                    }
                }
                return new JSONObject(ok(null)).put("results", list).toString();
            }
            case "room!session.action": {
                String[] m = mediaServer;
                return m == null ? error(10110, "no live stream") : new JSONObject(ok(null)).put("host", m[0])
                        .put("port", m[1]).put("streamKey", m[2]).toString();
            }
            case "room!follow.action":
            case "rank!dayList.action":
            case "room!fans.action":
            case "room!detail.action":
            case "room!getRoomPic.action":
            case "room!member.action":
            case "live!detail.action":
            case "room!level.action":
            case "room!ticket.action":
                return roomAnswer(path, p);
            case "room!login.action":
                return new JSONObject(ok(null)).put("host", roomHost).put("port", String.valueOf(roomPort))
                        .put("token", "room-token-" + p.get("serviceId")).toString();
            case "gift!list.action": {
                JSONArray list = new JSONArray();
                synchronized (giftList) {
                    for (Object[] g : giftList) {
                        list.put(new JSONObject().put("giftId", g[0]).put("name", g[1]).put("price", g[2])
                                .put("state", 0).put("groupId", 1)
                                .put("code", "[" + g[1] + "]").put("imageUrl", "gift/" + g[0] + ".png"));
                    }
                }
                JSONArray groups = new JSONArray().put(new JSONObject().put("id", "1").put("name", "Gifts").put("code", "New this week"));
                return new JSONObject(ok(null)).put("results", groups).put("gifts", list).toString();
            }
            case "gift!pack.action":
                return giftPack(toInt(p.get("userId")), p.get("code"));
            case "pay!order.action":
                return payOrder(p.get("orderInfo"));
            case "pay!payment.action":
                return payment(toInt(p.get("userId")), p.get("orderId"));
            case "recharge!submit.action":
                return recharge(toInt(p.get("userId")), p.get("passCode"));
            case "gift!send.action":
                return sendGift(p);
            case "gift!records.action":
                return giftRecords(toInt(p.get("roomId")));
            case "orderSong!list.action": {
                // A bare array of songs, as SongListResponse reads it.
                JSONArray list = new JSONArray();
                synchronized (songs) {
                    for (Object[] song : songs) {
                        list.put(new JSONObject().put("id", String.valueOf(song[0])).put("songName", song[1])
                                .put("singer", "").put("price", "0").put("skyId", String.valueOf(toInt(p.get("userId"))))
                                .put("status", "0").put("createTime", "").put("updateTime", ""));
                    }
                }
                return list.toString();
            }
            case "orderSong!getSongPriceBySkyId.action":
                return new JSONObject(ok(null)).put("price", String.valueOf(songPrices.getOrDefault(toInt(p.get("roomId")), 500))).toString();
            case "orderSong!freeze.action":
                return move(balances, frozen, toInt(p.get("userId")), toInt(p.get("amount")));
            case "account!unfreeze.action":
                return move(frozen, balances, toInt(p.get("userId")), toInt(p.get("second")));
            case "lottery!start.action":
            case "lottery!open.action":
                return ok(new JSONObject().put("index", 0).put("count", drawsLeft(drawer())));
            case "lottery!list.action": {
                JSONArray list = new JSONArray();
                synchronized (awards) {
                    for (Object[] a : awards) {
                        list.put(new JSONObject().put("id", String.valueOf(a[0])).put("name", a[1]).put("giftId", String.valueOf(a[2])));
                    }
                }
                return new JSONObject(ok(null)).put("results", list).toString();
            }
            case "point!rules.action": {
                JSONArray rules = new JSONArray();
                synchronized (pointRules) {
                    for (int[] r : pointRules) {
                        rules.put(new JSONObject().put("minutes", String.valueOf(r[0])).put("point", String.valueOf(r[1])));
                    }
                }
                return new JSONObject(ok(null)).put("roomSpeechPointList", new JSONArray()).put("serialDays", 0)
                        .put("serialLoginPointRuleList", rules).put("userAppausePointList", new JSONArray()).toString();
            }
            case "res!set.action": {
                JSONArray ads = new JSONArray();
                synchronized (appAds) {
                    for (String[] a : appAds) {
                        String apk = "http://127.0.0.1:" + port() + "/apk/" + a[3];
                        ads.put(new JSONObject().put("k", new JSONObject().put("adId", a[0]).put("info", a[1])
                                .put("packageName", a[2]).put("version", 1).put("versionCode", 1).put("type", 2)
                                .put("url", apk).put("apkUrl", apk).toString()));
                    }
                }
                return new JSONObject(ok(null)).put("popAdConfigs", ads).toString();
            }
            case "room!messages.action": {
                List<String> mine = messages.getOrDefault(toInt(p.get("accountId")), Collections.<String>emptyList());
                synchronized (mine) {
                    return new JSONObject(ok(null)).put("unreadCount", mine.size()).put("results", new JSONArray(mine)).toString();
                }
            }
            case "point!records.action":
                return "[]";
            case "lottery!state.action": {
                List<long[]> mine = draws.getOrDefault(drawer(), Collections.<long[]>emptyList());
                return ok(new JSONObject().put("awardId", mine.isEmpty() ? -1 : mine.get(mine.size() - 1)[1]));
            }
            case "lottery!draw.action":
                return draw(drawer());
            case "rank!shower.action":
            case "rank!user.action":
                return periodRanks("rank!shower.action".equals(path), toInt(p.get("count")));
            case "rank!giftWeek.action":
                return giftRanks(weekStart(0), Long.MAX_VALUE);
            case "rank!giftLastWeek.action":
                return giftRanks(weekStart(-1), weekStart(0));
            case "score!exchange.action":
                return exchange(toInt(p.get("itemId")));
            default:
                return profileAnswer(path, p);
        }
    }

    /** The room screen's paths (see the class comment). */
    private String roomAnswer(String path, Map<String, String> p) throws JSONException {
        int roomId = toInt(p.get("roomId"));
        switch (path) {
            case "room!follow.action": {
                User u = lastLogin;
                if (u == null) {
                    return error(10104, "not logged in");
                }
                List<Integer> fans = follows.computeIfAbsent(roomId, k -> Collections.synchronizedList(new ArrayList<Integer>()));
                boolean followed = !fans.remove(Integer.valueOf(u.userId)) && fans.add(u.userId);
                return ok(new JSONObject().put("roomId", roomId).put("followed", followed));
            }
            case "rank!dayList.action":
            case "room!fans.action": {
                boolean day = "rank!dayList.action".equals(path);
                int size = day ? toInt(p.get("size")) : -1;
                JSONArray list = new JSONArray();
                for (int[] g : givers(roomId, day ? millis(LocalDate.now()) : 0)) {
                    if (size > 0 && list.length() >= size) {
                        break;
                    }
                    User u = byId(String.valueOf(g[0]));
                    JSONObject row = new JSONObject().put("label", u != null ? u.nickName : "user " + g[0]).put("code", list.length() + 1);
                    list.put(day ? row.put("skyId", g[0]).put("roomId", roomId).put("point", g[1])
                            : row.put("giverId", g[0]).put("cost", g[1]));
                }
                return day ? new JSONObject(ok(null)).put("dayList", list).toString()
                        : new JSONObject(ok(null)).put("results", list).toString();
            }
            case "room!detail.action": {
                JSONArray badges = new JSONArray();
                List<Integer> kinds = new ArrayList<Integer>();
                synchronized (sentGifts) {
                    for (Object[] g : sentGifts) {
                        if (g[2].equals(roomId) && (Integer) g[4] != 0 && !kinds.contains((Integer) g[4])) {
                            kinds.add((Integer) g[4]);
                        }
                    }
                }
                for (int giftId : kinds) {
                    String name = "gift " + giftId;
                    synchronized (giftList) {
                        for (Object[] g : giftList) {
                            name = g[0].equals(giftId) ? (String) g[1] : name;
                        }
                    }
                    badges.put(new JSONObject().put("name", name).put("picSrc", "gift/" + giftId + ".png"));
                }
                return badges.toString();
            }
            case "room!getRoomPic.action": {
                JSONArray pics = new JSONArray();
                if (room(roomId) != null) {
                    pics.put(new JSONObject().put("type", "1").put("picPath", "http://127.0.0.1:" + port() + "/room/" + roomId + ".jpg")
                            .put("link", ""));
                }
                return new JSONObject(ok(null)).put("results", pics).toString();
            }
            case "room!member.action": {
                JSONArray members = new JSONArray().put(new JSONObject().put("userId", String.valueOf(HOST_BASE + roomId)));
                for (int userId : followers(roomId)) {
                    members.put(new JSONObject().put("userId", String.valueOf(userId)));
                }
                return new JSONObject(ok(null)).put("results", members).toString();
            }
            case "live!detail.action": {
                Object[] r = room(toInt(p.get("serviceId")) - HOST_BASE);
                return r == null ? error(10103, "no such host") : ok(new JSONObject().put("roomId", String.valueOf(r[0]))
                        .put("showName", r[1]).put("status", String.valueOf(r[2])).put("skyId", p.get("serviceId")));
            }
            case "room!level.action": {
                int value = 0;
                for (int[] g : givers(roomId, 0)) {
                    value += g[1];
                }
                return ok(new JSONObject().put("roomId", roomId).put("level", 1 + value / 1000));
            }
            default: { // room!ticket.action
                User u = lastLogin;
                if (u == null) {
                    return error(10104, "not logged in");
                }
                synchronized (this) {
                    int left = balances.getOrDefault(u.userId, 0) - toInt(p.get("ticketAmount"));
                    if (left < 0) {
                        return error(10106, "balance not enough");
                    }
                    balances.put(u.userId, left);
                    tickets.add(u.userId + ":" + roomId);
                    return new JSONObject(ok(null)).put("clientId", left).toString();
                }
            }
        }
    }

    /** The room added with that id, or null. */
    private Object[] room(int roomId) {
        synchronized (rooms) {
            for (Object[] r : rooms) {
                if (r[0].equals(roomId)) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * gift!records.action (roomId): the room's givers by the value of their gifts, most first, as
     * "dayList" (today), "weekList", "monthList" (this week, this month) and "superList" (all time).
     */
    private String giftRecords(int roomId) throws JSONException {
        LocalDate today = LocalDate.now();
        long[] since = {millis(today), weekStart(0), millis(today.withDayOfMonth(1)), 0};
        String[] keys = {"dayList", "weekList", "monthList", "superList"};
        JSONObject json = new JSONObject(ok(null));
        for (int k = 0; k < keys.length; k++) {
            JSONArray list = new JSONArray();
            for (int[] g : givers(roomId, since[k])) {
                User u = byId(String.valueOf(g[0]));
                list.put(new JSONObject().put("giverId", String.valueOf(g[0])).put("cost", String.valueOf(g[1]))
                        .put("nickName", URLEncoder.encode(u != null ? u.nickName : "user " + g[0], StandardCharsets.UTF_8))
                        .put("luckNumber", "").put("userLevel", "0"));
            }
            json.put(keys[k], list);
        }
        return json.toString();
    }

    /** The givers of gifts in a room since a time: {userId, value}, most first (hands left out). */
    private List<int[]> givers(int roomId, long since) {
        Map<Integer, Integer> sums = new TreeMap<Integer, Integer>();
        synchronized (sentGifts) {
            for (Object[] g : sentGifts) {
                if ((Long) g[0] >= since && g[2].equals(roomId) && (Integer) g[4] != 0) {
                    sums.merge((Integer) g[1], (Integer) g[6], Integer::sum);
                }
            }
        }
        List<int[]> list = new ArrayList<int[]>();
        for (Map.Entry<Integer, Integer> e : sums.entrySet()) {
            list.add(new int[] {e.getKey(), e.getValue()});
        }
        list.sort((a, b) -> Integer.compare(b[1], a[1]));
        return list;
    }

    /** The hands (gift 0) a user got. */
    private int hands(int targetId) {
        int count = 0;
        synchronized (sentGifts) {
            for (Object[] g : sentGifts) {
                count += g[3].equals(targetId) && (Integer) g[4] == 0 ? (Integer) g[5] : 0;
            }
        }
        return count;
    }

    /** The profile, password, e-mail, check-in, start-up and logout paths; any other path an error. */
    private String profileAnswer(String path, Map<String, String> p) throws JSONException {
        switch (path) {
            case "user!profileUpdate.action": {
                User u = byId(p.get("userId"));
                if (u == null) {
                    return error(10103, "no such user");
                }
                u.nickName = given(p.get("nickname"), u.nickName);
                u.gender = given("0".equals(p.get("sex")) ? null : p.get("sex"), u.gender); // 0: not given
                u.provinceId = given(p.get("provinceId"), u.provinceId);
                u.cityId = given(p.get("cityId"), u.cityId);
                u.signature = given(p.get("sign"), u.signature);
                return ok(null);
            }
            case "user!nicknameCheck.action": {
                String nick = p.get("userId");
                for (User u : users.values()) {
                    if (u.nickName.equals(nick) && !String.valueOf(u.userId).equals(p.get("serviceId"))) {
                        return error(10108, "nickname taken");
                    }
                }
                return ok(null);
            }
            case "user!headUpload.action":
            case "account!profileBind.action": {
                User u = byId(p.containsKey("id") ? p.get("id") : p.get("userId"));
                if (u == null) {
                    return error(10103, "no such user");
                }
                u.portrait = p.containsKey("portrait") ? p.get("portrait") : pictureSize(p.get("picture"));
                return ok(null);
            }
            case "user!passwordChange.action": {
                User u = lastLogin;
                if (u == null) {
                    return error(10104, "not logged in");
                }
                if (!u.password.equals(p.get("oldPassword"))) {
                    return error(10101, "wrong password");
                }
                u.password = p.get("newPassword");
                return ok(null);
            }
            case "account!lookup.action":
                return users.containsKey(p.get("uid")) ? ok(null) : error(10100, "no such account");
            case "account!bind.action": {
                User u = byId(p.get("accountId"));
                if (u == null) {
                    return error(10103, "no such user");
                }
                u.email = p.get("first");
                return ok(null);
            }
            case "user!signRecord.action": {
                User u = byId(p.get("id"));
                if (u == null) {
                    return error(10103, "no such user");
                }
                int day = checkInDay(u);
                return ok(new JSONObject().put("checkedIn", LocalDate.now().equals(u.checkedIn)).put("title", String.valueOf(day))
                        .put("rewardA", String.valueOf(checkInPoints(day))).put("rewardB", String.valueOf(checkInPoints(day + 1))));
            }
            case "user!checkCode.action": {
                if (!captcha.equalsIgnoreCase(p.get("code"))) {
                    return error(10109, "wrong code");
                }
                User u = lastLogin;
                if (u == null) {
                    return error(10104, "not logged in");
                }
                if (LocalDate.now().equals(u.checkedIn)) {
                    return error(10155, "checked in today already");
                }
                u.checkInDays = checkInDay(u);
                u.checkedIn = LocalDate.now();
                balances.merge(u.userId, checkInPoints(u.checkInDays), Integer::sum);
                return ok(null);
            }
            case "login!config.action":
                client = p.get("channel") + " " + p.get("versionCode");
                return ok(null);
            case "login!logout.action":
                lastLogin = null;
                return ok(null);
            case "mission!list.action": { // the follow mission (code 1), done once the user follows a room
                int userId = toInt(p.get("serviceIdTo"));
                boolean follows = false;
                for (List<Integer> fans : this.follows.values()) {
                    follows |= fans.contains(userId);
                }
                return ok(new JSONObject().put("code", "1").put("doneCount", follows ? "1" : "0")
                        .put("progress", String.valueOf(FOLLOW_POINTS)));
            }
            default:
                return error(10404, "unknown path " + path);
        }
    }

    /** "widthxheight" of an uploaded picture (Base64), read from the picture itself. */
    private static String pictureSize(String base64) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(String.valueOf(base64))));
            return image == null ? "unreadable" : image.getWidth() + "x" + image.getHeight();
        } catch (IOException | IllegalArgumentException e) {
            return "unreadable";
        }
    }

    private static String given(String value, String old) {
        return value == null || value.isEmpty() ? old : value;
    }

    /** The rooms added (those of ids only, when given) as "group!list.action" lists them. */
    private JSONArray roomList(int[] ids) throws JSONException {
        JSONArray list = new JSONArray();
        synchronized (rooms) {
            for (Object[] r : rooms) {
                boolean listed = ids == null;
                for (int i = 0; ids != null && i < ids.length; i++) {
                    listed |= ids[i] == (Integer) r[0];
                }
                if (listed) {
                    list.put(new JSONObject().put("roomId", String.valueOf(r[0])).put("showName", r[1])
                            .put("picUrl", "http://127.0.0.1:" + port() + "/room/" + r[0] + ".jpg")
                            .put("status", String.valueOf(r[2])).put("skyId", String.valueOf(HOST_BASE + (Integer) r[0])));
                }
            }
        }
        return list;
    }

    /**
     * Charges price x count of a gift from the sender's points (gold for pay type 4); pay type 2
     * gives gifts of the sender's bag, paid for already: the count comes out of the bag instead.
     */
    private synchronized String sendGift(Map<String, String> p) throws JSONException {
        int userId = toInt(p.get("userId"));
        int giftId = toInt(p.get("giftId"));
        int count = toInt(p.get("count"));
        int payType = toInt(p.get("payType"));
        int cost = payType == 2 ? 0 : giftPrices.getOrDefault(giftId, toInt(p.get("price"))) * count;
        Map<Integer, Integer> account = payType == 4 ? golds : balances;
        int left = account.getOrDefault(userId, 0);
        if (payType == 2 && !takeFromBag(userId, giftId, count)) {
            return error(10106, "not enough in the bag");
        }
        if (cost > left) {
            return error(10106, "balance not enough");
        }
        account.put(userId, left - cost);
        gifts.add(userId + ">" + toInt(p.get("targetId")) + ":" + giftId + " x " + count);
        sentGifts.add(new Object[] {System.currentTimeMillis(), userId, toInt(p.get("roomId")), toInt(p.get("targetId")),
                giftId, count, cost});
        GiftListener listener = giftListener;
        if (listener != null) {
            String name = "gift " + giftId;
            synchronized (giftList) {
                for (Object[] g : giftList) {
                    if (g[0].equals(giftId)) {
                        name = (String) g[1];
                    }
                }
            }
            listener.onGift(userId, toInt(p.get("roomId")), toInt(p.get("targetId")), giftId, name, count);
        }
        return new JSONObject(ok(null)).put("balance", left - cost).put("clientId", left - cost).put("awardScore", -1)
                .put("scoreInfo", giftId == 0 ? hands(toInt(p.get("targetId"))) + " hands" : null).toString();
    }

    /**
     * The rooms' hosts (by the value of the gifts given in their room) or the users (by the value
     * of the gifts they gave), most first, as "dayList", "weekList", "monthList" (since the start
     * of today, this week, this month) and "superList" (all time), at most count rows each. The
     * stand-in keeps no levels (level 0) and names a host by the room.
     */
    private String periodRanks(boolean hosts, int count) throws JSONException {
        LocalDate today = LocalDate.now();
        long[] since = {millis(today), weekStart(0), millis(today.withDayOfMonth(1)), 0};
        String[] keys = {"dayList", "weekList", "monthList", "superList"};
        JSONObject json = new JSONObject(ok(null));
        for (int k = 0; k < keys.length; k++) {
            List<Object[]> rows = new ArrayList<Object[]>(); // skyId, roomId, name, value
            if (hosts) {
                synchronized (rooms) {
                    for (Object[] r : rooms) {
                        int roomId = (Integer) r[0];
                        rows.add(new Object[] {HOST_BASE + roomId, roomId, r[1], given(since[k], 2, roomId)});
                    }
                }
            } else {
                for (User u : users.values()) {
                    rows.add(new Object[] {u.userId, 0, u.nickName, given(since[k], 1, u.userId)});
                }
            }
            rows.sort((a, b) -> a[3].equals(b[3]) ? Integer.compare((Integer) a[0], (Integer) b[0])
                    : Integer.compare((Integer) b[3], (Integer) a[3]));
            JSONArray list = new JSONArray();
            for (int i = 0; i < rows.size() && (count <= 0 || i < count); i++) {
                Object[] row = rows.get(i);
                list.put(new JSONObject().put("skyId", String.valueOf(row[0])).put("roomId", String.valueOf(row[1]))
                        .put("nickName", URLEncoder.encode(String.valueOf(row[2]), StandardCharsets.UTF_8))
                        .put("level", "0").put("value", String.valueOf(row[3])));
            }
            json.put(keys[k], list);
        }
        return json.toString();
    }

    /** The value of the gifts charged since a time whose field (1 sender, 2 room) is id. */
    private int given(long since, int field, int id) {
        int sum = 0;
        synchronized (sentGifts) {
            for (Object[] g : sentGifts) {
                if ((Long) g[0] >= since && g[field].equals(id)) {
                    sum += (Integer) g[6];
                }
            }
        }
        return sum;
    }

    /**
     * For each gift given from one time to another, the room whose host got most of it, and how
     * many, as the gift rankings read them; the stand-in marks no gift as the week's star gift.
     */
    private String giftRanks(long from, long to) throws JSONException {
        Map<Integer, Map<Integer, Integer>> counts = new TreeMap<Integer, Map<Integer, Integer>>();
        synchronized (sentGifts) {
            for (Object[] g : sentGifts) {
                long time = (Long) g[0];
                if (time >= from && time < to) {
                    counts.computeIfAbsent((Integer) g[4], id -> new TreeMap<Integer, Integer>())
                            .merge((Integer) g[2], (Integer) g[5], Integer::sum);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, Map<Integer, Integer>> gift : counts.entrySet()) {
            Map.Entry<Integer, Integer> top = Collections.max(gift.getValue().entrySet(), Map.Entry.comparingByValue());
            String giftName = "gift " + gift.getKey();
            synchronized (giftList) {
                for (Object[] g : giftList) {
                    giftName = g[0].equals(gift.getKey()) ? (String) g[1] : giftName;
                }
            }
            String roomName = "room " + top.getKey();
            synchronized (rooms) {
                for (Object[] r : rooms) {
                    roomName = r[0].equals(top.getKey()) ? (String) r[1] : roomName;
                }
            }
            list.put(new JSONObject().put("roomId", String.valueOf(top.getKey()))
                    .put("name", URLEncoder.encode(giftName, StandardCharsets.UTF_8))
                    .put("showerName", URLEncoder.encode(roomName, StandardCharsets.UTF_8)).put("isWeekly", "0")
                    .put("amount", String.valueOf(top.getValue())).put("giftGroupId", "1").put("showerLevel", "0"));
        }
        return new JSONObject(ok(null)).put("results", list).toString();
    }

    /** The start of this week (weeks 0), or of a week before it (-1), in milliseconds. */
    private static long weekStart(int weeks) {
        return millis(LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(weeks));
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Takes a room's price from the last login's points, answering the rest as "balance"; 10106
     * when they are short, 10153 when there is no such room.
     */
    private synchronized String exchange(int roomId) throws JSONException {
        User u = lastLogin;
        if (u == null) {
            return error(10104, "not logged in");
        }
        Object[] room = room(roomId);
        if (room == null) {
            return error(10153, "no such room");
        }
        int cost = (Integer) room[3];
        int left = balances.getOrDefault(u.userId, 0);
        if (cost > left) {
            return error(10106, "balance not enough");
        }
        balances.put(u.userId, left - cost);
        return new JSONObject(ok(null)).put("balance", left - cost).toString();
    }

    private List<BagEntry> bag(int userId) {
        return bags.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<BagEntry>()));
    }

    /** Takes count of a gift out of a user's bag, first entries first; false when it holds fewer. */
    private boolean takeFromBag(int userId, int giftId, int count) {
        List<BagEntry> bag = bag(userId);
        synchronized (bag) {
            int held = 0;
            for (BagEntry e : bag) {
                held += !e.pack && e.giftId == giftId ? e.count : 0;
            }
            if (count <= 0 || held < count) {
                return false;
            }
            for (BagEntry e : bag) {
                int taken = !e.pack && e.giftId == giftId ? Math.min(count, e.count) : 0;
                e.count -= taken;
                count -= taken;
            }
            bag.removeIf(e -> e.count == 0);
            return true;
        }
    }

    private String giftName(int giftId) {
        synchronized (giftList) {
            for (Object[] g : giftList) {
                if (g[0].equals(giftId)) {
                    return (String) g[1];
                }
            }
        }
        return null;
    }

    /**
     * gift!pack.action: a user's bag as "packs" and "gifts"; with a code, the first pack of that
     * code is opened first: one pack less, and its gifts come in as a new entry (10152 when the bag
     * holds no such pack).
     */
    private String giftPack(int userId, String code) throws JSONException {
        List<BagEntry> bag = bag(userId);
        synchronized (bag) {
            if (code != null) {
                BagEntry opened = null;
                for (BagEntry e : bag) {
                    opened = opened == null && e.pack && e.code().equals(code) ? e : opened;
                }
                if (opened == null) {
                    return error(10152, "no such pack in the bag");
                }
                if (--opened.count == 0) {
                    bag.remove(opened);
                }
                bag.add(new BagEntry(false, opened.giftId, null, opened.giftId, opened.amount, opened.amount));
            }
            JSONArray packs = new JSONArray();
            JSONArray gifts = new JSONArray();
            for (BagEntry e : bag) {
                String name = e.pack ? e.name : giftName(e.giftId);
                JSONObject item = new JSONObject().put("id", e.id).put("name", name).put("count", e.count)
                        .put("toId", userId).put("picSrc", (e.pack ? "pack/" : "gift/") + e.id + ".png");
                if (e.pack) {
                    packs.put(item.put("attrs", new JSONArray().put(new JSONObject().put("code", e.code()))));
                } else {
                    gifts.put(item.put("refs", new JSONArray().put(new JSONObject().put("code", "[" + name + "]")
                            .put("amount", e.count))));
                }
            }
            return new JSONObject(ok(null)).put("packs", packs).put("gifts", gifts).toString();
        }
    }

    /**
     * pay!order.action: opens an order for the "product|price|room|extra|user" of orderInfo and
     * answers its id, pay data, pay page and the address to notify (10151 when orderInfo is not one).
     */
    private synchronized String payOrder(String orderInfo) throws JSONException {
        String[] f = String.valueOf(orderInfo).split("\\|");
        if (f.length != 5 || toInt(f[1]) < 0) {
            return error(10151, "bad order");
        }
        Order o = new Order("order-" + nextOrder++, f[0], toInt(f[1]));
        orders.computeIfAbsent(Math.max(0, toInt(f[4])), k -> new LinkedHashMap<String, Order>()).put(o.id, o);
        String base = "http://127.0.0.1:" + port() + "/";
        return ok(new JSONObject().put("orderId", o.id).put("payInfo", "orderId=" + o.id + "&product=" + o.product
                + "&price=" + o.price).put("payUrl", base + "pay/" + o.id).put("notifyUrl", base + "pay!payment.action"));
    }

    /**
     * pay!payment.action: the user paid an order of theirs (or one made before the login, which
     * becomes theirs); 10150 when there is no such order.
     */
    private synchronized String payment(int userId, String orderId) throws JSONException {
        Order o = orders.getOrDefault(userId, Collections.<String, Order>emptyMap()).get(orderId);
        if (o == null && orders.containsKey(0) && userId > 0) {
            o = orders.get(0).remove(orderId);
            if (o != null) {
                orders.computeIfAbsent(userId, k -> new LinkedHashMap<String, Order>()).put(o.id, o);
            }
        }
        if (o == null) {
            return error(10150, "no such order");
        }
        if ("open".equals(o.state)) {
            o.state = "paid";
        }
        return ok(null);
    }

    /**
     * recharge!submit.action (passCode = the order): a gold-pea order ("019") of the user gives its
     * price as points, once it is paid; answers the points as "clientId" (10150 no such order,
     * 10151 used, 10154 not paid).
     */
    private synchronized String recharge(int userId, String orderId) throws JSONException {
        Order o = orders.getOrDefault(userId, Collections.<String, Order>emptyMap()).get(orderId);
        if (o == null || !"019".equals(o.product)) {
            return error(10150, "no such order");
        }
        if ("credited".equals(o.state)) {
            return error(10151, "order already used");
        }
        if (!"paid".equals(o.state)) {
            return error(10154, "order not paid");
        }
        o.state = "credited";
        int points = balances.getOrDefault(userId, 0) + o.price;
        balances.put(userId, points);
        return new JSONObject(ok(null)).put("clientId", points).toString();
    }

    /** Whose draws a lottery path counts: the last login's, user 0 before a login. */
    private int drawer() {
        User u = lastLogin;
        return u == null ? 0 : u.userId;
    }

    /** A user's draws left today: one a day, less the draws made since the start of today. */
    private synchronized int drawsLeft(int userId) {
        int left = 1;
        for (long[] d : draws.getOrDefault(userId, Collections.<long[]>emptyList())) {
            left -= d[0] >= millis(LocalDate.now()) ? 1 : 0;
        }
        return left;
    }

    /**
     * lottery!draw.action: the rule of the class comment, the user's draw number n stopping on the
     * award at place (userId + n) mod the number of awards.
     */
    private synchronized String draw(int userId) throws JSONException {
        List<long[]> mine = draws.computeIfAbsent(userId, k -> new ArrayList<long[]>());
        if (drawsLeft(userId) <= 0 || awards.isEmpty()) {
            return error(10147, "no draw left");
        }
        int awardId = (Integer) awards.get((userId + mine.size() + 1) % awards.size())[0];
        mine.add(new long[] {System.currentTimeMillis(), awardId});
        return new JSONObject(ok(new JSONObject().put("awardId", awardId))).put("awardId", awardId).put("value", awardId)
                .put("awardScore", -1).toString();
    }

    /** The check-in rule: day n of a run of daily check-ins gives 10 x n points, at most 70. */
    private static int checkInPoints(int day) {
        return 10 * Math.min(day, 7);
    }

    /** The day of the user's run that a check-in today is (or was): 1 after a day without one. */
    private static int checkInDay(User u) {
        LocalDate today = LocalDate.now();
        return today.equals(u.checkedIn) ? u.checkInDays : today.minusDays(1).equals(u.checkedIn) ? u.checkInDays + 1 : 1;
    }

    /** The captcha code drawn on a picture, as the check-in's captcha address gives it. */
    private byte[] captchaPicture() throws IOException {
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        g.drawString(captcha, 16, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Moves amount of a user's money from one account to another (freeze, unfreeze); 10106 when
     * the first holds less.
     */
    private synchronized String move(Map<Integer, Integer> from, Map<Integer, Integer> to, int userId, int amount)
            throws JSONException {
        int left = from.getOrDefault(userId, 0);
        if (amount > left) {
            return error(10106, "balance not enough");
        }
        from.put(userId, left - amount);
        to.put(userId, to.getOrDefault(userId, 0) + amount);
        return ok(null);
    }

    private String login(User u, String password) throws JSONException {
        if (u == null) {
            return error(10100, "no such account");
        }
        if (!u.password.equals(password)) {
            return error(10101, "wrong password");
        }
        return session(u);
    }

    private synchronized String session(User u) throws JSONException {
        lastLogin = u;
        JSONObject json = new JSONObject(ok(user(u)));
        json.put("sessionId", "session-" + (nextSession++));
        return json.toString();
    }

    private JSONObject user(User u) throws JSONException {
        Integer points = balances.get(u.userId);
        return new JSONObject().put("userId", String.valueOf(u.userId)).put("account", u.account)
                .put("nickName", u.nickName).put("token", u.token)
                .put("signature", u.signature).put("gender", Integer.parseInt(u.gender))
                .put("province", u.provinceId).put("city", u.cityId)
                .put("accountInfo", new JSONObject().put("points", points == null ? 0 : points).put("token", u.token));
    }

    private User byId(String id) {
        for (User u : users.values()) {
            if (String.valueOf(u.userId).equals(id)) {
                return u;
            }
        }
        for (User u : guests.values()) {
            if (String.valueOf(u.userId).equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** The bytes of a file, or the part a "Range: bytes=from-to" header asks for (206). */
    private static void serveFile(HttpExchange ex, byte[] bytes, String type) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = bytes.length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-");
            from = Integer.parseInt(parts[0]);
            to = parts.length > 1 ? Math.min(to, Integer.parseInt(parts[1])) : to;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
        OutputStream os = ex.getResponseBody();
        os.write(bytes, from, to - from + 1);
        os.close();
    }

    private static String ok(JSONObject result) throws JSONException {
        JSONArray results = new JSONArray();
        if (result != null) {
            results.put(result);
        }
        return new JSONObject().put("errorCode", "0").put("errorMessage", "").put("results", results).toString();
    }

    private static String error(int code, String text) throws JSONException {
        return new JSONObject().put("errorCode", String.valueOf(code)).put("errorMessage", text).toString();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
