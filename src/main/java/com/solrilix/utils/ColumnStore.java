/*
 * Persists lists of ColumnData to app-private files named "columnlist_<key>" and reads them back.
 * Items are written as their joined toString text and read back by cutting the text into "[...]"
 * segments for ColumnData.parse. Unlike the address store, an empty list is still written. A
 * missing file or a read or close error makes loadColumns return null rather than a list.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solrilix.network.data.ColumnData;
import com.protect.str.StringDecryptor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class ColumnStore {
    public static void saveColumns(Context mContext, String column_key, ArrayList<ColumnData> colums) {
        // Only null is skipped; an empty list writes a zero-length file, which later loads as an
        // empty list because the text then holds no "[".
        if (colums != null) {
            String file_name = columnFileName(column_key);
            // The old file is deleted first, so mode 0 (Context.MODE_PRIVATE) writes a fresh file.
            mContext.deleteFile(file_name);
            FileOutputStream fOut = null;
            try {
                fOut = mContext.openFileOutput(file_name, 0);
                fOut.write(serializeColumns(colums).getBytes());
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
                // IOExceptions are only printed, which can leave a partly written file; other
                // errors close the stream and are rethrown.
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

    public static ArrayList<ColumnData> loadColumns(Context mContext, String column_key) {
        String file_name = columnFileName(column_key);
        byte[] b = null;
        FileInputStream fIn = null;
        try {
            fIn = mContext.openFileInput(file_name);
            // The buffer is sized to the file length but never less than 1024 bytes, so the whole
            // file fits. A shorter file leaves zero bytes at the end, which decode to NUL
            // characters that the parser ignores.
            b = new byte[(int) Math.max(1024, fIn.getChannel().size())];
            int off = 0;
            int n;
            // The loop ends when the buffer is full or read returns 0 or -1.
            while (off < b.length && (n = fIn.read(b, off, b.length - off)) > 0) {
                off += n;
            }
            try {
                fIn.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed close throws away bytes that were already read, so the method returns
                // null.
                b = null;
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            b = null;
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (IOException e4) {
            e4.printStackTrace();
            b = null;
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
        return b != null ? parseColumns(new String(b)) : null;
    }

    /**
     * Same bracket walk as the address store. For example, "[x]junk[y]" yields "[x]" and "[y]",
     * and the text between them is skipped. Returns null when the content is null or equals the
     * string returned by StringDecryptor; entries that ColumnData.parse turns into null are
     * dropped.
     */
    private static ArrayList<ColumnData> parseColumns(String content) {
        try {
            if (content == null || content.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
                return null;
            }
            int start_idx = content.indexOf("[");
            int end_idx = content.indexOf("]");
            ArrayList<ColumnData> columns = new ArrayList();
            while (start_idx >= 0 && end_idx > start_idx) {
                ColumnData item = ColumnData.parse(content.substring(start_idx, end_idx + 1));
                if (item != null) {
                    columns.add(item);
                }
                start_idx = content.indexOf("[", end_idx);
                end_idx = content.indexOf("]", start_idx);
            }
            return columns;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the string decryptor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static String columnFileName(String column_key) {
        return "columnlist_" + column_key;
    }

    /**
     * Items are joined with no separator; only the brackets mark where each one ends.
     */
    private static String serializeColumns(ArrayList<ColumnData> colums) {
        StringBuilder sb = new StringBuilder();
        Iterator it = colums.iterator();
        while (it.hasNext()) {
            sb.append(((ColumnData) it.next()).toString());
        }
        return sb.substring(0);
    }
}
