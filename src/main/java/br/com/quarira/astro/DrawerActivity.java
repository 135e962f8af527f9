package br.com.quarira.astro;

/**
 * Base of the screens that open from the main menu (NavigationDrawerFragment) and of
 * TopLevelActivity itself: a FormActivity, so their fragments can use its pickers and form
 * options, whose toolbar's up button goes back.
 */
public abstract class DrawerActivity extends FormActivity {
}
