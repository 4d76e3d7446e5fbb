/*
 * Builds the named page inside a bare FrameLayout and lets that page see the back key before the
 * activity handles it.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** Hosts one fragment page, named in the start intent, with the intent's arguments. */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        // After a recreation the fragment manager restores the page by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // With no fragment name there is nothing to host, so the activity closes at once.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment).commitNow()
        }
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(CONTAINER_ID)
        if (page is BaseFragment && page.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_ARGUMENTS = "arguments"
        /**
         * A fixed id lets a restored fragment find its container again after recreation.
         */
        private const val CONTAINER_ID = 0x0f0c0001
    }
}
