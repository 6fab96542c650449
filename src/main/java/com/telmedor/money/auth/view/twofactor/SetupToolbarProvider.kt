/*
 * Host contract giving the setup toolbar its step size and NEO-setup flag.
 */
package com.telmedor.money.auth.view.twofactor

interface SetupToolbarProvider {
    val stepAmount: Int
    val isNEOSetup: Boolean
}
