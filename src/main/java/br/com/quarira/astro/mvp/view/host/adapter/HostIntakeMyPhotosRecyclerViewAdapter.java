/*
 * Drives the vertical photos screen as exactly four fixed rows taken in Element order: cover, your
 * photos, home photos and footer. It holds the cover photo and both photo lists and passes them to
 * each row's holder when that holder is created. It keeps the last created holder of each kind, so
 * later setters can push new data straight into the live row without a notify call. addPhoto
 * routes an incoming photo to a row by its album, and getPhotos gathers the current state for the
 * caller.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.entity.host.HostIntakePhotos;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;

import java.util.ArrayList;
import java.util.List;

public class HostIntakeMyPhotosRecyclerViewAdapter extends RecyclerView.Adapter<HostIntakeMyPhotosRecyclerViewHolder> {

    private String album;

    private Photo coverPhoto;

    private List<Photo> yourPhotos;

    private List<Photo> homePhotos;

    private HostIntakeMyPhotosView view;

    // Viewholders
    private HostIntakeMyPhotosCoverPhotoViewHolder coverPhotoViewHolder = null;
    private HostIntakeMyPhotosYourPhotosViewHolder yourPhotosViewHolder = null;
    private HostIntakeMyPhotosHomePhotosViewHolder homePhotosViewHolder = null;
    private HostIntakeMyPhotosFooterViewHolder footerViewHolder = null;

    public HostIntakeMyPhotosRecyclerViewAdapter(HostIntakeMyPhotosView view) {
        album = album;
        this.view = view;
    }

    @Override
    public HostIntakeMyPhotosRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Element element = getElement(viewType);
        switch (element) {
            case COVER:
                // The holder starts from whatever coverPhoto holds now, so a setter called before
                // the row exists still takes effect once the row is created; the same holds for
                // the two photo lists below.
                coverPhotoViewHolder = new HostIntakeMyPhotosCoverPhotoViewHolder(parent, coverPhoto, view);
                return coverPhotoViewHolder;
            case YOUR_PHOTOS:
                yourPhotosViewHolder = new HostIntakeMyPhotosYourPhotosViewHolder(parent, yourPhotos, PhotoAlbum.LIST_PHOTO, view);
                return yourPhotosViewHolder;
            case HOME:
                homePhotosViewHolder = new HostIntakeMyPhotosHomePhotosViewHolder(parent, homePhotos, PhotoAlbum.LIST_HOME, view);
                return homePhotosViewHolder;
            case FOOTER:
                footerViewHolder = new HostIntakeMyPhotosFooterViewHolder(parent, view);
                return footerViewHolder;
            default:
                coverPhotoViewHolder = new HostIntakeMyPhotosCoverPhotoViewHolder(parent, coverPhoto, view);
                return coverPhotoViewHolder;
        }
    }

    public Element getElement(int element) {
        // The view type is the position, used as an ordinal, so the order of the Element constants
        // fixes the order of the rows; position 2 becomes HOME.
        return Element.values()[element];
    }

    @Override
    public void onBindViewHolder(HostIntakeMyPhotosRecyclerViewHolder holder, int position) {
        holder.onBind(null);
    }

    @Override
    public int getItemCount() {
        // One row per Element constant, so a new constant adds a row; without its own case in
        // onCreateViewHolder it falls to the default branch and shows another cover row.
        return Element.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setCoverPhoto(Photo coverPhoto) {
        this.coverPhoto = coverPhoto;
        if (null != coverPhotoViewHolder) coverPhotoViewHolder.setCoverPhoto(coverPhoto);
    }

    public void setYourPhotos(List<Photo> yourPhotos) {
        this.yourPhotos = yourPhotos;
        if (null != yourPhotosViewHolder) yourPhotosViewHolder.setYourPhotos(yourPhotos);
    }

    public void setHomePhotos(List<Photo> homePhotos) {
        this.homePhotos = homePhotos;
        if (null != homePhotosViewHolder) homePhotosViewHolder.setHomePhotos(homePhotos);
    }

    public void addPhoto(Photo photo) {
        // photo.album decides the row: LIST_HEADER replaces the cover, LIST_PHOTO and LIST_HOME
        // put the photo first in their lists, and any other album is ignored.
        switch (photo.album) {
            case LIST_HEADER:
                setCoverPhoto(photo);
                break;
            case LIST_PHOTO:
                addYourPhoto(photo);
                break;
            case LIST_HOME:
                addHomePhoto(photo);
                break;
            default:
                break;
        }
    }

    private void addYourPhoto(Photo photo) {
        setYourPhotos(addPhotoToList(photo, yourPhotos));
    }

    private void addHomePhoto(Photo photo) {
        setHomePhotos(addPhotoToList(photo, homePhotos));
    }

    /**
     * The given list is changed in place and returned, and a null list becomes a new one. Example:
     * yourPhotos [A, B] plus C gives [C, A, B], which setYourPhotos then pushes to the live row.
     */
    private List<Photo> addPhotoToList(Photo photo, List<Photo> photos) {
        if (null == photos) photos = new ArrayList<>();
        photos.add(0, photo);
        return photos;
    }

    public HostIntakePhotos getPhotos() {
        HostIntakePhotos photos = new HostIntakePhotos();
        // The result holds the adapter's own cover and list references, so later adds through this
        // adapter also change lists already returned.
        photos.headerPhoto = coverPhoto;
        photos.yourPhotos = yourPhotos;
        photos.homePhotos = homePhotos;
        return photos;
    }

    public enum Element { COVER, YOUR_PHOTOS, HOME, FOOTER }

}
