/*
 * Defines the employee bottom-navigation tabs as singleton destination items, each pairing a
 * string-resource label with an outline icon and a filled icon. The companion builds the ordered
 * tab list from availability flags. It also maps navigation destination ids back to a tab, so the
 * bar can highlight the tab that owns the current screen. Nested screens are matched by walking
 * the destination hierarchy.
 */
package com.telmedor.money.navigation

import androidx.navigation.NavDestination
import com.telmedor.compose.components.navigation.DestinationItem
import com.telmedor.compose.components.navigation.DestinationItemBadge
import com.telmedor.compose.foundations.Icons
import com.telmedor.money.R

/**
 * Product-owned top-level destinations shown in the employee workbench bottom navigation.
 */
sealed class EmployeeDestinationItem(
  override val label: com.telmedor.compose.foundations.StringData,
  override val icon: Int,
  override val selectedIcon: Int?,
  override val contentDescription: String? = null,
  override val badge: DestinationItemBadge? = null,
) : DestinationItem {

  /**
   * Home destination.
   */
  data object Home : EmployeeDestinationItem(
    label = com.telmedor.compose.foundations.StringData.Resource(R.string.product_home),
    icon = Icons.HOME.id,
    selectedIcon = Icons.HOME_FILL.id,
  )

  /**
   * Pay destination.
   */
  data object Pay : EmployeeDestinationItem(
    label = com.telmedor.compose.foundations.StringData.Resource(R.string.product_pay),
    icon = Icons.PAY.id,
    selectedIcon = Icons.PAY_FILL.id,
  )

  /**
   * Wallet destination.
   */
  data object Wallet : EmployeeDestinationItem(
    label = com.telmedor.compose.foundations.StringData.Resource(R.string.product_wallet),
    icon = Icons.WALLET.id,
    selectedIcon = Icons.WALLET_FILL.id,
  )

  /**
   * Time tracking destination for users with time tracking enabled.
   */
  data object TimeTracking : EmployeeDestinationItem(
    label = com.telmedor.compose.foundations.StringData.Resource(R.string.product_time_tracking),
    icon = Icons.TIME.id,
    selectedIcon = Icons.TIME_FILL.id,
  )

  /**
   * Time off destination when time tracking is not enabled.
   */
  data object TimeOff : EmployeeDestinationItem(
    label = com.telmedor.compose.foundations.StringData.Resource(R.string.product_time_off),
    icon = Icons.TIME.id,
    selectedIcon = Icons.TIME_FILL.id,
  )

  /**
   * More menu destination.
   */
  data object MoreMenu : EmployeeDestinationItem(
    label = com.telmedor.compose.foundations.StringData.Resource(R.string.more_menu_title),
    icon = Icons.MENU.id,
    selectedIcon = Icons.MENU_FILL.id,
  )

  companion object {
    /**
     * Home and MoreMenu are always present, as the first and last tabs, while Pay and Wallet
     * depend on their flags. Time tracking takes priority over time off, so at most one time tab
     * appears. Example: all four flags true gives Home, Pay, Wallet, TimeTracking, MoreMenu.
     */
    fun buildDestinations(
      isPayTabAvailable: Boolean,
      isWalletTabAvailable: Boolean,
      isTimeTrackingUser: Boolean,
      isTimeOffAvailable: Boolean,
    ): List<EmployeeDestinationItem> = buildList {
      add(Home)
      if (isPayTabAvailable) add(Pay)
      if (isWalletTabAvailable) add(Wallet)
      if (isTimeTrackingUser) {
        add(TimeTracking)
      } else if (isTimeOffAvailable) {
        add(TimeOff)
      }
      add(MoreMenu)
    }

    /**
     * Returns the tab for the first destination in the sequence whose id maps to one. With a
     * hierarchy that starts at the current destination, the nearest matching ancestor wins. A null
     * sequence or no match gives null.
     */
    fun fromDestinationHierarchy(
      destinationHierarchy: Sequence<NavDestination>?,
    ): EmployeeDestinationItem? = destinationHierarchy
      ?.firstNotNullOfOrNull { destination -> fromDestinationId(destination.id) }

    fun fromDestinationId(
      destinationId: Int?,
    ): EmployeeDestinationItem? = when (destinationId) {
      R.id.product_home -> Home
      R.id.product_pay -> Pay
      R.id.product_wallet -> Wallet
      R.id.product_time_tracking -> TimeTracking
      // The clocking screen counts as part of the time tracking tab, so that tab stays selected
      // while it is shown.
      R.id.clocking_fragment -> TimeTracking
      R.id.product_time_off -> TimeOff
      R.id.feature_more_overflow -> MoreMenu
      else -> null
    }
  }
}
