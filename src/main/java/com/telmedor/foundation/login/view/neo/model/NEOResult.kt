/*
 * Four payload-free outcomes; data object gives each a readable toString.
 */
package com.telmedor.foundation.login.view.neo.model

sealed interface NEOResult {
    data object Login : NEOResult
    data object Logout : NEOResult
    data object ShowRoleSwitcher : NEOResult
    data object EndSession : NEOResult
}
