// Session error listener: onError() is told when a surface can't be attached.
package androidx.camera.core.impl;

public interface SessionErrorListener {
    void onError();
}
