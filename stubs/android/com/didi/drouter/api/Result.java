// Stand-in for DRouter (com.didi.drouter, not served): the answer of a routed screen, i.e. the extras
// of the Intent it finished with (empty when no screen took the route or it gave none).
package com.didi.drouter.api;

import android.os.Bundle;

public class Result {

    private final Bundle mExtras;

    Result(Bundle extras) {
        mExtras = extras != null ? extras : new Bundle();
    }

    public String getString(String key) {
        return mExtras.getString(key);
    }
}
