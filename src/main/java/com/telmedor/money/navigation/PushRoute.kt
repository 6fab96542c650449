/*
 * A closed set of singleton route objects; because it is sealed, when expressions over it can be
 * exhaustive without an else branch.
 */
package com.telmedor.money.navigation

sealed interface PushRoute {
    data object EmployerPush : PushRoute
    data object EmployeePush : PushRoute
    data object MiawPush : PushRoute
    data object RoleMismatch : PushRoute
    data object SharedEePushForContractor : PushRoute
}
