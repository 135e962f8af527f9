/*
 * Binds the list_attachment_interaction_item layout: a RelativeLayout root with a single
 * downloadLink text view. bind fails with a NullPointerException naming the id if that view is
 * missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListAttachmentInteractionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadLink;

  private ListAttachmentInteractionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadLink) {
    this.rootView = rootView;
    this.downloadLink = downloadLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttachmentInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttachmentInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and a requested attach needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_attachment_interaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttachmentInteractionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is a single lookup, so the only id that can be reported is downloadLink.
    missingId: {
      id = R.id.downloadLink;
      TextView downloadLink = ViewBindings.findChildViewById(rootView, id);
      if (downloadLink == null) {
        break missingId;
      }

      return new ListAttachmentInteractionItemBinding((RelativeLayout) rootView, downloadLink);
    }
    // The resource name gives a readable message for the one required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
