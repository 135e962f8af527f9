package br.com.quarira.astro.helpers;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriHelper {

    /**
     * A file:// Uri, so callers can turn it back into the file with getPath().
     */
    public static Uri fromFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
