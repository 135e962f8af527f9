/*
 * Binds the item_client_walkings layout, a LinearLayout root with one ViewPager. Either inflate
 * method creates the tree and passes it to bind. bind returns a holder only if walkings_view_pager
 * is found, and otherwise throws naming that id.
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

public final class ItemClientWalkingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager walkingsViewPager;

  /**
   * Reached only from bind, so walkingsViewPager is never null in a built holder.
   */
  private ItemClientWalkingsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager walkingsViewPager) {
    this.rootView = rootView;
    this.walkingsViewPager = walkingsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientWalkingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientWalkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_client_walkings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientWalkingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.walkings_view_pager;
      ViewPager walkingsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (walkingsViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemClientWalkingsBinding((LinearLayout) rootView, walkingsViewPager);
    }
    // Only the ViewPager lookup can lead here, so id is R.id.walkings_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
