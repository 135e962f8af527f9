/*
 * Binds a layout whose root is a RelativeLayout to a button, a message TextView and the root
 * itself, exposed a second time as empty. Both inflate methods end in bind. bind looks up the two
 * child ids in order and throws with the resource name of the first one not found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button becomeHeroButton;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TextView errorTxtMessage;

  private IncludeErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button becomeHeroButton, @NonNull RelativeLayout empty,
      @NonNull TextView errorTxtMessage) {
    this.rootView = rootView;
    this.becomeHeroButton = becomeHeroButton;
    this.empty = empty;
    this.errorTxtMessage = errorTxtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_error, parent, false);
    if (attachToParent) {
      // parent must be non-null here. It is added before bind, so a failing bind leaves the root
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // If both child ids are absent, only become_hero_button is reported, because it is checked
      // first.
      id = R.id.become_hero_button;
      Button becomeHeroButton = ViewBindings.findChildViewById(rootView, id);
      if (becomeHeroButton == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so it cannot be absent; rootView and
      // empty hold the same object, and a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout empty = (RelativeLayout) rootView;

      id = R.id.error_txt_message;
      TextView errorTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorTxtMessage == null) {
        break missingId;
      }

      return new IncludeErrorBinding((RelativeLayout) rootView, becomeHeroButton, empty,
          errorTxtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
