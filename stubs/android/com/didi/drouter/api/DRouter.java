// Stand-in for DRouter (com.didi.drouter, not served): routes a path such as "fm://shang/patrol/query"
// to the screen of this app that registers it, i.e. whose manifest intent filter takes that URI.
package com.didi.drouter.api;

public class DRouter {

    public static Request build(String uri) {
        return new Request(uri);
    }
}
