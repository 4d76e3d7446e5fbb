/*
 * Shows the phone price page: a PhonePriceViewModel built from this fragment's arguments is bound
 * into the layout together with the fragment, and an ad is requested each time the view is set up.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import android.os.Bundle
import android.view.View
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhonePriceBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseFragment
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhonePriceViewModel
import com.lormetec.subsidyforhomeappliances.util.AdUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhonePriceFragment : MYBaseFragment<FragmentPhonePriceBinding, PhonePriceViewModel>() {

    @get:JvmName("priceViewModel")
    private val viewModel: PhonePriceViewModel by viewModel<PhonePriceViewModel> { parametersOf(arguments) }
    override fun getViewModel(): PhonePriceViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        AdUtils.showAd(requireActivity(), "inter_other_ad")
    }
}
