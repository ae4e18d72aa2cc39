package com.mimevex.wireless.fm_library.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESHelperTest {

    @Test
    public void storedCredentialsDecryptBackAndNothingStoredGivesNull() {
        String stored = AESHelper.encrypt("demo1234");

        assertFalse(stored.contains("demo1234"));
        assertEquals("demo1234", AESHelper.decrypt(stored));
        assertEquals("张三", AESHelper.decrypt(AESHelper.encrypt("张三")));
        assertNull(AESHelper.decrypt(""));
    }
}
