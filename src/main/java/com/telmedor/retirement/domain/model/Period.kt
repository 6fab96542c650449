package com.telmedor.retirement.domain.model

/**
 * Time window selectable on the retirement dashboard chart.
 */
enum class Period { ONE_MONTH, THREE_MONTHS, SIX_MONTHS, YTD, ONE_YEAR, FIVE_YEARS, ALL_TIME }
