/*
 * Wraps the views of the fragment_engagement_question layout: a FrameLayout root holding two
 * buttons, an email AutoCompleteTextView inside a FloatLabeledEditText, a background image, two
 * text views and a ScrollView. Callers either use inflate, which builds the view tree and passes
 * it straight to bind, or call bind on a tree they already hold. bind looks up all eight children
 * by id and returns an instance only when each one is found. After that the object only exposes
 * the references it was given and keeps no other state.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.wrapp.floatlabelededittext.FloatLabeledEditText;

/**
 * Holds one final reference per required child view, plus the root. Since bind is the only caller
 * of the constructor and checks every lookup first, no field is null in a built instance.
 */
public final class FragmentEngagementQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button engagementButton1;

  @NonNull
  public final Button engagementButton2;

  @NonNull
  public final AutoCompleteTextView engagementEmail;

  @NonNull
  public final FloatLabeledEditText engagementEmailLayout;

  @NonNull
  public final ImageView engagementImageBg;

  @NonNull
  public final TextView engagementMessage;

  @NonNull
  public final TextView engagementQuestion;

  @NonNull
  public final ScrollView loginForm;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance; it only
   * stores the references.
   */
  private FragmentEngagementQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull Button engagementButton1, @NonNull Button engagementButton2,
      @NonNull AutoCompleteTextView engagementEmail,
      @NonNull FloatLabeledEditText engagementEmailLayout, @NonNull ImageView engagementImageBg,
      @NonNull TextView engagementMessage, @NonNull TextView engagementQuestion,
      @NonNull ScrollView loginForm) {
    this.rootView = rootView;
    this.engagementButton1 = engagementButton1;
    this.engagementButton2 = engagementButton2;
    this.engagementEmail = engagementEmail;
    this.engagementEmailLayout = engagementEmailLayout;
    this.engagementImageBg = engagementImageBg;
    this.engagementMessage = engagementMessage;
    this.engagementQuestion = engagementQuestion;
    this.loginForm = loginForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as FrameLayout because bind cast
    // it to that type.
    return rootView;
  }

  @NonNull
  public static FragmentEngagementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent; attaching,
    // when requested, happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_engagement_question, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // Checks run in the listed order and stop at the first miss. For example, if both buttons are
    // found but engagement_email is absent, id holds R.id.engagement_email and the five later
    // lookups never run.
    missingId: {
      id = R.id.engagement_button1;
      // findChildViewById is generic, so if this id belonged to a view of another class, the
      // assignment would throw ClassCastException rather than return null.
      Button engagementButton1 = ViewBindings.findChildViewById(rootView, id);
      if (engagementButton1 == null) {
        break missingId;
      }

      id = R.id.engagement_button2;
      Button engagementButton2 = ViewBindings.findChildViewById(rootView, id);
      if (engagementButton2 == null) {
        break missingId;
      }

      id = R.id.engagement_email;
      AutoCompleteTextView engagementEmail = ViewBindings.findChildViewById(rootView, id);
      if (engagementEmail == null) {
        break missingId;
      }

      id = R.id.engagement_email_layout;
      FloatLabeledEditText engagementEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (engagementEmailLayout == null) {
        break missingId;
      }

      id = R.id.engagement_image_bg;
      ImageView engagementImageBg = ViewBindings.findChildViewById(rootView, id);
      if (engagementImageBg == null) {
        break missingId;
      }

      id = R.id.engagement_message;
      TextView engagementMessage = ViewBindings.findChildViewById(rootView, id);
      if (engagementMessage == null) {
        break missingId;
      }

      id = R.id.engagement_question;
      TextView engagementQuestion = ViewBindings.findChildViewById(rootView, id);
      if (engagementQuestion == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // every child was found.
      return new FragmentEngagementQuestionBinding((FrameLayout) rootView, engagementButton1,
          engagementButton2, engagementEmail, engagementEmailLayout, engagementImageBg,
          engagementMessage, engagementQuestion, loginForm);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its resource
    // name, so the message names the view, for example ending in id/engagement_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
