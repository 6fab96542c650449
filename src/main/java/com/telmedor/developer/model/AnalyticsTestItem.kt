package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * Analytics-test action entry with fixed title and description strings, passing onClick to
 * DeveloperItem.
 */
internal class AnalyticsTestItem(onClick: () -> Unit) :
    DeveloperItem(
        R.string.profile_developer_options_analytics_test,
        R.string.profile_developer_options_analytics_test_desc,
        onClick,
    )
