package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the resource client_report_pet_event_view_holder.xml.
 */
public final class ClientReportPetEventViewHolderBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root returned by getRoot(). The icon and occurrence text are views
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView petEventIcon;

  @NonNull
  public final TextView petEventOccurrence;

  private ClientReportPetEventViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView petEventIcon, @NonNull TextView petEventOccurrence) {
    this.rootView = rootView;
    this.petEventIcon = petEventIcon;
    this.petEventOccurrence = petEventOccurrence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ClientReportPetEventViewHolderBinding instance using the provided LayoutInflater and
   * attaches it to the provided parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @param parent the parent to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportPetEventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent provide layout params while the attach stays conditional.
    View view = inflater.inflate(R.layout.client_report_pet_event_view_holder, parent, false);
    if (attachToParent) {
      // The view is added before bind(), so a bind failure still leaves it attached to parent.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates ClientReportPetEventViewHolderBinding instance using the provided LayoutInflater
   * without attaching it to a parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportPetEventViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided view and returns an instance of the generated binding object.
   *
   * @param rootView The view you wish to bind
   * @return The binding instance.
   * @throws NullPointerException thrown when one or more views required to provide the binding
   * instance are missing from the provided root view.
   */
  @NonNull
  @CheckResult
  public static ClientReportPetEventViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // pet_event_icon is checked before pet_event_occurrence. When both are missing, only
      // pet_event_icon is named.
      id = R.id.pet_event_icon;
      ImageView petEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (petEventIcon == null) {
        break missingId;
      }

      id = R.id.pet_event_occurrence;
      TextView petEventOccurrence = ViewBindings.findChildViewById(rootView, id);
      if (petEventOccurrence == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException after both
      // lookups pass.
      return new ClientReportPetEventViewHolderBinding((RelativeLayout) rootView, petEventIcon,
          petEventOccurrence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
