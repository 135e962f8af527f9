/*
 * Shows a feed of validated dog pictures read once from Firebase, and lets a logged-in user like,
 * comment on, report and upload pictures. onCreateView binds the views and gives the adapter the
 * same mPictures list that the later read fills. onActivityCreated starts that read, and its
 * callback hides the loading view. The adapter reports taps as list positions to likePressed,
 * commentPressed and reportPressed, so those positions index mPictures. An upload runs from the
 * add button through an info dialog, a permission check, the image chooser, onImageGot and a
 * description dialog. It then goes through file-upload and record-write callbacks that drive the
 * sending bar.
 */
package br.com.quarira.astro.instadog.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SendingImageBar;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.FirebaseHelper;
import br.com.quarira.astro.helpers.FragmentHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.preferences.SharedPreferencesManager;
import br.com.quarira.astro.instadog.adapters.InstadogFeedAdapter;
import br.com.quarira.astro.instadog.models.InstadogComment;
import br.com.quarira.astro.instadog.models.InstadogPicture;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.permissions.PermissionsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Implements the adapter, image, upload and permission listener interfaces so each of those
 * helpers reports back to this one instance. The permission annotations below pair with
 * InstadogFeedFragmentPermissionsDispatcher, which calls the annotated methods directly.
 */
@RuntimePermissions
public class InstadogFeedFragment
        extends BaseFragment
        implements InstadogFeedAdapter.InstadogActionPerformed, ImageHelper.OnImageGot, FirebaseHelper.OnSendFileToFirebaseDB, FirebaseHelper.OnSendDataToFirebaseDB, PermissionsHelper.Listener {

    /**
     * The bound fields are filled by ButterKnife.bind in onCreateView, and the binding's unbind
     * sets them back to null, so they are only usable while the view exists.
     */
    @BindView(R.id.instadog_feed_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.welcome_view)
    View mWelcomeView;
    @BindView(R.id.continue_button)
    Button mContinueButton;
    @BindView(R.id.loading_view)
    View mLoadingView;
    @BindView(R.id.sending_image_bar)
    SendingImageBar mSendingImageBarView;
    @BindView(R.id.add_picture_button)
    FloatingActionButton mBtnAddPicture;

    /**
     * Preference flag that hideWelcomeView stores as true; once set, later creations skip the
     * welcome view and show the add button directly.
     */
    private static final String KEY_HAS_SEEN_INSTADOG = "user.hasSeenInstadog";
    /**
     * Child field the feed query orders by; only pictures whose value under it equals true are
     * fetched.
     */
    private static final String KEY_FIREBASE_VALIDATED_PICTURES = "validated";

    /**
     * Shared by reference with mAdapter: entries added here appear in the feed after
     * notifyDataSetChanged, and adapter positions index straight into this list.
     */
    private List<InstadogPicture> mPictures;

    private InstadogFeedAdapter mAdapter;
    /**
     * Root of the inflated layout, used as the anchor view for the upload snackbar.
     */
    private View coordinatorLayoutView;

    public static InstadogFeedFragment newInstance() {
        InstadogFeedFragment fragment = new InstadogFeedFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_instadog_feed, container, false);
        // Must run before any bound field is used below, or those fields are still null.
        ButterKnife.bind(this, view);

        coordinatorLayoutView = view;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is created before the adapter so both hold the same instance.
        mPictures = new ArrayList<>();
        mAdapter = new InstadogFeedAdapter(mPictures, this, getActivity());

        mRecyclerView.setAdapter(mAdapter);

        // On a first visit the welcome view stays up, and the add button and snackbar appear only
        // after hideWelcomeView; on later visits both appear right away.
        if (shouldShowWelcomeView()) {

            showWelcomeView();
        } else {

            showAddPictureButton();
        }

        // Shown on every creation. It is hidden in onDataChange, or in onCancelled if the read is
        // cancelled.
        showLoadingView();

        return view;
    }

    /**
     * Only a logged-in user gets the upload info dialog; others get a message. The upload
     * analytics event is sent in both cases.
     */
    @OnClick(R.id.add_picture_button)
    public void addNewPicture() {
        if (Session.getInstance().isUserLogged()) {
            showInstadogUploadInfoDialog();
        } else {
            showMessage(getString(R.string.unavailable_feature),
                    getString(R.string.instadog_logged_to_send_pictures));
        }
        AnalyticsHelper.trackInstadogUpload();
    }

    /**
     * Storing the flag makes shouldShowWelcomeView return false on every later creation.
     */
    @OnClick(R.id.continue_button)
    public void hideWelcomeView() {
        mWelcomeView.setVisibility(View.GONE);
        showAddPictureButton();
        SharedPreferencesManager.setBoolean(KEY_HAS_SEEN_INSTADOG, true);
    }

    /**
     * Every time the button is revealed, the upload snackbar is shown with it.
     */
    private void showAddPictureButton() {
        mBtnAddPicture.setVisibility(View.VISIBLE);
        showUploadSnackBar();
    }

    /**
     * No dialog is built without a valid activity. The OK handler checks again because the
     * activity can change while the dialog is open.
     */
    private void showInstadogUploadInfoDialog() {

        if (FragmentHelper.hasValidActivity(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(getString(R.string.title_activity_instadog))
                    .setMessage(getString(R.string.instadog_send_pictures_message))
                    .setPositiveButton(getString(R.string.ok_advance),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    if (FragmentHelper.hasValidActivity(InstadogFeedFragment.this)) {
                                        tryOpenChooseImageDialog();
                                    }
                                }
                            })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();


        }
    }

    /**
     * Asks for confirmation first: only Yes calls reportPicture, and No just closes the dialog.
     */
    private void showReportDialog(final InstadogPicture picture) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.instadog_report_pictures_message)
                .setTitle(R.string.instadog_report_pictures_title)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        reportPicture(picture);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * The body comes from getCommentDialogView; the single button only closes the dialog, since
     * sending is handled inside the body.
     */
    private void showCommentDialog(final InstadogPicture picture) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());

        View view = getCommentDialogView(picture);

        builder.setView(view)
                .setPositiveButton(R.string.instadog_back_to_gallery, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the comments dialog body: the picture's comment list, the description followed by the
     * submitter's name in bold, the avatar, and a field with a send control.
     */
    private View getCommentDialogView(final InstadogPicture picture) {
        View layoutView = getActivity().getLayoutInflater().inflate(R.layout.dialog_instadog_comments, null);
        ImageView imgSubmitter = (ImageView) layoutView.findViewById(R.id.submitter_avatar_imageview);
        TextView txtDescription = (TextView) layoutView.findViewById(R.id.submitter_description_textview);

        ListView list = (ListView) layoutView.findViewById(android.R.id.list);
        // The adapter is given the picture's own comment list, so the send listener refreshes this
        // same adapter after posting.
        final CustomListAdapter adapter = new CustomListAdapter(
                picture.getComments(),
                R.layout.list_instadog_comment_item,
                getActivity(),
                false
        );
        list.setAdapter(adapter);

        String pictureDescription = picture.getDescription();
        String avatarUserLink = picture.getSubmitter_photo();
        String userName = picture.getSubmitter_name();

        // A null or empty description is replaced by a placeholder string before formatting.
        if (pictureDescription == null || pictureDescription.isEmpty())
            pictureDescription = getString(R.string.instadog_picture_without_description);
        // The name is wrapped in bold tags and put into the sent-by string. For example,
        // description Good boy and name Rex give the quoted "Good boy", a space, then the
        // formatted string, which Html.fromHtml renders with Rex in bold.
        userName = String.format(getString(R.string.instadog_picture_sent_by), ("<b>" + userName + "</b>"));

        pictureDescription = "\"" + pictureDescription + "\" " + userName;
        txtDescription.setText(Html.fromHtml(pictureDescription));
        // The avatar is loaded only when a link exists, with a placeholder while it loads.
        if (avatarUserLink != null) {
            ImageLoaderHelper.loadImageToImageView(
                    getActivity(),
                    avatarUserLink,
                    imgSubmitter,
                    null,
                    R.drawable.avatar_placeholder_100
            );
        }

        EditText txtNewComment = (EditText) layoutView.findViewById(R.id.new_comment_edittext);
        View btnSendNewComment = layoutView.findViewById(R.id.new_comment_send_button);

        btnSendNewComment.setOnClickListener(getSendNewCommentListener(picture, adapter, txtNewComment));

        return layoutView;
    }

    /**
     * Each dialog gets its own handler that captures its picture, adapter and text field, so a
     * comment always goes to the picture whose dialog is open.
     */
    private View.OnClickListener getSendNewCommentListener(final InstadogPicture picture, final CustomListAdapter adapter, final EditText txtNewComment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users get a message instead, and their typed text stays in the field;
                // the comment analytics event is sent either way.
                if (Session.getInstance().isUserLogged()) {

                    ((BaseActivity) getActivity()).dismissKeyboard();

                    String commentStr = txtNewComment.getText().toString();

                    // Only an exactly empty string is skipped, so text of only spaces is still
                    // sent; the field is cleared in both cases.
                    if (!commentStr.isEmpty()) {
                        InstadogComment comment = new InstadogComment(
                                Session.getUserInstance().first_name,
                                commentStr
                        );

                        picture.commentPictureOnFirebase(comment);
                        // Refreshes the list shown in this dialog only; the feed adapter is not
                        // notified here.
                        adapter.notifyDataSetChanged();

                    }

                    txtNewComment.setText("");

                } else {
                    showMessage(getString(R.string.unavailable_feature),
                            getString(R.string.instadog_logged_to_comment));
                }
                AnalyticsHelper.trackInstadogComment();
            }
        };
    }

    /**
     * The feed read starts here, after onCreateView has created mPictures and mAdapter, which the
     * read's callback fills and refreshes.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AnalyticsHelper.trackInstadog();

        getPictures();
    }

    /**
     * Registers a one-shot listener, so the feed shows a snapshot and later changes in the
     * database do not update it.
     */
    private void getPictures() {
        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                hideLoadingView();

                // iterates over pictures got from Firebase
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    InstadogPicture picture = child.getValue(InstadogPicture.class);
                    picture.setId(child.getKey());
                    mPictures.add(picture);
                }

                // Reverses the list relative to snapshot order; for example, children a, b, c are
                // shown as c, b, a.
                Collections.reverse(mPictures);

                mAdapter.notifyDataSetChanged();
            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
                hideLoadingView();

                // The toast needs an activity, so it is skipped when the fragment no longer has a
                // valid one.
                if (FragmentHelper.hasValidActivity(InstadogFeedFragment.this)) {
                    Toast.makeText(getActivity(), R.string.common_error_generic, Toast.LENGTH_LONG).show();
                }
            }
        };

        // Selects children whose validated field is true and keeps at most the last 200 in query
        // order.
        FirebaseHelper.getInstadogDBInstance()
                .orderByChild(KEY_FIREBASE_VALIDATED_PICTURES)
                .equalTo(true)
                .limitToLast(200)
                .addListenerForSingleValueEvent(postListener);
    }


    private void showUploadSnackBar() {
        Snackbar snackbar = Snackbar.make(coordinatorLayoutView, getString(R.string.instadog_upload_pictures_message), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * True until hideWelcomeView has stored the flag.
     */
    private boolean shouldShowWelcomeView() {
        return !SharedPreferencesManager.getBoolean(KEY_HAS_SEEN_INSTADOG);
    }

    private void showWelcomeView() {
        mWelcomeView.setVisibility(View.VISIBLE);
    }

    /**
     * The null checks skip the change when the binding has already cleared the view.
     */
    private void showLoadingView() {
        if (mLoadingView != null)
            mLoadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingView() {
        if (mLoadingView != null)
            mLoadingView.setVisibility(View.GONE);
    }

    /**
     * With forceLike the picture is always liked; otherwise the call toggles. For example,
     * forceLike false and isLikedByMe true call unlikeObjectOnFirebase. The analytics event is
     * sent even for logged-out users.
     */
    @Override
    public void likePressed(int position, boolean forceLike) {

        if (Session.getInstance().isUserLogged()) {
            InstadogPicture picture = mPictures.get(position);

            if (forceLike || (!picture.isLikedByMe())) {
                picture.likeObjectOnFirebase();
            } else {
                picture.unlikeObjectOnFirebase();
            }

        } else {
            String title = getString(R.string.unavailable_feature);
            String message = getString(R.string.instadog_logged_to_like);

            showMessage(title, message);

        }

        AnalyticsHelper.trackInstadogWoof();
    }

    @Override
    public void commentPressed(int position) {
        // The position comes from the adapter and indexes mPictures directly.
        InstadogPicture picture = mPictures.get(position);
        // Viewing comments needs no login; the login check happens only when a comment is sent.
        showCommentDialog(picture);
    }

    @Override
    public void reportPressed(int position) {
        // Reporting requires a logged-in user; others only get a message.
        if (Session.getInstance().isUserLogged()) {
            InstadogPicture picture = mPictures.get(position);
            showReportDialog(picture);
        } else {
            String title = getString(R.string.unavailable_feature);
            String message = getString(R.string.instadog_logged_to_report);

            showMessage(title, message);
        }
    }

    @Override
    public void onImageGot(Uri imageUri, String mimetype) {
        // The chosen image's URI goes on to the description dialog, which starts the upload.
        showDescriptionDialog(imageUri);
    }

    /**
     * Previews the image from its URI. Send starts the upload with whatever text was typed,
     * possibly empty, and Cancel drops the image.
     */
    private void showDescriptionDialog(final Uri imageUri) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_instadog_description, null);

        ImageView imgPicture = (ImageView) layoutView.findViewById(R.id.picture_imageview);
        imgPicture.setImageURI(imageUri);

        final EditText txtDescription = (EditText) layoutView.findViewById(R.id.description_edittext);

        builder.setView(layoutView)
                // Add action buttons
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String description = txtDescription.getText().toString();
                        startPictureUpload(imageUri, description);
                    }
                })
                .setNegativeButton(R.string.cancel, null);

        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The bar is shown first so the catch block can switch it to its error view. The thank-you
     * dialog appears as soon as the upload starts, not when it finishes. Exceptions thrown here and
     * later failures arriving through the failure callbacks both show the error view.
     */
    private void startPictureUpload(Uri imageUri, String description) {
        try {
            mSendingImageBarView.showView();
            // Results arrive later through onSentFileToFirebaseSuccess or
            // onSentFileToFirebaseFailure on this fragment.
            FirebaseHelper.uploadFileToFirebase(imageUri, description, this);
            showUploadingDialog();
        } catch (Exception e) {
            e.printStackTrace();

            if (mSendingImageBarView != null)
                mSendingImageBarView.showErrorView();
        }
    }

    /**
     * A null picture skips both the report and the success dialog. The success dialog shows right
     * after the report call, without a result callback.
     */
    private void reportPicture(InstadogPicture picture) {
        if (picture != null) {
            picture.reportPictureOnFirebase();
            showReportSuccessDialog();
        }
    }

    private void showUploadingDialog() {
        String title = getString(R.string.thank_you);
        String message = getString(R.string.instadog_send_pictures_success_message);

        showMessage(title, message);
    }

    private void showReportSuccessDialog() {
        String title = getString(R.string.instadog_report_pictures_success_title);
        String message = getString(R.string.instadog_report_pictures_success_message);

        showMessage(title, message);
    }

    /**
     * Final stage of an upload: the picture record was written, so the sending bar is hidden.
     */
    @Override
    public void onSentDataToFirebaseDBSuccess() {
        mSendingImageBarView.hideView();
    }

    @Override
    public void onSentDataToFirebaseDBFailure() {
        // A failure at either stage leaves the bar in its error view.
        mSendingImageBarView.showErrorView();
    }

    @Override
    public void onSentFileToFirebaseSuccess(String downloadUrl, String description) {
        // First stage done: the stored file's download URL and the description are used to write
        // the picture record. That write reports back through the data callbacks above.
        InstadogPicture.uploadInstadogPicture(downloadUrl, description, this);
    }

    @Override
    public void onSentFileToFirebaseFailure() {
        mSendingImageBarView.showErrorView();
    }

    /**
     * Entry to the permission flow: PermissionsHelper checks camera and storage with the given
     * rationale and settings texts, and this fragment is passed as the Listener whose
     * onPermissionCheckCanBeDone continues the flow.
     */
    public void tryOpenChooseImageDialog() {
        String message = getResources().getString(R.string.android_permissions_camera_rationale);
        String openSettingsMessage = getResources().getString(R.string.android_permissions_camera_open_settings);
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE, message, openSettingsMessage, this);
    }

    @Override
    public void onPermissionCheckCanBeDone() {
        // The dispatcher opens the chooser at once if both permissions are held; otherwise it
        // shows the rationale or asks the system for them.
        InstadogFeedFragmentPermissionsDispatcher.openChooseImageDialogWithCheck(this);
    }

    @Override
    public void onPermissionNeverAskAgain() {

    }

    /**
     * Registers this fragment with the activity as the image handler, with rectangular crop,
     * before the chooser opens, so the chosen image can reach onImageGot here.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openChooseImageDialog() {
        ((BaseActivity) getActivity()).setImageHandler(this, CropHelper.CROP_TYPE_RECTANGLE);

        ImageHelper.showChooseImageDialog((BaseActivity) getActivity());
    }

    /**
     * Allow continues to the system request and Deny ends as a denial. The dialog cannot be
     * dismissed without choosing one of the two.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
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
     * Denied and never-ask-again show the same toast.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showDeniedForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showNeverAskForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }


    /**
     * Permission results reach the dispatcher only through this forward; without it the chooser
     * would not open after a grant in the system dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        InstadogFeedFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
