/*
 * Route strings for the login screens; Help's route has a routeStringArg placeholder.
 */
package com.telmedor.foundation.login.view.login

internal sealed class LoginRoute(val route: String) {
    data object Main : LoginRoute("/login_main")
    data object Help : LoginRoute("/login_help/{routeStringArg}")
}
