package com.solrilix.utils;

import android.net.Uri;

import com.solrilix.data.AppInfo;
import com.solrilix.network.httpclient.ApiClient;

/**
 * Addresses of the H5 pages (help, malls, personal page, message box...) on the API host, and the
 * query the pages need to know the client.
 */
public class UrlUtil {

    public enum URLTYPE {
        HELP, BOOK, DEFMOVIE, PERSONAL, VIPMALL, H5PACK, CARMALL, PROPMALL, MESSAGEBOX, LOGINTASK,
        LOTTERYEXCHANGE, ROOMRIGHTURL
    }

    /** The local movie page shipped in the assets. */
    private static final String LOCAL_MOVIE_URL = "file:///android_asset/movielocal/index.html";

    /** Page of each URLTYPE, relative to the API base address. */
    private static String getPath(URLTYPE type) {
        switch (type) {
            case HELP: return "h5/help.html";
            case BOOK: return "h5/book.html";
            case DEFMOVIE: return "h5/movie.html";
            case PERSONAL: return "h5/personal.html";
            case VIPMALL: return "h5/vipmall.html";
            case H5PACK: return "h5/pack.html";
            case CARMALL: return "h5/carmall.html";
            case PROPMALL: return "h5/propmall.html";
            case MESSAGEBOX: return "h5/messagebox.html";
            case LOGINTASK: return "h5/logintask.html";
            case LOTTERYEXCHANGE: return "h5/lotteryexchange.html";
            case ROOMRIGHTURL: return "h5/roomright.html";
            default: return "";
        }
    }

    public static String getUrl(URLTYPE type) {
        return ApiClient.apiUrl + getPath(type);
    }

    /** Address a page shows when it is given none: the local movie page, else getUrl. */
    public static String getDefaultUrl(URLTYPE type) {
        if (type == URLTYPE.DEFMOVIE) {
            return LOCAL_MOVIE_URL;
        }
        return getUrl(type);
    }

    /**
     * Adds the client's channel and version to a web address so the page can tell the client;
     * other addresses (assets, javascript) are returned unchanged.
     */
    public static String transformUrl(String url) {
        if (!isWebUrl(url)) {
            return url;
        }
        String channel = AppInfo.appInfo != null ? AppInfo.appInfo.channel : Utils.defaultChannel;
        int version = AppInfo.appInfo != null ? AppInfo.appInfo.versionCode : 0;
        int hash = url.indexOf('#');
        String base = hash >= 0 ? url.substring(0, hash) : url;
        StringBuilder sb = new StringBuilder(base);
        sb.append(base.indexOf('?') >= 0 ? '&' : '?');
        sb.append("channel=").append(Uri.encode(channel)).append("&ver=").append(version);
        if (hash >= 0) {
            sb.append(url.substring(hash));
        }
        return sb.toString();
    }

    public static String toTargetUrl(String url) {
        return transformUrl(url);
    }

    public static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String u = url.trim().toLowerCase();
        return u.startsWith("http://") || u.startsWith("https://");
    }

    /** True for the app's own pages: the assets and the API or picture host. */
    public static boolean isSafeUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("file:///android_asset/")) {
            return true;
        }
        if (!isWebUrl(url)) {
            return false;
        }
        String host = Uri.parse(url.trim()).getHost();
        return host != null && (host.equals(Uri.parse(ApiClient.apiUrl).getHost())
                || host.equals(Uri.parse(ApiClient.picBaseUrl).getHost()));
    }
}
