package com.lormetec.subsidyforhomeappliances.util

class ObjectListType : o0000oo.OooOO0O_2<List<Any>>()
