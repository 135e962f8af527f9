/*
 * Binds the my-host-heroes layout: a hero RecyclerView, an EmptyViewComponent, and an included
 * error layout that gets its own nested binding. bind resolves the empty view, then the include,
 * then the recycler view. The include's view is handed to IncludeErrorBinding.bind before the
 * recycler lookup, so the nested binding is built even when the last check then fails. Both
 * inflate overloads end in bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

public final class FragmentMyHostHeroesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewComponent emptyView;

  @NonNull
  public final IncludeErrorBinding include;

  @NonNull
  public final RecyclerView myHeroesRecyclerView;

  private FragmentMyHostHeroesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewComponent emptyView, @NonNull IncludeErrorBinding include,
      @NonNull RecyclerView myHeroesRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.include = include;
    this.myHeroesRecyclerView = myHeroesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHostHeroesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHostHeroesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_host_heroes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHostHeroesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View, because its only use is as the root handed to the nested binding on
      // the next lines.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception raised inside this nested bind propagates from there without passing through
      // missingId, so it does not carry this method's missing-view message.
      IncludeErrorBinding binding_include = IncludeErrorBinding.bind(include);

      id = R.id.my_heroes_recycler_view;
      RecyclerView myHeroesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myHeroesRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the field holds the nested
      // binding rather than the include view.
      return new FragmentMyHostHeroesBinding((ConstraintLayout) rootView, emptyView, binding_include,
          myHeroesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
