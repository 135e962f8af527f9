/*
 * Photo handling for the host intake. Photos are read through PhotosDAO and sorted into a
 * HostIntakePhotos by album. A picked image is uploaded to a temporary S3 bucket through
 * TransferUtility, and a Photo pointing at the resulting URL is handed to the caller's transfer
 * listener. Registering a photo with the API is a separate call, uploadPhotoToAPI.
 */
package br.com.quarira.astro.mvp.model.business.host;

import android.content.Context;
import android.net.Uri;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.entity.host.CustomTransferListener;
import br.com.quarira.astro.mvp.entity.host.HostIntakePhotos;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.media.AmazonS3BO;
import br.com.quarira.astro.mvp.model.dao.host.PhotosDAO;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotosBO extends BaseBO {

    private static final String HOST_UPLOAD_POOL = "us-east-1:YOUR_IDENTITY_POOL_ID";
    private static final String BUCKET_TMP_KEY = "sample-upload-tmp";
    /**
     * URL prefix for objects in the temp bucket; an upload's image_url is this prefix plus the
     * generated file name, so it has to point at the same bucket as BUCKET_TMP_KEY.
     */
    private static final String BUCKET_TMP_LOCATION = QuariRaApplication.getBaseURL("https://s3-sa-east-1.amazonaws.com/sample-upload-tmp/");

    private final PhotosDAO photosDAO = new PhotosDAO();

    public HostIntakePhotos getHostIntakePhotos() {
        return parsePhotosResult(photosDAO.getHostIntakePhotos());
    }

    /**
     * Splits the flat API list into the three albums; with an empty result every field stays null.
     */
    private HostIntakePhotos parsePhotosResult(List<Photo> photosResult) {
        HostIntakePhotos hostIntakePhotos = new HostIntakePhotos();

        if(!ListHelper.isEmpty(photosResult)) {
            List<Photo> headerPhotoList = getPhotosByAlbum(photosResult, PhotoAlbum.LIST_HEADER);

            // Only the first LIST_HEADER photo becomes the cover; any further header photos are
            // ignored.
            hostIntakePhotos.headerPhoto = (!ListHelper.isEmpty(headerPhotoList)) ? headerPhotoList.get(0) : null;
            hostIntakePhotos.yourPhotos = getPhotosByAlbum(photosResult, PhotoAlbum.LIST_PHOTO);
            hostIntakePhotos.homePhotos = getPhotosByAlbum(photosResult, PhotoAlbum.LIST_HOME);
        }

        return hostIntakePhotos;
    }

    /**
     * Keeps input order; a null list gives an empty list rather than null.
     */
    private List<Photo> getPhotosByAlbum(List<Photo> photosResult, PhotoAlbum album) {
        List<Photo> photosByAlbum = new ArrayList<>();

        if(photosResult != null ) {
            for(Photo photo : photosResult) {
                if(photo.album == album) {
                    photosByAlbum.add(photo);
                }
            }
        }

        return photosByAlbum;
    }

    /**
     * Starts an upload that TransferUtility runs asynchronously, so the method returns before the
     * file is in S3 and progress and the result reach the caller only through transferListener.
     */
    public void uploadPhotoToS3(Context context, Uri imageUri, PhotoAlbum album, CustomTransferListener transferListener) {
        AmazonS3Client s3 = AmazonS3BO.s3Client(context, HOST_UPLOAD_POOL);
        TransferUtility transferUtility = new TransferUtility(s3, context);

        File uploadingFile = new File(ImageHelper.getRealPathFromURI(imageUri, context));
        // The generated name is used both as the S3 key and as the URL suffix, so both refer to
        // the same object.
        String fileName = ImageHelper.generateRandomName(uploadingFile.getName());

        TransferObserver observer = transferUtility.upload(BUCKET_TMP_KEY, fileName,uploadingFile);
        Photo tempPhoto = createPhoto(BUCKET_TMP_LOCATION+fileName, album);

        // The photo is set before the listener is attached, so it is already in place when the
        // first transfer callback arrives.
        transferListener.setPhoto(tempPhoto);

        observer.setTransferListener(transferListener);
    }

    private Photo createPhoto(String imageUrl, PhotoAlbum photoAlbum) {
        Photo photo = new Photo();
        photo.image_url =  imageUrl;
        photo.album = photoAlbum;

        return photo;
    }

    public Photo uploadPhotoToAPI(Photo photo) {
        // Fails with NullPointerException on a null photo before any network call is made.
        Objects.requireNonNull(photo);
        return photosDAO.uploadPhotoToAPI(photo);
    }
}
