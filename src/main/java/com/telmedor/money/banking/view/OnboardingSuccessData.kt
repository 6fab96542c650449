/*
 * Pairs a nullable embed URL with a nullable debit card id.
 */
package com.telmedor.money.banking.view

data class OnboardingSuccessData(val embedUrl: String?, val debitCardId: String?)
