/*
 * Binds the my-heroes layout, whose only required child is a ViewPager under a ConstraintLayout
 * root. inflate creates the view tree and passes it to bind. bind returns a binding holding the
 * pager and the root, or throws naming vp_my_heroes when the pager is absent.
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

public final class FragmentMyHeroesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpMyHeroes;

  private FragmentMyHeroesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpMyHeroes) {
    this.rootView = rootView;
    this.vpMyHeroes = vpMyHeroes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHeroesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHeroesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_heroes, parent, false);
    // A true flag with a null parent throws at addView, so callers should attach only when they
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHeroesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With one lookup, id can only be vp_my_heroes when the block is left, so this is the only
      // name the exception can carry.
      id = R.id.vp_my_heroes;
      ViewPager vpMyHeroes = ViewBindings.findChildViewById(rootView, id);
      if (vpMyHeroes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMyHeroesBinding((ConstraintLayout) rootView, vpMyHeroes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
