/*
 * Wraps a CommonResponse in a RetrofitException of kind ErrorKind.SERVER, so server errors are
 * built in one place.
 */
package app.net

import com.welsalia.base.net.CommonResponse
import com.welsalia.base.net.exception.ErrorKind
import com.welsalia.base.net.exception.RetrofitException

object ErrorFactory {

    fun createServerException(commonResponse: CommonResponse): RetrofitException {
        return RetrofitException(ErrorKind.SERVER, commonResponse)
    }

}
