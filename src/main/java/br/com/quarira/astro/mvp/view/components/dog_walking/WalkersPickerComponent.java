/*
 * Horizontal carousel of walker cards. Construction inflates the layout, binds the ViewPager and
 * makes it visible. Only when the context is a FragmentActivity does it pad the pager so the side
 * cards peek in, fill it with six shuffled placeholder profiles through WalkersPickerPageAdapter,
 * and start on a middle page. With any other context the pager is shown without an adapter.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WalkersPickerComponent extends LinearLayout {

  @BindView(R.id.walkers_view_pager)
  ViewPager mWalkersViewPager;

  public WalkersPickerComponent(Context context) {
    super(context);
    inflateView(context);
  }

  public WalkersPickerComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateView(context);
  }

  public WalkersPickerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateView(context);
  }

  private void inflateView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rootView = inflater.inflate(R.layout.component_walker_picker, this);
    ButterKnife.bind(this, rootView);

    setupViewPager(context);
  }

  private void setupViewPager(Context context) {
    mWalkersViewPager.setVisibility(View.VISIBLE);

    // The page fragments need the activity's support FragmentManager, so any other context leaves
    // the pager empty.
    if (!(context instanceof FragmentActivity)) return;

    int margin = getCardMargin((Activity) context);

    // Pages may draw inside the side padding, so the cards next to the current one show at the
    // edges; the gap between pages is half the padding.
    mWalkersViewPager.setClipToPadding(false);
    mWalkersViewPager.setPadding(margin, 0, margin, 0);
    mWalkersViewPager.setPageMargin(margin / 2);
    // Keeps six pages alive on each side of the current one, which covers all six placeholders, so
    // none is rebuilt while swiping.
    mWalkersViewPager.setOffscreenPageLimit(6);

    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    List<DogWalkingProfile> walkers = getPlaceHolderWalkers();
    WalkersPickerPageAdapter pageAdapter = new WalkersPickerPageAdapter(fragmentManager, walkers);
    mWalkersViewPager.setAdapter(pageAdapter);
    // With six walkers this is 6 / 2 - 1 = 2, so the pager opens on the third card.
    mWalkersViewPager.setCurrentItem(walkers.size() / 2 -1);
  }

  /**
   * Takes the screen width minus 90% of it, which is 10% of the width, truncated. On a
   * 1080-pixel-wide screen that is 1080 - 972 = 108 pixels of padding and a 54-pixel page margin.
   */
  private int getCardMargin(Activity activity) {
    Display display = activity.getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    double width = size.x;

    return (int) (width - (width * 0.45 * 2));
  }

  private List<DogWalkingProfile> getPlaceHolderWalkers() {
    List<DogWalkingProfile> profiles = Arrays.asList(
        new DogWalkingProfile("Walker A", "https://images.example/dog-walking/placeholder_1_profile.jpg"),
        new DogWalkingProfile("Walker B", "https://images.example/dog-walking/placeholder_2_profile.jpg"),
        new DogWalkingProfile("Walker C", "https://images.example/dog-walking/placeholder_3_profile.jpg"),
        new DogWalkingProfile("Walker D", "https://images.example/dog-walking/placeholder_4_profile.jpg"),
        new DogWalkingProfile("Walker E", "https://images.example/dog-walking/placeholder_5_profile.jpg"),
        new DogWalkingProfile("Walker F", "https://images.example/dog-walking/placeholder_6_profile.jpg")
    );
    // Seeding from nanoTime gives a new order at each construction. The list from Arrays.asList is
    // fixed-size but allows set, which is all the shuffle needs.
    long seed = System.nanoTime();
    Collections.shuffle(profiles, new Random(seed));

    return profiles;
  }
}
