/*
 * Wraps the include_complaint layout, exposing a complaint button, two radio groups, a button
 * container, a MaterialEditText comment field, a title, a scroll view and the RelativeLayout root.
 * The inflate overloads create the tree and delegate to bind. bind resolves seven children in a
 * fixed order and builds the binding, or throws naming the first one it cannot find. The root is
 * exposed both by getRoot and by the root field, and the two refer to the same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class IncludeComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonComplaint;

  @NonNull
  public final RadioGroup complaintAboutClientContainer;

  @NonNull
  public final RadioGroup complaintAboutHostContainer;

  @NonNull
  public final LinearLayout complaintButtonContainer;

  @NonNull
  public final MaterialEditText complaintEditComments;

  @NonNull
  public final TextView complaintTxtTitle;

  /**
   * This is the same object as rootView. bind takes it from the root, not from a child search.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The constructor is private; bind passes the same root view twice, once as rootView and once as
   * root.
   */
  private IncludeComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonComplaint, @NonNull RadioGroup complaintAboutClientContainer,
      @NonNull RadioGroup complaintAboutHostContainer,
      @NonNull LinearLayout complaintButtonContainer,
      @NonNull MaterialEditText complaintEditComments, @NonNull TextView complaintTxtTitle,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonComplaint = buttonComplaint;
    this.complaintAboutClientContainer = complaintAboutClientContainer;
    this.complaintAboutHostContainer = complaintAboutHostContainer;
    this.complaintButtonContainer = complaintButtonContainer;
    this.complaintEditComments = complaintEditComments;
    this.complaintTxtTitle = complaintTxtTitle;
    this.root = root;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes are not applied until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation, and the parent only lends layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComplaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_complaint;
      Button buttonComplaint = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplaint == null) {
        break missingId;
      }

      id = R.id.complaint_about_client_container;
      RadioGroup complaintAboutClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (complaintAboutClientContainer == null) {
        break missingId;
      }

      id = R.id.complaint_about_host_container;
      RadioGroup complaintAboutHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (complaintAboutHostContainer == null) {
        break missingId;
      }

      id = R.id.complaint_button_container;
      LinearLayout complaintButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (complaintButtonContainer == null) {
        break missingId;
      }

      id = R.id.complaint_edit_comments;
      // The view found here is cast to MaterialEditText on assignment. Another type under this id
      // throws ClassCastException instead of the missing-view error.
      MaterialEditText complaintEditComments = ViewBindings.findChildViewById(rootView, id);
      if (complaintEditComments == null) {
        break missingId;
      }

      id = R.id.complaint_txt_title;
      TextView complaintTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (complaintTxtTitle == null) {
        break missingId;
      }

      // The root is cast directly, with no search and no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before scrollView is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new IncludeComplaintBinding((RelativeLayout) rootView, buttonComplaint,
          complaintAboutClientContainer, complaintAboutHostContainer, complaintButtonContainer,
          complaintEditComments, complaintTxtTitle, root, scrollView);
    }
    // id names the failed lookup. If complaint_txt_title is absent, the first five lookups have
    // succeeded, the message reports complaint_txt_title, and neither the root cast nor the scroll
    // view search runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
