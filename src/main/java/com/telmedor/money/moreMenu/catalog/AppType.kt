/*
 * Lists the two strings sent as the app_type analytics property.
 */
package com.telmedor.money.moreMenu.catalog

enum class AppType(val appType: String) {
    EMPLOYEE("employee"), EMPLOYER("employer");
}
