/*
 * Unchecked exception whose message comes from ConcatHelper.concat of the message, ",problem
 * area:" and the area.
 */
package com.bytedance.adsdk.iz.error;

import helper.ConcatHelper;

public class ExpressionException extends RuntimeException {
    public ExpressionException(String message, String area) {
        super(ConcatHelper.concat(message, ",problem area:", area));
    }
}
