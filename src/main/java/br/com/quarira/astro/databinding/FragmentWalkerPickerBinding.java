/*
 * Binds the fragment_walker_picker layout, whose root is a RelativeLayout. bind finds an image
 * container, a CircleImageView and a name TextView by id, then either returns them together or
 * throws a NullPointerException naming the first id that was absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWalkerPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout profileImageContainer;

  @NonNull
  public final CircleImageView walkerImageProfile;

  @NonNull
  public final TextView walkerNameTxt;

  /**
   * Only bind calls this, once every view has been found, so all fields are non-null.
   */
  private FragmentWalkerPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout profileImageContainer,
      @NonNull CircleImageView walkerImageProfile, @NonNull TextView walkerNameTxt) {
    this.rootView = rootView;
    this.profileImageContainer = profileImageContainer;
    this.walkerImageProfile = walkerImageProfile;
    this.walkerNameTxt = walkerNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root rather than parent; it is
    // attached afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_walker_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkerPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.profile_image_container;
      ConstraintLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.walkerImageProfile;
      CircleImageView walkerImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (walkerImageProfile == null) {
        break missingId;
      }

      id = R.id.walkerNameTxt;
      TextView walkerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other class throws
      // ClassCastException here.
      return new FragmentWalkerPickerBinding((RelativeLayout) rootView, profileImageContainer,
          walkerImageProfile, walkerNameTxt);
    }
    // For example, if walkerNameTxt is absent, id equals R.id.walkerNameTxt, and the message ends
    // with id/walkerNameTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
