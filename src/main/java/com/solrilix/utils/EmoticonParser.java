package com.solrilix.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.solrilix.DrawableResources;
import com.solrilix.image.AsyncBitmapLoader;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the emoticon codes of chat text (the codes TextImageSpanner knows) and draws each as its
 * picture, a placeholder until the picture has loaded.
 */
public class EmoticonParser {
    private static EmoticonParser instance;
    private final Context context;

    private EmoticonParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized EmoticonParser getInstance(Context context) {
        if (instance == null) {
            instance = new EmoticonParser(context);
        }
        return instance;
    }

    public ParsedSpan parse(CharSequence text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        ArrayList<ViewSpan> spans = new ArrayList<ViewSpan>();
        TextImageSpanner spanner = TextImageSpanner.getInstance(context);
        Pattern pattern = spanner.getEmojiPattern();
        if (pattern != null) {
            Matcher m = pattern.matcher(text);
            AsyncBitmapLoader loader = new AsyncBitmapLoader(context);
            while (m.find()) {
                ViewSpan span = new ViewSpan(spanner.getEmojiUrl(m.group()), loader, m.start(), m.end());
                span.setPlaceholder(context.getResources().getDrawable(DrawableResources.ic_money));
                sb.setSpan(new ImageSpan(span), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.add(span);
            }
        }
        return new ParsedSpan(sb, spans);
    }
}
