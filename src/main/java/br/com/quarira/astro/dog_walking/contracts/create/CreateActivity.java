package br.com.quarira.astro.dog_walking.contracts.create;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.screens.AddressFragment;
import br.com.quarira.astro.dog_walking.contracts.create.screens.ConfigPlanFragment;
import br.com.quarira.astro.dog_walking.contracts.create.screens.PaymentMethodsFragment;
import br.com.quarira.astro.dog_walking.contracts.create.screens.PetsBehaviourFragment;
import br.com.quarira.astro.dog_walking.contracts.create.screens.ScheduleFirstFragment;
import br.com.quarira.astro.dog_walking.contracts.create.screens.SelectPetsFragment;
import br.com.quarira.astro.dog_walking.contracts.create.screens.WalkersPickerFragment;
import br.com.quarira.astro.dog_walking.models.DogWalkingContract;
import br.com.quarira.astro.dog_walking.presenter.WalkingContractPresenter;
import br.com.quarira.astro.helpers.ActivityHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Each step of contract creation runs in its own instance of this activity. The contract built so
 * far and the current step travel in the intent extras.
 */
public class CreateActivity
        extends AppCompatActivity
        implements OnFragmentContinueListener,
        WalkingContractPresenter.RequestHandlerCreation {

    /**
     * Declaration order matters: values().length (7) is the progress maximum, and setScreen
     * numbers the steps 1 to 7 in this order.
     */
    public enum SCREEN implements Serializable {
        address,
        walkers,
        pets,
        behaviours,
        configPlan,
        preMeeting,
        paymentMethods
    }

    private static final String CONTRACT_KEY = "contract_key";
    private static final String SCREEN_KEY = "screen_key";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.progress)
    public ProgressBar progressBar;

    private DogWalkingContract contract;
    private SCREEN page;

    private ProgressDialog mDialogLoading = null;

    /**
     * Starts the flow at the address step with a new, empty contract.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, SCREEN.address);
    }

    public static Intent newIntent(Context context, SCREEN screen) {
        return newIntent(context, new DogWalkingContract(), screen);
    }

    public static Intent newIntent(Context context, DogWalkingContract contract, SCREEN screen) {
        Intent intent = new Intent(context, CreateActivity.class);
        intent.putExtra(CONTRACT_KEY, contract);
        intent.putExtra(SCREEN_KEY, screen);
        return intent;
    }

    /**
     * Returns null for paymentMethods, which marks the end of the flow.
     */
    public SCREEN nextScreen(SCREEN actualScreen) {
        SCREEN next = null;
        switch (actualScreen) {
            case address:
                next = SCREEN.walkers;
                break;
            case walkers:
                next = SCREEN.pets;
                break;
            case pets:
                next = SCREEN.behaviours;
                break;
            case behaviours:
                next = SCREEN.configPlan;
                break;
            case configPlan:
                next = SCREEN.preMeeting;
                break;
            case preMeeting:
                next = SCREEN.paymentMethods;
                break;
        }
        return next;
    }

    @Override
    public void onContinue(DogWalkingContract newContract) {
        Log.d("contract", new Gson().toJson(newContract,DogWalkingContract.class));
        // A following step opens a new activity on top, so back returns to this step. Only the
        // last step submits the contract and waits for the presenter.
        SCREEN next = nextScreen(page);
        if (next != null) {
            startActivity(newIntent(getApplicationContext(), newContract, next));
        }
        else {
            showLoading();
            WalkingContractPresenter.createContract(contract, this);
        }
    }

    @Override
    public void onContractRequestSuccess(DogWalkingContract contract) {
        hideLoading();
        startActivity(FinishActivity.newIntent(this));
        finish();
    }

    @Override
    public void onContractRequestFailure() {
        hideLoading();
        alert(R.string.dog_walking_contract_creation_failure);
    }

    /**
     * Created lazily. hideLoading clears it, so the next showLoading builds a new dialog.
     */
    private ProgressDialog getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new ProgressDialog(this);
        }
        return mDialogLoading;
    }

    public void showLoading() {
        ProgressDialog dialog = getDialog();
        dialog.setMessage(getResources().getString(br.com.quarira.astro.R.string.processing));
        // Not cancelable, so back cannot dismiss it while the request runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hideLoading() {
        if (mDialogLoading != null) {
            // Guarded because dismissing can throw once the window is gone; a late callback then
            // only logs.
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void alert(int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dog_walking_contracts_create_activity);
        ActivityHelper.setStatusBarColor(this, R.color.status_color_gray);
        ButterKnife.bind(this);

        // Requires the extras set by newIntent. Starting the activity without them throws here.
        contract = (DogWalkingContract) getIntent().getExtras().getSerializable(CONTRACT_KEY);
        page = (SCREEN) getIntent().getExtras().getSerializable(SCREEN_KEY);

        // Runs on every onCreate, including recreation, so the step fragment is rebuilt from the
        // intent's contract.
        setScreen(page);
        configToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dog_walking_contract_create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                openHelp();
                break;
        }
        // Falls through to super for all items, including help.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null screen throws on the switch. Example: configPlan shows progress 5 of 7.
     */
    public void setScreen(SCREEN value) {
        switch(value) {
            case address:
                setFragment(AddressFragment.newInstance(contract));
                setProgressBar(1);
                break;
            case walkers:
                setFragment(WalkersPickerFragment.newInstance(contract));
                setProgressBar(2);
                break;
            case pets:
                setFragment(SelectPetsFragment.newInstance(contract));
                setProgressBar(3);
                break;
            case behaviours:
                setFragment(PetsBehaviourFragment.newInstance(contract));
                setProgressBar(4);
                break;
            case configPlan:
                setFragment(ConfigPlanFragment.newInstance(contract));
                setProgressBar(5);
                break;
            case preMeeting:
                setFragment(ScheduleFirstFragment.newInstance(contract));
                setProgressBar(6);
                break;
            case paymentMethods:
                setFragment(PaymentMethodsFragment.newInstance(contract));
                setProgressBar(7);
                break;
        }
    }

    public void openHelp() {
        startActivity(OnBoardHelpActivity.newIntent(getApplicationContext()));
    }

    public void configToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Non-null here because the toolbar was just installed as the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    public void setFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    public void setProgressBar(int value) {
        if (progressBar != null) {
            progressBar.setProgress(value);
            // The maximum is the number of steps (7). A progress of at most 7 also fits under the
            // default maximum, so setting it first does not clamp.
            progressBar.setMax(SCREEN.values().length);
        }
    }

}
