/*
 * Supplies Glide image requests for the screen record plugin by subclassing RequestManager so that
 * every request it hands out is a GlideRequestBuilder. Most request kinds are reachable three
 * ways: a RequestManager override such as load(Uri), an Object-returning method such as loadUri,
 * and a typed method such as loadUriRequest. All three share one patch key, and the first two end
 * in the third. So an unpatched load(Uri) runs two PatchProxy lookups with the same key before
 * super.load(uri) and a preCheckCast. The only state these methods share is the static
 * changeQuickRedirect passed to every lookup.
 */
package jaldalix.optional.screenrecord;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.volcengine.zeus.transform.ZeusTransformUtils;

import java.io.File;
import java.net.URL;

/**
 * Typed GlideRequests facade over RequestManager for the screen record plugin. Each base entry point
 * forwards to a GlideRequestBuilder-returning counterpart, and that counterpart calls the super
 * implementation. Every method except loadUrlRequest first asks PatchProxy for a replacement
 * result.
 */
public class GlideRequests extends RequestManager {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class together
     * with that method's string key. Nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Each argument is wrapped for the screen record plugin before reaching the base class.
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // Only lifecycle, treeNode and context are wrapped, while glide goes to the base class as
        // given. Each cast back to Lifecycle, RequestManagerTreeNode or Context throws
        // ClassCastException if wrapperContextForParams returns an object of another type.
        super(glide, (Lifecycle) ZeusTransformUtils.wrapperContextForParams(lifecycle, Lifecycle.class, "jaldalix.plugin.screenrecord"), (RequestManagerTreeNode) ZeusTransformUtils.wrapperContextForParams(treeNode, RequestManagerTreeNode.class, "jaldalix.plugin.screenrecord"), (Context) ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord"));
    }

