/*
 * Binds the walker picker layout: a LinearLayout root with one ViewPager found by id. Both inflate
 * overloads end in bind, which returns the binding or throws, naming the missing pager's id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

public final class ComponentWalkerPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager walkersViewPager;

  private ComponentWalkerPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager walkersViewPager) {
    this.rootView = rootView;
    this.walkersViewPager = walkersViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated LinearLayout rather than parent, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.component_walker_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWalkerPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required view. A root with no walkers_view_pager beneath it makes bind
      // throw.
      id = R.id.walkers_view_pager;
      ViewPager walkersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (walkersViewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after the pager has already been found.
      return new ComponentWalkerPickerBinding((LinearLayout) rootView, walkersViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
