/*
 * Renders one doctor business card in one of three layouts (style 1, 2 or 3), filling it from a
 * parcelable card bean and loading its background images with Glide. The style and bean travel
 * through the fragment arguments set in newInstance and are read back in onAttach, before
 * onCreateView inflates the matching ViewStub and calls bindCardData. bindCardData fills the
 * shared views by id, starts the background loads, sets the QR and tip texts, and then applies the
 * hospital show or hide rule. solarBgReady is set when the style-3 background image arrives, and
 * canSaveSolarCard reads it. The overrides at the end forward lifecycle and visibility events to
 * the Sensors Analytics fragment tracker.
 */
package com.zenmerix.mvvm.goldbianque.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenmerix.basemodule.extension.checkReplaceUrlHost
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentDoctorCardBinding
import com.zenmerix.doctor.databinding.LayoutDoctorCardGoldBinding
import com.zenmerix.doctor.databinding.LayoutDoctorCardNormalBinding
import com.zenmerix.doctor.databinding.LayoutDoctorCardSolarBinding
import com.zenmerix.mvvm.goldbianque.bean.DocCardStyleBean
import com.zenmerix.mvvm.goldbianque.bean.DoctorCardStyleVosBean

class DoctorCardFragment : Fragment() {
    companion object {
        /**
         * The keys "style" and "bean" must match the ones onAttach reads, or the card falls back
         * to style 2 with no data.
         */
        fun newInstance(type: Int, bean: DocCardStyleBean): DoctorCardFragment {
            val bundle = Bundle()
            val fragment = DoctorCardFragment()
            bundle.putInt("style", type)
            bundle.putParcelable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each style number matches a doctorCardType value in the bean's style list and picks which
     * ViewStub gets inflated.
     */
    abstract class DoctorCardStyle(val style:Int){
        object CardGoldStyle:DoctorCardStyle(1)
        object CardNormalStyle:DoctorCardStyle(2)
        object CardSolarStyle:DoctorCardStyle(3)
    }

    /**
     * Becomes true only inside the style-3 background's onResourceReady, so it stays false while
     * the image is loading and if the load never reports a ready resource.
     */
    var solarBgReady=false

    /**
     * The limit is 3 characters for names (gold = true) and 5 for departments, and style 2 never
     * truncates. For example, a six-character name on style 1 becomes its first three characters
     * plus "...", and a name of exactly 3 characters is left unchanged.
     */
    fun truncateText(text: String,gold:Boolean=true):String{
        val length=if(gold)3 else 5
        var result = text
        if (text.length > length&&cardStyle!=DoctorCardStyle.CardNormalStyle.style) {
            result = text.substring(0, length);
            result+="...";
        }
        return result;
    }
    lateinit var fragmentBinding: FragmentDoctorCardBinding
    lateinit var cardLayoutBinding: ViewBinding
    /**
     * Defaults to 2 until onAttach overwrites it from the arguments.
     */
    var cardStyle=2
    var cardBean:DocCardStyleBean? =null
    /**
     * 填充卡片数据
     */
    fun bindCardData() {
        // The cast only checks that the inflated binding matches the style, because every lookup
        // below goes through root.findViewById. This lets one block serve all three layouts: an id
        // missing from a layout gives null, and the ?.apply then skips it.
        val binding=
            if(cardStyle==DoctorCardStyle.CardGoldStyle.style){
                cardLayoutBinding as LayoutDoctorCardGoldBinding
            }else if(cardStyle==DoctorCardStyle.CardNormalStyle.style){
                cardLayoutBinding as LayoutDoctorCardNormalBinding
            }else if(cardStyle==DoctorCardStyle.CardSolarStyle.style){
                cardLayoutBinding as LayoutDoctorCardSolarBinding
            }else null

        cardBean?.apply card@{
            ImgLoadUtil.loadDefaultCircle(requireContext(),this.doctorHeadUrlWithVerifying,binding?.root?.findViewById(R.id.iv_doctor_head))
            binding?.root?.findViewById<TextView>(R.id.tv_doctor_name)?.apply {
                text=truncateText(this@card.doctorName)
            }
            binding?.root?.findViewById<TextView>(R.id.tv_bianque)?.apply {
                // Only the first style entry's title list is used, joined as "A | B", and it is
                // blank when the list or entry is absent.
                text=this@card.doctorCardStyleVos?.getOrNull(0)?.bianqueTitleList?.joinToString(" | ") ?: ""
            }
            binding?.root?.findViewById<TextView>(R.id.tv_doctor_title)?.apply {
                text=this@card.doctorTitle
            }
            binding?.root?.findViewById<TextView>(R.id.tv_doctor_department)?.apply {
                // The department is cut to 5 characters on styles 1 and 3 and shown after a " | "
                // separator, so it reads as a continuation of the title line.
                text=" | "+truncateText(this@card.doctorDepartment,false)
            }
            binding?.root?.findViewById<TextView>(R.id.tv_doctor_hospital)?.apply {
                text=this@card.organName
            }
            ImgLoadUtil.loadDefaultSquare(requireContext(),this.qrcodeUrl,binding?.root?.findViewById(R.id.iv_qr))
            val qrDescTextView = binding?.root?.findViewById<TextView>(R.id.tv_qr_tips)
            val tipsTextView = binding?.root?.findViewById<TextView>(R.id.tv_tips)
            val solarImageView = binding?.root?.findViewById<ImageView>(R.id.iv_solar_terms)

            // The two calls split the backgrounds by style: loadBackground handles styles 1 and 2
            // on the root view, and bindQrAndTips sends style-3 entries to the iv_solar_terms
            // ImageView.
            loadBackground(this.doctorCardStyleVos, binding?.root)
            bindQrAndTips(
                docCardBack = this.doctorCardStyleVos,
                qrDescTextView = qrDescTextView,
                tipsTextView = tipsTextView,
                solarViews = solarImageView,
            )

            // This must run last because, when the hospital is hidden, it rewrites the name and
            // hospital texts set above. A value of 1 hides the hospital, and any other value shows
            // it.
            if(this.isHospitalHidden==1) {
                hideHospitalInfo()
            }else{
                showHospitalInfo()
            }
        }
    }
    /**
     * Styles 1 and 2 can always be saved, while style 3 waits until its downloaded background has
     * been shown.
     */
    fun canSaveSolarCard():Boolean{
        return ( cardStyle==DoctorCardStyle.CardGoldStyle.style||
                cardStyle==DoctorCardStyle.CardNormalStyle.style||
                solarBgReady
                )
    }
    /**
     * A ViewStub can be inflated only once, so this runs once per onCreateView, and the resulting
     * binding is what bindCardData and the hospital methods cast.
     */
    fun inflateCardLayout() {
        when (cardStyle) {
            DoctorCardStyle.CardGoldStyle.style -> {
                val view = fragmentBinding.stubGoldBianque.inflate()
                cardLayoutBinding = LayoutDoctorCardGoldBinding.bind(view)
            }
            DoctorCardStyle.CardNormalStyle.style -> {
                val view = fragmentBinding.stubNormal.inflate()
                cardLayoutBinding = LayoutDoctorCardNormalBinding.bind(view)
            }
            DoctorCardStyle.CardSolarStyle.style -> {
                val view = fragmentBinding.stubSolarTerms.inflate()
                cardLayoutBinding = LayoutDoctorCardSolarBinding.bind(view)
            }
        }
        bindCardData()
    }


    /**
     * Uses the first entry whose type equals the current style and excludes style 3, so a style-3
     * card gets no root background from here. The Glide load is asynchronous, and the background
     * is replaced only when the drawable is ready.
     */
    fun loadBackground(docCardBack: List<DoctorCardStyleVosBean>?,backView: View?) {
        if(backView==null) return
        docCardBack?.let {
            val bean=it.find {
                it.doctorCardType == cardStyle && it.doctorCardType != DoctorCardStyle.CardSolarStyle.style
            }
            bean?.apply {
                Glide.with(requireContext())
                    .load(this@apply.bgURL.checkReplaceUrlHost())
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            backView.background = resource
                        }
                    })
            }

        }
    }

    /**
     * Every entry is visited, and when several entries match the current style, the last one's
     * qrDesc and cardTips win. Non-TextView arguments are ignored.
     */
    fun bindQrAndTips(
        docCardBack: List<DoctorCardStyleVosBean>?,
        qrDescTextView: View?,
        tipsTextView: View?,
        solarViews:View?
    ) {
        docCardBack?: return
        docCardBack.forEach{
            qrDescTextView?.apply {
                if(this is TextView){
                    if (it.doctorCardType == cardStyle) {
                        text = it.qrDesc
                    }
                }
            }
            tipsTextView?.apply {
                if(this is TextView){
                    if (it.doctorCardType == cardStyle) {
                        text = it.cardTips
                    }
                }
            }
            // Called for every entry, but it acts only on style-3 entries and only when the given
            // view is an ImageView.
            loadSolarBackground(it, solarViews)
        }

    }
    /**
     * The bundled card drawable is shown while the image loads and as the error image, so the
     * ImageView is never left empty.
     */
    fun loadSolarBackground(docCardBack: DoctorCardStyleVosBean,backView: View?) {
        if(backView==null) return
        if(backView !is ImageView) return
        if (docCardBack.doctorCardType == DoctorCardStyle.CardSolarStyle.style) {
            Glide.with(requireContext())
                .load(docCardBack.bgURL.checkReplaceUrlHost())
                .placeholder(R.drawable.bg_card_solar)
                .error(R.drawable.bg_card_solar)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Marking readiness before setting the drawable ties canSaveSolarCard to
                        // the moment the real image is in place.
                        solarBgReady=true
                        backView.setImageDrawable(resource)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        backView.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        backView.setImageDrawable(errorDrawable)
                    }
                })
        }
    }
    /**
     * 隐藏医院信息
     */
    fun hideHospitalInfo() {
        // On styles 1 and 3, the title and department views are hidden and their text moves into
        // the hospital line as "title | department", with the name left untruncated. On style 2,
        // only the hospital line is hidden and the tips are pushed down with the x65 margin.
        when (cardStyle) {
            DoctorCardStyle.CardGoldStyle.style -> {
                (cardLayoutBinding as LayoutDoctorCardGoldBinding).apply {
                    tvDoctorTitle.gone()
                    tvDoctorName.text = cardBean?.doctorName
                    tvDoctorDepartment.gone()
                    tvDoctorHospital.text = "${cardBean?.doctorTitle} | ${cardBean?.doctorDepartment}"
                }
            }
            DoctorCardStyle.CardNormalStyle.style -> {
                (cardLayoutBinding as LayoutDoctorCardNormalBinding).apply {
                    tvDoctorHospital.gone()
                    val scrollParams = tvTips.layoutParams as ConstraintLayout.LayoutParams
                    // Uses a different dimension from showHospitalInfo (x65 here, x60 there), so
                    // toggling the hospital changes the tips offset.
                    scrollParams.topMargin = resources.getDimensionPixelSize(com.zenmerix.amap.R.dimen.x65)
                    tvTips.layoutParams = scrollParams
                }
            }
            DoctorCardStyle.CardSolarStyle.style -> {
                (cardLayoutBinding as LayoutDoctorCardSolarBinding).apply {
                    tvDoctorTitle.gone()
                    tvDoctorName.text = cardBean?.doctorName
                    tvDoctorDepartment.gone()
                    tvDoctorHospital.text = "${cardBean?.doctorTitle} | ${cardBean?.doctorDepartment}"
                }
            }
        }
    }

    fun initView() {
        inflateCardLayout()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the style and bean are in place before
        // inflateCardLayout picks a stub.
        cardStyle= arguments?.getInt("style")?: 2
        cardBean= arguments?.getParcelable("bean")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        fragmentBinding = FragmentDoctorCardBinding.inflate(inflater, container, false)
        initView()
        return fragmentBinding.root
    }


    /**
     * 显示医院信息
     */
    fun showHospitalInfo() {
        // Restores the layout that hideHospitalInfo changed: the title and department views come
        // back, and the name is truncated again. The hospital line gets organName, or an empty
        // string when the bean or name is null.
        when (cardStyle) {
            DoctorCardStyle.CardGoldStyle.style -> {
                (cardLayoutBinding as LayoutDoctorCardGoldBinding).apply {
                    tvDoctorTitle.show()
                    tvDoctorDepartment.show()
                    tvDoctorName.text = truncateText(cardBean?.doctorName?: "")
                    tvDoctorHospital.text = cardBean?.organName?: ""
                }
            }
            DoctorCardStyle.CardNormalStyle.style -> {
                (cardLayoutBinding as LayoutDoctorCardNormalBinding).apply {
                    tvDoctorHospital.show()
                    val scrollParams = tvTips.layoutParams as ConstraintLayout.LayoutParams
                    // Resets the tips offset to x60, which undoes the x65 margin that
                    // hideHospitalInfo sets.
                    scrollParams.topMargin = resources.getDimensionPixelSize(com.zenmerix.amap.R.dimen.x60)
                    tvTips.layoutParams = scrollParams
                }
            }
            DoctorCardStyle.CardSolarStyle.style -> {
                (cardLayoutBinding as LayoutDoctorCardSolarBinding).apply {
                    tvDoctorTitle.show()
                    tvDoctorDepartment.show()
                    tvDoctorName.text = truncateText(cardBean?.doctorName?: "")
                    tvDoctorHospital.text = cardBean?.organName?: ""
                }
            }
        }
    }


    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tracked override calls super first and then reports the same event to
        // FragmentTrackHelper, so fragment view and visibility analytics follow the real
        // lifecycle.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes are reported so pager-driven visibility counts as showing or hiding the
        // card.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide done through fragment transactions are reported separately from the pager
        // hint.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // Resume and pause are reported as the start and end of a visible period.
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
}
