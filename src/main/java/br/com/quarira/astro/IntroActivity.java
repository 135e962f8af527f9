/*
 * Plays a looping background video behind a pager of three title-and-description pages, with a
 * continue button below. onStart builds both parts: the video starts once the TextureView's
 * surface exists, and the pager is filled from JSON objects made from string resources. The
 * continue button asks an IntroPresenter for the next step. The SettingsView callbacks then either
 * just finish or open EngagementActivity first. The MediaPlayer field is shared by the surface
 * listener and onDestroy, and whichever runs first releases the player.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.helpers.preferences.SharedPreferencesManager;
import br.com.quarira.astro.mvp.presenter.base.IntroPresenter;
import br.com.quarira.astro.mvp.view.base.SettingsView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroActivity extends BaseActivity implements SettingsView {

    static String TAG = "IntroActivity";
    /**
     * Only index 0 is ever played, since currentVideoIndex is set to 0 and never changed.
     */
    private String[] VIDEOS = {"intro-videos/all_rf26.mp4"};
    private TextureView mTextureView;
    private MediaPlayer mMediaPlayer;
    private ViewPager mViewPager;
    private List<JSONObject> data;
    private int currentVideoIndex;
    private IntroPresenter settingsPresenter = null;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_intro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Created here, before any click can reach onContinueButtonClick.
        settingsPresenter = new IntroPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player may already be null if the surface was destroyed first, because that path
        // releases it too.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Marks the intro as seen on every destroy, whether or not continue was pressed.
        SharedPreferencesManager.setBoolean("user.hasSeenIntro", true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Both run on every onStart, so returning to the screen registers the surface listener
        // again and gives the pager a new adapter.
        setupVideoBackground();

        setupPager();
    }

    @OnClick(R.id.continue_button)
    public void onContinueButtonClick() {
        settingsPresenter.prepareNextStep();
    }

    private void setupPager() {

        Resources res = getResources();
        // A fresh list on each call, so repeated onStart calls do not add duplicate pages.
        data = new ArrayList<JSONObject>();

        data.add(newIntroItem(res.getString(R.string.intro_title_item_1), res.getString(R.string.intro_description_item_1)));
        data.add(newIntroItem(res.getString(R.string.intro_title_item_2), res.getString(R.string.intro_description_item_2)));
        data.add(newIntroItem(res.getString(R.string.intro_title_item_3), res.getString(R.string.intro_description_item_3)));

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter holds this same list object, not a copy.
        IntroductionPagerAdapter mAdapter = new IntroductionPagerAdapter(this, data);
        mViewPager.setAdapter(mAdapter);

        CirclePageIndicator mPagerIndicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
        mPagerIndicator.setViewPager(mViewPager);
    }

    private JSONObject newIntroItem(String title, String description) {
        JSONObject introData = new JSONObject();
        try {
            // A JSONException is only printed, and the object is returned as it stands.
            // instantiateItem then prints its own exception and leaves the label unset.
            introData.put("title", title);
            introData.put("description", description);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return introData;
    }

    private void setupVideoBackground() {
        mTextureView = (TextureView) findViewById(R.id.textureView);
        currentVideoIndex = 0;
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Kept in mSurface so onSurfaceTextureDestroyed can release it.
                Surface s = new Surface(surface);
                mSurface = s;
                try {

                    AssetFileDescriptor afd;
                    try {
                        // If the asset cannot be opened, no player is created and the background
                        // stays without video.
                        afd = getAssets().openFd(VIDEOS[currentVideoIndex]);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    mMediaPlayer = new MediaPlayer();
                    try {
                        // The video is read from the package's assets as a file descriptor plus
                        // offset and length. The descriptor is closed in finally whether or not
                        // setDataSource succeeds.
                        mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    } finally {
                        afd.close();
                    }
                    mMediaPlayer.setSurface(s);
                    // Looping keeps the background playing until the surface is destroyed or
                    // onDestroy stops and releases the player.
                    mMediaPlayer.setLooping(true);
                    // prepareAsync returns at once, and the listener set next starts playback when
                    // preparation finishes.
                    mMediaPlayer.prepareAsync();
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });

                } catch (IOException e) {
                    if (QuariRaApplication.debug) Log.d(TAG, e.getMessage());
                } catch (IllegalArgumentException e) {
                    if (QuariRaApplication.debug) Log.d(TAG, e.getMessage());
                } catch (SecurityException e) {
                    if (QuariRaApplication.debug) Log.d(TAG, e.getMessage());
                } catch (IllegalStateException e) {
                    if (QuariRaApplication.debug) Log.d(TAG, e.getMessage());
                }
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Nulling the field after release keeps onDestroy from stopping an already
                // released player.
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    private void goToEngagementActivity() {
        Intent intent = new Intent(IntroActivity.this, EngagementActivity.class);
        startActivity(intent);
    }

    /**
     * The loading, logout menu and photo-test callbacks have no effect on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    //region Show callbacks from presenter

    @Override
    public void openMainActivity() {
        // Only finishes; no other activity is started from here.
        finish();
    }

    @Override
    public void openPetRegistrationActivity() {
        // Starting the next activity before finish means back does not return to the intro.
        goToEngagementActivity();
        finish();
    }

    @Override
    public void hideLogoutMenu() {
    }

    @Override
    public void showLogoutMenu() {
    }

    @Override
    public void userIsInPhotosTest(boolean wasInPhotoTest) {
    }

    //endregion


    private class IntroductionPagerAdapter extends PagerAdapter {
        private Context ctx;
        private List<JSONObject> data;

        public IntroductionPagerAdapter(Context ctx, List<JSONObject> introData) {
            this.ctx = ctx;
            data = introData;
        }

        public int getCount() {
            return data.size();
        }

        /**
         * Inflates one page, fills its two labels from the title and description keys, and adds
         * the page to the pager. The returned view is what isViewFromObject compares by identity.
         */
        public Object instantiateItem(View collection, int position) {

            // ctx is the activity that created the adapter, so the cast holds.
            View view = ((Activity) ctx).getLayoutInflater().inflate(R.layout.intro_description_item, null);

            TextView title = (TextView) view.findViewById(R.id.title_label);
            TextView description = (TextView) view.findViewById(R.id.description_label);

            try {
                title.setText(data.get(position).getString("title"));
                description.setText(data.get(position).getString("description"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((ViewPager) collection).addView(view);

            return view;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public Parcelable saveState() {
            // No state is saved; pages are rebuilt from data.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public void startUpdate(View container) {
        }

    }
}
