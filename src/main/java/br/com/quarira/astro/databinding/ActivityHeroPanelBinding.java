/*
 * Ties the activity_hero_panel layout to a binding whose only required child is the ViewPager
 * vp_hero_panel, under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which returns the binding or throws a NullPointerException naming vp_hero_panel when that view
 * is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

public final class ActivityHeroPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpHeroPanel;

  private ActivityHeroPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpHeroPanel) {
    this.rootView = rootView;
    this.vpHeroPanel = vpHeroPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeroPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeroPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hero_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeroPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vp_hero_panel;
      ViewPager vpHeroPanel = ViewBindings.findChildViewById(rootView, id);
      if (vpHeroPanel == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws a ClassCastException, but only
      // after the pager has been found.
      return new ActivityHeroPanelBinding((ConstraintLayout) rootView, vpHeroPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
