/*
 * Turns emoticon codes and a red-envelope phrase inside chat text into inline image spans. A
 * single shared instance builds, from the chat data center's cached lists, a map of code to image
 * URL and one regex that matches any code. addEmojiSpans scans text with that regex, using a ready
 * bitmap when one exists and otherwise a ViewError built with the URL and an AsyncBitmapLoader. It
 * wraps the result in RichTextBuilder when such placeholders were used.
 */
package com.solrilix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.image.AsyncBitmapLoader;
import com.solrilix.image.ViewError;
import com.solrilix.manager.ItemDataManager;
import com.solrilix.manager.NotifyManager;
import com.solrilix.network.httpclient.api.model.RoomMessage;
import com.solrilix.v.HApplication;
import com.solrilix.view.RichTextBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextImageSpanner {

     private final Context context;

     private final String redBagText;

     private final NotifyManager bitmapLoader;

     private Pattern emojiPattern;

     private HashMap<String, String> emojiResources;

     private ItemDataManager emojiData;

     private static TextImageSpanner instance = null;

     /**
      * context must be set before buildPattern runs, because buildPattern reaches the data center
      * through it.
      */
     private TextImageSpanner(Context context) {
          this.context = context;
          HApplication app = (HApplication) context.getApplicationContext();

          buildPattern();

          redBagText = context.getString(StringResourceIds.hands_em);
          bitmapLoader = app.getNotifyManager();

     }

     /**
      * Null when the code has no URL; otherwise whatever the NotifyManager returns for that URL,
      * which may also be null.
      */
     private Bitmap loadEmojiBitmap(String key) {
          String path = emojiResources.get(key);
          return path == null ? null : bitmapLoader.getBitmap(path);
     }

     /**
      * The first caller's context is kept for the life of the instance; contexts passed later are
      * ignored.
      */
     public static TextImageSpanner getInstance(Context ctx) {
          synchronized (TextImageSpanner.class) {
               if (instance == null) {
                    instance = new TextImageSpanner(ctx);
               }
               return instance;
          }
     }

     /**
      * Re-reads the data center on each call but builds the pattern only once, the first time
      * codes are found; until then it returns null and tries again next call. Each code is quoted,
      * so :a and :b give (\Q:a\E|\Q:b\E). A repeated code keeps the last URL seen, and where one
      * code begins another, the earlier-listed alternative is tried first.
      */
     private Pattern buildPattern() {
          emojiData = ((HApplication) context.getApplicationContext())
                    .getChatManager().getDataCenter();
          if (emojiResources == null)
               emojiResources = new HashMap<String, String>();
          int indexCount = emojiData.getCount();

          if (emojiPattern == null && indexCount > 0) {

               StringBuilder pyBuilder = new StringBuilder();
               pyBuilder.append('(');

               for (int i = 0; i < indexCount; i++) {
                    int typeId = emojiData.getItemValue(i);
                    ArrayList codes = (ArrayList) emojiData.getCachedList(typeId);
                    if (codes != null) {
                         for (int n = 0; n < codes.size(); n++) {
                              emojiResources.put(((RoomMessage) codes.get(n)).code, ((RoomMessage) codes.get(n)).imageUrl);
                              appendEscaped(pyBuilder, ((RoomMessage) codes.get(n)).code);
                         }
                    }
               }
               if (pyBuilder.length() == 1)
                    return null;
               // Replaces the trailing '|' left by appendEscaped with the closing parenthesis.
               pyBuilder.replace(pyBuilder.length() - 1, pyBuilder.length(), ")");

               emojiPattern = Pattern.compile(pyBuilder.toString());
               return emojiPattern;
          }

          return emojiPattern;

     }

     /** The pattern of every emoticon code, or null while none is known. */
     Pattern getEmojiPattern() {
          return buildPattern();
     }

     /** The picture address of an emoticon code, or null. */
     String getEmojiUrl(String code) {
          return emojiResources.get(code);
     }

     private void appendEscaped(StringBuilder builder, String str) {
          builder.append(Pattern.quote(str));
          builder.append('|');

     }

     /**
      * Spans every code match in content. A ready bitmap becomes an ImageSpan directly; otherwise
      * the span uses a ViewError for the code's URL, with ic_money as placeholder. Only the first
      * occurrence of redBagText gets the red_bag_small image. Returns the SpannableStringBuilder,
      * or a RichTextBuilder over it and the placeholders when any were made.
      */
     public CharSequence addEmojiSpans(CharSequence content) {
          ImageSpan span;
          int index = 0;

          SpannableStringBuilder sb = new SpannableStringBuilder(
                    content);
          ArrayList<ViewError> emojiPlaceholders_ = new ArrayList<ViewError>();

          Pattern emojiPattern_ = buildPattern();

          if (emojiPattern_ != null) {
               Matcher m = emojiPattern_.matcher(content);

               while (m.find()) {
                    Bitmap b = loadEmojiBitmap(m.group());
                    if (b != null) {
                         sb.setSpan(new ImageSpan(context, b), m.start(),
                                   m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                         ViewError ve = new ViewError(emojiResources.get(m
                                   .group()), new AsyncBitmapLoader(context));
                         ve.setPlaceholder(context.getResources().getDrawable(DrawableResources.ic_money));
                         sb.setSpan(new ImageSpan(ve), m.start(), m.end(),
                                   Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                         emojiPlaceholders_.add(ve);
                    }
               }
          }
          String text = content.toString();

          if ((index = text.indexOf(redBagText)) >= 0) {
               Bitmap bit = BitmapFactory.decodeResource(context.getResources(),
                         DrawableResources.red_bag_small);
               span = new ImageSpan(context, bit);
               sb.setSpan(span, index, index + redBagText.length(),
                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          content = sb;

          if (emojiPlaceholders_.size() > 0) {
               content = new RichTextBuilder(sb, emojiPlaceholders_);
          }

          return content;
     }
}
