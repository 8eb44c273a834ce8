// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): finds the view model class a page declares.
package com.cv.media.lib.mvx.mvvm;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a type parameter of a generic base class as seen from a concrete subclass, following
 * type variables through intermediate generic classes
 * ({@code FavoriteFragment extends BaseVodMixFragment<FavoriteViewModel, ...>} and
 * {@code BaseVodMixFragment<VM, T> extends MVVMBaseFragment<VM, T>}).
 */
final class TypeArguments {

    private TypeArguments() {
    }

    static Class<?> resolve(Class<?> concrete, Class<?> base, int index) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        for (Class<?> cls = concrete; cls != null && cls != base; cls = cls.getSuperclass()) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = cls.getSuperclass().getTypeParameters();
                for (int i = 0; i < params.length; i++) {
                    Type arg = args[i];
                    if (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(params[i], arg);
                }
            }
        }
        Type type = base.getTypeParameters()[index];
        if (bindings.containsKey(type)) {
            type = bindings.get(type);
        }
        return rawClass(type);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof TypeVariable) return rawClass(((TypeVariable<?>) type).getBounds()[0]);
        if (type instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }
}
