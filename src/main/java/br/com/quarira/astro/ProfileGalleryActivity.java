/*
 * Shows a host's photos in a three-column grid and opens a full image gallery when one is tapped.
 * onCreate reads the host list from the launching intent, and assignPhotos builds a sorted photo
 * list plus a URL list in the same order. The adapter is built from the URL list, while the sorted
 * photos stay in mPhotos so a clicked position can be handed on together with the whole list.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.view.host.ProfileGalleryView;
import br.com.quarira.astro.mvp.view.host.adapter.ProfileGalleryAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfileGalleryActivity extends DrawerActivity implements ProfileGalleryView {
    private static final int GRID_COLUMNS = 3;

    private ArrayList<Photo> mPhotos;
    private ArrayList<String> mImageUrls;
    private ImageLoader mImageLoader = ImageLoader.getInstance();

    /**
     * Builds the launching intent; the extra key must match the one onCreate reads back, or the
     * host list comes back null.
     */
    public static Intent newIntent(Context context, HostList hostList) {
        Intent intent = new Intent(context, ProfileGalleryActivity.class);
        intent.putExtra("arguments_key_host_list", hostList);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageLoader.init(ImageLoaderConfiguration.createDefault(this));

        mPhotos = new ArrayList<>();
        mImageUrls = new ArrayList<>();

        HostList hostList = (HostList) getIntent().getSerializableExtra("arguments_key_host_list");
        // Photos are assigned before the adapter is created, so the URL list already holds every
        // photo's link when it is handed over.
        assignPhotos(hostList.photos);

        RecyclerView view = (RecyclerView) findViewById(android.R.id.list);
        view.setHasFixedSize(true);

        final GridLayoutManager mLayoutManager = new GridLayoutManager(this, GRID_COLUMNS);
        view.setLayoutManager(mLayoutManager);

        final ProfileGalleryAdapter adapter = new ProfileGalleryAdapter(mImageUrls, this, this);
        view.setAdapter(adapter);

        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header cell takes the full row of three columns; every other item takes one
                // column.
                return adapter.isHeader(position) ? mLayoutManager.getSpanCount() : 1;
            }
        });

        // One pixel on every side of each cell, so neighbouring cells end up two pixels apart.
        view.addItemDecoration(new GridSpacingItemDecoration(1));
    }

    private void assignPhotos(List<Photo> photos) {
        // Copying leaves the caller's list untouched; removeAll with a singleton drops every null
        // entry before the sort.
        mPhotos = new ArrayList<>(photos);
        mPhotos.removeAll(Collections.singleton(null));
        Collections.sort(mPhotos);
        // Walking from the last index down and inserting each URL at the front keeps the URLs in
        // sorted order: for sorted photos A, B, C the list grows C, then B C, then A B C. Removing
        // at the current index during a downward walk never shifts indices still to be visited.
        int counter = mPhotos.size() - 1;
        while (counter >= 0) {
            addPhotoURLAndRemoveNullObjects(counter);
            counter--;
        }
    }

    private void addPhotoURLAndRemoveNullObjects(int counter) {
        Photo actualPhoto = mPhotos.get(counter);
        if (actualPhoto != null) {
            mImageUrls.add(0, actualPhoto.image_url);
        } else {
            mPhotos.remove(counter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeToolbarTitle(getString(R.string.host_profile_gallery_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPhotoClicked(int position) {
        // mPhotos and mImageUrls share one order, so the clicked position names the same photo in
        // both.
        goToImageGallery(position, mPhotos, false, true);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile_gallery;
    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public GridSpacingItemDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        public GridSpacingItemDecoration(Context context, int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }
}
