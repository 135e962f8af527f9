/*
 * Helpers that set a LiveData value synchronously, either wrapped in Event or with its type
 * parameter bypassed, so they need the main thread.
 */
package br.com.quarira.astro.new_structure.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.quarira.astro.core.data.model.Event

infix fun <T> MutableLiveData<Event<T>>.emit(eventValue: T) {
    this.value = Event(eventValue)
}

fun MutableLiveData<Event<Unit>>.emit() {
    this.emit(Unit)
}

inline fun <T> MutableLiveData<T>.asLiveData() = (this as LiveData<T>)

@Suppress("UNCHECKED_CAST")
fun MutableLiveData<*>.emitNullable(any: Any?) {
    (this as MutableLiveData<Any?>).value = any
}

fun MutableLiveData<*>.emitSafeOrDoAction(any:Any?, action:() -> Unit){
    // A null value is never set; the action runs instead.
    if(any != null){
        this.emitNullable(any)
    }else{
        action()
    }
}
