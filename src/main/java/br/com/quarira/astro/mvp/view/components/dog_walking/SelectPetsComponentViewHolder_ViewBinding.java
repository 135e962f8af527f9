/*
 * Connects SelectPetsComponentViewHolder to its inflated row. The constructor looks up the four
 * views by id into the holder's fields. It also installs listeners that send switch changes to
 * onSwitchChecked and row-button clicks to onButtonClick. unbind reverses this: it clears the
 * holder's fields and both listeners. It can run only once, and a second call throws
 * IllegalStateException.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectPetsComponentViewHolder_ViewBinding implements Unbinder {
  private SelectPetsComponentViewHolder target;

  private View enabledSwitchView;
  private View buttonClickView;

  public SelectPetsComponentViewHolder_ViewBinding(final SelectPetsComponentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // This is a required lookup: an id missing from the layout raises an exception whose message
    // uses the given field description.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatarImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.enabled_switch, "field 'enabledSwitch' and method 'onSwitchChecked'");
    target.enabledSwitch = Utils.castView(view, R.id.enabled_switch, "field 'enabledSwitch'", CompoundButton.class);
    // The view is kept here so that unbind can detach the check listener after it has nulled the
    // holder's enabledSwitch field.
    enabledSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSwitchChecked(p1);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.breedTextView = Utils.findRequiredViewAsType(source, R.id.breed_text_view, "field 'breedTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_click_item, "method 'onButtonClick'");
    buttonClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the row
    // does not flip the switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPetsComponentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.avatarImageView = null;
    target.enabledSwitch = null;
    target.nameTextView = null;
    target.breedTextView = null;

    ((CompoundButton) enabledSwitchView).setOnCheckedChangeListener(null);
    enabledSwitchView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
