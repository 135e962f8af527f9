/*
 * Plays a host's stories as a paged sequence of videos, with one progress bar per story, and turns
 * taps, swipes and long presses into moving between, pausing and restarting them. The host arrives
 * in the launching intent, and the presenter fetches that host's stories. The presenter hands them
 * back through showStories, which sizes the progress row and fills the pager adapter. The pager's
 * current item is the shared index: it picks the fragment to play, pause or stop and the progress
 * bar to update. Swiping up or the action tap leads towards messaging, with a login step first
 * when needed, while owners get save and delete buttons instead.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.adapters.stories.StoriesViewProgressRecyclerViewAdapter;
import br.com.quarira.astro.mvp.adapters.stories.StoriesViewViewPagerAdapter;
import br.com.quarira.astro.mvp.entity.video.Story;
import br.com.quarira.astro.mvp.presenter.stories.StoriesViewPresenter;
import br.com.quarira.astro.mvp.view.stories.StoriesGestureView;
import br.com.quarira.astro.mvp.view.stories.StoriesView;
import br.com.quarira.astro.mvp.view.stories.StoriesViewActionView;
import br.com.quarira.astro.mvp.view.stories.StoriesViewProgressBarItemOffsetDecoration;
import br.com.quarira.astro.mvp.view.stories.StoriesViewTouchListener;
import br.com.quarira.astro.mvp.view_holders.stories.StoriesViewProgressViewHolder;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity;
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType;
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.apache.commons.lang.WordUtils;

/**
 * Implements the presenter view, gesture and video action interfaces at once, so every event
 * source acts on the same pager position.
 */
public class StoriesViewActivity extends BaseActivity implements StoriesView, StoriesGestureView, StoriesViewActionView {

    public static String EXTRA_HOST_LIST = "extra_host_list";

