/*
 * Plays one video, whose URL comes from the fragment arguments, in a VideoView with a
 * MediaController and a loading image that hides once the first frame renders. When the view is
 * created, a background thread resolves one HTTP redirect for the URL and then posts a message
 * with arg1 100 to a WeakReferenceHandler. The handler callback sets the video URI on the main
 * thread and starts playback if the start flag was given. Pause and resume save and restore the
 * position, visibility hints restart or pause playback, and onDestroy drops pending messages and
 * the thumbnail subscription.
 */
package com.zenmerix.doctor.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.fragment.app.Fragment

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.WeakReferenceHandler
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.FragmentVideoPreviewBinding

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL

/**
 * Argument keys written by newInstance and read back in initVideo.
 */
const val START = "start"
const val VIDEO_URL = "videoUrl"

class VideoPreviewFragment : Fragment(), WeakReferenceHandler.HandlerCallback {

    private lateinit var handler: WeakReferenceHandler
    private var mediaController: MediaController? = null
    /**
     * Playback position in milliseconds, captured in onPause and sought back to in onResume.
     */
    private var savedPosition: Int = 0
    /**
     * setUserVisibleHint can arrive before onCreateView, so this flag keeps it from touching the
     * binding too early.
     */
    private var isViewReady: Boolean = false
    private var disposable: Disposable? = null
    private var autoStart = false
    private var videoUrl: String = ""
    private var _binding: FragmentVideoPreviewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding: FragmentVideoPreviewBinding
        get() = _binding!!

    /**
     * A null path returns at once. Otherwise the first available frame is read on an IO thread,
     * and the subscription is disposed on the main thread when that frame arrives or when an error
     * is reported.
     */
    fun getVideoThumb(path: String?) {
        if (path == null) return
        Observable
            .create(ObservableOnSubscribe { emitter: ObservableEmitter<Bitmap> ->
                val media = MediaMetadataRetriever()
                try {
                    // The empty map means no extra request headers are sent when the path is a
                    // network source.
                    media.setDataSource(path, HashMap<String, String>())
                    val frame: Bitmap? = media.getFrameAtTime()
                    frame?.let { emitter.onNext(it) }
                } finally {
                    // Runs even if setDataSource throws, so the retriever is released before the
                    // exception reaches onError.
                    media.release()
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(bitmap: Bitmap) {
                    disposable?.dispose()
                }

                override fun onError(e: Throwable) {
                    disposable?.dispose()
                }

                override fun onComplete() {}
            })
    }

    override fun handleMessage(msg: Message) {
        val what = msg.arg1
        // Acts only on the message posted by the redirect thread (arg1 100) and only on API 21 or
        // later; in any other case the video is never loaded.
        if (what == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            try {
                binding.video.setVideoURI(Uri.parse(videoUrl))
                if (autoStart) startPlayback()
            } catch (ex: Exception) {
                ToastUtil.showCenter(
                    context?.applicationContext,
                    context?.resources?.getString(R.string.video_invalid)
                )
            }
    }

    /**
     * Returns the Location header of the first response, or sourceUrl if that header is missing or
     * empty. Example: a 302 pointing to X returns X, while a 200 returns sourceUrl. Only one hop
     * is followed.
     */
    @Throws(Exception::class)
    fun resolveRedirect(sourceUrl: String): String {
        val conn = URL(sourceUrl).openConnection() as HttpURLConnection
        BaseConfig.headers.forEach { (key, value) ->
            conn.setRequestProperty(key, value)
        }
        try {
            // Both settings must come before getHeaderField, because that call is what sends the
            // request.
            conn.instanceFollowRedirects = false
            conn.connectTimeout = 10000
            val resolvedUrl = conn.getHeaderField("Location")
            return if (TextUtils.isEmpty(resolvedUrl)) sourceUrl else resolvedUrl
        } finally {
            conn.disconnect()
        }
    }

    fun initVideo() {
        binding.video.setMediaController(mediaController)
        binding.video.setOnErrorListener { _, _, _ ->
            ToastUtil.showCenter(
                context?.applicationContext,
                context?.resources?.getString(R.string.video_invalid)
            )
            // Returning true marks the error as handled, so the player does not go on to report
            // completion.
            true
        }
        // Shown until the info listener sees MEDIA_INFO_VIDEO_RENDERING_START.
        binding.imgLoading.visibility = View.VISIBLE
        binding.video.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.imgLoading.visibility = View.GONE
                mediaController?.show()
            }
            true
        }

        // Assumes the host context is an Activity.
        binding.imgClose.setOnClickListener {
            (context as Activity).finish()
        }

        arguments?.let {
            autoStart = it.getBoolean(START)
            // A missing URL becomes an empty string.
            videoUrl = it.getString(VIDEO_URL, "")

            // 用子线程获取跳转后的地址
            Thread {
                try {
                    videoUrl = resolveRedirect(videoUrl)
                } catch (e: Exception) {
                    // If resolution fails, videoUrl keeps the original URL, and the message below
                    // is still sent so playback is attempted anyway.
                    e.printStackTrace()
                }
                val message = handler.obtainMessage()
                message.arg1 = 100
                handler.sendMessage(message)
            }.start()
        }
    }

    fun startPlayback() {
        binding.video.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // handler and mediaController must exist before initVideo runs, since it attaches the
        // controller and the thread posts to the handler.
        _binding = FragmentVideoPreviewBinding.inflate(layoutInflater, container, false)
        handler = WeakReferenceHandler(context, this)
        mediaController = MediaController(context)
        isViewReady = true
        initVideo()
        return binding.getRoot()
    }

    override fun onDestroy() {
        // Removes a pending redirect message so handleMessage cannot run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        disposable?.apply {
            if (!isDisposed) dispose()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        savedPosition = binding.video.currentPosition
        binding.video.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.video.seekTo(savedPosition)
        mediaController?.show()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewReady) {
            return
        }
        // Becoming visible always restarts from position 0, ignoring savedPosition.
        if (isVisibleToUser) {
            binding.video.seekTo(0)
            mediaController?.show()
            binding.video.start()
        } else {
            mediaController?.hide()
            binding.video.pause()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String, start: Boolean): VideoPreviewFragment {
            val fragment = VideoPreviewFragment()
            val args = Bundle()
            args.putString(VIDEO_URL, url)
            args.putBoolean(START, start)
            fragment.arguments = args
            return fragment
        }
    }
}
