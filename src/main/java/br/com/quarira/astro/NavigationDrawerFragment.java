/*
 * Builds the app's side navigation drawer, shows or hides its items to match the current Session,
 * and forwards each item click to the host activity through OnNavigationDrawerInteraction.
 * setupItems runs when the view is created and again after every mode toggle. It sets visibility,
 * greeting and listeners, then asks NavigationDrawerPresenter to check the hero's host status, and
 * the presenter answers through the NavigationDrawerView methods. The profile picture path is: tap
 * the user area, the host activity gets this fragment as image handler, then onImageGot,
 * compression, onImageCompressed, an S3 upload, a server update through Photo, and finally
 * profilePictureUpdateSuccess stores the new URL and reloads the avatar. A local broadcast keeps
 * the unread notifications badge current, and the host activity calls setUp to connect the
 * DrawerLayout and toolbar toggle.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.model.business.media.AmazonS3BO;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.helpers.DisapprovedHeroHelper;
import br.com.quarira.astro.mvp.helpers.QuariRaNotificationManager;
import br.com.quarira.astro.mvp.presenter.base.NavigationDrawerPresenter;
import br.com.quarira.astro.mvp.view.base.NavigationDrawerView;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity;
import br.com.quarira.astro.new_structure.feature.profile.ProfileActivity;
import br.com.quarira.astro.new_structure.feature.unavailable_host.InactiveHostActivity;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * The implemented interfaces split into the image pipeline callbacks (image picked, image
 * compressed, picture saved or failed) and the view contract the presenter drives for the
 * become-hero item.
 */
public class NavigationDrawerFragment extends BaseFragment implements ImageHelper.OnImageGot, Photo.ProfilePictureDelegate, ImageCompressionAsyncTask.ImageCompressionHandler, NavigationDrawerView {

    /**
     * Needs no arguments bundle; every state the drawer shows is read from Session when the view
     * is built.
     */
    public static NavigationDrawerFragment newInstance() {
        return new NavigationDrawerFragment();
    }

    /**
     * Implemented by the host activity and picked up in onAttach. Every click handler checks it
     * for null, so under an activity that does not implement it the drawer items do nothing.
     */
    public interface OnNavigationDrawerInteraction {
        void editProfileSelected();

        void viewProfileSelected();

        void howItWorksSelected();

        void inboxSelected();

        void notificationsSelected();

        void reservationsSelected();

        void findQuariRaSelected();

        void myClientsSelected();

        void myPetsSelected();

        void helpCenterSelected();

        void myCalendarSelected();

        void settingsSelected();

        void blogSelected();

        void availabilitiesSelected();

        void becameHeroSelected();

        void schoolSelected();

        void onMenuSelected();

        void walkerDashboardSelected();

        void storeSelected();

        void veterinaryCenterSelected();

        void myProfile();

        void dashboardSelected();

        void changeProfilePictureSelected();

        void onClientModeSelected();

        void onHeroModeSelected();

        void onMyHeroesSelected();

        void loadNewSuperHeroBanner();

        void myDhPaymentMethodsSelected();
    }

    /**
     * Fields with BindView are filled by ButterKnife.bind in onCreateView and stay null until
     * then.
     */
    @BindView(R.id.navigation_drawer_my_profile)
    View mMyProfile;
    @BindView(R.id.navigation_drawer_edit_profile)
    View mEditProfile;
    @BindView(R.id.navigation_drawer_view_profile)
    View mViewProfile;
    @BindView(R.id.navigation_drawer_saudation)
    TextView mSaudation;
    @BindView(R.id.navigation_drawer_how_it_works)
    View mHowItWorks;
    @BindView(R.id.navigation_drawer_help_center)
    View mHelpCenter;
    @BindView(R.id.navigation_drawer_blog_host)
    View mHeroBlog;
    @BindView(R.id.navigation_drawer_blog)
    View mClientBlog;
    @BindView(R.id.navigation_drawer_availabilities)
    View mAvailabilities;
    /** The hero's clients (MyClientsFragment), a host item. */
    private View mMyClients;
    @BindView(R.id.navigation_drawer_become_hero)
    TextView mBecomeHero;
    @BindView(R.id.navigation_drawer_school)
    View mHeroSchool;
    @BindView(R.id.navigation_drawer_veterinary_center)
    View mVeterinaryCenter;
    @BindView(R.id.navigation_drawer_walker_dashboard)
    View mWalkerDashboard;
    @BindView(R.id.navigation_drawer_modes_toggle)
    TextView mModesToggle;
    @BindView(R.id.navigation_drawer_my_pets)
    View mMyPets;
    @BindView(R.id.navigation_drawer_settings)
    View mSettings;
    @BindView(R.id.navigation_drawer_user_info)
    View mUserDataContainer;
    @BindView(R.id.navigation_drawer_notifications_layout)
    View mNotificationsItem;
    @BindView(R.id.navigation_drawer_my_dh_payment_methods)
    View mMyDhPaymentMethods;
    @BindView(R.id.navigation_drawer_login_link)
    TextView mLoginLink;
    View mStore;


