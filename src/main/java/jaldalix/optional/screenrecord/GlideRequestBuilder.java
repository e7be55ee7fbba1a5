/*
 * Adapts Glide's RequestBuilder for code running under the plugin name
 * "jaldalix.plugin.screenrecord", so that requests built there come back as this subclass and
 * carry wrapped callbacks. Each method except loadUrl and the two constructors first offers its
 * arguments and a key string to PatchProxy, and returns the patch result when one comes back.
 * Untyped entry points (the loadModel, apply, load and clone overloads) forward to typed methods.
 * Those typed methods call the superclass and pass its result through
 * ZeusTransformUtils.preCheckCast before casting to GlideRequestBuilder. Listeners, keys,
 * transformations and the context go through wrapperContextForParams first, and the option setters
 * rewrite the inherited requestOptions field and return this.
 */
package jaldalix.optional.screenrecord;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.volcengine.zeus.transform.ZeusTransformUtils;

import java.io.File;
import java.net.URL;

/**
 * The static changeQuickRedirect is shared by every instance and every TranscodeType, and every
 * proxied method passes that one field to PatchProxy. Cloneable is declared while clone is
 * overridden to return a RequestBuilder produced by cloneRequest.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {
    // Hotfix hook: when a patch is installed, PatchProxy returns its result instead of running the body.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The loadModel overloads return Object and the load overloads return RequestBuilder. For each
     * model type, both reach the same typed loader and pass the same key string.
     */
    public Object loadModel(File file) {
        // PatchProxy receives the File in a one-element array together with a key string.
        // load(File) and loadFile pass the same key, so all three File entry points give
        // PatchProxy identical arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false,
                "8d2398a263e591627fcead9d2d6b3846");
        if (result != null) {
            return result.result;
        }
        // Calling loadFile rather than load(File) keeps the typed GlideRequestBuilder result,
        // which is then handed back as a plain Object.
        return loadFile(file);
    }

    /**
     * Overrides the superclass load(File). The body calls loadFile, which reaches super.load;
     * calling load(file) here would dispatch back to this override and never return.
     */
    @Override
    public RequestBuilder load(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false,
                "8d2398a263e591627fcead9d2d6b3846");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadFile(file);
    }

    /**
     * Takes a raw TransitionOptions, so callers need not match the TranscodeType bound. The
     * unchecked call to transition still runs that method's own proxy check and preCheckCast step.
     */
    public RequestBuilder applyTransitionOptions(TransitionOptions transitionOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transitionOptions}, this, changeQuickRedirect, false,
                "78dc87f2923d6a91ebe5aa19a4437502");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return transition(transitionOptions);
    }

    /**
     * The thumbnail request is forwarded untouched. Unlike the listener entry points, nothing here
     * is wrapped for the plugin context.
     */
    public RequestBuilder applyThumbnail(RequestBuilder thumbnailRequest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false,
                "2d409e28fc7edd8f6ddd21864b587ee6");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return thumbnail(thumbnailRequest);
    }

    /**
     * listener checks PatchProxy with this same key, so an unpatched call presents the key twice:
     * once here with the caller's listener and once in listener with the wrapped one.
     */
    public RequestBuilder applyListener(RequestListener requestListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false,
                "67b475bebc70800bf9e52c50b811f0c0");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        // The callback is wrapped for the plugin context here, and listener wraps it again before
        // passing it to super.listener.
        return listener((RequestListener) ZeusTransformUtils.wrapperContextForParams(requestListener, RequestListener.class, "jaldalix.plugin.screenrecord"));
    }

    /**
     * The array is handed to the varargs method thumbnails as its varargs array, so its elements
     * arrive in the same order. A null array goes on as a null array, not as one null element,
     * because its static type is already an array.
     */
    public RequestBuilder applyThumbnails(RequestBuilder[] thumbnailRequests) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequests}, this, changeQuickRedirect, false,
                "9692dc89f34b24c5f5fd29d69e04ec1f");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return thumbnails(thumbnailRequests);
    }

    /**
     * Java picks a loadModel overload at compile time from the argument's static type. A Bitmap
     * variable reaches this one and then loadBitmap, while the same value held in an Object
     * variable reaches loadModel(Object) and loadObject instead.
     */
    public Object loadModel(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false,
                "d8c1dca896960f9c801b833a8a6739bf");
        if (result != null) {
            return result.result;
        }
        return loadBitmap(bitmap);
    }

    /**
     * Passes the Drawable to loadDrawable under the key string load(Drawable) also uses, and
     * returns the typed builder as an Object.
     */
    public Object loadModel(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false,
                "5aff054d5838a00d7963c2ebb69293dd");
        if (result != null) {
            return result.result;
        }
        return loadDrawable(drawable);
    }

    /**
     * The Uri goes to loadUri unchanged. Because loadUri is not an override, this call cannot loop
     * back into load(Uri) or loadModel(Uri).
     */
    public Object loadModel(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false,
                "ed700907f605b346ca657d816ae2387d");
        if (result != null) {
            return result.result;
        }
        return loadUri(uri);
    }

    /**
     * The resource id stays boxed as an Integer on the whole path through loadInteger to
     * super.load, so this class never unboxes it.
     */
    public Object loadModel(Integer resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false,
                "ac0351f5cbb9cf665d156ef4f0545b8a");
        if (result != null) {
            return result.result;
        }
        return loadInteger(resourceId);
    }

    /**
     * Marked deprecated like load(URL). On this path only this method and load(URL) call
     * PatchProxy, because loadUrl goes straight to super.load.
     */
    @Deprecated
    public Object loadModel(URL url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false,
                "83cd67328651fb9167c0e56aad09f0a6");
        if (result != null) {
            return result.result;
        }
        return loadUrl(url);
    }

    /**
     * Declared with a raw RequestBuilder return type, but the object returned is the
     * GlideRequestBuilder from loadBitmap. A caller that casts it back keeps this class's option
     * setters.
     */
    @Override
    public RequestBuilder load(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false,
                "d8c1dca896960f9c801b833a8a6739bf");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadBitmap(bitmap);
    }

    @Override
    public RequestBuilder load(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false,
                "5aff054d5838a00d7963c2ebb69293dd");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadDrawable(drawable);
    }

    /**
     * load(Uri) routes to loadUri for the same reason load(File) routes to loadFile: calling load
     * here would re-enter this override.
     */
    @Override
    public RequestBuilder load(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false,
                "ed700907f605b346ca657d816ae2387d");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadUri(uri);
    }

    /**
     * Forwards to error(RequestBuilder) with a raw argument. The Drawable and int error overloads
     * set an options value instead and are not reached from here.
     */
    public RequestBuilder applyErrorRequest(RequestBuilder errorRequest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{errorRequest}, this, changeQuickRedirect, false,
                "48f64fdeea364286ba197c5cabf2ce7b");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return error(errorRequest);
    }

    /**
     * Uses the same key string as apply, so an unpatched call consults PatchProxy twice. The
     * options object reaches super.apply as passed.
     */
    public RequestBuilder applyOptions(RequestOptions requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "d82094eabaedc8b7d3de51bebbbce219");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return apply(requestOptions);
    }

    /**
     * Delegates to addWrappedListener, which calls super.addListener. Routing through
     * this.addListener would re-enter this override and recurse.
     */
    @Override
    public RequestBuilder addListener(RequestListener requestListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false,
                "cbd90ed72bec11cdbf20f9c6196b5ea2");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        // The callback is wrapped here and wrapped again inside addWrappedListener before it reaches
        // super.addListener.
        return addWrappedListener((RequestListener) ZeusTransformUtils.wrapperContextForParams(requestListener, RequestListener.class, "jaldalix.plugin.screenrecord"));
    }

    /**
     * load(Integer) and loadModel(Integer) share loadInteger and its key string, so a patch on
     * that key answers all three.
     */
    @Override
    public RequestBuilder load(Integer resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false,
                "ac0351f5cbb9cf665d156ef4f0545b8a");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadInteger(resourceId);
    }

    /**
     * The only load override whose delegate has no proxy check of its own. A patch result for the
     * URL key can come only from here or from loadModel(URL).
     */
    @Override
    @Deprecated
    public RequestBuilder load(URL url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false,
                "83cd67328651fb9167c0e56aad09f0a6");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadUrl(url);
    }

    public Object loadModel(String string) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false,
                "a2d7cc5b25f5eb441ceea29f2e972d53");
        if (result != null) {
            return result.result;
        }
        return loadString(string);
    }

    /**
     * A String model goes through loadString to super.load. This class does not check the string
     * for null or emptiness.
     */
    @Override
    public RequestBuilder load(String string) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false,
                "a2d7cc5b25f5eb441ceea29f2e972d53");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadString(string);
    }

    /**
     * Java chooses this overload for a float argument such as 0.5f, and the RequestBuilder
     * overloads for builder arguments. The value reaches super.thumbnail(float) through
     * thumbnailSizeMultiplier.
     */
    @Override
    public RequestBuilder thumbnail(float sizeMultiplier) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false,
                "a271c47ea49996cd66f332155e5dc503");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return thumbnailSizeMultiplier(sizeMultiplier);
    }

    /**
     * clone() and cloneAsRequest() share one key string and both end in cloneRequest. That method
     * calls super.clone; calling this.clone from there would loop.
     */
    @Override
    public RequestBuilder clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "e6f5b31a998ff15bcce48c7b0e1247d4");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return cloneRequest();
    }

    /**
     * Gives callers a name that is not an override for the same copy. Its result is typed
     * RequestBuilder like clone's, while cloneRequest itself returns GlideRequestBuilder.
     */
    public RequestBuilder cloneAsRequest() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "e6f5b31a998ff15bcce48c7b0e1247d4");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return cloneRequest();
    }

    /**
     * Makes getDownloadOnlyRequest public here and answers with downloadOnlyRequest, whose result
     * is a builder typed to File rather than TranscodeType.
     */
    @Override
    public RequestBuilder getDownloadOnlyRequest() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "dc05a00b1b6c33ab9f18bedf873d7ac9");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return downloadOnlyRequest();
    }

    /**
     * The byte array is handed by reference to loadBytes and then to super.load. This class never
     * reads its contents or length.
     */
    public Object loadModel(byte[] model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false,
                "f9ff0d09f0dbc6cc98359268951bf51c");
        if (result != null) {
            return result.result;
        }
        return loadBytes(model);
    }

    @Override
    public RequestBuilder load(byte[] model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false,
                "f9ff0d09f0dbc6cc98359268951bf51c");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadBytes(model);
    }

    /**
     * Receives models whose static type matches no narrower overload. With an argument typed
     * Object, even a File or a String lands here and reaches super.load(Object) through
     * loadObject.
     */
    public Object loadModel(Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false,
                "2f5410e037f835ed8aa970a16b36a9ee");
        if (result != null) {
            return result.result;
        }
        return loadObject(model);
    }

    @Override
    public RequestBuilder load(Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false,
                "2f5410e037f835ed8aa970a16b36a9ee");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadObject(model);
    }

    /**
     * Package-private, so only code in this package creates a first builder. The context is
     * wrapped inline in the argument list because the superclass constructor call must be the
     * first statement.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass,
                (Context) ZeusTransformUtils.wrapperContextForParams(context, android.content.Context.class, "jaldalix.plugin.screenrecord"));
    }

    /**
     * This copies state from another request while changing the transcode type. downloadOnlyRequest
     * uses it to derive a request that produces a File.
     */
    GlideRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Returns whatever super.apply gives back after preCheckCast and the cast. This differs from
     * the option setters below, which assign the requestOptions field and return this.
     */
    public GlideRequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "d82094eabaedc8b7d3de51bebbbce219");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // The base method returns RequestBuilder. The result is cast back so that chained calls keep
        // this builder's methods and its TranscodeType.
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.apply(requestOptions), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * The bound ? super TranscodeType accepts options made for a supertype. For example, options
     * typed for Drawable fit a builder whose TranscodeType is a Drawable subclass.
     */
    public GlideRequestBuilder<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transitionOptions}, this, changeQuickRedirect, false,
                "78dc87f2923d6a91ebe5aa19a4437502");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.transition(transitionOptions), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Glide's listener replaces earlier listeners while addListener appends. This method and
     * addWrappedListener keep that difference because each calls its own super method.
     */
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> targetListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{targetListener}, this, changeQuickRedirect, false,
                "67b475bebc70800bf9e52c50b811f0c0");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.listener((RequestListener) ZeusTransformUtils.wrapperContextForParams(targetListener,
                RequestListener.class, "jaldalix.plugin.screenrecord")), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Named differently from addListener so that the addListener override can call it without
     * recursion. It wraps the listener and hands it to super.addListener.
     */
    public GlideRequestBuilder<TranscodeType> addWrappedListener(
            RequestListener<TranscodeType> targetListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{targetListener}, this, changeQuickRedirect, false,
                "cbd90ed72bec11cdbf20f9c6196b5ea2");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.addListener((RequestListener) ZeusTransformUtils.wrapperContextForParams(targetListener,
                RequestListener.class, "jaldalix.plugin.screenrecord")), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Takes a builder of the same TranscodeType, so the thumbnail yields the same result type as
     * the main request. Callers holding raw builders enter through applyThumbnail.
     */
    public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false,
                "2d409e28fc7edd8f6ddd21864b587ee6");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.thumbnail(thumbnailRequest), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Passes the key string that applyErrorRequest also uses. The error(Drawable) and error(int)
     * overloads further down use keys of their own and write options instead.
     */
    public GlideRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> errorRequest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{errorRequest}, this, changeQuickRedirect, false,
                "48f64fdeea364286ba197c5cabf2ce7b");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.error(errorRequest), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    @SafeVarargs
    public final GlideRequestBuilder<TranscodeType> thumbnails(RequestBuilder<TranscodeType>... thumbnailRequests) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequests}, this, changeQuickRedirect, false,
                "9692dc89f34b24c5f5fd29d69e04ec1f");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // Because the argument is an array, this resolves to the superclass's varargs thumbnail
        // rather than the single-builder overload.
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.thumbnail(thumbnailRequests), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<TranscodeType> thumbnailSizeMultiplier(float sizeMultiplier) {
        // The float is boxed as a Float, the same way thumbnail(float) boxes it. The two
        // methods use the same key string.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false,
                "a271c47ea49996cd66f332155e5dc503");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // Calls super.thumbnail(float) directly. That is how thumbnail(float) in this class
        // reaches the superclass without calling itself.
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.thumbnail(sizeMultiplier), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Each typed loader from here down has the same shape: proxy check, super.load with the model,
     * preCheckCast with the plugin name, then the cast. Only the model type changes.
     */
    public GlideRequestBuilder<TranscodeType> loadObject(Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false,
                "2f5410e037f835ed8aa970a16b36a9ee");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(model), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<TranscodeType> loadBitmap(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false,
                "d8c1dca896960f9c801b833a8a6739bf");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(bitmap), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<TranscodeType> loadDrawable(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false,
                "5aff054d5838a00d7963c2ebb69293dd");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(drawable), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * The wrapper methods load(String) and loadModel(String) both end here, so a change to this
     * method changes both entry points.
     */
    public GlideRequestBuilder<TranscodeType> loadString(String string) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false,
                "a2d7cc5b25f5eb441ceea29f2e972d53");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(string), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<TranscodeType> loadUri(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false,
                "ed700907f605b346ca657d816ae2387d");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(uri), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * loadFile is the target of both loadModel(File) and load(File). load(File) returns its result
     * as a RequestBuilder and loadModel(File) as an Object.
     */
    public GlideRequestBuilder<TranscodeType> loadFile(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false,
                "8d2398a263e591627fcead9d2d6b3846");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(file), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<TranscodeType> loadInteger(Integer resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false,
                "ac0351f5cbb9cf665d156ef4f0545b8a");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(resourceId), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Unlike the other loaders, loadUrl makes no PatchProxy call, so a direct call reaches
     * super.load without any key being checked.
     */
    @Deprecated
    public GlideRequestBuilder<TranscodeType> loadUrl(URL url) {
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(url), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<TranscodeType> loadBytes(byte[] model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false,
                "f9ff0d09f0dbc6cc98359268951bf51c");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(model), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<TranscodeType> cloneRequest() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "e6f5b31a998ff15bcce48c7b0e1247d4");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.clone(), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * This builds a separate builder typed to File from this one and applies DOWNLOAD_ONLY_OPTIONS to
     * that builder. The returned object is the new builder, not this.
     */
    public GlideRequestBuilder<File> downloadOnlyRequest() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "dc05a00b1b6c33ab9f18bedf873d7ac9");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // The two-argument constructor takes File.class and this. apply then uses the inherited
        // DOWNLOAD_ONLY_OPTIONS on the new builder, so the chain ends on a
        // GlideRequestBuilder<File>.
        return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Writes the inherited requestOptions field itself and returns this, so the call changes this
     * builder and chains without a cast.
     */
    public GlideRequestBuilder<TranscodeType>  priority(Priority priority) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false,
                "42e0d7d6c666fd4502c006727d1a3312");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // The type check reads getMutableOptions(), while the else branch wraps the options field through
        // withOptions.
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            // getMutableOptions is called twice, once for the type test and once for the cast. The
            // field then receives whatever withPriority returns.
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withPriority(priority);
        } else {
            // When the options are not an ImageRequestBuilder, the current field value goes to
            // withOptions on a new ImageRequestBuilder. The field then holds whatever withPriority
            // returns from that chain.
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withPriority(priority);
        }
        return this;
    }

    // Each option setter updates the current options in place when they are already extended,
    // otherwise copies them into new extended options first.
    public GlideRequestBuilder<TranscodeType>  sizeMultiplier(float requestOptions) {
        // The parameter is named requestOptions and shadows the field, so every assignment must
        // name this.requestOptions; without it, the statement would target the float parameter and
        // fail to compile. This key string differs from the one thumbnail(float) uses.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(requestOptions)}, this, changeQuickRedirect, false,
                "e519591aa5527da4fb8e2e2e07a029b8");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withSizeMultiplier(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withSizeMultiplier(requestOptions);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  useUnlimitedSourceGeneratorsPool(boolean requestOptions) {
        // A boolean reaches PatchProxy as a Byte, 1 for true and 0 for false. For example,
        // useUnlimitedSourceGeneratorsPool(true) passes new Byte((byte) 1).
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(requestOptions ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, "54ced8ca0874f37330dd876297726121");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withUseUnlimitedSourceGeneratorsPool(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withUseUnlimitedSourceGeneratorsPool(requestOptions);
        }
        return this;
    }

    /**
     * skipMemoryCache(false) still runs the full branch and stores false. The setter never skips
     * the write for a value that looks like a default.
     */
    public GlideRequestBuilder<TranscodeType>  skipMemoryCache(boolean requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(requestOptions ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, "0be1ceb4ae771119c2bcddd10192b13d");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withSkipMemoryCache(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withSkipMemoryCache(requestOptions);
        }
        return this;
    }

    /**
     * Same Byte boxing as the other boolean setters. The boolean itself goes unchanged to
     * withOnlyRetrieveFromCache.
     */
    public GlideRequestBuilder<TranscodeType>  onlyRetrieveFromCache(boolean requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(requestOptions ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, "4226201f0859cd93e9eb700a8d611eec");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOnlyRetrieveFromCache(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOnlyRetrieveFromCache(requestOptions);
        }
        return this;
    }

    /**
     * The strategy object goes to withDiskCacheStrategy as given. This class does not check it for
     * null.
     */
    public GlideRequestBuilder<TranscodeType>  diskCacheStrategy(DiskCacheStrategy requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "2c00659498bab96bc6c46632be15f83e");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withDiskCacheStrategy(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withDiskCacheStrategy(requestOptions);
        }
        return this;
    }

    /**
     * The DecodeFormat goes on as given, and this class never inspects its value.
     */
    public GlideRequestBuilder<TranscodeType>  format(DecodeFormat requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "2ee00444d00a9818315b47ee193f70e4");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withFormat(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withFormat(requestOptions);
        }
        return this;
    }

    /**
     * The Drawable and int overloads of placeholder pass different key strings. Java picks this
     * one only for a Drawable argument.
     */
    public GlideRequestBuilder<TranscodeType>  placeholder(Drawable requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "7552b0904a2fa76e0778a495a38d1a28");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withPlaceholder(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withPlaceholder(requestOptions);
        }
        return this;
    }

    /**
     * The int is boxed as an Integer for PatchProxy and goes as an int to withPlaceholder, so it
     * stays separate from the Drawable overload all the way down.
     */
    public GlideRequestBuilder<TranscodeType>  placeholder(int requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestOptions)}, this, changeQuickRedirect, false,
                "edce56d0cc112b78facf4c30398ff448");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withPlaceholder(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withPlaceholder(requestOptions);
        }
        return this;
    }

    /**
     * fallback(Drawable) and fallback(int) follow the same split as the placeholder pair, each
     * with its own key string.
     */
    public GlideRequestBuilder<TranscodeType>  fallback(Drawable requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "c452c58078636b3eb2555889cff45b68");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withFallback(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withFallback(requestOptions);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  fallback(int requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestOptions)}, this, changeQuickRedirect, false,
                "e9837cab384e0aca18feb20647b2dc83");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withFallback(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withFallback(requestOptions);
        }
        return this;
    }

    /**
     * Shares the name error with error(RequestBuilder) but writes an options value. A call with a
     * bare null literal would be ambiguous between those two overloads and needs a cast.
     */
    public GlideRequestBuilder<TranscodeType>  error(Drawable requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "21c8d0608324df1f11b64ab737fdde72");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withError(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withError(requestOptions);
        }
        return this;
    }

    /**
     * The int form of error is boxed as an Integer and has its own key string. It never reaches
     * error(RequestBuilder) or super.error.
     */
    public GlideRequestBuilder<TranscodeType>  error(int requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestOptions)}, this, changeQuickRedirect, false,
                "832e4b42b5583af5683e32b39c8bebf1");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withError(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withError(requestOptions);
        }
        return this;
    }

    /**
     * The theme goes to withTheme without wrapping, unlike keys and transformations, which pass
     * through wrapperContextForParams first.
     */
    public GlideRequestBuilder<TranscodeType>  theme(Resources.Theme theme) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false,
                "a54b2663db425efc15f6b52712ab8bc9");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withTheme(theme);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withTheme(theme);
        }
        return this;
    }

    /**
     * The boolean is boxed as a Byte like the other boolean setters, and withUseAnimationPool
     * receives the boolean itself.
     */
    public GlideRequestBuilder<TranscodeType>  useAnimationPool(boolean requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(requestOptions ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, "efad35a395f7848aeecbbc673ed877b0");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withUseAnimationPool(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withUseAnimationPool(requestOptions);
        }
        return this;
    }

    /**
     * The two ints are boxed into two Integers in parameter order, requestOptions0 first, and
     * reach withOverride in that same order.
     */
    public GlideRequestBuilder<TranscodeType>  override(int requestOptions0, int requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestOptions0), new Integer(requestOptions)}, this,
                changeQuickRedirect, false, "77751c284af874b33076b6d62621c231");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOverride(requestOptions0, requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOverride(requestOptions0, requestOptions);
        }
        return this;
    }

    /**
     * The one-argument override is a separate setter with its own key string. The single value
     * goes to withOverride(int).
     */
    public GlideRequestBuilder<TranscodeType>  override(int requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestOptions)}, this, changeQuickRedirect, false,
                "44bdb3f066d40ddef4298fe90867f3ed");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOverride(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOverride(requestOptions);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  signature(Key requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "49aac535adf0158a390cbb79b7bc36cd");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // The key is wrapped once before the branch, so whichever branch runs stores the same
        // wrapped object, not the caller's key.
        Key wrapped =
                (Key) ZeusTransformUtils.wrapperContextForParams(requestOptions, Key.class, "jaldalix.plugin.screenrecord");
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withSignature(wrapped);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withSignature(wrapped);
        }
        return this;
    }

    /**
     * The generic T ties the value to the Option's type at compile time. Both go into the proxy
     * array as objects and reach withOption as a pair.
     */
    public <T> GlideRequestBuilder<TranscodeType> set(Option<T> requestOptions,
                                                            T option) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions, option}, this, changeQuickRedirect, false,
                "2d95d31c8547c9c001c924c0f4fa8f8f");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOption(requestOptions, option);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOption(requestOptions, option);
        }
        return this;
    }

    /**
     * The class goes to withDecode as passed. Nothing here checks it against TranscodeType.
     */
    public GlideRequestBuilder<TranscodeType>  decode(Class<?> requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "5ca220bf8c14370b94608ee680aff8fd");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withDecode(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withDecode(requestOptions);
        }
        return this;
    }

    /**
     * The compress format reaches withEncodeFormat unchanged.
     */
    public GlideRequestBuilder<TranscodeType>  encodeFormat(Bitmap.CompressFormat requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "a0a12fea97d9afaf46632598c9387eb8");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withEncodeFormat(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withEncodeFormat(requestOptions);
        }
        return this;
    }

    /**
     * The quality int is boxed as an Integer for PatchProxy and forwarded without a range check in
     * this class.
     */
    public GlideRequestBuilder<TranscodeType>  encodeQuality(int requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestOptions)}, this, changeQuickRedirect, false,
                "7d1a20b88be7edeaa2510fd9c3e90a25");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withEncodeQuality(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withEncodeQuality(requestOptions);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  frame(long requestOptions) {
        // The frame value is boxed as a Long for PatchProxy. This class checks neither its range
        // nor its sign.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(requestOptions)}, this, changeQuickRedirect, false,
                "e693566fee74faf6a7696057bf9e18db");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withFrame(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withFrame(requestOptions);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  disallowHardwareConfig() {
        // With no arguments, PatchProxy receives an empty array. The field is still reassigned
        // from withDisallowHardwareConfig on every call.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "9aecedc4cef7fa88f6245a5bfabd88d4");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withDisallowHardwareConfig();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withDisallowHardwareConfig();
        }
        return this;
    }

    /**
     * The strategy object reaches withDownsample as given.
     */
    public GlideRequestBuilder<TranscodeType>  downsample(DownsampleStrategy requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "eb5b95695fc151317c5ef56711aeabd7");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withDownsample(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withDownsample(requestOptions);
        }
        return this;
    }

    /**
     * The timeout is boxed as an Integer and forwarded. Zero and negative values are not screened
     * here.
     */
    public GlideRequestBuilder<TranscodeType>  timeout(int requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestOptions)}, this, changeQuickRedirect, false,
                "d6b452eb8d5124ed8f31b9ee777f50bb");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withTimeout(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withTimeout(requestOptions);
        }
        return this;
    }

    /**
     * The argument-free setters from here through optionalCircleCrop each pass an empty array and
     * a key string different from the others, then reassign the field.
     */
    public GlideRequestBuilder<TranscodeType>  fitCenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "eda0138e8baf33e9520d5d81261317a1");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withFitCenter();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withFitCenter();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  centerInside() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "829a85122df4143678de19ea0a0cad2c");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withCenterInside();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withCenterInside();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  circleCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "00b2ec4e7854d60f17f1d204b8a789e9");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withCircleCrop();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withCircleCrop();
        }
        return this;
    }

    /**
     * Each setter reassigns the field in call order. So dontTransform then centerCrop, and
     * centerCrop then dontTransform, reach ImageRequestBuilder in opposite orders.
     */
    public GlideRequestBuilder<TranscodeType>  dontTransform() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "226cc5c0a8f8f111be2c08552ba5979f");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withDontTransform();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withDontTransform();
        }
        return this;
    }

    /**
     * The optional crop and fit setters follow the same empty-array pattern. Only the with method
     * they call differs.
     */
    public GlideRequestBuilder<TranscodeType>  optionalCenterCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "362661275e518146819e81071f61f7fc");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOptionalCenterCrop();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOptionalCenterCrop();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  optionalFitCenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "4de1db5098932814b1f86064d951fa30");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOptionalFitCenter();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOptionalFitCenter();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  optionalCenterInside() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "c0bf044f0f01e33a5ea5778b8aab6e62");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOptionalCenterInside();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOptionalCenterInside();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  optionalCircleCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "025460f6789e471265aaf2999e982a4e");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOptionalCircleCrop();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOptionalCircleCrop();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  transform(Transformation<Bitmap> requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "e262144cb2024398664824e475c25b2e");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // The wrapped transformation is stored, not the caller's object. Passing the same
        // Transformation in two calls wraps it once per call.
        Transformation wrapped = (Transformation) ZeusTransformUtils.wrapperContextForParams(requestOptions, Transformation.class, "jaldalix.plugin.screenrecord");
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withTransform(wrapped);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withTransform(wrapped);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType>  transforms(Transformation<Bitmap>... requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "df1a0d4da8409a882e19ca3003e80cda");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // The array is stored as passed. Its elements are not wrapped the way transform and
        // optionalTransform wrap a single transform. A null or empty array reaches
        // withTransforms unchanged.
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withTransforms(requestOptions);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withTransforms(requestOptions);
        }
        return this;
    }

    /**
     * Wraps the transformation the same way transform does, but hands the result to
     * withOptionalTransform.
     */
    public GlideRequestBuilder<TranscodeType>  optionalTransform(Transformation<Bitmap> requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions}, this, changeQuickRedirect, false,
                "71e3bdb31eca5c37f26b0442ec329143");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        Transformation wrapped = (Transformation) ZeusTransformUtils.wrapperContextForParams(requestOptions, Transformation.class, "jaldalix.plugin.screenrecord");
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOptionalTransform(wrapped);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withOptionalTransform(wrapped);
        }
        return this;
    }

    public <T> GlideRequestBuilder<TranscodeType> transform(
            Class<T> requestOptions0, Transformation<T> requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions0, requestOptions}, this, changeQuickRedirect, false,
                "2716f8608c9e0f52602d011ecf9ed481");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // The wrapped transform and the class go together to the two-argument withTransform. The
        // class is tied to T only by the generic signature.
        Transformation wrapped = (Transformation) ZeusTransformUtils.wrapperContextForParams(requestOptions, Transformation.class, "jaldalix.plugin.screenrecord");
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withTransform(requestOptions0, wrapped);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions)
                    .withTransform(requestOptions0, wrapped);
        }
        return this;
    }

    public <T> GlideRequestBuilder<TranscodeType>  optionalTransform(
            Class<T> requestOptions0, Transformation<T> requestOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestOptions0, requestOptions}, this, changeQuickRedirect, false,
                "44a08a4a0a23806e8cf5f311871e3d3a");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        // Only the transform is wrapped. The class argument goes to withOptionalTransform as it is.
        Transformation wrapped = (Transformation) ZeusTransformUtils.wrapperContextForParams(requestOptions, Transformation.class, "jaldalix.plugin.screenrecord");
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withOptionalTransform(requestOptions0, wrapped);
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions)
                    .withOptionalTransform(requestOptions0, wrapped);
        }
        return this;
    }

    /**
     * Although it sits after the transform setters, centerCrop works like the other argument-free
     * setters: empty proxy array, its own key, field reassigned.
     */
    public GlideRequestBuilder<TranscodeType>  centerCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "9b25a1c76940942424ea9361b07b81f8");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withCenterCrop();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withCenterCrop();
        }
        return this;
    }

    /**
     * Writes an options value through withDontAnimate. It does not call transition, so options set
     * by transition or applyTransitionOptions stay on the builder.
     */
    public GlideRequestBuilder<TranscodeType>  dontAnimate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "fe9a0c31223dcf23ac6ac63961a07dab");
        if (result != null) {
            return (GlideRequestBuilder) result.result;
        }
        if (ZeusTransformUtils.instanceOf(getMutableOptions(), ImageRequestBuilder.class)) {
            this.requestOptions = ((ImageRequestBuilder) ZeusTransformUtils.preCheckCast(getMutableOptions(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord"))
                    .withDontAnimate();
        } else {
            this.requestOptions = new ImageRequestBuilder().withOptions(this.requestOptions).withDontAnimate();
        }
        return this;
    }
}
