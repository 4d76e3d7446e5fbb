package com.lormetec.subsidyforhomeappliances.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** A view model whose page is a list of [T] loaded by [loadList]. */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    val listLiveData = MutableLiveData<List<T>>(emptyList())

    abstract suspend fun loadList(): List<T>

    /** Clears the shown list before the first load. */
    fun initData() {
        listLiveData.value = emptyList()
    }

    fun loadData() {
        execute { loadList() }.onSuccess { listLiveData.value = it }
    }

    fun refresh() = loadData()

    fun reload() {
        initData()
        loadData()
    }
}
