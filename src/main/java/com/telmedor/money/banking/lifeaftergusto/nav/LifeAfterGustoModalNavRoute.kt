package com.telmedor.money.banking.lifeaftergusto.nav

import kotlinx.serialization.Serializable

/**
 * Nav args for the Life After Gusto modal destination.
 */
@Serializable
data class LifeAfterGustoModalNavRoute(val surface: String, val accountId: String? = null)
