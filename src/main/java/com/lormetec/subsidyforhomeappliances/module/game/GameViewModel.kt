/*
 * Declares a view model with no members beyond those MYBaseViewModel gives it.
 */
package com.lormetec.subsidyforhomeappliances.module.game

import android.app.Application
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel

class GameViewModel(app: Application) : MYBaseViewModel(app)
