/*
 * Inflates the recommendation request layout and binds five TextViews and a LinearLayout container
 * under a RelativeLayout root. Both inflate overloads pass the inflated root to bind. bind looks
 * up the six ids in a fixed order and stops at the first one missing. It constructs the binding
 * only when all six are found, and otherwise throws with that id's resource name. The public final
 * fields, assigned once in the private constructor, give typed access to each view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeRequestRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView although named as buttons, so the lookup accepts any TextView or
   * subclass, Button included, under these ids.
   */
  @NonNull
  public final TextView requestRecommendationBtnEmail;

  @NonNull
  public final TextView requestRecommendationBtnFacebookMessenger;

  @NonNull
  public final TextView requestRecommendationBtnOther;

  @NonNull
  public final TextView requestRecommendationBtnSms;

  @NonNull
  public final TextView requestRecommendationBtnWhatsapp;

  @NonNull
  public final LinearLayout requestRecommendationContainerTypes;

  /**
   * Private, so instances come only from bind, after every argument was found non-null.
   */
  private IncludeRequestRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView requestRecommendationBtnEmail,
      @NonNull TextView requestRecommendationBtnFacebookMessenger,
      @NonNull TextView requestRecommendationBtnOther, @NonNull TextView requestRecommendationBtnSms,
      @NonNull TextView requestRecommendationBtnWhatsapp,
      @NonNull LinearLayout requestRecommendationContainerTypes) {
    this.rootView = rootView;
    this.requestRecommendationBtnEmail = requestRecommendationBtnEmail;
    this.requestRecommendationBtnFacebookMessenger = requestRecommendationBtnFacebookMessenger;
    this.requestRecommendationBtnOther = requestRecommendationBtnOther;
    this.requestRecommendationBtnSms = requestRecommendationBtnSms;
    this.requestRecommendationBtnWhatsapp = requestRecommendationBtnWhatsapp;
    this.requestRecommendationContainerTypes = requestRecommendationContainerTypes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRequestRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRequestRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the inflated RelativeLayout rather than the parent,
    // which bind needs; addView attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_request_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRequestRecommendationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run email, messenger, other, sms, whatsapp, then the container, and only the
      // first failure is reported. For example, if both the sms view and the container are
      // missing, the first four lookups pass, id holds request_recommendation_btn_sms, and that id
      // is named.
      id = R.id.request_recommendation_btn_email;
      TextView requestRecommendationBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationBtnEmail == null) {
        break missingId;
      }

      id = R.id.request_recommendation_btn_facebook_messenger;
      TextView requestRecommendationBtnFacebookMessenger = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationBtnFacebookMessenger == null) {
        break missingId;
      }

      id = R.id.request_recommendation_btn_other;
      TextView requestRecommendationBtnOther = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationBtnOther == null) {
        break missingId;
      }

      id = R.id.request_recommendation_btn_sms;
      TextView requestRecommendationBtnSms = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationBtnSms == null) {
        break missingId;
      }

      id = R.id.request_recommendation_btn_whatsapp;
      TextView requestRecommendationBtnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationBtnWhatsapp == null) {
        break missingId;
      }

      id = R.id.request_recommendation_container_types;
      LinearLayout requestRecommendationContainerTypes = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationContainerTypes == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException after all
      // six children are found.
      return new IncludeRequestRecommendationBinding((RelativeLayout) rootView,
          requestRecommendationBtnEmail, requestRecommendationBtnFacebookMessenger,
          requestRecommendationBtnOther, requestRecommendationBtnSms, requestRecommendationBtnWhatsapp,
          requestRecommendationContainerTypes);
    }
    // Turns the int id into its package:type/entry resource name so that the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
