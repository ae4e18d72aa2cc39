// Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding, not served): the app
// sets no default binding component, so there is none.
package androidx.databinding;

public class DataBindingUtil {

    public static Object getDefaultComponent() {
        return null;
    }
}
