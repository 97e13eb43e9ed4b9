/*
 * Captures List<PowderMakeMethodList> so Gson can parse the make-method array.
 */
package function.prescribe.special

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.PowderMakeMethodList

class MakeMethodListDataList : TypeToken<List<PowderMakeMethodList>>()
