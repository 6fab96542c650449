/*
 * An exception that carries only an optional message, passed unchanged to Exception.
 */
package com.telmedor.money.neo.personalinfo.model

class CashAccountOnboardingDraftError(message: String?) : Exception(message)
