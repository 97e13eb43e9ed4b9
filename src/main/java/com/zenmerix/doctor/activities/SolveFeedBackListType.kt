/*
 * Gson TypeToken capturing List<String> for deserializing string lists.
 */
package com.zenmerix.doctor.activities

import com.google.gson.reflect.TypeToken

class SolveFeedBackListType:TypeToken<List<String>>()
