/*
 * Hosts a PrescriptionFragment in the frameLayout container for one secret recipe, using the
 * recipe id and prescribed items that jumpIntent puts on the intent. Both extras are read lazily,
 * on first use inside showPrescriptionFragment, and the fragment is added only on a fresh start.
 */
package com.zenmerix.mvp.activity.secertRecipe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivitySecretRecipeBoughtBinding
import com.zenmerix.doctor.fragments.PrescriptionFragment
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity

/**
 * name：SecretRecipeBoughtActivity
 *
 */
class SecretRecipeBoughtActivity : ToolbarBaseActivity() {

    companion object {
        fun jumpIntent(context: Context, secretId: String, list: ArrayList<Prescribed>) {
            val intent = Intent(context, SecretRecipeBoughtActivity::class.java)
            // The lazy properties below read these back under the same keys, "data" and
            // "secretId".
            intent.putParcelableArrayListExtra("data", list)
            intent.putExtra("secretId", secretId)
            context.startActivity(intent)
        }
    }

    private val prescribedList by lazy { intent.getParcelableArrayListExtra<Prescribed>("data") }
    private val secretId by lazy { intent.getStringExtra("secretId") }
    private lateinit var binding : ActivitySecretRecipeBoughtBinding

    private fun showPrescriptionFragment() {
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The "!!" throws if the activity was started without the "data" extra, so callers must go
        // through jumpIntent. The first argument is passed empty and the mode string is fixed to
        // "secretOrder".
        val prescriptionFragment: PrescriptionFragment = PrescriptionFragment.newInstance("", "secretOrder", secretId, prescribedList!!)
        fragmentTransaction.add(R.id.frameLayout, prescriptionFragment)
        // commitAllowingStateLoss lets the commit go through even if the activity state has
        // already been saved.
        fragmentTransaction.commitAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretRecipeBoughtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // On recreation the fragment manager restores the existing fragment itself; adding it
        // again here would put a second copy in the container.
        if (savedInstanceState == null) {
            showPrescriptionFragment()
        }
    }

}
