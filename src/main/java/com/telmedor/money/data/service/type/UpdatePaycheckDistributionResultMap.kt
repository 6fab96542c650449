/*
 * Common map interface for union result data; UpdatePaycheckDistributionFailureMap implements it.
 */
package com.telmedor.money.data.service.type

interface UpdatePaycheckDistributionResultMap : Map<String, Any?>
