package com.tortavik.lens.helpers.events

import org.json.JSONObject

/** Posted on the EventBus; TortavikLens hands [json] to the delegate. */
class LensWombatErrorEvent(val json: JSONObject)
