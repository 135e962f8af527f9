/*
 * Feeds a list of Pet objects to an AdapterView, inflating one row per pet. Each row stores its
 * ProfilePetsViewHolder as the tag, so recycled rows skip the view lookups.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.ArrayList;
import java.util.List;

public class ProfilePetsAdapter extends BaseAdapter {
    private List<Pet> mPets;
    private Context context;

    public ProfilePetsAdapter(List<Pet> pets, Context context) {
        this.mPets = pets;
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        // Has no null check and relies on getCount having already replaced a null list.
        return this.mPets.get(position);
    }

    @Override
    public int getCount() {
        // A null list becomes an empty one, so the view shows 0 rows and later calls see a
        // non-null list.
        if (this.mPets == null) {
            this.mPets = new ArrayList<>();
        }
        return this.mPets.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProfilePetsViewHolder holder;

        // A new row stores its holder as the tag and a recycled row reads it back.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context)
                          .inflate(R.layout.list_profile_pets_item, parent, false);

            holder = new ProfilePetsViewHolder(convertView, this.context);
            convertView.setTag(holder);
        } else {
            holder = (ProfilePetsViewHolder) convertView.getTag();
        }

        holder.onBind(mPets.get(position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }
}
