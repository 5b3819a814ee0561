package com.dalnonor.car.carbase.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class ServerReturnDataTest {

    @Test
    public void missingRetIsSuccessAndDataIsParsed() throws Exception {
        LoginResult result = new LoginResult();
        result.parse(new JSONObject("{\"data\":{\"sso\":\"t1\",\"is_new\":1}}"));
        assertTrue(result.isSuccess());
        assertEquals("t1", result.openKey);
        assertTrue(result.isNew);
    }

    @Test
    public void errorReplyKeepsCodeAndMessageAndSkipsData() throws Exception {
        LoginResult result = new LoginResult();
        result.parse(new JSONObject("{\"ret\":200032,\"msg\":\"验证码错误\",\"data\":{\"sso\":\"t1\"}}"));
        assertFalse(result.isSuccess());
        assertEquals(200032, result.code);
        assertEquals("验证码错误", result.message);
        assertNull(result.openKey);
    }

    @Test
    public void dataThatIsNoObjectIsSkipped() throws Exception {
        BalanceResult result = new BalanceResult();
        result.parse(new JSONObject("{\"ret\":0,\"data\":[1]}"));
        assertTrue(result.isSuccess());
        assertEquals(0f, result.balance, 0f);
    }
}
