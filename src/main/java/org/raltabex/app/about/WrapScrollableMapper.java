/*
 * Stateless shared mapper that wraps a given container with ComponentUtil.wrapScrollable;
 * buildLayout applies it to the POI distance panel through ComponentUtil.mapComponent.
 */
package org.raltabex.app.about;

import org.raltabex.picker.ComponentUtil;
import org.raltabex.callback.Mapper;

final class WrapScrollableMapper implements Mapper {
    private static final WrapScrollableMapper instance =
            new WrapScrollableMapper();

    private WrapScrollableMapper() {
    }

    public static Mapper instance() {
        return instance;
    }

    @Override
    public Object apply(Object listPanel) {
        return ComponentUtil.wrapScrollable((com.codename1.z.p) listPanel);
    }
}
