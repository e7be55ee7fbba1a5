// Stand-in for the host Glide's request builder as GlideRequestBuilder extends it: the served
// RequestBuilder, plus the second-named members GlideRequestBuilder overrides (the Object-typed load
// overloads and the apply.../cloneAsRequest twins of its typed methods), each handing on to the served one.
package jaldalix.optional.screenrecord;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class BaseRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    protected BaseRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                          Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    protected BaseRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    public Object loadModel(File file) {
        return load(file);
    }

    public Object loadModel(Bitmap bitmap) {
        return load(bitmap);
    }

    public Object loadModel(Drawable drawable) {
        return load(drawable);
    }

    public Object loadModel(Uri uri) {
        return load(uri);
    }

    public Object loadModel(Integer resourceId) {
        return load(resourceId);
    }

    @Deprecated
    public Object loadModel(URL url) {
        return load(url);
    }

    public Object loadModel(String string) {
        return load(string);
    }

    public Object loadModel(byte[] model) {
        return load(model);
    }

    public Object loadModel(Object model) {
        return load(model);
    }

    public RequestBuilder<TranscodeType> applyTransitionOptions(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return super.transition(transitionOptions);
    }

    public RequestBuilder<TranscodeType> applyThumbnail(BaseRequest<TranscodeType> thumbnailRequest) {
        return super.thumbnail(thumbnailRequest);
    }

    public RequestBuilder<TranscodeType> applyListener(RequestListener<TranscodeType> requestListener) {
        return super.listener(requestListener);
    }

    public RequestBuilder<TranscodeType> applyThumbnails(BaseRequest<TranscodeType>[] thumbnailRequests) {
        return super.thumbnail(thumbnailRequests);
    }

    public RequestBuilder<TranscodeType> applyErrorRequest(BaseRequest<TranscodeType> errorRequest) {
        return super.error(errorRequest);
    }

    public RequestBuilder<TranscodeType> applyOptions(RequestOptions requestOptions) {
        return super.apply(requestOptions);
    }

    public RequestBuilder<TranscodeType> cloneAsRequest() {
        return super.clone();
    }
}
