/*
 * Tracks three states of a PII sheet: not yet shown, visible, dismissed.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

internal enum class PiiSheetLifecycle { NotYetShown, Visible, Dismissed }
