/*
 * Binds PetResumeFieldDetailViewHolder's avatar, name and breed views by id, checking each against
 * its expected type. unbind clears all three fields.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PetResumeFieldDetailViewHolder_ViewBinding implements Unbinder {
  private PetResumeFieldDetailViewHolder target;

  @UiThread
  public PetResumeFieldDetailViewHolder_ViewBinding(PetResumeFieldDetailViewHolder target,
      View source) {
    this.target = target;

    // The layout element must be a CircleImageView; a plain ImageView fails the type check when
    // binding.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.pet_img, "field 'avatarImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'nameTextView'", TextView.class);
    target.breedTextView = Utils.findRequiredViewAsType(source, R.id.pet_breed, "field 'breedTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetResumeFieldDetailViewHolder target = this.target;
    // Throws on a second call, since the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.nameTextView = null;
    target.breedTextView = null;
  }
}
