/*
 * Checks that properties backed by `PreferenceDelegate`, of six types (Int, String, Long, Boolean,
 * Float and Set<String>), give their defaults before any write and the written values afterwards.
 * Each phase uses a new `Settings` instance, so the third phase reads what the second stored.
 * `ApplicationProvider.application` is assigned before any property is touched.
 */
package app.support

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceDelegateTest {
    class Settings {
        var launchCount by PreferenceDelegate(0)
        var userName by PreferenceDelegate("游客")
        var lastShown by PreferenceDelegate(0L)
        var agreed by PreferenceDelegate(false)
        var volume by PreferenceDelegate(1f)
        var tags by PreferenceDelegate(setOf("默认"))
    }

    @Test
    fun eachTypeReadsBackAfterAWriteAndTheDefaultBefore() {
        ApplicationProvider.application = RuntimeEnvironment.getApplication()
        Settings().run {
            // Nothing has been stored yet, so each property returns the default passed to its
            // delegate.
            assertEquals(listOf(0, "游客", 0L, false, 1f, setOf("默认")), listOf(launchCount, userName, lastShown, agreed, volume, tags))
        }
        Settings().run {
            launchCount = 3
            userName = "张三"
            lastShown = 1767225600000L
            agreed = true
            volume = 0.5f
            // Assigning each property writes it through its delegate.
            tags = setOf("家电", "手机")
        }
        // A fresh delegate has no cached value, so these come from the store.
        Settings().run {
            assertEquals(listOf(3, "张三", 1767225600000L, true, 0.5f, setOf("家电", "手机")),
                listOf(launchCount, userName, lastShown, agreed, volume, tags))
        }
    }
}
