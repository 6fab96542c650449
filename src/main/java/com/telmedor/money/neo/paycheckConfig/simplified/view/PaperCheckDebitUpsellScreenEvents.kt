/*
 * Declares three callbacks: one for appearing and two for tap actions.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

interface PaperCheckDebitUpsellScreenEvents {
    fun onAppear()
    fun tapGetDebit()
    fun tapUsePaperChecks()
}
