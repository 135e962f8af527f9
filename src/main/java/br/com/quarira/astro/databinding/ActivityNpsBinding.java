/*
 * Binds the activity_nps layout to typed fields. The root is a RelativeLayout holding a question
 * text, a rating GridView, a notes container with an EditText, a send button and its container, an
 * app bar and an included toolbar wrapped in ToolbarWhiteBinding. Callers either inflate the
 * layout, which hands the new root to bind, or bind an existing root. bind resolves eight IDs in
 * order and throws a NullPointerException naming the first missing one, so a returned binding has
 * every field set.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout npsNotesContainer;

  @NonNull
  public final EditText npsNotesTxt;

  @NonNull
  public final TextView npsQuestion;

  @NonNull
  public final GridView npsRatingGridview;

  @NonNull
  public final Button sendNpsButton;

  @NonNull
  public final RelativeLayout sendNpsButtonContainer;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityNpsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout npsNotesContainer, @NonNull EditText npsNotesTxt,
      @NonNull TextView npsQuestion, @NonNull GridView npsRatingGridview,
      @NonNull Button sendNpsButton, @NonNull RelativeLayout sendNpsButtonContainer,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.npsNotesContainer = npsNotesContainer;
    this.npsNotesTxt = npsNotesTxt;
    this.npsQuestion = npsQuestion;
    this.npsRatingGridview = npsRatingGridview;
    this.sendNpsButton = sendNpsButton;
    this.sendNpsButtonContainer = sendNpsButtonContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root rather than parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search. If nps_notes_container and nps_notes_txt are found but
    // nps_question is absent, the third check breaks with id equal to R.id.nps_question, and the
    // remaining five IDs are never searched.
    missingId: {
      id = R.id.nps_notes_container;
      LinearLayout npsNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (npsNotesContainer == null) {
        break missingId;
      }

      id = R.id.nps_notes_txt;
      // Assignment casts the found view to EditText, so a different view class under this ID
      // throws ClassCastException instead of reaching the error message below.
      EditText npsNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (npsNotesTxt == null) {
        break missingId;
      }

      id = R.id.nps_question;
      TextView npsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (npsQuestion == null) {
        break missingId;
      }

      id = R.id.nps_rating_gridview;
      // The same cast rule applies here: the view under this ID must be a GridView.
      GridView npsRatingGridview = ViewBindings.findChildViewById(rootView, id);
      if (npsRatingGridview == null) {
        break missingId;
      }

      id = R.id.send_nps_button;
      Button sendNpsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendNpsButton == null) {
        break missingId;
      }

      id = R.id.send_nps_button_container;
      RelativeLayout sendNpsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendNpsButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is checked for null first, so the nested bind always receives a found
      // view.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast needs the layout root to be a RelativeLayout; it runs only after all eight views
      // are found.
      return new ActivityNpsBinding((RelativeLayout) rootView, npsNotesContainer, npsNotesTxt,
          npsQuestion, npsRatingGridview, sendNpsButton, sendNpsButtonContainer, toolbarContainer,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the nps_question case
    // above yields a message ending in id/nps_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
