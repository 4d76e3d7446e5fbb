/*
 * Lists the model names of the PhoneBean passed in the constructor Bundle under "phone", filtered
 * by the trimmed modelKeyword.
 */
package com.lormetec.subsidyforhomeappliances.module.phone.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListViewModel

class PhoneModelViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<String>(app) {

    override suspend fun loadList(): List<String> {
        val list = ArrayList<String>()
        // A blank keyword returns all models in their order; otherwise only names containing the
        // keyword, case-sensitive, are kept; phone must be present, or the !! throws.
        if (modelKeyword.value!!.trim().isNotEmpty()) {
            phone!!.models.forEach {
                if (it.contains(modelKeyword.value!!.trim())) {
                    list.add(it)
                }
            }
        } else {
            list.addAll(phone!!.models)
        }
        return list
    }



    val phone = bundle.getParcelable<PhoneBean>("phone")

    val modelKeyword = MutableLiveData("")
}
