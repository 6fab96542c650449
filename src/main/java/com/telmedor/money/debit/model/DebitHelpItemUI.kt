/*
 * Pairs a debit help view type with the title shown for that entry.
 */
package com.telmedor.money.debit.model

/**
 * As a data class, entries with equal type and title compare equal.
 */
internal data class DebitHelpItemUI(val type: DebitHelpViewType, val title: String)
