/*
 * Keeps the failed envelope. With code 5 and no msg, the message reads "5: null".
 */
package com.welsalia.base.net.exception

import com.welsalia.base.net.CommonResponse

class RetrofitException(val kind: ErrorKind, val response: CommonResponse) :
    RuntimeException("${response.code}: ${response.msg}")
