/*
 * Captures the PowderRefresh type so Gson can parse a powder refresh response.
 */
package function.prescribe.special

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.PowderRefresh

class PowderRefreshData : TypeToken<PowderRefresh>()
