// Stand-in for DRouter (com.didi.drouter, not served): gets the routed screen's answer.
package com.didi.drouter.api;

public interface RouterCallback {
    void onResult(Result result);
}
