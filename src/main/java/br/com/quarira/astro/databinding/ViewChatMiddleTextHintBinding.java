/*
 * Provides typed access to the views of the view_chat_middle_text_hint layout. inflate builds the
 * tree, and bind takes the root LinearLayout as hintLayout. It then looks up the body and more
 * TextViews by ID, throwing at the first one absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Built only through bind, so each field is final and non-null.
 */
public final class ViewChatMiddleTextHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintTextBody;

  @NonNull
  public final TextView hintTextMore;

  private ViewChatMiddleTextHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hintLayout, @NonNull TextView hintTextBody,
      @NonNull TextView hintTextMore) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.hintTextBody = hintTextBody;
    this.hintTextMore = hintTextMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMiddleTextHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMiddleTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attaching, when requested, happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_chat_middle_text_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMiddleTextHintBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast comes before the lookups, so a non-LinearLayout root throws ClassCastException
      // before any child is checked.
      LinearLayout hintLayout = (LinearLayout) rootView;

      id = R.id.hint_text_body;
      TextView hintTextBody = ViewBindings.findChildViewById(rootView, id);
      if (hintTextBody == null) {
        break missingId;
      }

      // If this lookup fails, id still holds R.id.hint_text_more, so the error names it rather
      // than hint_text_body.
      id = R.id.hint_text_more;
      TextView hintTextMore = ViewBindings.findChildViewById(rootView, id);
      if (hintTextMore == null) {
        break missingId;
      }

      return new ViewChatMiddleTextHintBinding((LinearLayout) rootView, hintLayout, hintTextBody,
          hintTextMore);
    }
    // Turns the absent ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
