/*
 * Merges a phone number update and a text messages enrollment update into one Boolean. Each
 * resource goes through the model's handleResource with its own error callback, and both callbacks
 * report a non-null throwable to Log at ERROR severity.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log

internal class ContactPhoneNumberCombiner(
    private val model: PersonalInfoViewModel
) {
    suspend operator fun invoke(
        phoneNumberResource: RepoResource<Boolean>,
        textMessagesResource: RepoResource<Boolean>
    ): Boolean {
        val isPhoneNumberSuccess = with(model) {
            phoneNumberResource.handleResource(errorCallback = ::onPhoneNumberError)
        } ?: false
        val isTextMessagesSuccess = with(model) {
            textMessagesResource.handleResource(errorCallback = ::onTextMessagesError)
        } ?: false
        // Both resources are handled before this line, so each error callback can run even when
        // the other result is false. A null result counts as false.
        return isPhoneNumberSuccess && isTextMessagesSuccess
    }

    private fun onPhoneNumberError(t: Throwable?) {
        t?.let { Log.notifyException(it, Log.Severity.ERROR, "Error updating phone number") }
    }

    private fun onTextMessagesError(t: Throwable?) {
        t?.let { Log.notifyException(it, Log.Severity.ERROR, "Error updating text messages enrollment") }
    }
}
