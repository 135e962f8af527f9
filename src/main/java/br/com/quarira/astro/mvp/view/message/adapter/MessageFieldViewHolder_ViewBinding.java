/*
 * Connects MessageFieldViewHolder to its layout. The constructor finds the required EditText by id
 * and stores it in the holder, and unbind clears that reference, throwing IllegalStateException on
 * a second call.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.widget.EditText;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageFieldViewHolder_ViewBinding implements Unbinder {
  private MessageFieldViewHolder target;

  public MessageFieldViewHolder_ViewBinding(MessageFieldViewHolder target, View source) {
    this.target = target;

    target.fieldEditText = Utils.findRequiredViewAsType(source, R.id.message_field_edit_text, "field 'fieldEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    MessageFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldEditText = null;
  }
}
