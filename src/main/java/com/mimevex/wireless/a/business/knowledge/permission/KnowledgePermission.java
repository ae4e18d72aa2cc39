/*
 * Registers the knowledge-base module as a home-screen function permission under the key
 * "repository", with a name from resources and a fixed icon, and keeps one shared instance whose
 * permission type is set to 0.
 */
package com.mimevex.wireless.a.business.knowledge.permission;

import android.content.Context;

import com.mimevex.wireless.a.business.manager.activityids.KnowledgeActivityIds;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;

public class KnowledgePermission extends FunctionPermission {
    private static KnowledgePermission instance;
    public static final String KNOWLEDGE_FUNCTION = "repository"; //知识库模块key

    private Context mContext = null;

    public KnowledgePermission(Context context) {
        super(KNOWLEDGE_FUNCTION, KnowledgeActivityIds.HOME_ID, "", 0); //  知识库
        mContext = context;
        // Only the first entry of the string array is used as the name; an empty array leaves the
        // name the superclass constructor set.
        String[] names = mContext.getResources().getStringArray(R.array.home_grid_knowlage);
        if (names.length > 0) {
            setName(names[0]);
        }
        setImgId(R.drawable.home_function_knowledge);
    }

    private void initFunctionPermission() {
        setPermissionType(0);
    }

    public static KnowledgePermission getInstance(Context context) {
        if (instance == null) {
            instance = new KnowledgePermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }


    @Override
    public void reset() {
        // This resets the shared instance, which is not necessarily the object reset was called
        // on.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
