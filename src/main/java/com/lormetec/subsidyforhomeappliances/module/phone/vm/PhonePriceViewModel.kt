/*
 * Holds the PhoneInfo handed over in the constructor Bundle under "phoneInfo"; it is null when
 * that key is absent.
 */
package com.lormetec.subsidyforhomeappliances.module.phone.vm

import android.app.Application
import android.os.Bundle
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel

class PhonePriceViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {

    val phoneInfo = bundle.getParcelable<PhoneInfo>("phoneInfo")
}
