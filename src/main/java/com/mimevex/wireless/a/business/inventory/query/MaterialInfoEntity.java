/*
 * Defines three material status codes and builds a map from each code to its display label.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.content.Context;

import com.mimevex.wireless.a.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class MaterialInfoEntity
{
    //正常
    public static final int NORMAL = 0;
    //低于最大值
    public static final int MAX = 1;
    //低于最小值
    public static final int MIN = 2;

    /**
     * Labels come from the material_status array by index, so it needs at least three entries. The
     * LinkedHashMap keeps the order NORMAL, MAX, MIN when iterated.
     */
    public static Map< Integer, String > getMaterialStatusMap( Context context )
    {
        Map< Integer, String > map = new LinkedHashMap<>();
        String[] labels = context.getResources().getStringArray( R.array.material_status );
        map.put( NORMAL, labels[ 0 ] );
        map.put( MAX, labels[ 1 ] );
        map.put( MIN, labels[ 2 ] );
        return map;
    }
}
