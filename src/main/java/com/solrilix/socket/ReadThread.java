/*
 * Reads packets in a loop from the socket input and hands each parsed one to
 * SocketClient.onResponse, which runs on this thread. Any exception ends the loop and reports the
 * loss through onConnectionLost, which disconnects and posts the broken event. Debug paths can
 * copy each raw packet to a file on external storage, or replay packets from such a file instead
 * of the socket. Both paths depend on debug, which starts false and is not set anywhere in the
 * class.
 */
package com.solrilix.socket;

import com.solrilix.log.Logger;
import com.solrilix.utils.SdCardHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ReadThread extends Thread {
    private final SocketClient client;
    private InputStream input;
    private boolean debug = false;
    private String logTag = "MpSocketReader";
    private boolean playback = false;
    OutputStream fileOutput;
    SdCardHelper fileStorage;
    InputStream recordInput;
    boolean recordPackets;
    
    public ReadThread(SocketClient client, InputStream input, boolean recordPackets) {
        this.recordPackets = false;
        Logger.error(this.logTag, "create:" + this.toString());
        this.client = client;
        this.input = input;
        this.recordPackets = recordPackets;
        // Recording or playback is set up only when the caller asks to record and debug is on.
        // Playback swaps the live input for the file and keeps the socket stream in recordInput.
        if (recordPackets && this.debug) {
            if (this.playback) {
                if (this.fileStorage == null) {
                    this.fileStorage = new SdCardHelper();
                    this.recordInput = input;
                    FileInputStream fs;
                    try {
                        fs = new FileInputStream(this.fileStorage.buildPath("123", "/123"));
                        this.input = fs;
                    }
                    catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            else {
                this.openRecordFile();
            }
        }
    }
    
    void openRecordFile() {
        final SdCardHelper fileStorage = new SdCardHelper();
        fileStorage.createDir("/123");
        File f;
        try {
            f = fileStorage.createFile("123", "/123");
        }
        catch (IOException e3) {
            e3.printStackTrace();
            f = null;
        }
        if (f != null) {
            try {
                this.fileOutput = new FileOutputStream(f);
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void run() {
        try {
            // The interrupt from disconnect is seen only between packets; a read in progress ends
            // when the socket is shut down or closed.
            while (!interrupted()) {
                boolean tag = debug && recordPackets;
                if (debug) {
                    Logger.debug(logTag, "read One Packet.");
                }
                Packet packet = Packet.read(this.input);
                if (this.playback && this.recordInput != null) {
                    // during playback the live stream is drained but its packet is not used
                    Packet.read(this.recordInput);
                }

                // Each record is the 12 header bytes followed by the body bytes, in stream order.
                if (tag && !playback) {
                    this.fileOutput.write(packet.getHeader().getRaw(), 0, 12);
                    this.fileOutput.write(packet.getBody().getData(), 0, packet.getHeader().getLength());
                }
                if (debug) {
                    Logger.debug(logTag, "process Response.");
                }
                // Null means Packet.read skipped an invalid header, so the loop just reads the
                // next one.
                if (null != packet) {
                    client.onResponse(packet.getHeader(), packet.getBody());
                }
                if (debug) {
                    Logger.debug(logTag, "process Response End.");
                }
            }
            if (debug && recordPackets && !playback) {
                this.fileOutput.flush();
                this.fileOutput.close();
            }
        }
        catch (Exception e) {
            Logger.error(logTag, "run,e:" + e.toString());
            e.printStackTrace();
            client.onConnectionLost();
        }
    }

}
