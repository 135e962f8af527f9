/*
 * Exposes the ten child views of the search screen layout as final typed fields under a
 * ConstraintLayout root, among them a host list, filter controls and an empty-state group. The
 * inflate overloads build the tree from R.layout.fragment_search and hand its root to bind. bind
 * resolves every child view and is the only caller of the private constructor, so a binding exists
 * only when all ten were found. Callers then read the public fields directly, and getRoot returns
 * the top view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.EndlessRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSearchMap;

  @NonNull
  public final AppCompatButton buttonBecomeHero;

  @NonNull
  public final ConstraintLayout constraintlayoutFilterContainer;

  @NonNull
  public final ConstraintLayout containerEmptyView;

  @NonNull
  public final AppCompatImageView imageviewEmpty;

  /**
   * Typed as the app's EndlessRecyclerView, so the view with this ID in the layout must be that
   * class; any other type makes the generic lookup in bind throw ClassCastException on assignment.
   */
  @NonNull
  public final EndlessRecyclerView recyclerviewHosts;

  @NonNull
  public final AppCompatTextView textviewAdvancedFilters;

  @NonNull
  public final AppCompatTextView textviewEmptyMsg;

  @NonNull
  public final AppCompatTextView textviewEmptyTitle;

  @NonNull
  public final AppCompatTextView textviewPeriodBadge;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSearchMap, @NonNull AppCompatButton buttonBecomeHero,
      @NonNull ConstraintLayout constraintlayoutFilterContainer,
      @NonNull ConstraintLayout containerEmptyView, @NonNull AppCompatImageView imageviewEmpty,
      @NonNull EndlessRecyclerView recyclerviewHosts,
      @NonNull AppCompatTextView textviewAdvancedFilters,
      @NonNull AppCompatTextView textviewEmptyMsg, @NonNull AppCompatTextView textviewEmptyTitle,
      @NonNull AppCompatTextView textviewPeriodBadge) {
    this.rootView = rootView;
    this.btnSearchMap = btnSearchMap;
    this.buttonBecomeHero = buttonBecomeHero;
    this.constraintlayoutFilterContainer = constraintlayoutFilterContainer;
    this.containerEmptyView = containerEmptyView;
    this.imageviewEmpty = imageviewEmpty;
    this.recyclerviewHosts = recyclerviewHosts;
    this.textviewAdvancedFilters = textviewAdvancedFilters;
    this.textviewEmptyMsg = textviewEmptyMsg;
    this.textviewEmptyTitle = textviewEmptyTitle;
    this.textviewPeriodBadge = textviewPeriodBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root is inflated detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false; the root joins the
    // parent through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The ten lookups run in field order, and the first null jumps past the constructor call with
    // id naming that view. If textview_empty_msg is missing, id is R.id.textview_empty_msg when
    // the break happens, and textview_empty_title and textviewPeriodBadge are not checked even if
    // they are also absent, so only one name is reported per failure.
    missingId: {
      id = R.id.btnSearchMap;
      FloatingActionButton btnSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMap == null) {
        break missingId;
      }

      id = R.id.button_become_hero;
      AppCompatButton buttonBecomeHero = ViewBindings.findChildViewById(rootView, id);
      if (buttonBecomeHero == null) {
        break missingId;
      }

      id = R.id.constraintlayout_filter_container;
      ConstraintLayout constraintlayoutFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutFilterContainer == null) {
        break missingId;
      }

      id = R.id.containerEmptyView;
      ConstraintLayout containerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyView == null) {
        break missingId;
      }

      id = R.id.imageview_empty;
      AppCompatImageView imageviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerviewHosts;
      EndlessRecyclerView recyclerviewHosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHosts == null) {
        break missingId;
      }

      id = R.id.textview_advanced_filters;
      AppCompatTextView textviewAdvancedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textviewAdvancedFilters == null) {
        break missingId;
      }

      id = R.id.textview_empty_msg;
      AppCompatTextView textviewEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmptyMsg == null) {
        break missingId;
      }

      id = R.id.textview_empty_title;
      AppCompatTextView textviewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmptyTitle == null) {
        break missingId;
      }

      id = R.id.textviewPeriodBadge;
      AppCompatTextView textviewPeriodBadge = ViewBindings.findChildViewById(rootView, id);
      if (textviewPeriodBadge == null) {
        break missingId;
      }

      // Every reference is non-null here. The cast requires the layout root to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnSearchMap, buttonBecomeHero,
          constraintlayoutFilterContainer, containerEmptyView, imageviewEmpty, recyclerviewHosts,
          textviewAdvancedFilters, textviewEmptyMsg, textviewEmptyTitle, textviewPeriodBadge);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