    /**
     * Root of the inflated layout. setupItems and setupNotificationsBadge look views up from it,
     * so it must be set before either runs.
     */
    private View mDrawerView;
    /**
     * Both drawer fields are set only in setUp. That is why onConfigurationChanged checks
     * mDrawerToggle for null.
     */
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private OnNavigationDrawerInteraction interaction;
    private CircleImageView avatar;

    private NavigationDrawerPresenter mPresenter;

    /**
     * Creates the presenter lazily on first use, so the repeated setupItems calls after mode
     * toggles reuse one presenter for this fragment.
     */
    private NavigationDrawerPresenter getExistingPresenter() {
        if (mPresenter == null)
            mPresenter = new NavigationDrawerPresenter(this);

        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Toolbar items are hidden only when the host is a TopLevelActivity.
        if (getActivity() instanceof TopLevelActivity)
            ActivityHelper.hideToolbarItemsAfterATime((TopLevelActivity) getActivity(), 150);
        // Lets this fragment take part in the host activity's options menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mDrawerView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // This item is looked up by hand instead of bound. It must be found before setupItems,
        // which sets its listener and its visibility.
        mMyClients = mDrawerView.findViewById(R.id.navigation_drawer_my_clients);
        // Binding has to happen before setupItems, which uses the bound views.
        ButterKnife.bind(this, mDrawerView);
        mDrawerView.setFitsSystemWindows(true);
        setupItems();
        return mDrawerView;
    }

