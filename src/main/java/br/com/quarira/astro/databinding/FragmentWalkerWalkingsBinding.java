/*
 * Holds typed references to the root and seven child views of the fragment_walker_walkings layout,
 * so callers reach them through fields instead of id lookups. Both inflate overloads end in bind,
 * which resolves each view once in a fixed order. It then either builds the binding through the
 * private constructor or throws naming the first id it could not find. Fields are final, so a
 * binding always refers to the tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

public final class FragmentWalkerWalkingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final LinearLayout calendarTodayDate;

  @NonNull
  public final EmptyViewComponent emptyView;

  @NonNull
  public final TextView todayDay;

  @NonNull
  public final RecyclerView walkingsRecyclerView;

  @NonNull
  public final ConstraintLayout walksContainer;

  private FragmentWalkerWalkingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarContainer, @NonNull RecyclerView calendarRecyclerView,
      @NonNull LinearLayout calendarTodayDate, @NonNull EmptyViewComponent emptyView,
      @NonNull TextView todayDay, @NonNull RecyclerView walkingsRecyclerView,
      @NonNull ConstraintLayout walksContainer) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarRecyclerView = calendarRecyclerView;
    this.calendarTodayDate = calendarTodayDate;
    this.emptyView = emptyView;
    this.todayDay = todayDay;
    this.walkingsRecyclerView = walkingsRecyclerView;
    this.walksContainer = walksContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkerWalkingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkerWalkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root instead of the parent, so bind gets the
    // layout's own top view. A given parent still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_walker_walkings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkerWalkingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the failing view. For
    // example, if calendar_container is found but calendar_recycler_view is not, the exception
    // names calendar_recycler_view and the later ids are never checked.
    missingId: {
      id = R.id.calendar_container;
      // The lookup searches the root's subtree, and its generic result is cast on assignment, so a
      // view with this id but another class throws ClassCastException instead of giving null.
      LinearLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_recycler_view;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_today_date;
      LinearLayout calendarTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarTodayDate == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.today_day;
      TextView todayDay = ViewBindings.findChildViewById(rootView, id);
      if (todayDay == null) {
        break missingId;
      }

      id = R.id.walkings_recycler_view;
      RecyclerView walkingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.walks_container;
      ConstraintLayout walksContainer = ViewBindings.findChildViewById(rootView, id);
      if (walksContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout fails
      // this cast.
      return new FragmentWalkerWalkingsBinding((RelativeLayout) rootView, calendarContainer,
          calendarRecyclerView, calendarTodayDate, emptyView, todayDay, walkingsRecyclerView,
          walksContainer);
    }
    // getResourceName yields the package:type/entry form, so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
