/*
 * Builds the title of a walk review by filling hero_review_hero_review_title with a phrase for
 * when the walk finished and the walker's first name. The phrase is a lowercase today or yesterday
 * when DateTimeHelper reports so, otherwise the date in dd/MMM form.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import java.util.Calendar;
import java.util.Date;

public class HeroReviewHelper {

    public static String getTitleForHeroReview(DogWalking walk, Context context) {
        return String.format(context.getString(R.string.hero_review_hero_review_title),
                getDateExpression(walk.finishedAt, context), walk.walker.firstName);
    }

    private static String getDateExpression(Date date, Context context) {

        // A walk with no finish date gives null here.
        if ( date == null )
            return null;

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        if ( DateTimeHelper.isToday(cal) ) {
            return context.getString(R.string.today).toLowerCase();
        } else if ( DateTimeHelper.isYesterday(cal) ) {
            return context.getString(R.string.yesterday).toLowerCase();
        } else {
            return DateTimeHelper.formatDate(date, "dd/MMM");
        }

    }

}
