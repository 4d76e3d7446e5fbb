package com.lormetec.subsidyforhomeappliances.module.home

import o0000oo.OooOO0O_2

// 定义直观的类型类
class StringListTypeToken : OooOO0O_2<List<String>>()
