/*
 * Builds one ViewPager page per Photo, showing its image and a collapsible caption taken from the
 * photo's highlights, plus an edit dialog that saves a new caption to the server. instantiateItem
 * inflates a page, binds caption and image from mPhotos, and wires click listeners that move the
 * caption between hidden, collapsed to two lines and fully expanded; each page keeps its own
 * shown/hidden flag. The page's root view is itself the pager's key object, so destroyItem removes
 * it and isViewFromObject compares it directly. showUpdateHighlightsDialog writes the new text
 * into the shared Photo and sends it with Photo.update, then replaces the list entry with the
 * server's copy and updates that page's views in place.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageSlideshowFragmentAdapter extends PagerAdapter {
    /**
     * Used for inflating, strings, toasts and image loading; the edit button casts it to Activity,
     * so editing needs an Activity context.
     */
    Context mContext;
    private LayoutInflater mInflater;
    private List<Photo> mPhotos;
    /**
     * When true, pages show the edit icon and keep the caption area visible even with no text, so
     * the empty hint is reachable.
     */
    private boolean mEditable;

    /**
     * Initial caption state for each new page; every page keeps its own copy. It starts true, so
     * the first tap on a collapsed caption hides it.
     */
    private boolean highlightShown;

    public ImageSlideshowFragmentAdapter(Context context) {
        this.mContext = context;
        this.mPhotos = new ArrayList<Photo>();
        this.highlightShown = true;
    }

    public void setEditable(boolean editable) {
        this.mEditable = editable;
    }

    /**
     * Keeps the given list itself, so later replacements made by the save dialog through
     * mPhotos.set also land in the caller's list. A null list is accepted; getCount turns it into
     * an empty one.
     */
    public void setPhotos(List<Photo> photos) {
        this.mPhotos = photos;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        // Swapping null for an empty list here means the size checks in instantiateItem don't meet
        // a null after setPhotos(null).
        if(this.mPhotos == null) {
            this.mPhotos = new ArrayList<Photo>();
        }

        return this.mPhotos.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        this.mInflater = LayoutInflater.from(this.mContext);
        View v = mInflater.inflate(R.layout.list_image_slideshow_item, container, false);
        ImageView imageView = (ImageView) v.findViewById(R.id.imageView);
        final ProgressBar spinner = (ProgressBar) v.findViewById(R.id.progressBar);
        final View highlightsLayoutCompleted = v.findViewById(R.id.highlight_layout);
        View highlightsLayout = v.findViewById(R.id.highlight_background);
        final View highlightBackgroundSmall = v.findViewById(R.id.highlight_background_small);
        final View highlightQuote = v.findViewById(R.id.highlight_quote);
        final TextView txtHighlights = (TextView) v.findViewById(R.id.highlight_text);
        final TextView txtHighlightsEmpty = (TextView) v.findViewById(R.id.highlight_hint);
        final TextView txtSeeMore = (TextView) v.findViewById(R.id.highlight_see_more);
        ImageView imgEditHighlights = (ImageView) v.findViewById(R.id.highlight_edit);
        // A one-element array lets the anonymous click listener below flip this page's flag while
        // the local stays effectively final; copying the field's value means toggling one page
        // never affects another.
        final boolean[] pageHighlightShown = {highlightShown};

        // With an empty list nothing is bound, and the page keeps the layout's default visibility.
        if(this.mPhotos.size() > 0) {

            Photo photo = this.mPhotos.get(position);

            // A TextView only knows its line count after layout, so the "see more" decision is
            // posted to run once the text is measured; a one-line caption leaves the link
            // INVISIBLE, which keeps its space without showing it.
            if(photo != null && photo.highlights != null && !photo.highlights.isEmpty()) {
                txtHighlights.setText(photo.highlights);
                txtHighlights.post(new Runnable() {
                    @Override
                    public void run() {
                        if(txtHighlights.getLineCount() < 2) {
                            txtSeeMore.setVisibility(View.INVISIBLE);
                        } else {
                            txtSeeMore.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                // Without text the whole caption block and the text are hidden and only the hint
                // remains.
                highlightsLayoutCompleted.setVisibility(View.GONE);
                txtHighlights.setVisibility(View.GONE);
                txtHighlightsEmpty.setVisibility(View.VISIBLE);
                txtSeeMore.setVisibility(View.INVISIBLE);
            }

            // Runs after the text branch and overrides it: edit mode re-shows the caption block
            // even for an empty caption so the hint and edit icon are visible; read-only mode
            // hides the hint, so an empty caption shows nothing.
            if(this.mEditable) {
                imgEditHighlights.setVisibility(View.VISIBLE);
                highlightsLayoutCompleted.setVisibility(View.VISIBLE);
            } else {
                imgEditHighlights.setVisibility(View.GONE);
                txtHighlightsEmpty.setVisibility(View.GONE);
            }
        }

        txtSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link's own label holds the state: a "see more" label means collapsed, so the
                // tap expands to unlimited lines and the full background; any other label
                // collapses back to two lines.
                if(txtSeeMore.getText().toString().equals(mContext.getString(R.string.see_more))) {
                    highlightsLayout.setVisibility(View.VISIBLE);
                    highlightBackgroundSmall.setVisibility(View.GONE);
                    txtSeeMore.setText(mContext.getString(R.string.see_less));
                    txtHighlights.setMaxLines(Integer.MAX_VALUE);
                } else {
                    highlightsLayout.setVisibility(View.GONE);
                    highlightBackgroundSmall.setVisibility(View.VISIBLE);
                    txtHighlights.setMaxLines(2);
                    txtSeeMore.setText(mContext.getString(R.string.see_more));
                }
            }
        });

        // Tapping the expanded background, or the text itself below, always collapses to the
        // two-line form and resets the label, whatever state the page is in.
        highlightsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightsLayout.setVisibility(View.GONE);
                highlightBackgroundSmall.setVisibility(View.VISIBLE);
                txtHighlights.setMaxLines(2);
                txtSeeMore.setText(mContext.getString(R.string.see_more));
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                highlightsLayout.setVisibility(View.GONE);
                highlightBackgroundSmall.setVisibility(View.VISIBLE);
                txtHighlights.setMaxLines(2);
                txtSeeMore.setText(mContext.getString(R.string.see_more));
            }
        };

        txtHighlights.setOnClickListener(clickListener);

        highlightsLayoutCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible highlightsLayout means expanded, and the else branch just collapses
                // it. When collapsed, the tap toggles the whole caption by pageHighlightShown:
                // true hides every caption view, false brings them back.
                if(highlightsLayout.getVisibility() == View.GONE) {

                    if (pageHighlightShown[0]) {
                        txtHighlights.setVisibility(View.GONE);
                        txtSeeMore.setVisibility(View.GONE);
                        txtHighlightsEmpty.setVisibility(View.GONE);
                        imgEditHighlights.setVisibility(View.GONE);
                        highlightQuote.setVisibility(View.GONE);
                        highlightBackgroundSmall.setVisibility(View.GONE);
                        pageHighlightShown[0] = false;
                    } else {
                        txtHighlights.setVisibility(View.VISIBLE);
                        if(mEditable) {
                            imgEditHighlights.setVisibility(View.VISIBLE);
                        }
                        highlightBackgroundSmall.setVisibility(View.VISIBLE);
                        highlightQuote.setVisibility(View.VISIBLE);
                        txtSeeMore.setVisibility(View.INVISIBLE);
                        // On showing again, empty text brings up the hint instead, and non-empty
                        // text reruns the posted line-count check, since the text may have changed
                        // through the edit dialog.
                        if(txtHighlights.getText().toString().isEmpty()) {
                            txtSeeMore.setVisibility(View.INVISIBLE);
                            txtHighlights.setVisibility(View.GONE);
                            txtHighlightsEmpty.setVisibility(View.VISIBLE);
                        } else {
                            txtHighlightsEmpty.setVisibility(View.GONE);
                            txtHighlights.setVisibility(View.VISIBLE);
                            txtHighlights.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (txtHighlights.getLineCount() <= 1) {
                                        txtSeeMore.setVisibility(View.INVISIBLE);
                                    } else {
                                        txtSeeMore.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                        pageHighlightShown[0] = true;
                    }
                } else {
                    // Collapsing from the expanded state also forces the text visible and the hint
                    // hidden.
                    highlightsLayout.setVisibility(View.GONE);
                    highlightBackgroundSmall.setVisibility(View.VISIBLE);
                    txtHighlights.setMaxLines(2);
                    txtHighlightsEmpty.setVisibility(View.GONE);
                    txtHighlights.setVisibility(View.VISIBLE);
                    txtSeeMore.setText(mContext.getString(R.string.see_more));
                }
            }
        });

        imgEditHighlights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any Throwable while opening the dialog, including a failed Activity cast, is
                // printed and sent to Crashlytics instead of crashing the pager.
                try {
                    showUpdateHighlightsDialog(txtHighlights, txtHighlightsEmpty, txtSeeMore, position, (Activity) mContext);
                } catch (Throwable e) {
                    e.printStackTrace();
                    tryToLogOnCrashlytics(e);
                }
            }
        });

        if(this.mPhotos.size() > 0) {

            Photo photo = this.mPhotos.get(position);

            if(photo != null) {
                String imageUrl = photo.original_image_url;
                // The original image is preferred; the zoom image is used when the original URL is
                // null or empty.
                if (imageUrl == null || imageUrl.isEmpty()) {
                    imageUrl = photo.zoom_image_url;
                }

                // The spinner is shown when loading starts and hidden on completion or failure;
                // the placeholder drawable comes from the display options.
                ImageLoaderHelper.getImageLoader(this.mContext).displayImage(imageUrl,
                        imageView, ImageLoaderHelper.getDisplayImageOptions(R.drawable.logo_gallery_placeholder),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                spinner.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                String message = null;
                                // IO, network-denied and unknown failures share a localized
                                // message, while out-of-memory and decoding failures use fixed
                                // English text.
                                switch (failReason.getType()) {
                                    case IO_ERROR:
                                    case NETWORK_DENIED:
                                    case UNKNOWN:
                                        message = mContext.getResources().getString(R.string.error_loading_image);
                                        break;
                                    case OUT_OF_MEMORY:
                                        message = "Out Of Memory error";
                                        break;
                                    case DECODING_ERROR:
                                        message = "Image can't be decoded";
                                        break;
                                }
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                spinner.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                spinner.setVisibility(View.GONE);
                            }
                        }
                );
            } else {
                // A null Photo gets the placeholder directly, with no load started.
                imageView.setImageResource(R.drawable.logo_gallery_placeholder);
            }
        }

        // Returning the root view makes it both the page and the key the pager later hands to
        // destroyItem and isViewFromObject.
        container.addView(v, 0);

        return v;
    }

    private void tryToLogOnCrashlytics(Throwable e) {
        FirebaseExtKt.logCrashlyticsException(e);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as its key.
        return view.equals(object);
    }

    /**
     * No pager state is saved or restored; pages are rebuilt from mPhotos each time.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * The caller passes the page's three text views so a successful save can update them without
     * rebuilding the page. Because the dialog is not cancelable, it closes only through its
     * buttons, not by back or outside taps.
     */
    public void showUpdateHighlightsDialog(final TextView txtHighlights, final TextView txtHighlightsEmpty, final TextView txtSeeMore, final int position, final Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        View alerLayout = View.inflate(this.mContext, R.layout.dialog_my_photos_highlights, null);
        final EditText txtHighlightsUpdate = (EditText) alerLayout.findViewById(R.id.highlight_text);

        // If position is out of range the error is printed and the field starts empty.
        try {
            txtHighlightsUpdate.setText(mPhotos.get(position).highlights);
        } catch (Exception e) {
            e.printStackTrace();
        }

        alertDialogBuilder.setView(alerLayout)
                .setTitle(activity.getString(R.string.update_highlights_title))
                .setMessage(activity.getString(R.string.update_highlights_message))
                .setPositiveButton(activity.getString(R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // The local Photo takes the new text before the request, so it keeps
                            // that text even if onError runs.
                            Photo photo = mPhotos.get(position);
                            photo.highlights = txtHighlightsUpdate.getText().toString();
                            Photo.update(photo, new NetworkHelperInterface() {

                                // One LoadingView per save, shown by beforeRequest and dismissed
                                // on success or error.
                                LoadingView dialog = new LoadingView(activity);

                                @Override
                                public void beforeRequest() {
                                    dialog.show();
                                }

                                @Override
                                public void onSuccess(JSONObject response) {
                                    // When the activity is no longer valid the response is dropped
                                    // entirely: the loading view is not dismissed and the list is
                                    // not updated.
                                    if (!ActivityHelper.isValid(activity)) return;

                                    if(dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    // The server's "photo" object replaces the list entry, so the
                                    // stored model matches what the server holds.
                                    Photo photo = new Gson().fromJson(response.optJSONObject("photo").toString(), Photo.class);
                                    mPhotos.set(position, photo);
                                    notifyDataSetChanged();

                                    // PagerAdapter's default item position keeps existing pages
                                    // after notifyDataSetChanged, so the open page is updated by
                                    // hand. The link is shown and the text capped to two lines;
                                    // the posted check later hides the link if layout yields one
                                    // line or fewer.
                                    if(photo.highlights != null && !photo.highlights.isEmpty()) {
                                        txtHighlights.setMaxLines(Integer.MAX_VALUE);
                                        txtHighlights.setText(photo.highlights);
                                        txtHighlights.setVisibility(View.VISIBLE);
                                        txtSeeMore.setVisibility(View.VISIBLE);
                                        txtHighlights.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if(txtHighlights.getLineCount() <= 1) {
                                                    txtSeeMore.setVisibility(View.INVISIBLE);
                                                } else {
                                                    txtSeeMore.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                        txtHighlights.setMaxLines(2);
                                        txtHighlightsEmpty.setVisibility(View.GONE);
                                    } else {
                                        // A null or empty caption from the server hides the text
                                        // and shows the hint.
                                        txtHighlights.setText(photo.highlights);
                                        txtHighlights.setVisibility(View.GONE);
                                        txtHighlightsEmpty.setVisibility(View.VISIBLE);
                                        txtSeeMore.setVisibility(View.INVISIBLE);
                                    }

                                    Toast.makeText(activity, activity.getString(R.string.success_update_highlight), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError(Exception exception, String message) {
                                    if(dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(activity, activity.getString(R.string.error_update_highlight), Toast.LENGTH_LONG).show();
                                }
                            }, activity);
                        } catch (Exception e) {
                            Toast.makeText(activity, activity.getString(R.string.error_update_highlight), Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }
}
