/*
 * Header values used by ObservabilityInterceptor. GROUP_MEMBERS and TEAM_MEMBERS_EXPERIENCE each
 * fill two different headers.
 */
package com.telmedor.foundation.network.interceptors

public object ObservabilityConstants {
    public const val VIEW_GUSTO_WALLET: String = "gusto_wallet"

    public const val TEAM_MEMBERS_EXPERIENCE: String = "members_experience"

    public const val GROUP_MEMBERS: String = "members"

    public const val ORG_PEOPLE_PLATFORM: String = "people_platform"
}
