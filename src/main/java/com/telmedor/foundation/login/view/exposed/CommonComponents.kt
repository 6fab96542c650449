package com.telmedor.foundation.login.view.exposed

import androidx.navigation.NavBackStackEntry
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import java.util.Base64

const val RESET_PASSWORD_PATH = "/user/password/edit?reset_password_token="
const val FINAL_PATH = "/user/two_factor_authentication"
const val RESET_PASSWORD_URL = "resetUrl"

val EXTERNAL_PATHS = listOf(
  "/article/104263831100000/Sign-in-to-Gusto",
  "/legal/terms",
  "/legal/privacy",
)

val EXPOSED_TOOLBAR_THEME = Palette.PARSNIP.copy(
  colors = Palette.PARSNIP.colors.copy(
    primary = neutral0,
    secondaryVariant = brand800,
    background = neutral0,
    onPrimary = neutral1900,
  ),
  topSystemBar = neutral0,
)

/**
 * Returns null when the resetUrl argument is absent. Throws IllegalArgumentException if it is not
 * valid URL-safe Base64. Reverses the encoding in ExposedCredentialsDestination.with.
 */
fun NavBackStackEntry.resetPasswordUrl(): String? {
  return arguments?.getString(RESET_PASSWORD_URL)?.let {
    val decoded = Base64.getUrlDecoder().decode(it)
    String(decoded)
  }
}
