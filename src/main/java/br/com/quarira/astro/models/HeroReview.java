/*
 * HeroReview is a review payload holding a rating, optional notes, the product it is about and
 * feedback items; its fields carry Gson keys. getStatusTextId turns a rating into the string
 * resource for its label.
 */
package br.com.quarira.astro.models;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.StringHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HeroReview implements Serializable {
  public static final String PRODUCT_DOG_WALKING = "DogWalking";
  public static final int MAX_RATING = 5;

  /**
   * Index 0 is the select-a-rating prompt, and indexes 1 to 5 are labels from very bad up to
   * excellent, matching MAX_RATING.
   */
  public static final int[] statusResourceIds = new int[]{
      R.string.hero_review_select_rating,
      R.string.hero_review_very_bad,
      R.string.hero_review_bad,
      R.string.hero_review_regular,
      R.string.hero_review_good,
      R.string.hero_review_excellent
  };

  @SerializedName("id")
  public int id;

  @SerializedName("rating")
  public float rating;

  @SerializedName("reviewer_notes")
  public String reviewerNotes;

  @SerializedName("product_type")
  public String productType;

  @SerializedName("product_id")
  public int productId;

  @SerializedName("feedbacks_attributes")
  public ArrayList<HeroReviewFeedback> heroReviewFeedbacks;

  public HeroReview(float rating, String reviewerNotes) {
    this.rating = rating;
    // Empty notes leave the field null instead of storing an empty string.
    if (!StringHelper.isEmpty(reviewerNotes)) {
      this.reviewerNotes = reviewerNotes;
    }
  }

  public void setProductDogWalking(int productId) {
    this.productType = PRODUCT_DOG_WALKING;
    this.productId = productId;
  }

  public static int getStatusTextId(float rating) {
    // The cast truncates toward zero and the result is clamped below at 0, so 3.7 gives index 3,
    // the regular label, and -1 gives the prompt.
    int flooredValue = Math.max(0, Math.min((int) rating, statusResourceIds.length));
    return statusResourceIds[flooredValue];
  }
}
