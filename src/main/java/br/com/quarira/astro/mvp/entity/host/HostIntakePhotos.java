/*
 * Photos held by the host intake: one cover photo plus two lists, filled in by PhotosBO from the
 * album of each photo.
 */
package br.com.quarira.astro.mvp.entity.host;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Photo;

import java.io.Serializable;
import java.util.List;

public class HostIntakePhotos implements Serializable{

    public Photo headerPhoto;
    public List<Photo> yourPhotos;
    public List<Photo> homePhotos;

    /**
     * True when a cover photo is set or either list has items; the boxed result is sent as
     * have_photos.
     */
    public Boolean hasPhotos() {
        return headerPhoto != null || !ListHelper.isEmpty(yourPhotos) || !ListHelper.isEmpty(homePhotos);
    }
}