    /**
     * Rebuilds the whole drawer from the current Session: visibility first, then the logged-in or
     * logged-out header, then the click listeners, and last the presenter's host-status check.
     * Calling it again, as a mode toggle does, replaces the earlier listeners.
     */
    public void setupItems() {
        avatar = (CircleImageView) mDrawerView.findViewById(R.id.navigation_drawer_avatar);
        View addPicture = mDrawerView.findViewById(R.id.navigation_drawer_user_change_picture_layout);

        // Started through the activity rather than the fragment, so the login result reaches the
        // activity under RequestCode.LOGIN.
        View.OnClickListener loginClick = view -> {
            Intent intent = AuthActivity.Companion.newIntent(getActivity());
            getActivity().startActivityForResult(intent, RequestCode.LOGIN);
        };
        // Registers this fragment as the image handler before the host starts the picture change,
        // so the chosen image comes back to onImageGot.
        View.OnClickListener toggleProfileDrawerButtonClicked = view -> {
            setHandlerBasedOnTopLevelActivity();
            if (interaction != null) interaction.changeProfilePictureSelected();
        };
        // Runs before the header branch below, which then overrides the login link and greeting
        // that the common group has just made visible.
        setupItemsToUserStatus();
        if (Session.getInstance().isUserLogged()) {
            ImageLoaderHelper.loadImageToImageView(getActivity(), Session.getUserInstance().getImageUrl(), avatar, null, 0);
            // Logged-in users get a borderless avatar. The logged-out placeholder gets a 2-pixel
            // border in the else branch.
            avatar.setBorderWidth(0);
            mUserDataContainer.setOnClickListener(toggleProfileDrawerButtonClicked);
            mLoginLink.setVisibility(View.GONE);
            mLoginLink.setOnClickListener(null);
            mSaudation.setVisibility(View.VISIBLE);
            mSaudation.setText(getResources().getString(R.string.common_user_hello_template, Session.getUserInstance().getFirstName()));
        } else {
            avatar.setBorderWidth(2);
            mSaudation.setVisibility(View.GONE);
            mLoginLink.setVisibility(View.VISIBLE);
            mUserDataContainer.setOnClickListener(loginClick);
        }
        if (mMyProfile != null) {
            mMyProfile.setOnClickListener(view -> {
                if (interaction != null) interaction.myProfile();
            });
        }
        mEditProfile.setOnClickListener( view -> {
            if (interaction != null) interaction.editProfileSelected();
        });
        mViewProfile.setOnClickListener(view -> {
            if (interaction != null) interaction.viewProfileSelected();
        });
        mHowItWorks.setOnClickListener(view -> {
            if (interaction != null) interaction.howItWorksSelected();
        });
        setSchoolOnClick(mHeroSchool);
        setBlogOnClick(mClientBlog);
        setBlogOnClick(mHeroBlog);
        setNotificationsClick(mNotificationsItem);
        // Pairs with the unregister call in onDestroy. The badge is filled once right away and
        // then refreshed on every "update-notifications-count" broadcast.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("update-notifications-count"));
        setupNotificationsBadge();
        setWalkerDashboardClick(mWalkerDashboard);
        setStoreClick(mStore);
        setVeterinaryCenterOnClick(mVeterinaryCenter);
        setMyDhPaymentMethodsClick(mMyDhPaymentMethods);
        mMyClients.setOnClickListener(view -> {
            if (interaction != null) interaction.myClientsSelected();
        });
        mAvailabilities.setOnClickListener(view -> {
            if (interaction != null) interaction.availabilitiesSelected();
        });
        mMyPets.setOnClickListener(view -> {
            if (interaction != null) interaction.myPetsSelected();
        });
        mHelpCenter.setOnClickListener(view -> {
            if (interaction != null) interaction.helpCenterSelected();
        });
        mSettings.setOnClickListener( view -> {
            if (interaction != null) interaction.settingsSelected();
        });
        mBecomeHero.setOnClickListener(view -> {
            if (interaction != null) interaction.becameHeroSelected();
        });
        mModesToggle.setOnClickListener(view -> toggleUserModeClicked());
        // The change-picture overlay only appears for a logged-in user, matching the user area's
        // click that starts the picture change.
        int visibilityMode = Session.getInstance().isUserLogged() ? View.VISIBLE : View.GONE;
        addPicture.setVisibility(visibilityMode);
        // Hidden here on every rebuild, so only the presenter's answer (showBecomeHost,
        // setInactiveHost and the others) can bring the item back.
        ViewHelper.setVisibility(View.GONE, mBecomeHero);
        getExistingPresenter().checkDisapprovedOrInactiveHost();
    }

    /**
     * Session flips the mode and returns the new one. "client" notifies the activity of client
     * mode. "hero" first asks it to load the new hero banner and then notifies hero mode. Any
     * other value only rebuilds the drawer.
     */
    private void toggleUserModeClicked() {
        String mode = Session.getInstance().toggleUserMode();
        if (mode.equals("client")) {
            interaction.onClientModeSelected();
        } else if (mode.equals("hero")) {
            interaction.loadNewSuperHeroBanner();
            interaction.onHeroModeSelected();
        }
        setupItems();
    }

