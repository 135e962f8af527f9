/*
 * Connects a SelectPetsComponentViewHolder to the views of one pet row. It looks up the avatar
 * image, enable switch, name text and breed text by id and stores them in the holder's fields. It
 * routes the switch's checked changes to onSwitchChecked and clicks on the button container to
 * onButtonClick. The constructor does all the binding and unbind reverses it, nulling the holder's
 * fields and detaching both listeners. unbind may run only once, because a second call finds
 * target null and throws.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectPetsComponentViewHolder_ViewBinding implements Unbinder
{
    private SelectPetsComponentViewHolder target;
    /**
     * The two views that received listeners are kept here so unbind can remove those listeners;
     * the button container is not stored on the holder at all.
     */
    private View enabledSwitchView;
    private View btnContainerView;

    @UiThread
    public SelectPetsComponentViewHolder_ViewBinding(final SelectPetsComponentViewHolder target, View source)
    {
        this.target = target;

        target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.item_which_pets_img, "field 'avatarImageView'", CircleImageView.class);
        // The switch is looked up once and used for both the field and the listener, so the
        // description names both; if the id is missing, the lookup throws with that text.
        View enabledSwitch = Utils.findRequiredView(source, R.id.item_which_pets_switch, "field 'enabledSwitch' and method 'onSwitchChecked'");
        target.enabledSwitch = Utils.castView(enabledSwitch, R.id.item_which_pets_switch, "field 'enabledSwitch'", CompoundButton.class);
        enabledSwitchView = enabledSwitch;
        ((CompoundButton) enabledSwitch).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1)
            {
                target.onSwitchChecked(p1);
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.item_which_pets_txt_name, "field 'nameTextView'", TextView.class);
        target.breedTextView = Utils.findRequiredViewAsType(source, R.id.item_which_pets_txt_breed, "field 'breedTextView'", TextView.class);
        btnContainerView = Utils.findRequiredView(source, R.id.item_which_pets_btn_container, "method 'onButtonClick'");
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not run onButtonClick twice.
        btnContainerView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SelectPetsComponentViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind hit the check above and throw.
        this.target = null;

        target.avatarImageView = null;
        target.enabledSwitch = null;
        target.nameTextView = null;
        target.breedTextView = null;

        ((CompoundButton) enabledSwitchView).setOnCheckedChangeListener(null);
        enabledSwitchView = null;

        btnContainerView.setOnClickListener(null);
        btnContainerView = null;
    }
}
