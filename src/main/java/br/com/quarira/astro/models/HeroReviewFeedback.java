/*
 * HeroReviewFeedback is one feedback tag option for a review, with Gson keys; isSelected has no
 * key annotation and tracks whether the option is picked.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeroReviewFeedback implements Serializable {
  @SerializedName("feedback_tag")
  public String feedbackTag;

  @SerializedName("quarira_related")
  public boolean quariRaRelated;

  @SerializedName("feedback_tag_text")
  public String feedbackText;

  public boolean isSelected = false;
}
