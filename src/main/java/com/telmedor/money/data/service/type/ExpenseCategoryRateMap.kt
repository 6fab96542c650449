package com.telmedor.money.data.service.type

/**
 * An expense category rate, defining the rate per 1 unit of conversion
 */
public class ExpenseCategoryRateMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
