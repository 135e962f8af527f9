/*
 * Turns a content or file Uri into a filesystem path or File, asking the MediaStore for the
 * video's data column and falling back to the Uri's own path.
 */
package br.com.quarira.astro.mvp.model.business.video;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import br.com.quarira.astro.QuariRaApplication;

import java.io.File;

public class VideoHelper {

    /**
     * Any throwable from the lookup, such as a cursor with no rows, falls back to the Uri's path.
     */
    public static File buildFile(Uri fileURI) {
        try{
            return new File(getMediaPath(fileURI));
        }catch(Throwable e){
            return new File(fileURI.getPath());
        }
    }

    public static String getMediaPath(Uri contentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = QuariRaApplication.Companion.getAppContext().getContentResolver().query(contentUri, proj, null, null, null);
        // A null cursor means the resolver gave no answer, so the Uri's own path is used.
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                int idx = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
    }

}
