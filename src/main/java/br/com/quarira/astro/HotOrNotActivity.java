/*
 * Shows nearby pets as a swipeable card stack, and the user likes or dislikes each card. onCreate
 * attaches a HotOrNotAdapter to the fling container and asks a lazily created HotOrNotPresenter
 * for pets. The HotOrNotView callbacks below fill that adapter or toggle the loading, onboarding
 * and no-pets containers. Swiping a card, or tapping a thumbs button that triggers the same swipe,
 * sends the like to the presenter and flashes a brief centred toast. The toast fields hold the
 * current toast and its pending cancellation, so a new swipe can replace an earlier one.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.UserHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.pets.PetNearby;
import br.com.quarira.astro.mvp.presenter.pet.HotOrNotPresenter;
import br.com.quarira.astro.mvp.view.pet.HotOrNotAdapter;
import br.com.quarira.astro.mvp.view.pet.HotOrNotView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.List;

public class HotOrNotActivity extends DrawerActivity implements HotOrNotView {


    private HotOrNotPresenter presenter = null;
    /**
     * The toast being shown, the handler that will cut it short, and that pending runnable. All
     * three stay null until the first swipe.
     */
    private Toast toast = null;
    private Handler toastHandler = null;
    private Runnable toastRunnable = null;


    //region Automatically called methods

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, HotOrNotActivity.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hot_or_not;
    }

    //endregion


    //region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AnalyticsHelper.trackOpenHotOrNotScreen();
        // The adapter is attached before any pets are requested, because showPetsNearby reads it
        // back from the fling container instead of keeping it in a field.
        setupSwipeFling();
        UserHelper.loadImage(this, (ImageView) findViewById(R.id.hot_or_not_img_user), Session.getUserInstance());
        ((TextView) findViewById(R.id.loading_txt)).setText(R.string.common_loading_hot_or_not);
        getExistingPresenter().fetchPetsNearby();
    }

    private void setupSwipeFling() {
        final HotOrNotAdapter adapter = new HotOrNotAdapter(this);
        SwipeFlingAdapterView flingContainer = (SwipeFlingAdapterView) findViewById(R.id.hot_or_not_swpflng);
        flingContainer.setAdapter(adapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Drops the card that just left from the adapter. With 3 pets, the count reaches 0
                // on the third swipe, and the no-pets container appears.
                adapter.removeFirst();
                if (adapter.getCount() == 0) {
                    showPetsNotFoundMessage();
                }
            }

            @Override
            public void onLeftCardExit(Object o) {
                // A left exit records a dislike (hasLike false) and flashes the negative layout.
                // onRightCardExit mirrors this with true and the positive layout.
                callActionLikeAboutPet((PetNearby) o, false);
                showHotOrNotToast(R.layout.item_hot_or_not_negative);
            }

            @Override
            public void onRightCardExit(Object o) {
                callActionLikeAboutPet((PetNearby) o, true);
                showHotOrNotToast(R.layout.item_hot_or_not_positive);
            }

            @Override
            public void onAdapterAboutToEmpty(int i) {
            }

            @Override
            public void onScroll(float v) {
            }
        });
    }

    private void showHotOrNotToast(int layoutId) {
        // Clears any toast from an earlier swipe, so only the latest swipe's toast is visible.
        cancelToast();
        toast = Toast.makeText(this, "X", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(View.inflate(this, layoutId, null));
        toast.show();
        // A new handler on the calling thread's looper runs cancelToast after 500 ms, hiding the
        // toast well before LENGTH_SHORT would.
        toastHandler = new Handler();
        toastHandler.postDelayed(buildToastRunnable(), 500);
    }

    private void cancelToast() {
        if (toast != null) {
            // Removing the pending runnable matters when a second swipe comes within 500 ms.
            // Otherwise the old runnable would fire and cancel the newer toast, since cancelToast
            // always acts on the current field. Exceptions are only printed.
            try {
                toast.cancel();
                toastHandler.removeCallbacks(toastRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Runnable buildToastRunnable() {
        // Kept in toastRunnable so a later cancelToast can unschedule it. When it runs, it calls
        // cancelToast itself, which hides the toast.
        toastRunnable = new Runnable() {
            @Override
            public void run() {
                cancelToast();
            }
        };
        return toastRunnable;
    }

    //endregion


    //region Button click handler

    @OnClick(R.id.message_advice_btn_ok)
    public void onEnterButtonClick() {
        AnalyticsHelper.trackClickHotOrNotOnboardingButton();
        // Requests pets again; the onboarding container stays visible until showLoading hides it.
        getExistingPresenter().fetchPetsNearby();
    }

    //endregion


    //region Callbacks from presenter

    private HotOrNotPresenter getExistingPresenter() {
        if (presenter == null) presenter = new HotOrNotPresenter(this);
        return presenter;
    }

    @Override
    public void showLoading() {
        // Both message containers are hidden, so a new fetch starts from a plain loading view.
        findViewById(R.id.message_advice_container).setVisibility(View.GONE);
        findViewById(R.id.hot_or_not_no_pets_found_container).setVisibility(View.GONE);
        findViewById(R.id.loading_first_view).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.loading_first_view).setVisibility(View.GONE);
    }

    @Override
    public void showPetsNearby(List<PetNearby> bunchOfPets) {
        final SwipeFlingAdapterView adapterView = (SwipeFlingAdapterView) findViewById(R.id.hot_or_not_swpflng);
        HotOrNotAdapter adapter = (HotOrNotAdapter) adapterView.getAdapter();
        // Replaces the adapter's pets and redraws. The click listener is set again on each call,
        // and tapping a card opens that pet's details.
        adapter.setBunchOfPets(bunchOfPets);
        adapter.notifyDataSetChanged();
        adapterView.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                goToPetDetails(((PetNearby) dataObject).pet, false);
            }
        });
    }

    @Override
    public void showHotOrNotOnBoarding() {
        AnalyticsHelper.trackViewHotOrNotOnboarding();
        findViewById(R.id.message_advice_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void showPetsNotFoundMessage() {
        findViewById(R.id.hot_or_not_no_pets_found_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void showGenericErrorMessage() {
        Toast.makeText(this, R.string.common_error_generic, Toast.LENGTH_LONG).show();
        finish();
    }

    //endregion


    //region Handle demonstration

    @OnClick(R.id.hot_or_not_btn_thumbs_down)
    public void onThumbsDownClick() {
        AnalyticsHelper.trackClickHotOrNotDislike();
        SwipeFlingAdapterView adapterView = (SwipeFlingAdapterView) findViewById(R.id.hot_or_not_swpflng);
        // selectLeft animates the top card out to the left, which then runs onLeftCardExit like a
        // manual swipe. The dislike and the toast therefore come from the same path;
        // onThumbsUpClick does the same to the right.
        adapterView.getTopCardListener().selectLeft();
    }

    @OnClick(R.id.hot_or_not_btn_thumbs_up)
    public void onThumbsUpClick() {
        AnalyticsHelper.trackClickHotOrNotLike();
        SwipeFlingAdapterView adapterView = (SwipeFlingAdapterView) findViewById(R.id.hot_or_not_swpflng);
        adapterView.getTopCardListener().selectRight();
    }

    private void callActionLikeAboutPet(PetNearby petNearby, boolean hasLike) {
        getExistingPresenter().createUserLikeAboutPet(petNearby, hasLike);
    }

    //endregion

}
