/*
 * Holds the icon, name and description views of one achievement row, which ButterKnife fills in at
 * construction, and writes an Achievement into them on each onBind.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfileAchievementsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.profile_achievement_icon_imageview)
    ImageView mImgAchievement;

    @BindView(R.id.profile_achievement_name_textview)
    TextView mTxtAchievementName;

    @BindView(R.id.profile_achievement_description_textview)
    TextView mTxtAchievementDescription;

    private Context mContext;

    public ProfileAchievementsViewHolder(final View view, Context context) {
        super(view);

        this.mContext = context;
        // Fills the @BindView fields from itemView, the view passed to super. The layout must
        // contain those ids or binding fails.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Achievement achievement) {
        // A null achievement leaves the views as they were, so a recycled row keeps its previous
        // content.
        if (null != achievement) {
            // A null or empty URL skips loading, so the image view shows the placeholder.
            if (achievement.getImageUrl() != null && !achievement.getImageUrl().contentEquals("")) {
                // Passes no progress bar and gives the loader the same placeholder the else branch
                // uses.
                ImageLoaderHelper.loadImageToImageView(mContext, achievement.getImageUrl(), mImgAchievement,  null,  R.drawable.placeholder_achievement);
            } else {
                mImgAchievement.setImageResource(R.drawable.placeholder_achievement);
            }

            // Name and description are set as given, with no null handling here.
            mTxtAchievementName.setText(achievement.getName());
            mTxtAchievementDescription.setText(achievement.getDescription());
        }
    }

}
