/*
 * Turns dashboard numbers into display values. A score is banded as high at 80 or more, regular
 * from 41 to 79, and low at 40 or less; null means no data. Each band has a text colour, a
 * background colour, a bold adjective and an emoji suffix. Missing values of any kind are shown as
 * "--".
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;

public class DashboardViewHelper {

    /**
     * Each emoticon constant starts with a space so it can be appended straight after the status
     * text.
     */
    public static final String EMOTICON_HAPPY = " \ud83d\ude03";
    public static final String EMOTICON_NEUTRAL = " \ud83d\ude10";
    public static final String EMOTICON_SAD = " \ud83d\ude27";
    public static final String EMOTICON_POKER_FACE = " \ud83d\ude11";

    public static final int HIGH_RATE = 80;
    public static final int MEDIUM_RATE = 40;

    public static final String EMPTY_STRING = "--";

    public static void showLastUpdate(Resources resources, TextView textView, String date) {
        // When DateTimeHelper.format yields null, the footer is hidden instead of showing a
        // partial date.
        final String formattedDate = DateTimeHelper.format(date, "dd/MM/yyyy HH:mm");

        if (formattedDate != null) {
            final String textToDisplay = String.format(resources.getString(R.string.dashboard_footer_updated_time), formattedDate);

            textView.setText(textToDisplay);
            textView.setVisibility(View.VISIBLE);

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static int getScoreTextColorResource(Integer score) {
        // Grey text is used only in the regular band; low, high and null scores get white text.
        // For example, 50 gives grey and 80 gives white.
        if (score != null && score > MEDIUM_RATE && score < HIGH_RATE) {
            return R.color.grey_500;
        }

        return android.R.color.white;
    }

    public static int getScoreBackgroundColorResource(Integer score) {
        // A null score gets a neutral grey background. Otherwise 80 or more gives mar_500, 41 to
        // 79 gives sun_500, and 40 or less gives cherry_500; for example, 40 gives cherry and 41
        // gives sun.
        if (score == null) {
            return R.color.grey_300;
        }

        int colorResource = R.color.cherry_500;

        if (score >= HIGH_RATE) return R.color.mar_500;
        if (score > MEDIUM_RATE && score < HIGH_RATE) colorResource = R.color.sun_500;

        return colorResource;
    }

    public static SpannableStringBuilder getClassificationString(Resources resources, Integer score) {
        // With no score, the result carries no bold span, only the no-data text and the poker-face
        // suffix.
        if (score == null) {
            final String text = resources.getString(R.string.dashboard_general_status_no_data) + EMOTICON_POKER_FACE;
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            return ssb;
        }

        final String text = resources.getString(R.string.dashboard_general_status_template);
        // Starts with the low-band adjective and overrides it for high or regular. For example, 85
        // selects the good adjective and 60 the regular one.
        String adjective = resources.getString(R.string.dashboard_general_status_bad);

        if (score >= HIGH_RATE) adjective = resources.getString(R.string.dashboard_general_status_good);
        if (score > MEDIUM_RATE && score < HIGH_RATE) adjective = resources.getString(R.string.dashboard_general_status_regular);

        final String statusTextToDisplay = String.format(text, adjective) + getEmoticon(score);

        SpannableStringBuilder ssb = new SpannableStringBuilder(statusTextToDisplay);

        // The bold range covers the first place where the adjective appears in the formatted text.
        // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either end of the range bold as well.
        int start = statusTextToDisplay.indexOf(adjective);
        int end = adjective.length() + start;

        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return ssb;
    }

    private static String getEmoticon(int score) {
        if (score >= HIGH_RATE) return EMOTICON_HAPPY;
        if (score > MEDIUM_RATE && score < HIGH_RATE) return EMOTICON_NEUTRAL;

        return EMOTICON_SAD;
    }

    public static String showValueOrEmptyString(Integer value) {
        if (value == null) {
            return EMPTY_STRING;
        } else {
            return String.valueOf(value);
        }
    }

    public static String showPercentageValueOrEmptyString(Float floatValue) {
        if (floatValue == null) {
            return EMPTY_STRING;
        }

        // The fraction is scaled to percent and rounded up. For example, 0.125 becomes 12.5, then
        // 13, then "13%".
        Float value = floatValue * 100;

        return String.valueOf((int) Math.ceil(value))
                + "%";
    }

    public static String showDateAsSimpleTimeMetricOrEmptyString(Resources resources, Long value) {
        if (value == null) {
            return EMPTY_STRING;
        } else {
            return DateTimeHelper.convertSecondsToString(resources, value);
        }
    }

    public static String showDecimalValueOrEmptyString(Float value) {
        if (value == null) {
            return EMPTY_STRING;
        } else {
            // Keeps one decimal with a leading space and uses the default locale's decimal
            // separator; for example, 4.26 becomes " 4.3".
            return String.format(" %.1f", value);
        }
    }

}
