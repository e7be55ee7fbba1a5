// Stand-in for the host Glide's request manager as GlideRequests extends it: the served RequestManager,
// plus the Object-typed load overloads GlideRequests overrides, each handing on to the served load.
package jaldalix.optional.screenrecord;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.net.URL;

public class BaseRequests extends RequestManager {
    public BaseRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public Object loadBitmap(Bitmap bitmap) {
        return load(bitmap);
    }

    public Object loadDrawable(Drawable drawable) {
        return load(drawable);
    }

    public Object loadString(String string) {
        return load(string);
    }

    public Object loadUri(Uri uri) {
        return load(uri);
    }

    public Object loadFile(File file) {
        return load(file);
    }

    public Object loadResourceId(Integer resourceId) {
        return load(resourceId);
    }

    @Deprecated
    public Object loadUrl(URL url) {
        return load(url);
    }

    public Object loadBytes(byte[] model) {
        return load(model);
    }

    public Object loadModel(Object model) {
        return load(model);
    }
}
