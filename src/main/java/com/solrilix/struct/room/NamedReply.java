/*
 * Fills a uid and nickname from a decoded packet map, taking only the first byte array under each
 * key.
 */
package com.solrilix.struct.room;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

public class NamedReply {
    private int uid;
    private String nickname;

    /**
     * Key 1 is read as an int and key 3 as a C string. Other keys are ignored, and an absent key
     * leaves its field at 0 or null.
     */
    public NamedReply(Map<Integer, ArrayList<byte[]>> packet){
        for(Integer key:packet.keySet()){
            byte[] item = packet.get(key).get(0);
            switch(key){
                case 1:
                    this.uid = ByteUtils.bytesToInt(item);
                    break;

                case 3:
                    this.nickname = ByteUtils.readCString(item);
                    break;
            }
        }
    }

}
