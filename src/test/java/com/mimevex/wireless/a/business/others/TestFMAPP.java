package com.mimevex.wireless.a.business.others;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The application Robolectric runs in place of FMAPP (its "Test" + name convention): every test
 * starts as a new process would, without the database helpers that the app keeps for the whole
 * process in static singletons (they would still hold the previous test's database).
 */
public class TestFMAPP extends FMAPP {

    private static final String[] PROCESS_SINGLETONS = {
            "com.mimevex.wireless.a.common.db.DBHelper",
            "com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper",
            "com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper",
            "com.mimevex.wireless.a.business.my.db.UserDBHelper",
            "com.mimevex.wireless.a.business.common.CacheMediaDBHelper",
            "com.mimevex.wireless.a.business.common.db.LastSysDateHelper",
            "com.mimevex.wireless.a.business.patrol.db.PatrolDao",
            "com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper",
            "com.mimevex.wireless.a.business.message.db.MessageDBHelper",
            "com.mimevex.wireless.a.business.knowledge.db.KnowledgeDBHelper",
    };

    @Override
    public void onCreate() {
        for (String name : PROCESS_SINGLETONS) {
            try {
                Class<?> c = Class.forName(name);
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        super.onCreate();
    }
}
