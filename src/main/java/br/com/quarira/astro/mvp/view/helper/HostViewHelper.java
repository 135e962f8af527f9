/*
 * Fills host list rows with a rating bar and a review-count label. Hosts that have a rating show
 * the count as "(n)"; hosts without one show pluralised review text. In both cases the label is
 * hidden when there are no endorsements.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.HostList;

public class HostViewHelper {

    public static final String NUMBER_OF_REVIEWS_LABEL_TEMPLATE = "(%s)";

    public static void showRating(RatingBar ratingBar, HostList resource) {
        // A null bar makes this a no-op.
        if (ratingBar == null)
            return;

        if (resource == null || resource.rating == null) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout when there is no
            // rating.
            ratingBar.setVisibility(View.INVISIBLE);
        } else {
            ratingBar.setRating(new Float(resource.rating.doubleValue()));
            ratingBar.setVisibility(View.VISIBLE);
        }
    }

    public static void showReviewsCount(Context context, TextView numberOfReviewsTextView, HostList hostList) {
        // A null count is formatted as 0; for example, 12 endorsements give "(12)".
        final String text = String.format(NUMBER_OF_REVIEWS_LABEL_TEMPLATE, String
                .valueOf(hostList.endorsementsCount == null ? 0 : hostList.endorsementsCount));

        if (hostList.rating != null) {
            showReviewsCount(numberOfReviewsTextView, hostList, text);
        } else {
            showReviewsCountWithText(context, numberOfReviewsTextView, hostList);
        }
    }

    public static void showReviewsCountWithText(Context context, TextView numberOfReviewsTextView, HostList hostList) {
        final int endorsementCount = hostList.endorsementsCount == null ? 0 : hostList.endorsementsCount;
        // The plural form and its number both come from the count, and the result is lowercased to
        // sit inline next to the rating.
        String endorsementText = context.getResources().
                getQuantityString(R.plurals.profile_review_container_title, endorsementCount,
                        endorsementCount).toLowerCase();

        showReviewsCount(numberOfReviewsTextView, hostList, endorsementText);
    }

    private static void showReviewsCount(TextView numberOfReviewsTextView, HostList hostList, String text) {
        if (numberOfReviewsTextView == null) return;

        // The label appears only when the count is above zero; a null or zero count hides it with
        // GONE, so "(0)" is never shown.
        if (hostList.endorsementsCount != null && hostList.endorsementsCount > 0) {
            numberOfReviewsTextView.setText(text);
            ViewHelper.setVisibility(View.VISIBLE, numberOfReviewsTextView);
        }

        else {
            ViewHelper.setVisibility(View.GONE, numberOfReviewsTextView);
        }
    }
}
