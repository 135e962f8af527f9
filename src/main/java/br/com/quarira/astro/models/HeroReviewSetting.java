/*
 * HeroReviewSetting holds review settings read through Gson keys: a list of feedback option lists
 * under "stars", whether to ask for NPS, and the dog walking the settings belong to.
 */
package br.com.quarira.astro.models;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HeroReviewSetting implements Serializable {
  public static final String PRODUCT_DOG_WALKING = "DogWalking";

  @SerializedName("stars")
  public ArrayList<ArrayList<HeroReviewFeedback>> starsFeedbackHeroReview;

  /**
   * Boxed, so it is null when the key is absent instead of defaulting to false.
   */
  @SerializedName("ask_for_nps")
  public Boolean askForNPS;

  @SerializedName("dog_walking")
  public DogWalking dogWalking;
}
