/*
 * Gives Gson the generic List<PhoneBean> type, which a class literal would erase.
 */
package com.lormetec.subsidyforhomeappliances.module.phone.vm

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean
import com.google.gson.reflect.TypeToken

class PhoneListType : TypeToken<List<PhoneBean>>()
