/*
 * Callbacks for an OAuth flow that ends in a cancel, a text error, or a Token.
 */
package com.mimevex.wireless.fm_library.oauth2;

import com.mimevex.wireless.fm_library.oauth2.token.Token;

public interface OAuthListener {

    public void onCancel();

    public void onError(String error);

    public void onSuccess(Token t);
}
