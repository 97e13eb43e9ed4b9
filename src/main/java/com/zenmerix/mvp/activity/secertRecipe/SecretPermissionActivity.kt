/*
 * Shows the list of secret-recipe usage permissions in a RecyclerView and lets the user toggle
 * each entry or open its example pictures. onCreate inflates the binding, attaches the adapter and
 * asks the presenter for the list. The presenter answers through successGetPermission or
 * successChangeSwitch, and both replace the contents of permissionList and refresh the adapter.
 * The adapter gets this activity as its click listener, so switch and example taps come back to
 * onViewClick, which reads the row data from the clicked view's tag.
 */
package com.zenmerix.mvp.activity.secertRecipe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.databinding.ActivitySecretPermissionBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.secretRecipe.SecretPermissionAdapter
import com.zenmerix.mvp.bean.secretRecipe.SecretPermissionBean
import com.zenmerix.mvp.function.secretRecipe.permission.ISecretPermissionView
import com.zenmerix.mvp.function.secretRecipe.permission.SecretPermissionPresenter
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener

/**
 * name：SecretPermissionActivity
 * 秘方使用许可
 *
 */
class SecretPermissionActivity : ToolbarBaseActivity(), ISecretPermissionView,
    RecyclerOnItemAndOnClickListener {
    /**
     * Backing list shared by reference with the adapter; it is cleared and refilled in place,
     * never reassigned, so the adapter keeps seeing the same instance.
     */
    private val permissionList = ArrayList<SecretPermissionBean>()
    private val adapter = SecretPermissionAdapter(permissionList, this)


    companion object {
        fun jumpIntent(context: Context) {
            val intent = Intent(context, SecretPermissionActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built on first use, which is the load call at the end of onCreate, after the binding exists.
     */
    private val presenter by lazy { SecretPermissionPresenter(this, this) }
    private lateinit var binding : ActivitySecretPermissionBinding

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@SecretPermissionActivity)
            adapter = this@SecretPermissionActivity.adapter
        }
    }

    private fun changeSwitch2(status: Int, position: Int) {
        presenter.changeSwitch(status, position)
    }

    private fun loadSecretPermission() {
        presenter.getSecretPermission()
    }

    override fun onItemClick(view: View, position: Int) {
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.img_switch -> {
                // The switch's selected state is its current value, so the request sends the
                // inverse: a selected switch sends 0, an unselected one sends 1. The tag must hold
                // the row position as an Int or the cast throws.
                val open = !view.isSelected
                val position = view.tag as Int
                changeSwitch2(if (open) 1 else 0, position)
            }
            R.id.tv_example -> {
                // The tag must carry the example image paths as a list of strings; the viewer
                // opens at index 0.
                val arr = view.tag as ArrayList<String>
                PicsViewDialogActivity.jumpIntent(this@SecretPermissionActivity, arr, 0, "")
            }
        }
    }

    /**
     * After a toggle the presenter hands back the whole list, so every row is replaced rather than
     * only the one that changed.
     */
    override fun successChangeSwitch(list: List<SecretPermissionBean>) {
        permissionList.clear()
        permissionList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun successGetPermission(list: List<SecretPermissionBean>) {
        permissionList.clear()
        permissionList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun errorGetPermission() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initRecyclerView()
        loadSecretPermission()
    }


}
