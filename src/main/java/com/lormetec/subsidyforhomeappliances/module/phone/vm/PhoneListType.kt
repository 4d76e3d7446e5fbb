package com.lormetec.subsidyforhomeappliances.module.phone.vm

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean
import reflect.TypeHolder

/**
 * Its type argument, List<PhoneBean>, is what Gson receives as the target type.
 */
class PhoneListType : TypeHolder<List<PhoneBean>>()
