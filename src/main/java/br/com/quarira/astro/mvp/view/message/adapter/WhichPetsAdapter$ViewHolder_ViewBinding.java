/*
 * Wires the four row views of a WhichPetsAdapter.ViewHolder from an inflated row and clears them
 * again on unbind. The constructor looks up each view by id and checks its type. unbind drops the
 * target and nulls the same fields.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WhichPetsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WhichPetsAdapter.ViewHolder target;

  @UiThread
  public WhichPetsAdapter$ViewHolder_ViewBinding(WhichPetsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the layout has no such id or the view has another type; the quoted
    // text names the field in that error.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.fragment_which_pets_item_avatar_imageview, "field 'avatarImageView'", CircleImageView.class);
    target.enabledSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_which_pets_item_enabled_switch, "field 'enabledSwitch'", CompoundButton.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_which_pets_item_name_textview, "field 'nameTextView'", TextView.class);
    target.breedTextView = Utils.findRequiredViewAsType(source, R.id.fragment_which_pets_item_breed_textview, "field 'breedTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhichPetsAdapter.ViewHolder target = this.target;
    // Clearing the target first makes unbinding single-use: a second call finds null and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.enabledSwitch = null;
    target.nameTextView = null;
    target.breedTextView = null;
  }
}
