package com.solrilix.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DirFileCacheTest {

    @Test
    public void stateFileOfANewEntryCanBeWrittenAndReadBack() throws Exception {
        DirFileCache storage = new DirFileCache("mn", RuntimeEnvironment.getApplication());

        File file = storage.get("2001");
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        out.writeInt(45);
        out.close();

        DataInputStream in = new DataInputStream(new FileInputStream(storage.get("2001")));
        assertEquals(45, in.readInt());
        in.close();
    }
}
