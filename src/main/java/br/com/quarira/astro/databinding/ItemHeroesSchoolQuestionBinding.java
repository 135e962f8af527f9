/*
 * Binds the question item layout, a LinearLayout holding a RadioGroup and a title TextView.
 * inflate builds the views and calls bind, which checks the radio group first and then the title.
 * bind throws naming whichever is missing first, so a binding object exists only when both
 * children were found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemHeroesSchoolQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup heroesSchoolQuestionRadiogroup;

  @NonNull
  public final TextView heroesSchoolQuestionTxtTitle;

  private ItemHeroesSchoolQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup heroesSchoolQuestionRadiogroup,
      @NonNull TextView heroesSchoolQuestionTxtTitle) {
    this.rootView = rootView;
    this.heroesSchoolQuestionRadiogroup = heroesSchoolQuestionRadiogroup;
    this.heroesSchoolQuestionTxtTitle = heroesSchoolQuestionTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroesSchoolQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroesSchoolQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; with true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_heroes_school_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroesSchoolQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The radio group is looked up before the title, which decides which id the error names when
      // both are absent.
      RadioGroup heroesSchoolQuestionRadiogroup = ViewBindings.findChildViewById(rootView, R.id.heroes_school_question_radiogroup);
      if (heroesSchoolQuestionRadiogroup == null) {
        id = R.id.heroes_school_question_radiogroup;
        break missingId;
      }

      TextView heroesSchoolQuestionTxtTitle = ViewBindings.findChildViewById(rootView, R.id.heroes_school_question_txt_title);
      if (heroesSchoolQuestionTxtTitle == null) {
        id = R.id.heroes_school_question_txt_title;
        break missingId;
      }

      // The cast to LinearLayout is where a root of another type would throw.
      return new ItemHeroesSchoolQuestionBinding((LinearLayout) rootView,
          heroesSchoolQuestionRadiogroup, heroesSchoolQuestionTxtTitle);
    }
    // getResourceName turns the stored integer id into its resource name for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
