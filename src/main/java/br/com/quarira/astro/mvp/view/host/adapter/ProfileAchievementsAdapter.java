/*
 * Feeds a list of achievements to an AdapterView, one inflated row per achievement. Each row keeps
 * a ProfileAchievementsViewHolder in its tag, so recycled rows reuse their bound views.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;

import java.util.ArrayList;
import java.util.List;

public class ProfileAchievementsAdapter extends BaseAdapter {
    private List<Achievement> mAchievements;
    private Context context;

    public ProfileAchievementsAdapter(List<Achievement> achievements, Context context) {
        this.mAchievements = achievements;
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        // Has no null check and relies on getCount having already replaced a null list.
        return this.mAchievements.get(position);
    }

    @Override
    public int getCount() {
        // A null list is replaced with an empty one, so it reports 0 rows and later calls see a
        // non-null list.
        if (this.mAchievements == null) {
            this.mAchievements = new ArrayList<>();
        }
        return this.mAchievements.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProfileAchievementsViewHolder holder;

        // A new row stores its holder as the tag and a recycled row reads it back, so both paths
        // bind through the same holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context)
                          .inflate(R.layout.list_profile_achievement_item, parent, false);

            holder = new ProfileAchievementsViewHolder(convertView, this.context);
            convertView.setTag(holder);
        } else {
            holder = (ProfileAchievementsViewHolder) convertView.getTag();
        }

        holder.onBind(mAchievements.get(position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }
}
