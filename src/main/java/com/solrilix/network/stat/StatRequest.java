package com.solrilix.network.stat;

/**
 * One statistics event: the page it belongs to, its kind, a note, the event type, the source
 * and an extra value.
 */
public class StatRequest {
    public final String page;
    public final int kind;
    public final String note;
    public final int type;
    public final String source;
    public final String extra;

    public StatRequest(final String page, final int kind, final String note, final int type, final String source,
            final String extra) {
        this.page = page;
        this.kind = kind;
        this.note = note;
        this.type = type;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return this.page + "|" + this.kind + "|" + this.note + "|" + this.type + "|" + this.source + "|" + this.extra;
    }
}
