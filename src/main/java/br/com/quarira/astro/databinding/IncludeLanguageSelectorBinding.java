/*
 * Binds a RelativeLayout-rooted language picker made of an update button, a title label and a
 * ListView. The inflate overloads create the tree, attach it only on request, and pass it to bind.
 * bind checks the three ids in a fixed order and either builds the holder through the private
 * constructor or throws a NullPointerException naming the first absent id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button languageSelectorBtnUpdate;

  @NonNull
  public final TextView languageSelectorLblTitle;

  /**
   * The ListView is only exposed here; its adapter and item handling are set up by whoever holds
   * this binding.
   */
  @NonNull
  public final ListView languageSelectorLst;

  private IncludeLanguageSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button languageSelectorBtnUpdate, @NonNull TextView languageSelectorLblTitle,
      @NonNull ListView languageSelectorLst) {
    this.rootView = rootView;
    this.languageSelectorBtnUpdate = languageSelectorBtnUpdate;
    this.languageSelectorLblTitle = languageSelectorLblTitle;
    this.languageSelectorLst = languageSelectorLst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters on the root element are not applied until a caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the result is the layout's root and not the parent. The parent
    // contributes layout parameters only, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLanguageSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order decides the error text. For example, if the button and title are found but the list
      // is absent, the message names language_selector_lst.
      id = R.id.language_selector_btn_update;
      // A view with this id that is not a Button throws ClassCastException at this assignment.
      Button languageSelectorBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorBtnUpdate == null) {
        break missingId;
      }

      id = R.id.language_selector_lbl_title;
      TextView languageSelectorLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorLblTitle == null) {
        break missingId;
      }

      id = R.id.language_selector_lst;
      ListView languageSelectorLst = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorLst == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast even when all three
      // children were found.
      return new IncludeLanguageSelectorBinding((RelativeLayout) rootView,
          languageSelectorBtnUpdate, languageSelectorLblTitle, languageSelectorLst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
