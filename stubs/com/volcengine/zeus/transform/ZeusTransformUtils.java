// Stand-in for the plug-in framework's call rewriting helpers: outside a plug-in container every
// wrapper hands back what it is given and the resource/inflate/start calls are the plain Android ones.
package com.volcengine.zeus.transform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ZeusTransformUtils {
    private ZeusTransformUtils() {
    }

    public static Object wrapperContext(Object obj, String pluginPkg) {
        return obj;
    }

    public static Activity wrapperContext2Activity(Activity activity, String pluginPkg) {
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static <T> T wrapperContextForParams(Object obj, Class<T> clazz, String pluginPkg) {
        return (T) obj;
    }

    /** Casts obj to clazz; null stays null. A primitive class (e.g. int.class) takes its box as is. */
    @SuppressWarnings("unchecked")
    public static <T> T preCheckCast(Object obj, Class<T> clazz, String pluginPkg) {
        if (obj == null || clazz.isPrimitive()) {
            return (T) obj;
        }
        return clazz.cast(obj);
    }

    public static boolean instanceOf(Object obj, Class<?> clazz) {
        return clazz.isInstance(obj);
    }

    public static int mapRes(int id, String type, String name) {
        return id;
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup root, boolean attachToRoot,
                               String pluginPkg) {
        return inflater.inflate(layoutId, root, attachToRoot);
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup root, String pluginPkg) {
        return inflater.inflate(layoutId, root);
    }

    public static Resources getResources(Context context, String pluginPkg) {
        return context.getResources();
    }

    public static Resources getResources(View view, String pluginPkg) {
        return view.getResources();
    }

    public static void startActivity(Context context, Intent intent, String pluginPkg) {
        context.startActivity(intent);
    }
}
