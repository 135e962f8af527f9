/*
 * Shows a help screen with a toolbar and a list of text and icon entries. onCreate sets the
 * layout, colours the status bar, binds the views, records a view event and then sets up the
 * toolbar and the list. The order matters, because the bind needs the layout in place and both
 * config methods read the fields that the bind fills. Any selected toolbar item counts as leaving
 * the screen: it records an exit event and goes back.
 */
package br.com.quarira.astro.dog_walking.contracts.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.OnBoardHelpItem;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.OnBoardHelpAdapter;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class OnBoardHelpActivity extends AppCompatActivity {

    /**
     * Builds a plain intent for this activity with no extras, so the screen needs no input from
     * its caller.
     */
    public static Intent newIntent (Context context) {
        return new Intent(context, OnBoardHelpActivity.class);
    }

    /**
     * Filled by ButterKnife.bind in onCreate; it stays null before that call.
     */
    @BindView(R.id.listView) public ListView listView;

    @BindView(R.id.toolbar) public Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dog_walking_contracts_create_on_board_help_activity);

        ActivityHelper.setStatusBarColor(this, R.color.status_color_gray);
        // Must come after setContentView so the ids can be found, and before configToolbar and
        // configListView, which read toolbar and listView.
        ButterKnife.bind(this);
        AnalyticsHelper.trackDwViewOnBoardHelp();
        configToolbar();
        configListView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AnalyticsHelper.trackDwClickOnBoardHelpExit();
        super.onBackPressed();
        return true;
    }

    public void configToolbar() {
        // If the layout has no toolbar, the action bar setup is skipped and no title is set.
        if (toolbar != null){
            this.setSupportActionBar(toolbar);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setTitle(R.string.dog_walking_contract_help_title);
        }
    }

    /**
     * Builds a new list on each call: eight help entries, each pairing a string resource with a
     * drawable in the order shown, then a ninth item made with the no-argument constructor.
     */
    public ArrayList<OnBoardHelpItem> getItems() {
        ArrayList<OnBoardHelpItem> items = new ArrayList<>();

        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_health, R.drawable.ic_dog_walking_help_plan));
        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_choose, R.drawable.ic_dog_walking_help_new));
        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_contact, R.drawable.ic_dog_walking_help_msg));
        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_free, R.drawable.ic_dog_walking_help_heart));
        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_trainning, R.drawable.ic_dog_walking_help_badge));
        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_gps, R.drawable.ic_dog_walking_help_gps));
        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_veterinary, R.drawable.ic_dog_walking_help_vet));
        items.add (new OnBoardHelpItem(R.string.dog_walking_contract_help_description_plans, R.drawable.ic_dog_walking_help_walk));
        items.add (new OnBoardHelpItem());

        return items;
    }

    public void configListView() {
        // The adapter gets a fresh list from getItems and uses the activity as its context.
        OnBoardHelpAdapter adapter = new OnBoardHelpAdapter(getItems(), this);
        listView.setAdapter(adapter);
    }
}
