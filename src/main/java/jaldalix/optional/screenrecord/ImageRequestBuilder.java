/*
 * Narrows Glide's RequestOptions to ImageRequestBuilder for one plugin, so chained calls keep this
 * type, and puts the Robust patch proxy in front of every call. Each public RequestOptions
 * override offers its arguments to PatchProxy.proxy under a key string. If no patch answers, it
 * forwards to a final twin method (a with* method, or copy for clone) that offers the same key
 * again and then calls the superclass. Static factories either build a fresh builder and apply one
 * twin, or return one of six lazily cached instances. Transformations and signatures pass through
 * wrapperContextForParams with the plugin name, and each superclass result passes through
 * preCheckCast before it is cast back.
 */
package jaldalix.optional.screenrecord;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.volcengine.zeus.transform.ZeusTransformUtils;

/**
 * Request options narrowed to this type. Every method first offers the call to the Robust patch proxy
 * and only runs its own body when no patch answered.
 */
public final class ImageRequestBuilder extends RequestOptions implements Cloneable {
    // Lazily built, shared option sets handed out by noTransformation, centerInsideTransform and the other
    // shared-instance methods.
    private static ImageRequestBuilder noTransformationOptions;
    /**
     * Each of these six fields is written in one place only, its own factory, and only while it is
     * still null. Once set, it keeps the same object for the life of the class.
     */
    private static ImageRequestBuilder optionalFitCenterOptions;
    private static ImageRequestBuilder centerInsideOptions;
    private static ImageRequestBuilder optionalCircleCropOptions;
    private static ImageRequestBuilder centerCropOptions;
    private static ImageRequestBuilder noAnimationOptions;
    /**
     * Public, static and not final, so code outside this class can assign it. Every
     * PatchProxy.proxy call in this class passes this one field, in instance and static methods
     * alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This override and every one below forwards to its with* twin, and that twin calls
     * super.frame directly, never this.frame. Going through super keeps the override and its twin
     * from calling each other forever. Keep that split if either side is edited. The override
     * returns the wider RequestOptions type, while the twin returns this class so chained calls
     * keep the narrow type.
     */
    @Override
    public RequestOptions frame(long value) {
        // The long is boxed so it fits the Object[] the proxy takes, and a patch receives it as a
        // Long. withFrame and frameOf box it the same way.
        Object[] objArr = {new Long(value)};
        // The key string here is the same one withFrame passes. Both entry points therefore
        // present one key to the proxy. If either key is changed, change the other with it.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "85b74d578d6b4fbcbe36817b66da6245");
        // A non-null result means a patch handled the call. That result is returned and withFrame
        // is never reached. On null, control falls through, and withFrame consults the proxy a
        // second time under the same key.
        if (proxy != null) {
            // The result is cast only to RequestOptions here, but withFrame casts the same key's
            // result to ImageRequestBuilder. A patch for this key must return an
            // ImageRequestBuilder to serve both entry points without a ClassCastException.
            return (RequestOptions) proxy.result;
        }
        return withFrame(value);
    }

