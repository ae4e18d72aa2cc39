package com.mimevex.wireless.a.business.others;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import androidx.core.content.FileProvider;

import com.mimevex.wireless.a.business.collect.CollectUtils;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.fm_library.tools.CommomUtil;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application Robolectric runs in place of FMAPP (its "Test" + name convention): every test
 * starts as a new process would, without the database and preference helpers that the app keeps
 * for the whole process in static singletons (they would still hold the previous test's files),
 * without the position and department lists it caches from them, the collect settings of an
 * earlier answer and FileProvider's roots (the previous test's folders); and with the click
 * guards as a process starts them: ButterKnife's on (a test that ends on a click leaves it off:
 * the task that turns it on again dies with the test's looper) and no last tap for
 * CommomUtil.isFastClick (a tap at the end of the previous test would drop the first one).
 */
public class TestFMAPP extends FMAPP {

    /**
     * Each class here must declare a static field of its own type. Every such field is set to
     * null.
     */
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
            "com.mimevex.wireless.a.common.utils.SharedPreferencesHelper",
    };

    @Override
    public void onCreate() {
        // This runs before super.onCreate(), so the app's own start builds fresh instances for
        // this test.
        for (String name : PROCESS_SINGLETONS) {
            try {
                Class<?> c = Class.forName(name);
                for (Field f : c.getDeclaredFields()) {
                    // Only fields whose type is the class itself are cleared; other static fields
                    // keep their values.
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // A renamed or missing class stops every test at once instead of leaving stale
                // state behind.
                throw new IllegalStateException(e);
            }
        }
        DataHolder.setData(null);
        DataHolder.setDepartmentData(null);
        CollectUtils.collectData.clear();
        try {
            ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
            field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
            // 0 means no earlier tap, so the first tap of a test always counts.
            field(CommomUtil.class, "sLastClickTime").setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Comes last, after all the clearing.
        super.onCreate();
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
