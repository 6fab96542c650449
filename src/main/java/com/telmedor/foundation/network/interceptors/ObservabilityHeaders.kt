/*
 * Header names that ObservabilityInterceptor pairs with ObservabilityConstants values. All six are
 * added to each request passing through it.
 */
package com.telmedor.foundation.network.interceptors

/**
 * Observability header keys
 */
public object ObservabilityHeaders {
    public const val VIEW_NAME: String = "x-gusto-view-name"

    public const val VIEW_OWNER: String = "x-gusto-view-owner"

    public const val VIEW_OWNERSHIP_ORG: String = "x-gusto-view-ownership-org"

    public const val VIEW_OWNERSHIP_TEAM: String = "x-gusto-view-ownership-team"

    /**
     * VIEW_OWNERSHIP_GROUP and VIEW_OWNER_GROUP are separate names that both receive
     * GROUP_MEMBERS.
     */
    public const val VIEW_OWNERSHIP_GROUP: String = "x-gusto-view-ownership-group"

    public const val VIEW_OWNER_GROUP: String = "x-gusto-view-owner-group"
}
