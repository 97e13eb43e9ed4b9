/*
 * Binds each SecretRecipeBean to a list row with its name, purchase count, picture, on/off toggles
 * and action buttons. Every clickable view gets its row's bean as a tag and routes to
 * listener.onViewClick. The listener tells the action apart by the view and the row by the tag.
 * For students, the action views are also given permission callbacks, and publishAccess and
 * shareAccess decide which are enabled. setPattern only stores the search words, so the colouring
 * appears on rows bound after it is called.
 */
package com.zenmerix.mvp.adapter.secretRecipe

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemSecretRecipeListBinding
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.bean.permission.PermissionBean
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeBean
import com.zenmerix.mvp.interfaces.EnableViewPermissionCallback
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import com.zenmerix.mvp.widgets.EnableImgView
import com.zenmerix.mvp.widgets.EnableTextView

import com.zenmerix.basemodule.utils.ToastUtil

/**
 * 功能描述：秘方列表
 */
class SecretRecipeListAdapter(val context: Context,
                              val listener: RecyclerOnItemAndOnClickListener,
                              val data: ArrayList<SecretRecipeBean>,
                              // 是否允许首页显示等操作
                              var publishAccess: Boolean = false,
                              // 是否允许分享、下载等操作
                              var shareAccess: Boolean = false
) : RecyclerView.Adapter<SecretRecipeListAdapter.ViewHolder>() {


    class ViewHolder(val viewBinding: ItemSecretRecipeListBinding): RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Resolved once on first use and used as a format string for purchaseTimes.
     */
    private val strBoughtTimeFormat by lazy {
        context.resources.getString(R.string.boughtTimes)
    }

    /**
     * The id is the position, so an item's id shifts whenever rows before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Empty means no colouring, and onBindViewHolder then skips the search entirely.
     */
    private var pattern = ""

    /** The search words to mark in the recipe names. */
    fun setPattern(pattern: String) {
        this.pattern = pattern
    }

    private fun onRecipeClick(view:View){
        listener.onViewClick(view)
    }

    /**
     * A recycled view is bound again with a new tag and a new listener, so a click always carries
     * the bean currently shown.
     */
    fun setClick(view: View,bean: SecretRecipeBean){
        view.tag = bean
        view.setOnClickListener { onRecipeClick(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { bean ->
            // The searched words show in the theme colour.
            val start = if (pattern.isEmpty()) -1 else bean.secretPrescName.indexOf(pattern)
            holder.viewBinding.tvRecipeTitle.text = if (start < 0) bean.secretPrescName else SpannableString(bean.secretPrescName).apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.soft_green)), start, start + pattern.length, 0)
            }
            //不是学生才展示
            holder.viewBinding.tvBought.visibility = if(bean.purchaseTimes > 0 && !ZhongYiBangUtil.isStudent()) View.VISIBLE else View.GONE
            // The bought-times string must take one integer argument, or String.format fails at
            // bind time.
            holder.viewBinding.tvBought.text = String.format(strBoughtTimeFormat,bean.purchaseTimes)
            ImgLoadUtil.loadDefaultSquare(context,bean.secretPrescPic,holder.viewBinding.imgRecipePhoto)

            holder.viewBinding.tvAllowBuy.isSelected = bean.canBuy
            holder.viewBinding.tvShow.isSelected = bean.doctorDetailShow
            setClick(holder.viewBinding.tvAllowBuy,bean)
            setClick(holder.viewBinding.tvShow,bean)

            setClick(holder.viewBinding.tvSaveAlbum,bean)
            setClick(holder.viewBinding.imgDelete,bean)
            setClick(holder.viewBinding.imgEdit,bean)

            setClick(holder.viewBinding.tvBought,bean)

            setClick(holder.viewBinding.tvShare,bean)


            //处理权限
            if(ZhongYiBangUtil.isStudent()){
                bindImgPermission(holder.viewBinding.imgDelete,publishAccess)
                bindImgPermission(holder.viewBinding.imgEdit,publishAccess)

                bindTextPermission(holder.viewBinding.tvAllowBuy,publishAccess)

                bindTextPermission(holder.viewBinding.tvSaveAlbum,shareAccess)

                bindTextPermission(holder.viewBinding.tvShare,shareAccess)

                bindTextPermission(holder.viewBinding.tvShow,publishAccess)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSecretRecipeListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * The view is enabled only when access is granted, and ableNeedRequest is set. When the
     * callback's PermissionBean grants access, the touch goes to the same listener as a normal
     * click. When it is denied, the "no permission" toast shows only if the view is enabled.
     */
    private fun bindImgPermission(imgView: EnableImgView, isNeedToAccess: Boolean) {
        imgView.isEnabled = isNeedToAccess
        imgView.ableNeedRequest = true
        imgView.touchCallback = object :
                EnableViewPermissionCallback(context, false) {
                override fun touchCallback(bean: PermissionBean) {
                    if (bean.access) {
                        onRecipeClick(imgView)
                    } else if (imgView.isEnabled) {
                        ToastUtil.showCenter(
                            context,
                            "抱歉，您暂无权限"
                        )
                    }
                }
            }
    }

    /**
     * Does the same for text views as bindImgPermission does for image views. Granted access
     * forwards the touch to the listener, and a denial on an enabled view shows the toast.
     */
    private fun bindTextPermission(textView: EnableTextView, isNeedToAccess: Boolean) {
        textView.isEnabled = isNeedToAccess
        textView.ableNeedRequest = true
        textView.touchCallback = object :
                EnableViewPermissionCallback(context, false) {
                override fun touchCallback(bean: PermissionBean) {
                    if (bean.access) {
                        onRecipeClick(textView)
                    } else if (textView.isEnabled) {
                        ToastUtil.showCenter(
                            context,
                            "抱歉，您暂无权限"
                        )
                    }
                }
            }
    }

}
