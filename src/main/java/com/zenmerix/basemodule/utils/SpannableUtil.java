/*
 * Colors runs of text for TextViews. A Builder appends strings to one SpannableStringBuilder and
 * gives each a ForegroundColorSpan, either alternating a default color with an accent color or
 * taking colors from a list. It can also place image spans or caller-supplied spans on regex
 * matches in an existing builder. The static setClickSpan makes the text between each pair of
 * '#' clickable and removes those two '#'. Builder methods append to the same
 * spannable on every call, so results accumulate across calls.
 */
package com.zenmerix.basemodule.utils;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc: 字体颜色设置 Util
 */
public class SpannableUtil {

    public static Builder getArrayBuilder() {
        return new Builder();
    }

    public static Builder getBuilder(final List<String> texts) {
        return new Builder(texts);
    }

    public static Builder getBuilder(final String... texts) {
        return new Builder(texts);
    }

    /**
     * 匹配出需要高亮的文字
     * 匹配 #字符 两个一组，样式分开
     */
    public static SpannableStringBuilder setClickSpan(TextView txt, String s, final ClickSpanCallback callback) {
        // Delegates with a fixed default color string.
        return setClickSpan(txt, s, "#4e91f6", callback);
    }

    /**
     * 匹配出需要高亮的文字
     * 匹配 #字符 两个一组，样式分开
     */
    public static SpannableStringBuilder setClickSpan(TextView txt, String s, final String colorString, final ClickSpanCallback callback) {
        // Non-greedy, so '#' pair up left to right: "a#b#c#d" gives a clickable "b". Example
        // "x#ab#y": the span is 1..5; deleting index 1 gives "xab#y", and deleting end - 2 = 3
        // gives "xaby" with "ab" clickable.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);  //占位符 调用哪个 replace
        Matcher matcher = Pattern.compile("#.+?#").matcher(s);
        int removed = 0;
        while (matcher.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Parsed on every draw. An invalid colorString makes Color.parseColor throw
                    // IllegalArgumentException when the span is drawn.
                    ds.setColor(Color.parseColor(colorString));// 设置文本颜色
                    ds.setUnderlineText(false);// 设置下划线
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    // Clears the highlight a TextView draws behind a pressed link.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    }
                    // The callback gets no argument, so every clickable range built here triggers
                    // the same action.
                    if (callback != null) {
                        callback.click();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            };
            spannableString.setSpan(clickableSpan, matcher.start() - removed, matcher.end() - removed, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString = spannableString.replace(matcher.start() - removed, matcher.start() - removed + 1, "");
            // After the opening '#' is deleted, the closing one, originally at end - 1, has moved
            // to end - 2.
            spannableString = spannableString.replace(matcher.end() - removed - 2, matcher.end() - removed - 1, "");
            removed += 2;
        }
        //可以点击
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableString;
    }

    public interface ClickSpanCallback {
        void click();
    }

    /**
     * Holds the input strings, span flags, two colors and the output spannable. The alternating
     * methods give even indexes defaultColor and odd indexes defaultForegroundColor.
     */
    public static class Builder {

        public List<String> texts = new ArrayList<>();
        public int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        public int defaultColor = Color.parseColor("#444444");
        public int defaultForegroundColor = Color.parseColor("#ed5736");
        public SpannableStringBuilder spannable = new SpannableStringBuilder();

        public Builder() {

        }

        /**
         * Keeps the caller's list itself, so later changes to that list show up in customSetting
         * and defaultSetting. The varargs constructor copies into a new list instead.
         */
        public Builder(final List<String> texts) {
            this.texts = texts;
        }

        public Builder(final String... texts) {
            this.texts.addAll(Arrays.asList(texts));
        }

        /**
         * Compiles the regex on every call; callers escape metacharacters themselves.
         */
        public final Matcher matchPattern(String src, String regex) {
            Pattern p = Pattern.compile(regex);
            return p.matcher(src);
        }

        public int getFlag() {
            return flags;
        }

        /**
         * Applies only to the color spans from arraySetting, customSetting and defaultSetting; the
         * image and setSpan helpers always use SPAN_EXCLUSIVE_EXCLUSIVE.
         */
        public void setFlag(int flag) {
            flags = flag;
        }

        public int getDefaultColor() {
            return defaultColor;
        }

        public Builder setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public int getDefaultForegroundColor() {
            return defaultForegroundColor;
        }

        public Builder setDefaultForegroundColor(int defaultForegroundColor) {
            this.defaultForegroundColor = defaultForegroundColor;
            return this;
        }

        public SpannableStringBuilder getStringBuilder() {
            return spannable;
        }

        public void setStringBuilder(SpannableStringBuilder spannableStringBuilder) {
            spannable = spannableStringBuilder;
        }

        /**
         * start is read before each append, so every span covers exactly its own piece. Example:
         * ("Total ", "5", " items") colors "5" with defaultForegroundColor and the other two
         * pieces with defaultColor.
         */
        public SpannableStringBuilder arraySetting(String... s) {
            for (int i = 0; i < s.length; i++) {
                int start = spannable.length();
                spannable.append(s[i]);
                int end = spannable.length();
                if (i % 2 == 0) {
                    spannable.setSpan(new ForegroundColorSpan(defaultColor), start, end, flags);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(defaultForegroundColor), start, end, flags);
                }
            }
            return spannable;
        }

        /**
         * colors needs at least texts.size() entries, because colors.get(i) throws otherwise;
         * extra colors are ignored.
         */
        public SpannableStringBuilder customSetting(List<Integer> colors) {
            for (int i = 0; i < texts.size(); i++) {
                int start = spannable.length();
                spannable.append(texts.get(i));
                int end = spannable.length();

                spannable.setSpan(new ForegroundColorSpan(colors.get(i)), start, end, flags);
            }
            return spannable;
        }

        public SpannableStringBuilder defaultSetting() {
            for (int i = 0; i < texts.size(); i++) {
                int start = spannable.length();
                spannable.append(texts.get(i));
                int end = spannable.length();
                if (i % 2 == 0) {
                    spannable.setSpan(new ForegroundColorSpan(defaultColor), start, end, flags);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(defaultForegroundColor), start, end, flags);
                }
            }
            return spannable;
        }

