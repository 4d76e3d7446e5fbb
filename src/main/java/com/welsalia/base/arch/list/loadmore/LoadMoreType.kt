package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType {
    /** The whole list loads at once. */
    NONE
}
