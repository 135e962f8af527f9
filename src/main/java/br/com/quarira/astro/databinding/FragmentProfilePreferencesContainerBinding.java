/*
 * Gives typed access to the views of the profile preferences layout: a LinearLayout root with five
 * dog size CheckedTextViews, their size layout, three numbered preference rows of icon, layout and
 * text, and a "more" text. Both inflate overloads end in bind, which finds each of the sixteen
 * children by id and passes them to the private constructor in the same order. Any missing child
 * throws with its resource name, so a binding either holds all sixteen non-null views or is never
 * created. The class only keeps references; it reads and writes no state on the views.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentProfilePreferencesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five size fields are CheckedTextViews, so whatever checked state they have lives in the
   * views themselves; the binding only holds the references.
   */
  @NonNull
  public final CheckedTextView listDogSizeLargeCheckbox;

  @NonNull
  public final CheckedTextView listDogSizeMediumCheckbox;

  @NonNull
  public final CheckedTextView listDogSizeSmallCheckbox;

  @NonNull
  public final CheckedTextView listDogSizeToyCheckbox;

  @NonNull
  public final CheckedTextView listDogSizeXlargeCheckbox;

  /**
   * Found by its own lookup, separate from the five checkboxes; the binding does not tie the
   * checkboxes to this layout.
   */
  @NonNull
  public final LinearLayout listDogsSizeLayout;

  /**
   * Each numbered preference is bound as an icon, a layout and a text in three separate fields,
   * and the trio repeats for 1, 2 and 3.
   */
  @NonNull
  public final ImageView listPreference1IconImageview;

  @NonNull
  public final LinearLayout listPreference1Layout;

  @NonNull
  public final TextView listPreference1TextTextview;

  @NonNull
  public final ImageView listPreference2IconImageview;

  @NonNull
  public final LinearLayout listPreference2Layout;

  @NonNull
  public final TextView listPreference2TextTextview;

  @NonNull
  public final ImageView listPreference3IconImageview;

  @NonNull
  public final LinearLayout listPreference3Layout;

  @NonNull
  public final TextView listPreference3TextTextview;

  /**
   * Looked up last in bind, so it is named in the exception only when every other child was found.
   */
  @NonNull
  public final TextView listPreferencesMoreTextview;

  /**
   * Takes the root and the sixteen children in the order bind finds them; being private, it is
   * called only from bind.
   */
  private FragmentProfilePreferencesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView listDogSizeLargeCheckbox,
      @NonNull CheckedTextView listDogSizeMediumCheckbox,
      @NonNull CheckedTextView listDogSizeSmallCheckbox,
      @NonNull CheckedTextView listDogSizeToyCheckbox,
      @NonNull CheckedTextView listDogSizeXlargeCheckbox,
      @NonNull LinearLayout listDogsSizeLayout, @NonNull ImageView listPreference1IconImageview,
      @NonNull LinearLayout listPreference1Layout, @NonNull TextView listPreference1TextTextview,
      @NonNull ImageView listPreference2IconImageview, @NonNull LinearLayout listPreference2Layout,
      @NonNull TextView listPreference2TextTextview,
      @NonNull ImageView listPreference3IconImageview, @NonNull LinearLayout listPreference3Layout,
      @NonNull TextView listPreference3TextTextview,
      @NonNull TextView listPreferencesMoreTextview) {
    this.rootView = rootView;
    this.listDogSizeLargeCheckbox = listDogSizeLargeCheckbox;
    this.listDogSizeMediumCheckbox = listDogSizeMediumCheckbox;
    this.listDogSizeSmallCheckbox = listDogSizeSmallCheckbox;
    this.listDogSizeToyCheckbox = listDogSizeToyCheckbox;
    this.listDogSizeXlargeCheckbox = listDogSizeXlargeCheckbox;
    this.listDogsSizeLayout = listDogsSizeLayout;
    this.listPreference1IconImageview = listPreference1IconImageview;
    this.listPreference1Layout = listPreference1Layout;
    this.listPreference1TextTextview = listPreference1TextTextview;
    this.listPreference2IconImageview = listPreference2IconImageview;
    this.listPreference2Layout = listPreference2Layout;
    this.listPreference2TextTextview = listPreference2TextTextview;
    this.listPreference3IconImageview = listPreference3IconImageview;
    this.listPreference3Layout = listPreference3Layout;
    this.listPreference3TextTextview = listPreference3TextTextview;
    this.listPreferencesMoreTextview = listPreferencesMoreTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePreferencesContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePreferencesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and addView below attaches,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_preferences_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePreferencesContainerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, which fixes which id is reported when
      // several are absent: lacking both list_dog_size_toy_checkbox and list_preference2_layout,
      // the toy checkbox is named.
      id = R.id.list_dog_size_large_checkbox;
      // The generic result takes the local's type, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view exception.
      CheckedTextView listDogSizeLargeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listDogSizeLargeCheckbox == null) {
        break missingId;
      }

      id = R.id.list_dog_size_medium_checkbox;
      CheckedTextView listDogSizeMediumCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listDogSizeMediumCheckbox == null) {
        break missingId;
      }

      id = R.id.list_dog_size_small_checkbox;
      CheckedTextView listDogSizeSmallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listDogSizeSmallCheckbox == null) {
        break missingId;
      }

      id = R.id.list_dog_size_toy_checkbox;
      CheckedTextView listDogSizeToyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listDogSizeToyCheckbox == null) {
        break missingId;
      }

      id = R.id.list_dog_size_xlarge_checkbox;
      CheckedTextView listDogSizeXlargeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listDogSizeXlargeCheckbox == null) {
        break missingId;
      }

      // list_dogs_size_layout sorts after every list_dog_size id because an underscore orders
      // before the letter s, which is why it comes after the five checkboxes.
      id = R.id.list_dogs_size_layout;
      LinearLayout listDogsSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (listDogsSizeLayout == null) {
        break missingId;
      }

      // From here the three preference rows are checked row by row, each as icon, layout, then
      // text.
      id = R.id.list_preference1_icon_imageview;
      ImageView listPreference1IconImageview = ViewBindings.findChildViewById(rootView, id);
      if (listPreference1IconImageview == null) {
        break missingId;
      }

      id = R.id.list_preference1_layout;
      LinearLayout listPreference1Layout = ViewBindings.findChildViewById(rootView, id);
      if (listPreference1Layout == null) {
        break missingId;
      }

      id = R.id.list_preference1_text_textview;
      TextView listPreference1TextTextview = ViewBindings.findChildViewById(rootView, id);
      if (listPreference1TextTextview == null) {
        break missingId;
      }

      id = R.id.list_preference2_icon_imageview;
      ImageView listPreference2IconImageview = ViewBindings.findChildViewById(rootView, id);
      if (listPreference2IconImageview == null) {
        break missingId;
      }

      id = R.id.list_preference2_layout;
      LinearLayout listPreference2Layout = ViewBindings.findChildViewById(rootView, id);
      if (listPreference2Layout == null) {
        break missingId;
      }

      id = R.id.list_preference2_text_textview;
      TextView listPreference2TextTextview = ViewBindings.findChildViewById(rootView, id);
      if (listPreference2TextTextview == null) {
        break missingId;
      }

      id = R.id.list_preference3_icon_imageview;
      ImageView listPreference3IconImageview = ViewBindings.findChildViewById(rootView, id);
      if (listPreference3IconImageview == null) {
        break missingId;
      }

      id = R.id.list_preference3_layout;
      LinearLayout listPreference3Layout = ViewBindings.findChildViewById(rootView, id);
      if (listPreference3Layout == null) {
        break missingId;
      }

      id = R.id.list_preference3_text_textview;
      TextView listPreference3TextTextview = ViewBindings.findChildViewById(rootView, id);
      if (listPreference3TextTextview == null) {
        break missingId;
      }

      id = R.id.list_preferences_more_textview;
      TextView listPreferencesMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (listPreferencesMoreTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // sixteen lookups passed.
      return new FragmentProfilePreferencesContainerBinding((LinearLayout) rootView,
          listDogSizeLargeCheckbox, listDogSizeMediumCheckbox, listDogSizeSmallCheckbox,
          listDogSizeToyCheckbox, listDogSizeXlargeCheckbox, listDogsSizeLayout,
          listPreference1IconImageview, listPreference1Layout, listPreference1TextTextview,
          listPreference2IconImageview, listPreference2Layout, listPreference2TextTextview,
          listPreference3IconImageview, listPreference3Layout, listPreference3TextTextview,
          listPreferencesMoreTextview);
    }
    // Reached only by a break, with id holding the single failed lookup; getResourceName turns
    // that int into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
