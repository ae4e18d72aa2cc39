package com.mimevex.wireless.fm_library.photo.takephoto.model;

import java.lang.reflect.Method;

/**
 * A TakePhoto call held back until its permission is answered: the proxy it was made on, the
 * method and its arguments.
 */
public class InvokeParam {
    private final Object proxy;
    private final Method method;
    private final Object[] args;

    /**
     * args is kept as given (null for a method without parameters, as Proxy passes it) and goes
     * back unchanged to Method.invoke when the call is replayed.
     */
    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
