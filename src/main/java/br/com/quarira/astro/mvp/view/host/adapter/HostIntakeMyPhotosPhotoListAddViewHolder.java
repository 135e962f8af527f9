/*
 * Fixed first tile of a nested photo list that lets the host add a photo. It shows no data, so
 * onBind is empty. A tap on layout_host_intake_add_photos calls addNewPhoto on the
 * HostIntakeMyPhotosView with the album this tile was built for, and does nothing when the view is
 * null.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class HostIntakeMyPhotosPhotoListAddViewHolder extends HostIntakeMyPhotosRecyclerViewHolder {

    private PhotoAlbum album;

    private HostIntakeMyPhotosView view;

    public HostIntakeMyPhotosPhotoListAddViewHolder(ViewGroup parent, PhotoAlbum album, HostIntakeMyPhotosView view) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_host_intake_add_photos, parent, false));
        this.album = album;
        this.view = view;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {

    }

    @OnClick(R.id.layout_host_intake_add_photos)
    public void addPhoto() {
        if (null != view) view.addNewPhoto(album);
    }
}
