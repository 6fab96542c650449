/*
 * Presents a field map as an ApplyForEarnedWageAccessResultMap, delegating every Map member to it.
 */
package com.telmedor.money.data.service.type

class OtherApplyForEarnedWageAccessResultMap(
  `__fields`: Map<String, Any?>,
) : ApplyForEarnedWageAccessResultMap,
    Map<String, Any?> by `__fields`
