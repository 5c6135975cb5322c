package app.http;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A reply bean may declare a field that its superclass declares too (DevListSortBean's code and
 * msg beside BaseBean's), which Gson refuses; for such a class the superclass's field is left out,
 * so the bean's own field takes the value.
 */
final class ShadowedFields {

    private static final Map<Class<?>, Gson> GSONS = new ConcurrentHashMap<>();

    private ShadowedFields() {
    }

    /** Classes found to shadow no field, so that the hierarchy is walked once per class. */
    private static final Set<Class<?>> PLAIN = ConcurrentHashMap.newKeySet();

    static Gson gsonFor(Gson base, Class<?> cls) {
        if (PLAIN.contains(cls)) return base;
        Gson gson = GSONS.get(cls);
        if (gson != null) return gson;
        gson = build(base, cls);
        if (gson == base) PLAIN.add(cls);
        else GSONS.putIfAbsent(cls, gson);
        return gson;
    }

    private static Gson build(Gson base, Class<?> cls) {
        Set<Field> hidden = new HashSet<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                if (!names.add(field.getName())) hidden.add(field);
            }
        }
        if (hidden.isEmpty()) return base;
        return base.newBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                for (Field field : hidden) {
                    if (field.getDeclaringClass() == f.getDeclaringClass() && field.getName().equals(f.getName())) return true;
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }
}
