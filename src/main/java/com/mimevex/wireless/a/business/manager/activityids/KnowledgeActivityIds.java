/*
 * Holds only the knowledge home id 20000, equal to HomeIdsConfig.START_KNOWLEDGE; its public
 * constructor allows instances besides the shared one.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class KnowledgeActivityIds extends BaseActivityIds {

    public static final int HOME_ID = 20000;

    private static KnowledgeActivityIds instance = null;

    public KnowledgeActivityIds() {

    }

    public static KnowledgeActivityIds getInstance() {
        if (instance == null) {
            instance = new KnowledgeActivityIds();
        }
        return instance;
    }
}
