package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkerProfileRecyclerViewAdapter;
import br.com.quarira.astro.new_structure.feature.dogwalking.profile.DogWalkingProfilePresenter;
import br.com.quarira.astro.new_structure.feature.dogwalking.profile.DogWalkingProfileView;
import br.com.quarira.astro.new_structure.helper.preferences.WalkersManager;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

/**
 * Activity that show walker profiles
 */
public class WalkerProfileActivity extends BaseActivity implements DogWalkingProfileView,
        WalkerProfileRecyclerViewAdapter.WalkerProfileListener, ImageHelper.OnImageGot,
        ImageCompressionAsyncTask.ImageCompressionHandler, ImageHelper.OnImageUploadedToS3,
        CropHelper.OnImageCroppedHandler {

    /**
     * Key shared by both factory methods and onResume; holds a real profile id or one of the
     * negative markers below.
     */
    private static final String EXTRA_WALKER_ID = "walker_id";

    /**
     * Scroll distance in pixels after which the white toolbar replaces the transparent one. It
     * stays at 200 until the first profile load recomputes it from the screen width.
     */
    private static double TOP_BAR_VERTICAL_OFFSET = 200;
    /**
     * Worked example: a 1080 px wide screen gives a banner height of about 644.6 px.
     */
    private static double COVER_BANNER_PROPORTION = 1.675392670157068; // cover banner width / height

    /**
     * Static, so the value outlives a single activity instance and is seen by every instance.
     */
    private static boolean isToolbarHighlighted = false;
    private static final int NON_EXISTENT = -1; // No ID given
    /**
     * Opens the signed-in walker's own profile. It also hides the chat button and makes the
     * adapter get true for its second argument.
     */
    private static final int SELF_ID = -2; // Current walker ID

    @BindView(R.id.transparent_toolbar)
    Toolbar mTransparentToolbar;

    @BindView(R.id.white_toolbar)
    Toolbar mWhiteToolbar;

    @BindView(R.id.walker_profile_recycler_view)
    RecyclerView mWalkerProfileRecycler;

    @BindView(R.id.btn_chat)
    Button mChatButton;

    @BindView(R.id.btn_chat_container)
    View mChatButtonContainer;

    /**
     * Null until the first onResume reads the extra. Comparing it with the int markers unboxes it,
     * so it must be set before any such check runs.
     */
    private Integer mWalkerProfileId = null;
    private DogWalkingProfilePresenter mPresenter;
    private DogWalkingProfile mWalkingProfile;


    /************************** STATIC METHODS ***************************/
    /**
     * Static method to instantiate a new intent which this activity will be called
     */
    public static Intent newInstance(Context context, int dogWalkingProfileId) {
        Intent intent = new Intent(context, WalkerProfileActivity.class);
        intent.putExtra(EXTRA_WALKER_ID, dogWalkingProfileId);
        return intent;
    }

    /**
     * Static method to instantiate a new intent for the current user profile
     */
    public static Intent newInstanceForCurrent(Context context) {
        Intent intent = new Intent(context, WalkerProfileActivity.class);
        intent.putExtra(EXTRA_WALKER_ID, SELF_ID);
        return intent;
    }
    /************************** STATIC METHODS ***************************/


    /************************** HELPER METHODS ***************************/
    private WalkerProfileRecyclerViewAdapter getWalkerProfileAdapter() {
        // Created on the first successful load only. Later loads reuse it, so the own-profile flag
        // passed here is fixed from then on.
        WalkerProfileRecyclerViewAdapter adapter =
                ((WalkerProfileRecyclerViewAdapter) mWalkerProfileRecycler.getAdapter());
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mWalkerProfileRecycler.setLayoutManager(layoutManager);

            adapter = new WalkerProfileRecyclerViewAdapter(
                    this,
                    mWalkerProfileId == SELF_ID);
            mWalkerProfileRecycler.setAdapter(adapter);
        }
        return adapter;
    }
    /************************** HELPER METHODS ***************************/


    /******************************* SYSTEM EVENTS ***********************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // Switches between the transparent and white toolbars as the list scrolls.
        mWalkerProfileRecycler.addOnScrollListener(getOnScrollListener());

        // has to be grey in order to just change some top bar items:
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read here rather than in onCreate, so every resume fetches the profile again.
        // onChangeProfilePhotoSuccess relies on this to reload.
        mWalkerProfileId = getIntent().getIntExtra(EXTRA_WALKER_ID, NON_EXISTENT);

        // Without an id nothing is fetched and the screen stays empty.
        if (mWalkerProfileId == NON_EXISTENT) {
            return;
        }

        if (mWalkerProfileId == SELF_ID) {
            fetchCurrentProfile();
        } else {
            fetchProfile();
        }

    }

    @Override
    protected void onDestroy() {
        // Creates a presenter if none exists, so detach also works when no fetch ever happened.
        this.getExistingPresenter().detach();

        super.onDestroy();
    }

    private DogWalkingProfilePresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DogWalkingProfilePresenter(this);
        }
        return mPresenter;
    }
    /******************************* SYSTEM EVENTS ***********************/


    /************************** PRIVATE METHODS *****************************/
    /**
     * Fetch walker profile info
     */
    private void fetchProfile() {
        getExistingPresenter().getProfile(mWalkerProfileId);
    }

    /**
     * Fetch current walker profile info
     */
    private void fetchCurrentProfile() {
        getExistingPresenter().getCurrentProfile();
    }

    /**
     * Computes the scroll offset at which the top bar gets highlighted, from the cover banner height
     */
    private void calcVerticalOffset() {

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        final int width = displayMetrics.widthPixels;
        // The banner height is the screen width divided by the width/height ratio.
        TOP_BAR_VERTICAL_OFFSET = ((double) width / COVER_BANNER_PROPORTION);

    }

    private void setupButtonTitle(DogWalkingProfile profile) {

        // Don't show chat button in case the target profile is himself:
        if (mWalkerProfileId == SELF_ID) {
            // Once hidden, the button is not shown again by this class.
            mChatButtonContainer.setVisibility(View.GONE);
        }

        // In case the received profile is null, simply do not try to setup the title buttons for it:
        if (profile == null) {
            return;
        }

        String buttonTitle = getResources()
                .getString(R.string.walker_profile_btn_chat_preffix);
        String walkerName = profile.getWalkerName();
        if (walkerName != null) {
            String shortName = walkerName;

            // The name goes into the suffix format. With no name the title is just the prefix.
            buttonTitle += " " + String.format(getResources()
                    .getString(R.string.walker_profile_btn_chat_suffix), shortName);
        }

        mChatButton.setText(buttonTitle);
    }

    private void setupToolBars(DogWalkingProfile profile) {

        // Every load resets to the transparent toolbar, whatever the current scroll position.
        isToolbarHighlighted = false;
        mWhiteToolbar.setVisibility(View.GONE);
        mTransparentToolbar.setVisibility(View.VISIBLE);
        mTransparentToolbar.setTitle("");
        mTransparentToolbar.setBackgroundResource(R.drawable.degrade);

        changeActionBar(mTransparentToolbar, mWhiteToolbar);

        // In case the received profile is null, simply do not try to setup the toolbar title for it:
        if (profile == null) {
            return;
        }

        // The title is only set on the white toolbar. The transparent one keeps an empty title
        // over the banner.
        mWhiteToolbar.setTitle(profile.getWalkerName());
    }

    /**
     * Shows the first toolbar as the action bar and hides the second one
     */
    private void changeActionBar(Toolbar shownToolbar, Toolbar hiddenToolbar) {
        // If either toolbar is missing, nothing changes.
        if (shownToolbar == null || hiddenToolbar == null) {
            return;
        }

        shownToolbar.setVisibility(View.VISIBLE);
        hiddenToolbar.setVisibility(View.GONE);

        // App bar
        setSupportActionBar(shownToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void toggleTopBarHighlighted(boolean active) {
        // Only switches on a state change, so setSupportActionBar is not called on every scroll
        // event.
        if (active && !isToolbarHighlighted) {
            isToolbarHighlighted = true;
            changeActionBar(mWhiteToolbar, mTransparentToolbar);
        } else if (!active && isToolbarHighlighted) {
            isToolbarHighlighted = false;
            changeActionBar(mTransparentToolbar, mWhiteToolbar);
        }
    }
    /************************** PRIVATE METHODS *****************************/


    /************************** LISTENERS *****************************/
    public RecyclerView.OnScrollListener getOnScrollListener(){
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Total pixels scrolled from the top of the list.
                final int scrollOffset = recyclerView.computeVerticalScrollOffset();

                toggleTopBarHighlighted(scrollOffset >= TOP_BAR_VERTICAL_OFFSET);
            }
        };
    }

    @OnClick(R.id.btn_chat)
    public void didTapChatButton() {
        // Taps before a profile has loaded do nothing.
        if (mWalkerProfileId == null || mWalkingProfile == null) {
            return;
        }

        // The chat target is the profile's userId, not the profile id.
        goToMessages(String.valueOf(mWalkingProfile.userId));
    }
    /************************** LISTENERS *****************************/


    /******************************* PRESENTER EVENTS *****************/
    @Override
    public void onProfileLoadSuccess(DogWalkingProfile profile) {
        // Order matters: the adapter and toolbars are built first, then the banner offset is
        // computed for the scroll listener.
        mWalkingProfile = profile;

        getWalkerProfileAdapter().setWalkerProfile(mWalkingProfile);
        setupToolBars(mWalkingProfile);
        setupButtonTitle(mWalkingProfile);
        calcVerticalOffset();
    }

    @Override
    public void onProfileLoadFail() {
        Toast.makeText(this, R.string.common_message_error, Toast.LENGTH_LONG).show();
        // A load failure closes the screen.
        finish();
    }

    @Override
    public void changeProfileFavoriteStatus(DogWalkingProfile walkingProfile) {
        getExistingPresenter().updateFavoriteHero("DogWalkingProfile", walkingProfile);
    }

    @Override
    public void changeOrIncludePhoto(DogWalkingProfile walkingProfile) {
        openChooseImageDialog();
    }

    /**
     * Called in order to choose a new image or take a new one
     */
    public void openChooseImageDialog() {
        setImageHandler(this, 1);
        ImageHelper.showChooseImageDialog(this);
    }

    /**
     * Called after favorite hero is updated
     */
    @Override
    public void onFavoriteUpdateSuccess(DogWalkingProfile walkingProfile) {
        WalkersManager.INSTANCE.updateProfile(walkingProfile);
    }

    @Override
    public void onFavoriteUpdateFail() {
        Toast.makeText(this, R.string.common_message_error, Toast.LENGTH_LONG).show();
        // A favorite update failure also closes the screen.
        finish();
    }

    /**
     * Called when an image is taken from camera or selected from the gallery
     *
     * @param uri Uri of the image
     * @param mimeType File mime type
     */
    @Override
    public void onImageGot(Uri uri, String mimeType) {
        if (uri != null) {
            // Start of the photo pipeline: compress, upload to S3, then send the URL to the
            // backend. A null uri stops it here.
            ImageHelper.compressImage(uri, this, this);
        }
    }

    /**
     * Called after the image is compressed, in order to start uploading it to the service
     *
     * @param bitmap The compressed Bitmap
     * @param uri Uri of the compressed image
     */
    @Override
    public void onImageCompressed(Bitmap bitmap, Uri uri) {
        // The compressed image uri is used as a local file path.
        ImageHelper.uploadImageToAmazon(new File(uri.getPath()), this, this);
    }

    /**
     * Called when the image upload completes successfully. Here we call a method that will post image url to backend.
     */
    @Override
    public void onUploadSuccess(String imageUrl) {
        // Needs a loaded profile, because it reads mWalkingProfile.id.
        getExistingPresenter().changePhotoProfile(mWalkingProfile.id, imageUrl, imageUrl);
    }

    /**
     * Called when the image upload fail
     */
    @Override
    public void onUploadError() {
        Toast.makeText(this, R.string.common_message_error, Toast.LENGTH_LONG).show();
    }

    /**
     * Called when the cropped image is ready
     */
    @Override
    public void onImageCropped(Uri imageUri, String mimeType) {
        onImageGot(imageUri, mimeType);
    }

    /**
     * Called when the edited image has uploaded and backend patched photo profile successfully
     */
    @Override
    public void onChangeProfilePhotoSuccess(String imageUrl) {
        Toast.makeText(this, R.string.loading_cover_photo, Toast.LENGTH_LONG).show();
        // Calling onResume directly runs super.onResume again and fetches the profile again to
        // show the new photo.
        onResume();
    }

    /**
     * Called when backend failed to patch photo profile
     */
    @Override
    public void onChangeProfilePhotoFail() {
        Toast.makeText(this, R.string.error_upload_photo, Toast.LENGTH_LONG).show();
    }

    /******************************* PRESENTER EVENTS *****************/

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walker_profile;
    }
}
