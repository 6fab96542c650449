/*
 * Pairs a navigation destination resource id with the role id that led to it.
 */
package com.telmedor.money.navigation.vm

data class NavigationCommand(val destinationId: Int, val roleId: String)
