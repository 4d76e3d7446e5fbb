/*
 * Keeps the state of a phone form: three selection indices, the chosen PhoneBean, a keyword, and a
 * PhoneInfo in LiveData that updateInfo edits one property at a time.
 */
package com.lormetec.subsidyforhomeappliances.module.phone.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel
import kotlin.reflect.KMutableProperty1

class PhoneViewModel(app: Application) : MYBaseViewModel(app) {

    var roomIndex = 0

    var useMsgIndex = 0

    var timeIndex = 0

    var selectedPhone: PhoneBean? = null

    // Sets the property on the current info and re-posts it so observers are notified
    fun updateInfo(property: KMutableProperty1<*, *>, value: Any?) {
        // The existing PhoneInfo is changed in place and then assigned back through setValue,
        // which must run on the main thread.
        infoLiveData.value = infoLiveData.value?.also(PhoneInfoSetter(property, value))
    }

    val infoLiveData = MutableLiveData(PhoneInfo())
    val keywordLiveData = MutableLiveData("")
}
