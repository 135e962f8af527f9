/*
 * Binds the walker profile about item layout, whose only required child view is the text view held
 * in aboutWalkerTxt.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkerProfileAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutWalkerTxt;

  private ItemWalkerProfileAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutWalkerTxt) {
    this.rootView = rootView;
    this.aboutWalkerTxt = aboutWalkerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_walker_profile_about, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkerProfileAboutBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; a missing view is reported right here by
    // its resource name.
    TextView aboutWalkerTxt = ViewBindings.findChildViewById(rootView, R.id.about_walker_txt);
    if (aboutWalkerTxt == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.about_walker_txt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown.
    return new ItemWalkerProfileAboutBinding((LinearLayout) rootView, aboutWalkerTxt);
  }
}
