/*
 * Binds the quiz layout's views into typed fields so calling code can reach them without repeated
 * ID lookups. There are two ways to build a binding: the inflate overloads inflate the layout
 * resource and pass the result to bind, while bind takes a view tree that already exists. bind
 * looks up sixty child views by ID in a fixed order inside a labelled block and leaves the block
 * at the first ID it cannot find. It then turns that ID into a resource name and throws, so a
 * binding is only built when every view was found. The resulting object holds no state besides
 * these final view references.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Immutable holder of one ScrollView root and sixty non-null child views; it can only be built
 * through bind, because the constructor is private and bind checks every view for null before
 * calling it.
 */
public final class FragmentHostIntakeQuizBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it and bind fills it by casting the view that was
   * passed in, so that view must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Error text tied to the group of three profile-option radio buttons below; it is the only error
   * field that is not part of a per-question pair.
   */
  @NonNull
  public final TextView errorExpectationsProfileOptionTextview;

  /**
   * Each of the five questions gets two error views: a TextView whose name marks a blank answer
   * and a LinearLayout whose name marks a wrong one. The two types differ, so swapping an ID
   * between them in the layout would make the typed assignment in bind fail.
   */
  @NonNull
  public final TextView errorQuestion1BlankTextview;

  /**
   * A LinearLayout rather than a TextView, so this wrong-answer view can hold several children;
   * calling code must treat it as a container, not set text on it.
   */
  @NonNull
  public final LinearLayout errorQuestion1WrongView;

  @NonNull
  public final TextView errorQuestion2BlankTextview;

  @NonNull
  public final LinearLayout errorQuestion2WrongView;

  @NonNull
  public final TextView errorQuestion3BlankTextview;

  @NonNull
  public final LinearLayout errorQuestion3WrongView;

  @NonNull
  public final TextView errorQuestion4BlankTextview;

  @NonNull
  public final LinearLayout errorQuestion4WrongView;

  @NonNull
  public final TextView errorQuestion5BlankTextview;

  @NonNull
  public final LinearLayout errorQuestion5WrongView;

  /**
   * Typed as the MaterialEditText library widget, not the platform EditText, so the layout must
   * declare that class for this ID or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialEditText hostIntakeExpectationsMotivationsEdittext;

  /**
   * First of three profile-option radio buttons; they are held as separate fields, and nothing
   * here groups them or makes them exclude one another.
   */
  @NonNull
  public final RadioButton hostIntakeExpectationsProfileOption1RadioButton;

  @NonNull
  public final RadioButton hostIntakeExpectationsProfileOption2RadioButton;

  @NonNull
  public final RadioButton hostIntakeExpectationsProfileOption3RadioButton;

  /**
   * Question fields follow one pattern: questions 1 to 5 each have answers 1 to 4, and each answer
   * has a RadioButton and its own RelativeLayout. That gives forty fields in all, and their order
   * matches the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final RadioButton hostIntakeQuestion1Answer1Radio;

  /**
   * RelativeLayout that wraps the matching answer radio; it is a separate view from the radio, so
   * changes to one, such as visibility or click handling, do not reach the other unless the caller
   * sets both.
   */
  @NonNull
  public final RelativeLayout hostIntakeQuestion1Answer1RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion1Answer2Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion1Answer2RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion1Answer3Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion1Answer3RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion1Answer4Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion1Answer4RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion2Answer1Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion2Answer1RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion2Answer2Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion2Answer2RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion2Answer3Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion2Answer3RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion2Answer4Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion2Answer4RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion3Answer1Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion3Answer1RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion3Answer2Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion3Answer2RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion3Answer3Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion3Answer3RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion3Answer4Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion3Answer4RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion4Answer1Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion4Answer1RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion4Answer2Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion4Answer2RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion4Answer3Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion4Answer3RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion4Answer4Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion4Answer4RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion5Answer1Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion5Answer1RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion5Answer2Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion5Answer2RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion5Answer3Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion5Answer3RadioLayout;

  @NonNull
  public final RadioButton hostIntakeQuestion5Answer4Radio;

  @NonNull
  public final RelativeLayout hostIntakeQuestion5Answer4RadioLayout;

  /**
   * Five read-more TextViews, one per quiz message; each is bound like any other required view, so
   * the layout must contain all five even if some are hidden.
   */
  @NonNull
  public final TextView hostIntakeQuizMessageAvoidGetawayReadMore;

  @NonNull
  public final TextView hostIntakeQuizMessageBeCarefulReadMore;

  @NonNull
  public final TextView hostIntakeQuizMessageFirstMeetingReadMore;

  @NonNull
  public final TextView hostIntakeQuizMessagePottyBreaksReadMore;

  @NonNull
  public final TextView hostIntakeQuizMessageRespectSpaceReadMore;

  /**
   * Takes the root and sixty views in exactly the order bind passes them; since many parameters
   * share a type, reordering either list here or in bind would compile but put views into the
   * wrong fields. It does no null checks of its own and relies on bind having checked every view
   * first.
   */
  private FragmentHostIntakeQuizBinding(@NonNull ScrollView rootView,
      @NonNull TextView errorExpectationsProfileOptionTextview,
      @NonNull TextView errorQuestion1BlankTextview, @NonNull LinearLayout errorQuestion1WrongView,
      @NonNull TextView errorQuestion2BlankTextview, @NonNull LinearLayout errorQuestion2WrongView,
      @NonNull TextView errorQuestion3BlankTextview, @NonNull LinearLayout errorQuestion3WrongView,
      @NonNull TextView errorQuestion4BlankTextview, @NonNull LinearLayout errorQuestion4WrongView,
      @NonNull TextView errorQuestion5BlankTextview, @NonNull LinearLayout errorQuestion5WrongView,
      @NonNull MaterialEditText hostIntakeExpectationsMotivationsEdittext,
      @NonNull RadioButton hostIntakeExpectationsProfileOption1RadioButton,
      @NonNull RadioButton hostIntakeExpectationsProfileOption2RadioButton,
      @NonNull RadioButton hostIntakeExpectationsProfileOption3RadioButton,
      @NonNull RadioButton hostIntakeQuestion1Answer1Radio,
      @NonNull RelativeLayout hostIntakeQuestion1Answer1RadioLayout,
      @NonNull RadioButton hostIntakeQuestion1Answer2Radio,
      @NonNull RelativeLayout hostIntakeQuestion1Answer2RadioLayout,
      @NonNull RadioButton hostIntakeQuestion1Answer3Radio,
      @NonNull RelativeLayout hostIntakeQuestion1Answer3RadioLayout,
      @NonNull RadioButton hostIntakeQuestion1Answer4Radio,
      @NonNull RelativeLayout hostIntakeQuestion1Answer4RadioLayout,
      @NonNull RadioButton hostIntakeQuestion2Answer1Radio,
      @NonNull RelativeLayout hostIntakeQuestion2Answer1RadioLayout,
      @NonNull RadioButton hostIntakeQuestion2Answer2Radio,
      @NonNull RelativeLayout hostIntakeQuestion2Answer2RadioLayout,
      @NonNull RadioButton hostIntakeQuestion2Answer3Radio,
      @NonNull RelativeLayout hostIntakeQuestion2Answer3RadioLayout,
      @NonNull RadioButton hostIntakeQuestion2Answer4Radio,
      @NonNull RelativeLayout hostIntakeQuestion2Answer4RadioLayout,
      @NonNull RadioButton hostIntakeQuestion3Answer1Radio,
      @NonNull RelativeLayout hostIntakeQuestion3Answer1RadioLayout,
      @NonNull RadioButton hostIntakeQuestion3Answer2Radio,
      @NonNull RelativeLayout hostIntakeQuestion3Answer2RadioLayout,
      @NonNull RadioButton hostIntakeQuestion3Answer3Radio,
      @NonNull RelativeLayout hostIntakeQuestion3Answer3RadioLayout,
      @NonNull RadioButton hostIntakeQuestion3Answer4Radio,
      @NonNull RelativeLayout hostIntakeQuestion3Answer4RadioLayout,
      @NonNull RadioButton hostIntakeQuestion4Answer1Radio,
      @NonNull RelativeLayout hostIntakeQuestion4Answer1RadioLayout,
      @NonNull RadioButton hostIntakeQuestion4Answer2Radio,
      @NonNull RelativeLayout hostIntakeQuestion4Answer2RadioLayout,
      @NonNull RadioButton hostIntakeQuestion4Answer3Radio,
      @NonNull RelativeLayout hostIntakeQuestion4Answer3RadioLayout,
      @NonNull RadioButton hostIntakeQuestion4Answer4Radio,
      @NonNull RelativeLayout hostIntakeQuestion4Answer4RadioLayout,
      @NonNull RadioButton hostIntakeQuestion5Answer1Radio,
      @NonNull RelativeLayout hostIntakeQuestion5Answer1RadioLayout,
      @NonNull RadioButton hostIntakeQuestion5Answer2Radio,
      @NonNull RelativeLayout hostIntakeQuestion5Answer2RadioLayout,
      @NonNull RadioButton hostIntakeQuestion5Answer3Radio,
      @NonNull RelativeLayout hostIntakeQuestion5Answer3RadioLayout,
      @NonNull RadioButton hostIntakeQuestion5Answer4Radio,
      @NonNull RelativeLayout hostIntakeQuestion5Answer4RadioLayout,
      @NonNull TextView hostIntakeQuizMessageAvoidGetawayReadMore,
      @NonNull TextView hostIntakeQuizMessageBeCarefulReadMore,
      @NonNull TextView hostIntakeQuizMessageFirstMeetingReadMore,
      @NonNull TextView hostIntakeQuizMessagePottyBreaksReadMore,
      @NonNull TextView hostIntakeQuizMessageRespectSpaceReadMore) {
    // Plain field assignments with no copying or checks; each field keeps the exact view instance
    // found in the tree, so changes made through the binding show up on screen.
    this.rootView = rootView;
    this.errorExpectationsProfileOptionTextview = errorExpectationsProfileOptionTextview;
    this.errorQuestion1BlankTextview = errorQuestion1BlankTextview;
    this.errorQuestion1WrongView = errorQuestion1WrongView;
    this.errorQuestion2BlankTextview = errorQuestion2BlankTextview;
    this.errorQuestion2WrongView = errorQuestion2WrongView;
    this.errorQuestion3BlankTextview = errorQuestion3BlankTextview;
    this.errorQuestion3WrongView = errorQuestion3WrongView;
    this.errorQuestion4BlankTextview = errorQuestion4BlankTextview;
    this.errorQuestion4WrongView = errorQuestion4WrongView;
    this.errorQuestion5BlankTextview = errorQuestion5BlankTextview;
    this.errorQuestion5WrongView = errorQuestion5WrongView;
    this.hostIntakeExpectationsMotivationsEdittext = hostIntakeExpectationsMotivationsEdittext;
    this.hostIntakeExpectationsProfileOption1RadioButton = hostIntakeExpectationsProfileOption1RadioButton;
    this.hostIntakeExpectationsProfileOption2RadioButton = hostIntakeExpectationsProfileOption2RadioButton;
    this.hostIntakeExpectationsProfileOption3RadioButton = hostIntakeExpectationsProfileOption3RadioButton;
    this.hostIntakeQuestion1Answer1Radio = hostIntakeQuestion1Answer1Radio;
    this.hostIntakeQuestion1Answer1RadioLayout = hostIntakeQuestion1Answer1RadioLayout;
    this.hostIntakeQuestion1Answer2Radio = hostIntakeQuestion1Answer2Radio;
    this.hostIntakeQuestion1Answer2RadioLayout = hostIntakeQuestion1Answer2RadioLayout;
    this.hostIntakeQuestion1Answer3Radio = hostIntakeQuestion1Answer3Radio;
    this.hostIntakeQuestion1Answer3RadioLayout = hostIntakeQuestion1Answer3RadioLayout;
    this.hostIntakeQuestion1Answer4Radio = hostIntakeQuestion1Answer4Radio;
    this.hostIntakeQuestion1Answer4RadioLayout = hostIntakeQuestion1Answer4RadioLayout;
    this.hostIntakeQuestion2Answer1Radio = hostIntakeQuestion2Answer1Radio;
    this.hostIntakeQuestion2Answer1RadioLayout = hostIntakeQuestion2Answer1RadioLayout;
    this.hostIntakeQuestion2Answer2Radio = hostIntakeQuestion2Answer2Radio;
    this.hostIntakeQuestion2Answer2RadioLayout = hostIntakeQuestion2Answer2RadioLayout;
    this.hostIntakeQuestion2Answer3Radio = hostIntakeQuestion2Answer3Radio;
    this.hostIntakeQuestion2Answer3RadioLayout = hostIntakeQuestion2Answer3RadioLayout;
    this.hostIntakeQuestion2Answer4Radio = hostIntakeQuestion2Answer4Radio;
    this.hostIntakeQuestion2Answer4RadioLayout = hostIntakeQuestion2Answer4RadioLayout;
    this.hostIntakeQuestion3Answer1Radio = hostIntakeQuestion3Answer1Radio;
    this.hostIntakeQuestion3Answer1RadioLayout = hostIntakeQuestion3Answer1RadioLayout;
    this.hostIntakeQuestion3Answer2Radio = hostIntakeQuestion3Answer2Radio;
    this.hostIntakeQuestion3Answer2RadioLayout = hostIntakeQuestion3Answer2RadioLayout;
    this.hostIntakeQuestion3Answer3Radio = hostIntakeQuestion3Answer3Radio;
    this.hostIntakeQuestion3Answer3RadioLayout = hostIntakeQuestion3Answer3RadioLayout;
    this.hostIntakeQuestion3Answer4Radio = hostIntakeQuestion3Answer4Radio;
    this.hostIntakeQuestion3Answer4RadioLayout = hostIntakeQuestion3Answer4RadioLayout;
    this.hostIntakeQuestion4Answer1Radio = hostIntakeQuestion4Answer1Radio;
    this.hostIntakeQuestion4Answer1RadioLayout = hostIntakeQuestion4Answer1RadioLayout;
    this.hostIntakeQuestion4Answer2Radio = hostIntakeQuestion4Answer2Radio;
    this.hostIntakeQuestion4Answer2RadioLayout = hostIntakeQuestion4Answer2RadioLayout;
    this.hostIntakeQuestion4Answer3Radio = hostIntakeQuestion4Answer3Radio;
    this.hostIntakeQuestion4Answer3RadioLayout = hostIntakeQuestion4Answer3RadioLayout;
    this.hostIntakeQuestion4Answer4Radio = hostIntakeQuestion4Answer4Radio;
    this.hostIntakeQuestion4Answer4RadioLayout = hostIntakeQuestion4Answer4RadioLayout;
    this.hostIntakeQuestion5Answer1Radio = hostIntakeQuestion5Answer1Radio;
    this.hostIntakeQuestion5Answer1RadioLayout = hostIntakeQuestion5Answer1RadioLayout;
    this.hostIntakeQuestion5Answer2Radio = hostIntakeQuestion5Answer2Radio;
    this.hostIntakeQuestion5Answer2RadioLayout = hostIntakeQuestion5Answer2RadioLayout;
    this.hostIntakeQuestion5Answer3Radio = hostIntakeQuestion5Answer3Radio;
    this.hostIntakeQuestion5Answer3RadioLayout = hostIntakeQuestion5Answer3RadioLayout;
    this.hostIntakeQuestion5Answer4Radio = hostIntakeQuestion5Answer4Radio;
    this.hostIntakeQuestion5Answer4RadioLayout = hostIntakeQuestion5Answer4RadioLayout;
    this.hostIntakeQuizMessageAvoidGetawayReadMore = hostIntakeQuizMessageAvoidGetawayReadMore;
    this.hostIntakeQuizMessageBeCarefulReadMore = hostIntakeQuizMessageBeCarefulReadMore;
    this.hostIntakeQuizMessageFirstMeetingReadMore = hostIntakeQuizMessageFirstMeetingReadMore;
    this.hostIntakeQuizMessagePottyBreaksReadMore = hostIntakeQuizMessagePottyBreaksReadMore;
    this.hostIntakeQuizMessageRespectSpaceReadMore = hostIntakeQuizMessageRespectSpaceReadMore;
  }

  /**
   * Returns the ScrollView stored at construction; the return type is narrowed from View to
   * ScrollView, which the ViewBinding interface allows as a covariant return.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent; layout parameters that depend on a parent are not
   * resolved, and the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentHostIntakeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // three-argument overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the quiz layout and optionally adds it to parent, then binds it. If attachToParent is
   * true while parent is null, parent.addView throws NullPointerException, so a parent must be
   * supplied whenever attaching is requested.
   */
  @NonNull
  public static FragmentHostIntakeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted, so the inflater returns
    // the layout's own root rather than parent; bind then receives the ScrollView it expects, and
    // any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_host_intake_quiz, parent, false);
    // Attaching by hand after inflation has the same end result as letting the inflater attach,
    // but it keeps root pointing at the inflated view. Passing true to the inflater would return
    // parent instead, and the ScrollView cast in bind would then fail.
    if (attachToParent) {
      // Adds the inflated root as the last child of parent; it uses the layout parameters that
      // inflate built from parent, since parent was passed to the inflater above.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks all sixty IDs and builds the binding only if every one is found. On success the
   * returned object holds the exact views from rootView's tree; on the first failure it throws
   * NullPointerException naming that ID, and it does not check the remaining IDs. rootView must be
   * a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentHostIntakeQuizBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the ID of the failed lookup after
    // break jumps to the error code below.
    int id;
    // Labelled block used as a single exit for failure: each check that finds null does break
    // missingId and skips straight to the throw after the block, while full success returns from
    // inside, so the code after the block runs only on a failure.
    missingId: {
      // Assigning id before every lookup is what the error report depends on: when a check breaks
      // out, id holds that exact ID. If a new lookup skips this assignment, a failure would report
      // the previous view's name.
      id = R.id.error_expectations_profile_option_textview;
      // ViewBindings.findChildViewById looks through rootView's children and their descendants but
      // not rootView itself, and returns null if rootView is not a ViewGroup. In that case this
      // first lookup fails, and the error names this ID even though the real fault is the root's
      // type.
      TextView errorExpectationsProfileOptionTextview = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this ID under the root; breaking now skips
      // the remaining fifty-nine lookups.
      if (errorExpectationsProfileOptionTextview == null) {
        break missingId;
      }

      id = R.id.error_question1_blank_textview;
      TextView errorQuestion1BlankTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion1BlankTextview == null) {
        break missingId;
      }

      // The result is assigned straight to a LinearLayout through the generic return type, so a
      // view of another class with this ID throws ClassCastException at this line rather than
      // returning null.
      id = R.id.error_question1_wrong_view;
      LinearLayout errorQuestion1WrongView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion1WrongView == null) {
        break missingId;
      }

      // Question 2's pair is checked in the same blank-then-wrong order as question 1, and
      // questions 3 to 5 below follow that same order.
      id = R.id.error_question2_blank_textview;
      TextView errorQuestion2BlankTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion2BlankTextview == null) {
        break missingId;
      }

      id = R.id.error_question2_wrong_view;
      LinearLayout errorQuestion2WrongView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion2WrongView == null) {
        break missingId;
      }

      id = R.id.error_question3_blank_textview;
      TextView errorQuestion3BlankTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion3BlankTextview == null) {
        break missingId;
      }

      id = R.id.error_question3_wrong_view;
      LinearLayout errorQuestion3WrongView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion3WrongView == null) {
        break missingId;
      }

      id = R.id.error_question4_blank_textview;
      TextView errorQuestion4BlankTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion4BlankTextview == null) {
        break missingId;
      }

      id = R.id.error_question4_wrong_view;
      LinearLayout errorQuestion4WrongView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion4WrongView == null) {
        break missingId;
      }

      id = R.id.error_question5_blank_textview;
      TextView errorQuestion5BlankTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion5BlankTextview == null) {
        break missingId;
      }

      id = R.id.error_question5_wrong_view;
      LinearLayout errorQuestion5WrongView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion5WrongView == null) {
        break missingId;
      }

      // Looked up by the motivations ID; a view declared with this ID but with a class other than
      // MaterialEditText passes the null check's position but fails at the typed assignment on the
      // next line.
      id = R.id.host_intake_expectations_motivations_edittext;
      MaterialEditText hostIntakeExpectationsMotivationsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeExpectationsMotivationsEdittext == null) {
        break missingId;
      }

      // The three profile-option buttons are looked up one by one and each must exist; nothing
      // here checks that they share a RadioGroup.
      id = R.id.host_intake_expectations_profile_option1_radio_button;
      RadioButton hostIntakeExpectationsProfileOption1RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeExpectationsProfileOption1RadioButton == null) {
        break missingId;
      }

      id = R.id.host_intake_expectations_profile_option2_radio_button;
      RadioButton hostIntakeExpectationsProfileOption2RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeExpectationsProfileOption2RadioButton == null) {
        break missingId;
      }

      id = R.id.host_intake_expectations_profile_option3_radio_button;
      RadioButton hostIntakeExpectationsProfileOption3RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeExpectationsProfileOption3RadioButton == null) {
        break missingId;
      }

      id = R.id.host_intake_question1_answer1_radio;
      RadioButton hostIntakeQuestion1Answer1Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer1Radio == null) {
        break missingId;
      }

      // The layout is found by its own ID, separate from the radio's, so the search does not
      // depend on the radio sitting inside this layout; either view may be anywhere under the
      // root.
      id = R.id.host_intake_question1_answer1_radio_layout;
      RelativeLayout hostIntakeQuestion1Answer1RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer1RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question1_answer2_radio;
      RadioButton hostIntakeQuestion1Answer2Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer2Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question1_answer2_radio_layout;
      RelativeLayout hostIntakeQuestion1Answer2RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer2RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question1_answer3_radio;
      RadioButton hostIntakeQuestion1Answer3Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer3Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question1_answer3_radio_layout;
      RelativeLayout hostIntakeQuestion1Answer3RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer3RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question1_answer4_radio;
      RadioButton hostIntakeQuestion1Answer4Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer4Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question1_answer4_radio_layout;
      RelativeLayout hostIntakeQuestion1Answer4RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion1Answer4RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer1_radio;
      RadioButton hostIntakeQuestion2Answer1Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer1Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer1_radio_layout;
      RelativeLayout hostIntakeQuestion2Answer1RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer1RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer2_radio;
      RadioButton hostIntakeQuestion2Answer2Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer2Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer2_radio_layout;
      RelativeLayout hostIntakeQuestion2Answer2RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer2RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer3_radio;
      RadioButton hostIntakeQuestion2Answer3Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer3Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer3_radio_layout;
      RelativeLayout hostIntakeQuestion2Answer3RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer3RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer4_radio;
      RadioButton hostIntakeQuestion2Answer4Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer4Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question2_answer4_radio_layout;
      RelativeLayout hostIntakeQuestion2Answer4RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion2Answer4RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer1_radio;
      RadioButton hostIntakeQuestion3Answer1Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer1Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer1_radio_layout;
      RelativeLayout hostIntakeQuestion3Answer1RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer1RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer2_radio;
      RadioButton hostIntakeQuestion3Answer2Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer2Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer2_radio_layout;
      RelativeLayout hostIntakeQuestion3Answer2RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer2RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer3_radio;
      RadioButton hostIntakeQuestion3Answer3Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer3Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer3_radio_layout;
      RelativeLayout hostIntakeQuestion3Answer3RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer3RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer4_radio;
      RadioButton hostIntakeQuestion3Answer4Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer4Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question3_answer4_radio_layout;
      RelativeLayout hostIntakeQuestion3Answer4RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion3Answer4RadioLayout == null) {
        break missingId;
      }

      // Question 4's eight lookups start here, in the same answer order 1 to 4 as every other
      // question.
      id = R.id.host_intake_question4_answer1_radio;
      RadioButton hostIntakeQuestion4Answer1Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer1Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question4_answer1_radio_layout;
      RelativeLayout hostIntakeQuestion4Answer1RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer1RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question4_answer2_radio;
      RadioButton hostIntakeQuestion4Answer2Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer2Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question4_answer2_radio_layout;
      RelativeLayout hostIntakeQuestion4Answer2RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer2RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question4_answer3_radio;
      RadioButton hostIntakeQuestion4Answer3Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer3Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question4_answer3_radio_layout;
      RelativeLayout hostIntakeQuestion4Answer3RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer3RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question4_answer4_radio;
      RadioButton hostIntakeQuestion4Answer4Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer4Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question4_answer4_radio_layout;
      RelativeLayout hostIntakeQuestion4Answer4RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion4Answer4RadioLayout == null) {
        break missingId;
      }

      // Question 5's group is the last of the forty answer lookups; a failure in it means all
      // earlier checks passed.
      id = R.id.host_intake_question5_answer1_radio;
      RadioButton hostIntakeQuestion5Answer1Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer1Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question5_answer1_radio_layout;
      RelativeLayout hostIntakeQuestion5Answer1RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer1RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question5_answer2_radio;
      RadioButton hostIntakeQuestion5Answer2Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer2Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question5_answer2_radio_layout;
      RelativeLayout hostIntakeQuestion5Answer2RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer2RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question5_answer3_radio;
      RadioButton hostIntakeQuestion5Answer3Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer3Radio == null) {
        break missingId;
      }

      id = R.id.host_intake_question5_answer3_radio_layout;
      RelativeLayout hostIntakeQuestion5Answer3RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer3RadioLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_question5_answer4_radio;
      RadioButton hostIntakeQuestion5Answer4Radio = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer4Radio == null) {
        break missingId;
      }

      // Last answer view; after this check only the five read-more TextViews remain to be checked.
      id = R.id.host_intake_question5_answer4_radio_layout;
      RelativeLayout hostIntakeQuestion5Answer4RadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuestion5Answer4RadioLayout == null) {
        break missingId;
      }

      // The read-more TextViews are looked up last, so a layout missing both a question view and a
      // read-more view reports only the question view.
      id = R.id.host_intake_quiz_message_avoid_getaway_read_more;
      TextView hostIntakeQuizMessageAvoidGetawayReadMore = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuizMessageAvoidGetawayReadMore == null) {
        break missingId;
      }

      id = R.id.host_intake_quiz_message_be_careful_read_more;
      TextView hostIntakeQuizMessageBeCarefulReadMore = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuizMessageBeCarefulReadMore == null) {
        break missingId;
      }

      id = R.id.host_intake_quiz_message_first_meeting_read_more;
      TextView hostIntakeQuizMessageFirstMeetingReadMore = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuizMessageFirstMeetingReadMore == null) {
        break missingId;
      }

      id = R.id.host_intake_quiz_message_potty_breaks_read_more;
      TextView hostIntakeQuizMessagePottyBreaksReadMore = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuizMessagePottyBreaksReadMore == null) {
        break missingId;
      }

      // Sixtieth and final lookup; if it succeeds, every local below is non-null and the
      // constructor can be called.
      id = R.id.host_intake_quiz_message_respect_space_read_more;
      TextView hostIntakeQuizMessageRespectSpaceReadMore = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeQuizMessageRespectSpaceReadMore == null) {
        break missingId;
      }

      // Reached only when all sixty checks passed. The cast throws ClassCastException if rootView
      // is not a ScrollView, but a non-ViewGroup root already failed at the first lookup, so this
      // cast can fail only for a ViewGroup root of another class.
      return new FragmentHostIntakeQuizBinding((ScrollView) rootView,
          errorExpectationsProfileOptionTextview, errorQuestion1BlankTextview,
          errorQuestion1WrongView, errorQuestion2BlankTextview, errorQuestion2WrongView,
          errorQuestion3BlankTextview, errorQuestion3WrongView, errorQuestion4BlankTextview,
          errorQuestion4WrongView, errorQuestion5BlankTextview, errorQuestion5WrongView,
          hostIntakeExpectationsMotivationsEdittext, hostIntakeExpectationsProfileOption1RadioButton,
          hostIntakeExpectationsProfileOption2RadioButton,
          hostIntakeExpectationsProfileOption3RadioButton, hostIntakeQuestion1Answer1Radio,
          hostIntakeQuestion1Answer1RadioLayout, hostIntakeQuestion1Answer2Radio,
          hostIntakeQuestion1Answer2RadioLayout, hostIntakeQuestion1Answer3Radio,
          hostIntakeQuestion1Answer3RadioLayout, hostIntakeQuestion1Answer4Radio,
          hostIntakeQuestion1Answer4RadioLayout, hostIntakeQuestion2Answer1Radio,
          hostIntakeQuestion2Answer1RadioLayout, hostIntakeQuestion2Answer2Radio,
          hostIntakeQuestion2Answer2RadioLayout, hostIntakeQuestion2Answer3Radio,
          hostIntakeQuestion2Answer3RadioLayout, hostIntakeQuestion2Answer4Radio,
          hostIntakeQuestion2Answer4RadioLayout, hostIntakeQuestion3Answer1Radio,
          hostIntakeQuestion3Answer1RadioLayout, hostIntakeQuestion3Answer2Radio,
          hostIntakeQuestion3Answer2RadioLayout, hostIntakeQuestion3Answer3Radio,
          hostIntakeQuestion3Answer3RadioLayout, hostIntakeQuestion3Answer4Radio,
          hostIntakeQuestion3Answer4RadioLayout, hostIntakeQuestion4Answer1Radio,
          hostIntakeQuestion4Answer1RadioLayout, hostIntakeQuestion4Answer2Radio,
          hostIntakeQuestion4Answer2RadioLayout, hostIntakeQuestion4Answer3Radio,
          hostIntakeQuestion4Answer3RadioLayout, hostIntakeQuestion4Answer4Radio,
          hostIntakeQuestion4Answer4RadioLayout, hostIntakeQuestion5Answer1Radio,
          hostIntakeQuestion5Answer1RadioLayout, hostIntakeQuestion5Answer2Radio,
          hostIntakeQuestion5Answer2RadioLayout, hostIntakeQuestion5Answer3Radio,
          hostIntakeQuestion5Answer3RadioLayout, hostIntakeQuestion5Answer4Radio,
          hostIntakeQuestion5Answer4RadioLayout, hostIntakeQuizMessageAvoidGetawayReadMore,
          hostIntakeQuizMessageBeCarefulReadMore, hostIntakeQuizMessageFirstMeetingReadMore,
          hostIntakeQuizMessagePottyBreaksReadMore, hostIntakeQuizMessageRespectSpaceReadMore);
    }
    // Turns the failed ID into its full resource name, in the form package:id/entry, for example
    // ending in id/error_question2_blank_textview. Resources.getResourceName throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException, not an IllegalStateException, so callers
    // that catch the missing-view case must catch this type; only the first missing ID appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
