/*
 * Binds the image view walker_image_profile and the text view walker_name_txt of the picker page
 * into WalkerPickerFragment's fields; a missing id or a wrong view type makes the constructor
 * throw. unbind nulls both fields and throws if it is called again after the first time.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkerPickerFragment_ViewBinding implements Unbinder
{
    private WalkerPickerFragment target;

    @UiThread
    public WalkerPickerFragment_ViewBinding(WalkerPickerFragment target, View source)
    {
        this.target = target;

        target.mWalkerImageView = Utils.findRequiredViewAsType(source, R.id.walker_image_profile, "field 'mWalkerImageView'", ImageView.class);
        target.mWalkerNameTxt = Utils.findRequiredViewAsType(source, R.id.walker_name_txt, "field 'mWalkerNameTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        WalkerPickerFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target is what turns a repeated unbind into an exception.
        this.target = null;

        target.mWalkerImageView = null;
        target.mWalkerNameTxt = null;
    }
}
