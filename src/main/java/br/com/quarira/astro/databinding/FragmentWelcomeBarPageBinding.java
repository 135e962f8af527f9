/*
 * Binds the fragment_welcome_bar_page layout: a LinearLayout root with a description TextView and
 * an icon ImageView. The inflate overloads create the view tree and pass its root to bind. bind
 * locates both children by id and builds the binding, or throws with the name of the first one
 * missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentWelcomeBarPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView welcomeBarPageDescription;

  @NonNull
  public final ImageView welcomeBarPageIcon;

  /**
   * Private so every instance comes from bind with both views already found.
   */
  private FragmentWelcomeBarPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView welcomeBarPageDescription, @NonNull ImageView welcomeBarPageIcon) {
    this.rootView = rootView;
    this.welcomeBarPageDescription = welcomeBarPageDescription;
    this.welcomeBarPageIcon = welcomeBarPageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root. If the parent were
    // attached by inflate, it would be returned instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_welcome_bar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBarPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The description is looked up first, so a layout lacking both views reports
      // welcome_bar_page_description.
      id = R.id.welcome_bar_page_description;
      TextView welcomeBarPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBarPageDescription == null) {
        break missingId;
      }

      id = R.id.welcome_bar_page_icon;
      ImageView welcomeBarPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBarPageIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even though both
      // children were found.
      return new FragmentWelcomeBarPageBinding((LinearLayout) rootView, welcomeBarPageDescription,
          welcomeBarPageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
