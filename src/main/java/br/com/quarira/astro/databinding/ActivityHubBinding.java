/*
 * Gives typed access to the hub screen's app bar, toolbar, banner fragment container and endless
 * list, under a ConstraintLayout root. inflate builds R.layout.activity_hub and passes the root to
 * bind, which looks up the four IDs in order and throws naming the first one that is absent. The
 * toolbar here is kept as a plain Toolbar view, not as a nested binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.EndlessRecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the container view only; the fragment it hosts is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView hubBannerFragment;

  @NonNull
  public final EndlessRecyclerView hubListView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHubBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView hubBannerFragment, @NonNull EndlessRecyclerView hubListView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hubBannerFragment = hubBannerFragment;
    this.hubListView = hubListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hubBannerFragment;
      FragmentContainerView hubBannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (hubBannerFragment == null) {
        break missingId;
      }

      // Typed as the project's EndlessRecyclerView, so a view of another class under this ID fails
      // with ClassCastException, not with the missing-ID error.
      id = R.id.hubListView;
      EndlessRecyclerView hubListView = ViewBindings.findChildViewById(rootView, id);
      if (hubListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityHubBinding((ConstraintLayout) rootView, appBarLayout, hubBannerFragment,
          hubListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking both hubListView and toolbar reports only hubListView, since
    // it comes earlier in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
