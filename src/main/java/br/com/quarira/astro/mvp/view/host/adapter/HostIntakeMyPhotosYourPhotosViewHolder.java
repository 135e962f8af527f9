/*
 * Shows the user's photos as a horizontal list inside one row of an outer recycler list. The
 * holder keeps the photo list, album and view callback it is given and passes them to a photo-list
 * adapter, which it creates the first time one is needed and then reuses. Binding sets up the
 * inner list, and setYourPhotos stores a new photo list and pushes it into that adapter.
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

public class HostIntakeMyPhotosYourPhotosViewHolder extends HostIntakeMyPhotosRecyclerViewHolder {

    @BindView(R.id.host_intake_my_photo_your_photos_include_recycler_view)
    RecyclerView recyclerView;

    private Context context;

    private List<Photo> photos;
    private PhotoAlbum album;

    private HostIntakeMyPhotosView view;

    public HostIntakeMyPhotosYourPhotosViewHolder(ViewGroup parent, List<Photo> photos, PhotoAlbum album, HostIntakeMyPhotosView view) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_host_intake_my_photos_your_photos, parent, false));
        context = parent.getContext();
        this.photos = photos;
        this.album = album;
        this.view = view;

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        // The bound object is ignored; all content comes from the fields set in the constructor
        // and by setYourPhotos.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A new horizontal, non-reversed layout manager replaces the old one on every bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // This is read before getExistingAdapter, which creates an adapter when there is none, so
        // it shows whether this is the first setup. The offset decoration is added only then, so
        // repeated binds do not stack extra spacing.
        boolean hasAdapter = getAdapter() != null;
        // Creates and attaches the adapter if none is set yet
        getExistingAdapter();

        if(!hasAdapter){
            HostIntakeMyPhotosPhotoListItemOffsetDecoration photoListItemOffsetDecoration = new HostIntakeMyPhotosPhotoListItemOffsetDecoration(context, R.dimen.host_intake_my_photos_photo_list_item_offset);
            recyclerView.addItemDecoration(photoListItemOffsetDecoration);
        }

    }

    private void refreshContent(){
        // If setYourPhotos runs before any bind, this call creates the adapter, so setPhotos never
        // runs on null.
        HostIntakeMyPhotosPhotoListRecyclerViewAdapter adapter = getExistingAdapter();
        adapter.setPhotos(photos);
        recyclerView.setAdapter(adapter);
    }

    private HostIntakeMyPhotosPhotoListRecyclerViewAdapter getAdapter(){
        // Returns null until an adapter is attached.
        return (HostIntakeMyPhotosPhotoListRecyclerViewAdapter)recyclerView.getAdapter();
    }

    private HostIntakeMyPhotosPhotoListRecyclerViewAdapter getExistingAdapter(){
        HostIntakeMyPhotosPhotoListRecyclerViewAdapter adapter = getAdapter();
        if(adapter == null){
            adapter = new HostIntakeMyPhotosPhotoListRecyclerViewAdapter(photos, album, view);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    public void setYourPhotos(List<Photo> photos) {
        this.photos = photos;
        refreshContent();
    }
}