    /**
     * Only a TopLevelActivity host is given this fragment as image handler, with square cropping.
     * Under other hosts nothing is set here.
     */
    private void setHandlerBasedOnTopLevelActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof TopLevelActivity) {
            TopLevelActivity topLevelActivity = (TopLevelActivity) activity;
            topLevelActivity.setImageHandler(this, CropHelper.CROP_TYPE_SQUARE);
        }
    }

    /**
     * Groups overlap, so the order of these calls decides the final state: the last call that
     * touches a view wins. Example: mModesToggle is made VISIBLE by the common group, set by login
     * state, then set GONE for a logged-in user who is not a hero. Likewise, a hero in hero mode
     * who is a host but not a walker ends with the host items visible and mWalkerDashboard GONE.
     */
    private void setupItemsToUserStatus() {
        Session session = Session.getInstance();
        ViewHelper.setVisibility(View.VISIBLE, commonViews());
        ViewHelper.setVisibility(session.isUserLogged() ? View.VISIBLE : View.GONE, loggedViews());
        ViewHelper.setVisibility(session.isHero() ? View.VISIBLE : View.GONE, mModesToggle);
        if (session.isHeroMode()) {
            // The toggle names the mode it switches to, so in hero mode it shows the client label,
            // and the reverse in the else branch.
            setImageAndTextToHostToogleButton(mModesToggle,R.string.navigation_drawer_modes_toggle_client);
            ViewHelper.setVisibility(View.VISIBLE, heroViews());
            ViewHelper.setVisibility(View.GONE, clientViews());
            ViewHelper.setVisibility(session.isHost() ? View.VISIBLE : View.GONE, hostViews());
            ViewHelper.setVisibility(session.isWalker() ? View.VISIBLE : View.GONE, walkerViews());
        } else {
            setImageAndTextToHostToogleButton(mModesToggle,R.string.navigation_drawer_modes_toggle_host);
            ViewHelper.setVisibility(View.VISIBLE, clientViews());
            ViewHelper.setVisibility(View.GONE, heroViews());
            ViewHelper.setVisibility(View.GONE, hostViews());
            ViewHelper.setVisibility(View.GONE, walkerViews());
        }
    }

    /**
     * Items shown only in hero mode. mHeroSchool is also in the logged group, which runs earlier.
     */
    private View[] heroViews() {
        return new View[]{mHeroBlog, mHeroSchool, mVeterinaryCenter};
    }

    private View[] commonViews() {
        return new View[]{mLoginLink, mSaudation, mHowItWorks, mStore, mHelpCenter, mNotificationsItem, mSettings, mUserDataContainer, mModesToggle};
    }

    private View[] clientViews() {
        return new View[]{mClientBlog, mMyPets, mMyDhPaymentMethods};
    }

    private View[] walkerViews() {
        return new View[]{mWalkerDashboard};
    }

    /**
     * Shown in hero mode only when Session reports a host. mMyClients must already be looked up,
     * which onCreateView does before setupItems.
     */
    private View[] hostViews() {
        return new View[]{mEditProfile, mViewProfile, mAvailabilities, mMyClients};
    }

    /**
     * Hidden for logged-out users. Later group calls in setupItemsToUserStatus may still change
     * some of these views.
     */
    private View[] loggedViews() {
        return new View[]{mModesToggle, mNotificationsItem, mEditProfile, mViewProfile, mAvailabilities, mWalkerDashboard, mHeroSchool, mMyPets, mClientBlog, mMyDhPaymentMethods, mSaudation};
    }

    /**
     * Every mode toggle label uses the same switch-mode drawable; only the text changes.
     */
    private void setImageAndTextToHostToogleButton(TextView view, int res) {
        ViewHelper viewHelper = new ViewHelper(getActivity());
        viewHelper.setImageAndText(view, res, R.drawable.img_vector_switch_mode);
    }

    /**
     * A cherry star marks the become-host offer as active and a grey star as not available. The
     * application context is used, so this works without the activity.
     */
    private void setImageAndTextToBecomeHostButton(boolean isBecomeHost) {

        int img = isBecomeHost? R.drawable.img_star_cherry : R.drawable.img_star_grey;
        ViewHelper viewHelper = new ViewHelper(QuariRaApplication.Companion.getAppContext());
        viewHelper.setImageAndText(mBecomeHero, R.string.navigation_drawer_modes_toggle_become_host, img);
    }

    /**
     * Each of these click setters returns without effect on a null view and forwards the click
     * only when an interaction listener is attached.
     */
    private void setVeterinaryCenterOnClick(final View vView) {
        if (vView == null) return;
        vView.setOnClickListener(view -> {
            if (interaction != null) interaction.veterinaryCenterSelected();
        });
    }

    private void setSchoolOnClick(final View sView) {
        if (sView == null) return;
        sView.setOnClickListener(view -> {
            if (interaction != null) interaction.schoolSelected();
        });
    }

    private void setWalkerDashboardClick(final View wView) {
        if (wView == null) return;
        wView.setOnClickListener(view -> {
            if (interaction != null) interaction.walkerDashboardSelected();
        });
    }

    private void setStoreClick(final View sView) {
        if (sView == null) return;
        sView.setOnClickListener(view -> {
            if (interaction != null) interaction.storeSelected();
        });
    }

    private void setMyDhPaymentMethodsClick(final View sView) {
        if (sView == null) return;
        sView.setOnClickListener(view -> {
            if (interaction != null) interaction.myDhPaymentMethodsSelected();
        });
    }

    /**
     * Reads the unread count on each call. Zero hides the badge; any other count shows it, for
     * example 3 shows the text "3". The text is set even when the badge is hidden. Layouts without
     * a badge view are skipped.
     */
    private void setupNotificationsBadge() {
        TextView notificationsBadge = (TextView) mDrawerView.findViewById(R.id.navigation_drawer_notifications_badge);
        if (notificationsBadge == null) return;
        int count = QuariRaNotificationManager.getUnreadCount();
        notificationsBadge.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        notificationsBadge.setText(String.valueOf(count));
    }

    private void setNotificationsClick(final View nView) {
        if (nView == null) return;
        nView.setOnClickListener(view -> {
            if (interaction != null) interaction.notificationsSelected();
        });
    }

    private void setBlogOnClick(final View blogView) {
        if (blogView == null) return;
        blogView.setOnClickListener(view -> {
            if (interaction != null) interaction.blogSelected();
        });
    }

    /**
     * Called by the host activity once its DrawerLayout exists. The host must be a BaseActivity
     * with a toolbar, because both are cast and read here. mainActivity decides whether the
     * toolbar shows the drawer indicator or a back-style navigation icon.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, boolean mainActivity) {
        mDrawerLayout = drawerLayout;
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // The status bar is translucent while the drawer moves or is open. After closing it turns
        // opaque again, except under ProfileActivity, which keeps it translucent.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, ((BaseActivity) getActivity()).getToolbar(), R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer callbacks can arrive after the fragment is detached, when getActivity
                // would give null. These early returns avoid the cast and call in that case.
                if (!isAdded()) return;
                if (!(getActivity() instanceof ProfileActivity))
                    ((BaseActivity) getActivity()).setStatusBarTranslucent(false);
                else
                    ((BaseActivity) getActivity()).setStatusBarTranslucent(true);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                if (!isAdded()) return;
                // An offset of 0 means fully closed. Any partial position, such as 0.3 while
                // sliding, makes the bar translucent.
                if (slideOffset != 0)
                    ((BaseActivity) getActivity()).setStatusBarTranslucent(true);
                else
                    ((BaseActivity) getActivity()).setStatusBarTranslucent(false);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) return;
                if (!isOlderApiLevel()) {
                    ((BaseActivity) getActivity()).setStatusBarTranslucent(true);
                }
            }

            private boolean isOlderApiLevel() {
                return false;
            }
        };

        // Posted so syncState runs after the layout pass, when the DrawerLayout knows whether the
        // drawer is open and can draw the matching indicator.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        // When the indicator is off, toolbar navigation clicks go to the listener set below
        // instead of toggling the drawer.
        mDrawerToggle.setDrawerIndicatorEnabled(mainActivity);
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Under any host other than TopLevelActivity the toolbar navigation icon acts as
                // back.
                if (!(getActivity() instanceof TopLevelActivity)) getActivity().onBackPressed();
            }
        });
    }

    /**
     * interaction remains null when the activity does not implement the interface, and every
     * drawer click then becomes a no-op.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnNavigationDrawerInteraction)
            interaction = (OnNavigationDrawerInteraction) activity;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle refresh its indicator after rotation or other configuration changes,
        // once setUp has created it.
        if (mDrawerToggle != null)
            mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onImageGot(Uri imageUri, String mimetype) {
        // A null image is ignored. Compression runs through ImageHelper and returns through
        // onImageCompressed.
        if (imageUri != null) ImageHelper.compressImage(imageUri, this, getActivity());
    }

    /**
     * Uploads the compressed file under a generated key derived from its name. The public URL is
     * built from that same key before the transfer starts, so the listener can send it to the
     * server once the upload completes.
     */
    private void uploadImageToAmazon(File image) {
        AmazonS3Client s3Client = AmazonS3BO.s3Client(getActivity(), "YOUR_COGNITO_IDENTITY_POOL_ID");
        TransferUtility transferUtility = new TransferUtility(s3Client, getActivity());

        String fileName = ImageHelper.generateRandomName(image.getName());
        TransferObserver transferObserver = transferUtility.upload(
                "quarira-upload-tmp",     /* The bucket to upload to */
                fileName,    /* The key for the uploaded object */
                image        /* The file where the data to upload exists */
        );
        // getBaseURL receives the bucket address, and the generated key is appended to its result,
        // so the URL names the object just uploaded.
        final String fileUrl = QuariRaApplication.getBaseURL("https://s3-sa-east-1.amazonaws.com/quarira-upload-tmp/") + fileName;

        transferObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED starts the server update. Other states are ignored here, and
                // failures arrive through onError.
                if (state.equals(TransferState.COMPLETED)) {
                    updateImageOnServer(fileUrl);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                // Logs the transfer id with the exception and then shows the same error as a
                // failed server update.
                Log.e("UPLOAD S3", "Error during upload: " + id, ex);
                profilePictureUpdateError();
            }
        });
    }

    /**
     * Sends the uploaded file's URL to the server as the new profile picture. The result comes
     * back through profilePictureUpdateSuccess or profilePictureUpdateError.
     */
    private void updateImageOnServer(String url) {
        Photo photo = new Photo();
        photo.image_url = url;
        photo.sendProfilePicture(this, getActivity());
    }

    @Override
    public void profilePictureUpdateSuccess(String message) {
        if (Session.getUserInstance() != null) {
            Session.getUserInstance().setImageUrl(message);
            Session.getInstance().saveSession();
            ImageLoaderHelper.loadImageToImageView(getActivity(), Session.getUserInstance().getImageUrl(), avatar);
        }
    }

    @Override
    public void profilePictureUpdateError() {
        // The dialog is shown only while the fragment is visible, so a failure that arrives after
        // the drawer is hidden is dropped silently.
        if (isVisible()) showMessage(getString(R.string.error_title), getString(R.string.error_profile_picture_message));
    }

    @Override
    public void onImageCompressed(Bitmap compressed, Uri uri) {
        // The File is built from the URI's path component and handed straight to the S3 upload.
        File image = new File(uri.getPath());
        uploadImageToAmazon(image);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the bottom navigation each time the fragment comes back to the foreground.
        BottomNavigationHelper.notifyMenu(this);
    }

    @Override
    public void onDestroy() {
        // Removes the badge receiver registered in setupItems. This runs before super so the
        // activity is still available to getActivity.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Every broadcast re-reads the unread count from QuariRaNotificationManager. The intent's
     * contents are not used.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            setupNotificationsBadge();
        }
    };

    @Override
    public void setDisapprovedHost() {
        setImageAndTextToBecomeHostButton(false);
        mBecomeHero.setEnabled(false);
        int textColor = DisapprovedHeroHelper.Companion.getCardPrimaryViewsColor(true);
        mBecomeHero.setTextColor(textColor);
    }

    @Override
    public void setInactiveHost() {
        ViewHelper viewHelper = new ViewHelper(QuariRaApplication.Companion.getAppContext());

        viewHelper.setImageAndText(mBecomeHero, R.string.label_reactivate_my_profile, R.drawable.img_star_cherry);
        ViewHelper.setVisibility(View.VISIBLE, mBecomeHero, mBecomeHero);
        mBecomeHero.setOnClickListener(v -> {
            AnalyticsHelper.trackClickReactivateProfileMenu();
            Intent intent = InactiveHostActivity.Companion.newIntent(requireContext());
            getActivity().startActivityForResult(intent, 2);
        });
    }

    @Override
    public void showBecomeHost() {
        ViewHelper.setVisibility(View.VISIBLE, mBecomeHero, mBecomeHero);
        setImageAndTextToBecomeHostButton(true);
    }

    @Override
    public void hideBecomeHost() {
        ViewHelper.setVisibility(View.GONE, mBecomeHero, mBecomeHero);
        setImageAndTextToBecomeHostButton(false);
    }

    @Override
    public void showWalkerDashboard() {

    }

    @Override
    public void hideWalkerDashboard() {

    }

    @Override
    public void hideMyWalkings() {

    }

    @Override
    public void showMyWalkings() {

    }

}
