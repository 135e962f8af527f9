/*
 * Inflates the profile special skills layout and binds a RecyclerView and a TextView under a
 * NestedScrollView root. Both inflate overloads pass the inflated root to bind. bind finds the
 * RecyclerView through the platform list id, then finds the TextView through an app id. It
 * constructs the binding only when both exist and otherwise throws with the first missing id's
 * resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeProfileSpecialSkillsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held under the framework list id rather than an app id, so the layout must use android:id/list
   * for this RecyclerView.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listProfileSomeRestrictionTextview;

  private IncludeProfileSpecialSkillsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView list, @NonNull TextView listProfileSomeRestrictionTextview) {
    this.rootView = rootView;
    this.list = list;
    this.listProfileSomeRestrictionTextview = listProfileSomeRestrictionTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileSpecialSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileSpecialSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the NestedScrollView that bind casts, rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_profile_special_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileSpecialSkillsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing only android:id/list is
      // reported.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_profile_some_restriction_textview;
      TextView listProfileSomeRestrictionTextview = ViewBindings.findChildViewById(rootView, id);
      if (listProfileSomeRestrictionTextview == null) {
        break missingId;
      }

      // Requires the root to be the androidx NestedScrollView or a subclass; a platform ScrollView
      // root would throw ClassCastException here.
      return new IncludeProfileSpecialSkillsBinding((NestedScrollView) rootView, list,
          listProfileSomeRestrictionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
