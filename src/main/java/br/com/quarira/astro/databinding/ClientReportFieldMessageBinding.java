package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the resource client_report_field_message.xml.
 */
public final class ClientReportFieldMessageBinding implements ViewBinding {
  /**
   * This is the LinearLayout root returned by getRoot(). The three public fields are views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientReportMessage;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ClientReportFieldMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientReportMessage, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clientReportMessage = clientReportMessage;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ClientReportFieldMessageBinding instance using the provided LayoutInflater and
   * attaches it to the provided parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @param parent the parent to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so parent contributes only layout params, and the attach depends on
    // the flag below.
    View view = inflater.inflate(R.layout.client_report_field_message, parent, false);
    if (attachToParent) {
      // The add happens before bind(), so a missing child still leaves the inflated view attached
      // to parent.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates ClientReportFieldMessageBinding instance using the provided LayoutInflater
   * without attaching it to a parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided view and returns an instance of the generated binding object.
   *
   * @param rootView The view you wish to bind
   * @return The binding instance.
   * @throws NullPointerException thrown when one or more views required to provide the binding
   * instance are missing from the provided root view.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order is client_report_message, title_icon, title_text. Only the first missing id is
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.client_report_message;
      TextView clientReportMessage = ViewBindings.findChildViewById(rootView, id);
      if (clientReportMessage == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root. A different root type throws ClassCastException
      // after all three lookups pass.
      return new ClientReportFieldMessageBinding((LinearLayout) rootView, clientReportMessage,
          titleIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
