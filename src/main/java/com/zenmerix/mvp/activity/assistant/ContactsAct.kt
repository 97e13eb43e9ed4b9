/*
 * Activity that only hosts a ContactsFragment. It inflates its layout and adds the fragment into
 * frameLayout.
 */
package com.zenmerix.mvp.activity.assistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutAssisContactsBinding
import com.zenmerix.doctor.fragments.ContactsFragment
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity

class ContactsAct : ToolbarBaseActivity() {

    companion object {
        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, ContactsAct::class.java))
        }
    }

    private lateinit var binding: LayoutAssisContactsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAssisContactsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.frameLayout, ContactsFragment())
            // Commits even after state has been saved, so this add may be lost rather than throwing.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
