/*
 * Assigns the avatar image, the extra-pets container and the pet-count text of CustomMarkerView
 * from views found under source, and clears them on unbind. Each lookup is required, so a layout
 * missing one of these ids makes construction throw rather than leave a null field.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomMarkerView_ViewBinding implements Unbinder {

    private CustomMarkerView target;

    public CustomMarkerView_ViewBinding(CustomMarkerView target) {
        // The marker view is its own search root.
        this(target, target);
    }

    public CustomMarkerView_ViewBinding(CustomMarkerView target, View source) {
        this.target = target;

        target.mPetAvatarView = Utils.findRequiredViewAsType(source, R.id.pet_avatar, "field 'mPetAvatarView'", ImageView.class);
        // Looked up as a plain View, so no type check is applied to the container.
        target.mExtraPetsLayout = Utils.findRequiredView(source, R.id.extra_pets_container, "field 'mExtraPetsLayout'");
        target.mNumberOfPetsView = Utils.findRequiredViewAsType(source, R.id.number_pets, "field 'mNumberOfPetsView'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomMarkerView target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPetAvatarView = null;
        target.mExtraPetsLayout = null;
        target.mNumberOfPetsView = null;
    }
}
