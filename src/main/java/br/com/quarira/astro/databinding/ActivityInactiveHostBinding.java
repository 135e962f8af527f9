/*
 * Binds the inactive host screen: a ConstraintLayout root holding a reactivate-profile button,
 * title and message texts, and a toolbar. inflate builds R.layout.activity_inactive_host and
 * passes its root to bind. bind resolves the four IDs in a fixed order and either constructs the
 * binding or throws with the name of the first ID it did not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityInactiveHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view under this ID that is not an AppCompatButton passes the null check but fails the typed
   * assignment in bind with ClassCastException, rather than the missing-ID error.
   */
  @NonNull
  public final AppCompatButton btnReactivateProfile;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInactiveHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReactivateProfile, @NonNull AppCompatTextView textMsg,
      @NonNull AppCompatTextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnReactivateProfile = btnReactivateProfile;
    this.textMsg = textMsg;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInactiveHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInactiveHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with attachToParent true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_inactive_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInactiveHostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the block is left with id naming that view, and control falls through to
    // the throw below.
    missingId: {
      id = R.id.btn_reactivate_profile;
      AppCompatButton btnReactivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivateProfile == null) {
        break missingId;
      }

      id = R.id.text_msg;
      AppCompatTextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ActivityInactiveHostBinding((ConstraintLayout) rootView, btnReactivateProfile,
          textMsg, textTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if text_msg and toolbar are both absent, only text_msg is named, since it is
    // looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
