/*
 * Binds a small loading layout whose RelativeLayout root contains a single message TextView.
 * Callers either inflate the layout through inflate, which delegates to bind, or bind an existing
 * root. In both cases the message view must be present, or a NullPointerException naming its id is
 * thrown.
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

public final class IncludeLoadingElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingElementTxtMessage;

  private IncludeLoadingElementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingElementTxtMessage) {
    this.rootView = rootView;
    this.loadingElementTxtMessage = loadingElementTxtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loading_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure here reports loading_element_txt_message.
      id = R.id.loading_element_txt_message;
      TextView loadingElementTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingElementTxtMessage == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root lacking the message fails with
      // NullPointerException before a wrong root type could raise ClassCastException.
      return new IncludeLoadingElementBinding((RelativeLayout) rootView, loadingElementTxtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
