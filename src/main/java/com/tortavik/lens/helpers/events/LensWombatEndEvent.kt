package com.tortavik.lens.helpers.events

import org.json.JSONObject

/** Posted on the EventBus; TortavikLens hands [json] to the delegate. */
class LensWombatEndEvent(val json: JSONObject)
