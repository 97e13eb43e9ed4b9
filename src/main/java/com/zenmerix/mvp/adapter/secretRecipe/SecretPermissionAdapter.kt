/*
 * Binds each SecretPermissionBean to a row with its title, its content passed through
 * SpannableUtil's builder, a switch image and an example button. Neither view knows its row
 * position. Instead each carries its row data in its tag, and both forward clicks to the one
 * shared listener, which must read the tag to tell the rows apart.
 */
package com.zenmerix.mvp.adapter.secretRecipe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.databinding.ItemSecretPermissionBinding
import com.zenmerix.mvp.bean.secretRecipe.SecretPermissionBean
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener

import com.zenmerix.basemodule.utils.SpannableUtil

/**
 * 功能描述：秘方授权适配器
 */
class SecretPermissionAdapter (val data :List<SecretPermissionBean>,val listener: RecyclerOnItemAndOnClickListener) : RecyclerView.Adapter<SecretPermissionAdapter.ViewHolder>(){

    class ViewHolder(val viewBinding: ItemSecretPermissionBinding): RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { bean ->
            holder.viewBinding.tvTitle.text = bean.title

            //内容部分
            holder.viewBinding.tvContent.text = SpannableUtil.getArrayBuilder().regular(bean.content)

            // Only a value of exactly 1 selects the switch, so 0 or any other value shows it as
            // off.
            holder.viewBinding.imgSwitch.isSelected = (bean.selected == 1)

            //隐藏例文按钮
            holder.viewBinding.tvExample.visibility = if(bean.examples.isEmpty()) View.GONE  else View.VISIBLE

            //传递数据
            holder.viewBinding.imgSwitch.tag = bean.type
            // The listener reads type from the switch's tag and examples from the button's tag, so
            // it can tell which permission was toggled without a position.
            holder.viewBinding.tvExample.tag = bean.examples

            //按钮点击监听
            holder.viewBinding.imgSwitch.setOnClickListener {
                listener.onViewClick(it)
            }

            holder.viewBinding.tvExample.setOnClickListener {
                listener.onViewClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSecretPermissionBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
