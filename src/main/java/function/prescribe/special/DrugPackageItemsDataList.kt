/*
 * Captures the generic List<PackageInfo> type so Gson can parse the packaging-items array.
 */
package function.prescribe.special

import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.PackageInfo

class DrugPackageItemsDataList : TypeToken<List<PackageInfo>>()
