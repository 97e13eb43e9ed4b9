/*
 * Shows a paged list of marked conversations fetched through `PendingReplyPresenter.getStarList`
 * and removes entries when a topic-removal event arrives. `onCreate` inflates the binding, `init`
 * registers the event listener, `initView` sets the empty-state text and the scroll and click
 * handlers, and then page 1 is requested. Scrolling to the bottom while idle requests the next
 * page. `successGetReply` then either shows the empty view, adds an end footer, or appends new
 * topics with their locally stored drafts. `topics` and the adapter's data are kept in the same
 * order, so a removal deletes the same index from both.
 */
package com.zenmerix.mvp.activity.im

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.DoctorConsultIMActivity
import com.zenmerix.doctor.adapter.StarPatientAdapter
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityStarsBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.im.PendingReplyBean
import com.zenmerix.mvp.db.DBTopic
import com.zenmerix.mvp.db.MessageManager
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.im.PendingReply.IPendingReplyView
import com.zenmerix.mvp.function.im.PendingReply.PendingReplyPresenter

class StarPatientsActivity : ToolbarBaseActivity(), IPendingReplyView {

    private lateinit var binding:ActivityStarsBinding

    private lateinit var topicAdapter: StarPatientAdapter
    private lateinit var presenter: PendingReplyPresenter

    /**
     * Set when a next-page request starts and cleared only in `successGetReply`, so further scroll
     * requests are ignored until a reply arrives.
     */
    private var loading: Boolean = false

    private var msgListener: MsgListener? = null

    private val topics = mutableListOf<DBTopic>()

    /**
     * Last requested page, starting at 1 and incremented before each further request.
     */
    private var page = 1

    override fun finish() {
        // Unregisters the listener before finishing and nulls it, so a second call does nothing.
        if (msgListener != null) {
            MsgCenter.remove(msgListener)
            msgListener = null
        }
        super.finish()
    }

    private fun init() {
        topicAdapter = StarPatientAdapter(this)
        binding.listviewConsult.adapter = topicAdapter
        msgListener = MsgListener { publisher, event, `when` ->
            if (event == "REMOVE_TOPIC_ID") {
                if (`when`.isNotEmpty()) {
                    val topicId = `when`[0] as String

                    var id = -1
                    // Linear search for the first matching id; for example, ids `[a, b, c]` and an
                    // event carrying `b` give index 1, which is then removed from both lists.
                    for ((index,topic) in topics.withIndex()){
                        if (topic.topicId == topicId){
                            id = index
                            break
                        }
                    }
                    if (id != -1){
                        topics.removeAt(id)
                        // Removes the same index from the adapter's data, relying on it matching
                        // the order of `topics`.
                        topicAdapter.data.removeAt(id)
                        topicAdapter.notifyDataSetChanged()
                        // Once the last topic is removed, the list is swapped for the empty view.
                        if (topics.size == 0){
                            binding.emptyView.visibility = View.VISIBLE
                            binding.listviewConsult.visibility = View.GONE
                        }
                    }
                }
            }
        }
        MsgCenter.addListener(msgListener, "REMOVE_TOPIC_ID")
    }

    private fun initView() {
        val draw: Drawable = resources.getDrawable(R.drawable.ic_star_grey)
        // A drawable shown inside a span needs bounds; this gives it its intrinsic size, otherwise
        // it would draw at zero size.
        draw.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)
        // The placeholder text `img` is replaced by the grey star drawable inside the empty-state
        // message.
        val builder = SpannableStringUtils.getBuilder("您暂时没有已标记的对话，\n您可在「对话页」点击 ")
            .append("img").setDrawable(draw).append(" 进行标记")
            .create()
        binding.emptyView.setNoResultStr(builder)

        binding.listviewConsult.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // A scroll state of 0 is the idle state, so loading is only checked once scrolling
                // stops.
                if (scrollState == 0 && !loading) {
                    // 判断滚动到底部
                    if (view.lastVisiblePosition == view.count - 1) {
                        // A footer is added only after an empty page comes back, so its presence
                        // means there are no more pages to load.
                        if (binding.listviewConsult.footerViewsCount == 0) {
                            page += 1
                            loading = true
                            presenter.getStarList(page)
                            showProgressDialog()
                        }
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {

            }
        })
        binding.listviewConsult.setOnItemClickListener { parent, view, position, id ->
            if (position >= topicAdapter.count) return@setOnItemClickListener
            val topic = topicAdapter.getItem(position) as DBTopic
            // Non-reservist users whose `verifyStatus` is set and is not `verifyPassed` may only
            // open topics whose id contains the guide string; any other topic shows a toast
            // instead.
            if (!BaseConfigration.reservist) {
                if (!TextUtils.isEmpty(BaseConfigration.verifyStatus) && BaseConfigration.verifyStatus != "verifyPassed") {
                    if (!topic.topicId.contains(getString(R.string.guide))) {
                        ToastUtil.showCenter(applicationContext, getString(R.string.cant_chat))
                        return@setOnItemClickListener
                    }
                }
            }
            // 进入聊天页面
            val intent = Intent(this, DoctorConsultIMActivity::class.java)
            val bundle = Bundle()
            // The topic is passed serialized under `topicBean`, inside a nested bundle stored as
            // the `bundle` extra.
            bundle.putSerializable("topicBean", topic)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
            topicAdapter.updateTopic(topic)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_stars
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before `init` and `initView`, because both use it.
        binding = ActivityStarsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initView()
        presenter = PendingReplyPresenter(this, this)
        presenter.getStarList(page)
    }

    override fun onDestroy() {
        msgListener?.let { MsgCenter.remove(it) }
        msgListener = null
        presenter.destroy()
        super.onDestroy()
    }

    override fun successGetReply(bean: MutableList<out PendingReplyBean>) {
        hideProgressDialog()
        loading = false
        // An empty page shows the empty view if nothing has been loaded yet. Otherwise it adds the
        // end footer once, which also stops further page requests.
        if (bean.isEmpty()) {
            if (topics.size == 0){
                binding.emptyView.visibility = View.VISIBLE
                binding.listviewConsult.visibility = View.GONE
            }else {
                val footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null)
                if (binding.listviewConsult.footerViewsCount == 0) {
                    binding.listviewConsult.addFooterView(footerView)
                }
            }
            return
        }
        binding.emptyView.visibility = View.GONE
        binding.listviewConsult.visibility = View.VISIBLE
        for (bean1 in bean) {
            // A stored topic with the same id supplies the draft and draft edit time. The latest
            // message is processed by `MessageManager` before the `DBTopic` is built.
            val topicByTopicId = TopicManager.getInstance(this).getTopicByTopicId(bean1.topicId)
            bean1.lastestMsg = MessageManager.processMsg(bean1.lastestMsg)
            val topic = DBTopic(BaseConfig.EUID, bean1)
            if (topicByTopicId != null) {
                topic.draft = topicByTopicId.draft
                topic.draftEditTime = topicByTopicId.draftEditTime.toLong()
            }
            topics.add(topic)
        }
        // Passes the whole accumulated list, not only this page, to the adapter; after page 2 it
        // holds both pages.
        topicAdapter.addTopic(topics)
    }


}
