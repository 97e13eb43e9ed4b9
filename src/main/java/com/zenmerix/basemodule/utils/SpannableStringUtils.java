/*
 * Builds styled Android text for TextViews. Static helpers mark every case-insensitive occurrence
 * of a search key, and turn paired '#' or '$' delimited fragments into clickable spans with the
 * delimiters removed. Keys go through escapeExprSpecialWord before regex compilation so they match
 * literally. The fluent Builder keeps one pending text segment plus pending style settings.
 * append() or create() flushes them: the segment is appended to one SpannableStringBuilder, each
 * style becomes a span over exactly that range, and the settings reset. Style calls therefore
 * always affect the most recently appended text.
 */
package com.zenmerix.basemodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.widgets.CenterAlignImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtils {

    /**
     * Throws so the outer class is used only through its static members; the nested Builder is
     * static and can still be created.
     */
    public SpannableStringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Puts a backslash before each regex metacharacter in the list so the key compiles to a
     * literal pattern, e.g. a.b becomes a\.b. Backslash is handled first; handled later, it would
     * double the backslashes already added for other characters. Null or empty keys come back
     * unchanged. Characters not in the list, such as '-', are left as they are.
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * Finds the first case-insensitive literal occurrence by lowercasing both text and key. A
     * missing key also yields 0, so 0 does not tell a match at the start from no match: ("Hello",
     * "LL") gives 2, while ("Hello", "x") gives 0.
     */
    public static int findIndexWithKey(String text, String key) {
        int index = 0;
        String h = text.toLowerCase();
        Matcher ma = Pattern.compile(escapeExprSpecialWord(key.toLowerCase())).matcher(h);
        if (ma.find()) {
            index = ma.start();
        }
        return index;
    }

    /**
     * Entry point for the fluent Builder; text becomes its first pending segment.
     */
    public static Builder getBuilder(@NonNull CharSequence text) {
        return new Builder(text);
    }

    /**
     * 匹配出需要高亮的文字
     */
    public static SpannableString matcherSearchText(int color, String text, String key) {
        // Matching runs on a lowercased copy while spans go onto the original text, so the offsets
        // carry over as long as lowercasing keeps the length. Every occurrence gets a bold span
        // and a color span, not just the first: text "Apple apple" with key "APP" marks 0..3 and
        // 6..9.
        String h = text.toLowerCase();

        Matcher ma = Pattern.compile(escapeExprSpecialWord(key.toLowerCase())).matcher(h);
        SpannableString spannableString = new SpannableString(text);
        while (ma.find()) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), ma.start(), ma.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(color), ma.start(), ma.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Colors every occurrence directly in the given builder, which is changed in place and
     * returned. Only the key is lowercased, not the builder's text, so key "App" matches "app" in
     * the text but not "App". A null or empty key returns the builder untouched.
     */
    public static SpannableStringBuilder matcherSearchText(SpannableStringBuilder spannableStringBuilder, int color, String key) {
        if (TextUtils.isEmpty(key)) {
            return spannableStringBuilder;
        }

        Matcher ma = Pattern.compile(escapeExprSpecialWord(key.toLowerCase())).matcher(spannableStringBuilder);

        while (ma.find()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), ma.start(), ma.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * 匹配 #字符 两个一组，样式分开
     *
     * @param urls 每个可点击片段对应的回调参数
     */
    public static SpannableStringBuilder setClickSpan(final Context context, @ColorRes final int colorRes,
            TextView txt,
            String s, final String[] urls, final DialogBuilder.ClickSpanCallback callback) {
        // Works on a copy of s. Each delimited match gets a ClickableSpan over the whole match,
        // and then its opening and closing delimiters are deleted. The span shrinks with the
        // deletions and ends up covering only the inner text.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);  //占位符 调用哪个 replace
        int count = 0;
        String regex = "#";
        // '$' takes precedence: if s contains any '$', only '$' pairs are used and '#' stays
        // ordinary text. '$' is escaped because it is an anchor in a regex.
        if (s.contains("$")) {
            regex = "\\$";
        }
        // Non-greedy, so delimiters pair up left to right: "#a# #b#" gives two matches. At least
        // one character must sit between a pair, and '.' does not match line breaks, so a pair
        // cannot span lines.
        regex = regex + ".+?" + regex;
        Matcher matcher = Pattern.compile(regex).matcher(s);
        while (matcher.find()) {
            // Captured per match so each span reports its own entry: the n-th match uses urls[n].
            final int finalCount = count;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(context, colorRes));// 设置文本颜色
                    ds.setUnderlineText(false);// 设置下划线
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    if (callback != null) {
                        // The array is read only on tap, so too few urls fails with
                        // ArrayIndexOutOfBoundsException at click time, not while building. A null
                        // callback still lets the click be tracked below.
                        callback.click(urls[finalCount]);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            };
            // Matcher offsets refer to the original s, but every earlier match has already lost
            // its two delimiters, so subtracting count * 2 maps them into the edited builder.
            // Example "a#bc#d#ef#": the first match 1..5 leaves "abcd#ef#", and the second match
            // 6..10 becomes 4..8 there.
            spannableString.setSpan(clickableSpan, matcher.start() - count * 2, matcher.end() - count * 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString = spannableString.replace(matcher.start() - count * 2, matcher.start() + 1 - count * 2, "");
            // After the opening delimiter is deleted, the closing one, originally at end - 1, sits
            // at end - 2. In the example, the first pass deletes index 1 and then index 3.
            spannableString = spannableString.replace(matcher.end() - 2 - count * 2, matcher.end() - 1 - count * 2, "");
            count++;
        }
        //可以点击
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        // txt only receives LinkMovementMethod, which lets it pass touches to ClickableSpans. The
        // returned text is not set on txt, so the caller must do that.
        return spannableString;
    }

    /**
     * Collects each segment's text and pending styles, then applies them on the next append() or
     * create(). Settings are one-shot: applySpans resets each one after use. Example:
     * getBuilder("Hi ").setBold().append("there").setForegroundColor(c).create() yields "Hi there"
     * with "Hi " bold and "there" colored.
     */
    public static class Builder {

        // marker value meaning "no color set"
        public int unsetColor = 0x12000000;

        /**
         * applySpans uses only the first set image source, in the order bitmap, drawable, uri,
         * resource id, and clears only that source's flag. A second source set on the same segment
         * stays pending for the next segment.
         */
        public boolean hasDrawable;
        public boolean hasUri;
        public boolean hasResourceId;
        public boolean hasBitmap;
        public boolean hasBold;
        public boolean hasItalic;
        public boolean hasBoldItalic;
        public boolean hasSubscript;
        public boolean hasSuperscript;
        public boolean hasStrikethrough;
        public boolean hasUnderline;
        public boolean hasLeadingMargin;
        public boolean hasBlur;
        public boolean hasBullet;

        /**
         * Span flags for the current segment. They reset to SPAN_EXCLUSIVE_EXCLUSIVE after every
         * flush, so setFlag affects one segment. Quote and bullet spans ignore them and use 0.
         */
        public int flags;
        @ColorInt
        public int foregroundColor;
        @ColorInt
        public int backgroundColor;
        @ColorInt
        public int quoteColor;
        public int leadingMarginFirst;
        public int leadingMarginRest;
        /**
         * -1 means unset for relativeSize and scaleX, so a proportion of exactly -1 is never
         * applied.
         */
        public float relativeSize;
        public float scaleX;
        public int bulletGapWidth;
        public int bulletColor;
        public Bitmap bitmap;
        /**
         * Passed to ImageSpan for bitmaps only. The default 0 is DynamicDrawableSpan.ALIGN_BOTTOM.
         * It is never reset, so it carries over to later bitmap segments.
         */
        public int imageVerticalAlignment;
        public Drawable drawable;
        public Uri uri;
        @DrawableRes
        public int resourceId;
        public ClickableSpan clickSpan;
        public String url;
        public float blurRadius;
        public BlurMaskFilter.Blur blurStyle;
        public Layout.Alignment alignment;
        public String fontFamily;
        /**
         * Accumulated output; text is the pending segment that has not yet been appended to it.
         */
        public SpannableStringBuilder spannable;
        public CharSequence text;

        /**
         * Colors start at the unsetColor marker, so a color equal to that marker can never be
         * applied.
         */
        public Builder(@NonNull CharSequence text) {
            this.text = text;
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = unsetColor;
            backgroundColor = unsetColor;
            quoteColor = unsetColor;
            relativeSize = -1;
            scaleX = -1;
            // spannable starts empty; the constructor text is added only at the first flush.
            spannable = new SpannableStringBuilder();
        }

        /**
         * Create the specified {@link CharSequence}.
         *
         * @return the specified {@link CharSequence}
         */
        public SpannableStringBuilder create() {
            // Flushes the last pending segment. A second create() appends that segment again,
            // because applySpans appends text on every call. The result is the builder's own
            // spannable, not a copy.
            applySpans();
            return spannable;
        }

        /**
         * Append the specified {@code text}.
         *
         * @param text The text to append.
         * @return the single {@link Builder} instance
         */
        public Builder append(@NonNull CharSequence text) {
            // Flushes the previous segment with its styles, then makes text the new pending
            // segment. Style calls chained after append apply to this new text, not the earlier
            // one.
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Append the image of the specified {@code bitmap}.
         *
         * @param bitmap The image to append.
         * @return the single {@link Builder} instance
         */
        public Builder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            hasBitmap = true;
            return this;
        }

        /**
         * Append the image of the specified {@code bitmap}.
         *
         * @param bitmap    The image to append.
         * @param alignment The alignment of the image.
         *                  <ul>
         *                  <li>{@link DynamicDrawableSpan#ALIGN_BOTTOM}</li>
         *                  <li>{@link DynamicDrawableSpan#ALIGN_BASELINE}</li>
         *                  </ul>
         * @return the single {@link Builder} instance
         */
        public Builder setBitmap(@NonNull Bitmap bitmap, int alignment) {
            this.bitmap = bitmap;
            hasBitmap = true;
            imageVerticalAlignment = alignment;
            return this;
        }

        /**
         * Append the image of the specified {@code drawable}.
         *
         * @param drawable The image to append.
         * @return the single {@link Builder} instance
         */
        public Builder setDrawable(@NonNull Drawable drawable) {
            this.drawable = drawable;
            hasDrawable = true;
            return this;
        }

        /**
         * Append the image of the specified {@code uri}.
         *
         * @param uri The uri of the image to append.
         * @return the single {@link Builder} instance
         */
        public Builder setUri(@NonNull Uri uri) {
            this.uri = uri;
            hasUri = true;
            return this;
        }

        /**
         * Append the image of the specified {@code resourceId}.
         *
         * @param resourceId The resource id of the image to append.
         * @return the single {@link Builder} instance
         */
        public Builder setResourceId(@DrawableRes int resourceId) {
            this.resourceId = resourceId;
            hasResourceId = true;
            return this;
        }

        /**
         * Append the click span of the specified {@code clickSpan}.
         *
         * @param clickSpan The click span.
         * @return the single {@link Builder} instance
         */
        public Builder setClickSpan(@NonNull ClickableSpan clickSpan) {
            // The span reacts to taps only if the target TextView has a movement method such as
            // LinkMovementMethod, which this Builder does not set.
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * Append the click span of the specified {@code url}.
         *
         * @param url The url of click span.
         * @return the single {@link Builder} instance
         */
        public Builder setUrl(@NonNull String url) {
            // Becomes a URLSpan; as with clickSpan, the TextView needs a movement method to handle
            // taps.
            this.url = url;
            return this;
        }

        /**
         * Append the font size of the specified {@code proportion}.
         *
         * @param proportion The font size of the proportion which applied to the original
         *                   font size.
         * @return the single {@link Builder} instance
         */
        public Builder setProportion(float proportion) {
            // Multiplies the current text size, e.g. 1.5f draws the segment at 150 percent.
            relativeSize = proportion;
            return this;
        }

        /**
         * Append the x-axis scale of the specified {@code proportion}.
         *
         * @param proportion The x-axis scale of the proportion.
         * @return the single {@link Builder} instance
         */
        public Builder setXProportion(float proportion) {
            scaleX = proportion;
            return this;
        }

        /**
         * Append the strikethrough span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setStrikethrough() {
            hasStrikethrough = true;
            return this;
        }

        /**
         * Append the underline span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setUnderline() {
            hasUnderline = true;
            return this;
        }

        /**
         * Append the superscript span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setSuperscript() {
            hasSuperscript = true;
            return this;
        }

        /**
         * Append the subscript span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setSubscript() {
            hasSubscript = true;
            return this;
        }

        /**
         * Append the bold span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setBold() {
            hasBold = true;
            return this;
        }

        /**
         * Append the italic span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setItalic() {
            hasItalic = true;
            return this;
        }

        /**
         * Append the bold italic span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setBoldItalic() {
            hasBoldItalic = true;
            return this;
        }

        /**
         * Append the font family span.
         *
         * @param fontFamily The font family.
         *                   <p>sans-serif</p>
         *                   <p>sans-serif-light</p>
         *                   <p>sans-serif-thin</p>
         *                   <p>sans-serif-condensed</p>
         *                   <p>sans-serif-medium</p>
         *                   <p>serif</p>
         *                   <p>monospace</p>
         * @return the single {@link Builder} instance
         */
        public Builder setFontFamily(@Nullable String fontFamily) {
            // Null clears a pending family.
            this.fontFamily = fontFamily;
            return this;
        }

        /**
         * Append the alignment span's standard layout
         * element represents.
         *
         * @param alignment The alignment.
         *                  <ul>
         *                  <li>{@link Layout.Alignment#ALIGN_NORMAL}</li>
         *                  <li>{@link Layout.Alignment#ALIGN_OPPOSITE}</li>
         *                  <li>{@link Layout.Alignment#ALIGN_CENTER}</li>
         *                  </ul>
         * @return the single {@link Builder} instance
         */
        public Builder setAlign(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        /**
         * Append the foreground color span.
         *
         * @param foregroundColor The foreground color.
         * @return the single {@link Builder} instance
         */
        public Builder setForegroundColor(@ColorInt int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        /**
         * Append the background color span.
         *
         * @param backgroundColor The background color.
         * @return the single {@link Builder} instance
         */
        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Append the quote color span.
         *
         * @param color The stripe color.
         * @return the single {@link Builder} instance
         */
        public Builder setQuoteColor(@ColorInt int color) {
            quoteColor = color;
            return this;
        }

        /**
         * Append the leading margin span.
         *
         * @param first The start padding of the first line.
         * @param rest  The start padding of the rest lines.
         * @return the single {@link Builder} instance
         */
        public Builder setLeadingMargin(int first, int rest) {
            leadingMarginFirst = first;
            leadingMarginRest = rest;
            hasLeadingMargin = true;
            return this;
        }

        /**
         * Append the bullet span.
         *
         * @param gapWidth The distance between bullet and text.
         * @param color    The color of bullet.
         * @return the single {@link Builder} instance
         */
        public Builder setBullet(int gapWidth, int color) {
            bulletGapWidth = gapWidth;
            bulletColor = color;
            hasBullet = true;
            return this;
        }

        /**
         * Append the blur style span.
         *
         * @param radius The radius of blur.
         * @param style  The style of blur.
         *               <ul>
         *               <li>{@link BlurMaskFilter.Blur#NORMAL}</li>
         *               <li>{@link BlurMaskFilter.Blur#SOLID}</li>
         *               <li>{@link BlurMaskFilter.Blur#OUTER}</li>
         *               <li>{@link BlurMaskFilter.Blur#INNER}</li>
         *               </ul>
         * @return the single {@link Builder} instance
         */
        public Builder setBlur(float radius, BlurMaskFilter.Blur style) {
            blurRadius = radius;
            blurStyle = style;
            hasBlur = true;
            return this;
        }

        /**
         * Set the flag.
         *
         * @param flag The flags.
         *             <ul>
         *             <li>{@link Spanned#SPAN_INCLUSIVE_EXCLUSIVE}</li>
         *             <li>{@link Spanned#SPAN_INCLUSIVE_INCLUSIVE}</li>
         *             <li>{@link Spanned#SPAN_EXCLUSIVE_EXCLUSIVE}</li>
         *             <li>{@link Spanned#SPAN_EXCLUSIVE_INCLUSIVE}</li>
         *             </ul>
         * @return the single {@link Builder} instance
         */
        public Builder setFlag(int flag) {
            flags = flag;
            return this;
        }

        /**
         * Counts only flushed segments; the pending text is not included until the next append()
         * or create().
         */
        public int getLength() {
            return spannable.length();
        }

        /**
         * Appends the pending text and attaches each pending style over start..end, the range that
         * text now occupies, then resets that style. start is read before appending, so spans from
         * earlier segments keep their ranges.
         */
        public final void applySpans() {
            final int start = spannable.length();
            spannable.append(text);
            final int end = spannable.length();
            // After use, the field returns to the marker so the next segment starts uncolored.
            if (foregroundColor != unsetColor) {
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flags);
                backgroundColor = unsetColor;
            }
            if (hasLeadingMargin) {
                spannable.setSpan(new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest), start, end, flags);
                hasLeadingMargin = false;
            }
            if (quoteColor != unsetColor) {
                // Quote and bullet spans are paragraph styles and are attached with flags 0
                // instead of flags.
                spannable.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }
            if (hasBullet) {
                spannable.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                hasBullet = false;
            }
            // Compared against the -1 marker set in the constructor, which is restored after use.
            if (relativeSize != -1) {
                spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, flags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                spannable.setSpan(new ScaleXSpan(scaleX), start, end, flags);
                scaleX = -1;
            }
            if (hasStrikethrough) {
                spannable.setSpan(new StrikethroughSpan(), start, end, flags);
                hasStrikethrough = false;
            }
            if (hasUnderline) {
                spannable.setSpan(new UnderlineSpan(), start, end, flags);
                hasUnderline = false;
            }
            if (hasSuperscript) {
                spannable.setSpan(new SuperscriptSpan(), start, end, flags);
                hasSuperscript = false;
            }
            if (hasSubscript) {
                spannable.setSpan(new SubscriptSpan(), start, end, flags);
                hasSubscript = false;
            }
            // Bold, italic and bold-italic are separate StyleSpans, so setting more than one
            // stacks them on the same range.
            if (hasBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
                hasBold = false;
            }
            if (hasItalic) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flags);
                hasItalic = false;
            }
            if (hasBoldItalic) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, flags);
                hasBoldItalic = false;
            }
            if (fontFamily != null) {
                spannable.setSpan(new TypefaceSpan(fontFamily), start, end, flags);
                fontFamily = null;
            }
            if (alignment != null) {
                spannable.setSpan(new AlignmentSpan.Standard(alignment), start, end, flags);
                alignment = null;
            }
            // At most one image span per segment. The image is drawn in place of the segment's
            // characters, so the segment text acts as a placeholder, such as a single space.
            if (hasBitmap || hasDrawable || hasUri || hasResourceId) {
                if (hasBitmap) {
                    // Bitmap, URI and resource images take their Context from Utils.getContext().
                    spannable.setSpan(new ImageSpan(Utils.getContext(), bitmap, imageVerticalAlignment), start, end, flags);
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    spannable.setSpan(new CenterAlignImageSpan(drawable), start, end, flags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    spannable.setSpan(new ImageSpan(Utils.getContext(), uri), start, end, flags);
                    uri = null;
                    hasUri = false;
                } else {
                    spannable.setSpan(new ImageSpan(Utils.getContext(), resourceId), start, end, flags);
                    resourceId = 0;
                    hasResourceId = false;
                }
            }
            if (clickSpan != null) {
                spannable.setSpan(clickSpan, start, end, flags);
                clickSpan = null;
            }
            // A segment can carry both clickSpan and url; both spans then cover the same range.
            if (url != null) {
                spannable.setSpan(new URLSpan(url), start, end, flags);
                url = null;
            }
            // Radius and style are kept in fields; the BlurMaskFilter is created only here, once
            // per segment.
            if (hasBlur) {
                spannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, flags);
                hasBlur = false;
            }
            // Flags are per segment: they go back to exclusive-exclusive whatever setFlag chose.
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        /**
         * 规则字符颜色 #SpannableStringUtils#
         *
         * @param content 文本
         * @param colorA  第一个颜色
         * @param colorB  第二个颜色
         * @return 整体builder
         */
        public Builder regular(String content, int colorA, int colorB) {
            // Splits on '#' and colors the pieces alternately: even indexes get colorA, odd ones
            // colorB. Example: "Pay #10# now" gives "Pay " in A, "10" in B and " now" in A,
            // without the '#'. The constructor text is flushed before the first piece, and the
            // last piece stays pending until append() or create().
            Pattern p = Pattern.compile("#");
            String[] list = p.split(content);
            int length = list.length;
            // Pattern.split drops trailing empty strings, so the array is empty only for content
            // made of '#' alone, such as "##". In that case nothing is appended.
            if (length == 0) {
                return this;
            }
            for (int i = 0; i < list.length; i++) {
                if (i % 2 == 0) {
                    // append flushes the previous piece, then setForegroundColor targets list[i],
                    // which is now pending.
                    append(list[i]).setForegroundColor(colorA);
                } else {
                    append(list[i]).setForegroundColor(colorB);
                }
            }
            return this;
        }

        /**
         * 规则加粗
         *
         * @param content 文本
         * @param rule    规则
         * @return 整体builder
         */
        public Builder regularBold(String content, String rule) {
            // Same alternation as regular, but with a caller-supplied regex as delimiter and bold
            // for odd pieces. The rule is compiled as given, so metacharacters must be escaped:
            // with the regex \* as rule, "a*b*c" makes only "b" bold.
            Pattern p = Pattern.compile(rule);
            String[] list = p.split(content);
            if (list.length == 0) {
                return this;
            }
            for (int i = 0; i < list.length; i++) {
                if (i % 2 == 0) {
                    append(list[i]);
                } else {
                    append(list[i]).setBold();
                }
            }
            return this;
        }

        /**
         * 规则字符颜色，带首行缩进
         */
        public Builder regularWithLeading(String content, int colorA, int colorB) {
            // Like regular, but every piece also gets a 20-pixel LeadingMarginSpan for the first
            // and following lines.
            Pattern p = Pattern.compile("#");
            String[] list = p.split(content);
            int length = list.length;
            if (length == 0) {
                return this;
            }
            for (int i = 0; i < list.length; i++) {
                if (i % 2 == 0) {
                    append(list[i]).setForegroundColor(colorA).setLeadingMargin(20, 20);
                } else {
                    append(list[i]).setForegroundColor(colorB).setLeadingMargin(20, 20);
                }
            }
            return this;
        }

    }
}
