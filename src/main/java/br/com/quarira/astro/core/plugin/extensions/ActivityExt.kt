/*
 * Extension helpers for AppCompatActivity that set up a Toolbar with an up button and swap
 * fragments in a container with a fade transition.
 */
package br.com.quarira.astro.core.plugin.extensions

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE

fun AppCompatActivity.setUpToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
}

/**
 * Sets only the title and the back action; it neither installs the toolbar as the action bar nor
 * enables the home button.
 */
fun AppCompatActivity.setUpToolbar(toolbar: Toolbar, @StringRes title: Int) {
    toolbar.setTitle(getString(title))
    toolbar.setNavigationOnClickListener { onBackPressed() }
}

fun AppCompatActivity.replaceFragment(id: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(id, fragment)
        .setTransition(TRANSIT_FRAGMENT_FADE)
        .commit()
}
