/*
 * Base activity that gets a ViewBinding from the subclass in onCreate, stores it and sets its root
 * as the content view.
 */
package br.com.quarira.astro.core.view

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class ActivityBase<T : ViewBinding> : AppCompatActivity() {

    /**
     * Unset until onCreate runs, so reading it earlier throws.
     */
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = inflateViewBinding(layoutInflater)
        setContentView(binding.root)
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater): T
}
