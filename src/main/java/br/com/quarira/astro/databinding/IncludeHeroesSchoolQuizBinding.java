/*
 * Gives typed access to the four views of the include_heroes_school_quiz layout: a send button,
 * the layout that holds it, a RecyclerView and a text view for answered questions. inflate creates
 * the tree from the layout and calls bind. bind finds each child by id in a fixed order and stops
 * at the first one missing. The resulting object only holds the references, with the
 * RelativeLayout root available through getRoot.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeHeroesSchoolQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button heroesSchoolQuizBtnSend;

  @NonNull
  public final LinearLayout heroesSchoolQuizButtonContainer;

  @NonNull
  public final RecyclerView heroesSchoolQuizRecyclerView;

  @NonNull
  public final TextView heroesSchoolQuizTxtAnsweredQuestions;

  private IncludeHeroesSchoolQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull Button heroesSchoolQuizBtnSend,
      @NonNull LinearLayout heroesSchoolQuizButtonContainer,
      @NonNull RecyclerView heroesSchoolQuizRecyclerView,
      @NonNull TextView heroesSchoolQuizTxtAnsweredQuestions) {
    this.rootView = rootView;
    this.heroesSchoolQuizBtnSend = heroesSchoolQuizBtnSend;
    this.heroesSchoolQuizButtonContainer = heroesSchoolQuizButtonContainer;
    this.heroesSchoolQuizRecyclerView = heroesSchoolQuizRecyclerView;
    this.heroesSchoolQuizTxtAnsweredQuestions = heroesSchoolQuizTxtAnsweredQuestions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeroesSchoolQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeroesSchoolQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not the parent, comes back to be
    // bound; attaching is left to addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_heroes_school_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeroesSchoolQuizBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set.
    int id;
    // id is assigned before every lookup, so after a break it holds the id of the first view not
    // found, and the message below names exactly that view.
    missingId: {
      id = R.id.heroes_school_quiz_btn_send;
      Button heroesSchoolQuizBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (heroesSchoolQuizBtnSend == null) {
        break missingId;
      }

      id = R.id.heroes_school_quiz_button_container;
      LinearLayout heroesSchoolQuizButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroesSchoolQuizButtonContainer == null) {
        break missingId;
      }

      id = R.id.heroes_school_quiz_recycler_view;
      // findChildViewById searches below the root, not the root itself, so each of these views
      // must be a descendant of the RelativeLayout root to be found.
      RecyclerView heroesSchoolQuizRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (heroesSchoolQuizRecyclerView == null) {
        break missingId;
      }

      id = R.id.heroes_school_quiz_txt_answered_questions;
      TextView heroesSchoolQuizTxtAnsweredQuestions = ViewBindings.findChildViewById(rootView, id);
      if (heroesSchoolQuizTxtAnsweredQuestions == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; another root type fails this cast with
      // ClassCastException after all four lookups have succeeded.
      return new IncludeHeroesSchoolQuizBinding((RelativeLayout) rootView, heroesSchoolQuizBtnSend,
          heroesSchoolQuizButtonContainer, heroesSchoolQuizRecyclerView,
          heroesSchoolQuizTxtAnsweredQuestions);
    }
    // getResourceName turns the int id into a readable name such as one ending in
    // id/heroes_school_quiz_btn_send, which is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
