package br.com.quarira.astro.core

import android.content.Context
import androidx.multidex.MultiDexApplication
import java.lang.ref.WeakReference

open class CoreApplication : MultiDexApplication() {
    companion object {
        lateinit var contextWeakReference: WeakReference<Context>

        // Null when the reference is not set yet or the context was collected
        val appContext: Context?
            get() = try {
                // Reading before onCreate has set the reference throws, which the catch turns into
                // null.
                contextWeakReference.get()
            } catch (e: Throwable) {
                null
            }
    }

    override fun onCreate() {
        super.onCreate()
        contextWeakReference = WeakReference(applicationContext)
    }
}
