/*
 * Opens a single fragment chosen by the fragment class carried in the launch intent, and titles
 * the toolbar for it. newIntent stores the Class object as a Serializable extra, onCreate builds
 * the matching fragment, and onResume applies the title and subtitle set while building.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.new_structure.blog.BlogFeedFragment;

/**
 * Activity simples para mostrar um fragment escolhido pela classe recebida no intent
 */
public class GenericActivity extends DrawerActivity {

    public static final String EXTRA_KEY_FRAGMENT = "key_fragment";

    /**
     * Filled while the fragment is built and applied in onResume. subTitle is reset to null and
     * nothing here sets it, so the subtitle is cleared.
     */
    private String title = null;
    private String subTitle = null;

    public static Intent newIntent(Context context, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra(EXTRA_KEY_FRAGMENT, fragmentClass);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        openFragment();
    }

    //region Fragment
    private void openFragment() {
        Fragment fragment = getFragment();
        if (fragment == null) { return; }
        changeFragmentWithoutStacking(fragment);
    }

    private Fragment getFragment() {
        Fragment fragment = null;
        title              = null;
        subTitle           = null;

        // Classes are compared with equals, so only these four exact classes match. Any other
        // class, subclasses included, yields null, and openFragment then shows nothing.
        Class fragmentClass = (Class) getIntent().getSerializableExtra(EXTRA_KEY_FRAGMENT);

        if (fragmentClass.equals(HowItWorksFragment.class)) {
            fragment = setupHowItWorksFragment();
        } else if (fragmentClass.equals(BlogFeedFragment.class)) {
            fragment = setupBlogFeedFragment();
        } else if (fragmentClass.equals(MyAvailabilitiesFragment.class)) {
            fragment = setupMyAvailabilitiesFragment();
        } else if (fragmentClass.equals(MyPetsFragment.class)) {
            fragment = setupMyPetsFragment();
        }

        return fragment;
    }

    private Fragment setupHowItWorksFragment() {
        Fragment fragment = HowItWorksFragment.newInstance();
        title = getResources().getString(R.string.title_activity_how_it_works);
        return fragment;
    }

    private Fragment setupBlogFeedFragment() {
        Fragment fragment = BlogFeedFragment.newInstance();
        title = getResources().getString(R.string.title_activity_blog);
        return fragment;
    }

    private Fragment setupMyAvailabilitiesFragment() {
        Fragment fragment = MyAvailabilitiesFragment.newInstance();
        title = getResources().getString(R.string.title_activity_availabilities);
        return fragment;
    }

    private Fragment setupMyPetsFragment() {
        Fragment fragment = MyPetsFragment.newInstance();
        title = getResources().getString(R.string.title_activity_my_pets);
        return fragment;
    }
    //endregion

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so the title chosen in getFragment is ready here.
        toolbar.setTitle(title);
        toolbar.setSubtitle(subTitle);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_base;
    }
}
