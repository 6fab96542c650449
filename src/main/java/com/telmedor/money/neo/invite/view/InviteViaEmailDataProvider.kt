/*
 * Shared invite state and cancellation, implemented by the invite activity.
 */
package com.telmedor.money.neo.invite.view

interface InviteViaEmailDataProvider {
    var email: String
    var isResendEmail: Boolean
    fun cancelFlow()
}
