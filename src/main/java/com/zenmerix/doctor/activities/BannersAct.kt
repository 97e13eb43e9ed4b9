/*
 * Shows adverts in a two-column grid and opens the tapped advert's content URL. jumpIntent packs
 * the list into the "list" extra, and onCreate reads it back under the same key. The click
 * callback captures that same list, so the position the adapter reports indexes straight into it.
 * Without the extra, nothing is attached to the RecyclerView.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActBannersBinding
import com.zenmerix.doctor.models.NewHomeDataModel.AdvertsBean
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.prescribe.BannerItemAdapter
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import java.io.Serializable

class BannersAct : ToolbarBaseActivity() {
    private lateinit var binding: ActBannersBinding
    private var adverts: List<AdvertsBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActBannersBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The key must match the one jumpIntent writes; a missing extra gives null and skips the
        // setup block below.
        adverts = intent.getSerializableExtra("list") as List<AdvertsBean>?
        adverts?.let {
            // getDimension returns pixels as a float and toInt truncates it; this one value feeds
            // every nonzero decoration argument.
            val decorationSpec = resources.getDimension(R.dimen.x12).toInt()
            val gridLayoutManager = GridLayoutManager(this, 2)
            val gridSpacingItemDecoration = GridSpacingItemDecoration(0,  2,  decorationSpec, decorationSpec, decorationSpec, 0, decorationSpec, 0, decorationSpec)
            binding.recyclerView.addItemDecoration(gridSpacingItemDecoration)
            binding.recyclerView.layoutManager = gridLayoutManager
            val bannerItemAdapter = BannerItemAdapter(this, it) { view: View?, position: Int -> handleAdvertClick(it, this, view, position) }
            binding.recyclerView.adapter = bannerItemAdapter
        }
    }

    companion object {
        private fun handleAdvertClick(
                list: List<AdvertsBean>,
                toolbarBaseActivity: ToolbarBaseActivity,
                view: View?,
                position: Int,
        ) {
            val advert = list[position]
            // When appendix is 1, the result of XLUtil.getParams for the URL is appended before
            // opening; any other value opens contentUrl as is.
            if (advert.appendix == 1) {
                toolbarBaseActivity.openUrl(advert.contentUrl + XLUtil.getParams(advert.contentUrl))
            } else {
                toolbarBaseActivity.openUrl(advert.contentUrl)
            }
        }

        fun jumpIntent(context: Context, list: List<AdvertsBean>) {
            val intent = Intent(context, BannersAct::class.java)
            val bundle = Bundle()
            // The list's runtime class must implement Serializable, or this cast throws
            // ClassCastException.
            bundle.putSerializable("list", list as Serializable)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
