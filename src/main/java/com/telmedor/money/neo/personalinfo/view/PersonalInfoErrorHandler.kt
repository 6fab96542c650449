/*
 * Contract the personal-info screens use to report errors to the hosting activity.
 */
package com.telmedor.money.neo.personalinfo.view

interface PersonalInfoErrorHandler {
    fun handleGenericError(throwable: Throwable?)
}
