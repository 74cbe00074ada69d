package com.solrilix.network.httpclient.room;

/**
 * One room server address for a SIM type, stored by AddressStore as "[simType,ip,port]".
 */
public class AddressItem {
    public int simType;
    public String ip;
    public int port;

    /**
     * Returns null for text that is not "[simType,ip,port]" with numeric type and port.
     */
    public static AddressItem parse(final String text) {
        if (text == null || !text.startsWith("[") || !text.endsWith("]")) {
            return null;
        }
        String[] parts = text.substring(1, text.length() - 1).split(",");
        if (parts.length != 3) {
            return null;
        }
        try {
            AddressItem item = new AddressItem();
            item.simType = Integer.parseInt(parts[0].trim());
            item.ip = parts[1].trim();
            item.port = Integer.parseInt(parts[2].trim());
            return item;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "[" + simType + "," + ip + "," + port + "]";
    }
}
