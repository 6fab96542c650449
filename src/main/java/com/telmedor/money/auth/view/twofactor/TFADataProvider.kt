/*
 * Values a two-factor screen reads from its host: phone, step size, flow flags, idling resource.
 */
package com.telmedor.money.auth.view.twofactor

import com.telmedor.foundation.test.GustoIdlingResource

interface TFADataProvider {
    val phoneNumber: String
    val stepAmount: Int
    var idlingResource: GustoIdlingResource?
    val isFirstLogin: Boolean
    val isSMS: Boolean
    val isNEOSetup: Boolean
    val isSetup: Boolean
}
