// Stand-in for com.rainy.dialog.buttom.BaseBottomSheetDialog: a dialog shown from the bottom.
package com.rainy.dialog.buttom

import com.rainy.dialog.BaseDialog

open class BaseBottomSheetDialog : BaseDialog()
