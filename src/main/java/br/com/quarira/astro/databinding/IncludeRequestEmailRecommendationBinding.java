/*
 * Inflates the layout for requesting a recommendation by email and binds a Button and a
 * LinearLayout container under a RelativeLayout root. inflate passes the inflated root to bind.
 * bind looks up the send button and then the container, and it constructs the binding only when
 * both are present. A missing id is reported by its resource name in a NullPointerException.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeRequestEmailRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button requestRecommendationBtnSendToEmails;

  /**
   * The container is bound as a LinearLayout; its own children are not bound here, so callers
   * reach them through this field.
   */
  @NonNull
  public final LinearLayout requestRecommendationContainerEmailFields;

  private IncludeRequestEmailRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button requestRecommendationBtnSendToEmails,
      @NonNull LinearLayout requestRecommendationContainerEmailFields) {
    this.rootView = rootView;
    this.requestRecommendationBtnSendToEmails = requestRecommendationBtnSendToEmails;
    this.requestRecommendationContainerEmailFields = requestRecommendationContainerEmailFields;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRequestEmailRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRequestEmailRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the inflated RelativeLayout and not the parent; the
    // parent only supplies layout params unless addView attaches the root.
    View root = inflater.inflate(R.layout.include_request_email_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRequestEmailRecommendationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The send button is looked up first, so if both views are missing the message names
      // request_recommendation_btn_send_to_emails.
      id = R.id.request_recommendation_btn_send_to_emails;
      Button requestRecommendationBtnSendToEmails = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationBtnSendToEmails == null) {
        break missingId;
      }

      id = R.id.request_recommendation_container_email_fields;
      LinearLayout requestRecommendationContainerEmailFields = ViewBindings.findChildViewById(rootView, id);
      if (requestRecommendationContainerEmailFields == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException after both
      // lookups succeed.
      return new IncludeRequestEmailRecommendationBinding((RelativeLayout) rootView,
          requestRecommendationBtnSendToEmails, requestRecommendationContainerEmailFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
