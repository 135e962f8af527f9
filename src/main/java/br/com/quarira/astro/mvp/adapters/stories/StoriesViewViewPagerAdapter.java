/*
 * A ViewPager adapter that builds one video fragment per story from the story's medium-size media
 * URL and the stories view. It keeps a map from page position to the fragment alive at that
 * position. getItem fills the map and destroyItem clears it, so getFragment can later reach the
 * fragment shown at an index.
 */
package br.com.quarira.astro.mvp.adapters.stories;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import br.com.quarira.astro.StoriesViewVideoFragment;
import br.com.quarira.astro.mvp.entity.video.Story;
import br.com.quarira.astro.mvp.view.stories.StoriesView;

import java.util.HashMap;
import java.util.List;

public class StoriesViewViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Story> bunchOfStories;
    private StoriesView mView;
    private HashMap<Integer, Fragment> mPageReferenceMap = new HashMap<>();

    /**
     * Leaves the story list unset; getCount then reports zero pages.
     */
    public StoriesViewViewPagerAdapter (FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    public StoriesViewViewPagerAdapter(List<Story> mediaUrls, StoriesView storiesView,
                                       Context context, FragmentManager supportFragmentManager) {
        this(supportFragmentManager);

        bunchOfStories = mediaUrls;
        mView = storiesView;
        mPageReferenceMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return bunchOfStories == null ? 0 : bunchOfStories.size();
    }

    @Override
    public Fragment getItem(int i) {
        StoriesViewVideoFragment item = StoriesViewVideoFragment
                .newInstance(bunchOfStories.get(i).mediaURLMedium, mView);

        // The pager calls getItem when it needs a fresh fragment for a position, so the map always
        // holds the newest instance for each live page.
        mPageReferenceMap.put(i, item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        mPageReferenceMap.remove(position);
    }

    /**
     * Returns null for a position whose fragment was never created or has already been destroyed.
     */
    public StoriesViewVideoFragment getFragment(int mIndex) {
        return (StoriesViewVideoFragment) mPageReferenceMap.get(mIndex);
    }

    /**
     * Only replaces the list. The pager sees the new count after notifyDataSetChanged() is called.
     */
    public void setMediaUrls(List<Story> bunchOfStories) {
        this.bunchOfStories = bunchOfStories;
    }
}
