/*
 * Persists lists of AddressItem to app-private files and reads them back. saveAddresses joins each
 * item's toString output and writes the result to a file named by addressFileName. loadAddresses
 * reads that file whole through readAll and passes the text to parseAddresses, which cuts it into
 * "[...]" segments and hands each one to AddressItem.parse. The round trip works only if
 * AddressItem.toString writes one bracketed segment per item with no "]" inside it, because the
 * parser ends each segment at the first "]" it finds. The keys "fav" and "recommend" share one
 * file.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solrilix.network.httpclient.room.AddressItem;
import com.protect.str.StringDecryptor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class AddressStore {
    /**
     * A null or empty list returns at once and leaves any existing file as it was, so an empty
     * list can never be stored.
     */
    public static void saveAddresses(Context mContext, String address_key, ArrayList<AddressItem> addrs) {
        if (addrs != null && addrs.size() > 0) {
            String file_name = addressFileName(address_key);
            // The old file is deleted before it is reopened with mode 0 (Context.MODE_PRIVATE), so
            // the new content fully replaces the old.
            mContext.deleteFile(file_name);
            FileOutputStream fOut = null;
            try {
                fOut = mContext.openFileOutput(file_name, 0);
                // getBytes uses the platform default charset, the same one new String(b) uses in
                // loadAddresses, so the write and the read decode the same way.
                fOut.write(serializeAddresses(addrs).getBytes());
                fOut.flush();
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            } catch (IOException e4) {
                e4.printStackTrace();
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e32) {
                        e32.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e322) {
                        e322.printStackTrace();
                    }
                }
                throw th;
            }
        }
    }

    /**
     * Never returns null for a missing file: b keeps its 1024 zero bytes, the text has no "[", and
     * no items are parsed.
     */
    public static ArrayList<AddressItem> loadAddresses(Context mContext, String address_key) {
        String file_name = addressFileName(address_key);
        byte[] b = new byte[1024];
        FileInputStream fIn = null;
        try {
            fIn = mContext.openFileInput(file_name);
            // readAll may return a larger, new array, so its result must replace b; zero bytes
            // left at the end become NUL characters that the bracket parser ignores.
            b = readAll(fIn, b);
            try {
                fIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (IOException e4) {
            e4.printStackTrace();
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e32) {
                    e32.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e322) {
                    e322.printStackTrace();
                }
            }
            throw th;
        }
        return parseAddresses(new String(b));
    }

    /**
     * Walks bracket pairs from left to right. For example, "[a][b]" gives start 0 and end 2, so
     * "[a]" is parsed; the next search gives start 3 and end 5, so "[b]" is parsed; then start is
     * -1 and the loop stops. Segments that AddressItem.parse turns into null are dropped.
     */
    private static ArrayList<AddressItem> parseAddresses(String content) {
        try {
            // Returns null, not an empty list, when the content is null or equals the string
            // returned by StringDecryptor.
            if (content == null || content.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
                return null;
            }
            int start_idx = content.indexOf("[");
            int end_idx = content.indexOf("]");
            ArrayList<AddressItem> addrs = new ArrayList();
            while (start_idx >= 0 && end_idx > start_idx) {
                AddressItem item = AddressItem.parse(content.substring(start_idx, end_idx + 1));
                if (item != null) {
                    addrs.add(item);
                }
                // The search for the next "[" starts at the last "]", so text between segments is
                // skipped.
                start_idx = content.indexOf("[", end_idx);
                end_idx = content.indexOf("]", start_idx);
            }
            return addrs;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reads the whole stream into b, growing it as needed; unused tail bytes stay zero.
    private static byte[] readAll(FileInputStream in, byte[] b) throws IOException {
        int len = 0;
        int n;
        while ((n = in.read(b, len, b.length - len)) != -1) {
            len += n;
            // When the buffer fills, its size doubles so the next read has room. A 1024-byte file
            // fills the first buffer, grows it to 2048, and the next read returns -1.
            if (len == b.length) {
                b = Arrays.copyOf(b, b.length * 2);
            }
        }
        return b;
    }

    // Rethrows checked exceptions from the string decryptor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Maps "fav" to "recommend", so both keys read and write "addr_recommend"; any other key
     * becomes "addr_<key>". A null key throws NullPointerException.
     */
    private static String addressFileName(String address_key) {
        if (address_key.equals("fav")) {
            address_key = "recommend";
        }
        return "addr_" + address_key;
    }

    /**
     * Items are joined with no separator between them; the bracket parser is what splits them
     * again.
     */
    private static String serializeAddresses(ArrayList<AddressItem> addrs) {
        StringBuilder sb = new StringBuilder();
        Iterator it = addrs.iterator();
        while (it.hasNext()) {
            sb.append(((AddressItem) it.next()).toString());
        }
        return sb.substring(0);
    }
}
