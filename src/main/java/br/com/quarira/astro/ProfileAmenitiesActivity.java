/*
 * Shows the amenities of the host passed in the intent as a vertical RecyclerView list. onCreate
 * reads the HostList and falls back to an empty list when the host or its amenities are missing.
 * It hands that list to an anonymous adapter that inflates one special skill row per amenity. Each
 * row gets the amenity's description and an icon looked up by the amenity key.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.models.HostList;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the amenities of a host's home, each with its icon, in the special skills list layout.
 */
public class ProfileAmenitiesActivity extends DrawerActivity {

    private static final String EXTRA_HOST_LIST = "arguments_key_host_list";

    public static Intent newIntent(Context context, HostList hostList) {
        return new Intent(context, ProfileAmenitiesActivity.class).putExtra(EXTRA_HOST_LIST, hostList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HostList hostList = (HostList) getIntent().getSerializableExtra(EXTRA_HOST_LIST);
        // The empty fallback keeps getItemCount and get(position) off null, so a host without
        // amenities shows an empty list. The list is final because the anonymous adapter captures
        // it.
        final List<HostList.Amenity> amenities = hostList != null && hostList.amenities != null ? hostList.amenities : new ArrayList<HostList.Amenity>();

        RecyclerView recyclerView = findViewById(android.R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_special_skill_item, parent, false);
                // An empty anonymous ViewHolder is enough, because rows look up their views by id
                // at bind time instead of caching them.
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HostList.Amenity amenity = amenities.get(position);
                ((TextView) holder.itemView.findViewById(R.id.special_skill_desc_textview)).setText(amenity.getDescription(ProfileAmenitiesActivity.this));
                // The drawable name is "icon_" plus the amenity key, and icon_generic is handed to
                // the helper as the fallback drawable.
                ImageHelper.setVectorDrawableToImageView("icon_" + amenity.key, (ImageView) holder.itemView.findViewById(R.id.special_skill_icon_imageview), R.drawable.icon_generic, ProfileAmenitiesActivity.this);
            }

            @Override
            public int getItemCount() {
                return amenities.size();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeToolbarTitle(getString(R.string.profile_amenities_title));
    }

    @Override
    protected int getLayoutResource() {
        // Reuses the special skills layout, which must hold a RecyclerView with id
        // android.R.id.list.
        return R.layout.activity_profile_special_skills;
    }
}
