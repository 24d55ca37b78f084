package com.dorvolia.land.main;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ARouter's lost-route path: the DegradeService ARouter hands each navigation to a route that is
 * not in the build. This one keeps their postcards.
 */
public class LostRoutes implements DegradeService {
    public static final List<Postcard> lost = new ArrayList<>();

    @Override
    public void onLost(Context context, Postcard postcard) {
        lost.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    /** Hands ARouter this service (ARouter's Warehouse is where its generated provider index goes). */
    @SuppressWarnings("unchecked")
    static void watch() throws Exception {
        lost.clear();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/test/lost", "test", null, -1, Integer.MIN_VALUE);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        for (String name : new String[]{"providersIndex", "routes"}) {
            Field field = warehouse.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<String, RouteMeta>) field.get(null)).put(name.equals("routes") ? "/test/lost" : DegradeService.class.getName(), meta);
        }
    }

    static String last() {
        return lost.isEmpty() ? null : lost.get(lost.size() - 1).getPath();
    }
}
