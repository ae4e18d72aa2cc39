package com.mimevex.wireless.fm_library.photo.takephoto.permission;

import com.mimevex.wireless.fm_library.photo.takephoto.app.TakePhoto;
import com.mimevex.wireless.fm_library.photo.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Puts every TakePhoto call through the InvokeListener first, which checks its permission; the
 * TakePhoto hears the answer (permissionNotify) before the call reaches it.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private TakePhoto delegate;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    /**
     * A proxy for the TakePhoto, to be used in its place.
     */
    public Object bind(TakePhoto delegate) {
        // Only the TakePhoto interface is proxied; methods of the delegate's class outside it
        // cannot be reached through the proxy.
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), new Class<?>[]{TakePhoto.class}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The listener may ask for the permission here and answer WAIT; the call below still
        // reaches the delegate, which has heard the answer through permissionNotify first.
        PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(proxy, method, args));
        if (type != PermissionManager.TPermissionType.NOT_NEED) {
            delegate.permissionNotify(type);
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwrapped so callers see the delegate's own exception, not the reflection wrapper.
            throw e.getCause();
        }
    }
}
