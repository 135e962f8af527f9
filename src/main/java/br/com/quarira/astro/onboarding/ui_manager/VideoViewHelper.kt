/*
 * Plays a looping video from a path onto a TextureView and ties the MediaPlayer's life to the
 * view's surface texture. setVideo only installs a listener. Playback starts once the texture
 * becomes available, and the view stays invisible until the player is prepared. When the texture
 * is destroyed, the player and its Surface wrapper are released, and stopVideo lets the owner stop
 * and release the player earlier.
 */
package br.com.quarira.astro.onboarding.ui_manager

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.View

class VideoViewHelper {
    /**
     * Null before the first texture is ready, after the texture is destroyed and after stopVideo.
     */
    var mMediaPlayer: MediaPlayer? = null
    private var mPlayerSurface: Surface? = null

    fun setVideo(textureView: TextureView, path: String) {
        textureView.apply {
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    // Hide TextureView before loading video
                    visibility = View.INVISIBLE

                    // Releases any player left from an earlier texture, because the listener can
                    // fire again for the same helper.
                    mMediaPlayer?.release()
                    mMediaPlayer = MediaPlayer()
                    try {
                        mMediaPlayer?.let { mp ->
                            mp.setDataSource(path)
                            mp.setSurface(Surface(surface).also { mPlayerSurface = it })
                            mp.isLooping = true
                            mp.prepareAsync()
                            // Once the asynchronous preparation finishes, this listener shows the
                            // view again and starts looping playback.
                            mp.setOnPreparedListener { mediaPlayer ->
                                visibility = View.VISIBLE
                                mediaPlayer.start()
                            }
                        }
                    } catch (ex: Throwable) {
                        // Exceptions thrown during setup are only printed, and the view then stays
                        // invisible.
                        ex.printStackTrace()
                    }
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // Frees the player and the surface; returning true lets the view release the
                    // SurfaceTexture.
                    mMediaPlayer?.release()
                    mMediaPlayer = null
                    mPlayerSurface?.release()
                    mPlayerSurface = null
                    return true
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                }
            }
        }
    }

    /**
     * Nulling the field makes the later texture-destroyed callback skip the player; that callback
     * still releases the Surface wrapper.
     */
    fun stopVideo() {
        mMediaPlayer?.apply {
            stop()
            release()
        }
        mMediaPlayer = null
    }

}
