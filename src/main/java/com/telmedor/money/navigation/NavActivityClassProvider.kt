/*
 * Exposes the Activity class that hosts navigation, limited to Activity subclasses.
 */
package com.telmedor.money.navigation

import android.app.Activity

// 提供导航Activity的类
interface NavActivityClassProvider {
    val navActivityClass: Class<out Activity>
}
