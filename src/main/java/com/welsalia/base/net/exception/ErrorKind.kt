package com.welsalia.base.net.exception

enum class ErrorKind {
    /** The backend answered with a non-zero code. */
    SERVER
}
