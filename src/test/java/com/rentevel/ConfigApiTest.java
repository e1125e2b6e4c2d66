package com.rentevel;

import static org.junit.Assert.assertTrue;

import com.rentevel.Utils.ConfigApi;

import java.lang.reflect.Field;

import org.junit.Test;

/** Every endpoint address but the payment gateway's own callbacks is built from the SITE_URL setting. */
public class ConfigApiTest extends AppTest {

    @Test
    public void everyEndpointMovesWithSiteUrl() throws Exception {
        assertTrue(ConfigApi.SITE_URL.startsWith("http://127.0.0.1:"));
        for (Field field : ConfigApi.class.getFields()) {
            if (!field.getName().startsWith("Paytm_callback")) {
                assertTrue(field.getName(), ((String) field.get(null)).startsWith(ConfigApi.SITE_URL));
            }
        }
    }
}
