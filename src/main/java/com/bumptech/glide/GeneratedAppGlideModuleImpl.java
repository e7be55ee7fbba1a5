/*
 * Hands each configuration hook Glide asks of the generated module to one ScreenRecordGlideModule,
 * excludes no other module, and builds each request manager with the GlideRequests constructor. As
 * a result, every manager Glide's retriever creates has the module's typed request API.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import jaldalix.optional.screenrecord.GlideRequests;
import jaldalix.optional.screenrecord.ScreenRecordGlideModule;

/**
 * The glue Glide's annotation processor would generate for ScreenRecordGlideModule, written by hand
 * because the processor's own GlideRequests would clash with the module's. Glide finds this class by
 * name, applies the module through it, and builds every request manager as a GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One instance serves all three delegated hooks, so options, components and the manifest flag
     * all come from the same module object.
     */
    private final ScreenRecordGlideModule appGlideModule = new ScreenRecordGlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module found by manifest parsing is skipped on this class's
        // account.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference matches RequestManagerFactory's single method, so every
        // manager the retriever builds is a GlideRequests, as GlideRequestsTest relies on when it
        // types the result of getRequestManager.
        return GlideRequests::new;
    }
}
