/*
 * Builds an EmployeePaycheckSplitDistributionMap by collecting values in the inherited __fields
 * map, then passing that map to build. The two dollar amounts go through BuilderProperty delegates
 * that use the USDollars scalar adapter. The two object fields write straight into __fields under
 * their property names and are read back through Kotlin's map delegation.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeePaycheckSplitDistributionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmployeePaycheckSplitDistributionMap>(customScalarAdapters) {
    private val amountReceivedDelegate: BuilderProperty<Double> =
        BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

    private val checkAmountDelegate: BuilderProperty<Double> =
        BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

    // Object-typed fields are stored directly in the builder's field map.
    private val onDemandPaymentPaycheckSplitDelegate: MutableMap<String, Any?> = __fields

    private val paycheckSplitDelegate: MutableMap<String, Any?> = __fields

    var amountReceived: Double
        get() = amountReceivedDelegate.getValue(this, ::amountReceived)
        set(`value`) = amountReceivedDelegate.setValue(this, ::amountReceived, value)

    var checkAmount: Double
        get() = checkAmountDelegate.getValue(this, ::checkAmount)
        set(`value`) = checkAmountDelegate.setValue(this, ::checkAmount, value)

    /**
     * Reading either object field before it is set throws NoSuchElementException, because Kotlin's
     * map delegate fails on an absent key even when the property type is nullable.
     */
    var onDemandPaymentPaycheckSplit: EmployeePayrollOnDemandPaymentPaycheckSplitMap?
        get() = onDemandPaymentPaycheckSplitDelegate.getValue(this, ::onDemandPaymentPaycheckSplit)
        set(`value`) {
            onDemandPaymentPaycheckSplitDelegate["onDemandPaymentPaycheckSplit"] = value
            }

    var paycheckSplit: List<EmployeePayrollPaycheckSplitMap>
        get() = paycheckSplitDelegate.getValue(this, ::paycheckSplit)
        set(`value`) {
            paycheckSplitDelegate["paycheckSplit"] = value
            }

    init {
        // This is set at construction, so every built map carries this typename without callers
        // assigning it.
        __typename = "EmployeePaycheckSplitDistribution"
    }

    override fun build(): EmployeePaycheckSplitDistributionMap = EmployeePaycheckSplitDistributionMap(
        __fields = __fields
    )
}
