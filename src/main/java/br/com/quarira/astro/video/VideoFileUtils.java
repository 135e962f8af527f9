package br.com.quarira.astro.video;

import android.os.Environment;

import java.io.File;

public class VideoFileUtils {

    /**
     * Creates the app folder plus its two subfolders under external storage, for example
     * QuariRa/Compressed Videos/. Existing folders are left as they are, so repeated calls are
     * harmless.
     */
    public static void createApplicationFolder() {

        File appDir = new File(Environment.getExternalStorageDirectory(), File.separator + VideoConfigs.VIDEO_COMPRESSOR_APPLICATION_DIR_NAME);
        appDir.mkdirs();

        File videoDir = new File(Environment.getExternalStorageDirectory(), File.separator + VideoConfigs.VIDEO_COMPRESSOR_APPLICATION_DIR_NAME + VideoConfigs.VIDEO_COMPRESSOR_COMPRESSED_VIDEOS_DIR);
        videoDir.mkdirs();

        File videoTempDir = new File(Environment.getExternalStorageDirectory(), File.separator + VideoConfigs.VIDEO_COMPRESSOR_APPLICATION_DIR_NAME + VideoConfigs.VIDEO_COMPRESSOR_TEMP_DIR);
        videoTempDir.mkdirs();

    }
}
