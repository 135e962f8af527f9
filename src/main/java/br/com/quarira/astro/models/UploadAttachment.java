/*
 * Tracks one photo upload shown in the upload center list: its status, file name, source image and
 * the Photo it belongs to. Each record is persisted in SnappyDB under the key "upload_attachment:"
 * plus its uploadId, and static helpers read, filter, update and purge those records. As a list
 * item it inflates and binds its own row through a ViewHolder. The cancel, retry, error and
 * completion methods change the status in memory, refresh the row and write the new status back to
 * the store. Cancel also stops the running UploadService job, and retry queues a new one under the
 * same uploadId.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.UploadServiceUtils;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.new_structure.helper.db.SnappyDBHelper;
import br.com.quarira.astro.task.ScaleBitmapTask;

import com.snappydb.DB;
import com.snappydb.SnappydbException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.gotev.uploadservice.UploadService;

public class UploadAttachment implements Serializable, CustomListAdapter.CustomAdapterGetVieweler {

    /**
     * Prefix of every store key; records are written as this prefix, a colon, then the uploadId.
     */
    public static final String UPLOAD_ATTACHMENT_KEY = "upload_attachment";

    /**
     * Status codes kept in upload_status. getStatusString, getStatusColorResource and
     * updateViewsAccordingToStatus map them to text, color and visible controls.
     */
    public static final int UPLOAD_STATUS_PENDING = 1;
    public static final int UPLOAD_STATUS_COMPLETED_S3 = 2;
    public static final int UPLOAD_STATUS_COMPLETED_FACEBOOK = 3;
    public static final int UPLOAD_STATUS_COMPLETED_API = 4;
    public static final int UPLOAD_STATUS_ERROR = 5;
    public static final int UPLOAD_STATUS_CANCELLED = 6;

    /**
     * Stored in category by the category constructor and matched by
     * getUploadAttachmentsByCategory.
     */
    public static final int UPLOAD_CATEGORY_MY_PHOTOS = 1;

    public int upload_status;
    public String filename;
    public String uploadId;

    /**
     * Local content Uri string. When set, it takes precedence over photo.image_url for the row
     * thumbnail, and retryUpload re-sends the file from it.
     */
    public String imageUri = null;
    public Photo photo;

    // SE UPado foi vindo da seleção de foto do Facebook
    public boolean fromFacebook = false;

    /**
     * Stays 0, matching no category constant, for uploads built with the imageUri constructor, so
     * those never appear in a category query for MY_PHOTOS.
     */
    public int category;

    /**
     * Leaves upload_status at 0, which is none of the status codes, and photo null.
     */
    public UploadAttachment() {
        // Necessário empty construtor
    }

    /**
     * Device uploads with a category start pending, with imageUri left null.
     */
    public UploadAttachment(String uploadId, String filename, int category) {
        init(uploadId, filename);
        this.category = category;
    }

    public UploadAttachment(String uploadId, String filename, String imageUri) {
        init(uploadId, filename);
        this.imageUri = imageUri;
    }

    /**
     * Every new upload starts PENDING and gets an empty Photo tagged with the same uploadId;
     * getView reads photo.image_url, so photo must not be null when a row is bound.
     */
    private void init(String uploadId, String filename) {
        this.uploadId = uploadId;
        this.filename = filename;
        this.upload_status = UPLOAD_STATUS_PENDING;

        this.photo = new Photo();
        photo.uploadId = uploadId;
    }

    // Static Methods
    public static void updateUploadAttachmentCache(UploadAttachment uploadAttachment, Context context) {
        // Writes the whole object under its prefixed key, replacing any earlier record for the
        // same uploadId, then closes the DB instance; errors are only printed.
        try {
            DB snappyDB = SnappyDBHelper.getInstance(context);
            snappyDB.put(UPLOAD_ATTACHMENT_KEY + ":" + uploadAttachment.uploadId, uploadAttachment);
            SnappyDBHelper.closeInstance();

        } catch (SnappydbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Instance Methods
    public void setPhoto(String imageUrl, String photoAlbum) {
        // Replaces the Photo with one for a remote image, resolving the album key through
        // PhotoAlbum and copying the uploadId so the Photo stays linked to this upload.
        this.photo = new Photo();
        this.photo.image_url = imageUrl;
        this.photo.album = PhotoAlbum.getPhotoAlbumByKey(photoAlbum);
        this.photo.uploadId = uploadId;
    }

    public void setFromFacebook(boolean isFromFacebookResult) {
        fromFacebook = isFromFacebookResult;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Returns the stored copy for an uploadId, or null if it cannot be read.
     */
    public static UploadAttachment getUploadAttachment(String uploadId, Activity activity) {
        UploadAttachment cachedUploadAttachment = null;

        try {
            DB db = SnappyDBHelper.getInstance(activity);
            cachedUploadAttachment = db.getObject(UPLOAD_ATTACHMENT_KEY + ":" + uploadId, UploadAttachment.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cachedUploadAttachment;
    }

    /**
     * findKeys with the bare prefix lists record keys. The prefix and colon are stripped to
     * recover each uploadId, and the record is read back through getUploadAttachment, skipping
     * nulls. A failure while listing keys gives an empty list.
     */
    public static List<UploadAttachment> getUploadAttachments(Activity activity) {
        List<UploadAttachment> uploadAttachments = new ArrayList<>();

        try {
            DB db = SnappyDBHelper.getInstance(activity);
            String[] keysUploadAttachments = db.findKeys(UPLOAD_ATTACHMENT_KEY);

            for (String keyUploadAttachment : keysUploadAttachments) {
                UploadAttachment uploadAttachment = null;
                String id = keyUploadAttachment.replace(UPLOAD_ATTACHMENT_KEY + ":", "");
                uploadAttachment = getUploadAttachment(id, activity);
                if (uploadAttachment != null) {
                    uploadAttachments.add(uploadAttachment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uploadAttachments;
    }

    /**
     * Same scan as getUploadAttachments, keeping only records whose category equals the argument.
     */
    public static List<UploadAttachment> getUploadAttachmentsByCategory(int category, Activity activity) {
        List<UploadAttachment> uploadAttachments = new ArrayList<>();

        try {
            DB db = SnappyDBHelper.getInstance(activity);
            String[] keysUploadAttachments = db.findKeys(UPLOAD_ATTACHMENT_KEY);

            for (String keyUploadAttachment : keysUploadAttachments) {
                UploadAttachment uploadAttachment = null;
                String id = keyUploadAttachment.replace(UPLOAD_ATTACHMENT_KEY + ":", "");
                uploadAttachment = getUploadAttachment(id, activity);

                if (uploadAttachment != null && uploadAttachment.category == category) {
                    uploadAttachments.add(uploadAttachment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uploadAttachments;
    }

    // Flush cancelled/completed
    public static void flushUploadAttachmentsCancelledAndCompleted(Activity activity) {
        // Deletes cancelled records and records completed at the API. Pending, S3-completed,
        // Facebook-completed and error records stay, so they can still be listed or retried.
        // Records are read here by their full key.
        try {
            DB db = SnappyDBHelper.getInstance(activity);
            String[] keysUploadAttachments = db.findKeys(UPLOAD_ATTACHMENT_KEY);

            for (String keyUploadAttachment : keysUploadAttachments) {

                UploadAttachment uploadAttachment = null;
                uploadAttachment = db.getObject(keyUploadAttachment, UploadAttachment.class);
                if (uploadAttachment != null && (uploadAttachment.upload_status == UploadAttachment.UPLOAD_STATUS_CANCELLED || uploadAttachment.upload_status == UploadAttachment.UPLOAD_STATUS_COMPLETED_API)) {

                    db.del(keyUploadAttachment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored record, sets its status and writes it back under the same key, returning
     * the updated copy. When the record cannot be loaded, the exception is printed and null is
     * returned.
     */
    public static UploadAttachment updateUploadAttachmentStatus(String uploadId, int status, Context context) {

        UploadAttachment cachedUploadAttachment = null;
        try {
            DB db = SnappyDBHelper.getInstance(context);
            String uploadAttachmentKey = UPLOAD_ATTACHMENT_KEY + ":" + uploadId;

            cachedUploadAttachment = db.getObject(uploadAttachmentKey, UploadAttachment.class);
            cachedUploadAttachment.upload_status = status;

            if (cachedUploadAttachment != null) {
                db.put(uploadAttachmentKey, cachedUploadAttachment);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return cachedUploadAttachment;
    }

    // CustomAdapterGetVieweler
    public ViewHolderUploadAttachment mViewHolder;

    /**
     * Uses the usual holder reuse: a new row is inflated and its views are looked up once, while a
     * recycled row brings its holder back from the tag. Setting mOwner to this claims the row for
     * this attachment. updateStatusWithoutCheck then ignores updates from an attachment whose row
     * has been rebound to another item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent, final Context context) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_upload_center_item, parent, false);
            mViewHolder = new ViewHolderUploadAttachment();
            mViewHolder = initializeViewHolder(mViewHolder, convertView);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolderUploadAttachment) convertView.getTag();
        }

        mViewHolder.mOwner = this;

        // Set UploadAttachment
        if (imageUri != null && !imageUri.isEmpty()) {
            // A local Uri shows a placeholder and is then loaded by ScaleBitmapTask; otherwise a
            // remote image_url is loaded with the splash drawable as fallback. With neither, a
            // recycled ImageView keeps its previous image.
            mViewHolder.mImgFile.setImageResource(R.drawable.logo_gallery_placeholder);
            new ScaleBitmapTask(Uri.parse(imageUri), mViewHolder.mImgFile, null, context).execute();
        } else if (photo.image_url != null && !photo.image_url.isEmpty()) {
            ImageLoaderHelper.loadImageToImageView(context, photo.image_url, mViewHolder.mImgFile, R.drawable.logo_splash);
        }

        mViewHolder.mTxtFilename.setText(filename);

        // Listeners are set on every bind, so a recycled row's buttons act on the attachment now
        // shown rather than the previous one.
        mViewHolder.mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelUpload(mViewHolder, context);
            }
        });

        mViewHolder.mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only uploads from the device can be retried
                if (!fromFacebook) {
                    retryUpload(mViewHolder, context);
                }
            }
        });

        // Rows open at progress 0, except Facebook-completed ones, which show 99, the same value
        // setCompletedS3Upload uses.
        if (upload_status != UPLOAD_STATUS_COMPLETED_FACEBOOK) {
            updateStatus(0, mViewHolder, context);
        } else {
            updateStatus(99, mViewHolder, context);
        }

        return convertView;
    }

    // MARK: Sync
    public void cancelUpload(ViewHolderUploadAttachment viewHolder, Context context) {

        // The status is set in memory first so the redraw shows cancelled; then the stored status
        // changes, then the service job with the same uploadId is stopped.
        this.upload_status = UPLOAD_STATUS_CANCELLED;
        updateStatus(0, viewHolder, context);
        updateUploadAttachmentStatus(uploadId, UPLOAD_STATUS_CANCELLED, context);
        UploadService.stopUpload(uploadId);
    }

    private void retryUpload(ViewHolderUploadAttachment viewHolder, Context context) {

        // Restarts the upload, then redraws the row at progress 0 with the pending status that
        // retryUpload(Context) has just set.
        retryUpload(context);
        updateStatus(0, viewHolder, context);
    }

    public void retryUpload(Context context) {

        // Marks the upload pending in memory and in the store, then queues a new upload under the
        // same uploadId from imageUri with the album name, so both imageUri and photo.album must
        // be set.
        this.upload_status = UPLOAD_STATUS_PENDING;
        updateUploadAttachmentStatus(uploadId, UPLOAD_STATUS_PENDING, context);
        UploadServiceUtils.uploadFileService(uploadId, Uri.parse(imageUri), photo.album.toString(), 1, context);
    }

    public void setErrorUpload(ViewHolderUploadAttachment viewHolder, Context context) {

        // The error status shows the retry button and hides the progress bar; it is also stored,
        // so the error survives a reload of the list.
        this.upload_status = UPLOAD_STATUS_ERROR;
        updateStatus(0, viewHolder, context);
        updateUploadAttachmentStatus(uploadId, UPLOAD_STATUS_ERROR, context);
    }

    public void setCompletedAPIUpload(ViewHolderUploadAttachment viewHolder, Context context) {

        // Completion at the API is one of the two states that
        // flushUploadAttachmentsCancelledAndCompleted removes, and it hides both cancel and retry.
        this.upload_status = UPLOAD_STATUS_COMPLETED_API;
        updateStatus(0, viewHolder, context);
        updateUploadAttachmentStatus(uploadId, UPLOAD_STATUS_COMPLETED_API, context);
    }

    public void setCompletedS3Upload(ViewHolderUploadAttachment viewHolder, Context context) {

        // Progress goes to 99 rather than 100, and text and color still read as uploading.
        this.upload_status = UPLOAD_STATUS_COMPLETED_S3;
        updateStatus(99, viewHolder, context);
        updateUploadAttachmentStatus(uploadId, UPLOAD_STATUS_COMPLETED_S3, context);
    }

    /**
     * Any exception from the view update is printed instead of reaching the caller.
     */
    public void updateStatus(int progress, ViewHolderUploadAttachment viewHolder, Context context) {

        try {
            updateStatusWithoutCheck(progress, viewHolder, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateStatusWithoutCheck(int progress, ViewHolderUploadAttachment viewHolder, Context context) {

        // Does nothing unless getView has bound this upload to the holder.
        if (mViewHolder != null && viewHolder != null && viewHolder.mOwner == this) {
            // Update status
            int color = context.getResources().getColor(getStatusColorResource(upload_status));
            // Status text and color go to the holder saved in getView; progress and control
            // visibility go to the holder passed in.
            mViewHolder.mTxtStatus.setTextColor(color);
            mViewHolder.mTxtStatus.setText(getStatusString(upload_status, context));
            viewHolder.mProgressBar.setProgress(progress);

            updateViewsAccordingToStatus(viewHolder);
        }
    }

    /**
     * Error shows retry; pending and both intermediate completions show cancel and progress. API
     * completion hides everything, and cancellation shows the retry area with its button hidden.
     * Any other status leaves the views as they were.
     */
    private void updateViewsAccordingToStatus(ViewHolderUploadAttachment viewHolder) {

        if (upload_status == UPLOAD_STATUS_ERROR) {
            // If error disable remove and enable resend options
            viewHolder.mLayoutCancel.setVisibility(View.INVISIBLE);
            viewHolder.mLayoutRetry.setVisibility(View.VISIBLE);
            viewHolder.mBtnRetry.setVisibility(View.VISIBLE);
            viewHolder.mProgressBar.setVisibility(View.GONE);

        } else if (upload_status == UPLOAD_STATUS_PENDING || upload_status == UPLOAD_STATUS_COMPLETED_S3 || upload_status == UPLOAD_STATUS_COMPLETED_FACEBOOK) {
            // Enable remove and disable resend options
            viewHolder.mLayoutCancel.setVisibility(View.VISIBLE);
            viewHolder.mProgressBar.setVisibility(View.VISIBLE);
            viewHolder.mLayoutRetry.setVisibility(View.GONE);

        } else if (upload_status == UPLOAD_STATUS_COMPLETED_API) {
            // Disable remove and disable resend options
            viewHolder.mLayoutCancel.setVisibility(View.INVISIBLE);
            viewHolder.mLayoutRetry.setVisibility(View.GONE);
            viewHolder.mProgressBar.setVisibility(View.GONE);

        } else if (upload_status == UPLOAD_STATUS_CANCELLED) {
            // Disable remove and enable resend options
            viewHolder.mLayoutCancel.setVisibility(View.INVISIBLE);
            viewHolder.mLayoutRetry.setVisibility(View.VISIBLE);
            viewHolder.mBtnRetry.setVisibility(View.GONE);
            viewHolder.mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is replaced by a fresh holder, so the one getView passes in is discarded; the
     * returned holder's mOwner stays null until getView sets it.
     */
    private static ViewHolderUploadAttachment initializeViewHolder(ViewHolderUploadAttachment viewHolder, View convertView) {

        viewHolder = new ViewHolderUploadAttachment();
        viewHolder.mImgFile = (ImageView) convertView.findViewById(R.id.upload_file_image);
        viewHolder.mTxtFilename = (TextView) convertView.findViewById(R.id.upload_file_name);
        viewHolder.mTxtStatus = (TextView) convertView.findViewById(R.id.upload_file_status);
        viewHolder.mProgressBar = (ProgressBar) convertView.findViewById(R.id.upload_file_progress);
        viewHolder.mBtnRetry = (ImageView) convertView.findViewById(R.id.btn_retry);
        viewHolder.mBtnCancel = (ImageView) convertView.findViewById(R.id.btn_cancel);
        viewHolder.mLayoutRetry = convertView.findViewById(R.id.layout_retry);
        viewHolder.mLayoutCancel = convertView.findViewById(R.id.layout_cancel);

        return viewHolder;
    }

    public static String getStatusString(int status, Context context) {

        // Starting from the uploading text means unknown codes, including 0, read as uploading.
        String statusString = context.getString(R.string.upload_center_uploading);

        if (status == UPLOAD_STATUS_COMPLETED_API) {
            statusString = context.getString(R.string.upload_center_uploaded);
        } else if (status == UPLOAD_STATUS_CANCELLED) {
            statusString = context.getString(R.string.upload_center_cancelled);
        } else if (status == UPLOAD_STATUS_ERROR) {
            statusString = context.getString(R.string.upload_center_error);
        } else if (status == UPLOAD_STATUS_COMPLETED_S3 || status == UPLOAD_STATUS_PENDING || status == UPLOAD_STATUS_COMPLETED_FACEBOOK) {
            statusString = context.getString(R.string.upload_center_uploading);
        }

        return statusString;
    }

    public static int getStatusColorResource(int status) {

        // Same fallback pattern as getStatusString: unknown codes get the in-progress color.
        int colorResource = R.color.dh_terciary;

        if (status == UPLOAD_STATUS_COMPLETED_API) {
            colorResource = R.color.mar_100;
        } else if (status == UPLOAD_STATUS_CANCELLED || status == UPLOAD_STATUS_ERROR) {
            colorResource = R.color.orange_500;
        } else if (status == UPLOAD_STATUS_PENDING || status == UPLOAD_STATUS_COMPLETED_S3 || status == UPLOAD_STATUS_COMPLETED_FACEBOOK) {
            colorResource = R.color.dh_terciary;
        }

        return colorResource;
    }

    // ViewHolder
    public static class ViewHolderUploadAttachment {
        ImageView mImgFile;
        TextView mTxtFilename;
        TextView mTxtStatus;
        ProgressBar mProgressBar;
        ImageView mBtnRetry;
        ImageView mBtnCancel;
        View mLayoutRetry;
        View mLayoutCancel;
        /**
         * The attachment currently bound to this row; transient, so Java serialization leaves it
         * out.
         */
        transient UploadAttachment mOwner;

        ViewHolderUploadAttachment() {
        }
    }
}
