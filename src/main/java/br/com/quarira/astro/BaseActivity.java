/*
 * Base screen for the app: it inflates the subclass layout, sets up the toolbar, swaps fragments
 * into R.id.container, handles the Up button and offers navigation helpers that open other
 * screens, links, maps, email and phone calls. Picture capture runs the camera or gallery behind a
 * runtime-permission check, then crops the result and hands the final Uri to the OnImageGot
 * handler set through setImageHandler. Uploads are tracked by a receiver registered in onResume
 * and removed in onPause. It updates each UploadAttachment's stored status, sends the picture once
 * the file upload completes and relays progress to the optional UploadServiceHandler. The activity
 * also holds per-screen state: the pending phone number, the camera output file, the crop type and
 * a lazily built loading dialog.
 */
package br.com.quarira.astro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.quarira.astro.core.base.BaseView;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.helpers.BrowserHelper;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.NotificationHelper;
import br.com.quarira.astro.helpers.URLHelper;
import br.com.quarira.astro.helpers.UploadServiceUtils;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.helpers.Utils;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.messaging.core.ApplicationSessionStateCallback;
import br.com.quarira.astro.messaging.core.ChatService;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.UploadAttachment;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.ui.activities.message.InHouseChatActivity;
import br.com.quarira.astro.mvp.view.base.PictureUploader;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;
import br.com.quarira.astro.new_structure.feature.address.view.CreateAddressActivity;
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity;
import br.com.quarira.astro.new_structure.feature.hub.view.HubActivity;
import br.com.quarira.astro.new_structure.feature.inbox.master.InboxMasterFragment;
import br.com.quarira.astro.new_structure.feature.profile.ProfileActivity;
import br.com.quarira.astro.notifications.AWSMobileClient;
import br.com.quarira.astro.permissions.PermissionsHelper;
import br.com.quarira.astro.services.PushListenerService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kissmetrics.sdk.KISSmetricsAPI;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.soundcloud.android.crop.Crop;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;

/**
 * Subclasses supply only the layout through getLayoutResource. The fragment helpers replace
 * whatever sits in R.id.container, so a subclass that calls them needs that id in its layout. A
 * toolbar with id R.id.toolbar is optional.
 */
