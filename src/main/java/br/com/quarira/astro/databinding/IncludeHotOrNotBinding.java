/*
 * Binds a RelativeLayout-rooted layout holding a divider row, a swipe-fling card view and an
 * included buttons block, which it wraps in its own IncludeHotOrNotButtonsBinding. bind checks the
 * three ids in a fixed order and hands the buttons container to the nested class's bind as soon as
 * it is found, so a failure can be reported by either class. The inflate overloads only create the
 * root, optionally attach it, and then call bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public final class IncludeHotOrNotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hotOrNotBottomDivider;

  /**
   * A nested binding rather than a raw view: its root is the view found under
   * hot_or_not_buttons_container, and the thumbs buttons are reached through its fields.
   */
  @NonNull
  public final IncludeHotOrNotButtonsBinding hotOrNotButtonsContainer;

  @NonNull
  public final SwipeFlingAdapterView hotOrNotSwpflng;

  private IncludeHotOrNotBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hotOrNotBottomDivider,
      @NonNull IncludeHotOrNotButtonsBinding hotOrNotButtonsContainer,
      @NonNull SwipeFlingAdapterView hotOrNotSwpflng) {
    this.rootView = rootView;
    this.hotOrNotBottomDivider = hotOrNotBottomDivider;
    this.hotOrNotButtonsContainer = hotOrNotButtonsContainer;
    this.hotOrNotSwpflng = hotOrNotSwpflng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHotOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout parameters are not applied until a caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHotOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's root rather than the parent.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_hot_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHotOrNotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hot_or_not_bottom_divider;
      LinearLayout hotOrNotBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotBottomDivider == null) {
        break missingId;
      }

      id = R.id.hot_or_not_buttons_container;
      // Looked up as a plain View because its type is only checked by the nested bind, which
      // requires a LinearLayout containing both thumbs ids. If either of those is absent, the
      // exception names that inner id rather than one of this class's ids.
      View hotOrNotButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotButtonsContainer == null) {
        break missingId;
      }
      IncludeHotOrNotButtonsBinding binding_hotOrNotButtonsContainer = IncludeHotOrNotButtonsBinding.bind(hotOrNotButtonsContainer);

      // Checks run in this order, so the reported id is the first one missing. For example, with
      // the divider and buttons present but the swipe view absent, the message names
      // hot_or_not_swpflng.
      id = R.id.hot_or_not_swpflng;
      SwipeFlingAdapterView hotOrNotSwpflng = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotSwpflng == null) {
        break missingId;
      }

      return new IncludeHotOrNotBinding((RelativeLayout) rootView, hotOrNotBottomDivider,
          binding_hotOrNotButtonsContainer, hotOrNotSwpflng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
