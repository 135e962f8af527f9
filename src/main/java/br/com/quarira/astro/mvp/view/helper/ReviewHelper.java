/*
 * Builds review display text in two parts. One is a localized sentence about how the author knows
 * the reviewed person, chosen from four relationship keys. The other is a date string whose source
 * depends on whether the review is a recommendation.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.models.Review;

import org.apache.commons.lang.WordUtils;

import java.util.Calendar;

public class ReviewHelper {

    private static final String RELATIONSHIP_CLIENT = "client";
    private static final String RELATIONSHIP_FRIEND = "friend";
    private static final String RELATIONSHIP_FAMILY = "family";
    private static final String RELATIONSHIP_COLLEAGUE = "colleague";

    public static final String CLIENT_REVIEW_URL = "reviews/client/%d";

    public static String toText(Context context, String relationship, String authorFirstName) {
        // The relationship is trimmed and lowercased before matching, so " Friend " selects the
        // friend template. A null relationship becomes "", which matches no case and makes toText
        // return "".
        String template = getRelationshipTemplate(relationship == null ? "" : relationship.trim().toLowerCase(), context);
        if (template == null) {
            return "";
        }

        // capitalizeFully uppercases the first letter of each word and lowercases the rest, so
        // "aBC dEF" becomes "Abc Def".
        return String.format(template, WordUtils.capitalizeFully(authorFirstName));
    }

    private static String getRelationshipTemplate(String relationship, Context context) {
        switch (relationship) {
        case RELATIONSHIP_CLIENT:
            return context.getResources().getString(R.string.recommendation_relationship_client);

        case RELATIONSHIP_FRIEND:
            return context.getResources().getString(R.string.recommendation_relationship_friend);

        case RELATIONSHIP_FAMILY:
            return context.getResources().getString(R.string.recommendation_relationship_family);

        case RELATIONSHIP_COLLEAGUE:
            return context.getResources().getString(R.string.recommendation_relationship_colleague);
        }

        // Any other key returns null, which toText turns into an empty string.
        return null;
    }

    public static String getDate(Review review) {
        if (review == null) {
            return null;
        }

        // For a review that is not a recommendation, the stored date text is returned unchanged.
        if (!review.isRecommendation) {
            return review.date;
        }

        if (!hasCreationDate(review)) {
            return null;
        }

        // Only the first ten characters of the trimmed created_at (the yyyy-MM-dd part) are parsed
        // and rewritten as dd/MM/yyyy. A trimmed value shorter than ten characters makes substring
        // throw.
        Calendar calendar = DateTimeHelper.calendarFromString(review.created_at.trim().substring(0, 10), "yyyy-MM-dd");
        return DateTimeHelper.calendarToString(calendar, "dd/MM/yyyy");
    }

    public static boolean hasCreationDate(Review review) {
        return (review != null && review.created_at != null && !review.created_at.trim().isEmpty());
    }
}
