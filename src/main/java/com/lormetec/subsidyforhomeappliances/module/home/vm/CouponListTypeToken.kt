/*
 * Gson type token for a nullable list of nullable CouponBean entries.
 */
package com.lormetec.subsidyforhomeappliances.module.home.vm

import com.google.gson.reflect.TypeToken
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean

class CouponListTypeToken : TypeToken<List<CouponBean?>?>()
