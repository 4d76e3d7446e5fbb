/*
 * Gates startup on a stored privacy consent. With consent it goes straight to start. Otherwise a
 * dialog that cannot be dismissed either stores consent and starts, or closes the app. start hands
 * SplashStartAction to the application as the callback for once loading ends. next replaces this
 * activity with the one named in its manifest meta-data.
 */
package com.welsalia.common.module

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.BaseApplication
import com.welsalia.common.common.PrivacyUtils

/**
 * The launcher: asks for privacy consent until the user agrees, loads what the app needs at start,
 * then opens the main activity named by this activity's "main_activity" meta-data.
 */
open class AhzySplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consent is stored, so later launches skip the dialog.
        if (PrivacyUtils.hasAgreedPrivacy(this)) {
            start()
        } else {
            AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请您阅读并同意《用户协议》和《隐私政策》后使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意") { _, _ ->
                    PrivacyUtils.setAgreedPrivacy(this)
                    start()
                }
                .setNegativeButton("不同意") { _, _ -> finish() }
                .show()
        }
    }

    private fun start() {
        (application as BaseApplication).loadAdOptions { SplashStartAction(this).invoke() }
    }

    fun next() {
        // Returns if the user has already left or this activity is already finishing, so the main
        // activity is not opened twice.
        if (isFinishing) return
        val info = packageManager.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA)
        val main = info.metaData.getString("main_activity")!!
        // A name starting with a dot is relative to the package, as in a manifest: ".MainActivity"
        // becomes packageName + ".MainActivity".
        startActivity(Intent().setClassName(this, if (main.startsWith(".")) packageName + main else main))
        finish()
    }
}
