package com.qx.wz.mvp;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives one shared instance of each model class, made with its no-argument constructor.
 */
public final class ModelManager {

    private static final Map<Class<?>, Object> MODELS = new HashMap<>();

    private ModelManager() {
    }

    public static synchronized <T> T getModelInstance(Class<T> cls) {
        Object model = MODELS.get(cls);
        if (model == null) {
            try {
                model = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create model " + cls.getName(), e);
            }
            MODELS.put(cls, model);
        }
        return cls.cast(model);
    }
}
