/*
 * newInstance stores the url in the fragment's arguments under PIC_URL, and onCreateView reads it
 * back and loads it into imgView. Because it travels in arguments, the url is still there when the
 * system recreates the fragment. The binding exists only from onCreateView to onDestroyView.
 */
package com.zenmerix.doctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenmerix.doctor.databinding.FragmentPicPreviewBinding
import com.zenmerix.imgloaderlib.ImgLoadUtil

const val PIC_URL = "picUrl"

/**
 * One picture page of the picture and video preview: the picture at the given url in a zoomable
 * view.
 */
class PicPreviewFragment : Fragment() {

    private var _binding: FragmentPicPreviewBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding: FragmentPicPreviewBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPicPreviewBinding.inflate(inflater, container, false)
        // Missing arguments or a missing key give an empty url rather than a crash.
        val url = arguments?.getString(PIC_URL) ?: ""
        ImgLoadUtil.loadNoDefault(requireContext(), url, binding.imgView)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not hold its destroyed views.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String): PicPreviewFragment {
            val fragment = PicPreviewFragment()
            val args = Bundle()
            args.putString(PIC_URL, url)
            fragment.arguments = args
            return fragment
        }
    }
}
