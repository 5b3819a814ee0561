/*
 * Feeds hand-written JSON replies to the parse methods of result and response models and checks
 * what they keep. The first cases pin down the shared reply rules: a missing ret counts as
 * success, a non-zero ret keeps code and message and skips data, and a data value that is not an
 * object is ignored. The rest cover per-type parsing: times given in seconds, nested price groups,
 * pay parameters read according to the pay type, and comma-separated labels. Each test builds its
 * own model, so no state is shared between them.
 */
package com.dalnonor.car.carbase.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalnonor.car.model.GetShopPricesModel;
import com.dalnonor.car.model.ShopPricesServiceModel;
import com.dalnonor.car.model.TimedRecord;
import com.dalnonor.car.response.NoticeListResponse;
import com.dalnonor.car.response.PayResponse;
import com.dalnonor.car.response.ShopPricesResponse;
import com.dalnonor.car.response.UserInfoResponse;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class ServerReturnDataTest {

    @Test
    public void missingRetIsSuccessAndDataIsParsed() throws Exception {
        LoginResult result = new LoginResult();
        // is_new given as 1 is read as true.
        result.parse(new JSONObject("{\"data\":{\"sso\":\"t1\",\"is_new\":1}}"));
        assertTrue(result.isSuccess());
        assertEquals("t1", result.openKey);
        assertTrue(result.isNew);
    }

    @Test
    public void errorReplyKeepsCodeAndMessageAndSkipsData() throws Exception {
        LoginResult result = new LoginResult();
        // data is present and holds an sso, yet it must be skipped because ret is non-zero.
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
        // The balance stays at its default of 0 because the array is not parsed.
        assertEquals(0f, result.balance, 0f);
    }

    @Test
    public void accountEntryWhoseTimeDoesNotParseIsSkipped() throws Exception {
        AccountOpListResult result = new AccountOpListResult();
        // Three entries: a numeric time in seconds, a date string, and seconds written as a
        // string.
        result.parse(new JSONObject("{\"data\":{\"accountOpList\":[{\"id\":1,\"amount\":100,\"op_time\":1700000000},"
                + "{\"id\":2,\"amount\":5,\"op_time\":\"2023-11-14 22:13:20\"},{\"id\":3,\"amount\":-35,\"op_time\":\"1700000060\"}]}}"));
        // The entry with the date string is dropped, leaving entries 1 and 3 in their original
        // order.
        assertEquals(2, result.accountOps.size());
        AccountOperation first = (AccountOperation) result.accountOps.get(0);
        AccountOperation last = (AccountOperation) result.accountOps.get(1);
        assertEquals(1, first.getOpId());
        // 1700000000 s × 1000 = 1700000000000 ms.
        assertEquals(1700000000000L, first.getOpTime().getTime());
        assertEquals(3, last.getOpId());
        // The string "1700000060" is read as seconds, giving 1700000060000 ms.
        assertEquals(1700000060000L, last.getOpTime().getTime());
    }

    @Test
    public void noticeDateIsItsAddTimeInSeconds() throws Exception {
        NoticeListResponse result = new NoticeListResponse();
        result.parse(new JSONObject("{\"data\":{\"noticeList\":[{\"id\":7,\"notice_type\":1,\"add_time\":1700000000}]}}"));
        // add_time of 1700000000 seconds becomes 1700000000000 ms.
        assertEquals(1700000000000L, ((TimedRecord) result.notices.get(0)).getDate().getTime());
    }

    @Test
    public void eachShopPriceGroupKeepsItsOwnServices() throws Exception {
        ShopPricesResponse result = new ShopPricesResponse();
        result.parse(new JSONObject("{\"data\":{\"shop_prices\":[{\"service_type\":1,\"shop_price_list\":["
                + "{\"id\":11,\"service_name\":\"普通洗车\"},{\"id\":12,\"service_name\":\"精致洗车\"}]},{\"service_type\":2}]}}"));
        // The second group has no shop_price_list at all.
        assertEquals(2, result.getShopPriceGroups().size());
        GetShopPricesModel wash = (GetShopPricesModel) result.getShopPriceGroups().get(0);
        GetShopPricesModel care = (GetShopPricesModel) result.getShopPriceGroups().get(1);
        assertEquals(2, wash.getShopPricesListModels().size());
        assertEquals("精致洗车", ((ShopPricesServiceModel) wash.getShopPricesListModels().get(1)).getService_name());
        assertEquals(2, care.getService_type());
        // That group gets an empty list, not null, and none of the first group's two services.
        assertTrue(care.getShopPricesListModels().isEmpty());
    }

    @Test
    public void payTypePicksTheLayoutOfThePayParams() throws Exception {
        PayResponse wechat = new PayResponse(20);
        // Pay type 20 reads payParams as an object and keeps each field.
        wechat.parse(new JSONObject("{\"data\":{\"payParams\":{\"appid\":\"wx1\",\"noncestr\":\"n1\",\"package\":\"Sign=WXPay\","
                + "\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}}}"));
        assertEquals(Arrays.asList("wx1", "n1", "Sign=WXPay", "p1", "pp1", "1700000000", "s1"), Arrays.asList(wechat.getAppId(),
                wechat.getNonceStr(), wechat.getPackageName(), wechat.getPartnerId(), wechat.getPrepayId(), wechat.getTimestamp(), wechat.getSign()));
        PayResponse alipay = new PayResponse(10);
        // Pay type 10 keeps payParams as the raw string.
        alipay.parse(new JSONObject("{\"data\":{\"payParams\":\"out_trade_no=7&sign=s1\"}}"));
        assertEquals("out_trade_no=7&sign=s1", alipay.getPayParams());
    }

    @Test
    public void userLabelsAreOneTagPerCommaSeparatedName() throws Exception {
        UserInfoResponse result = new UserInfoResponse();
        result.parse(new JSONObject("{\"data\":{\"labels\":\"car_owner,vip\"}}"));
        // The string is split at each comma into one label per name.
        assertEquals(Arrays.asList("car_owner", "vip"), result.labels);
    }
}
