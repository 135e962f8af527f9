/*
 * Lets the user pick which pet to check in, then opens the category screen for that pet. A
 * reservation in the intent supplies the list directly. Without one, a PetPresenter is given this
 * activity as its PetView and fetches the user's own pets, and the list reaches the adapter
 * through showPets. A tapped row arrives in didSelectPet through the adapter listener.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.adapters.PetCheckinSelectPetAdapter;
import br.com.quarira.astro.mvp.presenter.pet.PetPresenter;
import br.com.quarira.astro.mvp.view.pet.PetView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class PetCheckinSelectPetActivity extends BaseActivity implements PetCheckinSelectPetAdapter.Listener, PetView {

    public static final String EXTRA_RESERVATION = "reservation_extra";

    @BindView(R.id.pet_checkin_pet_recycler_view)
    RecyclerView mPetCheckinRecyclerView;

    private PetCheckinSelectPetAdapter mAdapter;
    private Reservation mReservation;

    public static Intent newIntent(Context context) {
        return new Intent(context, PetCheckinSelectPetActivity.class);
    }

    /**
     * With exactly one pet there is nothing to choose, so the returned intent targets the category
     * screen for that pet instead of this activity. Zero or several pets put the reservation in
     * the extras under EXTRA_RESERVATION.
     */
    public static Intent newIntent(Context context, Reservation reservation) {
        if (reservation.pets.size() == 1) {
            return PetCheckinSelectCategoryActivity.newIntent(context, reservation.pets.get(0));
        } else {
            Intent intent = new Intent(context, PetCheckinSelectPetActivity.class);
            intent.putExtra(EXTRA_RESERVATION, reservation);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills mPetCheckinRecyclerView, which the following lines use, so it must come
        // first.
        ButterKnife.bind(this);
        setLightStatusBarColor();

        mPetCheckinRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PetCheckinSelectPetAdapter(this);
        mPetCheckinRecyclerView.setAdapter(mAdapter);
        // Null when the activity was started by the one-argument newIntent, which sends
        // fetchOrShowPets down the fetch path.
        mReservation = (Reservation) getIntent().getSerializableExtra(EXTRA_RESERVATION);

        // The loading view is looked up by id and used as a TextView, so the loading text shows
        // before any pets are known.
        TextView title = (TextView) findViewById(R.id.loading_layout_wrapper);
        title.setText(R.string.loading);

        fetchOrShowPets();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pet_checkin_select_pet;
    }

    private void fetchOrShowPets() {
        if (mReservation == null) {
            PetPresenter presenter = new PetPresenter(this);
            presenter.fetchMyPets();
        } else {
            showPets((ArrayList<Pet>) mReservation.pets);
        }
    }

    @Override
    public void showPets(ArrayList<Pet> bunchOfPets) {
        // A null list leaves whatever the adapter already shows.
        if (bunchOfPets != null) {
            mAdapter.setPets(bunchOfPets);
        }
    }

    @Override
    public void showLoading() {
        findViewById(R.id.loading_layout_wrapper).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.loading_layout_wrapper).setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessageOnFetchPets() {
        // A failed fetch closes the screen without showing any message here.
        finish();
    }

    @Override
    public void didSelectPet(Pet pet) {
        startActivity(PetCheckinSelectCategoryActivity.newIntent(this, pet));
    }
}
