package com.solrilix.stub.media;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the room media server that PcRoomMediaSocket talks to (127.0.0.1, ephemeral port).
 * Packets: 12-byte big-endian header [3][flags][u16 length][int32 seq][u16 command][s16 status],
 * TLV bodies. Requests 4096 heartbeat, 4097 login, 4098 watch-live (tag 3 stream key), 4100 close,
 * 4101 reset each get a reply command 4096 whose tag 1 is the request's id. After a watch-live
 * with the right key it sends a stream notify 8194 (1 name, 2 url, 3 state 1, 4 type 0) and
 * streams a generated sequence as raw 8192 packets: byte 0 type (0 H.264, 1 AAC), bytes 2-5
 * timestamp ms, payload from 6. Video: 10 frames a second, start code + NAL
 * header + 16 RGB triples (see {@link #pixelOf}); audio: ADTS frames (22050 Hz mono) whose payload
 * is one period of a tone as 8-bit samples. A watch-live with another key is answered status -3.
 */
public class MediaServer implements Closeable {
    public static final int VIDEO_WIDTH = 320;
    public static final int VIDEO_HEIGHT = 240;
    private static final int LEAD_MS = 3000;

    private final String streamKey;
    private final int durationMs;
    private final ServerSocket server;
    private final List<Socket> clients = new ArrayList<Socket>();
    private final List<Integer> requests = new ArrayList<Integer>();
    private volatile boolean closed = false;

    public MediaServer(String streamKey, int durationMs) throws IOException {
        this.streamKey = streamKey;
        this.durationMs = durationMs;
        this.server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "MediaServer-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public String getHost() {
        return "127.0.0.1";
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Request command ids received so far, in order. */
    public synchronized List<Integer> getRequests() {
        return new ArrayList<Integer>(requests);
    }

    /** ARGB of pixel (index in the row-major picture) of video frame number frame. */
    public static int pixelOf(int frame, int index) {
        int k = index % 16;
        return 0xFF000000 | ((frame * 7 & 0xFF) << 16) | ((k * 16) << 8) | (255 - (frame * 7 & 0xFF));
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                final Socket socket = server.accept();
                synchronized (this) {
                    clients.add(socket);
                }
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                }, "MediaServer-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Thread streamer = null;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            final OutputStream out = socket.getOutputStream();
            while (!closed) {
                byte[] header = new byte[12];
                in.readFully(header);
                int length = ((header[2] & 0xFF) << 8 | (header[3] & 0xFF)) - 12;
                int command = (header[8] & 0xFF) << 8 | (header[9] & 0xFF);
                byte[] body = new byte[Math.max(length, 0)];
                in.readFully(body);
                synchronized (this) {
                    requests.add(command);
                }
                Map<Integer, byte[]> tlv = parse(body);
                int status = 0;
                if (command == 4098) {
                    byte[] key = tlv.get(3);
                    if (key == null || !streamKey.equals(new String(key, "UTF-8"))) {
                        status = -3;
                    }
                }
                send(out, 4096, status, tlvInt(1, command));
                if (command == 4098 && status == 0 && streamer == null) {
                    send(out, 8194, 0, streamNotify());
                    streamer = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            stream(out);
                        }
                    }, "MediaServer-stream");
                    streamer.setDaemon(true);
                    streamer.start();
                } else if (command == 4100 && streamer != null) {
                    streamer.interrupt();
                    streamer = null;
                }
            }
        } catch (IOException e) {
            // client gone
        } finally {
            if (streamer != null) {
                streamer.interrupt();
            }
            try {
                socket.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
    }

    private void stream(OutputStream out) {
        long start = System.currentTimeMillis();
        int frame = 0;
        int audioFrame = 0;
        try {
            while (!closed && !Thread.currentThread().isInterrupted()) {
                int videoTs = frame * 100;
                int audioTs = (int) (audioFrame * 1024L * 1000 / 22050);
                if (videoTs > durationMs && audioTs > durationMs) {
                    return;
                }
                boolean video = videoTs <= audioTs;
                int ts = video ? videoTs : audioTs;
                long wait = start + ts - LEAD_MS - System.currentTimeMillis();
                if (wait > 0) {
                    Thread.sleep(wait);
                }
                byte[] payload = video ? videoFrame(frame++) : audioFrame(audioFrame++);
                byte[] data = new byte[6 + payload.length];
                data[0] = (byte) (video ? 0 : 1);
                data[2] = (byte) (ts >>> 24);
                data[3] = (byte) (ts >>> 16);
                data[4] = (byte) (ts >>> 8);
                data[5] = (byte) ts;
                System.arraycopy(payload, 0, data, 6, payload.length);
                send(out, 8192, 0, data);
            }
        } catch (InterruptedException e) {
            // close request
        } catch (IOException e) {
            // client gone
        }
    }

    private static byte[] videoFrame(int frame) {
        byte[] b = new byte[5 + 48];
        b[3] = 1;
        b[4] = 0x65;
        for (int k = 0; k < 16; k++) {
            int argb = pixelOf(frame, k);
            b[5 + 3 * k] = (byte) (argb >> 16);
            b[6 + 3 * k] = (byte) (argb >> 8);
            b[7 + 3 * k] = (byte) argb;
        }
        return b;
    }

    private static byte[] audioFrame(int index) {
        int n = 64;
        int length = 7 + n;
        byte[] b = new byte[length];
        b[0] = (byte) 0xFF;
        b[1] = (byte) 0xF1; // MPEG-4, no CRC
        b[2] = (byte) ((1 << 6) | (7 << 2)); // AAC LC, 22050 Hz
        b[3] = (byte) ((1 << 6) | ((length >> 11) & 3)); // mono
        b[4] = (byte) (length >> 3);
        b[5] = (byte) (((length & 7) << 5) | 0x1F);
        b[6] = (byte) 0xFC;
        double amplitude = 40 + (index % 8) * 10;
        for (int i = 0; i < n; i++) {
            b[7 + i] = (byte) (128 + (int) Math.round(amplitude * Math.sin(2 * Math.PI * i / n)));
        }
        return b;
    }

    /** 8194: the watched stream is live (1 name, 2 url, 3 state 1, 4 type 0). */
    private byte[] streamNotify() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (String[] text : new String[][] {{"1", streamKey}, {"2", "media://127.0.0.1/" + streamKey}}) {
            byte[] v = text[1].getBytes("UTF-8");
            b.write(new byte[] {(byte) Integer.parseInt(text[0]), (byte) (v.length >> 8), (byte) v.length});
            b.write(v);
        }
        b.write(tlvInt(3, 1));
        b.write(tlvInt(4, 0));
        return b.toByteArray();
    }

    private static byte[] tlvInt(int tag, int value) {
        return new byte[] { (byte) tag, 0, 4, (byte) (value >>> 24), (byte) (value >>> 16),
                (byte) (value >>> 8), (byte) value };
    }

    private static Map<Integer, byte[]> parse(byte[] body) {
        Map<Integer, byte[]> map = new HashMap<Integer, byte[]>();
        int offset = 0;
        while (body.length - offset >= 3) {
            int tag = body[offset] & 0xFF;
            int length = (body[offset + 1] & 0xFF) << 8 | (body[offset + 2] & 0xFF);
            offset += 3;
            if (length > body.length - offset) {
                break;
            }
            byte[] value = new byte[length];
            System.arraycopy(body, offset, value, 0, length);
            offset += length;
            if (!map.containsKey(tag)) {
                map.put(tag, value);
            }
        }
        return map;
    }

    private static void send(OutputStream out, int command, int status, byte[] body)
            throws IOException {
        int total = 12 + body.length;
        byte[] p = new byte[total];
        p[0] = 3;
        p[2] = (byte) (total >> 8);
        p[3] = (byte) total;
        p[8] = (byte) (command >> 8);
        p[9] = (byte) command;
        p[10] = (byte) (status >> 8);
        p[11] = (byte) status;
        p[1] = (byte) (0xFE & (p[0] ^ p[2] ^ p[4] ^ p[8] ^ p[10]));
        System.arraycopy(body, 0, p, 12, body.length);
        synchronized (out) {
            out.write(p);
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        server.close();
        synchronized (this) {
            for (Socket s : clients) {
                s.close();
            }
        }
    }
}
