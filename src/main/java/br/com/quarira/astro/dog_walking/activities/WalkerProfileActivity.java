/*
 * Shows a walker's profile from a DogWalkingProfile passed in the intent, as a list with a chat
 * button. Two toolbars share the top of the screen: the transparent one shows while the list is
 * near its top. Once the vertical scroll offset reaches TOP_BAR_VERTICAL_OFFSET, the white one,
 * titled with the walker's name, becomes the action bar. The threshold and the current toolbar
 * state are static fields, recomputed and reset in each onCreate. The chat button opens messages
 * with the walker id when one was given.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.adapters.WalkerProfileRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.helpers.ActivityHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkerProfileActivity extends BaseActivity {

    private static final String EXTRA_WALKER_ID = "walker_id";
    private static final String EXTRA_WALKER_PROFILE = "dog_walking_profile";

    @BindView(R.id.walker_profile_recycler_view)
    RecyclerView mWalkerProfileRecycler;

    @BindView(R.id.white_toolbar)
    Toolbar mWhiteToolbar;

    @BindView(R.id.transparent_toolbar)
    Toolbar mTransparentToolbar;

    @BindView(R.id.btn_chat)
    Button mChatButton;

    /**
     * Null when no id was passed; in that case the chat button does nothing.
     */
    private Integer mWalkerId = null;

    private DogWalkingProfile mWalkingProfile;

    /**
     * Static, so shared by all instances; calcVerticalOffset overwrites the initial 200 on every
     * create.
     */
    private static double TOP_BAR_VERTICAL_OFFSET = 200;
    /**
     * Static like the offset. setupToolBars resets it to false so it matches the transparent
     * toolbar shown at start.
     */
    private static boolean isToolbarHighlighted = false;
    private static double COVER_BANNER_PROPORTION = 1.675392670157068;

    /**
     * walkerId may be null. The profile goes in as a serializable extra and is read back in
     * onCreate.
     */
    public static Intent newInstance(Context context, DogWalkingProfile dogWalkerProfile, Integer walkerId) {
        Intent walkerProfileIntent = new Intent(context, WalkerProfileActivity.class);
        walkerProfileIntent.putExtra(EXTRA_WALKER_PROFILE, dogWalkerProfile);
        walkerProfileIntent.putExtra(EXTRA_WALKER_ID, walkerId);
        return walkerProfileIntent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walker_profile;
    }

    /**
     * Installs a LinearLayoutManager and a new adapter only when none is attached, then returns
     * the attached one.
     */
    private WalkerProfileRecyclerViewAdapter getWalkerProfileAdapter() {
        WalkerProfileRecyclerViewAdapter adapter = (WalkerProfileRecyclerViewAdapter) mWalkerProfileRecycler.getAdapter();

        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mWalkerProfileRecycler.setLayoutManager(linearLayoutManager);

            adapter = new WalkerProfileRecyclerViewAdapter();
            mWalkerProfileRecycler.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        mWalkerProfileRecycler.addOnScrollListener(getOnScrollListener());
        ActivityHelper.setStatusBarColor(this, R.color.status_color_gray);

        // Null when the extra is absent or was passed as null.
        mWalkerId = (Integer) getIntent().getSerializableExtra(EXTRA_WALKER_ID);
        mWalkingProfile = (DogWalkingProfile) getIntent().getSerializableExtra(EXTRA_WALKER_PROFILE);
        getWalkerProfileAdapter().setWalkerProfile(mWalkingProfile);

        // Toolbars come first, with the transparent one active, then the button text, then the
        // scroll threshold the listener compares against.
        setupToolBars(mWalkingProfile);
        setupButtonTitle(mWalkingProfile);
        calcVerticalOffset();
    }

    /**
     * Divides the screen width in pixels by COVER_BANNER_PROPORTION. For a 1080 px wide screen
     * that gives about 644.6, so the white toolbar appears once the list has scrolled about 645
     * px.
     */
    private void calcVerticalOffset(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        TOP_BAR_VERTICAL_OFFSET = (screenWidth / COVER_BANNER_PROPORTION);
    }

    /**
     * With a null profile, the button keeps its layout text. Otherwise the text is the prefix,
     * plus a space and the suffix formatted with the name when the name is non-null; for example,
     * prefix "P", suffix "with %s" and name "N" give "P with N".
     */
    private void setupButtonTitle(DogWalkingProfile walkingProfile) {
        String btnStringTitle = "";

        if (walkingProfile != null) {
            btnStringTitle = getResources().getString(R.string.walker_profile_btn_chat_preffix);

            String walkerName = walkingProfile.getWalkerName();
            if (walkerName != null) {
                btnStringTitle = btnStringTitle + " ";
                String btnStringTitleComplement = getResources().getString(R.string.walker_profile_btn_chat_suffix);
                btnStringTitle = btnStringTitle + String.format(btnStringTitleComplement, walkerName);
            }

            mChatButton.setText(btnStringTitle);
        }
    }

    private void setupToolBars(DogWalkingProfile walkingProfile) {
        isToolbarHighlighted = false;
        mWhiteToolbar.setVisibility(View.GONE);
        mTransparentToolbar.setVisibility(View.VISIBLE);
        mTransparentToolbar.setTitle("");
        mTransparentToolbar.setBackgroundResource(R.drawable.degrade);

        changeActionBar(mTransparentToolbar, mWhiteToolbar);

        if (walkingProfile != null) {
            mWhiteToolbar.setTitle(walkingProfile.getWalkerName());
        }
    }

    /**
     * Shows bringfront, hides sendBack and makes bringfront the support action bar with up
     * navigation; does nothing if either toolbar is null.
     */
    private void changeActionBar(Toolbar bringfront, Toolbar sendBack){
        if (bringfront != null && sendBack != null) {
            bringfront.setVisibility(View.VISIBLE);
            sendBack.setVisibility(View.GONE);
            setSupportActionBar(bringfront);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    /**
     * Switches only when the wanted state differs from the current one, so scrolling on the same
     * side of the threshold does not reinstall the action bar on each event.
     */
    private void toggleTopBarHighlighted(boolean shouldHighlighted){
        if(shouldHighlighted && !isToolbarHighlighted){
            isToolbarHighlighted = true;
            changeActionBar(mWhiteToolbar, mTransparentToolbar);
        }else if(!shouldHighlighted && isToolbarHighlighted){
            isToolbarHighlighted = false;
            changeActionBar(mTransparentToolbar, mWhiteToolbar);
        }
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // computeVerticalScrollOffset gives how far the content has scrolled from its top,
                // in pixels. Reaching the threshold highlights the bar, and going back below it
                // restores the transparent one.
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                toggleTopBarHighlighted(verticalOffset >= TOP_BAR_VERTICAL_OFFSET);
            }
        };
    }

    @OnClick(R.id.btn_chat)
    public void didTapChatButton() {
        if (mWalkerId != null) {
            goToMessages(String.valueOf(mWalkerId));
        }
    }
}
