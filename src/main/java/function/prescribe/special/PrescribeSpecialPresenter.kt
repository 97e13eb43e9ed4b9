/*
 * Sends prescription-special requests from a view to a model and turns each untyped response into
 * typed beans for the view. Each secondary constructor pairs one view type with one model and
 * leaves the other pairs null, so the constructor used decides which methods send anything. Each
 * success handler re-serializes the response into a Gson JSON tree. It then takes out the relevant
 * field and parses it with a TypeToken subclass before calling the view.
 */
package function.prescribe.special

import android.content.Context
import com.google.gson.Gson
import com.zenmerix.mvp.bean.prescribe.PackageInfo
import com.zenmerix.mvp.bean.prescribe.PowderMakeMethodList
import com.zenmerix.mvp.bean.prescribe.PowderRefresh
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.function.prescribe.paste.IPasteView
import com.zenmerix.mvp.function.prescribe.paste.PasteModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * 密配/膏方配置presenter
 */

class PrescribeSpecialPresenter(val context: Context) : BasePresenter(context) {
    private val gson = Gson()

    private var pasteView: IPasteView? = null
    /**
     * With an IPasteView, only the paste pair is set, so drugPackageItems is the only request that
     * reaches a model.
     */
    constructor(context: Context, view: IPasteView) : this(context) {
        this.pasteView = view
        this.pasteModel = PasteModel(context)
    }
    private var pasteModel: PasteModel? = null

    private var concentratedView: IConcentratedView? = null
    constructor(context: Context, view: IConcentratedView) : this(context) {
        this.concentratedView = view
        this.concentratedModel = ConcentratedModel(context)
    }
    private var concentratedModel: ConcentratedModel? = null

    private var powderView: IPowderView? = null
    /**
     * For an IPowderView argument, Kotlin picks this overload over the IConcentratedView one
     * because it is more specific. A powder view therefore gets PowderModel, and concentratedModel
     * stays null.
     */
    constructor(context: Context, view: IPowderView) : this(context) {
        this.powderView = view
        this.powderModel = PowderModel(context)
    }
    private var powderModel: PowderModel? = null

    companion object {
        /**
         * Generic so that one routine serves all three model/view pairs. It sends nothing when the
         * model is null, which is how unset pairs are skipped.
         */
        fun <M : ConcentratedModel, V : IConcentratedView> requestDrugPackageItems(prescType: String, pharmacyId: String, powderMakeMethod: String,
                                                                                   presenter: PrescribeSpecialPresenter, model: M?, view: V?) {
            model ?: return
            model.drugPackageItems(prescType, pharmacyId, powderMakeMethod, object : ApiInterface<Any>() {
                override fun success(t: Any?) {
                    t ?: return
                    // Turns the response into a JSON object, takes its "items" array and parses
                    // that array again as a List<PackageInfo>.
                    val drugPackageItems: MutableList<PackageInfo> = presenter.gson.fromJson(presenter.gson.toJsonTree(t).asJsonObject.get("items").asJsonArray.toString(), DrugPackageItemsDataList().type)
                    view?.successGetPackingPicker(drugPackageItems)
                }
            })
        }
    }

    /**
     * Calls the routine for all three pairs, but each secondary constructor sets only one model,
     * so at most one request goes out.
     */
    fun drugPackageItems(prescType: String, pharmacyId: String, powderMakeMethod: String = "") {
        requestDrugPackageItems(prescType, pharmacyId, powderMakeMethod, this, concentratedModel, concentratedView)
        requestDrugPackageItems(prescType, pharmacyId, powderMakeMethod, this, powderModel, powderView)
        requestDrugPackageItems(prescType, pharmacyId, powderMakeMethod, this, pasteModel, pasteView)
    }

    fun makeMethodList(params: Map<String, Any>) {
        powderModel?.makeMethodList(params, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
                t ?: return
                // Uses the same re-parse as the packaging items, but reads the "makeMethodList"
                // field.
                val makeMethodList: MutableList<PowderMakeMethodList> = gson.fromJson(gson.toJsonTree(t).asJsonObject.get("makeMethodList").asJsonArray.toString(), MakeMethodListDataList().type)
                powderView?.successGetMakeMethodList(makeMethodList)
            }
        })
    }

    fun makeMethodParam(params: Map<String, Any>) {
        // Only the IConcentratedView constructor sets concentratedModel.
        concentratedModel?.makeMethodParam(params, MakeMethodParamCallback())
    }

    fun powderRefresh(params: Map<String, Any>) {
        powderModel?.powderRefresh(params, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
                t ?: return
                // Parses the whole response object into PowderRefresh, not a single field.
                val refresh: PowderRefresh = gson.fromJson(gson.toJsonTree(t).asJsonObject.toString(), PowderRefreshData().type)
                powderView?.successRefreshPowder(refresh)
            }
        })
    }
}
