/*
 * Same callbacks as OAuthListener, except errors arrive as an integer code.
 */
package com.mimevex.wireless.fm_library.oauth2;

import com.mimevex.wireless.fm_library.oauth2.token.Token;

public interface OAuthListener2 {

    public void onCancel();

    public void onError(int errorCode);

    public void onSuccess(Token t);
}