    @BindView(R.id.host_imageview) ImageView mImgHost;
    @BindView(R.id.host_name_textview) TextView mTxtHostName;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.progress_bars_recycler_view) RecyclerView mProgressBarsRecyclerView;
    @BindView(R.id.video_controls_view) View mViewVideoControls;
    @BindView(R.id.component_stories_control_btn_start_chat) View startChatButton;
    @BindView(R.id.component_stories_view_buttons_container) View buttonsContainerView;

    private StoriesViewViewPagerAdapter mStoriesViewPagerAdapter;
    private StoriesViewProgressRecyclerViewAdapter mProgressBarsRecyclerViewAdapter;
    /**
     * Holds the stories the presenter delivers; the pager, the progress bars and the delete action
     * all index into it by pager position.
     */
    private List<Story> bunchOfStories;

    private StoriesViewPresenter mPresenter;

    private HostList mHostList;

    public static Intent newIntent(Context context, HostList hostList) {
        Intent intent = new Intent(context, StoriesViewActivity.class);
        intent.putExtra(EXTRA_HOST_LIST, hostList);
        return intent;
    }

    /**
     * Creates the presenter lazily on first use and then reuses it, so the fetch, the login check
     * and the delete all go through one instance.
     */
    private StoriesViewPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new StoriesViewPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_stories_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before every step below, since they all touch the bound views.
        ButterKnife.bind(this);
        getVarsFromParams();
        fillHostInfo();
        setupGestureListeners();
        setupProgressBarsRecyclerView();
        // Builds the pager here, before the fetch is started; showStories later hands the fetched
        // list to this same adapter.
        setupPager();
        trackStoriesView();
        getExistingPresenter().fetchStories(mHostList);
    }

    private void trackStoriesView() {
        if (mHostList != null) {
            AnalyticsHelper.trackOpenStoriesView(mHostList.id);
        }
    }

    private void trackSendMessageFromStoriesView() {
        if (mHostList != null) {
            AnalyticsHelper.trackSendMessageFromStoriesView(mHostList.id);
        }
    }

    /**
     * Leaves mHostList null when the intent has no extras; both tracking helpers check for that
     * case.
     */
    private void getVarsFromParams() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mHostList = (HostList) extras.getSerializable(EXTRA_HOST_LIST);
        }
    }

    private void setupPager() {
        mStoriesViewPagerAdapter = new StoriesViewViewPagerAdapter(
                bunchOfStories,
                this,
                this,
                getSupportFragmentManager()
        );
        mViewPager.setAdapter(mStoriesViewPagerAdapter);
    }

    /**
     * Sizes the progress row to the story count: the grid gets one span per story, so with 4
     * stories each bar takes a quarter of the row. Returns early when there are no stories.
     */
    private void setupProgressBarsRecyclerView() {
        if (ListHelper.isEmpty(bunchOfStories)) {
            return;
        }
        int numberOfBars = bunchOfStories.size();
        mProgressBarsRecyclerView.setLayoutManager(new GridLayoutManager(this, numberOfBars));
        mProgressBarsRecyclerViewAdapter = new StoriesViewProgressRecyclerViewAdapter(numberOfBars);
        mProgressBarsRecyclerView.setAdapter(mProgressBarsRecyclerViewAdapter);
        RecyclerView.ItemDecoration itemDecoration = new StoriesViewProgressBarItemOffsetDecoration(this, R.dimen.stories_progress_bar_item_offset);
        // showStories can run this setup again; the check keeps a second decoration from stacking
        // its offsets on the first.
        if (mProgressBarsRecyclerView.getItemDecorationCount() == 0) {
            mProgressBarsRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Gestures are detected on the controls overlay and reported back to this activity's swipe,
     * click and long-press methods.
     */
    private void setupGestureListeners() {
        StoriesViewTouchListener touchListener = new StoriesViewTouchListener(this, this);
        mViewVideoControls.setOnTouchListener(touchListener);
    }

    @Override
    public void onShowVideoControlsCurrentVideo() {
        mViewVideoControls.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartedPlayingCurrentVideo() {
    }

    @Override
    public void onFinishedCurrentVideo() {
        goToNextVideo();
    }

    /**
     * Fills the finished story's bar before the pager moves, because the bar lookup follows the
     * current page.
     */
    private void goToNextVideo() {
        updateStoryProgressBar(100);
        showNextVideoOnViewPager();
    }

    /**
     * With 3 stories, from page 1 it stops that video and shows page 2; from page 2, the last one,
     * or with no stories, the screen closes.
     */
    private void showNextVideoOnViewPager() {
        int nextItem = mViewPager.getCurrentItem();
        if (!ListHelper.isEmpty(bunchOfStories) && nextItem != (bunchOfStories.size() - 1)) {
            stopCurrentVideo();
            mViewPager.setCurrentItem(++nextItem);
        } else {
            finish();
        }
    }

    /**
     * The bar is reset once for the story being left and again after the page changes, so the
     * newly shown story's bar also starts at zero; on the first page both calls hit the same bar
     * and its video restarts.
     */
    private void goToPreviousVideo() {
        updateStoryProgressBar(0);
        showPreviousVideoOnViewPager();
        updateStoryProgressBar(0);
    }

    /**
     * The first page has nothing before it, so its video restarts instead of the pager moving.
     */
    private void showPreviousVideoOnViewPager() {
        int nextItem = mViewPager.getCurrentItem();
        if (nextItem == 0) {
            restartCurrentVideo();
            return;
        }
        stopCurrentVideo();
        mViewPager.setCurrentItem(--nextItem);
    }

    private void restartCurrentVideo() {
        StoriesViewVideoFragment currentStoriesFragment = getCurrentStoriesFragment();
        if (currentStoriesFragment != null) {
            currentStoriesFragment.restartVideo();
        }
    }

    /**
     * The result may be null; each caller below checks it before acting.
     */
    private StoriesViewVideoFragment getCurrentStoriesFragment() {
        return mStoriesViewPagerAdapter.getFragment(mViewPager.getCurrentItem());
    }

    private void stopCurrentVideo() {
        StoriesViewVideoFragment currentStoriesFragment = getCurrentStoriesFragment();
        if (currentStoriesFragment != null) {
            currentStoriesFragment.stopVideo();
        }
    }

    private void pauseCurrentVideo() {
        StoriesViewVideoFragment currentStoriesFragment = getCurrentStoriesFragment();
        if (currentStoriesFragment != null) {
            currentStoriesFragment.pauseVideo();
        }
    }

    private void playCurrentVideo() {
        StoriesViewVideoFragment currentStoriesFragment = getCurrentStoriesFragment();
        if (currentStoriesFragment != null) {
            currentStoriesFragment.playVideo();
        }
    }

    @Override
    public void onErrorLoadingCurrentVideo() {
        // Hiding the overlay with GONE also stops it from receiving touches, so gestures stop
        // working until the controls are shown again.
        mViewVideoControls.setVisibility(View.GONE);
    }

    @Override
    public void onVideoProgress(int percentage) {
        updateStoryProgressBar(percentage);
    }

    /**
     * Loads the avatar only when a URL exists, passing a placeholder to the loader. The first name
     * is fully capitalized, so "ana MARIA" becomes "Ana Maria".
     */
    private void fillHostInfo() {
        if (mHostList.user != null && mHostList.user.getImageUrl() != null) {
            ImageLoaderHelper.loadImageToImageView(
                    this,
                    mHostList.user.getImageUrl(),
                    mImgHost,
                    R.drawable.avatar_placeholder_100);
        }
        if (mHostList.user != null) {
            mTxtHostName.setText(WordUtils.capitalizeFully(mHostList.user.getFirstName()));
        }
    }

    /**
     * The bar's adapter position equals the pager position. A holder that is not laid out yet
     * gives null, and the update is dropped.
     */
    private void updateStoryProgressBar(int percentage) {
        StoriesViewProgressViewHolder viewHolder =
                (StoriesViewProgressViewHolder) mProgressBarsRecyclerView.findViewHolderForAdapterPosition(mViewPager.getCurrentItem());
        if (viewHolder != null) {
            viewHolder.setProgress(percentage);
        }
    }

    @OnClick({R.id.host_imageview, R.id.host_name_textview})
    public void openHostProfile() {
        goToHostListDetails(mHostList.id.longValue());
    }

    @OnClick(R.id.close_imageview)
    public void close() {
        finish();
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void onSwipeUp() {
        tryToOpenMessages();
    }

    @Override
    public void onSwipeDown() {
        finish();
    }

    /**
     * Owners cannot message themselves. For other hosts, the event is tracked, the video is paused
     * and the presenter checks the login before a messaging screen opens.
     */
    private void tryToOpenMessages() {
        if (isOwnStories()) {
            return;
        }
        trackSendMessageFromStoriesView();
        pauseCurrentVideo();
        getExistingPresenter().validateLoggedUserToOpenMessageActivity();
    }

    // The owner's action buttons are only visible on the user's own stories
    private boolean isOwnStories() {
        return buttonsContainerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClickLeft() {
        goToPreviousVideo();
    }

    @Override
    public void onClickRight() {
        AnalyticsHelper.trackStoriesClientNextClick();
        goToNextVideo();
    }

    @Override
    public void onClickAction() {
        tryToOpenMessages();
    }

    @Override
    public void onLongPress() {
        pauseCurrentVideo();
    }

    @Override
    public void onLongPressReleased() {
        playCurrentVideo();
    }

    @Override
    protected void onPause() {
        // Stops playback when the screen leaves the foreground.
        pauseCurrentVideo();
        super.onPause();
    }

    @Override
    public void openLoginActivityBeforeOpenMessageActivity() {
        // The result comes back to onActivityResult under RequestCode.LOGIN.
        startActivityForResult(AuthActivity.Companion.newIntent(this), RequestCode.LOGIN);
    }

    @Override
    public void openMessageActivity() {
        startActivity(BookServiceActivity.Companion.newIntent(
                this,
                mHostList.id.longValue(),
                BookServiceType.PRE_CONTACT,
                InboxProductType.RESERVATION,
                null
        ));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login goes on to messaging; a cancelled login does nothing here.
        if (requestCode == RequestCode.LOGIN && resultCode == Activity.RESULT_OK) {
            openMessageActivity();
        }
    }

    @Override
    public void showStories(List<Story> bunchOfStories) {
        // Ignores results that arrive after the screen has started closing.
        if (isFinishing()) {
            return;
        }
        this.bunchOfStories = bunchOfStories;
        setupProgressBarsRecyclerView();
        // The adapter normally exists already from onCreate, so the new list is handed to it and
        // its pages are refreshed.
        if (mStoriesViewPagerAdapter == null) {
            setupPager();
        } else {
            mStoriesViewPagerAdapter.setMediaUrls(bunchOfStories);
            mStoriesViewPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage() {
        // Any loading error simply closes the screen.
        finish();
    }

    @Override
    public void showOwnStoriesActions() {
        buttonsContainerView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the chat button's space in the layout, whereas the other mode removes
        // the owner buttons entirely with GONE.
        startChatButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showOtherHostStoriesActions() {
        startChatButton.setVisibility(View.VISIBLE);
        buttonsContainerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.component_stories_view_btn_save)
    public void onSaveClick() {
    }

    @OnClick(R.id.component_stories_view_btn_delete)
    public void onDeleteClick() {
        // Pauses the video while the confirmation is open. The dialog cannot be cancelled from
        // outside and one listener serves both buttons, so closing it always runs the delete or
        // resume branch.
        pauseCurrentVideo();
        int currentViewPagerPosition = mViewPager.getCurrentItem();
        Story story = bunchOfStories.get(currentViewPagerPosition);
        if(story == null) {
            return;
        }
        DialogInterface.OnClickListener buildDeleteListener = buildDeleteListener(story);
        new AlertDialog.Builder(this)
                .setTitle(R.string.stories_view_delete_title)
                .setMessage(R.string.stories_view_delete_description)
                .setCancelable(false)
                .setPositiveButton(R.string.delete_menu_button, buildDeleteListener)
                .setNegativeButton(R.string.cancel, buildDeleteListener)
                .show();
    }

    /**
     * Delete asks the presenter to remove the story and closes the screen right away, without
     * waiting for the outcome; cancel resumes the paused video.
     */
    private DialogInterface.OnClickListener buildDeleteListener(final Story story) {
        return new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    getExistingPresenter().deleteStories(story);
                    finish();
                } else if(which == DialogInterface.BUTTON_NEGATIVE) {
                    playCurrentVideo();
                }
            }
        };
    }
}
