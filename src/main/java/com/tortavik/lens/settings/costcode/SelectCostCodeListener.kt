package com.tortavik.lens.settings.costcode

import com.tortavik.lens.helpers.models.Job

/** Hears the cost code chosen in SelectCostCodeForFragment (null when none). */
interface SelectCostCodeListener {
    fun onCostCodeResult(costCode: Job?)
}
