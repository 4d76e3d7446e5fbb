package com.lormetec.subsidyforhomeappliances.util

/**
 * Gson TypeToken subclass that keeps the generic List<Any> type for deserialisation.
 */
class ObjectListType : com.google.gson.reflect.TypeToken<List<Any>>()
