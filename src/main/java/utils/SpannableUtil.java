/*
 * Builds colored and clickable text as SpannableStringBuilder. setClickSpan turns each #...#
 * marked run into a click target that calls one callback, then cuts the markers. Builder appends
 * its items, or strings it is given, to its own stringBuilder, coloring them alternately with
 * defaultColor and defaultForegroundColor or from a color list. Its setSpan and setTextImageSpan
 * add spans over regex matches in a builder passed in. Appending methods keep adding to the same
 * stringBuilder, so calling them twice on one Builder repeats the text.
 */
package utils;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*   快速设置spannableUtil时快速实现
 */

public class SpannableUtil {


	@SuppressWarnings("AlibabaMethodTooLong")
    public static SpannableStringBuilder setClickSpan(final TextView textView, String content, final ClickSpanCallback clickCallback) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // 标记的正则表达式
        Pattern pattern = Pattern.compile("#.+?#");
        // The lazy .+? makes "#a#x#b#" match "#a#" and "#b#" rather than one run from the first to
        // the last '#'; "##" never matches since one character is required between.
        Matcher matcher = pattern.matcher(content);
        // Marker characters cut so far, two per earlier match.
        int removed = 0;
        while (matcher.find()) {
            // The span is set before the markers are cut. The builder shrinks it along with the
            // text: in "a#bc#d" the span starts as 1..5 and ends as 1..3, on "bc". Match offsets
            // come from the untouched content string, so they are moved back by the markers
            // already cut, and after the first cut the closing '#' sits at end-2.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // A null callback leaves the run colored but inert.
                    if (clickCallback != null) {
                        clickCallback.click();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link color is fixed here and ignores the TextView's own link color.
                    ds.setColor(Color.parseColor("#4e91f6"));
                    ds.setUnderlineText(false);
                }
            }, matcher.start() - removed, matcher.end() - removed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // strip the leading and trailing '#' markers
            spannableString = spannableString.replace(matcher.start() - removed, matcher.start() - removed + 1, "")
                    .replace(matcher.end() - removed - 2, matcher.end() - removed - 1, "");
            // For "#ab#x#cd#", the second match at 5..9 maps to 3..7 in the already shortened
            // "abx#cd#".
            removed += 2;
        }

        // 此方法一定要调用，否则点击事件不起作用
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return spannableString;
    }

	public interface ClickSpanCallback {
        void click();
    }

	public static Builder getBuilder(List<String> data) {
        return new Builder(data);
    }

	/**
	 * Starts with no items, so defaultSetting and customSetting add nothing; arraySetting and
	 * regular take their strings as arguments.
	 */
	public static Builder getArrayBuilder() {
        return new Builder();
    }

	public static Builder getBuilder(String... data) {
        return new Builder(data);
    }

	public static class Builder {
        public List<String> items = new ArrayList<>();
        /**
         * Used only for the color spans of arraySetting, customSetting and defaultSetting; setSpan
         * and setTextImageSpan always use SPAN_EXCLUSIVE_EXCLUSIVE.
         */
        public int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        public int defaultColor = Color.parseColor("#444444");
        public int defaultForegroundColor = Color.parseColor("#ed5736");//#ed5736

        /**
         * Shared by every appending method, so text accumulates across calls until replaced by
         * setStringBuilder.
         */
        public SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        public Builder(List<String> data) {
            this();
            // The caller's list replaces the fresh ArrayList without a copy, so later changes to
            // that list show up in defaultSetting and customSetting.
            items = data;
        }

        public Builder(String... data) {
            this();
            items.addAll(Arrays.asList(data));
        }

        public Builder() {

        }
		public final Matcher createMatcher(String content, String regex) {
            Pattern pattern = Pattern.compile(regex);
            return pattern.matcher(content);
        }


		@SuppressWarnings("AlibabaMethodTooLong")
        public SpannableStringBuilder arraySetting(String... data) {
            // Even indexes get defaultColor, odd ones defaultForegroundColor: "a","b","c" on an
            // empty builder give "abc" with spans 0..1 and 2..3 in defaultColor and 1..2 in
            // defaultForegroundColor.
            for (int i = 0; i < data.length; i++) {
                int start = stringBuilder.length();
                stringBuilder.append(data[i]);
				int end;
                if (i % 2 == 0) {
                    //default color for even number
                    end = stringBuilder.length();
                    stringBuilder.setSpan(new ForegroundColorSpan(defaultColor),
                            start,
                            end,
							flag);
                } else {
                    //append color item
                    end = stringBuilder.length();
                    stringBuilder.setSpan(new ForegroundColorSpan(defaultForegroundColor),
                            start,
                            end,
							flag);
                }
            }
            return stringBuilder;
        }

		public SpannableStringBuilder customSetting(List<Integer> colorList) {
            // colorList needs at least as many entries as items, since color i goes to item i and
            // get(i) throws past its end.
            for (int i = 0; i < items.size(); i++) {
                int start = stringBuilder.length();
                stringBuilder.append(items.get(i));
                int end = stringBuilder.length();
                stringBuilder.setSpan(new ForegroundColorSpan(colorList.get(i)),
                        start,
                        end,
						flag);
            }
            return stringBuilder;
        }

		@SuppressWarnings("AlibabaMethodTooLong")
        public SpannableStringBuilder defaultSetting() {
            // Same alternation as arraySetting, but over items instead of arguments.
            for (int i = 0; i < items.size(); i++) {
                int start = stringBuilder.length();
                stringBuilder.append(items.get(i));
				int end;
                if (i % 2 == 0) {
                    //default color for even number
                    end = stringBuilder.length();
                    stringBuilder.setSpan(new ForegroundColorSpan(defaultColor),
                            start,
                            end,
							flag);
                } else {
                    //append color item
                    end = stringBuilder.length();
                    stringBuilder.setSpan(new ForegroundColorSpan(defaultForegroundColor),
                            start,
                            end,
							flag);
                }
            }
            return stringBuilder;
        }

		/**
         * 正则相关
         */
		public SpannableStringBuilder regular(String content) {
            return regular(content, "#");
        }

		public SpannableStringBuilder regular(String content, String regex) {
            // Split drops the separators, so "Pay #5# now" gives "Pay ", "5", " now" and the text
            // between each pair of markers takes defaultForegroundColor; regex is a pattern, so
            // special characters must be escaped.
            return arraySetting(Pattern.compile(regex).split(content));
        }

		public SpannableStringBuilder setSpan(SpannableStringBuilder spannableStringBuilder, String firstWord, Object... spans) {
            // firstWord goes into the pattern unquoted, so characters such as '.' or '*' act as
            // operators; .*? stops at the nearest closing marker and does not cross line breaks.
            String regex = firstWord.concat(".*?").concat(firstWord); // regex e.g. #.*?#
            // The markers themselves stay in the text and inside each span, and the offsets stay
            // valid because only spans are added.
            Matcher m = createMatcher(spannableStringBuilder.toString(), regex);
            while (m.find()) {
                for (Object span : spans) {
                    // A span object stands at one place only, so each match gets its own wrapper.
                    spannableStringBuilder.setSpan(span instanceof CharacterStyle ? CharacterStyle.wrap((CharacterStyle) span) : span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return spannableStringBuilder;
        }

		public SpannableStringBuilder setTextImageSpan(SpannableStringBuilder spannableString, String firstWord, Drawable drawable) {
            // Every match is covered by an ImageSpan, so its characters render as the drawable;
            // the same drawable object is shared by all those spans.
            Matcher m = createMatcher(spannableString.toString(), firstWord); // regex e.g. \n
            int startPosition = 0, endPosition = 0;
            while (m.find()) {
                startPosition = m.start();
                endPosition = m.end();
                spannableString.setSpan(
                        new ImageSpan(drawable),
                        startPosition,
                        endPosition,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            return spannableString;
        }

        public SpannableStringBuilder replaceSpecialChar(SpannableStringBuilder spannableString, String specialChar) {
            // A BitmapDrawable with no bitmap draws nothing and has no bounds set, so matched
            // characters take no visible space.
            Drawable drawable = new BitmapDrawable();
            return setTextImageSpan(spannableString, specialChar, drawable);
        }

		/*getter setter*/

		public int getFlag() {
            return flag;
        }

		/**
		 * Returns void unlike the color setters, so it cannot be chained.
		 */
		public void setFlag(int flag) {
            this.flag = flag;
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
            return stringBuilder;
        }

		/**
		 * Later appending calls continue this builder instead of the old one.
		 */
		public void setStringBuilder(SpannableStringBuilder stringBuilder) {
            this.stringBuilder = stringBuilder;
        }
    }
}
