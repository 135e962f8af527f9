/*
 * Shows a list of photos in a swipeable pager and lets the user share one, delete one or make one
 * into a list header. The header flow spans several callbacks. A menu choice sets the static
 * openedCrop flag and loads the photo's original image into the crop screen. On return, onResume
 * passes the crop output to onImageGot, which opens PreviewHeaderActivity. Its OK result is
 * uploaded through ImageHelper, and onUploadSuccess sends a new header Photo whose outcome arrives
 * in pictureUpdateSuccess or pictureUpdateError. The static CURRENT_INDEX keeps the selected page
 * across instances.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ImageSlideshowFragmentAdapter;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageSlideshowFragment extends BaseFragment implements ImageHelper.OnImageGot, ImageHelper.OnImageUploadedToS3, Photo.PictureDelegate {

    /**
     * Photos shown by the pager. It is empty until onCreateView replaces it with the list passed
     * in the arguments, and every index into it comes from the pager's current item.
     */
    private List<Photo> mPhotos;
    /**
     * When this is set, the edit menu is inflated, and it takes priority over mShareable if both
     * are set.
     */
    private boolean mEditable;
    private boolean mShareable;
    private ViewPager mPager;
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Captured in onCreateOptionsMenu and null until then, so showOption and hideOption do nothing
     * before the menu exists.
     */
    private Menu menu;

    /**
     * Shared by every instance. newInstance seeds it from the arguments, the page listener updates
     * it on each page change, and onCreateView opens the pager at it. If the arguments carry no
     * position, the previous value is kept.
     */
    public static int CURRENT_INDEX;

    /**
     * Static flag set just before a crop is launched. onResume uses it to tell a return from the
     * crop screen from an ordinary resume. It is cleared in onImageGot and onDestroy, and when no
     * crop starts.
     */
    public static boolean openedCrop;

    public static ImageSlideshowFragment newInstance(Bundle bundle) {
        ImageSlideshowFragment fragment = new ImageSlideshowFragment();
        try {
            fragment.setArguments(bundle);
            // The static index is overwritten only when a position was passed. A null bundle makes
            // this line throw, and the exception is printed before the fragment is returned.
            if (bundle.containsKey("com.nostra13.example.universalimageloader.IMAGE_POSITION")) {
                CURRENT_INDEX = bundle.getInt("com.nostra13.example.universalimageloader.IMAGE_POSITION", 0);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mPhotos = new ArrayList<>();
        // Initialises the shared image-loader singleton with default settings for this activity.
        mImageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SlideshowActivity)getActivity()).setOnImageGotHandler(this);
        // This is true only when a crop was launched and not yet handled, so this resume is the
        // return from the crop screen and the cropped file goes to onImageGot as a JPEG.
        // onImageGot clears the flag, so a later resume does not replay it.
        if(openedCrop){
            onImageGot(UriHelper.fromFile(getActivity(),CropHelper.getInstance(getActivity()).getOutputFile()), "image/jpeg");
        }
    }

    @Override
    public void onDestroy() {
        openedCrop = false;
        super.onDestroy();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_slideshow, container, false);
        ((SlideshowActivity)getActivity()).setOnImageGotHandler(this);
        // Any failure reading the arguments, such as missing arguments, shows an error and leaves
        // the screen, but the pager below is still built with whatever mPhotos holds.
        try {
            Bundle args = getArguments();
            if (args.containsKey(SlideshowActivity.KEY_ARRAY_LIST_PHOTOS)) {
                mPhotos = args.getParcelableArrayList(SlideshowActivity.KEY_ARRAY_LIST_PHOTOS);
            }
            if (args.containsKey(SlideshowActivity.KEY_EDITABLE)) {
                mEditable = args.getBoolean(SlideshowActivity.KEY_EDITABLE);
            }
            if (args.containsKey(SlideshowActivity.KEY_SHAREABLE)) {
                mShareable = args.getBoolean(SlideshowActivity.KEY_SHAREABLE);
            }
        } catch (Exception e) {
            FragmentHelper.INSTANCE.showToast(this, R.string.Error_Image_Slideshow);
            getActivity().onBackPressed();
            e.printStackTrace();
        }
        mPager = (ViewPager) rootView.findViewById(R.id.view_pager);

        ImageSlideshowFragmentAdapter adapter = new ImageSlideshowFragmentAdapter(
                getActivity());
        adapter.setPhotos(mPhotos);
        adapter.setEditable(mEditable);
        mPager.setAdapter(adapter);
        // The starting page is set before the listener is added, so it does not pass through
        // onPageSelected, and the share preload for it is done explicitly below.
        mPager.setCurrentItem(CURRENT_INDEX);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the static index in step with the visible page, then refreshes the menu
                // and preloads the new image for sharing.
                CURRENT_INDEX = position;
                updateMenuItems();
                initializeShareCurrentImage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initializeShareCurrentImage();

        return rootView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored for every request code, before the request code is
        // checked.
        if (resultCode == Activity.RESULT_CANCELED) {
            // Nothing
        } else if (requestCode == PreviewHeaderActivity.REQUEST_PREVIEW
                && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();

            Uri itemImageUri = null;
            if (extras != null) {
                if (extras.containsKey(PreviewHeaderActivity.IMG_HEADER_EXTRA)) {
                    itemImageUri = Uri.parse(extras.getString(PreviewHeaderActivity.IMG_HEADER_EXTRA));
                }
            }

            // The preview returns the header image as a URI string, and its path is opened as a
            // local file and uploaded. The outcome is reported to onUploadSuccess or
            // onUploadError.
            if (itemImageUri != null) {
                ImageHelper.uploadImageToAmazon(
                        new File(itemImageUri.getPath()), getActivity(), this);
            }
        }
    }


    /**
     * Items missing from the inflated menu are skipped, so the same calls work with both the edit
     * menu and the share menu.
     */
    private void hideOption(int id) {
        if (menu != null) {
            MenuItem item = menu.findItem(id);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }

    private void showOption(int id) {
        if (menu != null) {
            MenuItem item = menu.findItem(id);
            if (item != null) {
                item.setVisible(true);
            }
        }
    }

    /**
     * Shows delete and define-cover and hides edit-cover, which is the same state for every page.
     */
    private void updateMenuItems() {

        showOption(R.id.action_delete);
        hideOption(R.id.action_edit_cover_photo);
        showOption(R.id.action_define_cover_photo);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        SlideshowActivity activity = (SlideshowActivity) getActivity();
        this.menu = menu;
        // Edit mode wins over share mode. With neither, the toolbar is hidden and no items are
        // inflated.
        if(mEditable) {
            inflater.inflate(R.menu.menu_slideshow_edit, menu);

        }else if (mShareable){
            inflater.inflate(R.menu.menu_slideshow_share, menu);
        }else{
            if (activity != null){
                activity.toolbar.setVisibility(View.INVISIBLE);
            }
        }
        updateMenuItems();

        if(activity != null) {
            activity.toolbar.setNavigationIcon(null);
            activity.toolbar.setTitle("");
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The flag must be set before the crop starts so that onResume recognises the return.
            // openHeaderCrop and the original-photo lookup clear it again when no crop is
            // launched.
            case R.id.action_define_cover_photo: {
                openedCrop = true;
                defineHeaderPhoto();
                break;
            }
            case R.id.action_edit_cover_photo: {
                openedCrop = true;
                getOriginalPhotoForHeader();
                break;
            }
            case R.id.action_delete: {
                showDeletePhotoDialog(getActivity());
                break;
            }
            case R.id.share_menu_button:{
                shareCurrentImage();
                break;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
        // Every handled item reports the event as consumed, and only unknown items reach the
        // superclass.
        return true;

    }

    /**
     * Shares the URL of the photo currently on screen through the inherited shareImage.
     */
    private void shareCurrentImage(){
        if(mPhotos != null){
            Photo image = mPhotos.get(mPager.getCurrentItem());
            if(image != null){
                shareImage(image.image_url);
            }
        }
    }

    /**
     * Runs only in share mode, at view creation and on every page change, so the current image is
     * decoded before the share button is pressed.
     */
    private void initializeShareCurrentImage(){
        if(mShareable){
            Photo image = mPhotos.get(mPager.getCurrentItem());
            if(image != null){
                loadImageOnMemory(image.image_url);
            }
        }
    }

    private void loadImageOnMemory(String url){
        this.decodeLocalBitmap(url);
    }

    private void defineHeaderPhoto() {

        if(mPhotos != null){

            int currentIndex = mPager.getCurrentItem();
            Photo photo = mPhotos.get(currentIndex);

            openHeaderCrop(photo);

        }
    }

    /**
     * Takes the crop source from the first photo in the list, not the page on screen. A non-zero
     * original_id means a separate original exists, so it is fetched from the server first, while
     * zero crops the first photo directly. With no list, it falls back to defineHeaderPhoto.
     */
    public void getOriginalPhotoForHeader() {
        if (mPhotos != null) {

            final Photo photo = mPhotos.get(0);
            if (photo.original_id != 0) {
                Photo.get(photo.original_id, new NetworkHelperInterface() {
                    // One loading view per request, shown before the request and dismissed on
                    // success or error.
                    LoadingView dialog = new LoadingView(getActivity());

                    @Override
                    public void beforeRequest() {
                        dialog.show();
                    }

                    private void doOnPhotoSuccess(JSONObject result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The response carries the photo under "photo". If that key is missing
                        // this line throws, onSuccess reports the error, and no crop opens.
                        Photo photo = new Gson().fromJson(result.optJSONObject("photo").toString(), Photo.class);
                        openHeaderCrop(photo);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            doOnPhotoSuccess(result);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            openedCrop = false;
                            FragmentHelper.INSTANCE.showToast(ImageSlideshowFragment.this, R.string.error_update_header_photo);
                        }
                    }

                    @Override
                    public void onError(Exception e, String response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // No crop will start, so the flag is cleared to keep onResume from
                        // treating the next resume as a crop return.
                        openedCrop = false;
                    }
                }, getActivity());
            } else {
                openHeaderCrop(photo);
            }
        } else {
            defineHeaderPhoto();
        }
    }

    /**
     * Tapping outside or pressing back cannot dismiss the dialog. OK deletes the photo on the
     * current page, and Cancel only closes the dialog.
     */
    public void showDeletePhotoDialog(final Activity activity) {

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.delete_photo_title))
                .setMessage(getString(R.string.delete_photo_message))
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletePhoto();

                    }
                })
                .setNegativeButton(activity.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false).create();

        dialog.show();

    }

    /**
     * Deletes the photo on screen. Success shows a toast and closes the screen, and failure keeps
     * the screen open with an error toast.
     */
    private void deletePhoto() {

        int currentIndex = mPager.getCurrentItem();
        final Photo photo = mPhotos.get(currentIndex);
        final LoadingView dialog = new LoadingView(getActivity());
        Photo.delete(photo, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                dialog.show();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                FragmentHelper.INSTANCE.showToast(ImageSlideshowFragment.this, R.string.success_delete_photo);
                finishActivity();
            }

            @Override
            public void onError(Exception e, String response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                FragmentHelper.INSTANCE.showToast(ImageSlideshowFragment.this, R.string.error_delete_photo);
            }
        }, getActivity());
    }

    /**
     * Downloads the photo's original image, turns the bitmap into a URI and starts the crop with
     * the arguments 2 and 1, using the logo as the loading placeholder. If no URI is produced or
     * the load fails, the flag is cleared so the next resume is not taken for a crop return.
     */
    private void openHeaderCrop(final Photo photo) {

       final LoadingView dialog = new LoadingView(getActivity());
       dialog.show();
       ImageLoaderHelper.load(getActivity(), photo.original_image_url, R.drawable.logo_splash, new ImageLoaderHelper.Target() {
           @Override
           public void onBitmapLoaded(Bitmap bitmap) {
               Uri uri = ImageHelper.getImageUriFromBitmap(getActivity(), bitmap);
               dialog.dismiss();
               if(uri != null){
                   CropHelper.getInstance(getActivity()).beginCrop(uri, 2, 1);
               } else {
                   openedCrop = false;
               }
           }

           @Override
           public void onBitmapFailed(Throwable e, Drawable errorDrawable) {
               dialog.dismiss();
               openedCrop = false;
           }

           @Override
           public void onPrepareLoad(Drawable placeHolderDrawable) {
               // nothing do to
           }
       });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onImageGot(Uri uri, String mimeType) {
        // Cleared first so the crop output is handled once, even when the URI is null.
        openedCrop = false;
        if (uri != null) {
            openPreviewHeaderActivity(uri);
        }
    }

    public void openPreviewHeaderActivity(Uri uri) {
        Intent info = new Intent(getActivity(),
                PreviewHeaderActivity.class);
        info.putExtra(PreviewHeaderActivity.IMG_HEADER_EXTRA, uri.toString());
        // Grants the preview activity read access to the passed URI.
        info.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The result comes back through onActivityResult with REQUEST_PREVIEW.
        startActivityForResult(info, PreviewHeaderActivity.REQUEST_PREVIEW);
    }

    @Override
    public void onUploadSuccess(String imageKey) {
        // The header references the photo on screen when the upload finishes, which may differ
        // from the first photo that the edit-cover flow cropped.
        int indexescolhido = mPager.getCurrentItem();
        Photo photo = mPhotos.get(indexescolhido);
        sendHeaderToServer(imageKey, photo.id);
    }

    @Override
    public void onUploadError() {
        FragmentHelper.INSTANCE.showToast(this, R.string.error_update_header_photo);
    }

    private void sendHeaderToServer(String imageKey, long imageId) {
        // Builds a new header record in which image_url holds the uploaded key and original_id
        // links to the source photo. sendPicture reports back through pictureUpdateSuccess or
        // pictureUpdateError.
        Photo photo = new Photo();
        photo.image_url = imageKey;
        photo.original_id = imageId;
        photo.album = PhotoAlbum.LIST_HEADER;
        photo.sendPicture(this, getActivity());
    }

    @Override
    public void pictureUpdateSuccess(Photo photo) {
        FragmentHelper.INSTANCE.showToast(this, R.string.success_update_header_photo);
        finishActivity();
    }

    @Override
    public void pictureUpdateError() {
        FragmentHelper.INSTANCE.showToast(this, R.string.error_update_header_photo);
    }

    @Override
    public void pictureUpdateErrorBackground(String key) {

    }

    private void finishActivity() {
        finish();
    }

}
