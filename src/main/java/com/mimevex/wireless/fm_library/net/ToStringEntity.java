/*
 * Reflective toString for entities. It prints the runtime class name, then one name=value line per
 * field declared by that class, with lines joined by CRLF.
 */
package com.mimevex.wireless.fm_library.net;

import java.io.Serializable;
import java.lang.reflect.Field;

public class ToStringEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Inherited fields are left out, but statics such as a subclass's serialVersionUID are
        // included. A field that cannot be read prints a stack trace and shows no value.
        Field[] fields = getClass().getDeclaredFields();
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName());
        sb.append(":\r\n");
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            sb.append(field.getName() + "=");
            try {
                sb.append(field.get(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (i != fields.length - 1) {
                sb.append("\r\n");
            }
        }
        return sb.toString();
    }
}
