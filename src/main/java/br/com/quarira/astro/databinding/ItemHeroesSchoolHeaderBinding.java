/*
 * Binds the heroes-school header layout: a LinearLayout root with a circular image and two text
 * views. inflate creates the view tree and passes it to bind. bind looks up the three children in
 * a fixed order (image, description, title) and either builds the binding or throws, naming the
 * first one not found. Callers then read the public final fields instead of calling findViewById
 * again.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeroesSchoolHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView heroesSchoolHeaderImgModule;

  @NonNull
  public final TextView heroesSchoolHeaderTxtDescription;

  @NonNull
  public final TextView heroesSchoolHeaderTxtTitle;

  private ItemHeroesSchoolHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView heroesSchoolHeaderImgModule,
      @NonNull TextView heroesSchoolHeaderTxtDescription,
      @NonNull TextView heroesSchoolHeaderTxtTitle) {
    this.rootView = rootView;
    this.heroesSchoolHeaderImgModule = heroesSchoolHeaderImgModule;
    this.heroesSchoolHeaderTxtDescription = heroesSchoolHeaderTxtDescription;
    this.heroesSchoolHeaderTxtTitle = heroesSchoolHeaderTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroesSchoolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroesSchoolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params are derived from it, and attachment is left to the
    // check below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_heroes_school_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroesSchoolHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself. If a view of
      // another class sits under this id, the assignment's implicit cast throws
      // ClassCastException.
      CircleImageView heroesSchoolHeaderImgModule = ViewBindings.findChildViewById(rootView, R.id.heroes_school_header_img_module);
      if (heroesSchoolHeaderImgModule == null) {
        id = R.id.heroes_school_header_img_module;
        break missingId;
      }

      TextView heroesSchoolHeaderTxtDescription = ViewBindings.findChildViewById(rootView, R.id.heroes_school_header_txt_description);
      if (heroesSchoolHeaderTxtDescription == null) {
        id = R.id.heroes_school_header_txt_description;
        break missingId;
      }

      TextView heroesSchoolHeaderTxtTitle = ViewBindings.findChildViewById(rootView, R.id.heroes_school_header_txt_title);
      if (heroesSchoolHeaderTxtTitle == null) {
        id = R.id.heroes_school_header_txt_title;
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemHeroesSchoolHeaderBinding((LinearLayout) rootView,
          heroesSchoolHeaderImgModule, heroesSchoolHeaderTxtDescription, heroesSchoolHeaderTxtTitle);
    }
    // Here id holds the first missing child. If both description and title are missing, only
    // description is reported, because the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
