/*
 * Stand-in for com.iflytek.msc.MSC, the Java face of the speech engine's native library. It
 * recognises what a test or a run can produce without a real engine: DTMF key tones in PCM16 mono
 * audio (Goertzel detection on 40 ms blocks), reported as the keys' characters ("0"-"9", "*", "#",
 * "A"-"D") as soon as each tone is recognised. It also gives the volume (block RMS / 300, at most
 * 30) and a voice-activity endpoint (3 once vad_eos ms of quiet follow sound). Cloud calls keep
 * uploads in memory. Error numbers: 10106 bad parameter, 10108 bad handle, 10111 not initialised,
 * 10116 not found.
 */
package com.iflytek.msc;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

public class MSC {
    private static final int[] LOW = { 697, 770, 852, 941 };
    private static final int[] HIGH = { 1209, 1336, 1477, 1633 };
    private static final String[] KEYS = { "123A", "456B", "789C", "*0#D" };

    private static boolean initialized = false;
    private static int nextId = 1;
    private static final Map<String, Session> sessions = new HashMap<String, Session>();
    private static final Map<String, byte[]> store = new HashMap<String, byte[]>();

    private static class Session {
        final int rate;
        final boolean vad;
        final int vadEos;
        final int block;
        final short[] samples;
        int filled = 0;
        int pendingByte = -1;
        final StringBuilder pending = new StringBuilder();
        boolean finished = false;
        int endpoint = 0;
        int volume = 0;
        boolean heardSound = false;
        int quietMs = 0;
        char candidate = 0;
        int candidateBlocks = 0;
        char emitted = 0;

        Session(int rate, boolean vad, int vadEos) {
            this.rate = rate;
            this.vad = vad;
            this.vadEos = vadEos;
            this.block = rate / 25;
            this.samples = new short[block];
        }

        void feed(byte[] data, int len) {
            for (int i = 0; i < len; i++) {
                int b = data[i] & 0xFF;
                if (pendingByte < 0) {
                    pendingByte = b;
                } else {
                    samples[filled++] = (short) (pendingByte | (b << 8));
                    pendingByte = -1;
                    if (filled == block) {
                        analyse();
                        filled = 0;
                    }
                }
            }
        }

        private void analyse() {
            double sum = 0;
            for (short s : samples) {
                sum += (double) s * s;
            }
            double rms = Math.sqrt(sum / block);
            volume = (int) Math.min(30, rms / 300);
            int blockMs = block * 1000 / rate;
            if (rms >= 300) {
                heardSound = true;
                quietMs = 0;
                if (endpoint < 3) {
                    endpoint = 1;
                }
            } else if (heardSound) {
                quietMs += blockMs;
                if (vad && quietMs >= vadEos) {
                    endpoint = 3;
                }
            }
            char key = rms >= 300 ? detectKey() : 0;
            if (key != 0 && key == candidate) {
                candidateBlocks++;
            } else {
                candidate = key;
                candidateBlocks = key == 0 ? 0 : 1;
            }
            if (key == 0) {
                emitted = 0;
            } else if (candidateBlocks >= 2 && emitted != key) {
                pending.append(key);
                emitted = key;
            }
        }

        private char detectKey() {
            int low = strongest(LOW);
            int high = strongest(HIGH);
            return low < 0 || high < 0 ? 0 : KEYS[low].charAt(high);
        }

        /** Index of the tone clearly stronger than the other three of its group, or -1. */
        private int strongest(int[] tones) {
            double best = 0;
            double second = 0;
            int index = -1;
            for (int i = 0; i < tones.length; i++) {
                double p = goertzel(tones[i]);
                if (p > best) {
                    second = best;
                    best = p;
                    index = i;
                } else if (p > second) {
                    second = p;
                }
            }
            return best > 4 * second ? index : -1;
        }

        private double goertzel(int frequency) {
            double coeff = 2 * Math.cos(2 * Math.PI * frequency / rate);
            double s1 = 0;
            double s2 = 0;
            for (short sample : samples) {
                double s0 = sample + coeff * s1 - s2;
                s2 = s1;
                s1 = s0;
            }
            return s1 * s1 + s2 * s2 - coeff * s1 * s2;
        }
    }

    public static synchronized int QISRInit(byte[] params) {
        initialized = true;
        return 0;
    }

