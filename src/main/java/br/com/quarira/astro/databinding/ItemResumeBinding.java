/*
 * Binds the item_resume layout: a LinearLayout with a title row (container, icon and title text)
 * above a RecyclerView of field details. inflate creates the layout and delegates to bind. bind
 * resolves four children in order and throws a NullPointerException naming the first one it cannot
 * find. The returned binding only exposes views; it configures none of them.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so callers must attach both
   * before it can show any rows.
   */
  @NonNull
  public final RecyclerView fieldDetails;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  private ItemResumeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fieldDetails,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.fieldDetails = fieldDetails;
    this.icon = icon;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach applies parent's layout params. The view is added
    // afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.item_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      id = R.id.field_details;
      RecyclerView fieldDetails = ViewBindings.findChildViewById(rootView, id);
      if (fieldDetails == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Unlike the other ids here, title comes from com.appboy.R rather than the app's R, so the
      // layout's title view must carry that id for the lookup to match.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The four children are
      // distinct types, so a swap fails to compile.
      return new ItemResumeBinding((LinearLayout) rootView, fieldDetails, icon, title,
          titleContainer);
    }
    // If title is the missing child, the reported name is whatever resource name the com.appboy.R
    // id resolves to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
