/*
 * Lists a host's pets and opens a pet's details when one is tapped. The host list from the
 * launching intent supplies both the pets for the adapter and the host's gender and first name for
 * the toolbar title.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.view.host.adapter.ProfilePetsAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.WordUtils;

public class ProfilePetsActivity extends DrawerActivity {
    @BindView(android.R.id.list)
    ListView mListView;

    private ProfilePetsAdapter mAdapter;
    private HostList mHostList;
    private List<Pet> mPets;

    public static Intent newIntent(Context context, HostList hostList) {
        Intent intent = new Intent(context, ProfilePetsActivity.class);
        intent.putExtra("arguments_key_host_list", hostList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills mListView, which is used just below and is null before this call.
        ButterKnife.bind(this);

        mHostList = (HostList) getIntent().getSerializableExtra("arguments_key_host_list");

        mPets = new ArrayList<>();
        // The adapter and the click listener read the same list, so a list position indexes the
        // tapped pet directly.
        mPets = mHostList.user.getPets();

        mAdapter = new ProfilePetsAdapter(mPets, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Pet pet = mPets.get(position);
                // The click is tracked before navigating, with both the host and the chosen pet.
                AnalyticsHelper.trackClickOpenHostPetDetails(mHostList, pet);
                goToPetDetails(pet, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title format string receives the gendered phrase with the host's name built by
        // getGenderAndNameString.
        changeToolbarTitle(String.format(getString(R.string.profile_pets_container_title), getGenderAndNameString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile_pets;
    }

    public String getGenderAndNameString() {
        String gender;
        // The comparison is case-sensitive: only the exact string "male" or a null gender picks
        // the male form, so "Male" or "female" picks the female one.
        if (mHostList.user.getGender() == null || mHostList.user.getGender().equals("male")) {
            // A missing gender falls back to the male form
            gender = getResources().getString(R.string.from_male);
        } else {
            gender = getResources().getString(R.string.from_female);
        }
        // capitalizeFully lowercases the rest of each word, so a first name of "ANA maria" becomes
        // "Ana Maria" before it fills the gender string.
        return String.format(gender, WordUtils.capitalizeFully(mHostList.user.getFirstName()));
    }
}
