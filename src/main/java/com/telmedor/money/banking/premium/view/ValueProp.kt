package com.telmedor.money.banking.premium.view

/**
 * One premium value proposition on the upsell screen: a headline and the line that explains it.
 */
internal data class ValueProp(
    val title: String,
    val description: String,
)