        /**
         * 规则字符短字符颜色，默认RED
         *
         * @param content 文本
         * @return 整体builder
         */
        public SpannableStringBuilder regular(String content) {
            // The rule "#" makes "a#b#c" color "b" with defaultForegroundColor and "a" and "c"
            // with defaultColor.
            return regular(content, "#");
        }

        /**
         * 规则字符颜色
         *
         * @param content 文本
         * @param rule    规则
         * @return 整体builder
         */
        public SpannableStringBuilder regular(String content, String rule) {
            // Trailing empty pieces are dropped by split; the remaining pieces, including a
            // leading empty one, keep their even/odd positions.
            Pattern p = Pattern.compile(rule);
            String[] list = p.split(content);
            return arraySetting(list);
        }

        /**
         * 替换 特定字符 ， 在drawable object one2one中 ，需要replaceSpace
         */
        public SpannableStringBuilder setTextImageSpan(SpannableStringBuilder stringBuilder, String rule,
                Drawable object) {
            // Matches on toString() so the indices line up with the builder. The same Drawable
            // replaces each match on screen, and the text length does not change, so later offsets
            // stay valid.
            Matcher mAtTopicMatcher = matchPattern(stringBuilder.toString(), rule);
            while (mAtTopicMatcher.find()) {
                stringBuilder
                        .setSpan(new ImageSpan(object), mAtTopicMatcher.start(), mAtTopicMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return stringBuilder;
        }


        /**
         * 替换 特定字符  占位符，空格替换图片不显示
         */
        public SpannableStringBuilder replaceSpecialChar(SpannableStringBuilder stringBuilder, String rule) {
            // The BitmapDrawable has no bitmap, so the matched characters are drawn as nothing
            // while the text itself is unchanged.
            setTextImageSpan(stringBuilder, rule, new BitmapDrawable());
            return stringBuilder;
        }

        public SpannableStringBuilder setSpan(SpannableStringBuilder stringBuilder, String rule,
                Object... lists) {
            // rule works as opening and closing delimiter around a lazy body: with the regex \* as
            // rule, "*a* and *b*" matches "*a*" and "*b*" separately. The delimiters stay in the
            // text and inside the span.
            rule = rule + ".*?" + rule;
            Matcher mAtTopicMatcher = matchPattern(stringBuilder.toString(), rule);
            while (mAtTopicMatcher.find()) {
                for (Object list : lists) {
                    // A span object stands at one place only, so each match gets its own wrapper.
                    Object span = list instanceof CharacterStyle ? CharacterStyle.wrap((CharacterStyle) list) : list;
                    stringBuilder .setSpan(span, mAtTopicMatcher.start(), mAtTopicMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return stringBuilder;
        }
    }
}
