/*
 * Binds the upload center layout to typed fields: a RelativeLayout holding a ListView, a button
 * and a separate container. inflate creates the tree and hands its root to bind. bind looks up the
 * three children by id in order and throws with the resource name of the first one absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentUploadCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final Button findHeroButton;

  @NonNull
  public final ListView uploadsList;

  private FragmentUploadCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout empty, @NonNull Button findHeroButton,
      @NonNull ListView uploadsList) {
    this.rootView = rootView;
    this.empty = empty;
    this.findHeroButton = findHeroButton;
    this.uploadsList = uploadsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent by hand, so the binding's root is
    // the layout itself and not parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_upload_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses the platform id android.R.id.empty rather than an app id. The view found
      // under it must be a RelativeLayout, or the assignment throws ClassCastException.
      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.find_hero_button;
      Button findHeroButton = ViewBindings.findChildViewById(rootView, id);
      if (findHeroButton == null) {
        break missingId;
      }

      id = R.id.uploads_list;
      ListView uploadsList = ViewBindings.findChildViewById(rootView, id);
      if (uploadsList == null) {
        break missingId;
      }

      return new FragmentUploadCenterBinding((RelativeLayout) rootView, empty, findHeroButton,
          uploadsList);
    }
    // id still holds the lookup that failed, so if only the uploads list is absent, the message
    // names the uploads_list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
