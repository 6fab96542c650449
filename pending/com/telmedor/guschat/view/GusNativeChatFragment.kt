package com.telmedor.guschat.view

/**
 * Launch decider for the EE gate. Returns true when the native chat path
 * should be used; only [eeRollout] is consulted.
 *
 * @param eeRollout EE rollout flag value.
 */
internal fun isEeNativeGusLive(eeRollout: Boolean): Boolean = eeRollout
