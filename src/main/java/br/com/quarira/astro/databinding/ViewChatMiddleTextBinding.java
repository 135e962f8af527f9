/*
 * Provides typed access to the views of the view_chat_middle_text layout. inflate builds the tree
 * and calls bind. bind first takes the root LinearLayout as middleText, then looks up the body,
 * bold and time TextViews by ID, throwing at the first one absent.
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
 * The constructor is private, so only bind creates instances, with every field non-null.
 */
public final class ViewChatMiddleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout middleText;

  @NonNull
  public final TextView middleTextBody;

  @NonNull
  public final TextView middleTextBold;

  @NonNull
  public final TextView middleTextTime;

  private ViewChatMiddleTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout middleText, @NonNull TextView middleTextBody,
      @NonNull TextView middleTextBold, @NonNull TextView middleTextTime) {
    this.rootView = rootView;
    this.middleText = middleText;
    this.middleTextBody = middleTextBody;
    this.middleTextBold = middleTextBold;
    this.middleTextTime = middleTextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMiddleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMiddleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only gives layout params. The addView below attaches
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_middle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMiddleTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the children are checked.
      LinearLayout middleText = (LinearLayout) rootView;

      // From here on, id names the view being searched. If middle_text_bold is absent, the error
      // names it even though middle_text_body was found.
      id = R.id.middle_text_body;
      TextView middleTextBody = ViewBindings.findChildViewById(rootView, id);
      if (middleTextBody == null) {
        break missingId;
      }

      id = R.id.middle_text_bold;
      TextView middleTextBold = ViewBindings.findChildViewById(rootView, id);
      if (middleTextBold == null) {
        break missingId;
      }

      id = R.id.middle_text_time;
      TextView middleTextTime = ViewBindings.findChildViewById(rootView, id);
      if (middleTextTime == null) {
        break missingId;
      }

      return new ViewChatMiddleTextBinding((LinearLayout) rootView, middleText, middleTextBody,
          middleTextBold, middleTextTime);
    }
    // Looks up the resource name of the absent ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
