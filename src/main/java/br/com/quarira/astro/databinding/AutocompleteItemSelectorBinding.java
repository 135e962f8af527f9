/*
 * Provides typed access to the views of the autocomplete_item_selector layout, which has a
 * ConstraintLayout root. The layout includes a close ImageView, title and description TextViews, a
 * SearchView, a RecyclerView for items, an add Button and several containers. inflate creates the
 * tree and hands it to bind. bind looks up ten children by id in a fixed order and either returns
 * a binding holding all of them or throws, naming the first absent id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Only bind invokes the private constructor, after all ten lookups have succeeded, so no field is
 * null.
 */
@SuppressWarnings("ALL")
public final class AutocompleteItemSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoCompleteCloseView;

  @NonNull
  public final TextView autoCompleteScreenTitle;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final RecyclerView itemsListRecyclerView;

  /**
   * Like the root and toolbar, this is a ConstraintLayout, and the lookup fails if the view with
   * this id is of another type.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final SearchView searchTextView;

  /**
   * This toolbar is an ordinary ConstraintLayout field, not a nested binding like the
   * toolbar_layout in other layouts.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private AutocompleteItemSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoCompleteCloseView, @NonNull TextView autoCompleteScreenTitle,
      @NonNull LinearLayout bottomContent, @NonNull Button buttonAdd,
      @NonNull RecyclerView itemsListRecyclerView, @NonNull ConstraintLayout mainContent,
      @NonNull SearchView searchTextView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.autoCompleteCloseView = autoCompleteCloseView;
    this.autoCompleteScreenTitle = autoCompleteScreenTitle;
    this.bottomContent = bottomContent;
    this.buttonAdd = buttonAdd;
    this.itemsListRecyclerView = itemsListRecyclerView;
    this.mainContent = mainContent;
    this.searchTextView = searchTextView;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. It is added to parent afterwards only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.autocomplete_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteItemSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Ten lookups run in declaration order, from auto_complete_close_view to txt_title. The first
    // null breaks out with id still naming it, and later views are skipped.
    missingId: {
      id = R.id.auto_complete_close_view;
      ImageView autoCompleteCloseView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCloseView == null) {
        break missingId;
      }

      id = R.id.auto_complete_screen_title;
      TextView autoCompleteScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteScreenTitle == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.items_list_recycler_view;
      RecyclerView itemsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.search_text_view;
      SearchView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException.
      return new AutocompleteItemSelectorBinding((ConstraintLayout) rootView, autoCompleteCloseView,
          autoCompleteScreenTitle, bottomContent, buttonAdd, itemsListRecyclerView, mainContent,
          searchTextView, toolbar, txtDescription, txtTitle);
    }
    // For example, if search_text_view is missing, the six earlier lookups have passed, the
    // message ends with "id/search_text_view", and toolbar, txt_description and txt_title are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
