/*
 * Callbacks that a walk detail view holder uses to hand taps to its host; the host also supplies a
 * fragment manager and an activity.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import android.app.Activity

import androidx.fragment.app.FragmentManager

import br.com.quarira.astro.core.data.model.base.Pet

interface DetailViewHolderListener {
    fun goToWalkerProfile(id: Int)
    fun didTapChat()
    fun didTapReplay(walkId: Int, polyline: String)
    fun didTapRealTime(walkId: Int)
    fun didSelectPet(pet: Pet)
    fun didTapCallPhone(phone: String)
    fun didTapMap()
    fun getListenerFragmentManager(): FragmentManager
    fun getMainActivity(): Activity
}
