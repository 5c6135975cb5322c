/*
 * Describes one method or constructor parameter by its declared type and its annotations, to
 * decide which values it can take. forMethod and forConstructor pair each parameter type with its
 * annotation array by index. canAccept and canAcceptValue test assignability and treat a primitive
 * and its wrapper as compatible through a static two-way map. canBeAssignedTo also checks the
 * other direction. getAnnotation looks only at the parameter's own annotations, while
 * findAnnotation also searches meta-annotations up to three levels deep.
 */
package app.theories;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ParameterSignature {
    /**
     * Built once when the class loads and unmodifiable after that. It holds 16 entries, both
     * directions for each of the eight primitives.
     */
    private static final Map<Class<?>, Class<?>> primitiveToWrapper = createPrimitiveWrapperMap();
    private final Class<?> type;
    private final Annotation[] annotations;

    private ParameterSignature(Class<?> type, Annotation[] annotations) {
        this.type = type;
        this.annotations = annotations;
    }

    // Maps each primitive type to its wrapper and each wrapper back to its primitive
    private static Map<Class<?>, Class<?>> createPrimitiveWrapperMap() {
        HashMap<Class<?>, Class<?>> map = new HashMap();
        putBidirectional(map, Boolean.TYPE, Boolean.class);
        putBidirectional(map, Byte.TYPE, Byte.class);
        putBidirectional(map, Short.TYPE, Short.class);
        putBidirectional(map, Character.TYPE, Character.class);
        putBidirectional(map, Integer.TYPE, Integer.class);
        putBidirectional(map, Long.TYPE, Long.class);
        putBidirectional(map, Float.TYPE, Float.class);
        putBidirectional(map, Double.TYPE, Double.class);
        return Collections.unmodifiableMap(map);
    }

    // Searches the annotations and, up to the given depth, the annotations on their annotation types
    private <T extends Annotation> T findAnnotationInDepth(Annotation[] annotations, Class<T> annotationClass, int depth) {
        // Depth 0 ends the search. findAnnotation starts at 3, so it checks the parameter's
        // annotations, their annotations, and one level beyond. The limit also stops endless
        // recursion, since annotation types such as Retention annotate themselves.
        if (depth == 0) {
            return null;
        } else {
            Annotation[] candidates = annotations;
            int count = annotations.length;

            for(int index = 0; index < count; ++index) {
                Annotation annotation = candidates[index];
                if (annotationClass.isInstance(annotation)) {
                    return annotationClass.cast(annotation);
                }

                // The search is depth-first in array order, so a meta-annotation match under an
                // earlier element beats a direct match later in the array.
                T inside = this.findAnnotationInDepth(annotation.annotationType().getAnnotations(), annotationClass, depth - 1);
                if (inside != null) {
                    return annotationClass.cast(inside);
                }
            }

            return null;
        }
    }

    /**
     * True when subClass is a primitive or wrapper whose counterpart fits superClass. For example,
     * int maps to Integer, so a Number or Object parameter passes.
     */
    private boolean isPrimitiveWrapperAssignable(Class<?> superClass, Class<?> subClass) {
        if (primitiveToWrapper.containsKey(subClass)) {
            Class<?> wrapper = (Class)primitiveToWrapper.get(subClass);
            return superClass.isAssignableFrom(wrapper);
        } else {
            return false;
        }
    }

    private static <T> void putBidirectional(Map<T, T> map, T a, T b) {
        map.put(a, b);
        map.put(b, a);
    }

    public static ArrayList<ParameterSignature> forMethod(Method method) {
        return buildParameters(method.getParameterTypes(), method.getParameterAnnotations());
    }

    /**
     * Relies on both arrays having one entry per parameter in the same order.
     */
    private static ArrayList<ParameterSignature> buildParameters(Class<?>[] paramTypes, Annotation[][] paramAnnotations) {
        ArrayList<ParameterSignature> list = new ArrayList();

        for(int i = 0; i < paramTypes.length; ++i) {
            list.add(new ParameterSignature(paramTypes[i], paramAnnotations[i]));
        }

        return list;
    }

    public static List<ParameterSignature> forConstructor(Constructor<?> ctor) {
        return buildParameters(ctor.getParameterTypes(), ctor.getParameterAnnotations());
    }

    public boolean canAccept(Class<?> sourceClass) {
        // Example: a long parameter accepts Long.class through the map but not Integer.class,
        // because no widening is modelled.
        return this.type.isAssignableFrom(sourceClass) || this.isPrimitiveWrapperAssignable(this.type, sourceClass);
    }

    public boolean canAcceptValue(Object candidate) {
        // Null fits any reference type but no primitive. Otherwise the runtime class is checked,
        // so an Integer value fits an int parameter.
        return candidate == null ? !this.type.isPrimitive() : this.canAccept(candidate.getClass());
    }

    public boolean canBeAssignedTo(Class<?> targetClass) {
        // The canAccept(targetClass) term makes this pass when either type can take the other.
        return targetClass.isAssignableFrom(this.type) || this.isPrimitiveWrapperAssignable(targetClass, this.type) || this.canAccept(targetClass);
    }

    public <T extends Annotation> T findAnnotation(Class<T> annotationType) {
        return this.findAnnotationInDepth(this.annotations, annotationType, 3);
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        // Looks only at the direct annotations, in declaration order, and returns the first
        // instance of the type, or null.
        Iterator iterator = this.getAnnotations().iterator();

        Annotation each;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            each = (Annotation)iterator.next();
        } while(!annotationType.isInstance(each));

        return annotationType.cast(each);
    }

    public List<Annotation> getAnnotations() {
        // Returns a fixed-size list view backed by the annotations array.
        return Arrays.asList(annotations);
    }

    public Class<?> getType() {
        return type;
    }

    public boolean hasAnnotation(Class<? extends Annotation> type) {
        return this.getAnnotation(type) != null;
    }
}
