/*
 * Wraps the views of the activity_search_result_map layout so callers reach them as typed fields
 * instead of repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * required child, fails naming the first one absent, and otherwise builds one immutable holder.
 * getRoot returns the view to set as content or add to a parent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and set once in the private constructor, so a binding always describes the
 * single view tree it was built from; instances come only from bind.
 */
public final class ActivitySearchResultMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view again, exposed under the layout's root id; bind sets it to the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout activitySearchResultMap;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final ProgressBar loadingSpin;

  @NonNull
  public final RelativeLayout loadingSpinContainer;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button searchAreaBtn;

  @NonNull
  public final CardView searchResultMapNoHostsFoundContainer;

  private ActivitySearchResultMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySearchResultMap, @NonNull FloatingActionButton closeButton,
      @NonNull ProgressBar loadingSpin, @NonNull RelativeLayout loadingSpinContainer,
      @NonNull RelativeLayout mapContainer, @NonNull FloatingActionButton myLocationButton,
      @NonNull ViewPager pager, @NonNull Button searchAreaBtn,
      @NonNull CardView searchResultMapNoHostsFoundContainer) {
    this.rootView = rootView;
    this.activitySearchResultMap = activitySearchResultMap;
    this.closeButton = closeButton;
    this.loadingSpin = loadingSpin;
    this.loadingSpinContainer = loadingSpinContainer;
    this.mapContainer = mapContainer;
    this.myLocationButton = myLocationButton;
    this.pager = pager;
    this.searchAreaBtn = searchAreaBtn;
    this.searchResultMapNoHostsFoundContainer = searchResultMapNoHostsFoundContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to it, while
   * attaching is done separately by addView; parent must therefore be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySearchResultMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child, in the order checked below, that
   * cannot be found; a root that is not a RelativeLayout fails with ClassCastException on the next
   * line, before any lookup.
   */
  @NonNull
  public static ActivitySearchResultMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout activitySearchResultMap = (RelativeLayout) rootView;
    // Holds the id of the lookup in progress so that, after a break, the message names exactly the
    // view that was missing.
    int id;
    // Any break leaves this block and skips the return, so only a tree where all eight children
    // are present reaches the constructor.
    missingId: {
      id = R.id.closeButton;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loadingSpin;
      ProgressBar loadingSpin = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpin == null) {
        break missingId;
      }

      id = R.id.loadingSpinContainer;
      RelativeLayout loadingSpinContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinContainer == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchAreaBtn;
      Button searchAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaBtn == null) {
        break missingId;
      }

      id = R.id.search_result_map_no_hosts_found_container;
      CardView searchResultMapNoHostsFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultMapNoHostsFoundContainer == null) {
        break missingId;
      }

      return new ActivitySearchResultMapBinding((RelativeLayout) rootView,
          activitySearchResultMap, closeButton, loadingSpin, loadingSpinContainer, mapContainer,
          myLocationButton, pager, searchAreaBtn, searchResultMapNoHostsFoundContainer);
    }
    // The numeric id is turned into its resource name so the exception text points at the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
