package com.solrilix.player;

/**
 * A media stream as the media server announces it (name, url, state, type), with the picture size
 * the player decodes it at; the size stays 320x240 where the announcement gives none.
 */
public class StreamInfo {
    private String name;
    private String url;
    private int state;
    private int type;
    private int width = 320;
    private int height = 240;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
