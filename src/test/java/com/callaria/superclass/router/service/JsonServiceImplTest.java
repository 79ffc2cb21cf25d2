/*
 * Gets the JSON SerializationService through its ARouter path /service/json and checks that the
 * path yields JsonServiceImpl. It round-trips a plain object through object2Json, json2Object and
 * parseObject. Malformed input must surface as Gson's JsonSyntaxException.
 */
package com.callaria.superclass.router.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.tutu.ARouterJvm;
import com.google.gson.JsonSyntaxException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonServiceImplTest {
    /**
     * Public static with a no-argument constructor so Gson can build and fill it reflectively.
     * Field order name then count is the order expected in the JSON.
     */
    public static class Pair {
        String name;
        int count;
    }

    private SerializationService service;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouterJvm.seedRouteCache(app);
        ARouter.init(app);
        service = (SerializationService) ARouter.getInstance().build("/service/json").navigation();
    }

    @Test
    public void roundTripsAnObjectThroughTheRoutedService() {
        assertTrue(service instanceof JsonServiceImpl);
        Pair pair = new Pair();
        pair.name = "tutu";
        pair.count = 3;
        String json = service.object2Json(pair);
        // Exact string match: fields in declaration order, no spaces.
        assertEquals("{\"name\":\"tutu\",\"count\":3}", json);
        Pair back = service.json2Object(json, Pair.class);
        assertEquals("tutu", back.name);
        assertEquals(3, back.count);
        Pair typed = service.parseObject(json, Pair.class);
        assertEquals(3, typed.count);
    }

    @Test
    public void malformedInputThrows() {
        try {
            // The input stops right after the first key, so it cannot be parsed.
            service.json2Object("{\"name\":", Pair.class);
            fail("malformed JSON was accepted");
        } catch (JsonSyntaxException expected) {
            // Gson reports the malformed input
        }
    }
}