    @Override
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
        // The boolean travels as a Byte: true becomes new Byte(1) and false becomes new Byte(0).
        // The other boolean methods and useAnimationPoolOf encode it the same way, so a patch
        // reading these arguments must read a Byte, not a Boolean.
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "13eaf786a70471e79b39149582f87116");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        // Unpatched, withUseUnlimitedSourceGeneratorsPool checks the proxy again and only then
        // calls the superclass, so this override never calls the superclass itself.
        return withUseUnlimitedSourceGeneratorsPool(enabled);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean enabled) {
        // Same Byte encoding as useUnlimitedSourceGeneratorsPool. The flag reaches
        // super.skipMemoryCache only through withSkipMemoryCache, after both proxy checks return
        // null.
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "cb014c8ed9906d667eeeac23a049ece4");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withSkipMemoryCache(enabled);
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean enabled) {
        // The flag is passed on unchanged. Nothing here combines it with skipMemoryCache or any
        // other setting, so any interplay between them is the superclass's.
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "48e7c54560e285e261f03b405b59d142");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOnlyRetrieveFromCache(enabled);
    }

    @Override
    public RequestOptions useAnimationPool(boolean enabled) {
        // Another Byte-encoded flag. useAnimationPoolOf builds a fresh builder through the same
        // withUseAnimationPool twin, so both paths end at the same superclass call.
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "2f59221ed944f78662067d29049858a7");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withUseAnimationPool(enabled);
    }

    @Override
    public RequestOptions theme(Resources.Theme theme) {
        // A null theme goes into the array as null and is passed on. Nothing in this class checks
        // it before super.theme receives it.
        Object[] objArr = {theme};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "90979c34ce8ae77795c06b64c4e3b206");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withTheme(theme);
    }

    @Override
    public RequestOptions transform(Class cls, Transformation transformation) {
        Object[] objArr = {cls, transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "9f25f124fb40d2517e31f01f19bf8ebe");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        // The proxy receives the transformation before any wrapping. Only the unpatched path
        // passes it through wrapperContextForParams for the plugin name. withTransform then
        // passes it through that call once more before handing it to super.
        return withTransform(cls, (Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord"));
    }

    @Override
    public RequestOptions transforms(Transformation[] transformationArr) {
        // The whole array sits in one slot, so a patch reads objArr[0] as a Transformation[]. A
        // null array still gives a one-element argument list, holding null.
        Object[] objArr = {transformationArr};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "e754fa00d71bbd51afce14c7d3139930");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        // The array is handed straight to the varargs parameter of withTransforms. Java
        // passes it through as the varargs array, with no new array built.
        return withTransforms(transformationArr);
    }

    /**
     * placeholder has two overloads, int and Drawable, each with its own key. Patching one leaves
     * the other on its normal path.
     */
    @Override
    public RequestOptions placeholder(int i) {
        // The int is boxed as an Integer for the proxy and passed on without any check. The same
        // holds for fallback, error, override, encodeQuality and timeout.
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "1c1e8a5504239c3be5effee9ef50c67f");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withPlaceholder(i);
    }

    @Override
    public RequestOptions fallback(int i) {
        // The int form of fallback goes to withFallback(int), and then to super.fallback(int),
        // unchanged.
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "80698b29ddc849aeb1d88f7bd09c3ec3");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withFallback(i);
    }

    /**
     * error(int) and error(Drawable) use separate keys, and errorOf has two further static keys. A
     * patch meant to cover every error entry point must answer four keys.
     */
    @Override
    public RequestOptions error(int i) {
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "951cd6f9a577d38dbd457259cc471ab3");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withError(i);
    }

    @Override
    public RequestOptions override(int i) {
        // The single-size form ends in super.override(int), which in Glide uses the value for both
        // width and height. overrideOf(int) reaches the same call through a fresh builder.
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "9fae6205fb4b9e89d57a4ba2b3ffe9c8");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOverride(i);
    }

    @Override
    public RequestOptions encodeQuality(int i) {
        // This class adds no range check. Whatever super.encodeQuality does with an out-of-range
        // value is what the caller gets, on both this path and encodeQualityOf.
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "522592556337c5b7c7914668369cfb76");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withEncodeQuality(i);
    }

    @Override
    public RequestOptions timeout(int i) {
        // The timeout value is boxed and passed along as given. A zero or negative value reaches
        // super.timeout with no check here.
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "d5c8ef0a71a78e2a4ad45d71cc54da88");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withTimeout(i);
    }

    @Override
    public RequestOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        // A null compress format is passed through as null, first to the proxy and then to
        // withEncodeFormat.
        Object[] objArr = {compressFormat};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "12e501e0c2ce38cd68c4ab2fb1199944");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withEncodeFormat(compressFormat);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        // The priority goes to the proxy and then to withPriority. priorityOf reaches the same
        // twin through a new builder.
        Object[] objArr = {priority};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "e289e68dfc6a503209215cb2d25fb45b");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withPriority(priority);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy object is passed by reference, with no check. diskCacheStrategyOf uses the
        // same withDiskCacheStrategy twin on a new builder.
        Object[] objArr = {strategy};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "37c2585be7b52f5acaa847234537e4ae");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withDiskCacheStrategy(strategy);
    }

    /**
     * The raw parameter lets any Transformation reach withTransform, whose parameter is
     * Transformation<Bitmap>. The cast is unchecked, so a transformation of another resource type
     * is not stopped at this point.
     */
    @Override
    public RequestOptions transform(Transformation transformation) {
        Object[] objArr = {transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "3ef9d7f74743fd858a563e263a3e53cf");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        // The argument is wrapped here and again inside withTransform. On the unpatched path
        // super.transform therefore receives it after two wrapperContextForParams calls. The proxy
        // above sees it unwrapped.
        return withTransform((Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord"));
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        // The strategy is forwarded unchanged to withDownsample and then super.downsample.
        // downsampleOf takes the same route on a new builder.
        Object[] objArr = {strategy};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "2a4ad9f7023e8ff7ab15919a0eca28d5");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withDownsample(strategy);
    }

    @Override
    public RequestOptions optionalTransform(Class cls, Transformation transformation) {
        Object[] objArr = {cls, transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "c6a8b528614117f009c201e5c94958a8");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOptionalTransform(cls, (Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord"));
    }

    @Override
    public RequestOptions format(DecodeFormat format) {
        // The decode format goes into the proxy array, then through withFormat to super.format.
        // formatOf starts the same chain from a fresh builder.
        Object[] objArr = {format};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "bf39bba0e69f759708eb36b3be84e681");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withFormat(format);
    }

    /**
     * Same double wrapping as the two-argument optionalTransform. Here the one-argument
     * withOptionalTransform takes Transformation<Bitmap>, so the raw argument is cast unchecked.
     */
    @Override
    public RequestOptions optionalTransform(Transformation transformation) {
        Object[] objArr = {transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "7e6923ba43a6470f5da8936e4b26841b");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOptionalTransform((Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord"));
    }

    @Override
    public RequestOptions set(Option option, Object obj) {
        Object[] objArr = {option, obj};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "edfb9f3e208b64864d238db6bcac1943");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOption(option, obj);
    }

    /**
     * Object.clone is never reached. The copy comes from copy(), which calls super.clone.
     * clone, duplicate and copy all pass one shared key string, so the proxy sees the same key for
     * all three.
     */
    @Override
    public RequestOptions clone() {
        // An empty array is passed, not null, so a patch for this key gets an argument list of
        // length zero from clone.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "09444fb520dab836038a8d9bf5cdb23f");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        // copy returns ImageRequestBuilder, which is widened here to RequestOptions. A caller that
        // needs the narrow type can call copy directly instead of casting.
        return copy();
    }

    @Override
    public RequestOptions apply(RequestOptions options) {
        // The argument may be any RequestOptions, not only this class. It goes unchanged through
        // the proxy and withOptions to super.apply.
        Object[] objArr = {options};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "3f24dc695e4bf1b6c1cd6f68b730a5e9");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOptions(options);
    }

    @Override
    public RequestOptions placeholder(Drawable drawable) {
        // The Drawable form of placeholder has its own key, distinct from placeholder(int).
        // placeholderOf(Drawable) reaches the same withPlaceholder(Drawable) twin.
        Object[] objArr = {drawable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "2f5a66e10f408945ad29caef94f9ead8");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withPlaceholder(drawable);
    }

    @Override
    public RequestOptions sizeMultiplier(float f) {
        // The float is boxed as a Float. No range check is made in this class, so whatever
        // super.sizeMultiplier does with zero, negative or large values decides the outcome.
        Object[] objArr = {new Float(f)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "303517a336b3c76bf17e21513da593fc");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withSizeMultiplier(f);
    }

    @Override
    public RequestOptions fallback(Drawable drawable) {
        // Like placeholder, fallback has separate keys for its Drawable and int forms. This one
        // goes to withFallback(Drawable).
        Object[] objArr = {drawable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "59e9dc31a283766663a6160b481c0998");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withFallback(drawable);
    }

    @Override
    public RequestOptions signature(Key signature) {
        // The key goes into the proxy array exactly as given. It is wrapped only after the proxy
        // returns null.
        Object[] objArr = {signature};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "0c2eb0cbb52dd6d8c8a727a52b1c9bb8");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        // The model source goes through wrapperContextForParams here and again in withSignature before
        // super.signature gets it. The proxy sees the argument as the caller passed it.
        return withSignature((Key) ZeusTransformUtils.wrapperContextForParams(signature, Key.class, "jaldalix.plugin.screenrecord"));
    }

    /**
     * This calls copy(), and copy() calls super.clone rather than this.clone. If copy()
     * were routed through clone() instead, the two would call each other without end.
     */
    public RequestOptions duplicate() {
        // duplicate is not an override. It adds nothing over copy except the widened return type
        // and one more proxy check ahead of the check inside copy.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "09444fb520dab836038a8d9bf5cdb23f");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return copy();
    }

    @Override
    public RequestOptions disallowHardwareConfig() {
        // With no arguments, the empty array alone identifies the call to a patch, together with
        // the key. withDisallowHardwareConfig repeats the check before
        // super.disallowHardwareConfig.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "732e865a08d3e8952e583563ca2c878a");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withDisallowHardwareConfig();
    }

    @Override
    public RequestOptions fitCenter() {
        // fitCenter has no cached static instance. Only its optional form has one, through
        // optionalFitCenterTransform.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "b17a0ef52ab19c189bebb0eb27dd38da");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withFitCenter();
    }

    @Override
    public RequestOptions centerInside() {
        // Forwards to withCenterInside, the same twin that centerInsideTransform uses to build its
        // cached instance.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "ef5a09673c79d33df0be59d42d490aed");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withCenterInside();
    }

    @Override
    public RequestOptions circleCrop() {
        // Forwards to withCircleCrop. The cached circle-crop instance is built from
        // withOptionalCircleCrop instead, so the two paths reach different superclass methods.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "1da5238dfa9d028df19eea0fa08a5bf0");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withCircleCrop();
    }

    @Override
    public RequestOptions dontTransform() {
        // withDontTransform is also the first step of the cached noTransformation instance. A
        // patch on this key therefore also changes what noTransformation caches when it is first
        // built.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "9f1ffb8f3c2a0fbb33feaead8e597ca5");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withDontTransform();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        // optionalCenterCrop and optionalCenterInside have no cached static factory. They are
        // reached only on an existing instance.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "f27d5f19bfff00490aab6e8c6eee97d0");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOptionalCenterCrop();
    }

    /**
     * The override forwards to withOptionalFitCenter, which calls super.optionalFitCenter. The
     * two share one key string.
     */
    @Override
    public RequestOptions optionalFitCenter() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "1ac063b2754e2b76e5bffb51c1cf78b5");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOptionalFitCenter();
    }

    /**
     * The twin withOptionalCenterInside is called only from here in this class, and its superclass
     * result goes through the usual preCheckCast and cast.
     */
    @Override
    public RequestOptions optionalCenterInside() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "56846609e564ff4f4430c14fd5fd6275");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOptionalCenterInside();
    }

    @Override
    public RequestOptions optionalCircleCrop() {
        // withOptionalCircleCrop is shared with optionalCircleCropTransform. A patch on this key
        // answers here and also during the first build of that cached instance.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "36eda1f8330cac0135a5bf888bebf720");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withOptionalCircleCrop();
    }

    @Override
    public RequestOptions centerCrop() {
        // centerCropTransform caches an instance built from withCenterCrop, the twin of this
        // method, so a patch on this key affects both.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "82a5a8965919e77bde0ad039c39f989d");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withCenterCrop();
    }

    @Override
    public RequestOptions dontAnimate() {
        // withDontAnimate also builds the cached noAnimation instance, so the key covers both this
        // call and the first build of that cache.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "0f6bdafcc45945eb9641d82a0b7f756c");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withDontAnimate();
    }

    @Override
    public RequestOptions lock() {
        // In Glide, locked options make later setters on them throw unless autoClone is on. This
        // override adds only the proxy check and the narrow-type twin.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "ae84c81d9f446ba0f9937b7d687caf30");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withLock();
    }

    @Override
    public RequestOptions autoClone() {
        // In Glide, autoClone also locks the instance and makes later setters act on a clone. This
        // is what lets each cached factory hand one instance to every caller without callers
        // changing it.
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "fa7f2556ae5b500c1ee5754e38f8eae2");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withAutoClone();
    }

    @Override
    public RequestOptions error(Drawable drawable) {
        // The Drawable form of error, with its own key. It goes to withError(Drawable) and then
        // super.error(Drawable).
        Object[] objArr = {drawable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "112bda228134fa060b76489d9d5bd3b4");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withError(drawable);
    }

    /**
     * Width-and-height order is kept as given through the proxy array, withOverride and super.override. No
     * range check is made here, so zero or negative values go through unchanged.
     */
    @Override
    public RequestOptions override(int i, int i2) {
        Object[] objArr = {new Integer(i), new Integer(i2)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "fcb72ed694f9afacd39fdae19eee9964");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        // withOverride(int, int) repeats the check with the same key and then calls super.override
        // with the pair in the same order: override(100, 50) reaches super as (100, 50).
        return withOverride(i, i2);
    }

    @Override
    public RequestOptions decode(Class cls) {
        // The raw Class is handed to withDecode, which takes Class<?>, so any class object is
        // accepted here, including null.
        Object[] objArr = {cls};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "4f55748fd99abee2693a4ec24e193197");
        if (proxy != null) {
            return (RequestOptions) proxy.result;
        }
        return withDecode(cls);
    }

    /**
     * Static factories pass null for the instance and true for the flag, where instance methods
     * pass this and false. Unpatched, each one builds a fresh builder and applies one twin. That
     * twin then checks the proxy again, under its instance key.
     */
    public static ImageRequestBuilder sizeMultiplierOf(float f) {
        Object[] objArr = {new Float(f)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "a08ed2bf28e84517c4ddb88c2febaa72");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // A new builder per call, unlike the six cached factories, so a caller can keep changing
        // the result without touching what any other caller holds.
        return new ImageRequestBuilder().withSizeMultiplier(f);
    }

    public static ImageRequestBuilder diskCacheStrategyOf(DiskCacheStrategy strategy) {
        Object[] objArr = {strategy};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "9facac461be334c79005cd060f752b60");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The static key differs from the diskCacheStrategy key. Patching one does not redirect
        // the other, although both reach withDiskCacheStrategy when unpatched.
        return new ImageRequestBuilder().withDiskCacheStrategy(strategy);
    }

    public static ImageRequestBuilder formatOf(DecodeFormat format) {
        Object[] objArr = {format};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "d65a9c0c24245db1d0b296978864d572");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // Builds a new builder and sets the decode format through withFormat, which checks the
        // proxy under the format key before calling super.format.
        return new ImageRequestBuilder().withFormat(format);
    }

    public static ImageRequestBuilder placeholderOf(Drawable drawable) {
        Object[] objArr = {drawable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "3dd301ec0681cab44835b37320999396");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The two placeholderOf overloads have distinct static keys. Each ends in the matching
        // withPlaceholder overload on a new builder.
        return new ImageRequestBuilder().withPlaceholder(drawable);
    }

    public static ImageRequestBuilder placeholderOf(int i) {
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "192b03ae7ad1ccf56f1c309d68272ada");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The int is boxed for the proxy, then passed unchanged to withPlaceholder(int) on a fresh
        // builder.
        return new ImageRequestBuilder().withPlaceholder(i);
    }

    public static ImageRequestBuilder errorOf(Drawable drawable) {
        Object[] objArr = {drawable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "d641b81b6747bd19eaf0d73f94c42235");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // errorOf(Drawable) and errorOf(int) each have their own static key, separate from the
        // keys of error and withError.
        return new ImageRequestBuilder().withError(drawable);
    }

    public static ImageRequestBuilder errorOf(int i) {
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "8bb8e60bcd294e20bf49fce1e02413e3");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The int form starts a fresh builder and reaches super.error(int) through withError(int),
        // with no check on the value.
        return new ImageRequestBuilder().withError(i);
    }

    public static ImageRequestBuilder useAnimationPoolOf(boolean enabled) {
        // Same Byte encoding as the instance boolean methods: useAnimationPoolOf(false) offers new
        // Byte(0) to the proxy before withUseAnimationPool receives false.
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "0d48eba1b0097c02e3d8193d1d678c38");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return new ImageRequestBuilder().withUseAnimationPool(enabled);
    }

    public static ImageRequestBuilder overrideOf(int i, int i2) {
        // The pair is boxed in order: overrideOf(640, 480) offers {640, 480}, and unpatched it
        // reaches super.override(640, 480) on a new builder.
        Object[] objArr = {new Integer(i), new Integer(i2)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "c2b4d8d87c8d13a781309fc73e3d7290");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return new ImageRequestBuilder().withOverride(i, i2);
    }

    public static ImageRequestBuilder overrideOf(int i) {
        // The single-size factory boxes one Integer and goes through withOverride(int), not the
        // two-argument form.
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "0b24c013b8129bf3dc2233206657d4d9");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return new ImageRequestBuilder().withOverride(i);
    }

    public static ImageRequestBuilder signatureOf(Key signature) {
        Object[] objArr = {signature};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "83537e11ffcbe09cc835c72410dc8328");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // This static path wraps the model source, and withSignature wraps it a second time before
        // super.signature. A patch answering this key receives the caller's original object.
        return new ImageRequestBuilder().withSignature((Key) ZeusTransformUtils.wrapperContextForParams(signature, Key.class, "jaldalix.plugin.screenrecord"));
    }

    /**
     * The shared instance is created on the first call that no patch answers. Every later
     * unpatched call returns that same object. A call a patch answers returns the patch's result
     * and leaves the field as it was. The instance combines dontTransform with autoClone,
     * applied in that order.
     */
    public static ImageRequestBuilder noTransformation() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "2c8aec40e6886c2ba992915f4e865c20");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        if (noTransformationOptions == null) {
            // withDontTransform runs before withAutoClone. Once autoClone has locked the instance,
            // any further setter would act on a copy, so every setting for the shared instance
            // must come before it.
            noTransformationOptions = new ImageRequestBuilder().withDontTransform().withAutoClone();
        }
        return noTransformationOptions;
    }

    /**
     * Same pattern as noTransformation: one lazily built instance, here combining withOptionalFitCenter
     * and then withAutoClone.
     */
    public static ImageRequestBuilder optionalFitCenterTransform() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "275908a990d7e5add133cec4271bbe4c");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        if (optionalFitCenterOptions == null) {
            // Built from withOptionalFitCenter, the only optional transform besides optional
            // circle crop that has a cached instance here.
            optionalFitCenterOptions = new ImageRequestBuilder().withOptionalFitCenter().withAutoClone();
        }
        return optionalFitCenterOptions;
    }

    /**
     * Same lazy pattern, here combining withCenterInside and then withAutoClone.
     */
    public static ImageRequestBuilder centerInsideTransform() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "f5c0d747c1b05c229d58d39c6b6c21b4");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        if (centerInsideOptions == null) {
            // Built from withCenterInside, the non-optional form, unlike the optional fit-center
            // cache above.
            centerInsideOptions = new ImageRequestBuilder().withCenterInside().withAutoClone();
        }
        return centerInsideOptions;
    }

    /**
     * Same lazy pattern, here combining withOptionalCircleCrop and then withAutoClone.
     */
    public static ImageRequestBuilder optionalCircleCropTransform() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "d24912c7cced05fc9caf8abb1ab6f419");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        if (optionalCircleCropOptions == null) {
            // Built from withOptionalCircleCrop, not withCircleCrop, so the cached instance and
            // the circleCrop override reach different superclass methods.
            optionalCircleCropOptions = new ImageRequestBuilder().withOptionalCircleCrop().withAutoClone();
        }
        return optionalCircleCropOptions;
    }

    /**
     * Same lazy pattern, here combining withCenterCrop and then withAutoClone.
     */
    public static ImageRequestBuilder centerCropTransform() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "1b5dd4181ee79a80385e42b97089c605");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        if (centerCropOptions == null) {
            // Built from the non-optional withCenterCrop. optionalCenterCrop has no cached
            // counterpart.
            centerCropOptions = new ImageRequestBuilder().withCenterCrop().withAutoClone();
        }
        return centerCropOptions;
    }

    /**
     * Same lazy pattern, here combining withDontAnimate and then withAutoClone.
     */
    public static ImageRequestBuilder noAnimation() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "d2603f10e401e8e2c80ee9c8fe44c878");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        if (noAnimationOptions == null) {
            // Built from withDontAnimate. No transformation is set on this instance, only the
            // animation setting, followed by autoClone.
            noAnimationOptions = new ImageRequestBuilder().withDontAnimate().withAutoClone();
        }
        return noAnimationOptions;
    }

    /**
     * The transformation is wrapped here and wrapped again inside withTransform. The builder is new,
     * so nothing shared is touched.
     */
    public static ImageRequestBuilder bitmapTransform(Transformation<Bitmap> transformation) {
        Object[] objArr = {transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "7645497fb438d3ffd5d0c396c455d5c3");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The argument is typed Transformation<Bitmap>, but it is cast to raw Transformation
        // around the wrap before withTransform receives it.
        return new ImageRequestBuilder().withTransform((Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord"));
    }

    public static <T> ImageRequestBuilder option(Option<T> option, T t) {
        Object[] objArr = {option, t};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "fe3cc3ab8f03c3319f30e4ff871bfd07");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // Creates a new builder and sets one option through withOption, whose T ties the option to
        // its value at compile time for callers of this factory.
        return new ImageRequestBuilder().withOption(option, t);
    }

    public static ImageRequestBuilder decodeTypeOf(Class<?> cls) {
        Object[] objArr = {cls};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "41356d6d21e6ac1b22e0e58d7a824a0e");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The class is passed unchanged to withDecode on a new builder. The static key differs
        // from the decode key.
        return new ImageRequestBuilder().withDecode(cls);
    }

    public static ImageRequestBuilder priorityOf(Priority priority) {
        Object[] objArr = {priority};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "7519e2056caea0ed28d1a3ecf67a34b4");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // A fresh builder with one priority set through withPriority. The proxy is checked under
        // the static key and then again under the priority key.
        return new ImageRequestBuilder().withPriority(priority);
    }

    public static ImageRequestBuilder frameOf(long frameTimeMicros) {
        Object[] objArr = {new Long(frameTimeMicros)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "daff079f1a3b510f0a78d4071a201c43");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The long is boxed as a Long for the static key, then passed unchanged to withFrame,
        // which boxes it again for the frame key.
        return new ImageRequestBuilder().withFrame(frameTimeMicros);
    }

    public static ImageRequestBuilder downsampleOf(DownsampleStrategy strategy) {
        Object[] objArr = {strategy};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "2af67eb2436748c2253127c38a83f07b");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // A new builder with the strategy set through withDownsample and nothing else.
        return new ImageRequestBuilder().withDownsample(strategy);
    }

    public static ImageRequestBuilder timeoutOf(int i) {
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "32f4c0f58896be271d3bb527506b8373");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // The value is not checked here. withTimeout passes it to super.timeout on the new
        // builder.
        return new ImageRequestBuilder().withTimeout(i);
    }

    public static ImageRequestBuilder encodeQualityOf(int i) {
        Object[] objArr = {new Integer(i)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "26d635cc57590e606d53c70c4bc4f92b");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // Passes the quality unchanged to withEncodeQuality on a new builder. This factory adds no
        // range check either.
        return new ImageRequestBuilder().withEncodeQuality(i);
    }

    public static ImageRequestBuilder encodeFormatOf(Bitmap.CompressFormat compressFormat) {
        Object[] objArr = {compressFormat};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, "90cf0e6951209ef6ce46721202a5c3ab");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        // A new builder with the compress format set through withEncodeFormat. A null format is
        // passed along as null.
        return new ImageRequestBuilder().withEncodeFormat(compressFormat);
    }

    /**
     * The super call returns RequestOptions. preCheckCast receives that result, this class and the
     * plugin name, and its return is cast to ImageRequestBuilder, so the narrow type relies on the
     * superclass handing back an instance of this class.
     */
    public final ImageRequestBuilder withSizeMultiplier(float f) {
        Object[] objArr = {new Float(f)};
        // Same key as sizeMultiplier. When called through that override, a patch has already been
        // offered this key once, so reaching this check means the first check returned null.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "303517a336b3c76bf17e21513da593fc");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.sizeMultiplier(f), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withUseUnlimitedSourceGeneratorsPool(boolean enabled) {
        // The twin encodes the flag as a Byte again, because it builds its own argument array
        // rather than reusing the override's.
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "13eaf786a70471e79b39149582f87116");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.useUnlimitedSourceGeneratorsPool(enabled), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withSkipMemoryCache(boolean enabled) {
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        // The proxy result is cast straight to ImageRequestBuilder. A patch returning a plain
        // RequestOptions for this key would throw here.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "cb014c8ed9906d667eeeac23a049ece4");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.skipMemoryCache(enabled), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOnlyRetrieveFromCache(boolean enabled) {
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        // Same shared key and double check as skipMemoryCache. The flag reaches
        // super.onlyRetrieveFromCache only after both checks return null.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "48e7c54560e285e261f03b405b59d142");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.onlyRetrieveFromCache(enabled), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withDiskCacheStrategy(DiskCacheStrategy strategy) {
        Object[] objArr = {strategy};
        // Reached from diskCacheStrategy and from diskCacheStrategyOf. Both paths end in this
        // superclass call.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "37c2585be7b52f5acaa847234537e4ae");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.diskCacheStrategy(strategy), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withFormat(DecodeFormat format) {
        Object[] objArr = {format};
        // Reached from the format override and from formatOf. The superclass result is passed
        // through preCheckCast before the cast.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "bf39bba0e69f759708eb36b3be84e681");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.format(format), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withPlaceholder(Drawable drawable) {
        Object[] objArr = {drawable};
        // Shared by placeholder(Drawable) and placeholderOf(Drawable). The Drawable reaches
        // super.placeholder unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "2f5a66e10f408945ad29caef94f9ead8");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.placeholder(drawable), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withPlaceholder(int i) {
        Object[] objArr = {new Integer(i)};
        // Shared by placeholder(int) and placeholderOf(int), under the key of the int override.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "1c1e8a5504239c3be5effee9ef50c67f");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.placeholder(i), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withFallback(Drawable drawable) {
        Object[] objArr = {drawable};
        // The Drawable form of fallback. It has no static factory in this class.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "59e9dc31a283766663a6160b481c0998");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.fallback(drawable), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withFallback(int i) {
        Object[] objArr = {new Integer(i)};
        // The int form of fallback, also without a static factory, so it is reached only from
        // fallback(int).
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "80698b29ddc849aeb1d88f7bd09c3ec3");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.fallback(i), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withError(Drawable drawable) {
        Object[] objArr = {drawable};
        // Reached from error(Drawable) and errorOf(Drawable). The Drawable is not wrapped, unlike
        // transformations and signatures.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "112bda228134fa060b76489d9d5bd3b4");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.error(drawable), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withError(int i) {
        Object[] objArr = {new Integer(i)};
        // Reached from error(int) and errorOf(int). The int reaches super.error(int) unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "951cd6f9a577d38dbd457259cc471ab3");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.error(i), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withTheme(Resources.Theme theme) {
        Object[] objArr = {theme};
        // The theme is reached only from theme(Resources.Theme). No static factory sets a theme.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "90979c34ce8ae77795c06b64c4e3b206");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.theme(theme), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withUseAnimationPool(boolean enabled) {
        Object[] objArr = {new Byte(enabled ? (byte) 1 : (byte) 0)};
        // Reached from useAnimationPool and useAnimationPoolOf. The flag is re-encoded as a Byte
        // for this check.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "2f59221ed944f78662067d29049858a7");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.useAnimationPool(enabled), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOverride(int i, int i2) {
        Object[] objArr = {new Integer(i), new Integer(i2)};
        // Width and height stay in call order through the array and into super.override.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "fcb72ed694f9afacd39fdae19eee9964");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.override(i, i2), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOverride(int i) {
        Object[] objArr = {new Integer(i)};
        // One value is forwarded to super.override(int) with no change.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "9fae6205fb4b9e89d57a4ba2b3ffe9c8");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.override(i), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * The wrapped model source is what super.signature receives. The proxy array above holds the
     * caller's object.
     */
    public final ImageRequestBuilder withSignature(Key signature) {
        Object[] objArr = {signature};
        // The unwrapped key is what a patch sees. The wrap happens only inside the super call,
        // after the check.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "0c2eb0cbb52dd6d8c8a727a52b1c9bb8");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.signature((Key) ZeusTransformUtils.wrapperContextForParams(signature, Key.class, "jaldalix.plugin.screenrecord")), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Every copy of this class comes from here: clone() and duplicate() both end in this call. The
     * result of super.clone is cast back to this class. If the superclass ever returned some
     * other RequestOptions, the cast would throw ClassCastException.
     */
    public final ImageRequestBuilder copy() {
        Object[] objArr = new Object[0];
        // The key is shared with clone and duplicate, so when either of those calls copy, the
        // proxy has already been offered this key once.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "09444fb520dab836038a8d9bf5cdb23f");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.clone(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final <T> ImageRequestBuilder withOption(Option<T> option, T t) {
        Object[] objArr = {option, t};
        // Reached from set through raw types and from option with matching types. Both end in
        // super.set.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "edfb9f3e208b64864d238db6bcac1943");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.set(option, t), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withDecode(Class<?> cls) {
        Object[] objArr = {cls};
        // Reached from decode and decodeTypeOf. The class goes to super.decode without any wrap.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "4f55748fd99abee2693a4ec24e193197");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.decode(cls), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withEncodeFormat(Bitmap.CompressFormat compressFormat) {
        Object[] objArr = {compressFormat};
        // Reached from encodeFormat and encodeFormatOf, and checked under the encodeFormat key.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "12e501e0c2ce38cd68c4ab2fb1199944");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.encodeFormat(compressFormat), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withEncodeQuality(int i) {
        Object[] objArr = {new Integer(i)};
        // Reached from encodeQuality and encodeQualityOf. The value reaches super.encodeQuality
        // unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "522592556337c5b7c7914668369cfb76");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.encodeQuality(i), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withFrame(long frameTimeMicros) {
        Object[] objArr = {new Long(frameTimeMicros)};
        // Reached from frame and frameOf, under the frame key that the existing comment in frame
        // describes.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "85b74d578d6b4fbcbe36817b66da6245");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.frame(frameTimeMicros), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withPriority(Priority priority) {
        Object[] objArr = {priority};
        // Reached from priority and priorityOf. The priority object is not wrapped.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "e289e68dfc6a503209215cb2d25fb45b");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.priority(priority), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withDisallowHardwareConfig() {
        Object[] objArr = new Object[0];
        // Reached only from disallowHardwareConfig. No static factory sets this.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "732e865a08d3e8952e583563ca2c878a");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.disallowHardwareConfig(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withDownsample(DownsampleStrategy strategy) {
        Object[] objArr = {strategy};
        // Reached from downsample and downsampleOf. The strategy goes to super.downsample
        // unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "2a4ad9f7023e8ff7ab15919a0eca28d5");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.downsample(strategy), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withTimeout(int i) {
        Object[] objArr = {new Integer(i)};
        // Reached from timeout and timeoutOf, with the int boxed again for this check.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "d5c8ef0a71a78e2a4ad45d71cc54da88");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.timeout(i), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withFitCenter() {
        Object[] objArr = new Object[0];
        // Reached only from fitCenter. The cached fit-center instance uses withOptionalFitCenter
        // instead.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "b17a0ef52ab19c189bebb0eb27dd38da");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.fitCenter(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withCenterInside() {
        Object[] objArr = new Object[0];
        // Reached from centerInside and from the first build of centerInsideTransform.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "ef5a09673c79d33df0be59d42d490aed");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.centerInside(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withCircleCrop() {
        Object[] objArr = new Object[0];
        // Reached only from circleCrop. The cached circle-crop instance goes through
        // withOptionalCircleCrop.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "1da5238dfa9d028df19eea0fa08a5bf0");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.circleCrop(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withDontTransform() {
        Object[] objArr = new Object[0];
        // Reached from dontTransform and from the first build of noTransformation.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "9f1ffb8f3c2a0fbb33feaead8e597ca5");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.dontTransform(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOptionalCenterCrop() {
        Object[] objArr = new Object[0];
        // Reached only from optionalCenterCrop.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "f27d5f19bfff00490aab6e8c6eee97d0");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.optionalCenterCrop(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOptionalFitCenter() {
        Object[] objArr = new Object[0];
        // Reached from optionalFitCenter and from the first build of optionalFitCenterTransform.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "1ac063b2754e2b76e5bffb51c1cf78b5");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.optionalFitCenter(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOptionalCenterInside() {
        Object[] objArr = new Object[0];
        // Reached only from optionalCenterInside.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "56846609e564ff4f4430c14fd5fd6275");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.optionalCenterInside(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOptionalCircleCrop() {
        Object[] objArr = new Object[0];
        // Reached from optionalCircleCrop and from the first build of optionalCircleCropTransform.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "36eda1f8330cac0135a5bf888bebf720");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.optionalCircleCrop(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withCenterCrop() {
        Object[] objArr = new Object[0];
        // Reached from centerCrop and from the first build of centerCropTransform.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "82a5a8965919e77bde0ad039c39f989d");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.centerCrop(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withDontAnimate() {
        Object[] objArr = new Object[0];
        // Reached from dontAnimate and from the first build of noAnimation.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "0f6bdafcc45945eb9641d82a0b7f756c");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.dontAnimate(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOptions(RequestOptions options) {
        Object[] objArr = {options};
        // Reached only from apply. The options argument goes to super.apply without a wrap.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "3f24dc695e4bf1b6c1cd6f68b730a5e9");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.apply(options), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withLock() {
        Object[] objArr = new Object[0];
        // Reached only from lock.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "ae84c81d9f446ba0f9937b7d687caf30");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.lock(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withAutoClone() {
        Object[] objArr = new Object[0];
        // Called last in all six cached factories, and also reached from autoClone.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "fa7f2556ae5b500c1ee5754e38f8eae2");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.autoClone(), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * For values that arrive through transform(Transformation) or bitmapTransform, this is the
     * second wrap. For direct callers, it is the first and only wrap.
     */
    public final ImageRequestBuilder withTransform(Transformation<Bitmap> transformation) {
        Object[] objArr = {transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "3ef9d7f74743fd858a563e263a3e53cf");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.transform((Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord")), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Unlike the single-transformation twins, this method does not pass the array's elements
     * through wrapperContextForParams. The array reaches super.transforms as it came.
     */
    @SafeVarargs
    public final ImageRequestBuilder withTransforms(Transformation<Bitmap>... transformationArr) {
        // The varargs array is placed as one element of the proxy's argument list, the same shape
        // the transforms override uses. Both methods share the same key string.
        Object[] objArr = {transformationArr};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "e754fa00d71bbd51afce14c7d3139930");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.transforms(transformationArr), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    public final ImageRequestBuilder withOptionalTransform(Transformation<Bitmap> transformation) {
        Object[] objArr = {transformation};
        // A value arriving through optionalTransform(Transformation) is wrapped there and again in
        // the super call below.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "7e6923ba43a6470f5da8936e4b26841b");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.optionalTransform((Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord")), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * cls is not wrapped, only the transformation. A value arriving through transform(Class,
     * Transformation) is wrapped once there and once more here.
     */
    public final <T> ImageRequestBuilder withTransform(Class<T> cls, Transformation<T> transformation) {
        Object[] objArr = {cls, transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "9f25f124fb40d2517e31f01f19bf8ebe");
        if (proxy != null) {
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.transform(cls, (Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord")), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }

    /**
     * Like withTransform: T ties the two arguments, and only the transformation passes through
     * wrapperContextForParams.
     */
    public final <T> ImageRequestBuilder withOptionalTransform(Class<T> cls, Transformation<T> transformation) {
        Object[] objArr = {cls, transformation};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, "c6a8b528614117f009c201e5c94958a8");
        if (proxy != null) {
            // A patch result for this key is cast to ImageRequestBuilder here, but only to
            // RequestOptions in optionalTransform(Class, Transformation). Only an
            // ImageRequestBuilder satisfies both.
            return (ImageRequestBuilder) proxy.result;
        }
        return (ImageRequestBuilder) ZeusTransformUtils.preCheckCast(super.optionalTransform(cls, (Transformation) ZeusTransformUtils.wrapperContextForParams(transformation, Transformation.class, "jaldalix.plugin.screenrecord")), ImageRequestBuilder.class, "jaldalix.plugin.screenrecord");
    }
}
