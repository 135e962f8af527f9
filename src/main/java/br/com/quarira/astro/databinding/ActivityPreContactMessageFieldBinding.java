/*
 * Gives typed access to the views of the activity_pre_contact_message_field layout: an OK button,
 * an edit field and its container, a prefix text view, a buttons container and the included
 * toolbar, under a LinearLayout root. Both inflate overloads end in bind, which looks up every
 * required child by id in a fixed order and stops at the first one that is absent. The toolbar is
 * wrapped in its own ToolbarBinding rather than kept as a plain view. Once constructed, every
 * field is final and non-null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityPreContactMessageFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText messageFieldEdit;

  @NonNull
  public final LinearLayout messageFieldEditContainer;

  @NonNull
  public final TextView messageFieldTxtPrefix;

  @NonNull
  public final LinearLayout preContactMessageFieldButtonsContainer;

  /**
   * Holds a nested binding, so the toolbar's own children are reached through this object instead
   * of through a raw View.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityPreContactMessageFieldBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull EditText messageFieldEdit,
      @NonNull LinearLayout messageFieldEditContainer, @NonNull TextView messageFieldTxtPrefix,
      @NonNull LinearLayout preContactMessageFieldButtonsContainer,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.messageFieldEdit = messageFieldEdit;
    this.messageFieldEditContainer = messageFieldEditContainer;
    this.messageFieldTxtPrefix = messageFieldTxtPrefix;
    this.preContactMessageFieldButtonsContainer = preContactMessageFieldButtonsContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreContactMessageFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until a caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreContactMessageFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root and not the parent; bind depends on this.
    View root = inflater.inflate(R.layout.activity_pre_contact_message_field, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreContactMessageFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every break leaves this labeled block, skips the return and lands on the throw below, so
    // execution goes on past the block only when a lookup failed.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.message_field_edit;
      EditText messageFieldEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEdit == null) {
        break missingId;
      }

      id = R.id.message_field_edit_container;
      LinearLayout messageFieldEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEditContainer == null) {
        break missingId;
      }

      id = R.id.message_field_txt_prefix;
      TextView messageFieldTxtPrefix = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldTxtPrefix == null) {
        break missingId;
      }

      id = R.id.pre_contact_message_field_buttons_container;
      LinearLayout preContactMessageFieldButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (preContactMessageFieldButtonsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates straight out and does not pass
      // through the missingId handling below.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPreContactMessageFieldBinding((LinearLayout) rootView, buttonOk,
          messageFieldEdit, messageFieldEditContainer, messageFieldTxtPrefix,
          preContactMessageFieldButtonsContainer, binding_toolbarLayout);
    }
    // id still holds the last id tried; for example, if message_field_edit is absent, the message
    // names that resource and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
