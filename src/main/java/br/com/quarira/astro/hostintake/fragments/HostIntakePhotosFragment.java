package br.com.quarira.astro.hostintake.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.PreviewHeaderActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.DocumentHelper;
import br.com.quarira.astro.helpers.DragItemAdapter;
import br.com.quarira.astro.helpers.DragItemDecoration;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.UploadServiceUtils;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;
import br.com.quarira.astro.permissions.PermissionsHelper;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Host intake step for the listing photos: one header photo plus a grid of list photos. The list
 * can be reordered by drag, and dragging a list photo onto the header area makes it the new
 * header.
 */
@RuntimePermissions
public class HostIntakePhotosFragment extends HostIntakeGenericFragment implements
        HostIntakeActivity.OnImageGot,
        CropHelper.OnImageCroppedHandler,
        ImageCompressionAsyncTask.ImageCompressionHandler,
        Photo.PhotosHandler,
        Photo.UpdatePhotoSequenceHandler, ImageHelper.OnImageUploadedToS3, Photo.PictureDelegate, DragItemAdapter.OnDragItemClickedHandler {

    /**
     * Checked and cleared in onResume. When set, photos are refetched on the next resume.
     */
    public static boolean shouldRefresh;
    private static int MIN_LIST_PHOTOS;

    /**
     * Step number used for analytics and for goToNextStep.
     */
    private static final int CURRENT_STEP = 7;

    @BindView(R.id.drag_list_view)
    DragListView mDragListView;
    @BindView(R.id.my_photos_header_new)
    ImageView mImgHeaderNew;
    @BindView(R.id.my_photos_header)
    ImageView mImgHeader;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.empty_view_list)
    View mEmptyViewList;
    @BindView(R.id.empty_view_list_text)
    TextView mTxtEmptyViewList;
    @BindView(R.id.btn_step_closet)
    View mBtnNextStep;
    @BindView(R.id.btn_see_steps)
    View mBtnSeeSteps;
    @BindView(R.id.img_save_step7)
    ImageView mImgSaveStep;
    @BindView(R.id.img_next_step7)
    ImageView mImgNextStep;
    @BindView(R.id.txt_step_closet)
    TextView mTxtNextStep;
    @BindView(R.id.layout_choose_picture)
    View mChoosePictureLayout;
    @BindView(R.id.layout_buttons)
    View mLayoutButtons;

    @OnClick (R.id.btn_step_closet) public void goToNextStep() {
        // Non-hosts continue to the next step, while hosts return to the dashboard.
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity) getActivity()).whereToGo = 1;
        } else {
            ((HostIntakeActivity) getActivity()).whereToGo = 0;
        }

        sendInfo();
    }

    @OnClick (R.id.btn_see_steps) public void goToDashboard() {
        ((HostIntakeActivity) getActivity()).whereToGo = 0;
        sendInfo();
    }

    @OnClick (R.id.add_photos) public void addPhotos() {
        addPhoto();
    }

    private List<Photo> mPhotos;
    private List<Photo> mPhotosBackup;
    private Photo mHeaderPhoto;
    private Photo mLastPhotoDraggedHeader;
    private DragItemAdapter mAdapter;
    private Uri mUriNewHeader;
    private Timer timer;
    private boolean shouldOpenEdition;
    public boolean openedHeaderCrop;
    public boolean uploadListPhoto;
    public boolean isChoosePictureLayoutShown;
    public boolean draggedToHeader;
    private boolean refreshLayoutAfterCrop;
    private DragItemDecoration mItemDecoration;
    private boolean selectedMultipleImages;
    private int numMultipleImages;
    private int currentMultipleImageUploaded;

    // Keeps image loader targets referenced until loading finishes
    final Set<ImageLoaderHelper.Target> protectedFromGarbageCollectorTargets = new HashSet<>();

    public HostIntakePhotosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the hints menu item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_photos, container, false);

        // Read here, so the value stays 0 until the first view is created.
        MIN_LIST_PHOTOS = getResources().getInteger(R.integer.host_intake_description_min_photos);

        ((HostIntakeActivity) getActivity()).whereToGo = -1;

        ButterKnife.bind(this, root);

        ((HostIntakeActivity) getActivity())
                .setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);

        ImageHelper.setVectorDrawableToImageView((ImageView) root.findViewById(R.id.img_choose_picture), R.drawable.ic_choose_picture, getActivity());
        String emptyViewListString = String.format(getString(R.string.android_host_intake_step_7_item_1_title), MIN_LIST_PHOTOS);
        mTxtEmptyViewList.setText(emptyViewListString);

        mDragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        mDragListView.getMeasuredHeight();
        mDragListView.setDragListListener(new DragListView.DragListListener() {

            @Override
            public void onItemDragStarted(int position) {
                // Cancels a pending sequence update while the user is still dragging.
                stopTimer();
                mAdapter.setShowHighlights(false);
            }

            @Override
            public void onItemDragging(int itemPosition, float x, float y) {
                // A negative y means the item is held above the top of the list, over the header
                // area.
                draggedToHeader = y < 0;

                if (draggedToHeader) {
                    showChoosePictureView(mPhotos.get(itemPosition));
                } else {
                    hideChoosePictureView();
                }
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                if (fromPosition != toPosition) {
                    reorderPhotoSequence();

                    // A sequence update is scheduled only when the position changed.
                    startTimer();
                }

                // Runs after the reorder above, so mPhotos already follows the adapter and
                // toPosition points at the dragged photo. Setting openedHeaderCrop here stops any
                // pending sequence update and sends the crop result to the header preview.
                if (draggedToHeader) {
                    mLastPhotoDraggedHeader = mPhotos.get(toPosition);
                    openedHeaderCrop = true;
                    openHeaderCrop();
                    // Puts a list-album copy of the current header into slot 0, and the order is
                    // then renumbered again to include it.
                    setHeaderOnList();
                    reorderPhotoSequence();
                } else {
                    openedHeaderCrop = false;
                    mLastPhotoDraggedHeader = null;
                }

                draggedToHeader = false;
            }
        });

        mImgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHeaderPhoto != null) {
                    // Gallery index 0 is the header.
                    goToImageGallery(0);
                }

            }
        });

        ((HostIntakeActivity) getActivity()).setOnImageGotHandler(this);
        ((HostIntakeActivity) getActivity()).setOnImageCroppedHandler(this);

        setupGridVerticalRecyclerView();

        getUserPhotos();

        return root;
    }

    private void addPhoto() {
        // With no header yet, the first pick becomes the header through a single-image dialog.
        // After that, pictures go to the list and multi-selection is allowed.
        if (mHeaderPhoto == null) {
            uploadListPhoto = false;
            tryOpenChooseImageDialog();
        }
        else {
            uploadListPhoto = true;
            tryOpenChooseMultipleImageDialog();
        }
    }

    private void reorderPhotoSequence() {
        // mPhotos is taken back from the adapter so it follows the dragged order.
        mAdapter.reorderPhotoSequence();
        mPhotos = mAdapter.getItemList();
    }

    public void getUserPhotos() {
        Photo.getUserPhotos(getActivity(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step7_title));

        if (shouldRefresh) {
            refreshLayoutAfterCrop = true;
            getUserPhotos();
            shouldRefresh = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_my_photos, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_hints) {
            showMessage(getString(R.string.host_intake_photos_hint_title), getString(R.string.host_intake_photos_hint_message));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == 202) {
                // Intent.getClipData exists only from API 16, so older devices handle a single
                // item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Uri uri;
                    // With ClipData, one item is treated like a single pick and goes through
                    // cropping. More than one sets selectedMultipleImages, so each item is
                    // uploaded without cropping.
                    if (data.getClipData() != null) {
                        int count = data.getClipData().getItemCount();

                        if (count > 0) {
                            numMultipleImages = count;

                            if (count == 1) {
                                shouldOpenEdition = true;
                            }

                            if (count > 1) {
                                selectedMultipleImages = true;
                            }

                            for (int i = 0; i < count; i++) {
                                try {
                                    uri = data.getClipData().getItemAt(i).getUri();
                                    String path = DocumentHelper.getPath(getActivity(), uri);
                                    uri = ImageHelper.getImageContentUri(getActivity(), path);
                                    String mimeType = getActivity().getContentResolver().getType(data.getClipData().getItemAt(i).getUri());

                                    onImageGot(uri, mimeType);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Still set only when some items could not be read, so the last
                            // upload never reset the multi-selection state.
                            if (selectedMultipleImages) {
                                FragmentHelper.INSTANCE.showToast(this, R.string.error_upload_photo);
                                if (currentMultipleImageUploaded > 0) {
                                    ((BaseActivity) getActivity()).goToUploadCenter();
                                }
                                selectedMultipleImages = false;
                                numMultipleImages = 0;
                                currentMultipleImageUploaded = 0;
                            }
                        }
                    } else {
                        shouldOpenEdition = true;
                        uri = data.getData();
                        String mimeType;
                        try {
                            mimeType = getActivity().getContentResolver().getType(data.getData());
                        } catch (Exception e) {
                            // Falls back to JPEG when the content resolver cannot give a type.
                            mimeType = "image/jpeg";
                            e.printStackTrace();
                        }

                        onImageGot(uri, mimeType);
                    }
                } else {
                    Uri uri = data.getData();
                    String mimeType;
                    try {
                        mimeType = getActivity().getContentResolver().getType(data.getData());
                    } catch (Exception e) {
                        mimeType = "image/jpeg";
                        e.printStackTrace();
                    }

                    onImageGot(uri, mimeType);
                }
            } else if (requestCode == 200) {
                Uri imgUri;

                if (data != null && data.getData() != null) {
                    imgUri = data.getData();
                } else {
                    // Without returned data, the image is taken from BaseActivity's current upload
                    // file.
                    imgUri = UriHelper.fromFile(
                            getActivity(),
                            ((BaseActivity) getActivity()).getCurrentUploadFile());
                }

                onImageGot(imgUri, "image/jpeg");
            } else if (requestCode == 99) {
                // -1 is Activity.RESULT_OK from the header preview started with request code 99.
                if (resultCode == -1) {
                    Bundle bundle = data.getExtras();
                    Uri uri = null;
                    if (bundle != null && bundle.containsKey("imgHeaderUri")) {
                        String uriString = bundle.getString("imgHeaderUri");
                        uri = Uri.parse(uriString);
                    }

                    if (uri != null) {
                        // Keeps only the path part of the returned URI for the upload.
                        uri = Uri.parse(uri.getPath());
                        uploadImage(uri, PhotoAlbum.LIST_HEADER.toString());
                        ((BaseActivity) getActivity()).goToUploadCenter();
                    }
                } else if (resultCode == 0) {
                    resetPhotosToBackup();
                }
            }
        } else {
            // Cancelling the header preview restores the list order from before the header drag.
            if (resultCode == 0 && requestCode == 99) {
                resetPhotosToBackup();
            }
        }
    }

    private void showChooseImageDialog() {
        Resources res = getActivity().getResources();
        final CharSequence[] items = { res.getString(R.string.gallery), res.getString(R.string.camera) };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        openGallery();
                        break;
                    case 1:
                        shouldOpenEdition = true;
                        openCamera(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }

    private void showChooseMultipleImageDialog() {
        Resources res = getActivity().getResources();
        final CharSequence[] items = { res.getString(R.string.gallery), res.getString(R.string.camera) };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        openMultipleSelectionGallery();
                        break;
                    case 1:
                        shouldOpenEdition = true;
                        openCamera(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }

    public void openPreviewHeaderActivity(Uri headerUri) {
        Intent intent = new Intent(getActivity(), PreviewHeaderActivity.class);
        intent.putExtra("imgHeaderUri", headerUri.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, 99);
    }

    private void openHeaderCrop() {
        if (mLastPhotoDraggedHeader != null) {
            final LoadingView dialog = new LoadingView(getActivity());
            dialog.show();

            ImageLoaderHelper.Target target = new ImageLoaderHelper.Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    mUriNewHeader = ImageHelper.getImageUriFromBitmap(
                            getActivity(),
                            bitmap);
                    dialog.dismiss();

                    if (mUriNewHeader != null) {
                        // The 2, 1 arguments match the 2:1 header crop used in onImageGot.
                        CropHelper.getInstance(getActivity())
                                .beginCrop(mUriNewHeader, 2, 1);
                    }

                    // Removed on both outcomes, so the set holds a target only while its load is
                    // running.
                    protectedFromGarbageCollectorTargets.remove(this);
                }

                @Override
                public void onBitmapFailed(Throwable e, Drawable errorDrawable) {
                    dialog.dismiss();
                    protectedFromGarbageCollectorTargets.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            protectedFromGarbageCollectorTargets.add(target);

            ImageLoaderHelper.load(
                    getActivity(),
                    mLastPhotoDraggedHeader.original_image_url,
                    R.drawable.logo_splash,
                    target);
        }
    }

    private void startTimer() {
        if (timer != null) {
            stopTimer();
        }

        timer = new Timer();
        // Runs on the Timer's own thread 3000 ms after the last drag. startTimer cancels any
        // pending task first, so several drags within 3 s send only the final order.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Read when the task fires, so a header drag made after the reorder still
                // suppresses the sequence update.
                if (!openedHeaderCrop) {
                    Photo.updatePhotoSequence(mPhotos,
                            getActivity(),
                            HostIntakePhotosFragment.this);
                }
            }
        }, 3000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }

        timer = null;
    }

    private void showChoosePictureView(final Photo newPhoto) {
        if (!isChoosePictureLayoutShown) {
            if (newPhoto.image_url != null && !newPhoto.image_url.contentEquals("")) {
                ImageLoaderHelper.loadImageToImageView(
                        getActivity(),
                        newPhoto.image_url,
                        mImgHeaderNew,
                        R.drawable.logo_splash);
            }

            mImgHeaderNew.setVisibility(View.VISIBLE);
            mChoosePictureLayout.setVisibility(View.VISIBLE);

            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Set when the fade starts, so further drag events over the header don't
                    // restart it.
                    isChoosePictureLayoutShown = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Five seconds after fading in, the view hides itself unless an item is still
                    // held over the header.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!draggedToHeader) {
                                hideChoosePictureView();
                            }
                        }
                    }, 5000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mImgHeaderNew.startAnimation(animation);
            mChoosePictureLayout.startAnimation(animation);
        }
    }

    private void hideChoosePictureView() {
        if (isChoosePictureLayoutShown) {
            // Made visible before fading out so the animation is seen. It becomes GONE only when
            // the animation ends.
            mImgHeaderNew.setVisibility(View.VISIBLE);
            mChoosePictureLayout.setVisibility(View.VISIBLE);

            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isChoosePictureLayoutShown = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mChoosePictureLayout.clearAnimation();
                    mChoosePictureLayout.setVisibility(View.GONE);

                    mImgHeaderNew.clearAnimation();
                    mImgHeaderNew.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mImgHeaderNew.startAnimation(animation);
            mChoosePictureLayout.startAnimation(animation);
        }
    }

    private void setHeaderOnList() {
        // Any failure here, including a missing header, is logged and leaves the list unchanged.
        try {
            Photo photo = (Photo) mHeaderPhoto.clone();
            photo.album = PhotoAlbum.LIST_PHOTO;
            // Setting both keeps the fragment's list and the adapter's in step, whether or not
            // they are the same object.
            mPhotos.set(0, photo);
            mAdapter.getItemList().set(0, photo);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateHeaderView() {
        if (mHeaderPhoto != null) {
            if (mHeaderPhoto.image_url != null) {
                ImageLoaderHelper.loadImageToImageView(
                        getActivity(),
                        mHeaderPhoto.image_url,
                        mImgHeader,
                        R.drawable.logo_splash);
                mImgHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImgHeader.setVisibility(View.VISIBLE);
            }
        } else {
            // With no header, the placeholder logo is shown whole. A header without an image URL
            // leaves the view unchanged.
            mImgHeader.setImageResource(R.drawable.logo_gray_horizontal_big);
            mImgHeader.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImgHeader.setVisibility(View.VISIBLE);
        }
    }

    private void setupGridVerticalRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        mDragListView.setLayoutManager(gridLayoutManager);

        // mPhotos can still be null on the first call from onCreateView, before photos arrive.
        mAdapter = new DragItemAdapter(mPhotos, R.layout.list_my_photos_item, R.id.item_layout, true, getActivity(), this);
        mDragListView.setAdapter(mAdapter, true);
        mDragListView.setCanDragHorizontally(true);
        mDragListView.setCustomDragItem(null);

        int spacing = (int) getResources().getDimension(R.dimen.mini_space);

        // Re-runs started by onResume or pictureUpdateSuccess set refreshLayoutAfterCrop before
        // refetching, so they add no further spacing decoration.
        if (!refreshLayoutAfterCrop) {
            if (mItemDecoration != null) {
                mDragListView.getRecyclerView().removeItemDecoration(mItemDecoration);
            }
            mItemDecoration = new DragItemDecoration(3, spacing, false);
            mDragListView.getRecyclerView().addItemDecoration(mItemDecoration);
        }
    }

    @Override
    public void onPhotosGotSuccess(ArrayList<Photo> photos) {
        // isAdded guards against a response arriving after the fragment is detached. A null list
        // is shown as the empty state.
        if (photos != null && isAdded()) {
            mPhotos = Photo.getListPhotos(photos);
            // This copy is the restore point used by resetPhotosToBackup after failed or cancelled
            // edits.
            mPhotosBackup = new ArrayList<>(mPhotos);
            mHeaderPhoto = Photo.getListHeader(photos);

            updateHeaderView();

            setupGridVerticalRecyclerView();

            refreshLayoutAfterCrop = false;
            mLayoutButtons.setVisibility(View.VISIBLE);
            mBtnSeeSteps.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mEmptyViewList.setVisibility(View.GONE);

            ((HostIntakeActivity) getActivity())
                    .setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);

            // With no list photos and no header, only the empty view is shown.
            if (mPhotos.size() == 0 && (mHeaderPhoto == null)) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyViewList.setVisibility(View.GONE);
                mImgHeader.setVisibility(View.GONE);
                mImgHeaderNew.setVisibility(View.GONE);
                mLayoutButtons.setVisibility(View.GONE);
            } else {
                if (mPhotos.size() == 0) {
                    mEmptyViewList.setVisibility(View.VISIBLE);
                } else {
                    mEmptyViewList.setVisibility(View.GONE);
                }

                // Only list photos count, not the header. If the minimum were 4, a header plus 3
                // list photos would keep the button disabled.
                if (mPhotos.size() >= MIN_LIST_PHOTOS) {
                    mBtnNextStep.setAlpha(1);
                    mBtnNextStep.setEnabled(true);
                } else {
                    mBtnNextStep.setAlpha((float) 0.5);
                    mBtnNextStep.setEnabled(false);
                }
            }
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyViewList.setVisibility(View.GONE);
            mLayoutButtons.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPhotosGotError() {

    }

    @Override
    public void onPhotoSequenceUpdatedSuccess(ArrayList<Photo> photos) {
        // The order returned by the server becomes the new restore point.
        if (photos != null) {
            mPhotos = photos;
            mPhotosBackup = new ArrayList<>(mPhotos);
        }
    }

    @Override
    public void onPhotosSequenceUpdatedError() {
        FragmentHelper.INSTANCE.showToast(this, R.string.error_update_sequence);
        // Rolls the local order back to the last order the server accepted.
        resetPhotosToBackup();
    }

    private void resetPhotosToBackup() {
        ArrayList<Photo> photos = new ArrayList<>();

        // A null or empty backup resets to an empty list.
        if (!ListHelper.isEmpty(mPhotosBackup)) {
            photos = new ArrayList<>(mPhotosBackup);
        }

        mPhotos = Photo.getListPhotos(photos);
        // A fresh copy, so later changes to mPhotos don't alter the backup.
        mPhotosBackup = new ArrayList<>(mPhotos);
        mAdapter.setItemList(mPhotos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImageGot(Uri imageUri, String mimeType) {
        if (imageUri != null) {
            // An open header crop goes to the preview. With no header yet (uploadListPhoto false)
            // the image is cropped 2:1 and flagged for the preview. A single list photo is cropped
            // first, and items of a multi-selection are uploaded uncropped.
            if (openedHeaderCrop) {
                openedHeaderCrop = false;
                openPreviewHeaderActivity(imageUri);
            } else {
                if (!uploadListPhoto) {
                    openedHeaderCrop = true;
                    CropHelper.beginUCrop(imageUri, 2, 1, getActivity());
                } else if (shouldOpenEdition){
                    shouldOpenEdition = false;
                    // Same crop call with 0, 0 in place of the header's 2, 1.
                    CropHelper.beginUCrop(imageUri, 0, 0, getActivity());
                } else {
                    uploadImage(null, imageUri);
                }
            }
        } else{
            // A null image drops any unsaved reorder by restoring the backup.
            resetPhotosToBackup();
        }
    }

    @Override
    public void onImageCropped(Uri resultUri, String mimeType) {
        if (resultUri != null) {
            if (openedHeaderCrop) {
                openedHeaderCrop = false;
                openPreviewHeaderActivity(resultUri);
            } else {
                // Non-header crops are compressed, and the result comes back through
                // onImageCompressed.
                ImageHelper.compressImage(
                        resultUri,
                        this,
                        getActivity());
            }
        } else {
            resetPhotosToBackup();
        }
    }

    @Override
    public void onUploadSuccess(String fileUrl) {
        sendImageToServer(fileUrl);
    }

    @Override
    public void onUploadError() {
        // uploadListPhoto is cleared only on the list path.
        if (uploadListPhoto) {
            FragmentHelper.INSTANCE.showToast(this, R.string.error_upload_photo);
            uploadListPhoto = false;
        } else {
            FragmentHelper.INSTANCE.showToast(this, R.string.error_update_header_photo);
        }

        resetPhotosToBackup();
    }

    private void sendImageToServer(String fileUrl) {
        Photo photo = new Photo();
        photo.image_url = fileUrl;
        photo.original_id = 0;

        if (uploadListPhoto) {
            photo.album = PhotoAlbum.LIST_PHOTO;
        } else {
            photo.album = PhotoAlbum.LIST_HEADER;
            // The header records the id of the list photo it was dragged from, or 0 when there is
            // none.
            photo.original_id = mLastPhotoDraggedHeader != null ? mLastPhotoDraggedHeader.id : 0;
        }

        photo.sendPicture(
                this,
                getActivity());
    }

    @Override
    public void showErrors(HashMap<String, String> errors) {

    }

    @Override
    public void pictureUpdateSuccess(Photo photo) {
        // A header-album result, or any upload outside the list flow, updates the header at once.
        // The full list is refetched either way.
        if (photo.album.equals(PhotoAlbum.LIST_HEADER) || !uploadListPhoto) {
            mHeaderPhoto = photo;
            updateHeaderView();
            FragmentHelper.INSTANCE.showToast(this, R.string.success_update_header_photo);
        } else {
            FragmentHelper.INSTANCE.showToast(this, R.string.success_upload_photo);
            uploadListPhoto = false;
        }

        refreshLayoutAfterCrop = true;
        getUserPhotos();
    }

    @Override
    public void pictureUpdateError() {
        if (uploadListPhoto) {
            FragmentHelper.INSTANCE.showToast(this, R.string.error_upload_photo);
            uploadListPhoto = false;
        } else {
            FragmentHelper.INSTANCE.showToast(this, R.string.error_update_header_photo);
        }

        resetPhotosToBackup();
    }

    @Override
    public void pictureUpdateErrorBackground(String uploadId) {

    }

    public void uploadImage(Bitmap bitmap, Uri uri) {
        if (uri != null) {
            if (!selectedMultipleImages) {
                Uri finalUri = uri;

                // A compressed bitmap, when given, replaces the URI as the upload source.
                if (bitmap != null) {
                    finalUri = ImageHelper.getImageUriFromBitmap(getContext(), bitmap);
                }

                if (finalUri != null) {
                    uploadImage(finalUri,
                            uploadListPhoto ? PhotoAlbum.LIST_PHOTO.toString() : PhotoAlbum.LIST_HEADER.toString());
                    ((BaseActivity) getActivity()).goToUploadCenter();
                }
            } else {
                // Counts calls across one multi-selection. Only the last of numMultipleImages
                // resets the state and opens the upload center, so that happens once. With 3
                // images the first two calls move the counter from 0 to 1 to 2, and the third,
                // seeing 2 == 3 - 1, is the one that resets.
                if (selectedMultipleImages && (currentMultipleImageUploaded == (numMultipleImages - 1))) {
                    selectedMultipleImages = false;
                    numMultipleImages = 0;
                    currentMultipleImageUploaded = 0;
                    uploadImage(uri, uploadListPhoto ? PhotoAlbum.LIST_PHOTO.toString() : PhotoAlbum.LIST_HEADER.toString());
                    ((BaseActivity) getActivity()).goToUploadCenter();
                } else {
                    uploadImage(uri, uploadListPhoto ? PhotoAlbum.LIST_PHOTO.toString() : PhotoAlbum.LIST_HEADER.toString());
                    currentMultipleImageUploaded++;
                }
            }
        } else {
            // A null URI ends any upload in progress by clearing all upload state.
            uploadListPhoto = false;
            selectedMultipleImages = false;
            numMultipleImages = 0;
            currentMultipleImageUploaded = 0;
        }
    }

    @Override
    public void onFacebookImageGot(String url) {

    }

    @Override
    public void onDragItemClicked(int position) {
        // Shifted by one because the gallery list starts with the header.
        goToImageGallery(position+1);
    }

    private void uploadImage(Uri imageUri, String album) {
        UploadServiceUtils.uploadFileService(null, imageUri, album, 1, getActivity());
    }

    private void goToImageGallery(int position) {
        ArrayList<Photo> photos = new ArrayList<>(mPhotos);
        // The header is prepended, so gallery index 0 is the header and list position n becomes n
        // + 1.
        photos.add(0, mHeaderPhoto);
        ((BaseActivity) getActivity()).goToImageGallery(position, photos, true, false);
    }

    private void sendInfo() {
        HostListIntake hostListIntake = new HostListIntake();

        // Uses the same minimum as the next-step button, counted on the adapter's list items.
        hostListIntake.have_photos = mAdapter.getItemCount() >= MIN_LIST_PHOTOS;

        hostListIntake.sendPhotosInfo(getActivity(), this);
    }

    @Override
    public void hostIntakeSuccess(HostListIntake hostListIntake) {
        if (FragmentHelper.INSTANCE.hasValidActivity(this) && isAdded()) {
            if (hostListIntake != null) {
                // whereToGo stays -1 until a step button is pressed. The step is tracked only
                // after such a press, and only when the server reports this step as current.
                if (((HostIntakeActivity) getActivity()).whereToGo != -1 &&
                        hostListIntake.getCurrentStep() == CURRENT_STEP) {
                    AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
                }

                // 0 returns to the dashboard and 1 moves on to the next step. Any other value
                // stays here.
                switch (((HostIntakeActivity) getActivity()).whereToGo) {
                    case 0:
                        ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                        break;
                    case 1:
                        ((HostIntakeActivity) getActivity()).goToNextStep(CURRENT_STEP);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onImageCompressed(Bitmap bitmap, Uri uri) {
        if (uri != null) {
            uploadImage(bitmap, uri);
        }
    }

    public void tryOpenChooseImageDialog() {
        String rationale = getResources().getString(R.string.android_permissions_camera_rationale);
        String settings  = getResources().getString(R.string.android_permissions_camera_open_settings);

        PermissionsHelper.checkPermission(
                HostIntakePhotosFragment.this,
                PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE,
                rationale,
                settings,
                new PermissionsHelper.Listener() {
                    @Override
                    public void onPermissionCheckCanBeDone() {
                        // The WithCheck method is generated by PermissionsDispatcher from the
                        // annotations below. It runs openChooseImageDialog only when the
                        // permissions are granted, and otherwise calls the rationale or denial
                        // handlers.
                        HostIntakePhotosFragmentPermissionsDispatcher.openChooseImageDialogWithCheck(HostIntakePhotosFragment.this);
                    }

                    @Override
                    public void onPermissionNeverAskAgain() {
                    }
        });
    }

    public void tryOpenChooseMultipleImageDialog() {
        String rationale = getResources().getString(R.string.android_permissions_camera_rationale);
        String settings  = getResources().getString(R.string.android_permissions_camera_open_settings);

        PermissionsHelper.checkPermission(
                HostIntakePhotosFragment.this,
                PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE,
                rationale,
                settings,
                new PermissionsHelper.Listener() {
                    @Override
                    public void onPermissionCheckCanBeDone() {
                        HostIntakePhotosFragmentPermissionsDispatcher.openChooseMultipleImageDialogWithCheck(HostIntakePhotosFragment.this);
                    }

                    @Override
                    public void onPermissionNeverAskAgain() {
                    }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void openChooseImageDialog() {
        showChooseImageDialog();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void openChooseMultipleImageDialog() {
        showChooseMultipleImageDialog();
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_camera_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int button) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void showDeniedForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void showNeverAskForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed so the dispatcher can call the annotated method after the user
        // grants access.
        HostIntakePhotosFragmentPermissionsDispatcher.onRequestPermissionsResult(HostIntakePhotosFragment.this, requestCode, grantResults);
    }
}
