/*
 * Page-view and click events of the business code: PV.track and PV.trackWith go to the tracker's
 * Sensors adapter, which sends each event to both analytics paths.
 */
package com.zenmerix.basemodule.utils

import com.zenmerix.tracker.combine.sensor.SensorPVAdapter

typealias PV = SensorPVAdapter
