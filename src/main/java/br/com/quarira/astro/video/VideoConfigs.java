/*
 * Holds the app folder name and its compressed and temp subfolder suffixes, slashed for
 * concatenation.
 */
package br.com.quarira.astro.video;

public class VideoConfigs {
    public static final String VIDEO_COMPRESSOR_APPLICATION_DIR_NAME = "QuariRa";

    public static final String VIDEO_COMPRESSOR_COMPRESSED_VIDEOS_DIR = "/Compressed Videos/";

    public static final String VIDEO_COMPRESSOR_TEMP_DIR = "/Temp/";
}
