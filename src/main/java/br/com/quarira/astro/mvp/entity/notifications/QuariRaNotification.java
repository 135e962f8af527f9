/*
 * Holds one in-app notification as Gson maps it from JSON, with two helpers that read its deep
 * link and its creation time. The nested Action and Target interfaces give the string values that
 * the action and target_type fields are compared against.
 */
package br.com.quarira.astro.mvp.entity.notifications;

import br.com.quarira.astro.helpers.DateTimeHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class QuariRaNotification implements Serializable {

  @SerializedName("id")
  public Integer id;

  @SerializedName("title")
  public String title;

  @SerializedName("image_url")
  public String imageUrl;

  @SerializedName("read")
  public boolean read;

  @SerializedName("is_webview")
  public boolean isWebView;

  @SerializedName("url")
  public String webUrl;

  @SerializedName("target_id")
  public Long targetId;

  @SerializedName("target_type")
  public String targetType;

  @SerializedName("action")
  public String action;

  @SerializedName("created_at")
  public String createdAt;

  /**
   * Deep link of the newer notifications; the older ones carry action/target instead.
   */
  @SerializedName("action_url")
  public String actionUrl;

  /**
   * True only when actionUrl has at least one non-blank character, so a null, empty or
   * whitespace-only link counts as absent.
   */
  public boolean hasValidActionUrl() {
    return actionUrl != null && !actionUrl.trim().isEmpty();
  }

  /**
   * Returns null when created_at was not sent; otherwise DateTimeHelper parses the string as ISO
   * 8601.
   */
  public Date createdAtDate() {
    return this.createdAt == null ? null : DateTimeHelper.getDateFromISO8601(this.createdAt);
  }

  public interface Action {

    String VIEW = "view";

    String LIST = "list";

  }

  public interface Target {

    String CUSTOM_BANNER = "CustomBanner";

    String DOG_WALKING_OFFER = "DogWalkingOffer";

    String RECOMMENDATION = "Recommendation";

    String AVAILABILITY = "Availability";

    String HEROES_SCHOOL = "HeroesSchool";

    String CHAT_MESSAGE = "Dialog";

    String RESERVATION = "Reservation";

  }

}
