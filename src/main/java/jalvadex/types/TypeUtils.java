/*
 * Reflection helpers for generic types: getRawClass reduces a Type to its Class, and isSimpleType
 * tests whether a class is primitive, String, one of the eight boxed wrappers, or Void.
 */
package jalvadex.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
    /**
     * Unwraps ParameterizedType until a Class remains, e.g. Map<String, List<Integer>> gives
     * Map.class after one step; type variables, wildcards, generic array types and null all throw
     * IllegalArgumentException.
     */
    public static Class<?> getRawClass(Type type) {
        while (!(type instanceof Class<?>)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class) type;
    }

    /**
     * isPrimitive already covers void.class, so the Void check adds its boxed form; a null clz
     * throws NullPointerException.
     */
    public static boolean isSimpleType(Class<?> clz) {
        if (clz.isPrimitive()) {
            return true;
        }
        if (clz.equals(String.class)) {
            return true;
        }
        if (clz.equals(Integer.class)) {
            return true;
        }
        if (clz.equals(Long.class)) {
            return true;
        }
        if (clz.equals(Double.class)) {
            return true;
        }
        if (clz.equals(Float.class)) {
            return true;
        }
        if (clz.equals(Boolean.class)) {
            return true;
        }
        if (clz.equals(Short.class)) {
            return true;
        }
        if (clz.equals(Character.class)) {
            return true;
        }
        if (clz.equals(Byte.class)) {
            return true;
        }
        if (clz.equals(Void.class)) {
            return true;
        }
        return false;
    }
}
