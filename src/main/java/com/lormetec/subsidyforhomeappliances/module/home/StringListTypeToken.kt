package com.lormetec.subsidyforhomeappliances.module.home

import com.google.gson.reflect.TypeToken

// 定义直观的类型类
class StringListTypeToken : TypeToken<List<String>>()
