/*
 * Previews a header image, received as a URI string extra, in two tabs (computer and mobile). Each
 * tab is a fragment that reads the URI back through getHeaderUri. The continue and cancel buttons
 * and the back key all end the activity through returnToMyPhotos, which returns RESULT_OK or
 * RESULT_CANCELED with the same URI string in the result intent. REQUEST_PREVIEW is a public
 * request code for callers.
 */
package br.com.quarira.astro;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.component.SlidingTabLayout;

public class PreviewHeaderActivity extends BaseActivity {

    public static final int REQUEST_PREVIEW = 99;
    /**
     * The same key names both the incoming extra and the outgoing result extra.
     */
    public static final String IMG_HEADER_EXTRA = "imgHeaderUri";

    public Toolbar toolbar;

    /**
     * Stays null when the extra is missing; both fragments then leave their image view as laid
     * out.
     */
    private Uri imgHeaderUri;

    private FragmentPagerAdapter mAdapter;
    private ViewPager mPager;
    private SlidingTabLayout mTabs;

    /**
     * Read by both preview fragments in onCreateView. onCreate sets the field before
     * initializeTabs creates the pager.
     */
    public Uri getHeaderUri() {
        return imgHeaderUri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getIntent().getExtras();
        // The extra holds a string, which is parsed into a Uri here.
        if (args != null && args.containsKey(IMG_HEADER_EXTRA)) {
            imgHeaderUri = Uri.parse(args.getString(IMG_HEADER_EXTRA));
        }

        toolbar = (Toolbar) findViewById(R.id.default_toolbar);
        // Up navigation is enabled only when the layout contains the toolbar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Button backBtn = (Button) findViewById(R.id.cancel_button);
        Button confirmBtn = (Button) findViewById(R.id.continue_button);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToMyPhotos(false);
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToMyPhotos(true);
            }
        });

        initializeTabs();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_preview_header;
    }

    private void initializeTabs() {
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);

        mTabs = (SlidingTabLayout) findViewById(R.id.tab_layout);
        // The tabs use a text-only custom layout, even widths and a white indicator. setViewPager
        // is called after mPager.setAdapter, so the pager already has its adapter when the two are
        // linked.
        mTabs.setCustomTabView(R.layout.custom_tab_only_text_view, R.id.tabText);
        mTabs.setDistributeEvenly(true);
        mTabs.setSelectedIndicatorColors(getResources().getColor(android.R.color.white));
        mTabs.setViewPager(mPager);
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Position 0 is the computer preview and 1 is the phone preview. getCount returns 2,
            // so the pager never asks for a position that would reach the null return.
            if (pos == 0) {
                return PreviewHeaderComputerFragment.newInstance();
            } else if (pos == 1) {
                return PreviewHeaderPhoneFragment.newInstance();
            }

            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String tabTitle;
            // Position 0 is titled with R.string.computer; every other position uses
            // R.string.mobile.
            if (position == 0) {
                tabTitle = PreviewHeaderActivity.this.getResources().getString(R.string.computer);
            } else {
                tabTitle = PreviewHeaderActivity.this.getResources().getString(R.string.mobile);
            }
            SpannableStringBuilder sb = new SpannableStringBuilder(tabTitle);

            sb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, tabTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, tabTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            int textSize = 30;
            sb.setSpan(new AbsoluteSizeSpan(textSize), 0, tabTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new LeadingMarginSpan.Standard(30, 0), 0, sb.length(), 0);

            return tabTitle;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Back behaves the same as the cancel button.
     */
    @Override
    public void onBackPressed() {
        returnToMyPhotos(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both outcomes return the URI string, or null. The extra is put on the same Intent object
     * that was passed to setResult, before finish delivers it.
     */
    private void returnToMyPhotos(boolean okHeaderPressed) {
        Intent intent = new Intent();
        if (okHeaderPressed) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        intent.putExtra(IMG_HEADER_EXTRA, imgHeaderUri != null ? imgHeaderUri.toString() : null);
        finish();
    }

}
