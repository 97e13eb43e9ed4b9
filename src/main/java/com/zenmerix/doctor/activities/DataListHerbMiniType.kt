/*
 * Gson TypeToken capturing the generic type List<HerbMini> for deserialization.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.models.HerbMini

class DataListHerbMiniType:TypeToken<List<HerbMini>>()
