package sparse;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/**
 * Reads a call packed into a SparseArray: the payload sits in slots 0, 1, ..., the method id under
 * -99999987 and the expected return type under -99999985.
 */
public class SparseValues {

    /**
     * A call function with no one behind it: it answers every call with the default of the return
     * type under -99999985 (0 or false for a boxed primitive, otherwise null).
     */
    public static final Function<SparseArray<Object>, Object> NO_OP = SparseValues::defaultAnswer;

    public static final ValueSet EMPTY_VALUES = new ValueReader(null);

    private final SparseArray<?> array;

    public SparseValues(SparseArray<?> array) {
        this.array = array;
    }

    public ValueReader getValueSet() {
        return new ValueReader(array);
    }

    public static Builder create() {
        return new Builder();
    }

    private static Object defaultAnswer(SparseArray<Object> call) {
        final Object type = call == null ? null : call.get(-99999985);
        if (type == Integer.class) {
            return 0;
        } else if (type == Long.class) {
            return 0L;
        } else if (type == Boolean.class) {
            return false;
        } else if (type == Float.class) {
            return 0f;
        } else if (type == Double.class) {
            return 0d;
        }
        return null;
    }

    public static class ValueReader implements ValueSet {
        private final SparseArray<?> array;

        ValueReader(SparseArray<?> array) {
            this.array = array;
        }

        private Object get(int key) {
            return array == null ? null : array.get(key);
        }

        public int intValue(int key, int defaultValue) {
            final Object value = get(key);
            return value instanceof Number ? ((Number) value).intValue() : defaultValue;
        }

        public boolean booleanValue(int key, boolean defaultValue) {
            final Object value = get(key);
            return value instanceof Boolean ? (Boolean) value : defaultValue;
        }

        public String stringValue(int key, String defaultValue) {
            final Object value = get(key);
            return value instanceof String ? (String) value : defaultValue;
        }

        /**
         * Null when the slot is empty or holds something that is not a {@code type}.
         */
        public <T> T objectValue(int key, Class<T> type) {
            final Object value = get(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }
    }

    public static class Builder {
        private final SparseArray<Object> values = new SparseArray<>();

        public PluginValueSet build() {
            return () -> values;
        }
    }
}
