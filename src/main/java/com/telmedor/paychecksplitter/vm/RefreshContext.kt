/*
 * Says why data was refreshed; it feeds the locked paycheck banner state.
 */
package com.telmedor.paychecksplitter.vm

enum class RefreshContext { INITIAL, SPLIT_UPDATED, ACCOUNT_ADDED }
