package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the resource client_report_field_photo.xml.
 */
public final class ClientReportFieldPhotoBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root returned by getRoot(). photoContainer and reportPhoto are
   * views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final ImageView reportPhoto;

  private ClientReportFieldPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout photoContainer, @NonNull ImageView reportPhoto) {
    this.rootView = rootView;
    this.photoContainer = photoContainer;
    this.reportPhoto = reportPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ClientReportFieldPhotoBinding instance using the provided LayoutInflater and
   * attaches it to the provided parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @param parent the parent to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params without attaching. The flag below decides
    // the attach.
    View view = inflater.inflate(R.layout.client_report_field_photo, parent, false);
    if (attachToParent) {
      // The view is attached before bind() runs, so a bind failure leaves it in parent.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates ClientReportFieldPhotoBinding instance using the provided LayoutInflater
   * without attaching it to a parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldPhotoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ClientReportFieldPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // photo_container is checked before report_photo, so if both are missing the message names
    // photo_container.
    missingId: {
      id = R.id.photo_container;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.report_photo;
      ImageView reportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (reportPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another type throws ClassCastException here, after both
      // lookups have succeeded.
      return new ClientReportFieldPhotoBinding((RelativeLayout) rootView, photoContainer,
          reportPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
