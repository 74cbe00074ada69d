package com.solrilix.data;

/**
 * What a CountObserver delivers: the page (data type) the request was for, how many items the
 * reply holds in total, and the reply itself.
 */
public class CountResult {
    public int page;
    public int total;
    public Object data;

    public CountResult(int page, int total, Object data) {
        this.page = page;
        this.total = total;
        this.data = data;
    }
}
