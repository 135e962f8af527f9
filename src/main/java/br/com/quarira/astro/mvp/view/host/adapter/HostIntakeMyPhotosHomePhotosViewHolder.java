/*
 * Row holding a nested, horizontal RecyclerView of home photos, backed by a
 * HostIntakeMyPhotosPhotoListRecyclerViewAdapter built from the holder's photo list, album and
 * view. On each bind it sets a new horizontal layout manager and makes sure an adapter exists.
 * setHomePhotos swaps in a new list, hands it to that same adapter and attaches the adapter again
 * so the nested list lays out anew.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosPhotoListItemOffsetDecoration;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class HostIntakeMyPhotosHomePhotosViewHolder extends HostIntakeMyPhotosRecyclerViewHolder {

    @BindView(R.id.host_intake_my_photos_house_recyclerview)
    RecyclerView recyclerView;

    private Context context;

    private List<Photo> photos;

    private PhotoAlbum album;

    private HostIntakeMyPhotosView view;

    public HostIntakeMyPhotosHomePhotosViewHolder(ViewGroup parent, List<Photo> photos, PhotoAlbum album, HostIntakeMyPhotosView view) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_host_intake_my_photos_home, parent, false));
        context = parent.getContext();
        this.photos = photos;
        this.album = album;
        this.view = view;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Whether an adapter existed is read before getExistingAdapter creates one, so the offset
        // decoration is added only on the first bind; adding it on every rebind would stack
        // decorations and widen the spacing each time.
        boolean exists = null != getAdapter();
        // Creates and attaches the adapter if there is none yet
        getExistingAdapter();
        if (!exists) {
            HostIntakeMyPhotosPhotoListItemOffsetDecoration offsetDecoration = new HostIntakeMyPhotosPhotoListItemOffsetDecoration(context, R.dimen.host_intake_my_photos_photo_list_item_offset);
            recyclerView.addItemDecoration(offsetDecoration);
        }
    }

    private void refreshContent() {
        HostIntakeMyPhotosPhotoListRecyclerViewAdapter adapter = getExistingAdapter();
        adapter.setPhotos(photos);
        // setPhotos on the nested adapter sends no change notification, so setting the adapter
        // again is what makes the RecyclerView discard its current item views and lay out again
        // from the new list.
        recyclerView.setAdapter(adapter);
    }

    private HostIntakeMyPhotosPhotoListRecyclerViewAdapter getAdapter() {
        return (HostIntakeMyPhotosPhotoListRecyclerViewAdapter) recyclerView.getAdapter();
    }

    /**
     * Returns the attached adapter, creating one from the current photos, album and view and
     * attaching it on first use; later calls reuse that same adapter.
     */
    private HostIntakeMyPhotosPhotoListRecyclerViewAdapter getExistingAdapter() {
        HostIntakeMyPhotosPhotoListRecyclerViewAdapter adapter = getAdapter();
        if (null == adapter) {
            adapter = new HostIntakeMyPhotosPhotoListRecyclerViewAdapter(photos, album, view);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    public void setHomePhotos(List<Photo> photos) {
        this.photos = photos;
        refreshContent();
    }

}
