/*
 * Tracks whether the sign-up button may be enabled. The fragment reports every field's text and
 * the disclaimer state, and the button turns on only when no field is empty and the disclaimer is
 * checked. The initial setup and every later report also emit hideErrorState, so the screen can
 * drop errors shown earlier.
 */
package br.com.quarira.astro.new_structure.feature.auth.signup.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.new_structure.base.view.EmptyFieldsValidator
import br.com.quarira.astro.new_structure.extension.emit

class SignUpViewModel : ViewModel() {

    val enableSignupButton: LiveData<Boolean>
        get() = _enableSignupButton
    private val _enableSignupButton = MutableLiveData<Boolean>()

    val hideErrorState: LiveData<Event<Unit>>
        get() = _hideErrorState
    private val _hideErrorState = MutableLiveData<Event<Unit>>()

    fun onViewCreated() {
        _enableSignupButton.value = false
        _hideErrorState.emit()
    }

    fun onTextChanged(values: List<String>, disclaimerState: Boolean) {
        _enableSignupButton.value = isAllFieldsNotEmpty(values) && disclaimerState
        _hideErrorState.emit()
    }

    /**
     * A new validator is built on each call, so no field content from an earlier edit is carried
     * over.
     */
    private fun isAllFieldsNotEmpty(value: List<String>): Boolean {
        val fieldsValidator = EmptyFieldsValidator()
        fieldsValidator.clear()

        value.forEach { field ->
            fieldsValidator.addFieldContent(field)
        }

        return fieldsValidator.isAllFieldsNotEmpty()
    }
}
