/*
 * Loads the phone catalog bundled as the phones.json asset, parses it with Gson into PhoneBean
 * items, and narrows it by the brandKeyword LiveData before handing it back as the list for the
 * base list view model. A read failure is logged and yields an empty list, not an exception.
 */
package com.lormetec.subsidyforhomeappliances.module.phone.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListViewModel
import java.io.IOException
import java.nio.charset.Charset

class PhoneBrandViewModel(app: Application) : MYBaseListViewModel<PhoneBean>(app) {
    override suspend fun loadList(): List<PhoneBean> {
        // The whole asset is read into one buffer sized by available() and decoded as UTF-8; an
        // IOException makes json null, so the let block is skipped.
        val json: String? = try {
            val inputStream = app.assets.open("phones.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
        val list = ArrayList<PhoneBean>()
        json?.let {
            val type = PhoneListType().type
            val allPhones = Gson().fromJson<List<PhoneBean>>(it, type)
            // The keyword is trimmed, so a blank one keeps every phone; otherwise the match is
            // case-sensitive, e.g. keyword "ab" keeps brand "xaby" but not "xAby".
            if (brandKeyword.value!!.trim().isNotEmpty()) {
                allPhones.forEach { phone ->
                    if (phone.brand.contains(brandKeyword.value!!.trim())) {
                        list.add(phone)
                    }
                }
            } else {
                list.addAll(allPhones)
            }
        }
        return list
    }

    val brandKeyword = MutableLiveData("")
}
