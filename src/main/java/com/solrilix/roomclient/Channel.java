/*
 * Holds a channel's name, icon, description and fixed url. The constructor stores the url and a
 * default name decoded through StringDecryptor. Any Throwable from that step is rethrown unchecked
 * through sneakyThrow, and toString joins name and url with a colon.
 */
package com.solrilix.roomclient;

import com.protect.str.StringDecryptor;

public class Channel extends RoomInfoBase {
    String description;

    final String url;

    String icon;

    String name;

    public Channel(String str) {
        try {
            // the default name is stored encrypted and decoded at runtime
            this.name = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
            this.url = str;
        } catch (Throwable e) {
            // Writing throw here tells the compiler the constructor ends abruptly, so the final
            // url field needs no assignment on this path.
            throw sneakyThrow(e);
        }
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public String getDescription2() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    /**
     * The overridden getDescription returns the url, while the description field is read through
     * getDescription2.
     */
    @Override
    public String getDescription() {
        return this.url;
    }

    @Override
    public String toString() {
        return this.name + ":" + this.url;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
