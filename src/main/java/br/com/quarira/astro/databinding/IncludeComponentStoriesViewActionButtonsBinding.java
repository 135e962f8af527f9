/*
 * Binds the stories action buttons layout, a LinearLayout root holding a delete and a save
 * RelativeLayout. It can be inflated on its own or bound over an existing view, as
 * IncludeComponentStoriesControlsBinding does for its buttons container. bind looks up the delete
 * view first, then the save view, and throws a NullPointerException naming the first id not found.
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

/**
 * View binding for the layout
 * {@code R.layout.include_component_stories_view_action_buttons}.
 * <p>
 * This class will return a root element of {@link LinearLayout} when
 * {@link #getRoot()} is called.
 */
public final class IncludeComponentStoriesViewActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout componentStoriesViewBtnDelete;

  @NonNull
  public final RelativeLayout componentStoriesViewBtnSave;

  private IncludeComponentStoriesViewActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout componentStoriesViewBtnDelete,
      @NonNull RelativeLayout componentStoriesViewBtnSave) {
    this.rootView = rootView;
    this.componentStoriesViewBtnDelete = componentStoriesViewBtnDelete;
    this.componentStoriesViewBtnSave = componentStoriesViewBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComponentStoriesViewActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComponentStoriesViewActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching happens below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_component_stories_view_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComponentStoriesViewActionButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Delete is checked before save, so when both are missing the message names only
      // component_stories_view_btn_delete.
      id = R.id.component_stories_view_btn_delete;
      RelativeLayout componentStoriesViewBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (componentStoriesViewBtnDelete == null) {
        break missingId;
      }

      id = R.id.component_stories_view_btn_save;
      RelativeLayout componentStoriesViewBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (componentStoriesViewBtnSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a container of another type handed in by an enclosing
      // binding fails here with ClassCastException.
      return new IncludeComponentStoriesViewActionButtonsBinding((LinearLayout) rootView,
          componentStoriesViewBtnDelete, componentStoriesViewBtnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
