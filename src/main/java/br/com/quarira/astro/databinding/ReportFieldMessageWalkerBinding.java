/*
 * Binds the report_field_message_walker layout: an EditText for the report message and a title
 * icon and title text, under a LinearLayout root. Both inflate overloads end in bind. bind checks
 * report_message, title_icon and title_text in that order, then either returns the holder or
 * throws a NullPointerException naming the first one missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ReportFieldMessageWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as EditText, so the view under report_message must be an EditText or a
   * subclass of it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText reportMessage;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ReportFieldMessageWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText reportMessage, @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.reportMessage = reportMessage;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFieldMessageWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the caller must add getRoot() to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFieldMessageWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_field_message_walker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFieldMessageWalkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_message;
      EditText reportMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportMessage == null) {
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

      return new ReportFieldMessageWalkerBinding((LinearLayout) rootView, reportMessage, titleIcon,
          titleText);
    }
    // This line is reached only through a break, while id still holds the lookup that returned
    // null. Resolving the name requires that id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
