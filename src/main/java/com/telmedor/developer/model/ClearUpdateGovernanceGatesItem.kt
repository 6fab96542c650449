package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * Action entry for clearing update-governance gates, with fixed strings and onClick passed to
 * DeveloperItem.
 */
internal class ClearUpdateGovernanceGatesItem(onClick: () -> Unit) :
    DeveloperItem(
        R.string.profile_developer_options_update_governance_clear_gates,
        R.string.profile_developer_options_update_governance_clear_gates_desc,
        onClick,
    )