    public static synchronized char[] QISRSessionBegin(byte[] grammar, byte[] params,
            RecognizerResult result) {
        if (!initialized) {
            result.a = 10111;
            return null;
        }
        Map<String, String> p = parse(params);
        int rate;
        int vadEos;
        try {
            rate = Integer.parseInt(value(p, "sample_rate", "16000"));
            vadEos = Integer.parseInt(value(p, "vad_eos", "1000"));
        } catch (NumberFormatException e) {
            result.a = 10106;
            return null;
        }
        if (rate < 8000) {
            result.a = 10106;
            return null;
        }
        String vad = value(p, "vad_enable", "1");
        String id = "isr" + nextId++;
        sessions.put(id, new Session(rate, "1".equals(vad) || "true".equals(vad), vadEos));
        result.a = 0;
        return id.toCharArray();
    }

    public static synchronized int QISRAudioWrite(char[] handle, byte[] data, int len,
            int audioStatus, RecognizerResult result) {
        Session s = find(handle);
        if (s == null || data == null || len < 0 || len > data.length) {
            result.a = s == null ? 10108 : 10106;
            return result.a;
        }
        s.feed(data, len);
        if (audioStatus == 4) {
            s.finished = true;
        }
        result.a = 0;
        result.b = s.endpoint;
        result.d = 0;
        return 0;
    }

    public static synchronized byte[] QISRGetResult(char[] handle, RecognizerResult result) {
        Session s = find(handle);
        if (s == null) {
            result.a = 10108;
            return null;
        }
        result.a = 0;
        if (s.pending.length() > 0) {
            byte[] text = bytes(s.pending.toString());
            s.pending.setLength(0);
            result.c = 0;
            return text;
        }
        result.c = s.finished ? 5 : 2;
        return null;
    }

    public static synchronized int QISRGetParam(char[] handle, byte[] name,
            RecognizerResult result) {
        Session s = find(handle);
        if (s == null) {
            result.a = 10108;
            return result.a;
        }
        if (!"volume".equals(new String(name))) {
            result.a = 10106;
            return result.a;
        }
        result.a = 0;
        result.e = bytes(String.valueOf(s.volume));
        return 0;
    }

    public static synchronized int QISRSessionEnd(char[] handle, byte[] hints) {
        return handle != null && sessions.remove(new String(handle)) != null ? 0 : 10108;
    }

    public static synchronized int QMSPLogin(byte[] user, byte[] password, byte[] params) {
        initialized = true;
        return 0;
    }

    public static synchronized byte[] QMSPUploadData(byte[] key, byte[] data, int len,
            byte[] params, RecognizerResult result) {
        if (key == null || data == null || len <= 0 || len > data.length) {
            result.a = 10106;
            return null;
        }
        byte[] copy = new byte[len];
        System.arraycopy(data, 0, copy, 0, len);
        store.put(new String(key), copy);
        CRC32 crc = new CRC32();
        crc.update(copy);
        result.a = 0;
        return bytes("key=" + new String(key) + ",size=" + len + ",crc=" + Long.toHexString(crc.getValue()));
    }

    public static synchronized byte[] QMSPDownloadData(byte[] params, RecognizerResult result) {
        byte[] data = store.get(value(parse(params), "key", ""));
        result.a = data == null ? 10116 : 0;
        return data;
    }

    public static synchronized byte[] QMSPSearch(byte[] params, byte[] keyword,
            RecognizerResult result) {
        String word = keyword == null ? "" : new String(keyword);
        StringBuilder sb = new StringBuilder();
        for (String key : store.keySet()) {
            if (key.contains(word)) {
                sb.append(sb.length() > 0 ? "," : "").append(key);
            }
        }
        result.a = 0;
        return bytes(sb.toString());
    }

    private static Session find(char[] handle) {
        return handle == null ? null : sessions.get(new String(handle));
    }

    private static Map<String, String> parse(byte[] params) {
        Map<String, String> map = new HashMap<String, String>();
        if (params == null) {
            return map;
        }
        String text;
        try {
            text = new String(params, "gb2312");
        } catch (UnsupportedEncodingException e) {
            text = new String(params);
        }
        for (String entry : text.split(",")) {
            int eq = entry.indexOf('=');
            if (eq > 0) {
                map.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
            }
        }
        return map;
    }

    private static String value(Map<String, String> p, String key, String def) {
        String v = p.get(key);
        return v == null ? def : v;
    }

    private static byte[] bytes(String s) {
        try {
            return s.getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
            return s.getBytes();
        }
    }
}