public abstract class BaseActivity extends br.com.quarira.astro.core.base.BaseActivity
        implements Photo.PictureDelegate, PictureUploader, BaseView {

    /**
     * Log tag used only by the keyboard helpers when the input method service throws.
     */
    public static final String TAG_EXCEPTION = "EXCEPTION";

    /**
     * Package and activity class used together by openGPS to target one maps component explicitly
     * instead of letting the system pick a handler.
     */
    public static final String PACKAGE_ANDROID_APPS_MAPS = "com.google.android.apps.maps";
    public static final String ACTIVITY_ANDROID_MAPS = "com.google.android.maps.MapsActivity";

    /**
     * Notification file name used by pictureUpdateSuccess when no UploadAttachment record exists
     * for the upload id.
     */
    public final static String FAKE_FILE_NAME_PHOTO_JPG = "photo.jpg";
    public static final String CHOOSER_TITLE_SEND_EMAIL = "Send email...";

    /**
     * Extra key read by tryOpenCoupon from deep-link intents. Its value is passed to addCoupon as
     * the coupon code.
     */
    public final static String EXTRA_COUPON = "coupon";

    /**
     * Stays null when the layout has no R.id.toolbar. Every toolbar helper below checks for that
     * before using it.
     */
    public Toolbar toolbar;
    /**
     * Set by the changeFragment family at the moment a replace is scheduled, so it names the last
     * fragment requested rather than the one currently on screen after a back-stack pop.
     */
    protected Fragment currentFragment;
    /**
     * Holds the number between callPhone and the permission-gated callToPhone, which takes no
     * arguments. copyPhoneToClipboard reads it too, so each call overwrites the number used by any
     * still-pending permission flow.
     */
    private String phoneNumber = "";

    /**
     * Receiver of the final cropped image Uri. onActivityResult checks it for null before each
     * call, so image results are silently dropped when no handler is set.
     */
    protected ImageHelper.OnImageGot onImageGotHandler = null;


    /**
     * Log tag shared by the upload receiver callbacks and by the unregister failure in onPause.
     */
    private static final String TAG = "AndroidUploadService";
    /**
     * Optional listener for upload progress and outcome. Every use is null-checked, so screens
     * that don't care about uploads can leave it unset.
     */
    private UploadServiceUtils.UploadServiceHandler mUploadServiceHandler;

    // 0 = square crop, 1 = 3:2 crop
    private int mCropType = 0;

    /**
     * Called once at the start of onCreate, before toolbar setup, so it must return a valid layout
     * resource id.
     */
    protected abstract int getLayoutResource();

    /**
     * Replaces any earlier handler. Only the last one set receives upload callbacks.
     */
    public void setmUploadServiceHandler(UploadServiceUtils.UploadServiceHandler mUploadServiceHandler) {
        this.mUploadServiceHandler = mUploadServiceHandler;
    }

    /**
     * Order matters here: the layout is set before initToolbar so findViewById can find the
     * toolbar. The device id is pushed into NetworkHelper and BaseDAO before any subclass code
     * runs after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());

        // The same distinct id from the application is given to both the network layer and the DAO
        // layer, so requests from both carry one device identity.
        NetworkHelper.setDeviceId(getDeviceId_2());
        BaseDAO.setDeviceId(getDeviceId_2());

        initToolbar();

        // Kissmetrics is told the logged user's numeric id as a string, or an empty string when
        // nobody is logged in, so the analytics identity follows the session state at creation
        // time.
        if (Session.getInstance().isUserLogged())
            KISSmetricsAPI.sharedAPI().identify(String.valueOf(Session.getUserInstance().getId()));
        else
            KISSmetricsAPI.sharedAPI().identify("");

        getDeviceId_2();

        // Push registration runs on every activity creation. Repeating it is left to
        // NotificationHelper.
        NotificationHelper.registerPushNotification(this);
    }

    /**
     * Public so a subclass that swaps its layout can wire the toolbar again. When no toolbar view
     * exists, nothing is changed and the field becomes null.
     */
    public void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns
            // it here. Enabling home-as-up makes the home item reach onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    /**
     * Everything registered here is undone in onPause, so the receivers are active only while the
     * screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Logs this activity's class as the screen name on each resume, including returns from
        // other screens.
        sendFragmentToAnalytics();

        // Device id is set again on each resume so the network and DAO layers carry this id after
        // other screens have run.
        NetworkHelper.setDeviceId(getDeviceId_2());
        BaseDAO.setDeviceId(getDeviceId_2());

        // The mobile client is initialised before the notification receiver is registered. The
        // result of defaultMobileClient is not kept.
        AWSMobileClient.initializeMobileClientIfNecessary(this);
        AWSMobileClient.defaultMobileClient();
        // Listens only on the app-local broadcast action "sns-notification". The matching
        // unregister in onPause keeps registrations from piling up across resumes.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("sns-notification"));

        // Topic membership follows the user's role: every logged user joins the clients topic, a
        // non-host leaves the hosts topic, and a host joins the hosts topic and leaves the clients
        // topic. A logged-out user changes no subscriptions.
        if (Session.getInstance().isUserLogged()) {
            NotificationHelper.subscribeTopic("arn:aws:sns:us-east-1:AWS_ACCOUNT_ID:dogheromobile_clients_MOBILEHUB_PROJECT_ID");

            if (!Session.getUserInstance().isHost()) {
                NotificationHelper.unsubscribeTopic("arn:aws:sns:us-east-1:AWS_ACCOUNT_ID:dogheromobile_hosts_MOBILEHUB_PROJECT_ID");

            } else {
                NotificationHelper.subscribeTopic("arn:aws:sns:us-east-1:AWS_ACCOUNT_ID:dogheromobile_hosts_MOBILEHUB_PROJECT_ID");
                NotificationHelper.unsubscribeTopic("arn:aws:sns:us-east-1:AWS_ACCOUNT_ID:dogheromobile_clients_MOBILEHUB_PROJECT_ID");
            }
        }

        // Registered here and unregistered in onPause, so upload progress and completion are
        // handled only by the foreground activity.
        uploadReceiver.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume. Unregistering a receiver that is not
        // registered would throw, which is why the two calls must stay balanced.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);

        // A failing unregister is recorded in Crashlytics and logged instead of crashing the
        // pause.
        try {
            uploadReceiver.unregister(this);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a deep-link intent with a coupon is acted on each time the
        // activity becomes visible with that same intent.
        tryOpenCoupon();
    }

    @Override
    protected void onDestroy() {
        // Closes any error dialog NetworkHelper still shows before the window goes away.
        NetworkHelper.dismissErrorDialog();
        super.onDestroy();
    }

    /**
     * The one-argument form always stacks, so the new fragment can be popped by back or Up.
     */
    public void changeFragment(Fragment fragment) {
        changeFragmentStacking(fragment);
    }

    public void changeFragmentStacking(Fragment fragment) {
        // No transaction is started once the activity is finishing, because it would target a
        // dying fragment manager.
        if (isFinishing()) {
            return;
        }

        // Any failure, such as a missing R.id.container, is printed and swallowed, so callers get
        // no signal that the fragment was not shown.
        try {
            changeFragmentWithoutCheck(fragment);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void changeFragmentWithoutCheck(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The first pair animates the forward replace and the pop pair animates the reverse when
        // the back stack is popped.
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.replace(R.id.container, fragment);
        // Adding to the back stack is what lets onOptionsItemSelected pop back to the earlier
        // fragment instead of finishing the activity.
        fragmentTransaction.addToBackStack(null);
        // Allows the commit after state has been saved, at the cost of this change being lost if
        // the activity is recreated from that saved state.
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * Replaces the fragment without a back-stack entry, so Up or back from it does not return to
     * the replaced fragment. With an empty stack, Up finishes the activity.
     */
    public void changeFragmentWithoutStacking(Fragment fragment) {
        if (isFinishing()) {
            return;
        }

        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commitAllowingStateLoss();
            currentFragment = fragment;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Dispatches on shouldStack to the two guarded variants, which both skip the work when
     * finishing and swallow errors.
     */
    public void changeFragment(Fragment fragment, boolean shouldStack) {
        if (shouldStack)
            changeFragmentStacking(fragment);
        else
            changeFragmentWithoutStacking(fragment);
    }

    /**
     * Besides the title, this drops any click listener and logo a previous fragment set on the
     * shared toolbar.
     */
    public void resetToolbar(String title) {
        if (toolbar != null) {
            toolbar.setOnClickListener(null);
            toolbar.setTitle(title);
            toolbar.setLogo(null);
        }
    }

    /**
     * Clears the subtitle so a subtitle from an earlier screen does not stay next to the new
     * title.
     */
    public void changeToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
            toolbar.setSubtitle(null);
        }
    }

    /**
     * Hides the keyboard only when an editor is active, accepting text and a view has focus.
     * HIDE_IMPLICIT_ONLY leaves a keyboard that was explicitly forced open by showKeyboard on
     * screen.
     */
    public void dismissKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager.isAcceptingText() && inputMethodManager.isActive() && getCurrentFocus() != null) {
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

        } catch (Exception e) {
            // Errors from the input method service are only logged. A null message still logs,
            // because Log.e accepts null text.
            Log.e(TAG_EXCEPTION, e.getMessage());
        }
    }

    public void showKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up even without a focused editor, and
            // dismissKeyboard's implicit-only hide will not close it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        } catch (Exception e) {
            Log.e(TAG_EXCEPTION, e.getMessage());
        }
    }

    /**
     * ACTION_SENDTO with a mailto Uri limits the choices to email apps. Uri.fromParts encodes the
     * address, so the raw string can be passed as it is.
     */
    public void sendEmail(String email) {
        Intent intentSendEmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        startActivity(Intent.createChooser(intentSendEmail, CHOOSER_TITLE_SEND_EMAIL));
    }

    /**
     * A null url is ignored. For a logged user URLHelper adds the authentication token before the
     * browser helper opens the link.
     */
    public void openLink(String url) {
        if (url != null) {
            if (Session.getInstance().isUserLogged())
                url = URLHelper.getLinkWithAuthenticationToken(url);

            BrowserHelper.openLink(this, url);
        }
    }

    /**
     * Opens the url in the app's own WebviewActivity without adding a token. A null url does
     * nothing.
     */
    public void openLinkWebView(String url) {
        if (url != null) {
            startActivity(WebviewActivity.newIntent(this, url));
        }
    }

    /**
     * Shows a url inside a dialog WebView. Stored cookies are injected first for matching hosts,
     * and JavaScript and zoom are enabled. Any later navigation leaves the dialog through
     * openLink. A null url does nothing.
     */
    public void openLinkDialog(String title, String url) {
        if (url != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            CookieManager cookieManager = CookieManager.getInstance();

            final View view = inflater.inflate(R.layout.dialog_webview, null);

            // Cookies are read from default shared preferences under PREF_COOKIES. An empty set is
            // the default, so the loop below simply does nothing when none were saved.
            HashSet<String> cookies = (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(this).getStringSet("PREF_COOKIES", new HashSet<String>());

            // Stored cookies are attached only when the url's host passes isQuariRaHost, so other
            // hosts never receive them.
            if (isQuariRaHost(Uri.parse(url))) {
                for (String cookie : cookies) {
                    cookieManager.setCookie(url, cookie);
                }
            }

            final WebView webView = (WebView) view.findViewById(R.id.webView);
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

            // Third-party cookies are accepted for this WebView only, so embedded content from
            // other hosts can keep its cookies while the page loads.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);

            // The positive button's listener is empty because AlertDialog dismisses itself when a
            // button is pressed. The button only closes the dialog.
            builder.setView(view).setTitle(title).setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                }
            });

            final AlertDialog dialog = builder.create();

            // The client is attached after the dialog is built so the dismiss call below can reach
            // the final dialog variable.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link followed inside the dialog is handed to openLink, which adds the
                    // token for logged users, and the dialog closes. Returning true stops the
                    // WebView from loading the link itself, so the dialog only ever shows the
                    // first page.
                    openLink(url);
                    if (dialog != null) dialog.dismiss();
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Skips the toast when the activity is finishing, since a late load error
                    // could arrive after the user left the screen.
                    if (BaseActivity.this.isFinishing()) {
                        return;
                    }
                    Toast.makeText(BaseActivity.this, R.string.webview_error_on_loading, Toast.LENGTH_LONG).show();
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (progressBar != null) {
                        progressBar.setProgress(newProgress);
                    }
                    // At 100 percent the bar is removed from the layout rather than left full.
                    // Earlier values just move the bar.
                    if (newProgress == 100) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    // Web permission requests, such as camera or microphone, are granted in full
                    // only when the requesting origin passes isQuariRaHost. Any other origin is
                    // denied.
                    if (isQuariRaHost(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            });

            // Loading starts before the dialog is shown, so progress updates can arrive while the
            // dialog is still appearing.
            webView.loadUrl(url);

            dialog.show();
        }
    }

    /**
     * Matches the exact base domain or any host that ends with a dot followed by it, so a host
     * that merely ends in the same letters without the dot does not match. A null Uri or a Uri
     * without a host yields false.
     */
    private static boolean isQuariRaHost(Uri uri) {
        String host = uri != null ? uri.getHost() : null;
        return host != null && (host.equals("quarira.com.br") || host.endsWith(".quarira.com.br"));
    }

    /**
     * When no installed app can view the Uri, resolveActivity returns null and nothing happens,
     * with no message to the user.
     */
    public void openLinkBrowser(String urlString) {
        Uri uri = Uri.parse(urlString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Uses the fixed temp file from getTempFile, so each capture overwrites the previous one.
     */
    public void openCamera() {
        File file = getTempFile();
        openCamera(file);
    }

    /**
     * Two permission layers run in turn: PermissionsHelper first shows its own rationale or
     * settings text, then the dispatcher checks and requests the permissions before
     * forceOpenCamera runs.
     */
    public void openCamera(final File file) {
        Resources resources = getResources();
        String rationale = resources.getString(R.string.android_permissions_camera_rationale);
        String denied = resources.getString(R.string.android_permissions_camera_open_settings);
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE, rationale, denied, new PermissionsHelper.Listener() {
            @Override
            public void onPermissionCheckCanBeDone() {
                // The dispatcher calls forceOpenCamera directly when all three permissions are
                // held. Otherwise it requests them and finishes through
                // onRequestPermissionsResult.
                BaseActivityPermissionsDispatcher.forceOpenCameraWithCheck(BaseActivity.this, file);
            }

            @Override
            public void onPermissionNeverAskAgain() {
                // Nothing to do
            }
        });
    }

    /**
     * Needs camera and both storage permissions, because the photo is written to a file on
     * external storage. A null file falls back to the shared temp file.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void forceOpenCamera(File file) {
        if (file == null) {
            file = getTempFile();
        }

        // Remembered for onActivityResultForCameraImage, which falls back to this file when the
        // camera result carries no data Uri.
        currentUploadFile = file;

        // UriHelper turns the file into a Uri the camera app can write to. The read grant flag
        // lets the receiving app use that Uri.
        Uri cameraUri = UriHelper.fromFile(this, file);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The result comes back to onActivityResult under REQUEST_CAMERA_IMAGE and is then passed
        // to the crop step.
        startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
    }

    /**
     * Uses the same camera-and-storage permission set and texts as openCamera, even though only
     * picking from storage follows.
     */
    public void openGallery() {
        Resources resources = getResources();
        String rationale = resources.getString(R.string.android_permissions_camera_rationale);
        String denied = resources.getString(R.string.android_permissions_camera_open_settings);
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE, rationale, denied, new PermissionsHelper.Listener() {
            @Override
            public void onPermissionCheckCanBeDone() {
                BaseActivityPermissionsDispatcher.forceOpenGalleryWithCheck(BaseActivity.this);
            }

            @Override
            public void onPermissionNeverAskAgain() {
                // Nothing to do
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void forceOpenGallery() {
        // Picks from the shared external images collection. The chooser result arrives under
        // SELECT_FILE, and its data Uri is sent straight to openCrop.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(i, getResources().getString(R.string.choose_a_file)), SELECT_FILE);
    }

    /**
     * Shown by the dispatcher when the system says a rationale is due. proceed asks the system
     * again and cancel routes to showDeniedForCamera. The dialog is not cancelable, so one of the
     * two always runs.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showRationaleForCamera(final permissions.dispatcher.PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_camera_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Runs when the user denies the camera-and-storage request. No camera or gallery is opened.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showDeniedForCamera() {
        Toast.makeText(this, R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    /**
     * Bound only to CAMERA, so the never-ask path shows this toast only for the camera permission.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }


    /**
     * Request codes for the camera and gallery results. onActivityResult switches on them to send
     * the image to the crop step.
     */
    public final static int REQUEST_CAMERA_IMAGE = 200;
    public final static int SELECT_FILE = 202;

    /**
     * Set only by forceOpenCamera. It stays null until the camera has been opened once in this
     * activity.
     */
    private File currentUploadFile = null;

    @Override
    public File getCurrentUploadFile() {
        return currentUploadFile;
    }

    /**
     * Builds a folder named after the package in the external storage root and returns image.tmp
     * inside it. A failed mkdir is not checked, so the path is returned even if the folder could
     * not be made.
     */
    public File getTempFile() {
        File path = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getPackageName());
        if (!path.exists()) {
            path.mkdir();
        }
        return new File(path, "image.tmp");
    }

    /**
     * Returns at once for a logged user. Otherwise it shows a dialog and returns false right away,
     * without waiting for the user. Tapping OK then opens login with RequestCode.LOGIN.
     */
    public boolean canProceed() {
        if (Session.getInstance().isUserLogged()) {
            return true;
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.cannot_proceed_title))
                .setMessage(getString(R.string.cannot_proceed_message))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        goToLogin();
                    }
                })
                .show();

        return false;
    }

    public boolean isUserLogged() {
        return Session.getInstance().isUserLogged();
    }

    /**
     * The Up button first hides the keyboard, then pops one stacked fragment or finishes the
     * activity when the back stack is empty. Other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            dismissKeyboard();

            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
            } else {
                fragmentManager.popBackStack();
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The login result comes back to onActivityResult. Only REQUEST_CODE_LOGIN_TO_OPEN_HERO_INTAKE
     * is acted on here, and other codes are left to subclasses.
     */
    public void goToLogin() {
        goToLogin(RequestCode.LOGIN);
    }

    public void goToLogin(int requestCode) {
        startActivityForResult(AuthActivity.Companion.newIntent(this), requestCode);
    }

    /**
     * Launch TopLevelActivity.
     */
    public void goToTopLevelActivity(Bundle bundle) {
        // A null bundle is allowed and simply adds no extras.
        Intent intent = new Intent(this, TopLevelActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Extra key that tells the address screen whether the user may close it without finishing.
     */
    public static final String EXTRA_CAN_CLOSE_ADDRESS_ACTIVITY = "extra_can_close_address_activity";

    public void openAutocompleteActivity(boolean canClose) {
        openAutocompleteActivity(canClose, new Bundle());
    }

    /**
     * A null bundle is replaced so the canClose flag can always be stored. A bundle passed in by
     * the caller is changed in place.
     */
    public void openAutocompleteActivity(boolean canClose, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putBoolean(EXTRA_CAN_CLOSE_ADDRESS_ACTIVITY, canClose);

        Intent intent = CreateAddressActivity.Companion.newIntent(this);
        intent.putExtras(bundle);

        // Started for a result under REQUEST_CODE_ADDRESS_UPDATED, which this class does not
        // handle itself.
        startActivityForResult(intent, RequestCode.REQUEST_CODE_ADDRESS_UPDATED);
    }

    /**
     * The reservation screens below open only for a logged user. A logged-out user gets the
     * canProceed dialog instead.
     */
    public void goToReservationReview(long reservationId) {
        if (canProceed()) {
            startActivity(ReservationActivity.newIntentToReview(this, reservationId));
        }
    }

    public void goToReservationDetailsActivity(long reservationId) {
        if (canProceed()) {
            startActivity(ReservationDetailsActivity.newIntent(this, reservationId));
        }
    }

    public void goToMemberGetMemberHowItWorks() {
        changeFragment(HowItWorksFragment.newInstance());
    }

    /**
     * Only reservation.id is passed on, together with the host list id.
     */
    public void goToReservationActivity(long hostListId, Reservation reservation) {
        if (canProceed()) {
            startActivity(ReservationActivity.newIntentWithHostList(this, hostListId, reservation.id));
        }
    }

    /**
     * Defaults the service to ServiceType.BOARDING.
     */
    public void goToHostListDetails(long hostId) {
        goToHostListDetails(hostId, ServiceType.BOARDING);
    }

    public void goToHostListDetails(long hostId, ServiceType serviceId) {
        startActivityForResult(ProfileActivity.Companion.newIntent(this, hostId, serviceId), RequestCode.HOST_DETAILS);
    }

    public void goToPetRegistration(boolean isRegistration) {
        startActivity(PetRegistrationActivity.newIntent(this, isRegistration));
    }

    /**
     * A null message opens the chat without any prefilled text.
     */
    public void goToMessages(String receiverId) {
        goToMessagesWithMessage(receiverId, null);
    }

    public void goToMessagesWithMessage(String receiverId, String message) {
        startActivityForResult(InHouseChatActivity.newIntentWithMessage(this, receiverId, message), RequestCode.REQUEST_CODE_OPEN_CHAT);
    }

    public void goToMessagesWithProductCardId(long productCardId) {
        startActivityForResult(InHouseChatActivity.newIntentWithProductCardID(this, productCardId), RequestCode.REQUEST_CODE_OPEN_CHAT);
    }

    /**
     * The inbox replaces the current fragment without stacking, so Up from it finishes the
     * activity rather than returning to the replaced fragment.
     */
    public void goToInboxWithSelectedTab(InboxCategoryType tabType) {
        changeFragment(InboxMasterFragment.Companion.newInstanceWithSelectedTab(tabType), false);
    }

    public void goToPetDetails(Pet pet, boolean isRegistration) {
        startActivity(PetDetailsActivity.newIntent(this, pet, isRegistration));
    }

    public void goToPetDetails(Pet pet, boolean isRegistration, Reservation reservation) {
        startActivity(PetDetailsActivity.newIntent(this, pet, isRegistration, reservation));
    }

    public void goToStories(HostList hostList) {
        startActivity(StoriesViewActivity.newIntent(this, hostList));
    }


    /**
     * Packs the start position and the edit and share flags into a bundle that the two-argument
     * overload merges into the SlideshowActivity intent.
     */
    public void goToImageGallery(int index, java.util.ArrayList<Photo> photosList, boolean canEdit, boolean canShare) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.nostra13.example.universalimageloader.IMAGE_POSITION", index);
        bundle.putBoolean(SlideshowActivity.KEY_EDITABLE, canEdit);
        bundle.putBoolean(SlideshowActivity.KEY_SHAREABLE, canShare);

        goToImageGallery(photosList, bundle);
    }

    /**
     * The photos go in as a parcelable list. The extras bundle is then merged over the intent, so
     * a key in extras with the same name would replace it.
     */
    public void goToImageGallery(java.util.ArrayList<Photo> photosList, Bundle extras) {
        Intent intent = new Intent(this, SlideshowActivity.class);
        intent.putParcelableArrayListExtra(SlideshowActivity.KEY_ARRAY_LIST_PHOTOS, photosList);

        intent.putExtras(extras);

        startActivity(intent);
    }

    /**
     * Builds a throwaway Photo whose normal and zoom urls are both the given url, so the slideshow
     * shows the same image at both sizes.
     */
    public void goToImageGallery(String imageUrl, boolean canShare) {
        Photo photo = new Photo();
        photo.image_url = imageUrl;
        photo.zoom_image_url = imageUrl;
        goToImageGallery(photo, canShare);
    }

    /**
     * Wraps one photo at index 0 with editing off. goToImageGalleryWithEditOption below is the
     * same with editing on and sharing off.
     */
    public void goToImageGallery(Photo photo, boolean canShare) {
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        goToImageGallery(0, photos, false, canShare);
    }

    public void goToImageGalleryWithEditOption(Photo photo) {
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        goToImageGallery(0, photos, true, false);
    }

    public void goToUploadCenter() {
        startActivity(new Intent(this, UploadCenterActivity.class));
    }

    /**
     * A logged-out user is sent to login with a dedicated request code. onActivityResult calls
     * this method again when that login returns with any non-cancelled result.
     */
    public void goToHeroIntake() {
        if (Session.getInstance().isUserLogged()) {
            startActivity(HubActivity.Companion.newIntentCleaningBannerKeys(this));
        } else {
            goToLogin(RequestCode.REQUEST_CODE_LOGIN_TO_OPEN_HERO_INTAKE);
        }
    }

    public void goToHostIntake() {
        startActivity(HostIntakeActivity.newIntent(this));
    }

    public void goToMyProfile() {
        startActivity(ProfileActivity.Companion.newIntentForMyProfile(this));
    }

    /**
     * Optional listener told when recreateSession starts and ends. It may be null, and every use
     * checks for that.
     */
    private ApplicationSessionStateCallback sessionHandler;

    public void setSessionHandler(ApplicationSessionStateCallback sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    /**
     * Reports the chat service's own login state, not the app Session's.
     */
    public boolean isSessionActive() {
        return ChatService.getInstance().isLoggedIn();
    }

    /**
     * Logs the current chat user in again, telling the session handler when it starts and how it
     * ended. With no chat user the recreation fails at once.
     */
    public void recreateSession() {
        // The handler is copied into a local variable so the async callbacks report to the handler
        // set when recreation started, even if setSessionHandler is called again before login
        // finishes.
        final ApplicationSessionStateCallback handler = sessionHandler;
        if (handler != null) handler.onStartSessionRecreation();
        QBUser user = ChatService.getInstance().getCurrentUser();
        if (user == null) {
            if (handler != null) handler.onFinishSessionRecreation(false);
            return;
        }
        ChatService.getInstance().loginToChat(user, new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle args) {
                if (handler != null) handler.onFinishSessionRecreation(true);
            }

            @Override
            public void onError(QBResponseException errors) {
                if (handler != null) handler.onFinishSessionRecreation(false);
            }
        });
    }

    public void goToGooglePlay(View view) {
        Utils.INSTANCE.goToGooglePlay(this);
    }

    /**
     * These three blog helpers open string-resource urls in WebviewActivity, so no authentication
     * token is added.
     */
    public void goToTagPostOnBlog() {
        openLinkWebView(getResources().getString(R.string.blog_tag_url));
    }

    public void goToVaccinesPostOnBlog() {
        openLinkWebView(getResources().getString(R.string.blog_vaccines_url));
    }

    public void goToFleesPostOnBlog() {
        openLinkWebView(getResources().getString(R.string.blog_flees_url));
    }

    /**
     * The update button opens the store page. The later button has a null listener, so it only
     * dismisses the dialog.
     */
    public void showUpdateAppDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_app_soft_title))
                .setMessage(getString(R.string.update_app_soft_message))
                .setPositiveButton(getString(R.string.update_app_update_now_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Utils.INSTANCE.goToGooglePlay(BaseActivity.this);
                    }
                })
                .setNegativeButton(getString(R.string.later), null)
                .show();
    }

    /**
     * Stores the number before branching so both the call path and the clipboard path read the
     * same value. Devices without telephony skip the permission flow and copy the number right
     * away.
     */
    public void callPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        PackageManager pm = getPackageManager();
        boolean isCallPhoneEnabled = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

        if (isCallPhoneEnabled) {
            tryToCallPhone();
        } else {
            copyPhoneToClipboard();
        }
    }

    /**
     * PermissionsHelper shows its phone rationale or settings texts first. The dispatcher then
     * makes sure CALL_PHONE is held before callToPhone runs.
     */
    private void tryToCallPhone() {
        Resources resources = getResources();
        String rationale = resources.getString(R.string.android_permissions_phone_rationale);
        String denied = resources.getString(R.string.android_permissions_phone_open_settings);
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSION_CALL_PHONE, rationale, denied, new PermissionsHelper.Listener() {
            @Override
            public void onPermissionCheckCanBeDone() {
                BaseActivityPermissionsDispatcher.callToPhoneWithCheck(BaseActivity.this);
            }

            @Override
            public void onPermissionNeverAskAgain() {
                // Nothing to do
            }
        });
    }

    /**
     * Simple message dialog whose OK button only dismisses it.
     */
    public void alert(int message) {
        new AlertDialog.Builder(BaseActivity.this)
                .setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callToPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended to tel: without encoding. ACTION_CALL dials directly, which is
        // why CALL_PHONE is required.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * proceed re-requests CALL_PHONE and cancel goes to showDeniedForPhone. The dialog is not
     * cancelable, so the user must pick one.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showRationaleForPhone(final permissions.dispatcher.PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_phone_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * On denial, and on never-ask-again below, the number still reaches the user by being copied
     * to the clipboard after the explanation toast.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void showDeniedForPhone() {
        Toast.makeText(this, R.string.android_permissions_phone_denied_explanation, Toast.LENGTH_LONG).show();
        copyPhoneToClipboard();
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    public void showNeverAskForPhone() {
        Toast.makeText(this, R.string.android_permissions_phone_denied_explanation, Toast.LENGTH_LONG).show();
        copyPhoneToClipboard();
    }

    /**
     * Puts the stored number on the clipboard under the COPIED_TEXT label and confirms it with a
     * toast.
     */
    private void copyPhoneToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(COPIED_TEXT, phoneNumber);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, getString(R.string.reservation_phone_copied), Toast.LENGTH_LONG).show();
    }

    public static final String COPIED_TEXT = "Copied Text";

    /**
     * Builds a geo query Uri with a 0,0 center and the encoded address as q. For example, "Rua A,
     * 10" becomes geo:0,0?q=Rua%20A%2C%2010. When that maps component is not installed,
     * startActivity throws ActivityNotFoundException and an error toast is shown instead.
     */
    public void openGPS(String address) {
        try {
            address = "geo:0,0?q=" + Uri.encode(address);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));

            intent.setClassName(PACKAGE_ANDROID_APPS_MAPS, ACTIVITY_ANDROID_MAPS);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.error_open_gps), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the analytics distinct id held by the application. onCreate and onResume push it
     * into the network and DAO layers as the device id.
     */
    public String getDeviceId_2() {
        return QuariRaApplication.getKissmetricsDistinctId();
    }

    /**
     * Acts only when the launching intent has the action DEEP_LINK and carries the coupon extra.
     * Any other intent leaves the coupon untouched.
     */
    private void tryOpenCoupon() {
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals("DEEP_LINK")) {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(EXTRA_COUPON)) {
                addCoupon(extras.getString(EXTRA_COUPON));
            }
        }
    }

    /**
     * Sends the code as a new Coupon through TemporaryUpdate. Only success gives feedback, and
     * errors and the before-request hook are left empty.
     */
    public void addCoupon(String code) {
        Coupon coupon = new Coupon();
        coupon.setCode(code);

        TemporaryUpdate.add(coupon, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(JSONObject response) {
                // The response can arrive after the user has left, so the toast is skipped while
                // finishing.
                if (isFinishing()) {
                    return;
                }

                Toast.makeText(BaseActivity.this, R.string.coupon_added_message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Exception ex, String message) {

            }
        }, this);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Returns quietly when the activity has no support action bar, unlike setActionBarTitle above.
     */
    public void toggleActionBarVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        if (visible) {
            actionBar.show();

        } else {
            actionBar.hide();
        }
    }

    /**
     * Analytics
     **/

    private void sendFragmentToAnalytics() {
        // Failures while logging the screen name are printed and swallowed so they never interrupt
        // onResume.
        try {
            AnalyticsExtKt.logScreenName(this, getClass());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * End Analytics
     **/

    /**
     * Start of Upload
     **/
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {

        // Receives local "sns-notification" broadcasts while resumed and hands the intent's data
        // bundle to PushListenerService.getMessage.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("AMAZON SNS", "Received notification from local broadcast. Display it in a dialog.");
            PushListenerService.getMessage(intent.getBundleExtra("data"));
        }
    };

    /**
     * Called after the picture has been sent. It marks the attachment with status 4 and posts a
     * success notification named after the stored file. It then tells the upload handler that the
     * upload with that id is complete.
     */
    @Override
    public void pictureUpdateSuccess(Photo data) {
        Toast.makeText(this, getString(R.string.success_upload_photo), Toast.LENGTH_LONG).show();

        UploadAttachment.updateUploadAttachmentStatus(data.uploadId, 4, this);
        UploadAttachment uploadAttachment = UploadAttachment.getUploadAttachment(data.uploadId, this);
        // Falls back to the fixed photo.jpg name when the attachment record is not found for this
        // upload id.
        String path = FAKE_FILE_NAME_PHOTO_JPG;
        if (uploadAttachment != null) {
            path = uploadAttachment.filename;
        }
        UploadServiceUtils.createSuccessNotification(path, this);

        if (mUploadServiceHandler != null) {
            mUploadServiceHandler.onCompletedAPI(data.uploadId);
        }
    }

    /**
     * Foreground failure path: it only shows a toast, and it neither changes a stored status nor
     * notifies the upload handler.
     */
    @Override
    public void pictureUpdateError() {
        Toast.makeText(this, getString(R.string.error_upload_photo), Toast.LENGTH_LONG).show();
    }

    /**
     * Background failure path: it marks the attachment with status 5, posts an error notification
     * with its file name and passes the id to the upload handler's onError.
     */
    @Override
    public void pictureUpdateErrorBackground(String uploadId) {
        UploadAttachment.updateUploadAttachmentStatus(uploadId, 5, this);
        UploadAttachment uploadAttachment = UploadAttachment.getUploadAttachment(uploadId, this);
        String path = uploadAttachment.filename;
        UploadServiceUtils.createErrorNotification(path, this);

        if (mUploadServiceHandler != null) {
            mUploadServiceHandler.onError(uploadId);
        }
    }

    /**
     * Upload service events for every upload id arrive here. Each one updates the stored
     * UploadAttachment status and is relayed to mUploadServiceHandler when one is set.
     */
    private final UploadServiceBroadcastReceiver uploadReceiver = new UploadServiceBroadcastReceiver() {
        @Override
        public void onProgress(Context context, UploadInfo uploadInfo) {
            Log.i(TAG, "The progress of the upload with ID "
                    + uploadInfo.getUploadId() + " is: " + uploadInfo.getProgressPercent());

            // Progress goes to the handler as the percent reported by the upload service for that
            // id.
            if (mUploadServiceHandler != null) {
                mUploadServiceHandler.onProgressChanged(uploadInfo.getUploadId(), uploadInfo.getProgressPercent());
            }
        }

        @Override
        public void onError(Context context, UploadInfo uploadInfo, ServerResponse response, Exception exception) {
            Log.e(TAG, "Error in upload with ID: " + uploadInfo.getUploadId() + ". "
                    + exception.getLocalizedMessage(), exception);

            // A failed transfer gets the same status 5 used by pictureUpdateErrorBackground, so
            // both failure routes leave the attachment in one state.
            UploadAttachment.updateUploadAttachmentStatus(uploadInfo.getUploadId(), 5, BaseActivity.this);

            if (mUploadServiceHandler != null) {
                mUploadServiceHandler.onError(uploadInfo.getUploadId());
            }
        }

        @Override
        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
            Log.i(TAG, "Upload with ID " + uploadInfo.getUploadId() + " has "
                    + "been completed with HTTP " + serverResponse.getHttpCode()
                    + ". Response from server: " + serverResponse.getBodyAsString());

            // Status 2 is stored before the picture is sent, so the record already reflects the
            // finished transfer if sending fails.
            UploadAttachment.updateUploadAttachmentStatus(uploadInfo.getUploadId(), 2, BaseActivity.this);

            // Looks up the attachment again and hands its photo, with this activity as the
            // Photo.PictureDelegate, to sendPicture. Any throwable here, including a missing
            // record, is only logged to Crashlytics, and the handler is still told below.
            try {
                UploadAttachment attachment = UploadAttachment.getUploadAttachment(uploadInfo.getUploadId(), BaseActivity.this);
                attachment.photo.sendPicture(BaseActivity.this, BaseActivity.this);

            } catch (Throwable throwable) {
                FirebaseExtKt.logCrashlyticsException(throwable);
            }

            // Notifies the handler of the finished file transfer, which comes before the
            // picture-send outcome reported through onCompletedAPI.
            if (mUploadServiceHandler != null) {
                mUploadServiceHandler.onCompletedS3(uploadInfo.getUploadId());
            }
        }


        @Override
        public void onCancelled(Context context, UploadInfo uploadInfo) {
            Log.i(TAG, "Upload with ID " + uploadInfo.getUploadId() + " has been cancelled by the user");
            // A cancelled upload is stored with status 6 and relayed through onCancelled.
            UploadAttachment.updateUploadAttachmentStatus(uploadInfo.getUploadId(), 6, BaseActivity.this);

            if (mUploadServiceHandler != null) {
                mUploadServiceHandler.onCancelled(uploadInfo.getUploadId());
            }
        }
    };

    /**
     * End of Upload
     **/

    protected void logOnCrashlytics(Throwable throwable) {
        // Reporting is wrapped so a failure inside the crash reporter itself is only printed.
        try {
            FirebaseExtKt.logCrashlyticsException(throwable);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds or clears the translucent status flag. setStatusBarColor below also clears it, so the
     * two calls can undo each other depending on order.
     */
    protected void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to the PermissionsDispatcher helper so a granted request finishes
        // the pending forceOpenCamera, forceOpenGallery or callToPhone call, and a refusal reaches
        // the denied or never-ask handlers.
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Sets both the result handler and the crop shape before a camera or gallery flow starts.
     * openCrop reads the crop type when the image comes back.
     */
    public void setImageHandler(ImageHelper.OnImageGot handler, int cropType) {
        setOnImageGotHandler(handler);
        setCropType(cropType);
    }

    private void setCropType(int cropType) {
        mCropType = cropType;
    }

    public void setOnImageGotHandler(ImageHelper.OnImageGot handler) {
        this.onImageGotHandler = handler;
    }

    /**
     * Routes image results through the crop step and delivers crop output to onImageGotHandler. It
     * reopens hero intake after the dedicated login request. For a cancelled result, only the Crop
     * request code reports anything: a null image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_CANCELED counts here, so a custom result code also enters
        // the switch.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                // The uCrop output Uri is always delivered as image/jpeg.
                case UCrop.REQUEST_CROP: {
                    Uri outputUri = UCrop.getOutput(data);
                    if (onImageGotHandler != null) {
                        onImageGotHandler.onImageGot(outputUri, "image/jpeg");
                    }
                    break;
                }

                // The gallery result goes straight to the crop step with the picked Uri from the
                // result data.
                case SELECT_FILE:
                    openCrop(data.getData());
                    break;

                case REQUEST_CAMERA_IMAGE:
                    onActivityResultForCameraImage(data);
                    break;

                // Calls goToHeroIntake again. If the user is still not logged in, that sends them
                // back to login under the same code.
                case RequestCode.REQUEST_CODE_LOGIN_TO_OPEN_HERO_INTAKE:
                    goToHeroIntake();
                    break;

                // Results from the other crop library are read through CropHelper and are also
                // delivered as image/jpeg.
                case Crop.REQUEST_CROP: {
                    Uri uri = CropHelper.getInstance(BaseActivity.this).getCropResult(data);
                    if (onImageGotHandler != null) {
                        onImageGotHandler.onImageGot(uri, "image/jpeg");
                    }
                    break;
                }
            }

        } else {
            // Only the Crop request code reports a cancellation, with a null Uri and a null type.
            // A cancelled uCrop, camera or gallery result leaves the handler uncalled.
            if (resultCode == RESULT_CANCELED) {
                if (requestCode == Crop.REQUEST_CROP) {
                    if (onImageGotHandler != null) {
                        onImageGotHandler.onImageGot(null, null);
                    }
                }
            }
        }
    }

    /**
     * The camera writes to the EXTRA_OUTPUT file, so the result intent often has no data. In that
     * case the Uri is rebuilt from currentUploadFile set in forceOpenCamera.
     */
    private void onActivityResultForCameraImage(Intent data) {
        Uri fileUri;

        if (data != null && data.getData() != null) {
            fileUri = data.getData();

        } else {
            fileUri = UriHelper.fromFile(this, getCurrentUploadFile());
        }

        openCrop(fileUri);
    }

    /**
     * mCropType 0 matches a square crop and any other value is compared with the rectangle
     * constant. A value matching neither starts no crop, and the image handler is never called.
     */
    private void openCrop(Uri fileUri) {
        if (mCropType == CropHelper.CROP_TYPE_SQUARE) {
            CropHelper.beginUCropAsSquare(fileUri, this);

        } else if (mCropType == CropHelper.CROP_TYPE_RECTANGLE) {
            // The rectangle crop uses a 3:2 aspect ratio, 3 wide to 2 high.
            CropHelper.beginUCrop(fileUri, 3, 2, this);
        }
    }


    /**
     * Uses the translucent status bar color resource as the argument to setStatusBarColor.
     */
    protected void setLightStatusBarColor() {
        int colorId = R.color.translucent_status_bar;

        setStatusBarColor(getResources().getColor(colorId));
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and the translucent flag cleared, for a
     * status bar color to take effect. Of the two color calls, the last one wins, so the bar ends
     * up with the color passed in.
     */
    protected void setStatusBarColor(int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(getResources().getColor(R.color.white_72));

        getWindow().setStatusBarColor(color);
    }

    /**
     * Created on first use and set back to null after dismissal, so each show after a hide builds
     * a new LoadingView.
     */
    private LoadingView mDialogLoading;

    /**
     * Reuses the current dialog if one exists, so repeated calls show one dialog rather than
     * stacking several.
     */
    @Override
    public void showLoadingNew() {
        getDialogLoading().show();
    }

    /**
     * Does nothing when no dialog exists. A dismiss that throws, for example after the window is
     * gone, is printed, and the field then keeps the old dialog.
     */
    @Override
    public void hideLoadingNew() {
        if (mDialogLoading == null) {
            return;
        }
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private LoadingView getDialogLoading() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(BaseActivity.this);
        }
        return mDialogLoading;
    }

    /**
     * Hides any loading dialog first so the error toast is not shown under a spinner that never
     * goes away.
     */
    @Override
    public void showGenericError() {
        hideLoadingNew();

        Toast.makeText(this, R.string.common_error_generic, Toast.LENGTH_SHORT).show();
    }
}