    /**
     * The Class argument fixes the builder's resource type: asRequest(Bitmap.class) yields a
     * GlideRequestBuilder<Bitmap>. The as(Class) override forwards here with the same key.
     */
    public <ResourceType> GlideRequestBuilder<ResourceType> asRequest(Class<ResourceType> resourceClass) {
        // A non-null PatchProxyResult means a patch supplied the answer, and proxy.result is
        // returned in place of the normal path. A result of the wrong type fails at the cast with
        // ClassCastException.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, "8f0cb49edfc17c9e8d41641d5b3fdbe6");
        // This is the only builder not obtained from the base class. It creates the GlideRequestBuilder
        // itself with this instance as the owning requests object, plus the shared glide and
        // context.
        return proxy != null ? (GlideRequestBuilder) proxy.result : new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    /**
     * Reached directly or through applyDefaultRequestOptions. The base result is checked by
     * preCheckCast as a GlideRequests before being returned to the caller.
     */
    public GlideRequests applyDefaultOptions(RequestOptions baseRequestOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseRequestOptions}, this, changeQuickRedirect, false, "d8d31294b4dc3973478af97fe8afe330");
        // This must call super.applyDefaultRequestOptions. That override below delegates back to
        // this method, so calling it without super would recurse until the stack overflows. Every
        // other typed method keeps to the same rule.
        return proxy != null ? (GlideRequests) proxy.result : (GlideRequests) ZeusTransformUtils.preCheckCast(super.applyDefaultRequestOptions(baseRequestOptions), GlideRequests.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Reached directly or through the setDefaultRequestOptions override, which uses this method's
     * key for its own lookup first.
     */
    public GlideRequests setDefaultOptions(RequestOptions baseRequestOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseRequestOptions}, this, changeQuickRedirect, false, "1f88502d8dbee38957fa940ddb019663");
        // Calls super.setDefaultRequestOptions for the same reason: the override below forwards to this
        // method, so an unqualified call would loop.
        return proxy != null ? (GlideRequests) proxy.result : (GlideRequests) ZeusTransformUtils.preCheckCast(super.setDefaultRequestOptions(baseRequestOptions), GlideRequests.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<Bitmap> asBitmapRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "92b82e4b35f76b27fee67409f9f9207c");
        // The base result passes through preCheckCast for GlideRequestBuilder under the screenrecord
        // plugin name before the cast. A non-GlideRequestBuilder result from the base class fails here,
        // not in the caller.
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.asBitmap(), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * The cast is to the raw GlideRequestBuilder type, so the GifDrawable type argument is checked
     * only at compile time. At run time preCheckCast checks just the builder class.
     */
    public GlideRequestBuilder<GifDrawable> asGifRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "f3479250d8d42e23f6510c6d0855c34d");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.asGif(), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Same path as asBitmapRequest, with asDrawable as the base call. Each load*Request method
     * below also declares a Drawable builder.
     */
    public GlideRequestBuilder<Drawable> asDrawableRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "d2b2b66a74d3ed0e4d315ee120aaf1de");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.asDrawable(), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Reached from load(Bitmap) and loadBitmap, which look up this same key before calling here.
     */
    public GlideRequestBuilder<Drawable> loadBitmapRequest(Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, "8b2979aa49371f4430bbf6523944a5cd");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(bitmap), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<Drawable> loadDrawableRequest(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "029a092acd069202ce43b3f8d95646ce");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(drawable), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Reached from load(String) and loadString with the same key. The string is handed to
     * super.load(String) as given.
     */
    public GlideRequestBuilder<Drawable> loadStringRequest(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, "490f788a58ae889455f05d7e3e9168f8");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(str), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Reached from load(Uri) and loadUri, which use this method's key for their own lookup.
     */
    public GlideRequestBuilder<Drawable> loadUriRequest(Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, "5f7ac9caaf69b7bb148719b2fbe1d120");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(uri), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<Drawable> loadFileRequest(File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, "a3680576f455e79fff164bcac38e4d3f");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(file), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Takes the boxed Integer, matching load(Integer) and loadResourceId, so both forward their
     * argument with no conversion.
     */
    public GlideRequestBuilder<Drawable> loadResourceIdRequest(Integer resId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, "4e2536565d81435017bbe26ed3b628cb");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(resId), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    @Deprecated
    public GlideRequestBuilder<Drawable> loadUrlRequest(URL url) {
        // No PatchProxy lookup happens here, so this always reaches super.load(url). A direct
        // caller skips any patch registered under the URL key, which only load(URL) and loadUrl
        // consult.
        return (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(url), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * The byte array is passed as one element of the Object[] argument list, not spread into it.
     */
    public GlideRequestBuilder<Drawable> loadBytesRequest(byte[] bArr) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bArr}, this, changeQuickRedirect, false, "088bcabe3fbf57c536e3dd71ee49e380");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(bArr), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<Drawable> loadModelRequest(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, "89ff3687a050efcc850b9ae468ea7c4b");
        // The model is passed as any Object. Which model types load is decided by the base
        // load(Object), not here.
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.load(obj), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Takes no model and returns a File builder. The model for it is supplied on the returned
     * builder.
     */
    public GlideRequestBuilder<File> downloadOnlyRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0120e57d8d842f6472715f0933ef1d01");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.downloadOnly(), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public GlideRequestBuilder<File> downloadRequest(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, "060ae235dd7fb56d0182f8c122b91525");
        // Returns a File request, unlike loadModelRequest, which loads the same kind of model as
        // a Drawable.
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.download(obj), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Same path as asBitmapRequest with asFile as the base call, giving a File builder rather than
     * a Drawable one.
     */
    public GlideRequestBuilder<File> asFileRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0097a63e185aa3e19ad32cb559ac51e2");
        return proxy != null ? (GlideRequestBuilder) proxy.result : (GlideRequestBuilder) ZeusTransformUtils.preCheckCast(super.asFile(), GlideRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    // Options that are not already an ImageRequestBuilder are wrapped into one first.
    @Override
    public void setRequestOptions(RequestOptions baseRequestOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseRequestOptions}, this, changeQuickRedirect, false, "fe0eec89bb94358af47c784e54708a9b");
        if (proxy != null) {
            // A patched call returns here without reaching super.setRequestOptions, so none of the given
            // options are applied by this class.
            return;
        }
        // The instance check goes through ZeusTransformUtils.instanceOf with ImageRequestBuilder
        // rather than the Java instanceof operator. Example: an ImageRequestBuilder passes to
        // super as the same object, while a plain RequestOptions becomes new
        // ImageRequestBuilder().withOptions(options).
        if (ZeusTransformUtils.instanceOf(baseRequestOptions, ImageRequestBuilder.class)) {
            super.setRequestOptions(baseRequestOptions);
        } else {
            // Options of any other RequestOptions type are wrapped with withOptions, so the
            // base class always receives an ImageRequestBuilder.
            super.setRequestOptions(new ImageRequestBuilder().withOptions(baseRequestOptions));
        }
    }

    @Override
    public RequestManager applyDefaultRequestOptions(RequestOptions baseRequestOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseRequestOptions}, this, changeQuickRedirect, false, "d8d31294b4dc3973478af97fe8afe330");
        // Uses the same patch key as applyDefaultOptions. With no patch result, the builder runs
        // its own lookup with that key again, so one patch covers both entry points.
        return proxy != null ? (RequestManager) proxy.result : applyDefaultOptions(baseRequestOptions);
    }

    /**
     * Same two-step path as applyDefaultRequestOptions: a lookup with setDefaultOptions' key, then
     * setDefaultOptions, which repeats the lookup and calls super.
     */
    @Override
    public RequestManager setDefaultRequestOptions(RequestOptions baseRequestOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseRequestOptions}, this, changeQuickRedirect, false, "1f88502d8dbee38957fa940ddb019663");
        return proxy != null ? (RequestManager) proxy.result : setDefaultOptions(baseRequestOptions);
    }

    /**
     * Declared as a raw RequestBuilder to match the base signature, but the unpatched value comes
     * from asBitmapRequest and so is a GlideRequestBuilder. Callers holding only a RequestManager
     * reference still receive the typed builder.
     */
    @Override
    public RequestBuilder asBitmap() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "92b82e4b35f76b27fee67409f9f9207c");
        return proxy != null ? (RequestBuilder) proxy.result : asBitmapRequest();
    }

    @Override
    public RequestBuilder asGif() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "f3479250d8d42e23f6510c6d0855c34d");
        return proxy != null ? (RequestBuilder) proxy.result : asGifRequest();
    }

    @Override
    public RequestBuilder asDrawable() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "d2b2b66a74d3ed0e4d315ee120aaf1de");
        return proxy != null ? (RequestBuilder) proxy.result : asDrawableRequest();
    }

    /**
     * Overloads are chosen by the argument's static type. So load((Object) bitmap) goes to
     * load(Object) and loadModelRequest under a different key, not to this method.
     */
    @Override
    public RequestBuilder load(Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, "8b2979aa49371f4430bbf6523944a5cd");
        return proxy != null ? (RequestBuilder) proxy.result : loadBitmapRequest(bitmap);
    }

    @Override
    public RequestBuilder load(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "029a092acd069202ce43b3f8d95646ce");
        return proxy != null ? (RequestBuilder) proxy.result : loadDrawableRequest(drawable);
    }

    /**
     * Reached only with a String static type. A String held as Object takes the load(Object) path.
     */
    @Override
    public RequestBuilder load(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, "490f788a58ae889455f05d7e3e9168f8");
        // A null str is passed through unchanged. How it is handled is left to the base
        // load(String).
        return proxy != null ? (RequestBuilder) proxy.result : loadStringRequest(str);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, "5f7ac9caaf69b7bb148719b2fbe1d120");
        return proxy != null ? (RequestBuilder) proxy.result : loadUriRequest(uri);
    }

    @Override
    public RequestBuilder load(File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, "a3680576f455e79fff164bcac38e4d3f");
        return proxy != null ? (RequestBuilder) proxy.result : loadFileRequest(file);
    }

    /**
     * Called with an int, Java autoboxes it to Integer here, because no load(int) overload is
     * declared in this class.
     */
    @Override
    public RequestBuilder load(Integer num) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, "4e2536565d81435017bbe26ed3b628cb");
        return proxy != null ? (RequestBuilder) proxy.result : loadResourceIdRequest(num);
    }

    @Override
    @Deprecated
    public RequestBuilder load(URL url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, "3f6acf9e757c604144b717dea8c9841c");
        // This key appears only here and in loadUrl, never in loadUrlRequest.
        return proxy != null ? (RequestBuilder) proxy.result : loadUrlRequest(url);
    }

    @Override
    public RequestBuilder load(byte[] bArr) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bArr}, this, changeQuickRedirect, false, "088bcabe3fbf57c536e3dd71ee49e380");
        return proxy != null ? (RequestBuilder) proxy.result : loadBytesRequest(bArr);
    }

    /**
     * Catch-all for models with no more specific overload here. It forwards to loadModelRequest,
     * so the result is a Drawable builder.
     */
    @Override
    public RequestBuilder load(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, "89ff3687a050efcc850b9ae468ea7c4b");
        return proxy != null ? (RequestBuilder) proxy.result : loadModelRequest(obj);
    }

    /**
     * Both the lookup and the call to downloadOnlyRequest use that method's key, giving two
     * lookups when no patch answers.
     */
    @Override
    public RequestBuilder downloadOnly() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0120e57d8d842f6472715f0933ef1d01");
        return proxy != null ? (RequestBuilder) proxy.result : downloadOnlyRequest();
    }

    /**
     * Same model argument as load(Object), but it forwards to downloadRequest and yields a File
     * builder.
     */
    @Override
    public RequestBuilder download(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, "060ae235dd7fb56d0182f8c122b91525");
        return proxy != null ? (RequestBuilder) proxy.result : downloadRequest(obj);
    }

    @Override
    public RequestBuilder asFile() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0097a63e185aa3e19ad32cb559ac51e2");
        return proxy != null ? (RequestBuilder) proxy.result : asFileRequest();
    }

    /**
     * Takes a raw Class, so the resource type reaching asRequest is not checked. The returned
     * builder's type argument rests on the caller's cast.
     */
    @Override
    public RequestBuilder as(Class cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, "8f0cb49edfc17c9e8d41641d5b3fdbe6");
        return proxy != null ? (RequestBuilder) proxy.result : asRequest(cls);
    }

    public Object loadBitmap(Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, "8b2979aa49371f4430bbf6523944a5cd");
        // loadBitmap, load(Bitmap) and loadBitmapRequest all share one patch key and end in
        // the same loadBitmapRequest call. The Object-typed loadBitmap and the RequestBuilder-typed
        // override differ only in declared return type. The same holds for the other loadX below.
        return proxy != null ? (Object) proxy.result : loadBitmapRequest(bitmap);
    }

    public Object loadDrawable(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "029a092acd069202ce43b3f8d95646ce");
        return proxy != null ? (Object) proxy.result : loadDrawableRequest(drawable);
    }

    /**
     * Same key and end call as load(String). Only the declared return type differs, so callers get
     * an Object that is a GlideRequestBuilder when unpatched.
     */
    public Object loadString(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, "490f788a58ae889455f05d7e3e9168f8");
        return proxy != null ? (Object) proxy.result : loadStringRequest(str);
    }

    public Object loadUri(Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, "5f7ac9caaf69b7bb148719b2fbe1d120");
        return proxy != null ? (Object) proxy.result : loadUriRequest(uri);
    }

    public Object loadFile(File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, "a3680576f455e79fff164bcac38e4d3f");
        return proxy != null ? (Object) proxy.result : loadFileRequest(file);
    }

    /**
     * Shares the key of load(Integer) and loadResourceIdRequest. An unpatched call therefore makes
     * two lookups before super.load(resId).
     */
    public Object loadResourceId(Integer num) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, "4e2536565d81435017bbe26ed3b628cb");
        return proxy != null ? (Object) proxy.result : loadResourceIdRequest(num);
    }

    @Deprecated
    public Object loadUrl(URL url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, "3f6acf9e757c604144b717dea8c9841c");
        return proxy != null ? (Object) proxy.result : loadUrlRequest(url);
    }

    public Object loadBytes(byte[] bArr) {
        // Same key as load(byte[]) and loadBytesRequest. The array is forwarded as given, with no
        // copy made in this class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bArr}, this, changeQuickRedirect, false, "088bcabe3fbf57c536e3dd71ee49e380");
        return proxy != null ? (Object) proxy.result : loadBytesRequest(bArr);
    }

    /**
     * Ends in loadModelRequest and returns a Drawable builder as an Object. To get a File builder
     * for the same model, use downloadRequest or download.
     */
    public Object loadModel(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, "89ff3687a050efcc850b9ae468ea7c4b");
        return proxy != null ? (Object) proxy.result : loadModelRequest(obj);
    }
}
