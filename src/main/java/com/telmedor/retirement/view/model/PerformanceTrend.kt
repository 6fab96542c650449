/*
 * Three-way direction of performance change: rising, falling or unchanged.
 */
package com.telmedor.retirement.view.model

enum class PerformanceTrend { UP, DOWN, FLAT }
