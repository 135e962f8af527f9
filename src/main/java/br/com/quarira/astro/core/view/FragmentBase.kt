/*
 * Subclasses supply inflateViewBinding. onCreateView stores its result in binding and returns the
 * binding's root as the fragment's view.
 */
package br.com.quarira.astro.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class FragmentBase<T : ViewBinding> : Fragment() {

    protected lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned here, so subclasses can use binding from onViewCreated on.
        binding = inflateViewBinding(inflater, container)
        return binding.root
    }

    /**
     * Implementations should inflate without attaching to container, because the fragment manager
     * adds the returned root itself.
     */
    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
