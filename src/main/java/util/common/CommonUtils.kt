/*
 * Holds stateless helpers that Java calls through CommonUtils: string building, view and
 * layout-param factories, map factories, null checks, logging, a sine transform and a state-name
 * lookup. Helpers that take a StringBuilder append to the caller's instance, so that builder keeps
 * the added text after the call.
 */
@file:JvmName("CommonUtils")

package util.common

import android.content.Context
import android.util.SparseArray
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bytedance.msdk.b.nr.qp
import com.bytedance.sdk.component.widget.recycler.RecyclerView
import com.bytedance.sdk.openadsdk.yk.yo
import com.kwad.sdk.core.d.c
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.function.Function
import kotlin.jvm.internal.Intrinsics

/**
 * Returns the whole builder content, not only the appended part. For example, a builder holding
 * "a" with 5 and ',' yields "a5,".
 */
fun appendIntChar(builder: StringBuilder, value: Int, separator: Char): String {
    builder.append(value)
    builder.append(separator)
    return builder.toString()
}

fun buildSparseArray(id: Int, type: Class<*>): SparseArray<*> {
    return yo.b().b(id).b(type).iz()
}

fun createImageView(context: Context, id: Int): ImageView {
    val view = ImageView(context)
    view.id = id
    return view
}

/**
 * verb is a RelativeLayout rule constant and anchor is the id of the sibling view it refers to, as
 * in addRule(RelativeLayout.BELOW, otherId).
 */
fun createLayoutParams(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams {
    val params = RelativeLayout.LayoutParams(width, height)
    params.addRule(verb, anchor)
    return params
}

fun invokeUShortAt(array: UShortArray, index: Int, function: (UShort) -> Any?): Any? {
    return function(array[index])
}

fun applyBuilderFunction(id: Int, type: Class<*>, function: Function<Any?, Any?>): Any? {
    return function.apply(yo.b().b(id).b(type).iz())
}

fun appendViewValue(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.b())
    return builder.toString()
}

fun concatLong(prefix: String, value: Long): String {
    return StringBuilder(prefix).append(value).toString()
}

fun appendLongString(builder: StringBuilder, value: Long, text: String): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun buildIntString(prefix: String, value: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
}

fun concatTwoStrings(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Any list already stored under key is replaced, and the new empty list is returned so the caller
 * can fill it in place.
 */
fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

fun newSingletonHashMap(key: String, value: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    return map
}

/**
 * Each single call on the map is synchronized through the wrapper, but iterating over it still
 * requires the caller to hold the map's lock.
 */
fun newSynchronizedMap(): MutableMap<Any?, Any?> {
    return Collections.synchronizedMap(HashMap<Any?, Any?>())
}

// 以给定的参数名检查非空后返回迭代器
fun sequenceIterator(sequence: Sequence<*>?, sequenceName: String, function: ((Any?) -> Any?)?, functionName: String): Iterator<*> {
    // Throws with the given names when sequence or function is null, so the assertion below cannot
    // fail. The function itself is never invoked.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * The hex text has no prefix and no padding. For example, 255 appends "ff", and -1 appends
 * "ffffffff" because it is written in two's-complement form.
 */
fun logHexValue(value: Int, builder: StringBuilder, tag: String) {
    builder.append(Integer.toHexString(value))
    c.d(tag, builder.toString())
}

fun logAppendedString(builder: StringBuilder, text: String, tag: String) {
    builder.append(text)
    qp.b(tag, builder.toString())
}

/**
 * angle is in radians. For example, angle π/2 with scale 3 and offset 1 gives 4.0.
 */
fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double {
    return Math.sin(angle) * scale + offset
}

/**
 * Codes other than 1, 2 and 3 return the text "null", not a null reference.
 */
fun stateName(state: Int): String {
    if (state == 1) {
        return "INITIALIZE"
    }
    if (state == 2) {
        return "SWITCH_TO_SOURCE_SERVICE"
    }
    if (state == 3) {
        return "DECODE_DATA"
    }
    return "null"
}
