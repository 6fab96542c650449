/*
 * Holds boolean flags in named layers; a lookup checks the override layer first, then the last
 * layer in insertion order that defines the flag. The default layer comes from the constructor map
 * and returns on reset. Methods that touch the layers after construction lock on the instance.
 */
package com.telmedor.foundation.features

import com.telmedor.foundation.features.model.FeatureFlagsOrigin
import java.util.UUID
import kotlin.reflect.KProperty

class FeatureFlags(val origin: FeatureFlagsOrigin, localFlagValues: Map<String, Boolean> = mapOf()) {
    private val defaults = localFlagValues

    private val layers = mutableMapOf<String, Map<String, Boolean>>()

    init {
        addDefaults(defaults)
    }

    private fun addDefaults(defaults: Map<String, Boolean>) {
        layers[DEFAULT_FLAGS_LAYER_KEY] = defaults
    }

    fun reset() = synchronized(this) {
        layers.clear()
        addDefaults(defaults)
    }


    /**
     * Without a name each call adds a new randomly keyed layer, so unnamed layers pile up until
     * reset; reusing a name replaces that layer but keeps its original position.
     */
    fun applyLayer(layer: Map<String, Boolean>, layerName: String? = null) = synchronized(this) {
        layers[layerName ?: UUID.randomUUID().toString()] = layer
    }

    /**
     * Stores a fresh copy with the change rather than editing the existing layer map.
     */
    fun override(featureFlag: String, value: Boolean) = synchronized(this) {
        layers[OVERRIDE_FLAGS_LAYER_KEY]?.let {
            layers[OVERRIDE_FLAGS_LAYER_KEY] = it.toMutableMap().also { mutableLayer ->
                mutableLayer[featureFlag] = value
            }.toMap()

        } ?: run {
            applyLayer(mapOf(Pair(featureFlag, value)), OVERRIDE_FLAGS_LAYER_KEY)
        }
    }

    fun removeOverride(featureFlag: String) = synchronized(this) {
        layers[OVERRIDE_FLAGS_LAYER_KEY]?.let {
            layers[OVERRIDE_FLAGS_LAYER_KEY] = it.toMutableMap().also { mutableLayer ->
                mutableLayer.remove(featureFlag)
            }.toMap()

            if (layers[OVERRIDE_FLAGS_LAYER_KEY]?.isEmpty() == true) {
                layers.remove(OVERRIDE_FLAGS_LAYER_KEY)
            }
        }
    }

    fun resetOverrides() = synchronized(this) { layers.remove(OVERRIDE_FLAGS_LAYER_KEY) }

    val allLayers get() = synchronized(this) { layers.toMap() }

    operator fun get(flag: String, layerTag: String? = null): Boolean = synchronized(this) {
        // A tag limits the lookup to that layer, where a missing layer or flag gives false.
        // Example: defaults {a=true}, then applyLayer({a=false}) makes a false, and override(a,
        // true) makes it true again.
        layerTag?.let { layers[it]?.get(flag) == true } ?: run {
            // First, try Override Layer
            layers[OVERRIDE_FLAGS_LAYER_KEY]?.get(flag)?.let { return it }
            // Otherwise, the last layer that defines the flag
            return layers.values.lastOrNull { it.containsKey(flag) }?.get(flag) == true
        }
    }

    fun withFeature(tag: String? = null, flag: String, block: () -> Unit) {
        if (get(flag, tag)) {
            block()
        }
    }

    /**
     * The returned runner reads the flag on each call, not when it is created.
     */
    fun withFeature(flag: String): (() -> Unit) -> Unit {
        return { block -> if (get(flag)) block() }
    }

    class Delegate(private val flag: String, private val instance: FeatureFlags) {
        operator fun getValue(thisRef: Any?, prop: KProperty<*>): (() -> Unit) -> Unit = instance.withFeature(flag)
    }

    fun flag(flag: String) = Delegate(flag, this)

    companion object {
        private const val OVERRIDE_FLAGS_LAYER_KEY = "Override"
        private const val DEFAULT_FLAGS_LAYER_KEY = "default"
    }
}
