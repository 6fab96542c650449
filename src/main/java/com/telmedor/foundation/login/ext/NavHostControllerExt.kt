package com.telmedor.foundation.login.ext

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.util.Base64

const val ROUTE_STR_ARG = "routeStringArg"

/**
 * Used to pass arguments in the route itself. The argument will be Base64 encoded,
 * then retrieved from the destination by using routeArgument(). Prefer jetpack
 * navigation arguments where possible.
 */
fun NavHostController.navigateWithArgument(
    route: String,
    arg: String,
    argName: String = ROUTE_STR_ARG
) {
    // Swaps the "{argName}" placeholder for the Base64 text, e.g. "abc" becomes "YWJj"; a route
    // without the placeholder is left unchanged.
    val routeWithArg = runCatching {
        val encodedArg = Base64.getUrlEncoder().withoutPadding().encodeToString(arg.toByteArray())
        route.replace("{$argName}", encodedArg)
    }.getOrElse { route }
    navigate(route = routeWithArg)
}

/**
 * Should be used in conjunction with navigateWithArgument(). Retrieves the argument
 * passed into the route and decodes it.
 */
fun NavBackStackEntry.routeArgument(argName: String = ROUTE_STR_ARG): String? {
    val bundle = arguments ?: return null
    return bundle.getString(argName)?.let {
        // Yields null instead of throwing when the stored value is not valid Base64.
        runCatching { String(Base64.getUrlDecoder().decode(it)) }.getOrNull()
    }
}
