/*
 * Holds typed references to the views of the activity_know_more layout. The root is a
 * NestedScrollView containing a toolbar inside an app bar, header and footer texts with dividers,
 * a FAQ button and a RecyclerView of tips. Either inflate overload builds the tree and passes its
 * root to bind, or a caller binds an already inflated root. bind looks up eight required children
 * in a fixed order and throws a NullPointerException naming the first absent one, so the
 * constructor only receives non-null views.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityKnowMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View knowMoreDescriptionFooterDivider;

  @NonNull
  public final TextView knowMoreDescriptionFooterText;

  @NonNull
  public final View knowMoreDescriptionHeaderDivider;

  @NonNull
  public final TextView knowMoreDescriptionHeaderText;

  @NonNull
  public final Button knowMoreFaqButton;

  @NonNull
  public final RecyclerView knowMoreTipList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityKnowMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull View knowMoreDescriptionFooterDivider,
      @NonNull TextView knowMoreDescriptionFooterText,
      @NonNull View knowMoreDescriptionHeaderDivider,
      @NonNull TextView knowMoreDescriptionHeaderText, @NonNull Button knowMoreFaqButton,
      @NonNull RecyclerView knowMoreTipList, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.knowMoreDescriptionFooterDivider = knowMoreDescriptionFooterDivider;
    this.knowMoreDescriptionFooterText = knowMoreDescriptionFooterText;
    this.knowMoreDescriptionHeaderDivider = knowMoreDescriptionHeaderDivider;
    this.knowMoreDescriptionHeaderText = knowMoreDescriptionHeaderText;
    this.knowMoreFaqButton = knowMoreFaqButton;
    this.knowMoreTipList = knowMoreTipList;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater.inflate
    // would return parent instead of the new root, and bind would search and cast the wrong view.
    // The parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_know_more, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id holding the first
    // missing ID and the later lookups are skipped. If both header views are absent, id ends as
    // R.id.knowMoreDescriptionHeaderDivider and the header text is never checked.
    missingId: {
      id = R.id.knowMoreDescriptionFooterDivider;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      View knowMoreDescriptionFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreDescriptionFooterDivider == null) {
        break missingId;
      }

      id = R.id.knowMoreDescriptionFooterText;
      // The generic result is cast to TextView on assignment, so another view class under this ID
      // throws ClassCastException instead of breaking out.
      TextView knowMoreDescriptionFooterText = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreDescriptionFooterText == null) {
        break missingId;
      }

      id = R.id.knowMoreDescriptionHeaderDivider;
      View knowMoreDescriptionHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreDescriptionHeaderDivider == null) {
        break missingId;
      }

      id = R.id.knowMoreDescriptionHeaderText;
      TextView knowMoreDescriptionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreDescriptionHeaderText == null) {
        break missingId;
      }

      id = R.id.know_more_faq_button;
      Button knowMoreFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreFaqButton == null) {
        break missingId;
      }

      id = R.id.know_more_tip_list;
      RecyclerView knowMoreTipList = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreTipList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView and is reached only after all
      // eight lookups succeed.
      return new ActivityKnowMoreBinding((NestedScrollView) rootView,
          knowMoreDescriptionFooterDivider, knowMoreDescriptionFooterText,
          knowMoreDescriptionHeaderDivider, knowMoreDescriptionHeaderText, knowMoreFaqButton,
          knowMoreTipList, toolbar, toolbarContainer);
    }
    // getResourceName gives the ID in package:type/entry form, so a missing toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
