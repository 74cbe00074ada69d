package com.solrilix.stub.room;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the room chat server (the TCP server that roomclient/PcRoomSocket talks to). Test
 * class path only.
 *
 * <p>{@code start()} binds 127.0.0.1 on an ephemeral port, {@code port()} tells it, {@code stop()}
 * closes it and every connection. Packets: 12-byte big-endian header [type 3][flags][u16 total
 * length][int32 sequence][u16 command][s16 status], then TLV records (u8 tag, u16 length, value;
 * ints as 4 bytes). It answers:
 * <ul>
 * <li>4357 login (1 user id, 2 room id, 5 nickname) with 8453 (1 room id, 2 mode, 3 server time
 * in s) and status 0, then the user list 12549 to the newcomer, 12550 (1 = 1 in, 2 the user) to the
 * others and the online count 12559 (1 count) to all. With {@link #setLoginStatus(int)} non-zero,
 * 8453 carries that status and nobody joins.</li>
 * <li>4096 keep-alive with 8192.</li>
 * <li>4368 message: relayed as 12560 with the sender's id (1) and name (3) taken from the login,
 * to the target (2) and the sender when a target is named, else to everyone in the room.</li>
 * <li>4378 song order with 8474 (kept for {@link #songOrders()}); 4361 logout with 8457. Others are
 * read and dropped.</li>
 * <li>{@link #gift} pushes a paid gift into the room's chat (12560).</li>
 * <li>{@link #prize} tells the room of a prize won in a draw (12560).</li>
 * <li>With {@link #setRoomMode(int)} non-zero, a newcomer also gets the room status 12552 (1 mode).</li>
 * <li>Hands, by the stand-in's rule: while the host is live (mode 2) each member is granted one
 * hand, when the show starts and when he comes in: a hand line (12560 built as {@link #gift}
 * builds it, gift 0) from the server (user 0) to him alone. Hands given are not shown.</li>
 * </ul>
 * A member whose connection ends is removed: 12550 (1 = 0) and 12559 go to those who stay.
 * {@link #kick(int)} sends 12548 (1 text) to a member; the client then closes its side.
 */
public class RoomServer {
    private ServerSocket server;
    private final List<Member> members = new ArrayList<Member>();
    private final List<Socket> sockets = new ArrayList<Socket>();
    private volatile int loginStatus = 0;
    private volatile int roomMode = 0;
    private final List<String> songOrders = Collections.synchronizedList(new ArrayList<String>());
    private final Map<Integer, Integer> prizesTold = new HashMap<Integer, Integer>();

    private static final class Member {
        final Socket socket;
        int userId;
        int roomId;
        String nickName;

        Member(Socket socket) {
            this.socket = socket;
        }
    }

    public synchronized void start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "room-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public synchronized void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        sockets.clear();
        members.clear();
    }

    /** Status that 8453 carries for the following logins (0 lets them in, 10507 = kicked off). */
    public void setLoginStatus(int status) {
        this.loginStatus = status;
    }

    /**
     * Room status 12552 (1 mode; 2 = the host is live): sent to everyone in now, and to each
     * newcomer after the user list.
     */
    public void setRoomMode(int mode) {
        boolean showStarts = mode == 2 && roomMode != 2;
        this.roomMode = mode;
        List<Member> all;
        synchronized (this) {
            all = new ArrayList<Member>(members);
        }
        for (Member m : all) {
            send(m, 12552, 0, new Tlv().i(1, mode).bytes());
            if (showStarts) {
                grantHand(m);
            }
        }
    }

    /** Song orders (4378) received so far, as "userId@roomId" of the sender. */
    public List<String> songOrders() {
        synchronized (songOrders) {
            return new ArrayList<String>(songOrders);
        }
    }

    /**
     * Shows a paid gift in the room, as the chat server does: 12560 to everyone in it, type 3 (7)
     * with the sender (1, 3), the target (2) and the gift (12: 2 gift id, 3 count, 4 and 5 name).
     * A hand (gift 0) is no paid gift and is not shown: the room shows only the hands it grants.
     */
    public void gift(int roomId, int fromId, int toId, int giftId, String name, int count) {
        if (giftId == 0) {
            return;
        }
        List<Member> room;
        String from = null;
        synchronized (this) {
            room = roomOf(roomId);
        }
        for (Member m : room) {
            if (m.userId == fromId) {
                from = m.nickName;
            }
        }
        byte[] message = giftLine(roomId, fromId, from, toId, giftId, name, count);
        for (Member m : room) {
            send(m, 12560, 0, message);
        }
    }

    /** A gift line of the room's chat (12560, type 3), as {@link #gift} describes it. */
    private static byte[] giftLine(int roomId, int fromId, String from, int toId, int giftId, String name, int count) {
        byte[] gift = new Tlv().i(2, giftId).i(3, count).str(4, name).str(5, name).bytes();
        return new Tlv().i(1, fromId).i(2, toId).str(3, from == null ? null : urlEncode(from)).i(5, 2)
                .i(6, roomId).i(7, 3).i(11, 1).bytes(12, gift).bytes();
    }

    /** Grants a member one hand: a hand line (gift 0) from the server (user 0) to him alone. */
    private void grantHand(Member m) {
        send(m, 12560, 0, giftLine(m.roomId, 0, null, m.userId, 0, "hand", 1));
    }

    /**
     * Tells the room of a prize a member won in a draw: 12560 to everyone in it, type 7 with the
     * winner (1, 3), where it was won (4) and the prize (12: 1 and 5 its name, 2 the worth of all,
     * 3 and 8 the count, 4 the prizes told before in this room).
     */
    public void prize(int roomId, int userId, String source, String name, int count, int worthEach) {
        List<Member> room;
        String winner = null;
        int told;
        synchronized (this) {
            room = roomOf(roomId);
            told = prizesTold.merge(roomId, 1, Integer::sum) - 1;
        }
        for (Member m : room) {
            if (m.userId == userId) {
                winner = m.nickName;
            }
        }
        byte[] prize = new Tlv().str(1, name).i(2, worthEach * count).i(3, count).i(4, told).str(5, name)
                .i(8, count).bytes();
        byte[] message = new Tlv().i(1, userId).str(3, winner == null ? null : urlEncode(winner))
                .str(4, urlEncode(source)).i(6, roomId).i(7, 7).bytes(12, prize).bytes();
        for (Member m : room) {
            send(m, 12560, 0, message);
        }
    }

    /** Puts a user out: 12548 with a text. */
    public void kick(int userId) {
        Member target = null;
        synchronized (this) {
            for (Member m : members) {
                if (m.userId == userId) {
                    target = m;
                }
            }
        }
        if (target != null) {
            send(target, 12548, 0, new Tlv().str(1, "kicked").bytes());
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                synchronized (this) {
                    sockets.add(s);
                }
                Thread t = new Thread(() -> serve(s), "room-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Member member = new Member(socket);
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] header = new byte[12];
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header);
                int length = (h.getShort(2) & 0xFFFF) - 12;
                int seq = h.getInt(4);
                int command = h.getShort(8) & 0xFFFF;
                byte[] body = new byte[Math.max(length, 0)];
                in.readFully(body);
                handle(member, command, seq, body);
            }
        } catch (IOException e) {
            // connection ended
        } finally {
            leave(member);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(Member member, int command, int seq, byte[] body) {
        Map<Integer, List<byte[]>> tlv = parse(body);
        switch (command) {
        case 4357:
            login(member, seq, tlv);
            break;
        case 4096:
            send(member, 8192, seq, new byte[0]);
            break;
        case 4368:
            relay(member, tlv);
            break;
        case 4378:
            songOrders.add(member.userId + "@" + member.roomId);
            send(member, 8474, seq, new byte[0]);
            break;
        case 4361:
            send(member, 8457, seq, new Tlv().i(1, member.userId).bytes());
            leave(member);
            break;
        default:
            break;
        }
    }

    private void login(Member member, int seq, Map<Integer, List<byte[]>> tlv) {
        int status = loginStatus;
        member.userId = getInt(tlv, 1);
        member.roomId = getInt(tlv, 2);
        member.nickName = getString(tlv, 5);
        Tlv reply = new Tlv().i(1, member.roomId).i(2, 1).i(3, (int) (System.currentTimeMillis() / 1000));
        if (status != 0) {
            send(member, 8453, seq, status, reply.bytes());
            return;
        }
        List<Member> room;
        synchronized (this) {
            members.add(member);
            room = roomOf(member.roomId);
        }
        send(member, 8453, seq, 0, reply.bytes());
        Tlv list = new Tlv();
        for (Member m : room) {
            list.bytes(1, userRecord(m));
        }
        send(member, 12549, 0, list.bytes());
        if (roomMode != 0) {
            send(member, 12552, 0, new Tlv().i(1, roomMode).bytes());
        }
        if (roomMode == 2) {
            grantHand(member);
        }
        byte[] enter = new Tlv().i(1, 1).bytes(2, userRecord(member)).bytes();
        byte[] count = new Tlv().i(1, room.size()).bytes();
        for (Member m : room) {
            if (m != member) {
                send(m, 12550, 0, enter);
            }
            send(m, 12559, 0, count);
        }
    }

    private void relay(Member sender, Map<Integer, List<byte[]>> tlv) {
        List<Member> room;
        synchronized (this) {
            if (!members.contains(sender)) {
                return;
            }
            room = roomOf(sender.roomId);
        }
        int target = getInt(tlv, 2);
        Tlv out = new Tlv().i(1, sender.userId);
        for (int tag = 2; tag <= 14; tag++) {
            if (tag == 3 && sender.nickName != null) {
                out.str(3, urlEncode(sender.nickName));
            } else if (tlv.containsKey(tag)) {
                out.bytes(tag, tlv.get(tag).get(0));
            }
        }
        byte[] message = out.bytes();
        for (Member m : room) {
            if (target == 0 || m == sender || m.userId == target) {
                send(m, 12560, 0, message);
            }
        }
    }

    private void leave(Member member) {
        List<Member> room;
        synchronized (this) {
            if (!members.remove(member)) {
                return;
            }
            room = roomOf(member.roomId);
        }
        byte[] out = new Tlv().i(1, 0).bytes(2, userRecord(member)).bytes();
        byte[] count = new Tlv().i(1, room.size()).bytes();
        for (Member m : room) {
            send(m, 12550, 0, out);
            send(m, 12559, 0, count);
        }
    }

    private List<Member> roomOf(int roomId) {
        List<Member> room = new ArrayList<Member>();
        for (Member m : members) {
            if (m.roomId == roomId) {
                room.add(m);
            }
        }
        return room;
    }

    private static byte[] userRecord(Member m) {
        return new Tlv().i(1, m.userId).str(2, m.nickName).bytes();
    }

    private void send(Member to, int command, int seq, byte[] body) {
        send(to, command, seq, 0, body);
    }

    private void send(Member to, int command, int seq, int status, byte[] body) {
        ByteBuffer packet = ByteBuffer.allocate(12 + body.length);
        packet.put((byte) 3).put((byte) 0).putShort((short) (12 + body.length)).putInt(seq)
                .putShort((short) command).putShort((short) status).put(body);
        try {
            OutputStream out = to.socket.getOutputStream();
            synchronized (to) {
                out.write(packet.array());
                out.flush();
            }
        } catch (IOException ignored) {
            // the reader of that connection cleans up
        }
    }

    private static Map<Integer, List<byte[]>> parse(byte[] body) {
        Map<Integer, List<byte[]>> map = new HashMap<Integer, List<byte[]>>();
        int offset = 0;
        while (body.length - offset >= 3) {
            int tag = body[offset] & 0xFF;
            int len = ((body[offset + 1] & 0xFF) << 8) | (body[offset + 2] & 0xFF);
            offset += 3;
            if (len > body.length - offset) {
                break;
            }
            byte[] value = new byte[len];
            System.arraycopy(body, offset, value, 0, len);
            offset += len;
            map.computeIfAbsent(tag, k -> new ArrayList<byte[]>()).add(value);
        }
        return map;
    }

    private static int getInt(Map<Integer, List<byte[]>> map, int tag) {
        if (!map.containsKey(tag)) {
            return 0;
        }
        int v = 0;
        for (byte b : map.get(tag).get(0)) {
            v = (v << 8) | (b & 0xFF);
        }
        return v;
    }

    private static String getString(Map<Integer, List<byte[]>> map, int tag) {
        return map.containsKey(tag) ? new String(map.get(tag).get(0), StandardCharsets.UTF_8) : null;
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** Writes TLV records. */
    private static final class Tlv {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Tlv bytes(int tag, byte[] value) {
            out.write(tag);
            out.write(value.length >> 8);
            out.write(value.length);
            out.write(value, 0, value.length);
            return this;
        }

        Tlv i(int tag, int value) {
            return bytes(tag, ByteBuffer.allocate(4).putInt(value).array());
        }

        Tlv str(int tag, String value) {
            return value == null ? this : bytes(tag, value.getBytes(StandardCharsets.UTF_8));
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
