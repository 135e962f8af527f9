/*
 * Shows a horizontally paged carousel of walker cards, each page a WalkerPickerFragment, sized so
 * the neighbouring cards show at both edges. The pager is set up at inflation, but only when the
 * context is a FragmentActivity, because the page adapter needs its support fragment manager. In
 * any other context the pager is visible but has no adapter. The cards come from a fixed list of
 * six placeholder profiles, shuffled on each setup so their order can differ.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WalkersPickerComponent extends LinearLayout
{

    @BindView(R.id.walkers_view_pager)
    ViewPager mWalkersViewPager;

    public WalkersPickerComponent(Context context)
    {
        super(context);
        inflateView(context);
    }

    public WalkersPickerComponent(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        inflateView(context);
    }

    public WalkersPickerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    private void inflateView(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.component_walker_picker, this);
        ButterKnife.bind(this, view);
        setupViewPager(context);
    }

    private void setupViewPager(Context context)
    {
        mWalkersViewPager.setVisibility(VISIBLE);

        if(context instanceof FragmentActivity)
        {
            // The cast to Activity is valid because FragmentActivity extends Activity.
            int cardMargin = getCardMargin((Activity) context);
            // Turning off clipping lets pages draw inside the side padding, which is where the
            // previous and next cards appear.
            mWalkersViewPager.setClipToPadding(false);
            mWalkersViewPager.setPadding(cardMargin, 0, cardMargin, 0);
            // Pages are spaced by half the side padding, so a padding of 108 gives a page margin
            // of 54.
            mWalkersViewPager.setPageMargin(cardMargin / 2);
            // Six matches the placeholder count, so every page stays created instead of being
            // destroyed while swiping.
            mWalkersViewPager.setOffscreenPageLimit(6);

            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            List<DogWalkingProfile> walkers = getPlaceHolderWalkers();
            WalkersPickerPageAdapter adapter = new WalkersPickerPageAdapter(fm, walkers);
            mWalkersViewPager.setAdapter(adapter);
            // Starts near the middle: with six walkers, 6 / 2 - 1 gives page 2, the third card,
            // which leaves cards on both sides.
            mWalkersViewPager.setCurrentItem((walkers.size() / 2) - 1);
        }
    }

    private int getCardMargin(Activity activity)
    {
        //calculates the margin in order to leave next and previous item visible
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        double minusMarginPercentage = .45;
        // Subtracts 45% of the width twice, leaving 10%; a 1080 wide screen gives 1080 - 972 =
        // 108.
        return (int) (screenWidth - (screenWidth * minusMarginPercentage * 2));
    }

    private List<DogWalkingProfile> getPlaceHolderWalkers()
    {
        List<DogWalkingProfile> walkers = Arrays.asList(
            new DogWalkingProfile("Lina", "https://images.example/dog-walking/walker_1_profile.jpg"),
            new DogWalkingProfile("Marta", "https://images.example/dog-walking/walker_2_profile.jpg"),
            new DogWalkingProfile("Sofia", "https://images.example/dog-walking/walker_3_profile.jpg"),
            new DogWalkingProfile("Tiago", "https://images.example/dog-walking/walker_4_profile.jpg"),
            new DogWalkingProfile("Hugo", "https://images.example/dog-walking/walker_5_profile.jpg"),
            new DogWalkingProfile("Nuno", "https://images.example/dog-walking/walker_6_profile.jpg")
        );

        // Seeding with the current nano time gives a different order on each setup; Arrays.asList
        // returns a fixed-size list but still allows this in-place shuffle.
        long seed = System.nanoTime();
        Collections.shuffle(walkers, new Random(seed));

        return walkers;
    }
}
