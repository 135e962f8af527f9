/*
 * Binds the three views of a ProfileAchievementsViewHolder by id and clears them again on unbind,
 * following ButterKnife's Unbinder pattern.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileAchievementsViewHolder_ViewBinding implements Unbinder {
    private ProfileAchievementsViewHolder target;

    public ProfileAchievementsViewHolder_ViewBinding(ProfileAchievementsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type.
        // The quoted field name goes into that error message.
        target.mImgAchievement = Utils.findRequiredViewAsType(source, R.id.profile_achievement_icon_imageview, "field 'mImgAchievement'", ImageView.class);
        target.mTxtAchievementName = Utils.findRequiredViewAsType(source, R.id.profile_achievement_name_textview, "field 'mTxtAchievementName'", TextView.class);
        target.mTxtAchievementDescription = Utils.findRequiredViewAsType(source, R.id.profile_achievement_description_textview, "field 'mTxtAchievementDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileAchievementsViewHolder target = this.target;
        // unbind may run only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the holder's view fields so the holder no longer references the views.
        target.mImgAchievement = null;
        target.mTxtAchievementName = null;
        target.mTxtAchievementDescription = null;
    }
}
