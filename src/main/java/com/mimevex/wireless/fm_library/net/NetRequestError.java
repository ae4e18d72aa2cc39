/*
 * Volley error that carries the server's fmcode for failure handlers to read.
 */
package com.mimevex.wireless.fm_library.net;

import com.android.volley.VolleyError;

public class NetRequestError extends VolleyError {

    public int fmcode;

    public NetRequestError(int fmcode) {
        this.fmcode = fmcode;
    }
}
