/*
 * Builds dynamic proxies for listener interfaces. Each call appends a text line to `log` and its
 * raw arguments to `args`, so tests can compare one joined string and still reach the argument
 * objects by index. Methods declared on Object are answered without logging: `equals` by identity,
 * `hashCode` with 0, and anything else with "proxy".
 */
package com.bytedance.sdk.openadsdk;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Records the calls made on listener interfaces as "name(arg,...)"; ads show as their class's simple name. */
public final class Calls {
    public final List<String> log = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? 0 : "proxy";
            }
            // A no-argument call logs "()" and adds null to `args`, so the indexes in `args` stay
            // in step with those in `log`.
            log.add(m.getName() + "(" + render(a == null ? new Object[0] : a) + ")");
            args.add(a);
            return null;
        }));
    }

    private static String render(Object[] values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) {
            if (sb.length() > 0) sb.append(',');
            // Null values, strings, numbers and booleans print as text, and lists print
            // recursively in brackets. Any other value prints as its class's simple name; for
            // example, a Bundle shows as "Bundle".
            if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean) sb.append(v);
            else if (v instanceof List) sb.append('[').append(render(((List<?>) v).toArray())).append(']');
            else sb.append(v.getClass().getSimpleName());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return String.join(" ", log);
    }
}
