/*
 * Holds stateless helpers that Java calls through MiscUtils: string building, a linear remap, JSON
 * and SparseArray reads, view factories, null checks and a two-step ad loading call. Helpers that
 * take a StringBuilder append to the caller's instance and return its full text.
 */
@file:JvmName("MiscUtils")

package util.common

import android.content.Context
import android.util.SparseArray
import android.widget.LinearLayout
import com.bytedance.msdk.api.b.iz
import com.bytedance.msdk.core.iz_2
import com.bytedance.msdk.core.vt.vt
import com.bytedance.msdk.iz.qp
import com.bytedance.msdk.nr.f
import com.bytedance.msdk.nr.qp_2
import com.bytedance.sdk.openadsdk.yk.yo
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import sparse.SparseValues

fun appendStringChar(builder: StringBuilder, text: String, separator: Char): String {
    builder.append(text)
    builder.append(separator)
    return builder.toString()
}

/**
 * Shifts value by minValue, scales the result, then adds offset. For example, value 5, minValue 1,
 * factor 2 and offset 10 give 18.
 */
fun lerpFloat(value: Float, minValue: Float, factor: Float, offset: Float): Float {
    return (value - minValue) * factor + offset
}

/**
 * defaultValue is parsed before the lookup, so non-numeric text throws NumberFormatException even
 * when the key is present.
 */
fun optIntOrDefault(defaultValue: String, json: JSONObject, key: String): Int {
    return json.optInt(key, Integer(defaultValue).toInt())
}

fun parseSparseArray(array: SparseArray<*>): SparseValues.ValueReader {
    return SparseValues(array).getValueSet()
}

fun createLinearLayout(context: Context, id: Int): LinearLayout {
    val layout = LinearLayout(context)
    layout.id = id
    return layout
}

fun concatStringInt(prefix: String, value: Int): String {
    return StringBuilder(prefix).append(value).toString()
}

fun createBuilder(id: Int, type: Class<*>): yo {
    return yo.b().b(id).b(type)
}

fun concatFourStrings(first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

fun appendIntString(builder: StringBuilder, value: Int, text: String): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

/**
 * A null message is appended as the text "null".
 */
fun appendErrorMessage(error: Throwable, builder: StringBuilder): String {
    builder.append(error.message)
    return builder.toString()
}

fun buildLongString(prefix: String, value: Long, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

// 以给定的参数名检查非空后返回迭代器
fun iterableIterator(iterable: Iterable<*>?, iterableName: String, function: ((Any?) -> Any?)?, functionName: String): Iterator<*> {
    // Both names appear in the exception thrown for a null argument. The function is only checked
    // and never invoked.
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

/**
 * `methodId` is boxed under `methodIdKey`. If `methodIdKey` equals `typeKey`, only `type` remains.
 */
fun putSparseEntries(methodId: Int, array: SparseArray<Any?>, methodIdKey: Int, typeKey: Int, type: Class<*>) {
    array.put(methodIdKey, methodId)
    array.put(typeKey, type)
}

/**
 * The range includes both ends. For example, 2 and 4 yield 2, 3 and 4, while a start greater than
 * end yields nothing.
 */
fun intRangeIterator(start: Int, end: Int): IntIterator {
    return IntRange(start, end).iterator()
}

fun initAdLoader(
    adSlot: com.bytedance.msdk.nr.yo,
    request: iz,
    callback: vt,
    params: qp,
    extras: HashMap<*, *>,
    preloadAdSlot: com.bytedance.msdk.nr.yo,
    preloadExtras: HashMap<*, *>
) {
    // Calls f.b with the request arguments first, then calls qp_2.b with the context taken from
    // iz_2 and with the second slot and extras.
    f.b(adSlot, request, callback, params, extras)
    qp_2.b(iz_2.getContext(), preloadAdSlot, preloadExtras)
}

// 三组（值, 参数名）逐一做非空检查
fun checkStringsNotNull(
    first: String?,
    firstName: String,
    second: String?,
    secondName: String,
    third: String?,
    thirdName: String
) {
    // The checks run in order, so the name reported is that of the first null argument.
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}
