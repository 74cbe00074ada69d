package com.solrilix.network.httpclient;

/**
 * Image URLs on the picture host (ApiClient.picBaseUrl): user pictures by user id and size, room
 * pictures by room id and kind, icons by index, and server-given paths.
 */
public class MPHttpClientImage {
    public static final int defaultImageWidth = 120;
    public static final int defaultImageHeight = 120;

    /** Kind of room picture: NORMAL the cover, SPECIAL the large list picture. */
    public enum IMAGETYPE {
        NORMAL, SPECIAL
    }

    private static String base() {
        String pic = ApiClient.picBaseUrl;
        return pic.endsWith("/") ? pic : pic + "/";
    }

    /** A user's picture at the given size in pixels. */
    public static String getImageUrl(int userId, int size) {
        return base() + "user/" + userId + "_" + size + ".jpg";
    }

    public static String getAvatarUrl(int userId, int size) {
        return getImageUrl(userId, size);
    }

    public static String getAvatarUrl(int userId) {
        return getImageUrl(userId, defaultImageWidth);
    }

    public static String getPhotoUrl(int userId, int size) {
        return getImageUrl(userId, size);
    }

    /** A room's picture of the given kind. */
    public static String getImageUrl(int roomId, IMAGETYPE type) {
        return base() + "room/" + type.name().toLowerCase() + "/" + roomId + ".jpg";
    }

    /** A room's cover picture. */
    public static String getImageUrl(int roomId) {
        return getImageUrl(roomId, IMAGETYPE.NORMAL);
    }

    public static String getIconUrl(int index) {
        return base() + "icon/" + index + ".png";
    }

    /**
     * A path the server gave: a full http(s) URL stays as it is, any other path is taken as
     * relative to the picture host. Null stays null.
     */
    public static String getImageUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String buildImageUrl(String path) {
        return getImageUrl(path);
    }

    public static String toImageUrl(String path) {
        return getImageUrl(path);
    }
}
