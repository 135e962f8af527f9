/*
 * Looks up the achievement icon, name and description views by ID and assigns them to the
 * activity's fields; unbind nulls the same three fields. Each lookup passes a field description
 * that Utils.findRequiredViewAsType uses in its error when a view is missing or of the wrong type.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileAchievementDetailsActivity_ViewBinding implements Unbinder {
  private ProfileAchievementDetailsActivity target;

  public ProfileAchievementDetailsActivity_ViewBinding(ProfileAchievementDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAchievementDetailsActivity_ViewBinding(ProfileAchievementDetailsActivity target, View source) {
    this.target = target;

    target.mImgAchievement = Utils.findRequiredViewAsType(source, R.id.profile_achievement_icon_imageview, "field 'mImgAchievement'", ImageView.class);
    target.mTxtAchievementName = Utils.findRequiredViewAsType(source, R.id.profile_achievement_name_textview, "field 'mTxtAchievementName'", TextView.class);
    target.mTxtAchievementDescription = Utils.findRequiredViewAsType(source, R.id.profile_achievement_description_textview, "field 'mTxtAchievementDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAchievementDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAchievement = null;
    target.mTxtAchievementName = null;
    target.mTxtAchievementDescription = null;
  }
}
