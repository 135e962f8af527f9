/*
 * Wraps the pet_event_component layout, whose LinearLayout root holds two buttons and two text
 * views, all required. Both inflate overloads end in bind, which looks up the minus button, plus
 * button, occurrences text and question text in that order. It throws a NullPointerException
 * naming the first one missing, and otherwise builds the binding, so every field is non-null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class PetEventComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button found by incremental_button_minus. The binding only holds the reference and sets no
   * click behaviour.
   */
  @NonNull
  public final Button incrementalButtonMinus;

  @NonNull
  public final Button incrementalButtonPlus;

  /**
   * Text view found by pet_event_occurrences. Nothing here reads or changes its text.
   */
  @NonNull
  public final TextView petEventOccurrences;

  @NonNull
  public final TextView petEventQuestion;

  /**
   * Private, so instances come only from bind, after each of the four lookups has succeeded.
   */
  private PetEventComponentBinding(@NonNull LinearLayout rootView,
      @NonNull Button incrementalButtonMinus, @NonNull Button incrementalButtonPlus,
      @NonNull TextView petEventOccurrences, @NonNull TextView petEventQuestion) {
    this.rootView = rootView;
    this.incrementalButtonMinus = incrementalButtonMinus;
    this.incrementalButtonPlus = incrementalButtonPlus;
    this.petEventOccurrences = petEventOccurrences;
    this.petEventQuestion = petEventQuestion;
  }

  /**
   * The root is typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, returning a detached hierarchy.
   */
  @NonNull
  public static PetEventComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView runs only when attachToParent is true,
   * and a null parent then throws NullPointerException.
   */
  @NonNull
  public static PetEventComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pet_event_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetEventComponentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    // Breaking out skips the return and reaches the throw. For example, if both buttons are
    // absent, incremental_button_minus is reported because it is checked first.
    missingId: {
      id = R.id.incremental_button_minus;
      Button incrementalButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (incrementalButtonMinus == null) {
        break missingId;
      }

      id = R.id.incremental_button_plus;
      Button incrementalButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (incrementalButtonPlus == null) {
        break missingId;
      }

      id = R.id.pet_event_occurrences;
      TextView petEventOccurrences = ViewBindings.findChildViewById(rootView, id);
      if (petEventOccurrences == null) {
        break missingId;
      }

      id = R.id.pet_event_question;
      TextView petEventQuestion = ViewBindings.findChildViewById(rootView, id);
      if (petEventQuestion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PetEventComponentBinding((LinearLayout) rootView, incrementalButtonMinus,
          incrementalButtonPlus, petEventOccurrences, petEventQuestion);
    }
    // Converts the failed id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
