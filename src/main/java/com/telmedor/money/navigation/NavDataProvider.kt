/*
 * Groups shared navigation pieces: the activity class inherited from NavActivityClassProvider,
 * plus home launchers, the bottom navigation view and the toolbar.
 */
package com.telmedor.money.navigation

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmedor.ui.toolbar.GustoToolbar

// 提供导航的全局数据
interface NavDataProvider : NavActivityClassProvider {
    val launchers: HomeLauncherProvider // 返回home launchers
    val bottomNavigationView: BottomNavigationView // 提供底部导航view
    val toolbar: GustoToolbar // 提供toolbar view
}
